/*
 * Logs each HTTP call made through OkHttp to Timber: a start line with method, URL and protocol,
 * the request body when it reads as text, then a response line with status, message, final URL,
 * elapsed milliseconds and size, and the response body when it reads as text. Every fixed piece of
 * log text is built at run time by decodeString or decodeChars, which write into a one-element
 * Object array that the caller reads back and interns. Both decoders read static keys that
 * initPayload and initKeys set in the static initializer. They also call helper methods found by
 * reflection and cached in LayoutInfo.methodCache, so each lookup runs once per cache id.
 * isPrintable works on a copied prefix, and the response body is read from a clone, so the caller
 * still receives the full response.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.DecodeRange;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

import timber.log.Timber;

/**
 * All key, table and counter fields are static, so every instance shares them and the static block
 * runs once, when the class is loaded.
 */
public class LoggingInterceptor implements Interceptor {

    /**
     * Seed handed to buildKeyString when decodeString resolves its round helper; initPayload sets
     * it to 5.
     */
    private static int keyOffset;
    /**
     * Table of byte deltas that buildKeyString adds up, one per output byte after the first.
     */
    private static byte[] payloadBytes;
    /**
     * Checked first in decodeChars; with the value initKeys sets, the byte branch is the one that
     * runs.
     */
    private static boolean useByteSource;
    private static int stateB;
    /**
     * Selects the char branch of decodeChars, reached only when useByteSource is false.
     */
    private static boolean useCharSource;
    /**
     * Lookup table for decodeChars; each call maps every entry through a reflective helper into a
     * fresh copy and leaves this array untouched.
     */
    private static char[] keyChars;
    private static int phaseIndex;
    /**
     * Mixed into the first half of every decodeString round.
     */
    private static char xorKeyC;
    private static int stateA;
    /**
     * Mixed into the second half of every decodeString round.
     */
    private static char xorKeyD;
    /**
     * Passed through a reflective helper in decodeChars; the helper's result is the value combined
     * with each table entry.
     */
    private static int mixKey;
    /**
     * Key for the first half of a decodeString round, XORed with a long constant and cut to a char
     * before use.
     */
    private static char xorKeyB;
    /**
     * Key for the second half of a decodeString round.
     */
    private static char xorKeyA;
    private static int phaseCounter;
    /**
     * Fallback charset for request and response bodies whose media type names no charset; it is
     * set once, in the static block.
     */
    private static final Charset logCharset;

