/*
 * Implements DocumentScanDao on Room for DocumentScanEntity rows, with an insertion adapter, an
 * adapter whose bind adds the id as a seventh parameter for update, a shared delete-all statement,
 * a lookup by id and a list query. Each public method only builds an RxJava Completable, Single or
 * Maybe, and the SQL work runs in its Callable once subscribed: inside a transaction for writes,
 * or over a Cursor closed in finally for reads. SQL text, column names and the stored names of
 * DocumentType values are produced at run time by small static decoder routines. Those routines
 * call helper methods found by reflection and kept in LayoutInfo.methodCache under integer keys.
 * documentTypeName and documentTypeFor are the paired converters between DocumentType and its
 * column text, used by both adapters and both queries.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.BlockDecoderState;
import com.telrofen.welcome_sdk.DigraphDecoderState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.LongDecoderState;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;
import com.telrofen.welcome_sdk.PreviewView;
import com.telrofen.welcome_sdk.XorDecoderState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DocumentScanDao_Impl implements DocumentScanDao {
  // Byte source that decodeByteString walks to build reflective method names. initStringKey
  // assigns it during class initialization, before any decoder can run.
  private static byte[] stringKeyBytes;
  // Set to 0 and then to 174 by initStringKey in the static block. decodeCipherString uses only
  // its low five bits, 174 & 0x1f = 14, as the start value for one method name.
  private static int stringKeyOffset;
  // Counter pairs advanced as (other + constant) % 128 across the outer class's methods. Starting
  // at 0 and 1, every stored value stays within 0..127.
  private static int counterA;
  private static int counterB;
  private static int stateA;
  private static int stateB;
  // Passed through the cached single-int method 1555887860 to give the grid width that
  // decodeCipherString uses for its row and column arithmetic.
  private static char separatorChar;
  // Character table that decodeCipherString copies on each call and maps char by char before
  // indexing into it. The field itself is left as it is.
  private static char[] keyChars;
  // Constant combined with each per-character value in decodeLookupString; it is fixed by the
  // static block.
  private static long keyLong;

  // Database that every adapter, statement and query callable below is bound to and opens
  // transactions on.
  final RoomDatabase __db;

  // Adapter that binds six columns of a DocumentScanEntity and returns the new row id through
  // insertAndReturnId.
  final EntityInsertionAdapter<DocumentScanEntity> __insertionAdapterOfDocumentScanEntity;

  // Adapter whose handle call is used by update(). Its bind sets the six column values and then
  // the id again as parameter 7.
  final EntityDeletionOrUpdateAdapter<DocumentScanEntity> __deletionAdapterOfDocumentScanEntity;

  // Reusable compiled DELETE statement. Callers pair each acquire with a release so Room can hand
  // it out again.
  final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds all adapters and statements eagerly around the given database. The Rx callables created
  // later read these final fields, so none of them is created lazily.
  public DocumentScanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter with its own static decoder state, separate from the outer class's fields
    // of the same names.
    this.__insertionAdapterOfDocumentScanEntity = new EntityInsertionAdapter<DocumentScanEntity>(__db) {
      private static byte[] keyBytes;
      private static int keyOffset;
      private static int counterA;
      private static int counterB;
      private static int stateA;
      private static int stateB;
      private static char[] keyChars;

      static {
        // Runs initKey first so keyBytes is assigned before decodeMethodName can read it. The
        // counters then start at 0 and 1, and keyChars is set to its table.
        initKey();
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        keyChars = new char[]{};
      }

      // Room calls this once per inserted entity with the compiled statement. All column binding
      // happens in bindEntity.
      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentScanEntity value) {
        int next = stateA + 101;
        stateB = next % 128;
        int parity = next % 2;
        bindEntity(stmt, value);
        if (parity == 0) {
          throw null;
        }
      }

      // Room asks for the SQL when it first compiles the statement. The text comes from
      // decodeQuery and is interned, so repeated calls return one shared String instance.
      @Override
      public String createQuery() {
        int next = stateB + 65;
        stateA = next % 128;
        Object decodedQuery;
        if (next % 2 != 0) {
          int[] codes = {};
          Object[] decoded = new Object[1];
          decodeQuery(codes, true, "", decoded);
          decodedQuery = decoded[0];
        } else {
          int[] codes = {};
          Object[] decoded = new Object[1];
          decodeQuery(codes, true, "", decoded);
          decodedQuery = decoded[0];
        }
        final String _query = ((String) decodedQuery).intern();
        int later = stateA + 35;
        stateB = later % 128;
        if (later % 2 == 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return _query;
      }

      // Binds in a fixed order: 1 id, 2 session id, 3 document type text, 4 file path, 5 the flag
      // from DocumentScanEntity.dispatch, 6 uploaded. Null strings become SQL NULL and the two
      // booleans become 1 or 0, which is how both queries read them back.
      private void bindEntity(SupportSQLiteStatement stmt, DocumentScanEntity value) {
        int next = stateB + 89;
        stateA = next % 128;
        stmt.bindLong(1, value.getId());
        if (value.getSessionId() == null) {
          int step = stateB + 57;
          stateA = step % 128;
          if (step % 2 != 0) {
            stmt.bindNull(2);
          } else {
            stmt.bindNull(2);
          }
        } else {
          stmt.bindString(2, value.getSessionId());
        }
        if (value.getDocumentType() == null) {
          stmt.bindNull(3);
        } else {
          // Only non-null types reach the converter. documentTypeName throws
          // IllegalArgumentException for an enum constant it has no case for.
          final String _tmp = DocumentScanDao_Impl.documentTypeName(value.getDocumentType());
          stmt.bindString(3, _tmp);
          int step = stateB + 109;
          stateA = step % 128;
        }
        if (value.getFilePath() == null) {
          int step = stateB + 25;
          stateA = step % 128;
          if (step % 2 != 0) {
            stmt.bindNull(4);
          } else {
            stmt.bindNull(4);
          }
        } else {
          stmt.bindString(4, value.getFilePath());
        }
        final int _tmp_1;
        // The fifth value is a Boolean returned by DocumentScanEntity.dispatch for this entity,
        // keyed by the two int constants and the entity's identity hash. Both queries read this
        // column back into the constructor's isSelfieFetched argument.
        if ((Boolean) DocumentScanEntity.dispatch(new Object[]{value}, -405019380, 405019381, System.identityHashCode(value))) {
          _tmp_1 = 1;
        } else {
          int step = stateB + 53;
          stateA = step % 128;
          _tmp_1 = 0;
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        if (value.isUploaded()) {
          int step = stateB + 73;
          stateA = step % 128;
          _tmp_2 = 1;
        } else {
          _tmp_2 = 0;
        }
        stmt.bindLong(6, _tmp_2);
      }

      // Produces a string from codes laid out as {offset, length, subtract, rotation}. It takes
      // length chars of the converted table starting at offset, chain-mixes them when flag bytes
      // are present, rotates left by rotation, reverses them when reverse is set, then subtracts
      // codes[2] from every char. The result goes to out[0].
      private static void decodeQuery(int[] codes, boolean reverse, String flagText, Object[] out) {
        try {
          byte[] flags = flagText != null ? flagText.getBytes("") : null;
          PreviewView state = new PreviewView();
          int offset = codes[0];
          int length = codes[1];
          int subtract = codes[2];
          int rotation = codes[3];
          // The table is mapped char by char through a cached single-int method into a fresh
          // array, so keyChars itself keeps its contents.
          char[] table = keyChars;
          if (table != null) {
            int tableLength = table.length;
            char[] converted = new char[tableLength];
            for (int i = 0; i < tableLength; i++) {
              char c = table[i];
              Object[] args = {(int) c};
              // Reflective lookup pattern used throughout the file. The code looks the Method up
              // in LayoutInfo.methodCache by an int key; on a miss it loads the class with
              // LayoutInfo.loadClass, calls getMethod and caches the result so later calls skip
              // reflection. Subexpressions such as ViewConfiguration.getEdgeSlop() >> 16
              // contribute 0 whenever the configured value is below 65536.
              Object method = LayoutInfo.methodCache.get(-1648292243);
              if (method == null) {
                method = ((Class<?>) LayoutInfo.loadClass((char) (3931 - ExpandableListView.getPackedPositionType(0L)),
                    152 - (ViewConfiguration.getEdgeSlop() >> 16),
                    AndroidCharacter.getMirror('0') + 8)).getMethod("", int.class);
                LayoutInfo.methodCache.put(-1648292243, method);
              }
              converted[i] = (Character) ((Method) method).invoke(null, args);
            }
            table = converted;
          }
          char[] chars = new char[length];
          // System.arraycopy throws IndexOutOfBoundsException if offset + length exceeds the table
          // length. This slice fixes the output length for every later step.
          System.arraycopy(table, offset, chars, 0, length);
          // When flag text is given, each char is replaced by one of two cached two-int methods,
          // chosen by whether its flag byte is 1. Each call also receives the previously produced
          // char, so the steps are order dependent: char i cannot be computed before char i - 1.
          if (flags != null) {
            char[] mixed = new char[length];
            state.index = 0;
            char previous = '\0';
            while (state.index < length) {
              int next = counterB + 99;
              counterA = next % 128;
              // flags is indexed by output position, so the flag text must supply at least length
              // bytes.
              if (flags[state.index] == 1) {
                int index = state.index;
                char c = chars[state.index];
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) c;
                Object method = LayoutInfo.methodCache.get(802804090);
                if (method == null) {
                  char classKey = (char) (Color.red(0) + 51218);
                  int classOffset = TextUtils.indexOf("", '0', 0) + 2927;
                  long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                  Class<?> cls = (Class<?>) LayoutInfo.loadClass(classKey, classOffset,
                      (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 29);
                  byte b = (byte) 0;
                  byte b1 = (byte) b;
                  Object[] name = new Object[1];
                  decodeMethodName(b, b1, (byte) b1, name);
                  method = cls.getMethod((String) name[0], int.class, int.class);
                  LayoutInfo.methodCache.put(802804090, method);
                }
                mixed[index] = (Character) ((Method) method).invoke(null, args);
                int later = counterA + 11;
                counterB = later % 128;
              } else {
                int index = state.index;
                char c = chars[state.index];
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) c;
                Object method = LayoutInfo.methodCache.get(1644169121);
                if (method == null) {
                  char classKey = (char) View.MeasureSpec.getSize(0);
                  float minVolume = AudioTrack.getMinVolume();
                  float minVolume1 = AudioTrack.getMinVolume();
                  method = ((Class<?>) LayoutInfo.loadClass(classKey,
                      208 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                      (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 38))
                      .getMethod("", int.class, int.class);
                  LayoutInfo.methodCache.put(1644169121, method);
                }
                mixed[index] = (Character) ((Method) method).invoke(null, args);
              }
              // Feeds the new char, not the input char, into the next iteration. The first char is
              // paired with '\0'.
              previous = mixed[state.index];
              // Advances the decoder position through the cached step method.
              Object[] stepArgs = new Object[2];
              stepArgs[1] = state;
              stepArgs[0] = state;
              Object step = LayoutInfo.methodCache.get(1436091114);
              if (step == null) {
                Class<?> cls = (Class<?>) LayoutInfo.loadClass((char) (43922 - Color.alpha(0)),
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2822,
                    30 - TextUtils.getTrimmedLength(""));
                byte b = (byte) 0;
                byte b1 = (byte) b;
                Object[] name = new Object[1];
                decodeMethodName(b, b1, (byte) (b1 + 1), name);
                step = cls.getMethod((String) name[0], Object.class, Object.class);
                LayoutInfo.methodCache.put(1436091114, step);
              }
              ((Method) step).invoke(null, stepArgs);
            }
            chars = mixed;
          }
          // Left rotation by rotation places. With length 5 and rotation 2, copy abcde gives split
          // 3; copy[0..1] lands at positions 3..4 and copy[2..4] at 0..2, producing cdeab.
          if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
          }
          // Reverses into a new array, reusing state.index as the loop index.
          if (reverse) {
            char[] reversed = new char[length];
            for (state.index = 0; state.index < length; state.index++) {
              int next = counterA + 63;
              counterB = next % 128;
              reversed[state.index] = chars[length - state.index - 1];
            }
            chars = reversed;
          }
          // Plain char subtraction wraps modulo 65536, so values below codes[2] wrap to high chars
          // instead of failing.
          if (subtract > 0) {
            for (state.index = 0; state.index < length; state.index++) {
              chars[state.index] = (char) (chars[state.index] - codes[2]);
            }
          }
          String text = new String(chars);
          int last = counterA + 25;
          counterB = last % 128;
          if (last % 2 == 0) {
            throw null;
          }
          out[0] = text;
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          throw DocumentScanDao_Impl.rethrow(cause != null ? cause : e);
        }
      }

      // Builds half*2+1 bytes. The first is 122 - seed*51, and each next one adds the following
      // keyBytes entry, reading from 4 - start*3. With half 0 only one byte is produced and
      // keyBytes is not read. new String(bytes, 0) uses 0 as the high byte, so each byte becomes
      // one char in 0..255.
      private static void decodeMethodName(int start, byte half, int seed, Object[] out) {
        int length = half * 2 + 1;
        int pos = 4 - start * 3;
        int value = 122 - seed * 51;
        byte[] source = keyBytes;
        byte[] bytes = new byte[length];
        int outIndex = 0;
        if (source == null) {
          pos++;
          value = length + value;
        }
        while (true) {
          int nextIndex = outIndex + 1;
          bytes[outIndex] = (byte) value;
          if (nextIndex == length) {
            out[0] = new String(bytes, 0);
            return;
          }
          byte delta = source[pos];
          pos++;
          value += delta;
          outIndex = nextIndex;
        }
      }

      // Assigns this adapter's byte table and offset; it is called from the static initializer
      // before any decoder use.
      static void initKey() {
        keyBytes = new byte[]{};
        keyOffset = 186;
      }
    };
    // Anonymous update adapter with its own static decoder fields, independent of the insertion
    // adapter's.
    this.__deletionAdapterOfDocumentScanEntity = new EntityDeletionOrUpdateAdapter<DocumentScanEntity>(__db) {
      private static byte[] keyBytes;
      private static int keyOffset;
      private static int counterA;
      private static int counterB;
      private static int stateA;
      private static int stateB;
      private static long keyLong;

      static {
        // keyBytes and keyOffset come from initKey. keyLong is the per-class constant that
        // decodeQuery passes to its mixing method at every position.
        initKey();
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        keyLong = 534289672379023859L;
      }

      // Works on the char array returned by XorDecoderState.prepare, whose first four chars act as
      // a header. Each later char at index i is XORed with result[i % 4] and passed, with i - 4
      // and keyLong, to a cached three-long method. Only chars from index 4 on are returned: a
      // prepared array of 10 chars yields 6 chars from positions 4..9, mixed in turn with header
      // chars 0, 1, 2, 3, 0, 1.
      private static void decodeQuery(String text, int count, Object[] out) {
        try {
          int next = counterB + 41;
          counterA = next % 128;
          char[] chars = text != null ? text.toCharArray() : null;
          XorDecoderState state = new XorDecoderState();
          char[] result = XorDecoderState.prepare(keyLong ^ 0x302514204edeeaaaL, chars, count);
          state.index = 4;
          int later = counterA + 113;
          counterB = later % 128;
          while (state.index < result.length) {
            int step = counterA + 67;
            counterB = step % 128;
            state.offset = state.index - 4;
            int index = state.index;
            // result[i % 4] stays fixed through the loop, because writes start at index 4 and the
            // modulus only reaches 0..3.
            long mixed = result[state.index] ^ result[state.index % 4];
            long offset = state.offset;
            long key = keyLong;
            Object[] args = new Object[3];
            args[2] = key;
            args[1] = offset;
            args[0] = mixed;
            Object method = LayoutInfo.methodCache.get(691594898);
            if (method == null) {
              Class<?> cls = (Class<?>) LayoutInfo.loadClass((char) (53942 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                  TextUtils.indexOf("", "", 0) + 751,
                  65 - (ViewConfiguration.getTapTimeout() >> 16));
              byte b = (byte) 0;
              byte b1 = (byte) b;
              Object[] name = new Object[1];
              decodeMethodName(b, b1, (byte) b1, name);
              method = cls.getMethod((String) name[0], long.class, long.class, long.class);
              LayoutInfo.methodCache.put(691594898, method);
            }
            result[index] = (Character) ((Method) method).invoke(null, args);
            // Advances the decoder position through the cached step method.
            Object[] stepArgs = new Object[2];
            stepArgs[1] = state;
            stepArgs[0] = state;
            Object stepMethod = LayoutInfo.methodCache.get(-252687825);
            if (stepMethod == null) {
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              Class<?> cls = (Class<?>) LayoutInfo.loadClass((char) ((elapsedRealtimeNanos < 0L ? -1
                  : elapsedRealtimeNanos == 0L ? 0 : 1) - 1), 3208 - Color.argb(0, 0, 0, 0),
                  TextUtils.getOffsetAfter("", 0) + 31);
              byte b = (byte) 0;
              byte b1 = (byte) b;
              Object[] name = new Object[1];
              decodeMethodName(b, b1, (byte) (b1 + 1), name);
              stepMethod = cls.getMethod((String) name[0], Object.class, Object.class);
              LayoutInfo.methodCache.put(-252687825, stepMethod);
            }
            ((Method) stepMethod).invoke(null, stepArgs);
          }
          // Copies result.length - 4 chars starting just after the header.
          String decodedText = new String(result, 4, result.length - 4);
          int last = counterA + 25;
          counterB = last % 128;
          if (last % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
          }
          out[0] = decodedText;
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          throw DocumentScanDao_Impl.rethrow(cause != null ? cause : e);
        }
      }

      // Delegates to bindEntity; Room calls this for each entity passed to handle.
      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentScanEntity value) {
        int next = stateB + 9;
        stateA = next % 128;
        bindEntity(stmt, value);
        int later = stateA + 31;
        stateB = later % 128;
        if (later % 2 == 0) {
          throw null;
        }
      }

      // count is computed one of two ways. getMirror returns '$' unchanged, so the first gives 4
      // >> 36, which Java reduces to 4 >> 4 = 0 because int shifts use only the low five bits.
      // getMirror('0') returns '0' (48), so the second gives 1.
      @Override
      public String createQuery() {
        int next = stateA + 123;
        stateB = next % 128;
        Object decodedQuery;
        if (next % 2 == 0) {
          int count = 4 >> AndroidCharacter.getMirror('$');
          Object[] decoded = new Object[1];
          decodeQuery("", count, decoded);
          decodedQuery = decoded[0];
        } else {
          int count = AndroidCharacter.getMirror('0') - 47;
          Object[] decoded = new Object[1];
          decodeQuery("", count, decoded);
          decodedQuery = decoded[0];
        }
        final String _query = ((String) decodedQuery).intern();
        int later = stateB + 85;
        stateA = later % 128;
        return _query;
      }

      // Makes the same first six bindings as the insertion adapter, then binds the id again as
      // parameter 7. The compiled SQL must therefore take seven parameters in this order.
      private void bindEntity(SupportSQLiteStatement stmt, DocumentScanEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getSessionId() == null) {
          stmt.bindNull(2);
          int step = stateB + 77;
          stateA = step % 128;
        } else {
          stmt.bindString(2, value.getSessionId());
        }
        if (value.getDocumentType() == null) {
          stmt.bindNull(3);
        } else {
          final String _tmp = DocumentScanDao_Impl.documentTypeName(value.getDocumentType());
          stmt.bindString(3, _tmp);
          int step = stateA + 75;
          stateB = step % 128;
        }
        if (value.getFilePath() == null) {
          int step = stateB + 33;
          stateA = step % 128;
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFilePath());
        }
        // Uses the same dispatch call as the insertion adapter, so insert and update store the
        // same flag for a given entity.
        final int _tmp_1 = ((Boolean) DocumentScanEntity.dispatch(new Object[]{value}, -405019380, 405019381, System.identityHashCode(value))) ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2 = value.isUploaded() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        stmt.bindLong(7, value.getId());
      }

      // Builds half*2+1 bytes starting from 116 - seed. Each following byte subtracts the next
      // keyBytes entry, read from 4 - start*3 onward.
      private static void decodeMethodName(short half, byte start, byte seed, Object[] out) {
        int lastIndex = half * 2;
        byte[] source = keyBytes;
        int first = 116 - seed;
        int value = 4 - start * 3;
        byte[] bytes = new byte[lastIndex + 1];
        done: {
          int delta;
          int outIndex;
          int readPos;
          if (source == null) {
            delta = first;
            outIndex = 0;
            readPos = value;
          } else {
            bytes[0] = (byte) first;
            outIndex = 1;
            // lastIndex 0 means a one-byte name, so no delta is read from keyBytes.
            if (lastIndex == 0) {
              break done;
            }
            delta = source[value];
            readPos = value;
            value = first;
          }
          while (true) {
            readPos++;
            int current = outIndex;
            value += -delta;
            bytes[current] = (byte) value;
            outIndex = current + 1;
            if (current == lastIndex) {
              break;
            }
            delta = source[readPos];
          }
        }
        out[0] = new String(bytes, 0);
      }

      // Assigns this adapter's table and offset before any decoder call.
      static void initKey() {
        keyBytes = new byte[]{};
        keyOffset = 102;
      }
    };
    // The only query here written as literal SQL; it removes every DocumentScanEntity row.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM DocumentScanEntity";
      }
    };
  }

  // Nothing runs until the Completable is subscribed. The statement is acquired before the
  // transaction and released after endTransaction in finally, so it returns to Room even when
  // executeUpdateDelete throws. The delete is rolled back unless setTransactionSuccessful was
  // reached.
  @Override
  public final Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  // The returned Single inserts when subscribed and emits the row id from insertAndReturnId. Each
  // subscription performs a new insert.
  @Override
  public final Single<Long> insertDocumentScan(final DocumentScanEntity scan) {
    int zero = 2 % 2;
    Single<Long> single = Single.fromCallable(new Callable<Long>() {
      private static int stateA = 1;
      private static int stateB;

      @Override
      public Long call() throws Exception {
        int next = stateB + 63;
        stateA = next % 128;
        Long _result = insertInTransaction();
        int later = stateA + 41;
        stateB = later % 128;
        return _result;
      }

      // Wraps the insert in its own transaction. If insertAndReturnId throws, endTransaction rolls
      // it back and the exception reaches the Single as an error.
      private Long insertInTransaction() throws Exception {
        int next = stateB + 53;
        stateA = next % 128;
        __db.beginTransaction();
        final Long _result;
        try {
          _result = __insertionAdapterOfDocumentScanEntity.insertAndReturnId(scan);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        int later = stateB + 69;
        stateA = later % 128;
        return _result;
      }
    });
    int next = stateA + 93;
    stateB = next % 128;
    if (next % 2 == 0) {
      int crash = 64 / 0;
    }
    return single;
  }

  // Passes this DAO and the entity in an Object array to updateCompletable, which unpacks them by
  // position: index 0 must be the DAO and index 1 the entity.
  @Override
  public final Completable update(final DocumentScanEntity scan) {
    return (Completable) updateCompletable(new Object[]{this, scan}, -1078924416, 1078924416, System.identityHashCode(this));
  }

  // Builds the query text before subscription, acquires a pooled RoomSQLiteQuery with one argument
  // and binds scanId to it. The returned Maybe runs the query on each subscription and completes
  // empty when no row matches, because Maybe.fromCallable treats a null result as empty.
  @Override
  public final Maybe<DocumentScanEntity> getDocumentScanById(final long scanId) {
    int zero = 2 % 2;
    View.getDefaultSize(0, 0);
    ViewConfiguration.getGlobalActionKeyTimeout();
    // shift evaluates to 50 whenever the fading edge length is below 65536. With a positive
    // zoom-controls timeout, the length below evaluates to 40.
    byte shift = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 50);
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    int length = 41 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
    Object[] decoded = new Object[1];
    decodeCipherString("", shift, length, decoded);
    final String _sql = ((String) decoded[0]).intern();
    // Acquired from Room's pool; the callable's finalize returns it with release once the callable
    // is garbage-collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, scanId);
    // Callable with its own static decoder keys; queryEntity does the database read.
    Maybe<DocumentScanEntity> maybe = Maybe.fromCallable(new Callable<DocumentScanEntity>() {
      private static byte[] keyBytes;
      private static int keyOffset;
      private static int counterA;
      private static int counterB;
      private static int stateA;
      private static int stateB;
      private static char firstMixKey;
      private static char secondShiftKey;
      private static char firstShiftKey;
      private static char secondMixKey;

      static {
        initKey();
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        // Four char keys used by decodeText's rounds. The shift keys are folded into each round's
        // mixed term, and the mix keys are passed to the cached round method.
        firstMixKey = '\u769a';
        secondShiftKey = '\u6c6b';
        firstShiftKey = '\u41c6';
        secondMixKey = '\u5a7c';
      }

      // Processes the input two chars at a time through 16 rounds. Each round updates the second
      // char from the first, then the first from the new second, via the cached four-int method
      // 693029573. sum starts at 58224 and drops by 40503 per round. The input length must be
      // even, because index + 1 is read for every pair, and the output is cut to length chars.
      private static void decodeText(String text, int length, Object[] out) {
        try {
          int next = counterB + 77;
          counterA = next % 128;
          char[] chars;
          if (next % 2 != 0) {
            int crash = 16 / 0;
            chars = text != null ? text.toCharArray() : null;
          } else {
            chars = text != null ? text.toCharArray() : null;
          }
          BlockDecoderState state = new BlockDecoderState();
          char[] result = new char[chars.length];
          state.index = 0;
          char[] pair = new char[2];
          while (state.index < chars.length) {
            pair[0] = chars[state.index];
            pair[1] = chars[state.index + 1];
            int sum = 58224;
            // Sixteen rounds over each pair of characters.
            for (int round = 0; round < 16; round++) {
              int step = counterB + 79;
              counterA = step % 128;
              char second = pair[1];
              char first = pair[0];
              // Java gives + precedence over ^, so this is (first + sum) ^ ((first << 4) + key),
              // where key is the low 16 bits of firstShiftKey XOR the long constant.
              int mixed = first + sum ^ (first << 4) + (char) (int) (firstShiftKey ^ 0x8b3dd43dc87da944L);
              int shifted = first >>> 5;
              char mixKey = firstMixKey;
              Object[] args = new Object[4];
              args[3] = (int) mixKey;
              args[2] = shifted;
              args[1] = mixed;
              args[0] = (int) second;
              Object method = LayoutInfo.methodCache.get(693029573);
              if (method == null) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class<?> cls = (Class<?>) LayoutInfo.loadClass((char) (31627
                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                    686 - TextUtils.getTrimmedLength(""),
                    65 - ExpandableListView.getPackedPositionType(0L));
                byte b = (byte) 0;
                byte b1 = (byte) b;
                Object[] name = new Object[1];
                decodeMethodName(b, b1, (byte) (b1 - 1), name);
                method = cls.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                LayoutInfo.methodCache.put(693029573, method);
              }
              char value = (Character) ((Method) method).invoke(null, args);
              pair[1] = value;
              char other = pair[0];
              int mixedAgain = value + sum
                  ^ (value << 4) + (char) (int) (secondShiftKey ^ 0x8b3dd43dc87da944L);
              int shiftedAgain = value >>> 5;
              char otherMixKey = secondMixKey;
              Object[] otherArgs = new Object[4];
              otherArgs[3] = (int) otherMixKey;
              otherArgs[2] = shiftedAgain;
              otherArgs[1] = mixedAgain;
              otherArgs[0] = (int) other;
              // Uses the same cache key 693029573 as the first half-round, so both halves share
              // one Method once it is resolved.
              Object otherMethod = LayoutInfo.methodCache.get(693029573);
              if (otherMethod == null) {
                char classKey = (char) (TextUtils.getOffsetAfter("", 0) + 31626);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class<?> cls = (Class<?>) LayoutInfo.loadClass(classKey,
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 685,
                    Color.alpha(0) + 65);
                byte b = (byte) 0;
                byte b1 = (byte) b;
                Object[] name = new Object[1];
                decodeMethodName(b, b1, (byte) (b1 - 1), name);
                otherMethod = cls.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                LayoutInfo.methodCache.put(693029573, otherMethod);
              }
              pair[0] = (Character) ((Method) otherMethod).invoke(null, otherArgs);
              // This is int arithmetic: after all 16 rounds, sum has reached 58224 - 16 * 40503 =
              // -589824. It restarts at 58224 for each pair.
              sum -= 40503;
            }
            result[state.index] = pair[0];
            result[state.index + 1] = pair[1];
            // Advances the decoder position through the cached step method.
            Object[] stepArgs = new Object[2];
            stepArgs[1] = state;
            stepArgs[0] = state;
            Object stepMethod = LayoutInfo.methodCache.get(1611344572);
            if (stepMethod == null) {
              stepMethod = ((Class<?>) LayoutInfo.loadClass((char) (KeyEvent.getDeadChar(0, 0)
                  + 31652), Color.alpha(0) + 339,
                  78 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                  .getMethod("", Object.class, Object.class);
              LayoutInfo.methodCache.put(1611344572, stepMethod);
            }
            ((Method) stepMethod).invoke(null, stepArgs);
            int after = counterB + 77;
            counterA = after % 128;
          }
          // Copies only the first length chars, dropping any extra chars left at the end by the
          // pairwise processing.
          out[0] = new String(result, 0, length);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          throw DocumentScanDao_Impl.rethrow(cause != null ? cause : e);
        }
      }

      // Runs on the subscribing thread each time the Maybe is subscribed; queryEntity performs the
      // read.
      @Override
      public DocumentScanEntity call() throws Exception {
        int next = stateA + 113;
        stateB = next % 128;
        DocumentScanEntity entity = queryEntity();
        int later = stateB + 69;
        stateA = later % 128;
        if (later % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return entity;
      }

      // Opens the cursor without cancellation support, resolves all six column indices by name
      // before reading and uses only the first row. getColumnIndexOrThrow raises
      // IllegalArgumentException if the result lacks any of these columns.
      private DocumentScanEntity queryEntity() throws Exception {
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            int idLength = android.os.Process.getGidForName("") + 3;
            Object[] idName = new Object[1];
            decodeText("", idLength, idName);
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) idName[0]).intern());
            int sessionIdLength = 13 - TextUtils.getOffsetAfter("", 0);
            Object[] sessionIdName = new Object[1];
            decodeText("", sessionIdLength, sessionIdName);
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) sessionIdName[0]).intern());
            int documentTypeLength = (ViewConfiguration.getTapTimeout() >> 16) + 13;
            Object[] documentTypeName = new Object[1];
            decodeText("", documentTypeLength, documentTypeName);
            final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) documentTypeName[0]).intern());
            int filePathLength = (android.os.Process.myTid() >> 22) + 9;
            Object[] filePathName = new Object[1];
            decodeText("", filePathLength, filePathName);
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) filePathName[0]).intern());
            float maxVolume = AudioTrack.getMaxVolume();
            int selfieFetchedLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11;
            Object[] selfieFetchedName = new Object[1];
            decodeText("", selfieFetchedLength, selfieFetchedName);
            final int _cursorIndexOfIsSelfieFetched = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) selfieFetchedName[0]).intern());
            int uploadedLength = 9 - TextUtils.indexOf("", "");
            Object[] uploadedName = new Object[1];
            decodeText("", uploadedLength, uploadedName);
            final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) uploadedName[0]).intern());
            final DocumentScanEntity _result;
            // moveToFirst returns false on an empty result. In that case _result stays null and
            // the Maybe completes without a value.
            if (_cursor.moveToFirst()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpSessionId;
              if (!_cursor.isNull(_cursorIndexOfSessionId)) {
                _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
              } else {
                int next = stateB + 45;
                stateA = next % 128;
                if (next % 2 != 0) {
                  int crash = 42 / 0;
                }
                _tmpSessionId = null;
              }
              final DocumentType _tmpDocumentType;
              // getString returns null for a NULL column and documentTypeFor maps null to null, so
              // a missing type survives the round trip. Any other text it does not recognise makes
              // it throw IllegalArgumentException.
              _tmpDocumentType = DocumentScanDao_Impl.documentTypeFor(_cursor.getString(_cursorIndexOfDocumentType));
              final String _tmpFilePath;
              if (_cursor.isNull(_cursorIndexOfFilePath)) {
                _tmpFilePath = null;
              } else {
                _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
              }
              final boolean _tmpIsSelfieFetched;
              // Any nonzero integer reads as true, matching the 1/0 encoding used by both
              // adapters.
              if (_cursor.getInt(_cursorIndexOfIsSelfieFetched) == 0) {
                _tmpIsSelfieFetched = false;
              } else {
                int current = stateB;
                int next = current + 87;
                stateA = next % 128;
                int later = current + 35;
                stateA = later % 128;
                _tmpIsSelfieFetched = true;
              }
              final boolean _tmpIsUploaded;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsUploaded);
              if (_tmp_1 != 0) {
                int next = stateB + 27;
                stateA = next % 128;
                _tmpIsUploaded = true;
              } else {
                _tmpIsUploaded = false;
              }
              _result = new DocumentScanEntity(_tmpId,_tmpSessionId,_tmpDocumentType,_tmpFilePath,_tmpIsSelfieFetched,_tmpIsUploaded);
            } else {
              _result = null;
            }
            return _result;
          } finally {
            // Closes the cursor on every path, including when a column lookup or converter throws.
            _cursor.close();
          }
        } catch (Throwable undeclared) {
          // Checked exceptions from the read are rethrown without wrapping, so the Maybe receives
          // the original exception.
          throw rethrow(undeclared);
        }
      }

      // Returns the pooled RoomSQLiteQuery only when this callable is finalized, so the statement
      // is held for as long as the Maybe keeps the callable reachable.
      @Override
      protected void finalize() {
        int next = stateB + 37;
        stateA = next % 128;
        if (next % 2 != 0) {
          _statement.release();
          int crash = 70 / 0;
        } else {
          _statement.release();
        }
      }

      // Builds half*2+1 bytes starting at start*2 + 109. Each later byte subtracts the next
      // keyBytes entry; because pos is incremented before each read, reading starts at seed + 5.
      private static void decodeMethodName(int start, short half, byte seed, Object[] out) {
        byte[] source = keyBytes;
        int value = start * 2 + 109;
        int length = half * 2 + 1;
        int pos = seed + 4;
        byte[] bytes = new byte[length];
        int outIndex = 0;
        if (source == null) {
          value = -value + length;
        }
        while (true) {
          pos++;
          int nextIndex = outIndex + 1;
          bytes[outIndex] = (byte) value;
          if (nextIndex == length) {
            out[0] = new String(bytes, 0);
            return;
          }
          value = -source[pos] + value;
          outIndex = nextIndex;
        }
      }

      static void initKey() {
        keyBytes = new byte[]{};
        keyOffset = 109;
      }

      // Generic throw that bypasses checked-exception rules: at the call site T is inferred as an
      // unchecked type, so any Throwable escapes without a throws clause. The RuntimeException
      // return type only lets callers write throw rethrow(x).
      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    });
    int next = stateB + 15;
    stateA = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return maybe;
  }

  // Follows the same pattern as getDocumentScanById, but with no bound arguments and a list
  // result. RxRoom.createSingle runs the callable on each subscription and emits the list, which
  // is empty rather than null when nothing matches.
  @Override
  public final Single<List<DocumentScanEntity>> getFilesForDeletion() {
    int zero = 2 % 2;
    Color.argb(0, 0, 0, 0);
    android.os.Process.myTid();
    // TextUtils.indexOf on an empty string returns -1, so shift is 116. length is 77 whenever the
    // key-repeat delay is below 65536.
    byte shift = (byte) (TextUtils.indexOf("", '0', 0) + 117);
    int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 77;
    Object[] decoded = new Object[1];
    decodeCipherString("", shift, length, decoded);
    final String _sql = ((String) decoded[0]).intern();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    Single<List<DocumentScanEntity>> single = RxRoom.createSingle(new Callable<List<DocumentScanEntity>>() {
      private static byte[] keyBytes;
      private static int keyOffset;
      private static int counterA;
      private static int counterB;
      private static int stateA;
      private static int stateB;
      private static long keyLong;
      private static int keyInt;
      private static char keyChar;

      static {
        keyOffset = 0;
        initKey();
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        // Three constants that decodeText XORs with one shared long and truncates to char; they
        // only change the final output char, not the key or mix arrays.
        keyLong = -3092611259333762310L;
        keyInt = 463446591;
        keyChar = '\ua2fa';
      }

      // Copies keyText and mixText, XORs keys[0] with keySeed and adds mixSeed to mix[2]. For each
      // input char it reads two positions, first and second, from the state through cached
      // one-argument methods, updates the state, and rewrites mix[second] and keys[second]. It
      // then emits keys[second] XOR the input char XOR three constants. mixText needs at least
      // three chars, and keyText enough entries for index % 4 and second.
      private static void decodeText(String text, char keySeed, String keyText, String mixText, int mixSeed, Object[] out) {
        try {
          int next = counterB + 79;
          int wrapped = next % 128;
          counterA = wrapped;
          char[] mixSource;
          if (mixText != null) {
            wrapped += 111;
            counterB = wrapped % 128;
            mixSource = mixText.toCharArray();
          } else {
            mixSource = null;
          }
          char[] keySource;
          if (keyText != null) {
            int step = counterA + 101;
            counterB = step % 128;
            keySource = keyText.toCharArray();
          } else {
            keySource = null;
          }
          char[] input;
          if (text != null) {
            int step = counterB + 73;
            counterA = step % 128;
            input = text.toCharArray();
          } else {
            input = null;
          }
          PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
          int keyLength = keySource.length;
          char[] keys = new char[keyLength];
          int mixLength = mixSource.length;
          char[] mix = new char[mixLength];
          System.arraycopy(keySource, 0, keys, 0, keyLength);
          System.arraycopy(mixSource, 0, mix, 0, mixLength);
          keys[0] ^= keySeed;
          mix[2] += (char) mixSeed;
          int inputLength = input.length;
          char[] result = new char[inputLength];
          state.index = 0;
          while (state.index < inputLength) {
            int step = counterB + 23;
            counterA = step % 128;
            Object[] firstArgs = {state};
            Object firstMethod = LayoutInfo.methodCache.get(2098027967);
            if (firstMethod == null) {
              Class<?> cls = (Class<?>) LayoutInfo.loadClass((char) (TextUtils.getOffsetBefore("",
                  0) + 20883), 1460 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                  33 - (byte) KeyEvent.getModifierMetaStateMask());
              byte b = (byte) (keyOffset >>> 2);
              byte b1 = (byte) (keyBytes[2] - 1);
              Object[] name = new Object[1];
              decodeMethodName(b, b1, (byte) b1, name);
              firstMethod = cls.getMethod((String) name[0], Object.class);
              LayoutInfo.methodCache.put(2098027967, firstMethod);
            }
            int first = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
            Object[] secondArgs = {state};
            Object secondMethod = LayoutInfo.methodCache.get(445522824);
            if (secondMethod == null) {
              Class<?> cls = (Class<?>) LayoutInfo.loadClass((char) (TextUtils.getCapsMode("", 0, 0)
                  + 52231), 1427 - TextUtils.getOffsetAfter("", 0),
                  33 - TextUtils.getOffsetAfter("", 0));
              byte b = (byte) (keyBytes[2] - 1);
              Object[] name = new Object[1];
              decodeMethodName((byte) 54, b, (byte) b, name);
              secondMethod = cls.getMethod((String) name[0], Object.class);
              LayoutInfo.methodCache.put(445522824, secondMethod);
            }
            int second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
            // The keys entry is scaled by 32718 in int arithmetic; overflow wraps silently.
            int scaled = keys[state.index % 4] * 32718;
            char mixed = mix[first];
            Object[] updateArgs = new Object[3];
            updateArgs[2] = (int) mixed;
            updateArgs[1] = scaled;
            updateArgs[0] = state;
            Object updateMethod = LayoutInfo.methodCache.get(353839383);
            if (updateMethod == null) {
              char classKey = (char) (android.os.Process.myPid() >> 22);
              float pointLength = PointF.length(0.0F, 0.0F);
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              updateMethod = ((Class<?>) LayoutInfo.loadClass(classKey,
                  (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 96,
                  (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 55))
                  .getMethod("", Object.class, int.class, int.class);
              LayoutInfo.methodCache.put(353839383, updateMethod);
            }
            ((Method) updateMethod).invoke(null, updateArgs);
            int scaledSecond = keys[second] * 32718;
            char mixedAgain = mix[first];
            Object[] mixArgs = new Object[2];
            mixArgs[1] = (int) mixedAgain;
            mixArgs[0] = scaledSecond;
            Object mixMethod = LayoutInfo.methodCache.get(-1751775216);
            if (mixMethod == null) {
              char classKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
              int classOffset = TextUtils.getOffsetAfter("", 0) + 3239;
              long uptimeMillis = SystemClock.uptimeMillis();
              Class<?> cls = (Class<?>) LayoutInfo.loadClass(classKey, classOffset,
                  31 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
              byte b = (byte) (keyBytes[2] - 1);
              byte b1 = (byte) b;
              Object[] name = new Object[1];
              decodeMethodName(b, b1, (byte) b1, name);
              mixMethod = cls.getMethod((String) name[0], int.class, int.class);
              LayoutInfo.methodCache.put(-1751775216, mixMethod);
            }
            char value = (Character) ((Method) mixMethod).invoke(null, mixArgs);
            mix[second] = value;
            // keys[second] takes the state's current value, which the update call has just set, so
            // the output char depends on that update as well as on the input.
            keys[second] = state.current;
            int index = state.index;
            char current = input[state.index];
            // All three constants are XORed with the same long and then narrowed to char, so only
            // their low 16 bits affect the result.
            long combined = keys[second] ^ current ^ (keyLong ^ 0xd514d671eb09a2faL);
            result[index] = (char) (int) ((int) (keyInt ^ 0xd514d671eb09a2faL) ^ combined
                ^ (char) (int) (keyChar ^ 0xd514d671eb09a2faL));
            state.index++;
          }
          out[0] = new String(result);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          throw DocumentScanDao_Impl.rethrow(cause != null ? cause : e);
        }
      }

      // Runs the list read on the subscribing thread each time the Single is subscribed.
      @Override
      public List<DocumentScanEntity> call() throws Exception {
        int next = stateB + 81;
        stateA = next % 128;
        if (next % 2 != 0) {
          queryEntities();
          ((Object) null).hashCode();
          throw null;
        }
        return queryEntities();
      }

      // Reads every row into an ArrayList sized from getCount. Column indices are resolved once
      // before the loop, and the cursor is closed in finally even if a row fails to convert.
      private List<DocumentScanEntity> queryEntities() throws Exception {
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            char idKey = (char) (19076 - TextUtils.indexOf("", ""));
            int idSeed = TextUtils.getOffsetBefore("", 0);
            Object[] idName = new Object[1];
            decodeText("", idKey, "", "", idSeed, idName);
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) idName[0]).intern());
            char sessionIdKey = (char) (27902 - KeyEvent.getDeadChar(0, 0));
            int sessionIdSeed = 2010583006 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] sessionIdName = new Object[1];
            decodeText("", sessionIdKey, "", "", sessionIdSeed, sessionIdName);
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) sessionIdName[0]).intern());
            char documentTypeKey = (char) (View.MeasureSpec.getMode(0) + 23417);
            int documentTypeSeed = -687596807 - TextUtils.getCapsMode("", 0, 0);
            Object[] documentTypeName = new Object[1];
            decodeText("", documentTypeKey, "", "", documentTypeSeed, documentTypeName);
            final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) documentTypeName[0]).intern());
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char filePathKey = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                - 1);
            int filePathSeed = ExpandableListView.getPackedPositionChild(0L) + 1888845945;
            Object[] filePathName = new Object[1];
            decodeText("", filePathKey, "", "", filePathSeed, filePathName);
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) filePathName[0]).intern());
            char selfieFetchedKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
            int selfieFetchedSeed = Color.alpha(0);
            Object[] selfieFetchedName = new Object[1];
            decodeText("", selfieFetchedKey, "", "", selfieFetchedSeed, selfieFetchedName);
            final int _cursorIndexOfIsSelfieFetched = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) selfieFetchedName[0]).intern());
            char uploadedKey = (char) Color.alpha(0);
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] uploadedName = new Object[1];
            decodeText("", uploadedKey, "", "",
                -296354699 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), uploadedName);
            final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) uploadedName[0]).intern());
            final List<DocumentScanEntity> _result = new ArrayList<DocumentScanEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              int next = stateA + 5;
              stateB = next % 128;
              if (next % 2 == 0) {
                _cursor.getLong(_cursorIndexOfId);
                _cursor.isNull(_cursorIndexOfSessionId);
                throw null;
              }
              final DocumentScanEntity _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpSessionId;
              if (_cursor.isNull(_cursorIndexOfSessionId)) {
                _tmpSessionId = null;
              } else {
                _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
                int later = stateB + 11;
                stateA = later % 128;
              }
              final DocumentType _tmpDocumentType;
              // A stored type text that documentTypeFor does not recognise throws and ends the
              // whole list read, not only that row.
              _tmpDocumentType = DocumentScanDao_Impl.documentTypeFor(_cursor.getString(_cursorIndexOfDocumentType));
              final String _tmpFilePath;
              if (_cursor.isNull(_cursorIndexOfFilePath)) {
                _tmpFilePath = null;
              } else {
                _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
              }
              final boolean _tmpIsSelfieFetched;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsSelfieFetched);
              if (_tmp != 0) {
                int later = stateB + 73;
                stateA = later % 128;
                int laterParity = later % 2;
                _tmpIsSelfieFetched = true;
              } else {
                int later = stateB + 109;
                stateA = later % 128;
                _tmpIsSelfieFetched = false;
              }
              final boolean _tmpIsUploaded;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsUploaded);
              // Nonzero means uploaded, matching the 1/0 stored by the adapters.
              _tmpIsUploaded = _tmp_1 != 0;
              _item = new DocumentScanEntity(_tmpId,_tmpSessionId,_tmpDocumentType,_tmpFilePath,_tmpIsSelfieFetched,_tmpIsUploaded);
              _result.add(_item);
            }
            int last = stateB + 21;
            stateA = last % 128;
            return _result;
          } finally {
            _cursor.close();
          }
        } catch (Throwable undeclared) {
          throw rethrow(undeclared);
        }
      }

      // Releases the pooled query when the callable is finalized, as in getDocumentScanById.
      @Override
      protected void finalize() {
        int next = stateB + 29;
        stateA = next % 128;
        _statement.release();
        int later = stateB + 5;
        stateA = later % 128;
        if (later % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
        }
      }

      // Builds 1 - half*4 bytes, so half must be zero or negative. The first byte is start + 66,
      // and each later one subtracts the next keyBytes entry, read from 4 - seed*4 onward. Callers
      // derive half from keyBytes[2] - 1, so the name length depends on that table entry.
      private static void decodeMethodName(byte start, byte half, byte seed, Object[] out) {
        int pos = 3 - seed * 4;
        int value = start + 66;
        byte[] source = keyBytes;
        int scaledHalf = half * 4;
        byte[] bytes = new byte[1 - scaledHalf];
        int lastIndex = 0 - scaledHalf;
        int outIndex = 0;
        if (source == null) {
          value += -pos;
        }
        while (true) {
          pos++;
          bytes[outIndex] = (byte) value;
          if (outIndex == lastIndex) {
            out[0] = new String(bytes, 0);
            return;
          }
          outIndex++;
          value += -source[pos];
        }
      }

      // Assigns this callable's table and offset; the static block calls it after setting
      // keyOffset to 0.
      static void initKey() {
        keyBytes = new byte[]{};
        keyOffset = 213;
      }

      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    });
    int next = stateA + 95;
    stateB = next % 128;
    return single;
  }

  // Returns Collections.emptyList(), an immutable shared list, so callers cannot add to it.
  public static List<Class<?>> emptyClassList() {
    int next = stateA + 3;
    stateB = next % 128;
    if (next % 2 == 0) {
      Collections.emptyList();
      throw null;
    }
    return Collections.emptyList();
  }

  // Maps each DocumentType to its stored text, and null maps to null. Each case gets its text from
  // decodeCipherString (shift, length) or decodeLookupString (key), with arguments that
  // documentTypeFor repeats for the reverse mapping, so the two switches must change together.
  // Results are interned.
  static String documentTypeName(DocumentType _value) {
    int next = stateB + 57;
    stateA = next % 128;
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case NONE: {
        byte shift = (byte) (121 - AndroidCharacter.getMirror('0'));
        // shift is 121 - '0' = 73, and length is 4 for ordinary jump-tap timeouts.
        // documentTypeFor's 2402104 case uses the same 73 and 4.
        int length = 4 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] decoded = new Object[1];
        decodeCipherString("", shift, length, decoded);
        return ((String) decoded[0]).intern();
      }
      case FRONT_ID: {
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // With a positive zoom-controls timeout the key is 31177. documentTypeFor reaches the same
        // key as 31178 + TextUtils.indexOf("", '0', 0, 0) = 31178 - 1.
        int key = 31178 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] decoded = new Object[1];
        decodeLookupString("", key, decoded);
        return ((String) decoded[0]).intern();
      }
      case BACK_ID: {
        // indexOf of an empty string in an empty string is 0, giving key 59863. documentTypeFor
        // reaches the same value as 59864 - 1, because getPackedPositionForChild(0, 0) has its
        // sign bit set.
        int key = 59863 - TextUtils.indexOf("", "", 0);
        Object[] decoded = new Object[1];
        decodeLookupString("", key, decoded);
        String intern = ((String) decoded[0]).intern();
        int later = stateB + 67;
        stateA = later % 128;
        if (later % 2 != 0) {
          int crash = 70 / 0;
        }
        return intern;
      }
      case ADDRESS_STATEMENT: {
        byte shift = (byte) (10 - Color.green(0));
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // shift 10 and, with a positive zoom timeout, length 17, matching the 2085790372 case in
        // documentTypeFor.
        int length = 18 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] decoded = new Object[1];
        decodeCipherString("", shift, length, decoded);
        return ((String) decoded[0]).intern();
      }
      case PAYMENT_PROOF: {
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the key is 56401, matching documentTypeFor's 1508470155
        // case.
        int key = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 56401;
        Object[] decoded = new Object[1];
        decodeLookupString("", key, decoded);
        return ((String) decoded[0]).intern();
      }
      case MEDICAL_DOC: {
        // Key 21787, matched by the -310362550 case of documentTypeFor.
        int key = TextUtils.indexOf("", "", 0, 0) + 21787;
        Object[] decoded = new Object[1];
        decodeLookupString("", key, decoded);
        return ((String) decoded[0]).intern();
      }
      case OTHER_DOCUMENT_1: {
        // shift 46 and length 16 (indexOf returns -1 here), matching the -1949300036 case.
        byte shift = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 46);
        int length = TextUtils.indexOf("", '0', 0) + 17;
        Object[] decoded = new Object[1];
        decodeCipherString("", shift, length, decoded);
        return ((String) decoded[0]).intern();
      }
      case OTHER_DOCUMENT_2: {
        // For thread priorities from -20 up to 43 the shifted term is 0 and the key is 25163,
        // matching the -1949300035 case.
        int key = 25163 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] decoded = new Object[1];
        decodeLookupString("", key, decoded);
        return ((String) decoded[0]).intern();
      }
      case OTHER_DOCUMENT_3: {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Once elapsedRealtime is positive the key is 50539, matching the -1949300034 case.
        int key = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 50538;
        Object[] decoded = new Object[1];
        decodeLookupString("", key, decoded);
        String intern = ((String) decoded[0]).intern();
        int later = stateB + 35;
        stateA = later % 128;
        return intern;
      }
      case PASSPORT: {
        byte shift = (byte) (27 - View.getDefaultSize(0, 0));
        // Color.rgb(0, 0, 0) is 0xFF000000, i.e. -16777216, so length is 8 and shift is 27,
        // matching the 1999404050 case.
        int length = -16777208 - Color.rgb(0, 0, 0);
        Object[] decoded = new Object[1];
        decodeCipherString("", shift, length, decoded);
        return ((String) decoded[0]).intern();
      }
      default: {
        StringBuilder sb = new StringBuilder();
        // Error path: the message is generated text followed by the enum value.
        int key = (byte) KeyEvent.getModifierMetaStateMask() + 45008;
        Object[] decoded = new Object[1];
        decodeLookupString("", key, decoded);
        String message = sb.append(((String) decoded[0]).intern()).append(_value).toString();
        throw new IllegalArgumentException(message);
      }
    }
  }

  // Reverse of documentTypeName. It switches on the hash code of the text to pick a candidate,
  // confirms with equals against the same generated name, and maps the resulting index 0..9 to a
  // constant. A hash match whose text differs, or any unmatched hash, gives -1 and an
  // IllegalArgumentException; null returns null.
  static DocumentType documentTypeFor(String _value) {
    // Starts at 2 because the 370799475 case confirms a match without assigning index, so a match
    // there yields 2, BACK_ID.
    int index = 2;
    if (_value == null) {
      return null;
    }
    // The hash switch only narrows the choice. The equals check inside each case guards against a
    // different string that shares the hash.
    switch (_value.hashCode()) {
      case -1949300036: {
        byte shift = (byte) (KeyEvent.keyCodeFromString("") + 46);
        int length = 16 - TextUtils.getCapsMode("", 0, 0);
        Object[] decoded = new Object[1];
        decodeCipherString("", shift, length, decoded);
        if (_value.equals(((String) decoded[0]).intern())) {
          index = 6;
          break;
        }
        index = -1;
        break;
      }
      case -1949300035: {
        // The low byte of KeyEvent.getModifierMetaStateMask() is 0xFF, so the byte cast gives -1
        // and the key is 25163, as in documentTypeName's OTHER_DOCUMENT_2 case.
        int key = (byte) KeyEvent.getModifierMetaStateMask() + 25164;
        Object[] decoded = new Object[1];
        decodeLookupString("", key, decoded);
        if (_value.equals(((String) decoded[0]).intern())) {
          index = 7;
          break;
        }
        index = -1;
        break;
      }
      case -1949300034: {
        int key = 50539 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] decoded = new Object[1];
        decodeLookupString("", key, decoded);
        if (_value.equals(((String) decoded[0]).intern())) {
          int next = stateB + 21;
          stateA = next % 128;
          index = 8;
          break;
        }
        index = -1;
        break;
      }
      case -460136687: {
        int key = TextUtils.indexOf("", '0', 0, 0) + 31178;
        Object[] decoded = new Object[1];
        decodeLookupString("", key, decoded);
        if (_value.equals(((String) decoded[0]).intern())) {
          index = 1;
          break;
        }
        index = -1;
        break;
      }
      case -310362550: {
        int key = 21787 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] decoded = new Object[1];
        decodeLookupString("", key, decoded);
        if (_value.equals(((String) decoded[0]).intern())) {
          index = 5;
          break;
        }
        index = -1;
        break;
      }
      case 2402104: {
        byte shift = (byte) (73 - ExpandableListView.getPackedPositionGroup(0L));
        int length = TextUtils.getCapsMode("", 0, 0) + 4;
        Object[] decoded = new Object[1];
        decodeCipherString("", shift, length, decoded);
        if (!_value.equals(((String) decoded[0]).intern())) {
          index = -1;
          break;
        }
        int next = stateA + 81;
        stateB = next % 128;
        if (next % 2 == 0) {
          index = 0;
          break;
        }
        index = 0;
        break;
      }
      case 370799475: {
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // getPackedPositionForChild(0, 0) sets the top bit, so it is negative and the key becomes
        // 59863.
        int key = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 59864;
        Object[] decoded = new Object[1];
        decodeLookupString("", key, decoded);
        if (_value.equals(((String) decoded[0]).intern())) {
          int current = stateA;
          int next = current + 107;
          stateB = next % 128;
          int later = current + 69;
          stateB = later % 128;
          break;
        }
        index = -1;
        break;
      }
      case 1508470155: {
        int key = android.os.Process.getGidForName("") + 56402;
        Object[] decoded = new Object[1];
        decodeLookupString("", key, decoded);
        if (_value.equals(((String) decoded[0]).intern())) {
          index = 4;
          break;
        }
        index = -1;
        break;
      }
      case 1999404050: {
        byte shift = (byte) (27 - TextUtils.getOffsetAfter("", 0));
        int length = (ViewConfiguration.getEdgeSlop() >> 16) + 8;
        Object[] decoded = new Object[1];
        decodeCipherString("", shift, length, decoded);
        if (_value.equals(((String) decoded[0]).intern())) {
          index = 9;
          break;
        }
        index = -1;
        break;
      }
      case 2085790372: {
        float complexToFloat = TypedValue.complexToFloat(0);
        byte shift = (byte) (10 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
        int length = 17 - TextUtils.getTrimmedLength("");
        Object[] decoded = new Object[1];
        decodeCipherString("", shift, length, decoded);
        if (_value.equals(((String) decoded[0]).intern())) {
          index = 3;
          break;
        }
        index = -1;
        break;
      }
      default:
        index = -1;
        break;
    }
    // Turns the confirmed index into its constant. Index -1, from a failed equals check or an
    // unknown hash, falls to the error branch.
    switch (index) {
      case 0:
        return DocumentType.NONE;
      case 1:
        return DocumentType.FRONT_ID;
      case 2:
        return DocumentType.BACK_ID;
      case 3:
        return DocumentType.ADDRESS_STATEMENT;
      case 4:
        return DocumentType.PAYMENT_PROOF;
      case 5:
        return DocumentType.MEDICAL_DOC;
      case 6:
        return DocumentType.OTHER_DOCUMENT_1;
      case 7:
        return DocumentType.OTHER_DOCUMENT_2;
      case 8:
        return DocumentType.OTHER_DOCUMENT_3;
      case 9:
        return DocumentType.PASSPORT;
      default: {
        StringBuilder sb = new StringBuilder();
        // The error message is a generated prefix followed by the unmatched text.
        int key = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 26513;
        Object[] decoded = new Object[1];
        decodeLookupString("", key, decoded);
        String message = sb.append(((String) decoded[0]).intern()).append(_value).toString();
        throw new IllegalArgumentException(message);
      }
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
    // The cast to T is erased at run time, so no ClassCastException occurs and the original
    // throwable propagates as is.
    throw (T) th;
  }

  // Unpacks the DAO from objArr[0] and the entity from objArr[1]. On each subscription the
  // Completable runs handle inside a transaction, rolling back if handle throws.
  public static Object updateCompletable(Object[] objArr, int i, int i2, int i3) {
    final DocumentScanDao_Impl documentScanDao_Impl = (DocumentScanDao_Impl) objArr[0];
    final DocumentScanEntity documentScanEntity = (DocumentScanEntity) objArr[1];
    Completable fromCallable = Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        documentScanDao_Impl.__db.beginTransaction();
        try {
          documentScanDao_Impl.__deletionAdapterOfDocumentScanEntity.handle(documentScanEntity);
          documentScanDao_Impl.__db.setTransactionSuccessful();
          return null;
        } finally {
          documentScanDao_Impl.__db.endTransaction();
        }
      }
    });
    int next = stateA + 107;
    stateB = next % 128;
    return fromCallable;
  }

  // Turns each char of str into a long through the cached method -1413310844, which receives the
  // state twice, and combines it with keyLong. A second pass keeps the low 16 bits of each long as
  // the output char. state.key is set before the first call, so different keys give different text
  // from the same input.
  private static void decodeLookupString(String str, int key, Object[] out) {
    try {
      char[] chars = str != null ? str.toCharArray() : null;
      LongDecoderState state = new LongDecoderState();
      state.key = key;
      int length = chars.length;
      long[] values = new long[length];
      state.index = 0;
      while (state.index < chars.length) {
        int next = counterB + 27;
        counterA = next % 128;
        if (next % 2 != 0) {
          int index = state.index;
          char c = chars[state.index];
          Object[] args = new Object[3];
          args[2] = state;
          args[1] = state;
          args[0] = (int) c;
          Object method = LayoutInfo.methodCache.get(-1413310844);
          if (method == null) {
            Class<?> cls = (Class<?>) LayoutInfo.loadClass((char) (58456
                - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                2310 - KeyEvent.getDeadChar(0, 0), 57 - View.resolveSize(0, 0));
            byte b = (byte) 1;
            byte b1 = (byte) (b - 1);
            Object[] name = new Object[1];
            decodeByteString(b, b1, (byte) b1, name);
            method = cls.getMethod((String) name[0], int.class, Object.class, Object.class);
            LayoutInfo.methodCache.put(-1413310844, method);
          }
          long value = (Long) ((Method) method).invoke(null, args);
          values[index] = value * (keyLong / 7632133241653217160L);
          Object[] stepArgs = new Object[2];
          stepArgs[1] = state;
          stepArgs[0] = state;
          Object step = LayoutInfo.methodCache.get(-1341534857);
          if (step == null) {
            char classKey = (char) (46424 - (ViewConfiguration.getTouchSlop() >> 8));
            int classOffset = 2280 - (ViewConfiguration.getLongPressTimeout() >> 16);
            float complexToFloat = TypedValue.complexToFloat(0);
            Class<?> cls = (Class<?>) LayoutInfo.loadClass(classKey, classOffset,
                30 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
            byte b = (byte) 0;
            byte b1 = (byte) b;
            Object[] name = new Object[1];
            decodeByteString(b, b1, (byte) b1, name);
            step = cls.getMethod((String) name[0], Object.class, Object.class);
            LayoutInfo.methodCache.put(-1341534857, step);
          }
          ((Method) step).invoke(null, stepArgs);
        } else {
          int index = state.index;
          char c = chars[state.index];
          Object[] args = new Object[3];
          args[2] = state;
          args[1] = state;
          args[0] = (int) c;
          Object method = LayoutInfo.methodCache.get(-1413310844);
          if (method == null) {
            Class<?> cls = (Class<?>) LayoutInfo.loadClass((char) ((ViewConfiguration.getMaximumFlingVelocity()
                >> 16) + 58456), TextUtils.getOffsetAfter("", 0) + 2310,
                57 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            byte b = (byte) 1;
            byte b1 = (byte) (b - 1);
            Object[] name = new Object[1];
            decodeByteString(b, b1, (byte) b1, name);
            method = cls.getMethod((String) name[0], int.class, Object.class, Object.class);
            LayoutInfo.methodCache.put(-1413310844, method);
          }
          long value = (Long) ((Method) method).invoke(null, args);
          values[index] = value ^ (keyLong ^ 0x69eac8bf1b30c788L);
          Object[] stepArgs = new Object[2];
          stepArgs[1] = state;
          stepArgs[0] = state;
          Object step = LayoutInfo.methodCache.get(-1341534857);
          if (step == null) {
            char classKey = (char) (46424 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Class<?> cls = (Class<?>) LayoutInfo.loadClass(classKey,
                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2279,
                (ViewConfiguration.getTouchSlop() >> 8) + 30);
            byte b = (byte) 0;
            byte b1 = (byte) b;
            Object[] name = new Object[1];
            decodeByteString(b, b1, (byte) b1, name);
            step = cls.getMethod((String) name[0], Object.class, Object.class);
            LayoutInfo.methodCache.put(-1341534857, step);
          }
          ((Method) step).invoke(null, stepArgs);
        }
      }
      // (char)(int) keeps only the low 16 bits of each long.
      char[] result = new char[length];
      state.index = 0;
      while (state.index < chars.length) {
        result[state.index] = (char) (int) values[state.index];
        Object[] stepArgs = new Object[2];
        stepArgs[1] = state;
        stepArgs[0] = state;
        Object step = LayoutInfo.methodCache.get(-1341534857);
        if (step == null) {
          char classKey = (char) (KeyEvent.normalizeMetaState(0) + 46424);
          long elapsedRealtime = SystemClock.elapsedRealtime();
          Class<?> cls = (Class<?>) LayoutInfo.loadClass(classKey,
              (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2279,
              30 - (ViewConfiguration.getTouchSlop() >> 8));
          byte b = (byte) 0;
          byte b1 = (byte) b;
          Object[] name = new Object[1];
          decodeByteString(b, b1, (byte) b1, name);
          step = cls.getMethod((String) name[0], Object.class, Object.class);
          LayoutInfo.methodCache.put(-1341534857, step);
        }
        ((Method) step).invoke(null, stepArgs);
      }
      String text = new String(result);
      int last = counterA + 27;
      counterB = last % 128;
      if (last % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      out[0] = text;
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      throw rethrow(cause != null ? cause : e);
    }
  }

  // An odd final char is shifted by shift alone, and each remaining pair of equal chars is simply
  // shifted. Other pairs are located in a grid of width columns, with width derived from
  // separatorChar, and replaced from the converted table by the same-column, same-row or rectangle
  // rule. Finally every char is XORed with 0x359a. chars must hold at least length entries.
  private static void decodeCipherString(String str, byte shift, int length, Object[] out) {
    try {
      char[] chars = str != null ? str.toCharArray() : null;
      DigraphDecoderState state = new DigraphDecoderState();
      char[] table = keyChars;
      if (table != null) {
        int next = counterB + 121;
        counterA = next % 128;
        int tableLength = table.length;
        char[] converted = new char[tableLength];
        int i = 0;
        while (i < tableLength) {
          char c = table[i];
          Object[] args = {(int) c};
          Object method = LayoutInfo.methodCache.get(1555887860);
          if (method == null) {
            char classKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 31626);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            float pointLength = PointF.length(0.0F, 0.0F);
            Class<?> cls = (Class<?>) LayoutInfo.loadClass(classKey,
                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                + 685, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 65);
            byte b1 = (byte) 0;
            Object[] name = new Object[1];
            decodeByteString((byte) 17, b1, (byte) b1, name);
            method = cls.getMethod((String) name[0], int.class);
            LayoutInfo.methodCache.put(1555887860, method);
          }
          converted[i] = (Character) ((Method) method).invoke(null, args);
          i++;
          int later = counterB + 111;
          counterA = later % 128;
        }
        table = converted;
      }
      char separator = separatorChar;
      Object[] separatorArgs = {(int) separator};
      Object separatorMethod = LayoutInfo.methodCache.get(1555887860);
      if (separatorMethod == null) {
        Class<?> cls = (Class<?>) LayoutInfo.loadClass((char) (31626
            - (ViewConfiguration.getJumpTapTimeout() >> 16)),
            686 - (ViewConfiguration.getJumpTapTimeout() >> 16),
            TextUtils.indexOf("", "", 0, 0) + 65);
        byte b1 = (byte) 0;
        Object[] name = new Object[1];
        decodeByteString((byte) 17, b1, (byte) b1, name);
        separatorMethod = cls.getMethod((String) name[0], int.class);
        LayoutInfo.methodCache.put(1555887860, separatorMethod);
      }
      // width is the grid's column count, so row * width + column indexes the table.
      char width = (Character) ((Method) separatorMethod).invoke(null, separatorArgs);
      char[] result = new char[length];
      int pairLength;
      // For an odd length the last char is handled alone: with length 5, positions 0..3 form two
      // pairs and position 4 becomes chars[4] - shift.
      if (length % 2 != 0) {
        int next = counterB + 109;
        counterA = next % 128;
        pairLength = length - 1;
        result[pairLength] = (char) (chars[pairLength] - shift);
      } else {
        pairLength = length;
      }
      if (pairLength > 1) {
        state.index = 0;
        while (state.index < pairLength) {
          state.firstChar = chars[state.index];
          state.secondChar = chars[state.index + 1];
          // Identical pair chars bypass the grid and are only shifted.
          if (state.firstChar == state.secondChar) {
            result[state.index] = (char) (state.firstChar - shift);
            result[state.index + 1] = (char) (state.secondChar - shift);
          } else {
            Object[] args = new Object[13];
            args[12] = state;
            args[11] = (int) width;
            args[10] = state;
            args[9] = state;
            args[8] = (int) width;
            args[7] = state;
            args[6] = state;
            args[5] = (int) width;
            args[4] = state;
            args[3] = state;
            args[2] = (int) width;
            args[1] = state;
            args[0] = state;
            Object method = LayoutInfo.methodCache.get(-1754146101);
            if (method == null) {
              Class<?> cls = (Class<?>) LayoutInfo.loadClass((char) (51698
                  - TextUtils.lastIndexOf("", '0')), 2896 - TextUtils.lastIndexOf("", '0'),
                  (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 29);
              byte b1 = (byte) 0;
              Object[] name = new Object[1];
              decodeByteString((byte) 13, b1, (byte) b1, name);
              method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                  Object.class, Object.class, int.class, Object.class, Object.class,
                  int.class, Object.class, Object.class, int.class, Object.class);
              LayoutInfo.methodCache.put(-1754146101, method);
            }
            int column = (Integer) ((Method) method).invoke(null, args);
            // Same column: the cached method supplies the first char's table position, and the
            // second uses its stored row and column directly.
            if (column == state.secondColumn) {
              Object[] positionArgs = new Object[11];
              positionArgs[10] = state;
              positionArgs[9] = (int) width;
              positionArgs[8] = state;
              positionArgs[7] = (int) width;
              positionArgs[6] = (int) width;
              positionArgs[5] = state;
              positionArgs[4] = state;
              positionArgs[3] = (int) width;
              positionArgs[2] = (int) width;
              positionArgs[1] = state;
              positionArgs[0] = state;
              Object positionMethod = LayoutInfo.methodCache.get(550220432);
              if (positionMethod == null) {
                Class<?> cls = (Class<?>) LayoutInfo.loadClass((char) Color.green(0),
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2119,
                    ExpandableListView.getPackedPositionChild(0L) + 54);
                // 174 & 0x1f is 14, so this name starts from a different value than the other
                // decodeByteString calls here.
                byte b1 = (byte) (stringKeyOffset & 0x1f);
                byte b2 = (byte) 0;
                Object[] name = new Object[1];
                decodeByteString(b1, b2, (byte) b2, name);
                positionMethod = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                    int.class, Object.class, Object.class, int.class, int.class,
                    Object.class, int.class, Object.class);
                LayoutInfo.methodCache.put(550220432, positionMethod);
              }
              int first = (Integer) ((Method) positionMethod).invoke(null, positionArgs);
              int second = state.secondRow * width + state.secondColumn;
              result[state.index] = table[first];
              result[state.index + 1] = table[second];
            } else if (state.firstRow == state.secondRow) {
              // Same row: both columns move one place left with wrap-around. Adding width - 1
              // before % width keeps the value non-negative, so with width 5 column 0 becomes 4
              // and column 3 becomes 2.
              state.firstColumn = (state.firstColumn + width - 1) % width;
              state.secondColumn = (state.secondColumn + width - 1) % width;
              int first = state.firstRow * width + state.firstColumn;
              int second = state.secondRow * width + state.secondColumn;
              result[state.index] = table[first];
              result[state.index + 1] = table[second];
            } else {
              // Rectangle rule: each char keeps its row and takes the other's column, so (row 1,
              // col 3) and (row 2, col 0) become table[1*width + 0] and table[2*width + 3].
              int first = state.firstRow * width + state.secondColumn;
              int second = state.secondRow * width + state.firstColumn;
              result[state.index] = table[first];
              result[state.index + 1] = table[second];
            }
          }
          state.index += 2;
        }
      }
      for (int i = 0; i < length; i++) {
        int next = counterA + 63;
        counterB = next % 128;
        // Applied to every position, including the odd final char.
        result[i] ^= 0x359a;
      }
      out[0] = new String(result);
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      throw rethrow(cause != null ? cause : e);
    }
  }

  // Builds half*3+1 bytes from stringKeyBytes. The first is start + 104, and each later one
  // subtracts the next entry, read from seed*3 + 4 onward. With half 0 one byte is produced and
  // the table is not read.
  private static void decodeByteString(short start, byte half, int seed, Object[] out) {
    int lastIndex = half * 3;
    int value = start + 104;
    byte[] source = stringKeyBytes;
    int pos = seed * 3 + 4;
    byte[] bytes = new byte[lastIndex + 1];
    int outIndex = 0;
    if (source == null) {
      value += -pos;
      pos++;
    }
    while (true) {
      bytes[outIndex] = (byte) value;
      if (outIndex == lastIndex) {
        out[0] = new String(bytes, 0);
        return;
      }
      outIndex++;
      byte delta = source[pos];
      pos++;
      value += -delta;
    }
  }

  // Assigns the outer byte table and offset; the static block calls it right after zeroing
  // stringKeyOffset.
  static void initStringKey() {
    stringKeyBytes = new byte[]{};
    stringKeyOffset = 174;
  }

  static {
    // stringKeyOffset is set to 0 and then replaced by initStringKey. The remaining statics are
    // assigned after it, so all decoder fields are ready before any instance exists.
    stringKeyOffset = 0;
    initStringKey();
    counterA = 0;
    counterB = 1;
    stateA = 0;
    stateB = 1;
    // Char fed to decodeCipherString's cached method to derive the grid width.
    separatorChar = '\uf35f';
    keyChars = new char[]{};
    keyLong = -7723809276980786567L;
  }
}
