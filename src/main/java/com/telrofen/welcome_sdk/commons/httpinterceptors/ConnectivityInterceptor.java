/*
 * Stops outgoing HTTP calls when the device has no connected network. intercept asks
 * isNetworkAvailable, which reads the active NetworkInfo from ConnectivityManager, and throws
 * NoConnectivityException when the device is offline or the call times out. isNetworkAvailable
 * first runs decodeString, a block cipher over the static keys table whose helper methods are
 * found by reflection through decodeName and cached in LayoutInfo.methodCache. The static counters
 * flowSeed/flowState and decodeSeed/decodeState are shared across the methods and advanced mod
 * 128, and their parity chooses branches.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.app.Application;
import android.content.Context;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.FeistelState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.SocketTimeoutException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Singleton
public class ConnectivityInterceptor implements Interceptor {
  private static byte[] encodedNameBytes = null;
  private static int encodedNameOffset = 0;
  private static int decodeState;
  private static int decodeSeed;
  private static int flowState;
  private static int flowSeed;
  /**
   * Key table for decodeString. Each entry is passed through a reflectively found helper before
   * use; entries 0 to 15 of the working copy feed the 16 rounds, and entries 16 and 17 are XORed
   * in after them.
   */
  private static int[] keys;
  private Application application;

  static {
    initEncodedBytes();
    decodeState = 0;
    decodeSeed = 1;
    flowState = 0;
    flowSeed = 1;
    keys = new int[]{};
  }

  @Inject
  public ConnectivityInterceptor(Application application) {
    this.application = application;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    // While flowState is at its initial 0 the sum is 103, which is odd, so the second branch makes
    // the availability check.
    int step = flowState + 103;
    flowSeed = step % 128;
    boolean connected;
    if (step % 2 == 0) {
      connected = isNetworkAvailable(this.application);
      int trap = 20 / 0;
    } else {
      connected = isNetworkAvailable(this.application);
    }
    if (connected) {
      Request.Builder builder = chain.request().newBuilder();
      Response proceed;
      try {
        proceed = chain.proceed(builder.build());
      } catch (SocketTimeoutException unused) {
        throw new NoConnectivityException();
      }
      int nextStep = flowSeed + 93;
      flowState = nextStep % 128;
      return proceed;
    } else {
      throw new NoConnectivityException();
    }
  }

  /**
   * Returns true only when an active NetworkInfo exists and reports isConnected; a null active
   * network or a disconnected one falls through to false.
   */
  public static boolean isNetworkAvailable(Context context) {
    int step = flowSeed + 45;
    flowState = step % 128;
    int[] encodedService = {};
    int serviceLength = 12 - TextUtils.getOffsetAfter("", 0);
    Object[] objArr = new Object[1];
    decodeString(encodedService, serviceLength, objArr);
    // While the service name's table is empty the manager is looked up by its class.
    NetworkInfo activeNetworkInfo = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
    if (activeNetworkInfo != null) {
      int nextStep = flowState + 91;
      flowSeed = nextStep % 128;
      if (nextStep % 2 == 0) {
        activeNetworkInfo.isConnected();
        throw null;
      }
      if (activeNetworkInfo.isConnected()) {
        return true;
      }
    }
    int finalStep = flowSeed + 21;
    flowState = finalStep % 128;
    if (finalStep % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return false;
  }

  // Decodes an obfuscated string with a 16-round Feistel cipher over the key table,
  // resolving the cipher's helpers reflectively.
  private static void decodeString(int[] encoded, int length, Object[] result) {
    try {
      FeistelState state = new FeistelState();
      char[] block = new char[4];
      char[] decoded = new char[encoded.length * 2];
      int[] roundKeys = keys;
      Throwable failure;
      decoding: {
        if (roundKeys != null) {
          int keyCount = roundKeys.length;
          int[] resolvedKeys = new int[keyCount];
          int step = decodeState + 75;
          decodeSeed = step % 128;
          // Each key is replaced by the int returned from a static helper, whose Method is found
          // once under id 346812283 and then reused from LayoutInfo.methodCache.
          for (int k = 0; k < keyCount; k++) {
            int key = roundKeys[k];
            int value;
            try {
              Object[] args = {key};
              // Both resolution loops use id 346812283, so whichever runs first fills the cache
              // entry and the other reuses it.
              Object method = LayoutInfo.methodCache.get(346812283);
              if (method == null) {
                Class helper = (Class) LayoutInfo.loadClass((char) (View.getDefaultSize(0, 0)
                        + 53942), 751 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        65 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                byte start = (byte) -1;
                byte offset = (byte) (start + 1);
                Object[] name = new Object[1];
                decodeName(start, offset, (byte) offset, name);
                method = helper.getMethod((String) name[0], int.class);
                LayoutInfo.methodCache.put(346812283, method);
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decoding;
            }
            resolvedKeys[k] = value;
          }
          roundKeys = resolvedKeys;
        }
        // workingKeys is sized from the first resolved table but filled from a second resolution
        // of the same static table, so both passes must yield the same length for the arraycopy.
        int keyCount = roundKeys.length;
        int[] workingKeys = new int[keyCount];
        int[] sourceKeys = keys;
        if (sourceKeys != null) {
          int sourceCount = sourceKeys.length;
          int[] resolvedSource = new int[sourceCount];
          for (int k = 0; k < sourceCount; k++) {
            int step = decodeSeed + 63;
            decodeState = step % 128;
            int key = sourceKeys[k];
            int value;
            try {
              Object[] args = {key};
              Object method = LayoutInfo.methodCache.get(346812283);
              if (method == null) {
                Class helper = (Class) LayoutInfo.loadClass((char) (53942
                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 751,
                        (ViewConfiguration.getScrollBarSize() >> 8) + 65);
                byte start = (byte) -1;
                byte offset = (byte) (start + 1);
                Object[] name = new Object[1];
                decodeName(start, offset, (byte) offset, name);
                method = helper.getMethod((String) name[0], int.class);
                LayoutInfo.methodCache.put(346812283, method);
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decoding;
            }
            resolvedSource[k] = value;
          }
          sourceKeys = resolvedSource;
        }
        System.arraycopy(sourceKeys, 0, workingKeys, 0, keyCount);
        state.index = 0;
        blocks:
        while (true) {
          // Nothing in this loop advances state.index, so the loop ends only if the helper that
          // receives state after each block moves it forward.
          if (state.index >= encoded.length) {
            // The result is cut to the requested length but never past the buffer: 4 encoded ints
            // give 8 chars, and a length of 12 still returns 8.
            result[0] = new String(decoded, 0, Math.min(length, decoded.length));
            return;
          }
          // Two ints are split into four 16-bit chars and rejoined as the left and right 32-bit
          // halves.
          block[0] = (char) (encoded[state.index] >> 16);
          block[1] = (char) encoded[state.index];
          block[2] = (char) (encoded[state.index + 1] >> 16);
          block[3] = (char) encoded[state.index + 1];
          state.left = (block[0] << 16) + block[1];
          state.right = (block[2] << 16) + block[3];
          // transformKeys runs on workingKeys before the rounds and again after the output is
          // written, and the array persists across blocks, so its effect accumulates from block to
          // block.
          FeistelState.transformKeys(workingKeys);
          int round = 0;
          // Each round XORs the left half with its key and mixes it with roundFunction. The mixed
          // value and state go to a reflective helper cached under id 1128742273. Then the right
          // half moves into left and the helper's result into right.
          while (round < 16) {
            state.left ^= workingKeys[round];
            int mixed = FeistelState.roundFunction(state.left);
            int value;
            try {
              Object[] args = new Object[4];
              args[3] = state;
              args[2] = state;
              args[1] = mixed;
              args[0] = state;
              Object method = LayoutInfo.methodCache.get(1128742273);
              if (method == null) {
                char seedChar = (char) (51699 - KeyEvent.getDeadChar(0, 0));
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                Class helper = (Class) LayoutInfo.loadClass(seedChar,
                        2897 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 30);
                byte start = (byte) -1;
                byte offset = (byte) (start + 1);
                Object[] name = new Object[1];
                decodeName(start, offset, (byte) (offset + 2), name);
                method = helper.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                LayoutInfo.methodCache.put(1128742273, method);
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break blocks;
            }
            state.left = state.right;
            state.right = value;
            round++;
            int step = decodeSeed + 41;
            decodeState = step % 128;
          }
          // Swapping after the last round undoes its half exchange before keys 16 and 17 are XORed
          // into right and left.
          int swap = state.left;
          state.left = state.right;
          state.right = swap;
          state.right ^= workingKeys[16];
          state.left ^= workingKeys[17];
          int leftValue = state.left;
          int rightValue = state.right;
          block[0] = (char) (state.left >>> 16);
          block[1] = (char) state.left;
          block[2] = (char) (state.right >>> 16);
          block[3] = (char) state.right;
          FeistelState.transformKeys(workingKeys);
          decoded[state.index * 2] = block[0];
          decoded[state.index * 2 + 1] = block[1];
          decoded[state.index * 2 + 2] = block[2];
          decoded[state.index * 2 + 3] = block[3];
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            // Called after every block with state twice; a failure here ends the loop and is
            // rethrown below.
            Object method = LayoutInfo.methodCache.get(-446471101);
            if (method == null) {
              char seedChar = (char) KeyEvent.keyCodeFromString("");
              float maxVolume = AudioTrack.getMaxVolume();
              long threadTime = SystemClock.currentThreadTimeMillis();
              Class helper = (Class) LayoutInfo.loadClass(seedChar,
                      3148 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                      32 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
              byte start = (byte) -1;
              byte offset = (byte) (start + 1);
              Object[] name = new Object[1];
              decodeName(start, offset, (byte) (offset + 3), name);
              method = helper.getMethod((String) name[0], Object.class, Object.class);
              LayoutInfo.methodCache.put(-446471101, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break;
          }
          int step = decodeState + 33;
          decodeSeed = step % 128;
        }
      }
      // Reflective invoke wraps a helper's exception in InvocationTargetException, so the cause is
      // thrown when present to surface the original error; otherwise the caught throwable itself
      // is thrown.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Builds a reflection lookup name from the encoded byte table.
  private static void decodeName(int start, int offset, byte seed, Object[] result) {
    // Output holds 1 - 4 * offset bytes, and the loop writes until position reaches last, which is
    // -4 * offset, so with offset 0 exactly one byte is produced.
    int index = start + 4;
    byte[] source = encodedNameBytes;
    int scaledOffset = offset * 4;
    int value = seed + 108;
    byte[] output = new byte[1 - scaledOffset];
    int last = 0 - scaledOffset;
    int position;
    if (source == null) {
      position = 0;
      value = index + -last;
    } else {
      position = 0;
    }
    while (true) {
      output[position] = (byte) value;
      if (position == last) {
        // The (bytes, hibyte) String constructor puts each byte, taken unsigned, in a char whose
        // high byte is 0.
        result[0] = new String(output, 0);
        return;
      }
      index++;
      position++;
      // Each further byte is the previous value minus the next table byte.
      value += -source[index];
    }
  }

  static void initEncodedBytes() {
    encodedNameBytes = new byte[]{};
    encodedNameOffset = 72;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes the cast unchecked, so checked throwables escape without a throws clause. The
    // RuntimeException return type lets callers write throw rethrow(e), so the compiler sees that
    // the path ends.
    throw (T) thrown;
  }
}
