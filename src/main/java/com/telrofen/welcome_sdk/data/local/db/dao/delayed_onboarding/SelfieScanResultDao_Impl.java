/*
 * Implements the selfie-scan-result DAO on a Room database. An insertion adapter binds five entity
 * fields into an insert statement, and a shared statement supplies a delete query; each builds its
 * SQL text at runtime with its own decoding routine. insertSelfieScanResult and deleteAll wrap
 * their work in RxJava callables, so the database is touched only when the returned Single or
 * Completable is subscribed. Each write runs inside a transaction that is ended in a finally
 * block. Static opA/opB counters are updated modulo 128 on calls, and their parity steers
 * branches; they never touch database state.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.BlockCursor;
import com.telrofen.welcome_sdk.CharCursor;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanResultEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SelfieScanResultDao_Impl implements SelfieScanResultDao {
  // Outer-class counters read and rewritten by insertSelfieScanResult, deleteAll and
  // getEntityTypes; each update keeps them in 0..127.
  private static int opA = 1;
  private static int opB = 0;
// Database that both statements are compiled against and whose transactions wrap each write.
final RoomDatabase __db;

// Built in the constructor; its createQuery decodes the insert SQL and its bind fills parameters 1
// to 5.
final EntityInsertionAdapter<SelfieScanResultEntity> __insertionAdapterOfSelfieScanResultEntity;

// Shared statement that deleteAll must acquire before use and release afterwards, even when the
// update fails.
final SharedSQLiteStatement __preparedStmtOfDeleteAll;

// Stores the database first, because both anonymous subclasses below are constructed from it.
// Instantiating each one also runs its static initializer, which fills that class's tables and
// keys before createQuery can run.
public SelfieScanResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSelfieScanResultEntity = new EntityInsertionAdapter<SelfieScanResultEntity>(__db) {
      // Byte table read by decodeMethodName as a running sum of offsets; assigned by initTables.
      private static byte[] decodeTable = null;
      private static int decodeSeed = 0;
      private static int decodeOpB;
      private static int decodeOpA;
      private static int opB;
      private static int opA;
      // Not subtracted directly: decodeString first passes it through a reflected int-to-int
      // method and subtracts that method's result.
      private static int charKey;
      // decodeString tests useByteSource before useCharSource, so with both set true only the
      // encoded-bytes path runs.
      private static boolean useCharSource;
      private static boolean useByteSource;
      // Every character is first mapped through a reflected method into a new array, so charTable
      // itself is never modified by decoding.
      private static char[] charTable;

      static {
        // Runs before the counters and keys are assigned, so decodeTable is in place before any
        // decode call reads it.
        initTables();
        decodeOpB = 0;
        decodeOpA = 1;
        opB = 0;
        opA = 1;
        charKey = -2034609900;
        useCharSource = true;
        useByteSource = true;
        charTable = new char[]{};
      }

      @Override // androidx.room.EntityInsertionAdapter
      public void bind(SupportSQLiteStatement stmt, SelfieScanResultEntity value) {
        // Binding happens before the parity check, so the statement is fully bound whichever
        // branch follows. For example, with opB at 0 the step is 69, opA becomes 69 and the odd
        // parity returns normally.
        int step = opB + 69;
        opA = step % 128;
        int parity = step % 2;
        bindEntity(stmt, value);
        if (parity == 0) {
          ((Object) null).hashCode();
          throw null;
        }
      }

      @Override // androidx.room.EntityInsertionAdapter
      public String createQuery() {
        // Color.argb(0, 0, 0, 0) packs all-zero channels into 0, so the offset passed to
        // decodeString is 127.
        int step = opA + 7;
        opB = step % 128;
        int offset = 127 - Color.argb(0, 0, 0, 0);
        Object[] result = new Object[1];
        // Decodes the query text from the encoded table.
        decodeString(null, "", null, offset, result);
        // Interning means every call returns the same String instance for equal query text.
        String query = ((String) result[0]).intern();
        int next = opA + 45;
        opB = next % 128;
        if (next % 2 != 0) {
          throw null;
        }
        return query;
      }

      // Binds in column order: marker at 1, cancel at 2, the boolean flag at 3, displayHint at 4
      // and dateOfExpiryCheckDigit at 5.
      private static void bindEntity(SupportSQLiteStatement supportSQLiteStatement, SelfieScanResultEntity selfieScanResultEntity) {
        long id = selfieScanResultEntity.getMarker();
        // Starts at 1 and drops to 0 only when getFlag() is false, so the boolean is stored as 1
        // or 0. For example, a false flag binds 0 at index 3.
        int flag = 1;
        supportSQLiteStatement.bindLong(1, id);
        supportSQLiteStatement.bindLong(2, selfieScanResultEntity.getCancel());
        if (selfieScanResultEntity.getFlag()) {
          int step = opA + 51;
          opB = step % 128;
        } else {
          flag = 0;
        }
        supportSQLiteStatement.bindLong(3, flag);
        // Null strings are bound as SQL NULL instead of being passed to bindString.
        if (selfieScanResultEntity.getDisplayHint() == null) {
          supportSQLiteStatement.bindNull(4);
        } else {
          supportSQLiteStatement.bindString(4, selfieScanResultEntity.getDisplayHint());
        }
        if (selfieScanResultEntity.getDateOfExpiryCheckDigit() == null) {
          int step = opA + 19;
          opB = step % 128;
          if (step % 2 != 0) {
            supportSQLiteStatement.bindNull(3);
            return;
          }
          supportSQLiteStatement.bindNull(5);
          return;
        }
        // Reached only when the check digit is non-null; the null case returned earlier after
        // binding NULL.
        supportSQLiteStatement.bindString(5, selfieScanResultEntity.getDateOfExpiryCheckDigit());
      }

      // Builds the result string in three stages. It converts the inputs to arrays, maps charTable
      // through a reflected method, and derives keyValue from charKey through another reflected
      // method. It then fills the output from one of three sources: encoded bytes, source chars or
      // indices. Each output character is a table entry minus keyValue. The string goes into
      // result[0], and any reflection failure is rethrown.
      private static void decodeString(String source, String encoded, int[] indices, int offset, Object[] result) {
        byte[] encodedBytes;
        try {
          encodedBytes = encoded != null ? encoded.getBytes("") : null;
        } catch (UnsupportedEncodingException e) {
          throw sneakyThrow(e);
        }
        char[] sourceChars;
        if (source != null) {
          int step = decodeOpB + 53;
          decodeOpA = step % 128;
          if (step % 2 == 0) {
            source.toCharArray();
            ((Object) null).hashCode();
            throw null;
          }
          sourceChars = source.toCharArray();
        } else {
          sourceChars = null;
        }
        // Holds the shared index and length. The byte and char loops never increment cursor.index
        // themselves; they rely on the reflected two-argument call that receives the cursor to
        // advance it.
        CharCursor cursor = new CharCursor();
        char[] table = charTable;
        Throwable error;
        decode: {
          if (table != null) {
            int length = table.length;
            char[] mapped = new char[length];
            for (int i = 0; i < length; i++) {
              char c = table[i];
              char value;
              try {
                Object[] args = {(int) c};
                // ReflectionCache.methods is keyed by an int. Class loading and getMethod happen
                // only when the key is missing, so later calls reuse the cached Method.
                Object method = ReflectionCache.methods.get(202437794);
                if (method == null) {
                  Class<?> type = (Class<?>) ReflectionCache.loadClass((char) (AndroidCharacter.getMirror('0')
                          + 54829), 2550 - TextUtils.indexOf("", "", 0, 0),
                          41 - (ViewConfiguration.getTouchSlop() >> 8));
                  byte first = (byte) 1;
                  byte second = (byte) (first - 1);
                  Object[] name = new Object[1];
                  decodeMethodName(first, second, (byte) second, name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionCache.methods.put(202437794, method);
                }
                // The reflected method's return value is unboxed as a Character, so it must return
                // a char for the cast to succeed.
                value = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                // Leaves the labelled block and jumps to the rethrow code after it, skipping any
                // result assignment.
                break decode;
              }
              mapped[i] = value;
            }
            int step = decodeOpA + 117;
            decodeOpB = step % 128;
            // Decoding from here on uses the mapped copy rather than the raw charTable.
            table = mapped;
          }
          int key = charKey;
          int keyValue;
          try {
            Object[] args = {key};
            Object method = ReflectionCache.methods.get(-1714181063);
            if (method == null) {
              char seed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              Class<?> type = (Class<?>) ReflectionCache.loadClass(seed,
                      3106 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                      42 - ExpandableListView.getPackedPositionGroup(0L));
              byte first = (byte) -decodeTable[3];
              byte second = (byte) (first - 2);
              Object[] name = new Object[1];
              decodeMethodName(first, second, (byte) second, name);
              method = type.getMethod((String) name[0], int.class);
              ReflectionCache.methods.put(-1714181063, method);
            }
            // This single value is subtracted from every looked-up table entry below.
            keyValue = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break decode;
          }
          // Reads encodedBytes from last to first, so output position 0 comes from the final input
          // byte. For example, with length 3, decoded[0] uses encodedBytes[2] and decoded[2] uses
          // encodedBytes[0]. A byte of 5 with offset 127 reads table[132].
          if (useByteSource) {
            cursor.length = encodedBytes.length;
            char[] decoded = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
              decoded[cursor.index] = (char) (table[encodedBytes[cursor.length - 1
                      - cursor.index] + offset] - keyValue);
              try {
                Object[] args = new Object[2];
                args[1] = cursor;
                args[0] = cursor;
                Object method = ReflectionCache.methods.get(-363288981);
                if (method == null) {
                  char seed = (char) TextUtils.getOffsetBefore("", 0);
                  float complexToFloat = TypedValue.complexToFloat(0);
                  Class<?> type = (Class<?>) ReflectionCache.loadClass(seed,
                          (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 543,
                          29 - TextUtils.indexOf("", '0'));
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] name = new Object[1];
                  decodeMethodName(first, second, (byte) second, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methods.put(-363288981, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decode;
              }
            }
            // Returns immediately, so the char-source and index paths below never run when
            // useByteSource is set.
            result[0] = new String(decoded);
            return;
          }
          if (useCharSource) {
            cursor.length = sourceChars.length;
            char[] decoded = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
              int step = decodeOpB + 47;
              decodeOpA = step % 128;
              if (step % 2 == 0) {
                decoded[cursor.index] = (char) (table[sourceChars[cursor.length % 0
                        + cursor.index] >>> offset] - keyValue);
                try {
                  Object[] args = new Object[2];
                  args[1] = cursor;
                  args[0] = cursor;
                  Object method = ReflectionCache.methods.get(-363288981);
                  if (method == null) {
                    char seed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                    int classIndex = TextUtils.lastIndexOf("", '0', 0) + 544;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class<?> type = (Class<?>) ReflectionCache.loadClass(seed, classIndex,
                            30 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeMethodName(first, second, (byte) second, name);
                    method = type.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methods.put(-363288981, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decode;
                }
              } else {
                // Also reverses the input, but here the offset is subtracted from each source char
                // before indexing the table.
                decoded[cursor.index] = (char) (table[sourceChars[cursor.length - 1
                        - cursor.index] - offset] - keyValue);
                try {
                  Object[] args = new Object[2];
                  args[1] = cursor;
                  args[0] = cursor;
                  Object method = ReflectionCache.methods.get(-363288981);
                  if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.loadClass((char) TextUtils.getCapsMode("",
                            0, 0), 543 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            30 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeMethodName(first, second, (byte) second, name);
                    method = type.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methods.put(-363288981, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decode;
                }
              }
            }
            result[0] = new String(decoded);
            return;
          }
          // The index path advances position itself instead of using a reflected call. It also
          // reads indices in reverse and subtracts the offset before the table lookup.
          int position = 0;
          cursor.length = indices.length;
          char[] decoded = new char[cursor.length];
          while (true) {
            cursor.index = position;
            if (cursor.index >= cursor.length) {
              break;
            }
            int step = decodeOpA + 13;
            decodeOpB = step % 128;
            decoded[cursor.index] = (char) (table[indices[cursor.length - 1
                    - cursor.index] - offset] - keyValue);
            position = cursor.index + 1;
          }
          result[0] = new String(decoded);
          return;
        }
        // Method.invoke wraps the target's exception in InvocationTargetException. Unwrapping the
        // cause rethrows the original exception; without a cause, the captured throwable is
        // rethrown as is.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw sneakyThrow(cause);
        }
        throw sneakyThrow(error);
      }

      // The output has 1 - third * 3 bytes. The first byte is first + 112, and each later byte
      // adds the next decodeTable entry to the running value. When third is 0 the name is one byte
      // and the loop returns before reading the table. A null table shifts both the start value
      // and the start index.
      private static void decodeMethodName(byte first, byte second, short third, Object[] result) {
        int length = 1 - third * 3;
        byte[] table = decodeTable;
        int value = first + 112;
        int index = second * 3 + 4;
        byte[] bytes = new byte[length];
        int position = 0;
        if (table == null) {
          value = length + value;
          index++;
        }
        while (true) {
          int next = position + 1;
          bytes[position] = (byte) value;
          if (next == length) {
            // The hibyte constructor makes each char (0 << 8) | (byte & 0xff), so each stored byte
            // becomes one char.
            result[0] = new String(bytes, 0);
            return;
          }
          value += table[index];
          index++;
          position = next;
        }
      }

      // Called from the static block ahead of the counter assignments.
      static void initTables() {
        decodeTable = new byte[]{};
        decodeSeed = 102;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      private static byte[] decodeTable = null;
      private static int decodeSeed = 0;
      private static int decodeOpB;
      private static int decodeOpA;
      private static int opB;
      private static int opA;
      // Four key and mask chars used by the two half-rounds of the pair decoder: the first pair
      // when the right half is updated, the second when the left half is.
      private static char firstRoundKey;
      private static char secondRoundMask;
      private static char firstRoundMask;
      private static char secondRoundKey;

      static {
        initTables();
        decodeOpB = 0;
        decodeOpA = 1;
        opB = 0;
        opA = 1;
        firstRoundKey = '\u689a';
        secondRoundMask = '\u782e';
        firstRoundMask = '\ub221';
        secondRoundKey = '\u3fe3';
      }

      @Override // androidx.room.SharedSQLiteStatement
      public String createQuery() {
        // The counter update leaves query building untouched; only length and the decoded text
        // decide the result.
        int step = opB + 101;
        opA = step % 128;
        TextUtils.lastIndexOf("", '0', 0, 0);
        int length = (ViewConfiguration.getEdgeSlop() >> 16) + 30;
        Object[] result = new Object[1];
        // Decodes the query text from the encoded pairs.
        decodeString("", length, result);
        // Interned so repeated createQuery calls hand Room the same String instance.
        String query = ((String) result[0]).intern();
        int next = opB + 35;
        opA = next % 128;
        return query;
      }

      // Decodes the encoded chars two at a time. Each pair goes through 16 rounds that update the
      // right half and then the left half through a reflected four-argument method. The pair is
      // written back in place, and a reflected call advances the cursor. Finally the first length
      // decoded chars become result[0]. Any reflection failure is unwrapped and rethrown.
      private static void decodeString(String encoded, int length, Object[] result) {
        int step = decodeOpB + 111;
        decodeOpA = step % 128;
        char[] chars;
        if (step % 2 == 0) {
          int divided = 47 / 0;
          if (encoded == null) {
            chars = null;
          } else {
            chars = encoded.toCharArray();
          }
        } else if (encoded == null) {
          chars = null;
        } else {
          chars = encoded.toCharArray();
        }
        BlockCursor cursor = new BlockCursor();
        // The output has the same length as the input. Because each step reads chars[cursor.index
        // + 1], the input must hold an even number of chars, or the read runs past the end.
        char[] decoded = new char[chars.length];
        cursor.index = 0;
        char[] block = new char[2];
        int next = decodeOpA + 71;
        decodeOpB = next % 128;
        blocks: while (true) {
          if (cursor.index >= chars.length) {
            break;
          }
          int blockStep = decodeOpA + 71;
          decodeOpB = blockStep % 128;
          block[0] = chars[cursor.index];
          block[1] = chars[cursor.index + 1];
          int pairStep = decodeOpA + 71;
          decodeOpB = pairStep % 128;
          // Starts at 58224 and drops by 40503 each round. After 16 rounds it has fallen by 648048
          // to -589824, and it restarts at 58224 for every new pair.
          int sum = 58224;
          int round = 0;
          Throwable error;
          while (true) {
            // Sixteen rounds of the block cipher over the current character pair.
            if (round < 16) {
              char right = block[1];
              char left = block[0];
              // Combines the left half with the round sum, the left half shifted left by 4 and the
              // masked first key. The reflected call receives this with the right half, the left
              // half shifted right by 5 and firstRoundKey, and returns the new right half.
              int mixed = left + sum ^ (left << 4) + (char) (int) (firstRoundMask ^ 0x8b3dd43dc87da944L);
              int shifted = left >>> 5;
              char key = firstRoundKey;
              char value;
              try {
                Object[] args = new Object[4];
                args[3] = (int) key;
                args[2] = shifted;
                args[1] = mixed;
                args[0] = (int) right;
                Object method = ReflectionCache.methods.get(693029573);
                if (method == null) {
                  char seed = (char) (31625 - MotionEvent.axisFromString(""));
                  float minVolume = AudioTrack.getMinVolume();
                  Class<?> type = (Class<?>) ReflectionCache.loadClass(seed,
                          686 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                          (ViewConfiguration.getScrollDefaultDelay() >> 16) + 65);
                  byte first = (byte) 0;
                  byte second = (byte) (first - 1);
                  Object[] name = new Object[1];
                  decodeMethodName(first, second, (byte) (second + 1), name);
                  method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                  ReflectionCache.methods.put(693029573, method);
                }
                value = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                // A bare break leaves the round loop. The code after that loop runs only on this
                // failure path, because success continues the outer loop.
                break;
              }
              block[1] = value;
              char currentLeft = block[0];
              // Uses the right half just produced, not the old one, so the two half-updates within
              // a round must stay in this order.
              int mixedRight = value + sum
                      ^ (value << 4) + (char) (int) (secondRoundMask ^ 0x8b3dd43dc87da944L);
              int shiftedRight = value >>> 5;
              char secondKey = secondRoundKey;
              char newLeft;
              try {
                Object[] args = new Object[4];
                args[3] = (int) secondKey;
                args[2] = shiftedRight;
                args[1] = mixedRight;
                args[0] = (int) currentLeft;
                Object method = ReflectionCache.methods.get(693029573);
                if (method == null) {
                  char seed = (char) (31626 - Color.blue(0));
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  Class<?> type = (Class<?>) ReflectionCache.loadClass(seed,
                          686 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                          (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 64);
                  byte first = (byte) 0;
                  byte second = (byte) (first - 1);
                  Object[] name = new Object[1];
                  decodeMethodName(first, second, (byte) (second + 1), name);
                  method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                  ReflectionCache.methods.put(693029573, method);
                }
                newLeft = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break;
              }
              block[0] = newLeft;
              sum -= 40503;
              round++;
              int roundStep = decodeOpA + 101;
              decodeOpB = roundStep % 128;
              continue;
            }
            // After the sixteenth round the pair is written back to the same two positions it was
            // read from.
            decoded[cursor.index] = block[0];
            decoded[cursor.index + 1] = block[1];
            try {
              Object[] args = new Object[2];
              args[1] = cursor;
              args[0] = cursor;
              Object method = ReflectionCache.methods.get(1611344572);
              if (method == null) {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                float maxVolume = AudioTrack.getMaxVolume();
                method = ((Class<?>) ReflectionCache.loadClass((char) (31653
                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 338,
                        78 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(1611344572, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break;
            }
            int advanceStep = decodeOpB + 113;
            decodeOpA = advanceStep % 128;
            // Rechecks cursor.index against the input length. Nothing in this method increments
            // the index, so progress depends on the reflected call above.
            continue blocks;
          }
          Throwable cause = error.getCause();
          if (cause != null) {
            throw sneakyThrow(cause);
          }
          throw sneakyThrow(error);
        }
        // length must not exceed decoded.length, or the String constructor throws
        // StringIndexOutOfBoundsException; shorter values drop trailing decoded chars.
        result[0] = new String(decoded, 0, length);
      }

      // The output has 1 - first * 4 bytes. The value starts at 109 - third * 2 and subtracts the
      // next decodeTable entry for each later byte. With first 0, as both callers here pass, last
      // is 0, so one byte is stored and the method returns before reading the table.
      private static void decodeMethodName(short first, int second, byte third, Object[] result) {
        int index = second + 4;
        int scaled = first * 4;
        int value = 109 - third * 2;
        byte[] table = decodeTable;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int position = -1;
        if (table == null) {
          value += -last;
        }
        while (true) {
          position++;
          index++;
          bytes[position] = (byte) value;
          if (position == last) {
            result[0] = new String(bytes, 0);
            return;
          }
          value += -table[index];
        }
      }

      // Called from the static block before the keys are assigned.
      static void initTables() {
        decodeTable = new byte[]{};
        decodeSeed = 28;
      }
    };
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    // Generics are erased, so the original throwable, checked or not, propagates unchanged. The
    // RuntimeException return type only lets callers write throw sneakyThrow(e), so the compiler
    // sees that path end.
    throw (T) throwable;
  }

  @Override // com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao
  public final Single<Long> insertSelfieScanResult(final SelfieScanResultEntity selfieScanResult) {
    Single<Long> fromCallable = Single.fromCallable(new Callable<Long>() {
      private static int opB;
      private static int opA = 1;

      @Override // java.util.concurrent.Callable
      public Long call() throws Exception {
        // The parity of opA + 45 selects the branch. With opA at 1 the step is 46, which is even,
        // so insertEntity's id is returned directly.
        int step = opA + 45;
        opB = step % 128;
        if (step % 2 != 0) {
          insertEntity();
          ((Object) null).hashCode();
          throw null;
        }
        return insertEntity();
      }

      private Long insertEntity() throws Exception {
        int step = opB + 17;
        opA = step % 128;
        // Begins before the insert so a failed insert is rolled back when endTransaction runs
        // without the success mark.
        SelfieScanResultDao_Impl.this.__db.beginTransaction();
        Long id;
        try {
          // The adapter decodes its insert SQL via createQuery and fills it through bind, then
          // returns the id it reports for the new row.
          long insertAndReturnId = SelfieScanResultDao_Impl.this.__insertionAdapterOfSelfieScanResultEntity.insertAndReturnId(selfieScanResult);
          // Must come after the insert and before endTransaction; otherwise endTransaction rolls
          // the insert back.
          SelfieScanResultDao_Impl.this.__db.setTransactionSuccessful();
          id = insertAndReturnId;
        } finally {
          SelfieScanResultDao_Impl.this.__db.endTransaction();
        }
        // With opB at 46 from the call above, next is 63, which is odd, so the id is returned.
        int next = opB + 55;
        opA = next % 128;
        if (next % 2 == 0) {
          throw null;
        }
        return id;
      }
    });
    // Uses the outer counter. With opB at 0 the step is 1, which is odd, so opA becomes 1 and the
    // Single is returned.
    int step = opB + 1;
    opA = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return fromCallable;
  }

  @Override // com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao
  public final Completable deleteAll() {
    // Completable.fromCallable defers the delete until subscription and completes once call()
    // returns; any exception becomes the Completable's error.
    Completable fromCallable = Completable.fromCallable(new Callable<Void>() {
      private static int opA = 1;
      private static int opB;

      @Override // java.util.concurrent.Callable
      public Void call() throws Exception {
        // With opA at 1 the step is 106, which is even, so deleteAllRows runs once and its null is
        // returned.
        int step = opA + 105;
        opB = step % 128;
        if (step % 2 != 0) {
          deleteAllRows();
          ((Object) null).hashCode();
          throw null;
        }
        return deleteAllRows();
      }

      private Void deleteAllRows() throws Exception {
        int step = opB + 11;
        opA = step % 128;
        // Acquired before the transaction begins and released in the finally block after
        // endTransaction, so the shared statement goes back even when the update throws.
        SupportSQLiteStatement acquire = SelfieScanResultDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
        SelfieScanResultDao_Impl.this.__db.beginTransaction();
        try {
          // Runs the decoded delete statement; its affected-row count is discarded.
          acquire.executeUpdateDelete();
          SelfieScanResultDao_Impl.this.__db.setTransactionSuccessful();
        } finally {
          SelfieScanResultDao_Impl.this.__db.endTransaction();
          // Release follows endTransaction, so the statement stays held until the transaction has
          // been committed or rolled back.
          SelfieScanResultDao_Impl.this.__preparedStmtOfDeleteAll.release(acquire);
        }
        int next = opA + 45;
        opB = next % 128;
        if (next % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
        }
        // Callable<Void> can only return null; the Completable carries no value.
        return null;
      }
    });
    // Only the counters change here; the Completable is returned whatever the step is.
    int step = opA + 63;
    opB = step % 128;
    return fromCallable;
  }

  // Returns an immutable empty list, so callers cannot add types to it; the counter updates around
  // it do not affect the result.
  public static List<Class<?>> getEntityTypes() {
    int step = opA + 75;
    opB = step % 128;
    List<Class<?>> emptyList = Collections.emptyList();
    int next = opA + 121;
    opB = next % 128;
    return emptyList;
  }
}
