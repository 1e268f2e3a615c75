/*
 * Stores and clears ProcessIdResultEntity rows through Room, and hands the work back as RxJava
 * types. The constructor builds two Room helpers on the shared RoomDatabase: an
 * EntityInsertionAdapter that binds an entity's id, a long value, two maps converted to JSON, and
 * two texts into statement slots 1 to 6, and a SharedSQLiteStatement used for deleting every row.
 * Each helper gets its SQL from its own createQuery, which rebuilds the text with a local
 * decryptString routine. That routine looks up helper methods by reflection through LayoutInfo and
 * caches them in LayoutInfo.methodCache. insertProcessIdResult and deleteAll only wrap the work in
 * a Single or a Completable, and each runs inside its own begin, mark-successful and end
 * transaction when subscribed.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringStringTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdResultEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Both public operations are lazy: building the Single or Completable touches no table, and the
 * SQL runs on the thread that subscribes, once per subscription.
 */
@SuppressWarnings("unchecked")
public final class ProcessIdResultDao_Impl implements ProcessIdResultDao {
  /**
   * Class-wide counters shared by insertProcessIdResult, deleteAll and emptyClassList; each update
   * takes the sum modulo 128, so the values stay in 0..127 and only their parity is read.
   */
  private static int flowState;
  private static int flowStateNext = 1;
  /**
   * Database that owns every statement here; inserts and deletes open and close their transactions
   * on it.
   */
  final RoomDatabase __db;

  /**
   * Turns one entity into one INSERT through bind below; insertProcessIdResult uses its
   * insertAndReturnId inside a transaction.
   */
  final EntityInsertionAdapter<ProcessIdResultEntity> __insertionAdapterOfProcessIdResultEntity;

  /**
   * Singleton converter that serialises the entity's two maps to JSON for slots 3 and 4; a null
   * return from toJson is stored as SQL NULL.
   */
  final MapStringStringTypeConverter __mapStringStringTypeConverter = MapStringStringTypeConverter.INSTANCE;

