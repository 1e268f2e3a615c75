/*
 * Wraps each download response so that reading its body reports progress to a listener. intercept
 * reads a numeric id from a request header, removes that header before forwarding the request, and
 * puts the original body inside a DownloadProgressResponseBody that carries the id and listener.
 * Header names come from decode, which shifts and transforms characters through reflectively
 * resolved methods, then rotates and optionally reverses them. The methods' names come from
 * decodeMethodName, and resolved methods are cached in ReflectionCache.methodCache under integer
 * keys. The static initializer must fill decodeBytes and charKey before either helper runs.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.StringDecodeState;
import com.telrofen.welcome_sdk.data.remote.DownloadProgressResponseBody;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor that holds one listener and hands it to every response body it wraps.
 */
public class DownloadProgressInterceptor implements Interceptor {

    private static byte[] decodeBytes = null;
    private static int decodeKey = 0;
    private static int charKey;
    private static int decodeEvenCounter;
    private static int decodeOddCounter;
    private static int evenCounter;
    private static int oddCounter;

    /**
     * Passed unchanged into each DownloadProgressResponseBody this interceptor creates.
     */
    private DownloadProgressResponseBody.DownloadProgressListener listener;

    static {
        // Fills decodeBytes, which decodeMethodName reads later.
        initDecodeBytes();
        decodeEvenCounter = 0;
        decodeOddCounter = 1;
        evenCounter = 0;
        oddCounter = 1;
        initKeys();
        // These three calls run for their side effects only; their results are discarded.
        android.os.Process.myPid();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        TextUtils.indexOf("", "");
        // evenCounter was just set to 0, so next is 51, which is odd, and the branch below is
        // skipped.
        int next = evenCounter + 51;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public DownloadProgressInterceptor(DownloadProgressResponseBody.DownloadProgressListener listener) {
        this.listener = listener;
    }

    /**
     * Copy the custom download progress response body and replace the incoming response with the custom one just created
     * @param chain: the chain of interceptors
     * @return the response forwarded to the chain
     * @throws IOException
     */
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The parity of next chooses which argument set decodes the header name. evenCounter is
        // assigned only 0 in the static block, so next is 33 (odd) and the else branch runs.
        int next = evenCounter + 33;
        oddCounter = next % 128;
        int downloadId;
        // headerRead is left when the header is absent, so the counter step at 554 still runs.
        // resolved is left only when the value fails to parse, which skips that step.
        resolved: {
            headerRead: {
                String header;
                if (next % 2 == 0) {
                    Request request = chain.request();
                    int length = 69 - ViewConfiguration.getWindowTouchSlop() % 56;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    // The nested conditional gives -1, 0 or 1 depending on how the clock reading
                    // compares with 1.
                    int charOffset = 19174 / (elapsedRealtimeNanos < 1L ? -1 : elapsedRealtimeNanos == 1L ? 0 : 1);
                    int rotation = 94 - ExpandableListView.getPackedPositionGroup(0L);
                    Object[] result = new Object[1];
                    decode("",
                            length, charOffset, false, rotation, result);
                    // The decoded name is interned, and header() returns null when the request
                    // lacks it.
                    header = request.header(((String) result[0]).intern());
                    // A request without the header gets id 0, and no parse is attempted.
                    if (header == null) {
                        downloadId = 0;
                        break headerRead;
                    }
                } else {
                    Request request = chain.request();
                    // A window touch slop below 256 shifts to 0, so length is 19.
                    int length = 19 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    // With a positive clock reading, the sign term is 1 and charOffset is 264.
                    int charOffset = 265 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    int rotation = ExpandableListView.getPackedPositionGroup(0L) + 19;
                    Object[] result = new Object[1];
                    decode("",
                            length, charOffset, false, rotation, result);
                    header = request.header(((String) result[0]).intern());
                    if (header == null) {
                        downloadId = 0;
                        break headerRead;
                    }
                }
                try {
                    // The header must hold a decimal integer. For example, "12" yields id 12.
                    downloadId = Integer.parseInt(header);
                } catch (NumberFormatException e) {
                    // A malformed value is logged and replaced with id 0, so the request still
                    // proceeds.
                    e.printStackTrace();
                    downloadId = 0;
                    break resolved;
                }
            }
            int step = evenCounter + 79;
            oddCounter = step % 128;
        }
        // This is the same length 19 and rotation 19 as the branch at 532. When the timeout is
        // positive, the offset is also 264, so the header that was read is the one stripped.
        Request.Builder builder = chain.request().newBuilder();
        int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 19;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int charOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 263;
        int rotation = 19 - View.resolveSize(0, 0);
        Object[] result = new Object[1];
        decode("", length, charOffset,
                false, rotation, result);
        // The request is forwarded without the id header, and the server's response is wrapped
        // below.
        Response response = chain.proceed(builder.removeHeader(((String) result[0]).intern()).build());
        // The original body is wrapped, not copied. The id is 0 when the header was missing or
        // unparsable.
        return response.newBuilder().body(new DownloadProgressResponseBody(response.body(), downloadId, listener))
                .build();
    }

