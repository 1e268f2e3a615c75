/*
 * Persists face-match results through Room and clears them, exposing both operations as deferred
 * RxJava sources. insertFaceMatchResult wraps a transactional insert through the entity insertion
 * adapter in a Single that emits the new row id. deleteAll wraps the shared delete statement in a
 * Completable. Both adapters build their SQL text at runtime in createQuery by running encoded
 * characters through a decoder that resolves its helpers by reflection and stores each resolved
 * Method in LayoutInfo.isDuplicateParentStateEnabled under a fixed integer key.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResultEntity;
import com.telrofen.welcome_sdk.isLayoutRequested;
import com.telrofen.welcome_sdk.shouldUpRecreateTask;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FaceMatchResultDao_Impl implements FaceMatchResultDao {
  // Rolling values kept in 0..127 by the % 128 updates in insertFaceMatchResult, deleteAll and
  // OverlayImagePainter; each update reads one counter and writes the other.
  private static int counterA;
  private static int counterB = 1;

  // Database that owns the transactions wrapping each insert and delete; both adapters below are
  // created against it in the constructor.
  final RoomDatabase __db;

  // Binds a FaceMatchResultEntity to nine positional parameters and runs the insert; used only
  // inside the transaction in insertFaceMatchResult.
  final EntityInsertionAdapter<FaceMatchResultEntity> __insertionAdapterOfFaceMatchResultEntity;

  // Reusable delete statement; deleteAll acquires it per call and must release it afterward so a
  // later call can reuse it.
  final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds both adapters eagerly; each anonymous class's static initializer runs on first
  // instantiation, so nameBytes, the counters and the key chars are set before createQuery can
  // decode anything.
  public FaceMatchResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaceMatchResultEntity = new EntityInsertionAdapter<FaceMatchResultEntity>(__db) {
      // Source bytes read by decodeName, moving forward one byte per output byte after the first.
      private static byte[] nameBytes = null;
      private static int nameSeed = 0;
      private static int decodeCounterA;
      private static int decodeCounterB;
      private static int counterA;
      private static int counterB;
      // Starting key char; decodeQuery passes it through the reflective char mapper to get
      // keyValue, the row width of the substitution table.
      private static char keySeed;
      // Substitution table that decodeQuery remaps char by char before use, then indexes as row *
      // keyValue + column.
      private static char[] alphabet;

      static {
        initNameBytes();
        decodeCounterA = 0;
        decodeCounterB = 1;
        counterA = 0;
        counterB = 1;
        keySeed = '\uf35f';
        alphabet = new char[]{};
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FaceMatchResultEntity value) {
        int next = counterA + 111;
        counterB = next % 128;
        // All nine parameters are bound by bindEntity, in the same positional order as the
        // statement from createQuery.
        bindEntity(statement, value);
        int after = counterA + 49;
        counterB = after % 128;
        if (after % 2 == 0) {
          int crash = 62 / 0;
        }
      }

      @Override
      public String createQuery() {
        int next = counterA + 115;
        counterB = next % 128;
        // Process.getThreadPriority returns a nice value from -20 to 19, so adding 20 gives 0..39
        // and >> 6 yields 0, making shift 121.
        byte shift = (byte) (121 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        // For any touch slop below 256 the >> 8 term is 0, giving a decoded length of 229 chars.
        int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 229;
        Object[] result = new Object[1];
        decodeQuery("", shift, length, result);
        // intern() returns the pooled instance, so repeated createQuery calls hand Room one shared
        // copy of equal query text.
        String query = ((String) result[0]).intern();
        int after = counterA + 1;
        counterB = after % 128;
        return query;
      }

      // Binds columns 1 through 9 in a fixed order: id, faceMatchId, confidence, the matched flag,
      // existing-user flag, existing interview id, name-matched flag, result code and error.
      private static void bindEntity(SupportSQLiteStatement statement, FaceMatchResultEntity value) {
        long first = value.getId();
        // Column 4 starts at 1 and is set to 0 on the unmatched path.
        int flag = 1;
        statement.bindLong(1, first);
        statement.bindLong(2, value.getFaceMatchId());
        statement.bindDouble(3, value.getConfidence());
        if (value.isFaceMatched()) {
          int next = counterA + 49;
          counterB = next % 128;
          if (next % 2 == 0) {
            flag = 0;
          }
        } else {
          int next = counterA + 7;
          counterB = next % 128;
          flag = 0;
        }
        statement.bindLong(4, flag);
        statement.bindLong(5, value.isExistingUser() ? 1 : 0);
        // Null strings go through bindNull so the column stores SQL NULL rather than being passed
        // to bindString.
        if (value.getExistingInterviewId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getExistingInterviewId());
        }
        statement.bindLong(7, value.isNameMatched() ? 1 : 0);
        if (value.getResultCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getResultCode());
        }
        if (value.getError() == null) {
          int next = counterB + 15;
          counterA = next % 128;
          if (next % 2 != 0) {
            statement.bindNull(57);
          } else {
            statement.bindNull(9);
          }
          return;
        }
        statement.bindString(9, value.getError());
      }

      // Decodes the obfuscated query text through reflective helper lookups.
      private static void decodeQuery(String encoded, byte shift, int length, Object[] out) {
        int next = decodeCounterA + 1;
        decodeCounterB = next % 128;
        // chars must hold at least length entries, since every index up to length - 1 is read
        // below.
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        shouldUpRecreateTask state = new shouldUpRecreateTask();
        char[] table = alphabet;
        // When a table is present, every entry is run through the reflective char-to-char mapper,
        // and the mapped copy replaces the local reference, leaving the static alphabet array
        // unchanged.
        if (table != null) {
          int tableLength = table.length;
          char[] mapped = new char[tableLength];
          for (int index = 0; index < tableLength; index++) {
            int step = decodeCounterB + 37;
            decodeCounterA = step % 128;
            char original = table[index];
            char mappedChar;
            try {
              Object[] args = {(int) original};
              // The Method is looked up under key 1555887860 first; on a miss it is resolved from
              // the class returned by LayoutInfo.CipherOutputStream and the name from decodeName,
              // then stored under the same key so later iterations skip this setup.
              Object method = LayoutInfo.isDuplicateParentStateEnabled.get(1555887860);
              if (method == null) {
                char classKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 31626);
                int classOffset = Color.rgb(0, 0, 0) + 16777902;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class<?> owner = (Class<?>) LayoutInfo.CipherOutputStream(classKey, classOffset,
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 64);
                byte countSeed = (byte) 0;
                byte offsetSeed = (byte) countSeed;
                Object[] name = new Object[1];
                decodeName(countSeed, offsetSeed, (byte) offsetSeed, name);
                method = owner.getMethod((String) name[0], int.class);
                LayoutInfo.isDuplicateParentStateEnabled.put(1555887860, method);
              }
              // invoke with a null receiver means the resolved method is static; its boxed
              // Character result becomes the mapped entry.
              mappedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              // Reflective failures arrive wrapped, so rethrowCause rethrows the underlying cause
              // instead of the wrapper.
              throw rethrowCause(e);
            }
            mapped[index] = mappedChar;
          }
          table = mapped;
        }
        // keyValue comes from the same cached mapper as the table entries and serves as the
        // table's row width in every index computed below.
        char key = keySeed;
        char keyValue;
        try {
          Object[] args = {(int) key};
          Object method = LayoutInfo.isDuplicateParentStateEnabled.get(1555887860);
          if (method == null) {
            char classKey = (char) (31625 - TextUtils.lastIndexOf("", '0'));
            float maxVolume = AudioTrack.getMaxVolume();
            Class<?> owner = (Class<?>) LayoutInfo.CipherOutputStream(classKey,
                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 685,
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 65);
            byte countSeed = (byte) 0;
            byte offsetSeed = (byte) countSeed;
            Object[] name = new Object[1];
            decodeName(countSeed, offsetSeed, (byte) offsetSeed, name);
            method = owner.getMethod((String) name[0], int.class);
            LayoutInfo.isDuplicateParentStateEnabled.put(1555887860, method);
          }
          keyValue = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          throw rethrowCause(e);
        }
        char[] decoded = new char[length];
        int evenLength;
        // With an odd length the last char has no partner, so it is decoded alone by subtracting
        // shift and the pair loop stops one short; for length 229 that is index 228, leaving 114
        // pairs.
        if (length % 2 != 0) {
          evenLength = length - 1;
          decoded[evenLength] = (char) (chars[evenLength] - shift);
        } else {
          evenLength = length;
        }
        if (evenLength > 1) {
          state.dispatchDisplayHint = 0;
          // Processes two chars per step; state.dispatchDisplayHint is the pair's start index and
          // advances by 2 at the end of each step.
          while (state.dispatchDisplayHint < evenLength) {
            state.getDateOfExpiryCheckDigit = chars[state.dispatchDisplayHint];
            state.cancel = chars[state.dispatchDisplayHint + 1];
            // Two equal chars in a pair skip the table and are each reduced by shift.
            if (state.getDateOfExpiryCheckDigit == state.cancel) {
              decoded[state.dispatchDisplayHint] = (char) (state.getDateOfExpiryCheckDigit - shift);
              decoded[state.dispatchDisplayHint + 1] = (char) (state.cancel - shift);
            } else {
              int firstIndex;
              try {
                // The branches below read state.indexOfChild, state.CipherOutputStream,
                // state.OverlayImagePainter and state.providesIdCaptureKitObservable after this
                // helper returns, so it must run before any index is computed.
                Object[] args = {state, state, (int) keyValue, state, state, (int) keyValue, state, state,
                    (int) keyValue, state, state, (int) keyValue, state};
                Object method = LayoutInfo.isDuplicateParentStateEnabled.get(-1754146101);
                if (method == null) {
                  Class<?> owner = (Class<?>) LayoutInfo.CipherOutputStream((char) (View.MeasureSpec.getSize(0)
                      + 51699), 2897 - TextUtils.getTrimmedLength(""),
                      28 - TextUtils.lastIndexOf("", '0'));
                  byte countSeed = (byte) 0;
                  // This helper's name uses nameBytes.length as its seed, so the resolved name
                  // depends on the array installed by initNameBytes.
                  byte seed = (byte) nameBytes.length;
                  Object[] name = new Object[1];
                  decodeName(countSeed, (byte) countSeed, seed, name);
                  method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                      Object.class, Object.class, int.class, Object.class, Object.class,
                      int.class, Object.class, Object.class, int.class, Object.class);
                  LayoutInfo.isDuplicateParentStateEnabled.put(-1754146101, method);
                }
                firstIndex = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                throw rethrowCause(e);
              }
              // When the first helper's index equals state.indexOfChild, a second helper supplies
              // the first output char's table index directly, while the second char uses row
              // OverlayImagePainter and column indexOfChild; with keyValue 5, row 2 and column 3
              // give index 13.
              if (firstIndex == state.indexOfChild) {
                int step = decodeCounterB + 71;
                decodeCounterA = step % 128;
                int secondIndex;
                try {
                  Object[] args = {state, state, (int) keyValue, (int) keyValue, state, state, (int) keyValue,
                      (int) keyValue, state, (int) keyValue, state};
                  Object method = LayoutInfo.isDuplicateParentStateEnabled.get(550220432);
                  if (method == null) {
                    char classKey = (char) (MotionEvent.axisFromString("") + 1);
                    int classOffset = TextUtils.lastIndexOf("", '0') + 2120;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class<?> owner = (Class<?>) LayoutInfo.CipherOutputStream(classKey, classOffset,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 52);
                    byte countSeed = (byte) 0;
                    byte offsetSeed = (byte) countSeed;
                    Object[] name = new Object[1];
                    decodeName(countSeed, offsetSeed, (byte) (offsetSeed + 3), name);
                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                        int.class, Object.class, Object.class, int.class, int.class,
                        Object.class, int.class, Object.class);
                    LayoutInfo.isDuplicateParentStateEnabled.put(550220432, method);
                  }
                  secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  throw rethrowCause(e);
                }
                int pairIndex = state.OverlayImagePainter * keyValue + state.indexOfChild;
                decoded[state.dispatchDisplayHint] = table[secondIndex];
                decoded[state.dispatchDisplayHint + 1] = table[pairIndex];
              } else if (state.CipherOutputStream == state.OverlayImagePainter) {
                state.providesIdCaptureKitObservable = (state.providesIdCaptureKitObservable
                    + keyValue - 1) % keyValue;
                state.indexOfChild = (state.indexOfChild + keyValue - 1) % keyValue;
                int firstPair = state.CipherOutputStream * keyValue + state.providesIdCaptureKitObservable;
                int secondPair = state.OverlayImagePainter * keyValue + state.indexOfChild;
                decoded[state.dispatchDisplayHint] = table[firstPair];
                decoded[state.dispatchDisplayHint + 1] = table[secondPair];
              } else {
                int firstPair = state.CipherOutputStream * keyValue + state.indexOfChild;
                int secondPair = state.OverlayImagePainter * keyValue + state.providesIdCaptureKitObservable;
                decoded[state.dispatchDisplayHint] = table[firstPair];
                decoded[state.dispatchDisplayHint + 1] = table[secondPair];
              }
            }
            state.dispatchDisplayHint += 2;
          }
        }
        // The XOR with 0x359a runs over all length chars, including the lone odd one, so every
        // earlier step produces values that are still XORed here.
        for (int index = 0; index < length; index++) {
          decoded[index] ^= 0x359a;
        }
        String result = new String(decoded);
        int after = decodeCounterB + 53;
        decodeCounterA = after % 128;
        // The string goes out through the one-element array rather than a return value;
        // createQuery reads result[0].
        out[0] = result;
      }

      // Builds a name of count * 3 + 1 bytes: the first byte is 121 - seed and each later byte
      // subtracts the next nameBytes entry, read forward from offset * 3 + 4. With count 0, as in
      // the mapper lookups, the loop returns after the first byte without reading nameBytes.
      private static void decodeName(short count, int offset, byte seed, Object[] out) {
        byte[] source = nameBytes;
        int value = 121 - seed;
        int position = offset * 3 + 4;
        int size = count * 3 + 1;
        byte[] result = new byte[size];
        int index;
        // A null source shifts the start: value drops by the start position and reading begins one
        // byte later.
        if (source == null) {
          int nextPosition = position;
          nextPosition++;
          index = 0;
          value = -position + value;
          position = nextPosition;
        } else {
          index = 0;
        }
        while (true) {
          result[index] = (byte) value;
          if (++index == size) {
            // new String(bytes, 0) is the deprecated hibyte constructor: each char is the byte's
            // eight bits with a zero high byte.
            out[0] = new String(result, 0);
            return;
          }
          byte delta = source[position];
          position++;
          value = -delta + value;
        }
      }

      // Called first in the static initializer, so decodeName sees this array and seed before any
      // decoding.
      static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 27;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      private static byte[] nameBytes = null;
      private static int nameSeed = 0;
      private static int decodeCounterA;
      private static int decodeCounterB;
      private static int counterA;
      private static int counterB;
      // Four key chars consumed by the 16-round decoder: keyA and keyD go straight to the
      // reflective round function, while keyB and keyC are XORed with a long constant and cast to
      // char before being mixed in.
      private static char keyA;
      private static char keyB;
      private static char keyC;
      private static char keyD;

      static {
        initNameBytes();
        decodeCounterA = 0;
        decodeCounterB = 1;
        counterA = 0;
        counterB = 1;
        keyA = '\u26e2';
        keyB = '\uc372';
        keyC = '\uba54';
        keyD = '\u5034';
      }

      @Override
      public String createQuery() {
        // With counterA at its initial 0, next is 53 and odd, so the first call takes the else
        // branch.
        int next = counterA + 53;
        counterB = next % 128;
        Object decoded;
        if (next % 2 == 0) {
          ViewConfiguration.getLongPressTimeout();
          int length = 55 / (ViewConfiguration.getWindowTouchSlop() >> 41);
          Object[] result = new Object[1];
          decodeQuery("", length, result);
          decoded = result[0];
        } else {
          ViewConfiguration.getLongPressTimeout();
          // For a touch slop below 256 this length is 29, the number of decoded chars kept from
          // the output.
          int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 29;
          Object[] result = new Object[1];
          decodeQuery("", length, result);
          decoded = result[0];
        }
        String query = ((String) decoded).intern();
        int after = counterB + 37;
        counterA = after % 128;
        return query;
      }

      // Decodes the obfuscated query text in two-character blocks over 16 rounds.
      private static void decodeQuery(String encoded, int length, Object[] out) {
        int next = decodeCounterA + 69;
        decodeCounterB = next % 128;
        Object source;
        if (encoded != null) {
          source = encoded.toCharArray();
          int step = decodeCounterA + 17;
          decodeCounterB = step % 128;
          if (step % 2 == 0) {
          }
        } else {
          source = encoded;
        }
        // chars must have even length, since each step reads indices cancel and cancel + 1.
        char[] chars = (char[]) source;
        isLayoutRequested state = new isLayoutRequested();
        // decoded matches the input length; only the first length chars are kept when the String
        // is built.
        char[] decoded = new char[chars.length];
        state.cancel = 0;
        char[] block = new char[2];
        while (state.cancel < chars.length) {
          block[0] = chars[state.cancel];
          block[1] = chars[state.cancel + 1];
          int step = decodeCounterA + 17;
          decodeCounterB = step % 128;
          // sum starts at 58224 for each two-char block and drops by 40503 per round: round 1 uses
          // 17721, round 2 uses -22782, and it ends at -589824 after 16 rounds.
          int sum = 58224;
          for (int round = 0; round < 16; round++) {
            int roundStep = decodeCounterB + 109;
            decodeCounterA = roundStep % 128;
            char right = block[1];
            char left = block[0];
            // Java precedence adds before XOR, so this is (left + sum) ^ ((left << 4) + the
            // keyC-derived char); shifted passes left >>> 5 to the round function separately.
            int mixed = left + sum ^ (left << 4) + (char) (int) (keyC ^ 0x8b3dd43dc87da944L);
            int shifted = left >>> 5;
            char key = keyA;
            char newRight;
            try {
              // The round function takes the current right half, the two mixes and keyA, and its
              // char result replaces block[1].
              Object[] args = {(int) right, mixed, shifted, (int) key};
              Object method = LayoutInfo.isDuplicateParentStateEnabled.get(693029573);
              if (method == null) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char classKey = (char) ((zoomControlsTimeout < 0L ? -1
                    : zoomControlsTimeout == 0L ? 0 : 1) + 31625);
                int classOffset = 686 - Color.argb(0, 0, 0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                Class<?> owner = (Class<?>) LayoutInfo.CipherOutputStream(classKey, classOffset,
                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 65);
                byte countSeed = (byte) 0;
                byte offsetSeed = (byte) countSeed;
                Object[] name = new Object[1];
                decodeName(countSeed, offsetSeed, (byte) offsetSeed, name);
                method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                LayoutInfo.isDuplicateParentStateEnabled.put(693029573, method);
              }
              newRight = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              throw rethrowCause(e);
            }
            block[1] = newRight;
            // The left half is updated second, from the new right half, so swapping these two
            // steps would feed the old right value into the second mix.
            char leftAgain = block[0];
            int mixedRight = newRight + sum
                ^ (newRight << 4) + (char) (int) (keyB ^ 0x8b3dd43dc87da944L);
            int shiftedRight = newRight >>> 5;
            char secondKey = keyD;
            char newLeft;
            try {
              Object[] args = {(int) leftAgain, mixedRight, shiftedRight, (int) secondKey};
              Object method = LayoutInfo.isDuplicateParentStateEnabled.get(693029573);
              if (method == null) {
                char classKey = (char) (31626 - ExpandableListView.getPackedPositionGroup(0L));
                int classOffset = 686 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class<?> owner = (Class<?>) LayoutInfo.CipherOutputStream(classKey, classOffset,
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 66);
                byte countSeed = (byte) 0;
                byte offsetSeed = (byte) countSeed;
                Object[] name = new Object[1];
                decodeName(countSeed, offsetSeed, (byte) offsetSeed, name);
                method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                LayoutInfo.isDuplicateParentStateEnabled.put(693029573, method);
              }
              newLeft = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              throw rethrowCause(e);
            }
            block[0] = newLeft;
            // sum changes only after both halves are updated, so both halves of one round share
            // the same sum.
            sum -= 40503;
          }
          // The finished block goes back to the same two positions it was read from.
          decoded[state.cancel] = block[0];
          decoded[state.cancel + 1] = block[1];
          try {
            // state.cancel is not incremented anywhere in this loop body; this reflective call
            // receiving state is the last step before the loop test re-reads state.cancel.
            Object[] args = {state, state};
            Object method = LayoutInfo.isDuplicateParentStateEnabled.get(1611344572);
            if (method == null) {
              method = ((Class<?>) LayoutInfo.CipherOutputStream((char) (31652
                  - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                  339 - Color.alpha(0),
                  (ViewConfiguration.getPressedStateDuration() >> 16) + 78))
                  .getMethod("", Object.class, Object.class);
              LayoutInfo.isDuplicateParentStateEnabled.put(1611344572, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            throw rethrowCause(e);
          }
        }
        // length must not exceed chars.length, or the String constructor throws
        // IndexOutOfBoundsException.
        out[0] = new String(decoded, 0, length);
      }

      // Builds a name of count * 4 + 1 bytes: the first is 109 - seed * 4 and each later one
      // subtracts the next nameBytes entry. Position is incremented before each read, so reading
      // starts at 4 - offset * 4; with count 0 nameBytes is never read.
      private static void decodeName(byte count, short offset, byte seed, Object[] out) {
        int value = 109 - seed * 4;
        int size = count * 4 + 1;
        byte[] source = nameBytes;
        int position = 3 - offset * 4;
        byte[] result = new byte[size];
        int index;
        if (source == null) {
          // A null source lowers the first byte by size.
          value += -size;
          index = 0;
        } else {
          index = 0;
        }
        while (true) {
          int nextIndex = index + 1;
          result[index] = (byte) value;
          if (nextIndex == size) {
            out[0] = new String(result, 0);
            return;
          }
          position++;
          value += -source[position];
          index = nextIndex;
        }
      }

      // Called first in the static initializer, so decodeName sees this array before any query is
      // decoded.
      static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 131;
      }
    };
  }

  // Rethrows the cause of a failed reflective call, or the failure itself, without declaring it.
  private static <T extends Throwable> RuntimeException rethrowCause(Throwable error) throws T {
    // InvocationTargetException carries the exception thrown inside the invoked method as its
    // cause, so unwrapping surfaces that exception; errors without a cause are rethrown as they
    // are.
    Throwable cause = error.getCause();
    // The unchecked cast to T is erased, letting a checked exception escape without a throws
    // clause; the RuntimeException return type only lets callers write throw rethrowCause(e).
    throw (T) (cause != null ? cause : error);
  }

  @Override
  public final Single<Long> insertFaceMatchResult(final FaceMatchResultEntity faceMatchResultEntity) {
    int unused = 2 % 2;
    Single single = Single.fromCallable(new Callable() {
      private static int callCounterA;
      private static int callCounterB = 1;

      @Override
      public Object call() throws Exception {
        int next = callCounterA + 45;
        callCounterB = next % 128;
        if (next % 2 == 0) {
          insert();
          throw null;
        }
        return insert();
      }

      // Begins a transaction, inserts, marks it successful and always ends it in finally; if
      // insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // insert back.
      private Long insert() throws Exception {
        int next = callCounterA + 101;
        callCounterB = next % 128;
        FaceMatchResultDao_Impl.this.__db.beginTransaction();
        Long valueOf;
        try {
          long insertAndReturnId = FaceMatchResultDao_Impl.this.__insertionAdapterOfFaceMatchResultEntity.insertAndReturnId(faceMatchResultEntity);
          FaceMatchResultDao_Impl.this.__db.setTransactionSuccessful();
          valueOf = insertAndReturnId;
        } finally {
          FaceMatchResultDao_Impl.this.__db.endTransaction();
        }
        int after = callCounterA + 7;
        callCounterB = after % 128;
        return valueOf;
      }
    });
    int next = counterA + 123;
    counterB = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return single;
  }

  @Override
  public final Completable deleteAll() {
    int unused = 2 % 2;
    Completable fromCallable = Completable.fromCallable(new Callable() {
      private static int callCounterA;
      private static int callCounterB = 1;

      @Override
      public Object call() throws Exception {
        int next = callCounterB + 99;
        callCounterA = next % 128;
        Void result = delete();
        int after = callCounterB + 73;
        callCounterA = after % 128;
        return result;
      }

      // acquire comes before beginTransaction and release comes after endTransaction in finally,
      // so the shared statement is returned even when the delete throws.
      private Void delete() throws Exception {
        int next = callCounterA + 81;
        callCounterB = next % 128;
        SupportSQLiteStatement acquire = FaceMatchResultDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
        FaceMatchResultDao_Impl.this.__db.beginTransaction();
        try {
          // executeUpdateDelete returns the count of removed rows, which is discarded; an empty
          // table just removes zero rows.
          acquire.executeUpdateDelete();
          FaceMatchResultDao_Impl.this.__db.setTransactionSuccessful();
        } finally {
          FaceMatchResultDao_Impl.this.__db.endTransaction();
          FaceMatchResultDao_Impl.this.__preparedStmtOfDeleteAll.release(acquire);
        }
        int after = callCounterB + 115;
        callCounterA = after % 128;
        return null;
      }
    });
    int next = counterB + 89;
    counterA = next % 128;
    return fromCallable;
  }

  // Returns the immutable shared list from Collections.emptyList, so callers must not add to it.
  public static List<Class<?>> OverlayImagePainter() {
    int next = counterB + 55;
    counterA = next % 128;
    List<Class<?>> emptyList = Collections.emptyList();
    int after = counterA + 3;
    counterB = after % 128;
    return emptyList;
  }
}