  /**
   * Shared statement for removing all rows; deleteAll acquires it per call and must release it so
   * the next caller can reuse the compiled statement.
   */
  final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the two helpers; Room calls each helper's createQuery when it first compiles the
   * statement, so no SQL text is produced here.
   */
  public ProcessIdResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProcessIdResultEntity = new EntityInsertionAdapter<ProcessIdResultEntity>(__db) {
      // Key bytes read by decodeMethodName; the static block sets them through initKeys before any
      // method name is built.
      private static byte[] nameKey = null;
      private static int nameSalt;
      private static int decodeFlow;
      private static int decodeFlowNext;
      private static int bindFlow;
      private static int bindFlowNext;
      // Passed to a reflectively found method whose int result becomes delta, the amount
      // subtracted from every decoded character.
      private static int charOffsetKey;
      // With both flags set to true in the static block, decryptString takes its byteInput branch,
      // and the char and int branches are not reached.
      private static boolean useCharInput;
      private static boolean useByteInput;
      // Lookup table that decryptString first maps entry by entry through a cached reflective
      // method, then indexes with each shifted input byte.
      private static char[] charTable;

      static {
        nameSalt = 0;
        initKeys();
        decodeFlow = 0;
        decodeFlowNext = 1;
        bindFlow = 0;
        bindFlowNext = 1;
        charOffsetKey = -2034609826;
        useCharInput = true;
        useByteInput = true;
        charTable = new char[]{};
      }

      // Room calls this to get the INSERT text for this adapter; both branches pass an empty
      // byteInput and no char or int input to decryptString and read the text from result[0].
      @Override
      public String createQuery() {
        int step = bindFlow + 85;
        bindFlowNext = step % 128;
        Object query;
        if (step % 2 == 0) {
          int offset = 75 / TextUtils.indexOf("", "");
          Object[] result = new Object[1];
          decryptString(null, "", null, offset, result);
          query = result[0];
        } else {
          int offset = TextUtils.indexOf("", "") + 127;
          Object[] result = new Object[1];
          decryptString(null, "", null, offset, result);
          query = result[0];
        }
        // Interning returns the canonical String instance for the text, so equal query strings
        // share one object.
        return ((String) query).intern();
      }

      // Room calls this once per entity before executing the compiled INSERT; the slot writes
      // themselves live in bindEntity.
      @Override
      public void bind(SupportSQLiteStatement supportSQLiteStatement, ProcessIdResultEntity processIdResultEntity) {
        int step = bindFlowNext + 95;
        bindFlow = step % 128;
        int parity = step % 2;
        bindEntity(supportSQLiteStatement, processIdResultEntity);
        if (parity != 0) {
          ((Object) null).hashCode();
          throw null;
        }
      }

      // Slot numbers must line up with the column order in the INSERT text from createQuery, and
      // Room reuses the statement, so every slot is written again on each call.
      private void bindEntity(SupportSQLiteStatement supportSQLiteStatement, ProcessIdResultEntity processIdResultEntity) {
        int step = bindFlow + 119;
        bindFlowNext = step % 128;
        supportSQLiteStatement.bindLong(1, processIdResultEntity.getId());
        // Slot 2 gets the long that ProcessIdResultEntity.dispatch returns for this entity; the
        // cast and unboxing throw if that call returns null or a non-Long.
        supportSQLiteStatement.bindLong(2, ((Long) ProcessIdResultEntity.dispatch(new Object[]{processIdResultEntity}, -1227562423, 1227562423, System.identityHashCode(processIdResultEntity))).longValue());
        String primaryMapValue = ProcessIdResultDao_Impl.this.__mapStringStringTypeConverter.toJson(processIdResultEntity.getPrimaryMap());
        // SQLite's bindString rejects a null value, so a null JSON string must go through bindNull
        // to store NULL in the column.
        if (primaryMapValue == null) {
          supportSQLiteStatement.bindNull(3);
        } else {
          supportSQLiteStatement.bindString(3, primaryMapValue);
        }
        // The secondary map takes the same route as the primary one, and ends up in slot 4.
        String secondaryMapValue = ProcessIdResultDao_Impl.this.__mapStringStringTypeConverter.toJson(processIdResultEntity.getSecondaryMap());
        if (secondaryMapValue == null) {
          supportSQLiteStatement.bindNull(4);
        } else {
          supportSQLiteStatement.bindString(4, secondaryMapValue);
        }
        if (processIdResultEntity.getPrimaryText() == null) {
          int textStep = bindFlow + 111;
          bindFlowNext = textStep % 128;
          if (textStep % 2 == 0) {
            supportSQLiteStatement.bindNull(2);
          } else {
            supportSQLiteStatement.bindNull(5);
          }
        } else {
          // Slot 5 holds the primary text as given; the null case above is handled separately for
          // the same reason as the maps.
          supportSQLiteStatement.bindString(5, processIdResultEntity.getPrimaryText());
        }
        if (processIdResultEntity.getSecondaryText() == null) {
          int textStep = bindFlowNext + 101;
          bindFlow = textStep % 128;
          if (textStep % 2 != 0) {
            supportSQLiteStatement.bindNull(98);
          } else {
            supportSQLiteStatement.bindNull(6);
          }
        } else {
          // Slot 6 holds the secondary text when it is present.
          supportSQLiteStatement.bindString(6, processIdResultEntity.getSecondaryText());
        }
      }

      // Decodes an obfuscated string and stores it in result[0].
      private static void decryptString(String charInput, String byteInput, int[] intInput, int offset, Object[] result) {
        // The input is read as ISO-8859-1 bytes, which are signed in Java, so a char 200 becomes
        // byte -56 and then indexes table[-56 + offset]. The offset must shift every byte into the
        // table's range.
        int step = decodeFlowNext + 27;
        decodeFlow = step % 128;
        byte[] bytes = byteInput != null ? byteInput.getBytes(StandardCharsets.ISO_8859_1) : null;
        char[] chars;
        if (charInput != null) {
          int charStep = decodeFlow + 105;
          decodeFlowNext = charStep % 128;
          if (charStep % 2 == 0) {
            charInput.toCharArray();
            throw null;
          }
          chars = charInput.toCharArray();
        } else {
          chars = null;
        }
        // The cursor holds the loop position and length, and the reflectively invoked step method
        // receives it, so the decode loops share their progress with that method.
        DecodeCursor cursor = new DecodeCursor();
        char[] table = charTable;
        Throwable failure;
        decode: {
          // Every entry of charTable is passed through the method cached under 202437794 to build
          // the table that is actually indexed; the first lookup loads the class and builds the
          // method name, and later calls reuse the cached Method.
          if (table != null) {
            int tableStep = decodeFlowNext + 107;
            decodeFlow = tableStep % 128;
            int length;
            char[] mapped;
            if (tableStep % 2 != 0) {
              length = table.length;
              mapped = new char[length];
            } else {
              length = table.length;
              mapped = new char[length];
            }
            for (int index = 0; index < length; index++) {
              char entry = table[index];
              char mappedChar;
              try {
                Object[] args = {(int) entry};
                Object method = LayoutInfo.methodCache.get(202437794);
                if (method == null) {
                  char classKey = (char) (54877 - (android.os.Process.myTid() >> 22));
                  int classOffset = ImageFormat.getBitsPerPixel(0) + 2551;
                  float minVolume = AudioTrack.getMinVolume();
                  Class<?> target = (Class<?>) LayoutInfo.loadClass(classKey, classOffset, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41);
                  // With nameSalt at 175 (binary 10101111), nameSalt & 1 is 1, so seed is 1 and
                  // shift is 0 when the name is built.
                  byte seed = (byte) (nameSalt & 1);
                  byte shift = (byte) (seed - 1);
                  Object[] name = new Object[1];
                  decodeMethodName(seed, shift, (byte) shift, name);
                  method = target.getMethod((String) name[0], int.class);
                  LayoutInfo.methodCache.put(202437794, method);
                }
                mappedChar = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable throwable) {
                failure = throwable;
                break decode;
              }
              mapped[index] = mappedChar;
            }
            table = mapped;
          }
          // delta comes from the method cached under -1714181063, applied to charOffsetKey; if
          // that lookup or call fails, the failure path below rethrows the error.
          int key = charOffsetKey;
          int delta;
          try {
            Object[] args = {key};
            Object method = LayoutInfo.methodCache.get(-1714181063);
            if (method == null) {
              Class<?> target = (Class<?>) LayoutInfo.loadClass((char) Color.argb(0, 0, 0, 0), android.os.Process.getGidForName("") + 3106, TextUtils.getOffsetBefore("", 0) + 42);
              byte seed = (byte) 0;
              byte shift = (byte) seed;
              Object[] name = new Object[1];
              decodeMethodName(seed, shift, (byte) shift, name);
              method = target.getMethod((String) name[0], int.class);
              LayoutInfo.methodCache.put(-1714181063, method);
            }
            delta = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable throwable) {
            failure = throwable;
            break decode;
          }
          if (useByteInput) {
            int byteStep = decodeFlow + 33;
            decodeFlowNext = byteStep % 128;
            char[] decoded;
            if (byteStep % 2 == 0) {
              // Output is built in reverse. For a length of 3, decoded[0] comes from bytes[2],
              // decoded[1] from bytes[1], and decoded[2] from bytes[0], each shifted by offset,
              // looked up in the table, and reduced by delta.
              cursor.length = bytes.length;
              decoded = new char[cursor.length];
              cursor.index = 1;
            } else {
              cursor.length = bytes.length;
              decoded = new char[cursor.length];
              cursor.index = 0;
            }
            // This loop never changes cursor.index itself, so it ends only because the method
            // cached under -363288981, called with the cursor as both arguments, moves the cursor
            // on.
            while (cursor.index < cursor.length) {
              decoded[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset] - delta);
              try {
                Object[] args = new Object[2];
                args[1] = cursor;
                args[0] = cursor;
                Object method = LayoutInfo.methodCache.get(-363288981);
                if (method == null) {
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  Class<?> target = (Class<?>) LayoutInfo.loadClass((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), 543 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), 29 - TextUtils.indexOf("", '0'));
                  // nameSalt & 2 is 2 for a salt of 175, so seed is 2 and shift is 0 here.
                  byte seed = (byte) (nameSalt & 2);
                  byte shift = (byte) (seed - 2);
                  Object[] name = new Object[1];
                  decodeMethodName(seed, shift, (byte) shift, name);
                  method = target.getMethod((String) name[0], Object.class, Object.class);
                  LayoutInfo.methodCache.put(-363288981, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable throwable) {
                failure = throwable;
                break decode;
              }
            }
            // Storing the text in result[0] and returning skips the failure path after the
            // labelled block.
            result[0] = new String(decoded);
            return;
          }
          if (useCharInput) {
            int charStep = decodeFlowNext + 57;
            decodeFlow = charStep % 128;
            cursor.length = chars.length;
            char[] decoded = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
              // Same reversed lookup as the byte branch, but the offset is subtracted from the
              // char value instead of added to a signed byte.
              decoded[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset] - delta);
              try {
                Object[] args = new Object[2];
                args[1] = cursor;
                args[0] = cursor;
                Object method = LayoutInfo.methodCache.get(-363288981);
                if (method == null) {
                  char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  Class<?> target = (Class<?>) LayoutInfo.loadClass(classKey, 543 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), 30 - View.MeasureSpec.makeMeasureSpec(0, 0));
                  byte seed = (byte) (nameSalt & 2);
                  byte shift = (byte) (seed - 2);
                  Object[] name = new Object[1];
                  decodeMethodName(seed, shift, (byte) shift, name);
                  method = target.getMethod((String) name[0], Object.class, Object.class);
                  LayoutInfo.methodCache.put(-363288981, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable throwable) {
                failure = throwable;
                break decode;
              }
            }
            result[0] = new String(decoded);
            return;
          }
          // Only here does the loop step the cursor itself; this plain path makes no reflective
          // call per character.
          cursor.length = intInput.length;
          char[] decoded = new char[cursor.length];
          cursor.index = 0;
          while (cursor.index < cursor.length) {
            decoded[cursor.index] = (char) (table[intInput[cursor.length - 1 - cursor.index] - offset] - delta);
            cursor.index++;
          }
          result[0] = new String(decoded);
          return;
        }
        // Method.invoke wraps an exception thrown by the called method in
        // InvocationTargetException, so the cause is rethrown when present so callers see the
        // original error; lookup failures have no cause and are rethrown as they are.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw sneakyThrow(cause);
        }
        throw sneakyThrow(failure);
      }

      // Builds the name of a looked-up method from nameKey.
      private static void decodeMethodName(short seed, short start, byte size, Object[] result) {
        // Builds size*2+1 bytes. The first byte is 114 minus seed, and each later byte is the
        // previous one minus the next key byte, read from position 3 - start*4 onward; for a size
        // of 1 it writes three bytes from key entries start onward.
        int last = size * 2;
        byte[] key = nameKey;
        int value = 114 - seed;
        int position = 3 - start * 4;
        byte[] decoded = new byte[last + 1];
        int index;
        if (key == null) {
          index = 0;
          value = position + -last;
        } else {
          index = 0;
        }
        while (true) {
          decoded[index] = (byte) value;
          position++;
          if (index == last) {
            // The deprecated String(byte[], int) constructor sets each char's high byte to the
            // given 0, so every byte is read as an unsigned Latin-1 char.
            result[0] = new String(decoded, 0);
            return;
          }
          index++;
          value += -key[position];
        }
      }

      // Runs from the static block before any decode, so nameKey is set and nameSalt holds 175 for
      // the seed arithmetic in decryptString.
      static void initKeys() {
        nameKey = new byte[]{};
        nameSalt = 175;
      }
    };
    // Holds the delete statement, compiled once and handed to one caller at a time through acquire
    // and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      private static byte[] nameKey = null;
      private static int nameSalt;
      private static int decodeFlow;
      private static int decodeFlowNext;
      private static int queryFlow;
      private static int queryFlowNext;
      // Plays the same role as in the insertion adapter: decryptString passes it to the method
      // that yields delta.
      private static int charOffsetKey;
      private static boolean useCharInput;
      private static boolean useByteInput;
      private static char[] charTable;

      static {
        nameSalt = 0;
        initKeys();
        decodeFlow = 0;
        decodeFlowNext = 1;
        queryFlow = 0;
        queryFlowNext = 1;
        charOffsetKey = -2034609804;
        useCharInput = true;
        useByteInput = true;
        charTable = new char[]{};
      }

      // Room calls this to get the DELETE text when it first compiles the shared statement; the
      // text is read back from result[0] and interned.
      @Override
      public String createQuery() {
        int step = queryFlow + 25;
        queryFlowNext = step % 128;
        ExpandableListView.getPackedPositionChild(0L);
        // For any pressed-state duration below 65536, shifting right by 16 gives 0, so offset is
        // 127.
        int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 127;
        Object[] result = new Object[1];
        decryptString(null, "", null, offset, result);
        String query = ((String) result[0]).intern();
        // The counter is advanced again after the query is built; this does not change the
        // returned text.
        int nextStep = queryFlow + 55;
        queryFlowNext = nextStep % 128;
        return query;
      }

      // Decodes an obfuscated string and stores it in result[0].
      private static void decryptString(String charInput, String byteInput, int[] intInput, int offset, Object[] result) {
        // The routine matches the adapter's decryptString: it builds a table, gets delta by
        // reflection, and decodes in reverse. Only the helper class arguments and the seeds used
        // for method names differ.
        byte[] bytes = null;
        if (byteInput != null) {
          int byteStep = decodeFlowNext + 25;
          decodeFlow = byteStep % 128;
          if (byteStep % 2 != 0) {
            bytes = byteInput.getBytes(StandardCharsets.ISO_8859_1);
            int crash = 6 / 0;
          } else {
            bytes = byteInput.getBytes(StandardCharsets.ISO_8859_1);
          }
        }
        char[] chars = null;
        if (charInput != null) {
          int charStep = decodeFlowNext + 49;
          decodeFlow = charStep % 128;
          if (charStep % 2 != 0) {
            chars = charInput.toCharArray();
            int crash = 1 / 0;
          } else {
            chars = charInput.toCharArray();
          }
        }
        DecodeCursor cursor = new DecodeCursor();
        char[] table = charTable;
        Throwable failure;
        decode: {
          // Each table entry goes through the method cached under 202437794, and both helper
          // classes share this cache, so whichever class runs first fills it for the other.
          if (table != null) {
            int length = table.length;
            char[] mapped = new char[length];
            for (int index = 0; index < length; index++) {
              char entry = table[index];
              char mappedChar;
              try {
                Object[] args = {(int) entry};
                Object method = LayoutInfo.methodCache.get(202437794);
                if (method == null) {
                  Class<?> target = (Class<?>) LayoutInfo.loadClass((char) (54876 - TextUtils.indexOf("", '0')), 2550 - (ViewConfiguration.getLongPressTimeout() >> 16), 41 - (ViewConfiguration.getTapTimeout() >> 16));
                  // nameSalt is 69 (binary 1000101), so nameSalt & 3 is 1, which makes seed 1 and
                  // shift 0.
                  byte seed = (byte) (nameSalt & 3);
                  byte shift = (byte) (seed - 1);
                  Object[] name = new Object[1];
                  decodeMethodName(seed, shift, (byte) shift, name);
                  method = target.getMethod((String) name[0], int.class);
                  LayoutInfo.methodCache.put(202437794, method);
                }
                mappedChar = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable throwable) {
                failure = throwable;
                break decode;
              }
              mapped[index] = mappedChar;
            }
            table = mapped;
          }
          int key = charOffsetKey;
          int delta;
          try {
            Object[] args = {key};
            Object method = LayoutInfo.methodCache.get(-1714181063);
            if (method == null) {
              Class<?> target = (Class<?>) LayoutInfo.loadClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 3105 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (android.os.Process.myPid() >> 22) + 42);
              byte seed = (byte) 0;
              byte shift = (byte) seed;
              Object[] name = new Object[1];
              decodeMethodName(seed, shift, (byte) shift, name);
              method = target.getMethod((String) name[0], int.class);
              LayoutInfo.methodCache.put(-1714181063, method);
            }
            delta = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable throwable) {
            failure = throwable;
            break decode;
          }
          // With useByteInput set to true, this branch always runs, and the reflective step method
          // must advance cursor.index to end the loop.
          if (useByteInput) {
            cursor.length = bytes.length;
            char[] decoded = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
              decoded[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset] - delta);
              try {
                Object[] args = new Object[2];
                args[1] = cursor;
                args[0] = cursor;
                Object method = LayoutInfo.methodCache.get(-363288981);
                if (method == null) {
                  Class<?> target = (Class<?>) LayoutInfo.loadClass((char) (android.os.Process.myPid() >> 22), TextUtils.getCapsMode("", 0, 0) + 543, 78 - AndroidCharacter.getMirror('0'));
                  // This seed is fixed at 2 rather than taken from the salt, so shift is 0 and the
                  // same method name is built as in the adapter's byte branch.
                  byte seed = (byte) 2;
                  byte shift = (byte) (seed - 2);
                  Object[] name = new Object[1];
                  decodeMethodName(seed, shift, (byte) shift, name);
                  method = target.getMethod((String) name[0], Object.class, Object.class);
                  LayoutInfo.methodCache.put(-363288981, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable throwable) {
                failure = throwable;
                break decode;
              }
            }
            result[0] = new String(decoded);
            return;
          }
          if (useCharInput) {
            cursor.length = chars.length;
            char[] decoded = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
              decoded[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset] - delta);
              try {
                Object[] args = new Object[2];
                args[1] = cursor;
                args[0] = cursor;
                Object method = LayoutInfo.methodCache.get(-363288981);
                if (method == null) {
                  char classKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                  int classOffset = 543 - Drawable.resolveOpacity(0, 0);
                  float maxVolume = AudioTrack.getMaxVolume();
                  Class<?> target = (Class<?>) LayoutInfo.loadClass(classKey, classOffset, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 29);
                  byte seed = (byte) 2;
                  byte shift = (byte) (seed - 2);
                  Object[] name = new Object[1];
                  decodeMethodName(seed, shift, (byte) shift, name);
                  method = target.getMethod((String) name[0], Object.class, Object.class);
                  LayoutInfo.methodCache.put(-363288981, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable throwable) {
                failure = throwable;
                break decode;
              }
            }
            result[0] = new String(decoded);
            return;
          }
          // In the int path, nextIndex carries the next position, and the loop stops once
          // cursor.index reaches the length.
          int nextIndex = 0;
          cursor.length = intInput.length;
          char[] decoded = new char[cursor.length];
          while (true) {
            cursor.index = nextIndex;
            if (cursor.index >= cursor.length) {
              break;
            }
            int intStep = decodeFlow + 37;
            decodeFlowNext = intStep % 128;
            if (intStep % 2 == 0) {
              decoded[cursor.index] = (char) (table[intInput[cursor.length % 0 / cursor.index] / offset] >> delta);
              nextIndex = cursor.index % 1;
              continue;
            }
            // It uses the same reversed, offset-and-delta lookup as the other branches, then moves
            // on by one position.
            decoded[cursor.index] = (char) (table[intInput[cursor.length - 1 - cursor.index] - offset] - delta);
            nextIndex = cursor.index + 1;
          }
          result[0] = new String(decoded);
          return;
        }
        // Here too, a wrapped reflective exception is unwrapped to its cause before it is
        // rethrown.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw sneakyThrow(cause);
        }
        throw sneakyThrow(failure);
      }

      // Builds the name of a looked-up method from nameKey.
      private static void decodeMethodName(int seed, byte size, int start, Object[] result) {
        // The parameter order is (seed, size, start), unlike the adapter's version; callers pass
        // shift for both size and start. It writes size*4+1 bytes from key position start*3+4, and
        // index starts at -1 so the first pass writes byte 0.
        int position = start * 3 + 4;
        byte[] key = nameKey;
        int value = 114 - seed;
        int last = size * 4;
        byte[] decoded = new byte[last + 1];
        int index = -1;
        if (key == null) {
          value = position + -last;
          position++;
        }
        while (true) {
          index++;
          decoded[index] = (byte) value;
          if (index == last) {
            result[0] = new String(decoded, 0);
            return;
          }
          value += -key[position];
          position++;
        }
      }

      // It sets the key bytes and the salt of 69 that decryptString masks to pick seeds.
      static void initKeys() {
        nameKey = new byte[]{};
        nameSalt = 69;
      }
    };
  }

  // Rethrows any throwable without wrapping it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    // Generic types are erased, so this cast checks nothing at run time and a checked exception
    // passes out undeclared. Declaring a RuntimeException return lets callers write "throw
    // sneakyThrow(x)", so the compiler treats that path as ending.
    throw (T) throwable;
  }

  @Override
  public final Single<Long> insertProcessIdResult(final ProcessIdResultEntity processIdResultEntity) {
    int ignored = 2 % 2;
    // Each subscription runs the insert again, so subscribing twice inserts the entity twice and
    // emits two row ids.
    Single<Long> fromCallable = Single.fromCallable(new Callable<Long>() {
      private static int callFlowNext = 1;
      private static int callFlow;

      @Override
      public Long call() throws Exception {
        int step = callFlow + 113;
        callFlowNext = step % 128;
        int parity = step % 2;
        Long insertEntity = insertEntity();
        if (parity == 0) {
          int crash = 2 / 0;
        }
        return insertEntity;
      }

      private Long insertEntity() throws Exception {
        int step = callFlow + 1;
        callFlowNext = step % 128;
        // If insertAndReturnId throws, setTransactionSuccessful is skipped, so endTransaction in
        // finally rolls the insert back and the exception reaches the Single as an error.
        ProcessIdResultDao_Impl.this.__db.beginTransaction();
        Long valueOf;
        try {
          // The id is the one SQLite's executeInsert returns for the new row; it is boxed only
          // after the insert succeeds.
          long insertAndReturnId = ProcessIdResultDao_Impl.this.__insertionAdapterOfProcessIdResultEntity.insertAndReturnId(processIdResultEntity);
          ProcessIdResultDao_Impl.this.__db.setTransactionSuccessful();
          valueOf = Long.valueOf(insertAndReturnId);
        } finally {
          ProcessIdResultDao_Impl.this.__db.endTransaction();
        }
        int nextStep = callFlow + 125;
        callFlowNext = nextStep % 128;
        return valueOf;
      }
    });
    int step = flowState + 59;
    flowStateNext = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return fromCallable;
  }

  @Override
  public final Completable deleteAll() {
    int ignored = 2 % 2;
    // Completable.fromCallable ignores the returned value, so the Void callable can return null
    // and subscribers only see completion or an error.
    Completable fromCallable = Completable.fromCallable(new Callable<Void>() {
      private static int callFlowNext = 1;
      private static int callFlow;

      @Override
      public Void call() throws Exception {
        int step = callFlowNext + 57;
        callFlow = step % 128;
        Void deleteAllRows = deleteAllRows();
        int nextStep = callFlowNext + 61;
        callFlow = nextStep % 128;
        if (nextStep % 2 != 0) {
          int crash = 78 / 0;
        }
        return deleteAllRows;
      }

      private Void deleteAllRows() throws Exception {
        int step = callFlowNext + 85;
        callFlow = step % 128;
        // The statement is acquired before the try so that release in finally only runs for a
        // statement that was actually handed out. If executeUpdateDelete fails, endTransaction
        // rolls back first and then the statement is released.
        SupportSQLiteStatement acquire = ProcessIdResultDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
        ProcessIdResultDao_Impl.this.__db.beginTransaction();
        try {
          // The number of affected rows is ignored; an empty table still completes normally.
          acquire.executeUpdateDelete();
          ProcessIdResultDao_Impl.this.__db.setTransactionSuccessful();
        } finally {
          ProcessIdResultDao_Impl.this.__db.endTransaction();
          ProcessIdResultDao_Impl.this.__preparedStmtOfDeleteAll.release(acquire);
        }
        int nextStep = callFlow + 29;
        callFlowNext = nextStep % 128;
        if (nextStep % 2 == 0) {
          throw null;
        }
        return null;
      }
    });
    int step = flowState + 91;
    flowStateNext = step % 128;
    return fromCallable;
  }

  /**
   * Returns the shared immutable empty list from Collections, so callers cannot add classes to it.
   */
  public static List<Class<?>> emptyClassList() {
    int step = flowStateNext + 1;
    flowState = step % 128;
    if (step % 2 != 0) {
      Collections.emptyList();
      throw null;
    }
    List<Class<?>> emptyList = Collections.emptyList();
    int nextStep = flowState + 19;
    flowStateNext = nextStep % 128;
    return emptyList;
  }
}
