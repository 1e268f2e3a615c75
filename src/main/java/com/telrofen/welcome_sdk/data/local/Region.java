/*
 * Region is an immutable value holding a label, a code and an emoji, with lookups that scan a list
 * for the entry whose code matches a given string. toString builds its text from the three fields,
 * interleaved with fragments produced by decryptString. decryptString rebuilds each fragment
 * character by character through static methods looked up by reflection and cached in
 * ReflectionCache.methodCache, then can rotate and reverse the buffer. decodeBytes derives the
 * reflective method names from keyBytes, which the static initializer sets through initKeys when
 * the class loads.
 */
package com.telrofen.welcome_sdk.data.local;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public class Region {
  private static byte[] keyBytes;
  private static int keySeed;
  // Opaque control-flow counters.
  private static int decryptCounter;
  private static int decryptState;
  private static int flowCounter;
  private static int flowSeed;
  private static int keyBase;
  /**
   * The fields are final and set once in the constructor; code is the only field the lookups
   * compare.
   */
  private final String label;
  private final String code;
  private final String emoji;

  public Region(String label, String code, String emoji) {
    this.label = label;
    this.code = code;
    this.emoji = emoji;
  }

  public String getLabel() {
    int i1 = flowSeed + 87;
    int i2 = flowCounter = i1 % 128;
    String str = this.label;
    int i4 = i2 + 39;
    flowSeed = i4 % 128;
    if (i4 % 2 == 0) {
      int i5 = 12 / 0;
    }
    return str;
  }

  public String getCode() {
    int i1 = flowSeed + 41;
    flowCounter = i1 % 128;
    int i2 = i1 % 2;
    String str = this.code;
    if (i2 != 0) {
      int i3 = 91 / 0;
    }
    return str;
  }

  public String getEmoji() {
    int i1 = flowSeed + 61;
    int i2 = i1 % 128;
    flowCounter = i2;
    if (i1 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    String str = this.emoji;
    i2 += 19;
    flowSeed = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 8 / 0;
    }
    return str;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
    // Each fragment's length, offset and rotation come from a constant adjusted by a platform
    // value, either through a sign test (adding or subtracting at most one) or a right shift by
    // 16, which gives 0 for any value below 65536; for example, a long-press timeout under 65536
    // leaves rotation1 at 9.
    int length1 = 15 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
    int offset1 = 253 - TextUtils.getOffsetBefore("", 0);
    int rotation1 = 9 - (ViewConfiguration.getLongPressTimeout() >> 16);
    Object[] objArr = new Object[1];
    decryptString("", length1, offset1, true, rotation1, objArr);
    // The decoded fragment arrives in objArr[0] and is interned, so repeated calls share one
    // String instance for it.
    StringBuilder append = builder.append(((String) objArr[0]).intern()).append(this.label).append('\'');
    long uptimeMillis = SystemClock.uptimeMillis();
    int length2 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 7;
    int offset2 = (ViewConfiguration.getEdgeSlop() >> 16) + 230;
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    int rotation2 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2;
    Object[] objArr2 = new Object[1];
    decryptString("", length2, offset2, false, rotation2, objArr2);
    StringBuilder append2 = append.append(((String) objArr2[0]).intern()).append(this.code).append('\'');
    int length3 = 9 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    int offset3 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 234;
    int rotation3 = 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
    Object[] objArr3 = new Object[1];
    decryptString("", length3, offset3, false, rotation3, objArr3);
    String result = append2.append(((String) objArr3[0]).intern()).append(this.emoji).append("").toString();
    int i1 = flowCounter + 3;
    flowSeed = i1 % 128;
    if (i1 % 2 == 0) {
      throw null;
    }
    return result;
  }

  /**
   * A linear scan returns the first region whose code equals isoCode, so with duplicates the
   * earliest wins; an empty list or no match gives null. Because equals is called on isoCode, a
   * null isoCode throws NullPointerException, while a region with a null code just fails to match.
   */
  public static Region findByIsoCode(List<Region> regions, String isoCode) {
    int i1 = flowCounter + 89;
    flowSeed = i1 % 128;
    Iterator<Region> it;
    if (i1 % 2 == 0) {
      it = regions.iterator();
      int i2 = 86 / 0;
    } else {
      it = regions.iterator();
    }
    while (it.hasNext()) {
      Region next = it.next();
      if (isoCode.equals(next.code)) {
        return next;
      }
      int i2 = flowCounter + 79;
      flowSeed = i2 % 128;
    }
    return null;
  }

  /**
   * Works like the two-argument lookup, but when nothing matches it returns defaultIfNotFound,
   * which may itself be null.
   */
  public static Region findByIsoCode(List<Region> regions, String isoCode, Region defaultIfNotFound) {
    Iterator<Region> it = regions.iterator();
    while (it.hasNext()) {
      int i1 = flowCounter + 77;
      flowSeed = i1 % 128;
      Region next = it.next();
      if (isoCode.equals(next.code)) {
        int i3 = flowSeed + 55;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
          int i4 = 59 / 0;
        }
        return next;
      }
    }
    return defaultIfNotFound;
  }

  // Restores an obfuscated string and stores it in result[0].
  private static void decryptString(String encoded, int length, int charOffset, boolean reverse, int rotation, Object[] result) {
    // The whole body is wrapped so that any Throwable, including causes unwrapped from reflective
    // calls, leaves through rethrow without being declared.
    try {
      Object source;
      if (encoded != null) {
        int i1 = decryptCounter + 57;
        decryptState = i1 % 128;
        if (i1 % 2 == 0) {
          encoded.toCharArray();
          ((Object) null).hashCode();
          throw null;
        }
        source = encoded.toCharArray();
      } else {
        source = encoded;
      }
      char[] charArray = (char[]) source;
      CipherState state = new CipherState();
      char[] chars = new char[length];
      state.index = 0;
      while (state.index < length) {
        state.current = charArray[state.index];
        // Each character is first shifted by charOffset and then replaced by the result of a
        // reflectively invoked static method that takes the shifted char and keyBase as ints.
        chars[state.index] = (char) (charOffset + state.current);
        int index = state.index;
        char c = chars[index];
        int key = keyBase;
        char charValue;
        try {
          Object[] args = new Object[2];
          args[1] = key;
          args[0] = (int) c;
          // The Method is resolved once per cache key and stored, so later calls skip class
          // resolution and name decoding.
          Object method = ReflectionCache.methodCache.get(-1527143316);
          if (method == null) {
            float minVolume = AudioTrack.getMinVolume();
            Class<?> cls = (Class<?>) ReflectionCache.resolveClass((char) (41959
                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                2251 - TextUtils.getOffsetBefore("", 0), KeyEvent.getDeadChar(0, 0) + 29);
            byte lengthSeed = (byte) 0;
            byte valueSeed = (byte) (lengthSeed + 1);
            Object[] methodName = new Object[1];
            decodeBytes(lengthSeed, valueSeed, (byte) -valueSeed, methodName);
            method = cls.getMethod((String) methodName[0], int.class, int.class);
            ReflectionCache.methodCache.put(-1527143316, method);
          }
          charValue = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        chars[index] = charValue;
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          // The loop body never increments state.index itself, so whether it ends depends on this
          // invoked method updating the CipherState it receives in both arguments.
          Object method = ReflectionCache.methodCache.get(1424251102);
          if (method == null) {
            Class<?> cls = (Class<?>) ReflectionCache.resolveClass((char) Color.argb(0, 0, 0, 0),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 485,
                29 - (ViewConfiguration.getEdgeSlop() >> 16));
            byte lengthSeed = (byte) 0;
            byte valueSeed = (byte) lengthSeed;
            Object[] methodName = new Object[1];
            decodeBytes(lengthSeed, valueSeed, (byte) (valueSeed - 1), methodName);
            method = cls.getMethod((String) methodName[0], Object.class, Object.class);
            ReflectionCache.methodCache.put(1424251102, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // The buffer is rotated left by rotation: with length 5 and shift 2, "abcde" becomes
      // "cdeab", since copy[0..1] goes to the tail and copy[2..4] to the front. A shift equal to
      // length leaves it unchanged, and a larger one makes arraycopy throw.
      if (rotation > 0) {
        int i1 = decryptCounter + 69;
        decryptState = i1 % 128;
        state.shift = rotation;
        char[] copy = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);
        System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
        System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
      }
      // Reversal writes into a separate array, because reversing in place would overwrite
      // characters that have not yet been read; like the first loop, it advances only through the
      // reflective call.
      if (reverse) {
        char[] reversed = new char[length];
        state.index = 0;
        while (state.index < length) {
          reversed[state.index] = chars[length - state.index - 1];
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(1424251102);
            if (method == null) {
              Class<?> cls = (Class<?>) ReflectionCache.resolveClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                  485 - (KeyEvent.getMaxKeyCode() >> 16),
                  29 - View.combineMeasuredStates(0, 0));
              byte lengthSeed = (byte) 0;
              byte valueSeed = (byte) lengthSeed;
              Object[] methodName = new Object[1];
              decodeBytes(lengthSeed, valueSeed, (byte) (valueSeed - 1), methodName);
              method = cls.getMethod((String) methodName[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(1424251102, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        chars = reversed;
      }
      // The caller reads the finished text from result[0], since the method itself returns
      // nothing.
      result[0] = new String(chars);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Called from the static initializer, so keyBytes is set before decodeBytes can read it.
   */
  static void initKeys() {
    keyBytes = new byte[]{};
    keySeed = 221;
  }

  static {
    // Runs once when the class loads, so keyBytes and keyBase hold their values before any
    // toString call reaches decryptString.
    initKeys();
    decryptCounter = 0;
    decryptState = 1;
    flowCounter = 0;
    flowSeed = 1;
    keyBase = 1270198779;
  }

  // Builds a string from the key bytes and stores it in out[0].
  private static void decodeBytes(byte lengthSeed, int valueSeed, short indexSeed, Object[] out) {
    // The output length is lengthSeed*4+1 and the first byte is valueSeed*3+98. Each later byte
    // subtracts the next keyBytes entry, starting at index indexSeed+5, and the cast to byte wraps
    // values outside -128..127. With lengthSeed 0, as at both call sites, only one byte is written
    // and keyBytes is never indexed.
    int index = indexSeed + 4;
    int length = lengthSeed * 4 + 1;
    int value = valueSeed * 3 + 98;
    byte[] source = keyBytes;
    byte[] decoded = new byte[length];
    int position;
    if (source == null) {
      position = 0;
      // Without a key table, the starting value becomes index minus length instead of the
      // valueSeed-based value.
      value = index + -length;
    } else {
      position = 0;
    }
    while (true) {
      decoded[position] = (byte) value;
      if (++position == length) {
        // The String(byte[], int) constructor takes each char as the byte's low eight bits, with
        // the given high byte, here 0.
        out[0] = new String(decoded, 0);
        return;
      }
      index++;
      value += -source[index];
    }
  }

  /**
   * The unchecked cast to T lets a checked Throwable pass without a throws clause, and the
   * RuntimeException return type lets callers write throw rethrow(...) so the compiler treats that
   * path as ending.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