    static {
        // Both initializers must run before the decodeString call below, because that call reads
        // the xorKey fields and, on a cache miss, keyOffset.
        initPayload();
        stateB = 0;
        stateA = 1;
        phaseIndex = 0;
        phaseCounter = 1;
        initKeys();
        ViewConfiguration.getScrollBarFadeDuration();
        int charsetNameLength = 5 + (KeyEvent.getDeadChar(0, 0));
        Object[] charsetName = new Object[1];
        LoggingInterceptor.decodeString("", charsetNameLength, charsetName);
        // Charset.forName throws for an unsupported name, which would make class initialization
        // fail and so every later use of the class.
        logCharset = Charset.forName(((String) charsetName[0]).intern());
        int counter = LoggingInterceptor.phaseIndex + 107;
        LoggingInterceptor.phaseCounter = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The same request object is both logged and passed to chain.proceed, so logging never
        // changes what is sent.
        Request request = chain.request();
        RequestBody requestBody = request.body();
        // Body presence is checked once and decides the size suffix, the body logging and which
        // end line is written.
        boolean hasRequestBody = requestBody != null ? true : false;
        if (hasRequestBody) {
            int bodyCounter = LoggingInterceptor.phaseCounter + 11;
            LoggingInterceptor.phaseIndex = bodyCounter % 128;
        }
        Connection connection = chain.connection();
        // chain.connection() is null when the interceptor runs at the application level, so
        // HTTP/1.1 is logged as the protocol there.
        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
        StringBuilder startBuilder = new StringBuilder();
        int startLength = 4 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] startPrefix = new Object[1];
        LoggingInterceptor.decodeString("", startLength, startPrefix);
        // Start line: decoded prefix, method, a space, the URL, a space, then the protocol.
        String requestStartMessage = startBuilder.append(((String) startPrefix[0]).intern()).append(request.method()).append(' ').append(request.url()).append(' ').append(protocol).toString();
        if (hasRequestBody) {
            StringBuilder sizeBuilder = new StringBuilder().append(requestStartMessage);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int sizePrefixLength = 126 + (elapsedCpuTime < 0 ? -1 : elapsedCpuTime == 0 ? 0 : 1);
            Object[] sizePrefix = new Object[1];
            LoggingInterceptor.decodeChars(null, "", null, sizePrefixLength, sizePrefix);
            // contentLength() may be -1 for an unknown length, and that -1 is logged as is between
            // the two decoded pieces.
            StringBuilder sizeBuilderWithLength = sizeBuilder.append(((String) sizePrefix[0]).intern()).append(requestBody.contentLength());
            int sizeSuffixLength = 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] sizeSuffix = new Object[1];
            LoggingInterceptor.decodeChars(null, "", null, sizeSuffixLength, sizeSuffix);
            requestStartMessage = sizeBuilderWithLength.append(((String) sizeSuffix[0]).intern()).toString();
        }
        Timber.d(requestStartMessage, new Object[0]);
        if (hasRequestBody) {
            Buffer requestBuffer = new Buffer();
            // A charset named in the content type overrides logCharset; charset(default) returns
            // the default when the type names none.
            Charset charset = logCharset;
            MediaType contentType = requestBody.contentType();
            boolean skipBody = false;
            if (contentType != null) {
                charset = contentType.charset(charset);
                // skipBody starts true only when the media type has a type part; the check below
                // narrows it to one decoded type name.
                skipBody = contentType.type() == null ? false : true;
            }
            if (skipBody) {
                String type = contentType.type();
                int typeLength = 128 + (TextUtils.indexOf("", '0', 0, 0));
                Object[] typeName = new Object[1];
                LoggingInterceptor.decodeChars(null, "", null, typeLength, typeName);
                // Only an exact match with the decoded type name keeps skipBody true, for example
                // a body whose type equals that name is never written to the buffer.
                skipBody = type.equals(((String) typeName[0]).intern()) ? true : false;
            }
            if (!skipBody) {
                // The body is written into a private buffer, so reading it below consumes only
                // that copy. When it is skipped, the empty buffer passes isPrintable and an empty
                // body line is logged.
                requestBody.writeTo(requestBuffer);
            }
            // Blank line separates the header lines from the body dump.
            Timber.d("", new Object[0]);
            if (LoggingInterceptor.isPrintable(requestBuffer)) {
                StringBuilder bodyBuilder = new StringBuilder();
                float fraction = TypedValue.complexToFraction(0, 0f, 0f);
                int bodyPrefixLength = 127 + (fraction > 0f ? 1 : (fraction == 0f ? 0 : -1));
                Object[] bodyPrefix = new Object[1];
                LoggingInterceptor.decodeChars(null, "", null, bodyPrefixLength, bodyPrefix);
                // readString drains requestBuffer, which is safe because the buffer is local and
                // not used again.
                Timber.d(bodyBuilder.append(((String) bodyPrefix[0]).intern()).append(requestBuffer.readString(charset)).toString(), new Object[0]);
                StringBuilder endBuilder = new StringBuilder();
                int endPrefixLength = 8 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] endPrefix = new Object[1];
                LoggingInterceptor.decodeString("", endPrefixLength, endPrefix);
                StringBuilder endBuilderWithMethod = endBuilder.append(((String) endPrefix[0]).intern()).append(request.method());
                int endMiddleLength = 127 + (ViewConfiguration.getKeyRepeatDelay() >> 16);
                Object[] endMiddle = new Object[1];
                LoggingInterceptor.decodeChars(null, "", null, endMiddleLength, endMiddle);
                StringBuilder endBuilderWithLength = endBuilderWithMethod.append(((String) endMiddle[0]).intern()).append(requestBody.contentLength());
                int endSuffixLength = 127 + (TextUtils.indexOf("", "", 0, 0));
                Object[] endSuffix = new Object[1];
                LoggingInterceptor.decodeChars(null, "", null, endSuffixLength, endSuffix);
                // End line for a text body: decoded prefix, method, decoded middle, content
                // length, decoded suffix.
                Timber.d(endBuilderWithLength.append(((String) endSuffix[0]).intern()).toString(), new Object[0]);
            } else {
                StringBuilder endBuilder = new StringBuilder();
                int endPrefixLength = 8 + (ViewConfiguration.getFadingEdgeLength() >> 16);
                Object[] endPrefix = new Object[1];
                LoggingInterceptor.decodeString("", endPrefixLength, endPrefix);
                StringBuilder endBuilderWithMethod = endBuilder.append(((String) endPrefix[0]).intern()).append(request.method());
                int endMiddleLength = View.resolveSizeAndState(0, 0, 0) + 127;
                Object[] endMiddle = new Object[1];
                LoggingInterceptor.decodeChars(null, "", null, endMiddleLength, endMiddle);
                StringBuilder endBuilderWithLength = endBuilderWithMethod.append(((String) endMiddle[0]).intern()).append(requestBody.contentLength());
                int endSuffixLength = 19 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                Object[] endSuffix = new Object[1];
                LoggingInterceptor.decodeString("", endSuffixLength, endSuffix);
                Timber.d(endBuilderWithLength.append(((String) endSuffix[0]).intern()).toString(), new Object[0]);
            }
        } else {
            StringBuilder endBuilder = new StringBuilder();
            int endPrefixLength = 9 + (TextUtils.lastIndexOf("", '0', 0, 0));
            Object[] endPrefix = new Object[1];
            LoggingInterceptor.decodeString("", endPrefixLength, endPrefix);
            Timber.d(endBuilder.append(((String) endPrefix[0]).intern()).append(request.method()).toString(), new Object[0]);
        }
        // Timing starts after all request logging, so only the downstream chain is measured.
        long startNanos = System.nanoTime();
        Response response;
        try {
            // Precise rethrow lets the catch below take Exception and still rethrow e, since the
            // try body throws only IOException or unchecked exceptions.
            response = chain.proceed(request);
        }
        catch(Exception e) {
            StringBuilder failureBuilder = new StringBuilder();
            int failurePrefixLength = 127 - (Gravity.getAbsoluteGravity(0, 0));
            Object[] failurePrefix = new Object[1];
            LoggingInterceptor.decodeChars(null, "", null, failurePrefixLength, failurePrefix);
            // Any failure is logged with its toString and rethrown unchanged, so callers see the
            // original exception.
            Timber.d(failureBuilder.append(((String) failurePrefix[0]).intern()).append(e).toString(), new Object[0]);
            throw e;
        }

        // toMillis truncates; for example 2,700,000 elapsed nanoseconds is logged as 2.
        long tookMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos);
        ResponseBody responseBody = response.body();
        String bodySize;
        // The declared length is read once and reused below to decide whether the body text is
        // printed.
        long contentLength = responseBody.contentLength();
        // A known length, for example 512, becomes "512" followed by a decoded unit; -1 uses a
        // decoded placeholder on its own.
        if(contentLength != -1) {
            StringBuilder sizeBuilder = new StringBuilder().append(contentLength);
            int sizeSuffixLength = 5 - (View.MeasureSpec.makeMeasureSpec(0, 0));
            Object[] sizeSuffix = new Object[1];
            LoggingInterceptor.decodeString("", sizeSuffixLength, sizeSuffix);
            bodySize = sizeBuilder.append(((String) sizeSuffix[0]).intern()).toString();
        } else {
            int unknownSizeLength = 14 + (Drawable.resolveOpacity(0, 0));
            Object[] unknownSize = new Object[1];
            LoggingInterceptor.decodeString("", unknownSizeLength, unknownSize);
            bodySize = ((String) unknownSize[0]).intern();
        }

        StringBuilder responseBuilder = new StringBuilder();
        int responsePrefixLength = 128 + (TextUtils.indexOf("", '0'));
        Object[] responsePrefix = new Object[1];
        LoggingInterceptor.decodeChars(null, "", null, responsePrefixLength, responsePrefix);
        // response.request() is the request that actually produced this response, so its URL can
        // differ from the start line when later interceptors rewrite or redirect it.
        StringBuilder responseBuilderWithUrl = responseBuilder.append(((String) responsePrefix[0]).intern()).append(response.code()).append(' ').append(response.message()).append(' ').append(response.request().url());
        int timePrefixLength = 127 + (KeyEvent.getDeadChar(0, 0));
        Object[] timePrefix = new Object[1];
        LoggingInterceptor.decodeChars(null, "", null, timePrefixLength, timePrefix);
        StringBuilder responseBuilderWithTime = responseBuilderWithUrl.append(((String) timePrefix[0]).intern()).append(tookMillis);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int timeSuffixLength = 3 - (elapsedRealtimeNanos < 0 ? -1 : elapsedRealtimeNanos == 0 ? 0 : 1);
        Object[] timeSuffix = new Object[1];
        LoggingInterceptor.decodeString("", timeSuffixLength, timeSuffix);
        StringBuilder responseBuilderWithUnit = responseBuilderWithTime.append(((String) timeSuffix[0]).intern());
        int sizeSeparatorLength = ((byte) KeyEvent.getModifierMetaStateMask()) + 128;
        Object[] sizeSeparator = new Object[1];
        LoggingInterceptor.decodeChars(null, "", null, sizeSeparatorLength, sizeSeparator);
        StringBuilder responseBuilderWithSize = responseBuilderWithUnit.append(((String) sizeSeparator[0]).intern()).append(bodySize);
        int sizeEndLength = 127 + (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] sizeEnd = new Object[1];
        LoggingInterceptor.decodeChars(null, "", null, sizeEndLength, sizeEnd);
        // Response line: prefix, code, message and URL, then elapsed millis with its unit, then
        // the size text, closed by ')'.
        Timber.d(responseBuilderWithSize.append(((String) sizeEnd[0]).intern()).append(')').toString(), new Object[0]);
        // HttpHeaders.hasBody is false for responses that carry no body by protocol, such as HEAD
        // responses or 204 and 304 statuses; these get a single end line.
        if(!HttpHeaders.hasBody(response)) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int endLength = 13 - (elapsedRealtime < 0 ? -1 : elapsedRealtime == 0 ? 0 : 1);
            Object[] endMessage = new Object[1];
            LoggingInterceptor.decodeString("", endLength, endMessage);
            Timber.d(((String) endMessage[0]).intern(), new Object[0]);
        } else {
            BufferedSource source = responseBody.source();
            // The argument is Long.MAX_VALUE, so the whole body is pulled into the source's own
            // buffer before it is inspected.
            source.request(9223372036854775807L);
            // This buffer belongs to the source the caller will read, so it must not be consumed
            // here; the body text below is read from a clone.
            Buffer responseBuffer = source.buffer();
            Charset charset = logCharset;
            MediaType contentType = responseBody.contentType();
            if(contentType != null) {
                charset = contentType.charset(charset);
            }
            // A non-text body logs only its buffered size and returns early, skipping the body
            // text and the end line.
            if(!LoggingInterceptor.isPrintable(responseBuffer)) {
                Timber.d("", new Object[0]);
                StringBuilder binaryBuilder = new StringBuilder();
                int binaryPrefixLength = 22 + (android.os.Process.getGidForName(""));
                Object[] binaryPrefix = new Object[1];
                LoggingInterceptor.decodeString("", binaryPrefixLength, binaryPrefix);
                StringBuilder binaryBuilderWithSize = binaryBuilder.append(((String) binaryPrefix[0]).intern()).append(responseBuffer.size());
                int binarySuffixLength = 20 + (TextUtils.indexOf("", '0', 0));
                Object[] binarySuffix = new Object[1];
                LoggingInterceptor.decodeString("", binarySuffixLength, binarySuffix);
                Timber.d(binaryBuilderWithSize.append(((String) binarySuffix[0]).intern()).toString(), new Object[0]);
                return response;
            }

            // A declared length of 0 skips the body text; an unknown length of -1 still prints it,
            // since the buffer was filled regardless.
            if(contentLength != 0) {
                Timber.d("", new Object[0]);
                StringBuilder bodyBuilder = new StringBuilder();
                int bodyPrefixLength = 127 - (View.MeasureSpec.getMode(0));
                Object[] bodyPrefix = new Object[1];
                LoggingInterceptor.decodeChars(null, "", null, bodyPrefixLength, bodyPrefix);
                // clone() copies the buffer, so the caller can still read every byte of the
                // response body.
                Timber.d(bodyBuilder.append(((String) bodyPrefix[0]).intern()).append(responseBuffer.clone().readString(charset)).toString(), new Object[0]);
            }

            StringBuilder endBuilder = new StringBuilder();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int endPrefixLength = 13 + (scrollFriction > 0f ? 1 : (scrollFriction == 0f ? 0 : -1));
            Object[] endPrefix = new Object[1];
            LoggingInterceptor.decodeString("", endPrefixLength, endPrefix);
            // The logged size is the number of bytes actually buffered, which can differ from the
            // declared length, for example when that length is -1.
            StringBuilder endBuilderWithSize = endBuilder.append(((String) endPrefix[0]).intern()).append(responseBuffer.size());
            int endSuffixLength = 128 + (ImageFormat.getBitsPerPixel(0));
            Object[] endSuffix = new Object[1];
            LoggingInterceptor.decodeChars(null, "", null, endSuffixLength, endSuffix);
            Timber.d(endBuilderWithSize.append(((String) endSuffix[0]).intern()).toString(), new Object[0]);
        }

        int finalCounter = LoggingInterceptor.phaseIndex + 29;
        LoggingInterceptor.phaseCounter = finalCounter % 128;
        if(finalCounter % 2 == 0) {
            int trap = 88 / 0;
        }

        // The response is returned as received from the chain; logging does not alter it.
        return response;
    }

    // Deciphers the given text pair by pair over 16 rounds through reflectively resolved helpers; the result goes to out[0].
    private static void decodeString(String encoded, int length, Object[] out) {
        try {
            int counter = LoggingInterceptor.stateB + 19;
            int next = counter % 128;
            LoggingInterceptor.stateA = next;
            if(counter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }

            char[] source;
            if(encoded != null) {
                next += 119;
                LoggingInterceptor.stateB = next % 128;
                if(next % 2 != 0) {
                    source = encoded.toCharArray();
                    int trap = 17 / 0;
                } else {
                    source = encoded.toCharArray();
                }
            } else {
                source = null;
            }

            // The loop body never moves cursor.index itself; the reflective call after each pair
            // does, so the loop depends on that call to end.
            DecodeCursor cursor = new DecodeCursor();
            // Pairs are read at index and index + 1, so the source length must be even or the
            // second read goes past the end.
            char[] result = new char[source.length];
            cursor.index = 0;
            char[] pair = new char[2];
            while(cursor.index < source.length) {
                int step = LoggingInterceptor.stateA + 53;
                LoggingInterceptor.stateB = step % 128;
                pair[0] = source[cursor.index];
                pair[1] = source[cursor.index + 1];
                // sum drops by a fixed step after each of the 16 rounds, for example 58224 becomes
                // 17721 after the first, so each round mixes a different value.
                int sum = 58224;
                for(int round = 0; round < 16; round++) {
                    char right = pair[1];
                    char left = pair[0];
                    // + binds tighter than ^, so this is (left + sum) XOR ((left << 4) + key).
                    int mixedLeft = left + sum ^ (left << 4) + (char) (int) (LoggingInterceptor.xorKeyB ^ 0x8b3dd43dc87da944L);
                    int shiftedLeft = left >>> 5;
                    char firstKey = LoggingInterceptor.xorKeyC;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = ((int) firstKey);
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = ((int) right);
                        // Both halves of a round share cache id 693029573, so whichever runs first
                        // stores the method and later calls skip the class and name lookup.
                        Object method = LayoutInfo.methodCache.get(693029573);
                        if(method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class owner = (Class) LayoutInfo.resolveClass((char) (31626 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)), 685 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 65);
                            byte seed = (byte) LoggingInterceptor.keyOffset;
                            Object[] name = new Object[1];
                            LoggingInterceptor.buildKeyString((byte) -1, seed, (byte) (seed - 5), name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            LayoutInfo.methodCache.put(693029573, method);
                        }

                        // The helper takes the old right value, the two mixed terms and a key, all
                        // as ints, and its boxed Character result becomes the new right half.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    }
                    catch(Throwable e) {
                        // Reflection wraps the helper's own exception in
                        // InvocationTargetException; unwrapping the cause makes the helper's real
                        // exception propagate.
                        Throwable cause = e.getCause();
                        if(cause != null) {
                            throw cause;
                        }

                        throw e;
                    }

                    // The new right half is stored before the left half is computed, and the left
                    // half is mixed from it, so these two steps must stay in this order.
                    pair[1] = newRight;
                    char leftValue = pair[0];
                    int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (LoggingInterceptor.xorKeyD ^ 0x8b3dd43dc87da944L);
                    int shiftedRight = newRight >>> 5;
                    char secondKey = LoggingInterceptor.xorKeyA;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = ((int) secondKey);
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = ((int) leftValue);
                        Object method = LayoutInfo.methodCache.get(693029573);
                        if(method == null) {
                            Class owner = (Class) LayoutInfo.resolveClass((char) (ImageFormat.getBitsPerPixel(0) + 31627), 686 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 65 - TextUtils.getOffsetAfter("", 0));
                            byte seed = (byte) LoggingInterceptor.keyOffset;
                            Object[] name = new Object[1];
                            LoggingInterceptor.buildKeyString((byte) -1, seed, (byte) (seed - 5), name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            LayoutInfo.methodCache.put(693029573, method);
                        }

                        newLeft = (Character) ((Method) method).invoke(null, args);
                    }
                    catch(Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                            throw cause;
                        }

                        throw e;
                    }

                    pair[0] = newLeft;
                    // The decrement comes after both halves, so both halves of a round use the
                    // same sum.
                    sum -= 40503;
                }

                // The finished pair goes to the same positions it was read from, so the output
                // keeps the input's order.
                result[cursor.index] = pair[0];
                result[cursor.index + 1] = pair[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // This helper takes the cursor twice and advances it past the pair just
                    // written.
                    Object method = LayoutInfo.methodCache.get(1611344572);
                    if(method == null) {
                        char classKey = (char) (31652 - TextUtils.getTrimmedLength(""));
                        float complexValue = TypedValue.complexToFloat(0);
                        method = ((Class) LayoutInfo.resolveClass(classKey, (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 339, 78 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("", Object.class, Object.class);
                        LayoutInfo.methodCache.put(1611344572, method);
                    }

                    ((Method) method).invoke(null, args);
                }
                catch(Throwable e) {
                    Throwable cause = e.getCause();
                    if(cause != null) {
                        throw cause;
                    }

                    throw e;
                }
            }

            // Only the first length chars form the result, for example 10 deciphered chars with
            // length 7 give 7; a length beyond the array makes the String constructor throw.
            String text = new String(result, 0, length);
            int tail = LoggingInterceptor.stateB + 43;
            LoggingInterceptor.stateA = tail % 128;
            out[0] = text;
        }
        catch(Throwable e) {
            // rethrowUnchecked never returns; the leading throw only tells the compiler that this
            // path ends here.
            throw rethrowUnchecked(e);
        }
    }

    // Maps bytes, chars or codes through the deciphered key table; the result goes to out[0].
    private static void decodeChars(int[] codes, String byteText, String charText, int offset, Object[] out) {
        try {
            int counter = LoggingInterceptor.stateB + 43;
            LoggingInterceptor.stateA = counter % 128;
            char[] chars = charText != null ? charText.toCharArray() : null;
            byte[] bytes = byteText != null ? byteText.getBytes("") : null;
            DecodeRange range = new DecodeRange();
            // The table is copied and remapped on every call, so repeated calls do the same work
            // and never see a partly mapped table.
            char[] table = LoggingInterceptor.keyChars;
            if(table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for(int i = 0; i < tableLength; i++) {
                    char entry = table[i];
                    char decodedEntry;
                    try {
                        Object[] args = {(int) entry};
                        Object method = LayoutInfo.methodCache.get(202437794);
                        if(method == null) {
                            char classKey = (char) (54876 - ImageFormat.getBitsPerPixel(0));
                            int classIndex = 2550 - (ViewConfiguration.getTapTimeout() >> 16);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class owner = (Class) LayoutInfo.resolveClass(classKey, classIndex, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 40);
                            byte base = (byte) -1;
                            byte seed = (byte) -base;
                            Object[] name = new Object[1];
                            LoggingInterceptor.buildKeyString(base, seed, (byte) (seed - 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            LayoutInfo.methodCache.put(202437794, method);
                        }

                        // Each table entry goes to the helper as an int, and its Character result
                        // replaces that entry in the copy.
                        decodedEntry = (Character) ((Method) method).invoke(null, args);
                    }
                    catch(Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                            throw cause;
                        }

                        throw e;
                    }

                    decodedTable[i] = decodedEntry;
                }

                table = decodedTable;
            }

            int mix = LoggingInterceptor.mixKey;
            int mixValue;
            try {
                Object[] args = {mix};
                Object method = LayoutInfo.methodCache.get(-1714181063);
                if(method == null) {
                    Class owner = (Class) LayoutInfo.resolveClass((char) Color.green(0), 3104 - (byte) KeyEvent.getModifierMetaStateMask(), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 42);
                    byte base = (byte) -1;
                    byte seed = (byte) (base + 1);
                    Object[] name = new Object[1];
                    LoggingInterceptor.buildKeyString(base, seed, seed, name);
                    method = owner.getMethod((String) name[0], int.class);
                    LayoutInfo.methodCache.put(-1714181063, method);
                }

                // mixValue is computed once per call and used for every output char in all three
                // branches.
                mixValue = (Integer) ((Method) method).invoke(null, args);
            }
            catch(Throwable e) {
                Throwable cause = e.getCause();
                if(cause != null) {
                    throw cause;
                }

                throw e;
            }

            // The branches are tried in order byte, char, code, and each returns as soon as it has
            // written out[0].
            if(LoggingInterceptor.useByteSource) {
                range.length = bytes.length;
                char[] result = new char[range.length];
                range.position = 0;
                while(range.position < range.length) {
                    int step = LoggingInterceptor.stateA + 67;
                    LoggingInterceptor.stateB = step % 128;
                    if(step % 2 != 0) {
                        result[range.position] = (char) (table[bytes[range.length >>> 1 << range.position] * offset] * mixValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = range;
                            args[0] = range;
                            Object method = LayoutInfo.methodCache.get(-363288981);
                            if(method == null) {
                                Class owner = (Class) LayoutInfo.resolveClass((char) TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getTouchSlop() >> 8) + 543, 30 - (KeyEvent.getMaxKeyCode() >> 16));
                                byte base = (byte) -1;
                                byte seed = (byte) (base + 3);
                                Object[] name = new Object[1];
                                LoggingInterceptor.buildKeyString(base, seed, (byte) (seed - 2), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-363288981, method);
                            }

                            ((Method) method).invoke(null, args);
                        }
                        catch(Throwable e) {
                            Throwable cause = e.getCause();
                            if(cause != null) {
                                throw cause;
                            }

                            throw e;
                        }
                    }
                    else {
                        // Reads the source from the end: with length 3, position 0 takes bytes[2];
                        // the entry at that byte plus offset, minus mixValue, becomes the output
                        // char.
                        result[range.position] = (char) (table[bytes[range.length - 1 - range.position] + offset] - mixValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = range;
                            args[0] = range;
                            Object method = LayoutInfo.methodCache.get(-363288981);
                            if(method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                // The reflective call below, not this branch, advances
                                // range.position, so the loop depends on it to end.
                                Class owner = (Class) LayoutInfo.resolveClass((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), 543 - View.getDefaultSize(0, 0), KeyEvent.keyCodeFromString("") + 30);
                                byte base = (byte) -1;
                                byte seed = (byte) (base + 3);
                                Object[] name = new Object[1];
                                LoggingInterceptor.buildKeyString(base, seed, (byte) (seed - 2), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-363288981, method);
                            }

                            ((Method) method).invoke(null, args);
                        }
                        catch(Throwable e) {
                            Throwable cause = e.getCause();
                            if(cause != null) {
                                throw cause;
                            }

                            throw e;
                        }
                    }
                }

                out[0] = new String(result);
                return;
            }

            if(LoggingInterceptor.useCharSource) {
                range.length = chars.length;
                char[] result = new char[range.length];
                range.position = 0;
                while(range.position < range.length) {
                    int step = LoggingInterceptor.stateA + 1;
                    LoggingInterceptor.stateB = step % 128;
                    if(step % 2 != 0) {
                        result[range.position] = (char) (table[chars[range.length % range.position] / offset] * mixValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = range;
                            args[0] = range;
                            Object method = LayoutInfo.methodCache.get(-363288981);
                            if(method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class owner = (Class) LayoutInfo.resolveClass((char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), TextUtils.getOffsetAfter("", 0) + 543, TextUtils.getCapsMode("", 0, 0) + 30);
                                byte base = (byte) -1;
                                byte seed = (byte) (base + 3);
                                Object[] name = new Object[1];
                                LoggingInterceptor.buildKeyString(base, seed, (byte) (seed - 2), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-363288981, method);
                            }

                            ((Method) method).invoke(null, args);
                        }
                        catch(Throwable e) {
                            Throwable cause = e.getCause();
                            if(cause != null) {
                                throw cause;
                            }

                            throw e;
                        }
                    }
                    else {
                        // Reads the chars from the end and indexes the table with char minus
                        // offset, then subtracts mixValue.
                        result[range.position] = (char) (table[chars[range.length - 1 - range.position] - offset] - mixValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = range;
                            args[0] = range;
                            Object method = LayoutInfo.methodCache.get(-363288981);
                            if(method == null) {
                                Class owner = (Class) LayoutInfo.resolveClass((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), 543 - TextUtils.indexOf("", "", 0, 0), ImageFormat.getBitsPerPixel(0) + 31);
                                byte base = (byte) -1;
                                byte seed = (byte) (base + 3);
                                Object[] name = new Object[1];
                                LoggingInterceptor.buildKeyString(base, seed, (byte) (seed - 2), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-363288981, method);
                            }

                            ((Method) method).invoke(null, args);
                        }
                        catch(Throwable e) {
                            Throwable cause = e.getCause();
                            if(cause != null) {
                                throw cause;
                            }

                            throw e;
                        }
                    }
                }

                out[0] = new String(result);
                return;
            }

            // The code branch advances position itself rather than through reflection, and reads
            // codes from the end: for codes {a, b}, result[0] comes from b.
            range.length = codes.length;
            char[] result = new char[range.length];
            range.position = 0;
            int step = LoggingInterceptor.stateB + 83;
            LoggingInterceptor.stateA = step % 128;
            while(range.position < range.length) {
                // A code minus offset below zero or past the table length throws
                // ArrayIndexOutOfBoundsException, which rethrowUnchecked passes on.
                result[range.position] = (char) (table[codes[range.length - 1 - range.position] - offset] - mixValue);
                range.position++;
            }

            out[0] = new String(result);
        }
        catch(Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    // Treats the buffer as text when its first 16 code points hold no control characters other than whitespace.
    private static boolean isPrintable(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // At most 64 bytes are copied, for example all 10 of a 10-byte buffer but only 64 of a
            // 100-byte one; the source buffer is not consumed.
            buffer.copyTo(prefix, 0L, buffer.size() < 64L ? buffer.size() : 64L);
            int counter = LoggingInterceptor.phaseIndex + 85;
            LoggingInterceptor.phaseCounter = counter % 128;
            // Sixteen code points of at most four UTF-8 bytes each need at most 64 bytes, which
            // matches the copied prefix.
            for(int i = 0; i < 16; i++) {
                int step = LoggingInterceptor.phaseIndex + 83;
                LoggingInterceptor.phaseCounter = step % 128;
                if(step % 2 != 0) {
                    // A prefix that runs out before 16 code points counts as text, so an empty
                    // buffer is printable.
                    if(prefix.exhausted()) {
                        return true;
                    }
                } else {
                    boolean exhausted = prefix.exhausted();
                    int trap = 22 / 0;
                    if(exhausted) {
                        return true;
                    }
                }

                int codePoint = prefix.readUtf8CodePoint();
                // Newline and tab are control characters but also whitespace, so they pass; a NUL
                // byte fails.
                if(Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    int next = LoggingInterceptor.phaseCounter + 89;
                    LoggingInterceptor.phaseIndex = next % 128;
                    return false;
                }
            }

            return true;
        }
        catch(EOFException e) {
            return false;
        }
    }

    // Builds a method name from the payload bytes by running sums; the result goes to out[0].
    private static void buildKeyString(int base, short seed, int count, Object[] out) {
        // The name has count * 2 + 1 bytes, for example 5 bytes when count is 2.
        int last = count * 2;
        // index moves one step per byte written and picks the payload delta added to form the next
        // byte.
        int index = base + 4;
        byte[] payload = LoggingInterceptor.payloadBytes;
        // The first byte is 114 - seed; every later byte is the previous one plus a payload delta.
        int value = 114 - seed;
        byte[] result = new byte[last + 1];
        int position;
        if(payload == null) {
            value = index + value;
            position = 0;
        } else {
            position = 0;
        }

        while(true) {
            result[position] = (byte) value;
            index++;
            // The check comes after the write, so count 0 writes one byte and returns without
            // reading payload.
            if(position == last) {
                // The hibyte argument 0 makes each char equal to its byte's unsigned value.
                out[0] = new String(result, 0);
                return;
            }

            byte delta = payload[index];
            position++;
            value += delta;
        }
    }

    /**
     * Sets the cipher keys, mixKey, the branch flags and the lookup table that decodeString and
     * decodeChars read; it must run before either decoder.
     */
    static void initKeys() {
        LoggingInterceptor.xorKeyB = '\u1816';
        LoggingInterceptor.xorKeyC = '\u8a5a';
        LoggingInterceptor.xorKeyD = '\ue11f';
        LoggingInterceptor.xorKeyA = '\u7b32';
        LoggingInterceptor.mixKey = -2034609720;
        LoggingInterceptor.useCharSource = true;
        LoggingInterceptor.useByteSource = true;
        LoggingInterceptor.keyChars = new char[] {};
    }

    /**
     * Sets the delta table and the seed that buildKeyString uses. With keyOffset 5, decodeString
     * passes 5 - 5, that is a count of 0, so that name is a single byte.
     */
    static void initPayload() {
        LoggingInterceptor.payloadBytes = new byte[] {};
        LoggingInterceptor.keyOffset = 5;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler accepts a checked
        // throwable here; the cast is erased and the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