    /**
     * Decodes an encoded string of {@code length} characters, optionally rotating
     * and reversing it, and stores the result in {@code out[0]}.
     */
    private static void decode(String encoded, int length, int charOffset, boolean reverse, int rotation, Object[] out) {
        try {
            // length and rotation are capped so that every array access below stays inside input
            // and output.
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            length = Math.min(length, input.length);
            rotation = Math.min(rotation, length);
            StringDecodeState state = new StringDecodeState();
            char[] output = new char[length];
            state.position = 0;
            Throwable error;
            decoding: while (true) {
                // After every character is converted, the output is rotated left by rotation
                // places. For example, with length 5 and rotation 2, "abcde" becomes "cdeab". Copy
                // positions 0–1 go to 3–4, and positions 2–4 go to 0–2.
                if (state.position >= length) {
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        System.arraycopy(copy, 0, output, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, output, 0, length - state.rotation);
                        int step = decodeEvenCounter + 87;
                        decodeOddCounter = step % 128;
                    }
                    if (reverse) {
                        int step = decodeOddCounter + 15;
                        decodeEvenCounter = step % 128;
                        char[] reversed = new char[length];
                        state.position = 0;
                        // This loop ends only when the reflectively invoked method, which receives
                        // state, advances state.position.
                        while (state.position < length) {
                            int innerStep = decodeEvenCounter + 97;
                            decodeOddCounter = innerStep % 128;
                            reversed[state.position] = output[length - state.position - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(1424251102);
                                if (method == null) {
                                    Class targetClass = (Class) ReflectionCache.resolveClass((char) Color.argb(0, 0, 0, 0),
                                            485 - Color.red(0), 29 - Drawable.resolveOpacity(0, 0));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(zero, zeroCopy, (byte) (zeroCopy - 1), nameOut);
                                    method = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1424251102, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                // A failed reflective call leaves the loop with the error kept,
                                // and it is rethrown after the loop.
                                error = e1;
                                break decoding;
                            }
                        }
                        output = reversed;
                    }
                    out[0] = new String(output);
                    return;
                }
                int step = decodeOddCounter + 103;
                decodeEvenCounter = step % 128;
                // Each character is first shifted by charOffset. It is then replaced by the result
                // of a reflective (int, int) call with charKey as the second argument.
                state.current = input[state.position];
                output[state.position] = (char) (charOffset + state.current);
                int index = state.position;
                char value = output[index];
                int key = charKey;
                char transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    // The method is resolved and its name decoded only while the cache has no
                    // entry for this key. After that, the cached Method is reused.
                    Object method = ReflectionCache.methodCache.get(-1527143316);
                    if (method == null) {
                        Class targetClass = (Class) ReflectionCache.resolveClass((char) (TextUtils.indexOf("", "") + 41959),
                                View.resolveSize(0, 0) + 2251, 29 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] nameOut = new Object[1];
                        decodeMethodName(zero, one, (byte) -one, nameOut);
                        method = targetClass.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-1527143316, method);
                    }
                    transformed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
                output[index] = transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1424251102);
                    if (method == null) {
                        char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class targetClass = (Class) ReflectionCache.resolveClass(classKey,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 486,
                                29 - Color.alpha(0));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(zero, zeroCopy, (byte) (zeroCopy - 1), nameOut);
                        method = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1424251102, method);
                    }
                    ((Method) method).invoke(null, args);
                    // The reflective call on state is what advances state.position for the next
                    // character.
                    continue;
                } catch (Throwable e1) {
                    error = e1;
                }
                break;
            }
            // Reflection wraps the target's exception, so the cause is thrown when present.
            // Otherwise the throwable itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow relies on an unchecked generic cast, so checked throwables pass through
            // without a throws clause.
            throw rethrow(undeclared);
        }
    }

    static void initKeys() {
        // The second argument of every per-character transform in decode.
        charKey = 1270198779;
    }

    /**
     * Builds the name of a reflectively called method from the decode bytes.
     */
    private static void decodeMethodName(short lengthSeed, short valueSeed, short start, Object[] out) {
        // The name has 1 − 2·lengthSeed bytes and starts at 98 + 3·valueSeed. With lengthSeed 0,
        // as in every call here, one byte is written and the method returns before decodeBytes is
        // read. For example, the call at 648 gives a single byte of 101.
        byte[] source = decodeBytes;
        int doubled = lengthSeed * 2;
        int value = valueSeed * 3 + 98;
        int index = start + 4;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int written = -1;
        if (source == null) {
            value = index + last;
        }
        while (true) {
            index++;
            written++;
            // Bytes are stored in a String whose high byte is 0, so each char equals its byte
            // value masked to 0–255.
            result[written] = (byte) value;
            if (written == last) {
                out[0] = new String(result, 0);
                return;
            }
            // For longer names, each later byte adds the next decodeBytes entry to the running
            // value.
            value += source[index];
        }
    }

    /**
     * Supplies the array that decodeMethodName reads.
     */
    static void initDecodeBytes() {
        decodeBytes = new byte[]{};
        decodeKey = 32;
    }

    /**
     * The cast to T is erased at runtime, so the given throwable is thrown as it is. The declared
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
