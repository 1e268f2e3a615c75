/*
 * Lazy singleton that builds two Retrofit services for one base URL, each on its own OkHttp client
 * with 30-second timeouts and SSL pinning. validateClient sends an id together with a key produced
 * by decodeString, which relies on helper methods looked up by reflection and cached in
 * LayoutInfo.methodCache. Every method steps the static counters flowCounter and flowCheck modulo
 * 128. Some branches throw depending on the counters' parity, so whether a call throws depends on
 * the calls made before it.
 */
package com.telrofen.welcome_sdk;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.data.remote.api.NetworkServiceProvider;

import io.reactivex.Observable;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiManager {

    /**
     * Set by the first getInstance call, and never replaced after that.
     */
    private static ApiManager instance;
    /**
     * decodeCounter and decodeCheck are stepped only inside decodeString, kept apart from the flow
     * counters used by the other methods.
     */
    private static int decodeCounter;
    private static int decodeCheck;
    private static int flowCounter;
    private static int flowCheck;
    /**
     * Passed as the second argument to the reflective per-character transform in decodeString.
     */
    private static int keySeed;
    private final QueueService mainService;
    private final QueueService clientValidationService;

    static {
        // Runs before the counters are set, so stringTable already exists before any decode can
        // happen.
        initStrings();
        decodeCounter = 0;
        decodeCheck = 1;
        flowCounter = 0;
        flowCheck = 1;
        keySeed = 1270198596;
    }

    /**
     * Builds two independent clients with the same interceptor setting, one for the main service
     * and one for client validation.
     */
    private ApiManager(String aBaseUrl, boolean aHasInterceptor) {
        OkHttpClient.Builder builder = (OkHttpClient.Builder) invokeCreate(new Object[]{Boolean.valueOf(aHasInterceptor)}, 511409811, -511409811, (int) System.currentTimeMillis());
        // Pinning has to be added before build(), because the client takes its settings from the
        // builder at that point.
        NetworkUtils.enableSSLPinning(builder, aBaseUrl);
        OkHttpClient client = builder.build();
        Retrofit retrofit = buildRetrofit(aBaseUrl, client);
        this.mainService = retrofit.create(QueueService.class);
        OkHttpClient.Builder clientValidationBuilder = newBuilder(aHasInterceptor);
        NetworkUtils.enableSSLPinning(clientValidationBuilder, aBaseUrl);
        Retrofit clientValidationRetrofit = buildRetrofit(aBaseUrl, clientValidationBuilder.build());
        this.clientValidationService = clientValidationRetrofit.create(QueueService.class);
    }

    // The int arguments are not used; objArr[0] says whether to add the interceptor.
    public static Object invokeCreate(Object[] objArr, int intValueIda, int intValueIdc, int intValueId0) {
        return createBuilder(objArr);
    }

    /**
     * objArr[0] must be a Boolean, because unboxing a null or another type throws before any
     * builder is made.
     */
    private static Object createBuilder(Object[] objArr) {
        boolean isBuildInterceptor = (Boolean) objArr[0];
        OkHttpClient.Builder client = new OkHttpClient.Builder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS);
        if (isBuildInterceptor) {
            // The parity of flowCounter+55 picks the branch, and both branches add the same
            // interceptor.
            int step = flowCounter + 55;
            flowCheck = step % 128;
            if (step % 2 == 0) {
                client.addInterceptor(NetworkServiceProvider.createInterceptor());
                // Throws ArithmeticException on this path.
                int trap = 11 / 0;
            } else {
                client.addInterceptor(NetworkServiceProvider.createInterceptor());
            }
        }
        // Carries the updated flowCheck into flowCounter for the next method that reads it.
        int step = flowCheck + 9;
        flowCounter = step % 128;
        return client;
    }

    /**
     * The URL and flag only matter on the first call, and later calls return the existing instance
     * whatever they pass.
     */
    public static ApiManager getInstance(String stringId, boolean isFlag) {
        int step = flowCheck + 19;
        flowCounter = step % 128;
        if (instance == null) {
            instance = new ApiManager(stringId, isFlag);
            int created = flowCounter + 105;
            flowCheck = created % 128;
        }
        ApiManager apiManager = instance;
        int done = flowCheck + 101;
        flowCounter = done % 128;
        // throw null raises NullPointerException, and the instance created above stays set.
        if (done % 2 != 0) {
            throw null;
        }
        return apiManager;
    }

    /**
     * Always enables the interceptor. From the initial state (flowCheck 1), step is 66, which is
     * even, so the first call does not throw.
     */
    public static ApiManager getInstance(String stringId) {
        int step = flowCheck + 65;
        flowCounter = step % 128;
        // The check runs before the instance is created, so a throw here leaves instance
        // unchanged.
        if (step % 2 != 0) {
            throw null;
        }
        if (instance == null) {
            instance = new ApiManager(stringId, true);
        }
        ApiManager apiManager = instance;
        int done = flowCounter + 77;
        flowCheck = done % 128;
        return apiManager;
    }

    private static Retrofit buildRetrofit(String str, OkHttpClient okHttpClient) {
        // Retrofit requires the base URL to end in a slash, which addTrailingSlash ensures. The
        // RxJava2 adapter lets QueueService methods return Observable.
        Retrofit build = new Retrofit.Builder().baseUrl(StringUtils.addTrailingSlash(str)).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(okHttpClient).build();
        int step = flowCounter + 45;
        flowCheck = step % 128;
        return build;
    }

    /**
     * Uses the separate validation client, not mainService.
     */
    public final Observable<ResponseBody> validateClient(String str) {
        int step = flowCounter + 63;
        flowCheck = step % 128;
        QueueService service = this.clientValidationService;
        Object clientKey;
        // Both branches decode the client key from values computed by platform calls, and differ
        // only in those values and in the reverse flag.
        if (step % 2 == 0) {
            int length = 5 >> ViewConfiguration.getMaximumFlingVelocity() * 114;
            int offset = 35 >> KeyEvent.getDeadChar(0, 1);
            int rotation = Drawable.resolveOpacity(1, 1) * 5;
            Object[] decoded = new Object[1];
            decodeString("", length, offset, true, rotation, decoded);
            clientKey = decoded[0];
        } else {
            int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3;
            int offset = KeyEvent.getDeadChar(0, 0) + 81;
            int rotation = 2 - Drawable.resolveOpacity(0, 0);
            Object[] decoded = new Object[1];
            decodeString("", length, offset, false, rotation, decoded);
            clientKey = decoded[0];
        }
        // The decoded object is cast to String and interned before it is passed as the second
        // argument of validateClientId.
        Observable<ResponseBody> observable = service.validateClientId(str, ((String) clientKey).intern());
        int done = flowCounter + 117;
        flowCheck = done % 128;
        // This throw happens after the request Observable is built, so the caller never receives
        // it.
        if (done % 2 == 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Builds the second, independent builder the same way the constructor built the first.
     */
    private static OkHttpClient.Builder newBuilder(boolean aHasInterceptor) {
        return (OkHttpClient.Builder) invokeCreate(new Object[]{Boolean.valueOf(aHasInterceptor)}, 511409811, -511409811, (int) System.currentTimeMillis());
    }

    // Decodes an obfuscated string into result[0]; the per-character work is done by methods
    // looked up by reflection and cached in LayoutInfo.methodCache.
    private static void decodeString(String encoded, int length, int offset, boolean reverse, int rotation, Object[] result) {
        try {
            char[] source;
            // A null input leaves source null, so only length 0 can finish without reading it.
            if (encoded != null) {
                int step = decodeCounter + 11;
                decodeCheck = step % 128;
                if (step % 2 == 0) {
                    encoded.toCharArray();
                    throw null;
                }
                source = encoded.toCharArray();
            } else {
                source = null;
            }
            // state carries the current index, the current character and the shift. No line here
            // increments state.index; every loop relies on the reflective advance method, given
            // state twice, to move it forward.
            Approval state = new Approval();
            char[] decoded = new char[length];
            state.index = 0;
            Throwable failure;
            decode:
            while (true) {
                // Once every position is filled, the array is rotated and then optionally
                // reordered before the String is built.
                if (state.index >= length) {
                    // Rotates left by rotation. With length 5 and rotation 2, "abcde" becomes
                    // "cdeab". A rotation larger than length gives arraycopy a negative position
                    // and throws.
                    if (rotation > 0) {
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
                    }
                    if (reverse) {
                        int step = decodeCounter + 63;
                        decodeCheck = step % 128;
                        char[] reordered = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            int innerStep = decodeCheck + 125;
                            decodeCounter = innerStep % 128;
                            if (innerStep % 2 != 0) {
                                // (state.index + length) >>> 1 picks from the back half, while the
                                // even branch below mirrors the array, so for length 4 index 0
                                // takes decoded[2] or decoded[3].
                                reordered[state.index] = decoded[state.index + length >>> 1];
                                try {
                                    Object[] args = new Object[]{state, state};
                                    // The method is resolved once, named through decodeStringTable
                                    // with seed 0, and then reused from the cache under the same
                                    // key by all three advance sites.
                                    Object advance = LayoutInfo.methodCache.get(1424251102);
                                    if (advance == null) {
                                        Class<?> owner = (Class<?>) LayoutInfo.resolveClass((char) (AndroidCharacter.getMirror('0') - 48), 485 - View.MeasureSpec.makeMeasureSpec(0, 0), 29 - KeyEvent.keyCodeFromString(""));
                                        byte seed = (byte) 0;
                                        byte count = seed;
                                        Object[] name = new Object[1];
                                        decodeStringTable(seed, count, count, name);
                                        advance = owner.getMethod((String) name[0], Object.class, Object.class);
                                        LayoutInfo.methodCache.put(1424251102, advance);
                                    }
                                    ((Method) advance).invoke(null, args);
                                } catch (Throwable error) {
                                    // Leaves the labelled outer loop and goes straight to the
                                    // rethrow after it.
                                    failure = error;
                                    break decode;
                                }
                            } else {
                                reordered[state.index] = decoded[length - state.index - 1];
                                try {
                                    Object[] args = new Object[]{state, state};
                                    Object advance = LayoutInfo.methodCache.get(1424251102);
                                    if (advance == null) {
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        Class<?> owner = (Class<?>) LayoutInfo.resolveClass((char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), 485 - KeyEvent.getDeadChar(0, 0), 29 - Color.green(0));
                                        byte seed = (byte) 0;
                                        byte count = seed;
                                        Object[] name = new Object[1];
                                        decodeStringTable(seed, count, count, name);
                                        advance = owner.getMethod((String) name[0], Object.class, Object.class);
                                        LayoutInfo.methodCache.put(1424251102, advance);
                                    }
                                    ((Method) advance).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                            }
                        }
                        decoded = reordered;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                int step = decodeCounter + 75;
                decodeCheck = step % 128;
                // Each source character is shifted by offset and then replaced by the transform
                // result. With offset 3, 'a' (97) becomes 100 before the transform.
                state.current = source[state.index];
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char ch = decoded[position];
                int key = keySeed;
                char charValue;
                try {
                    Object[] args = new Object[]{(int) ch, key};
                    Object transform = LayoutInfo.methodCache.get(-1527143316);
                    if (transform == null) {
                        char classSeed = (char) (MotionEvent.axisFromString("") + 41960);
                        int classOffset = 2251 - (ViewConfiguration.getTouchSlop() >> 8);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class<?> owner = (Class<?>) LayoutInfo.resolveClass(classSeed, classOffset, 30 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        byte seed = (byte) 1;
                        byte count = (byte) (seed - 1);
                        Object[] name = new Object[1];
                        decodeStringTable(seed, count, count, name);
                        // The transform takes two ints (the shifted character and keySeed), and
                        // its boxed Character result is unboxed below.
                        transform = owner.getMethod((String) name[0], int.class, int.class);
                        LayoutInfo.methodCache.put(-1527143316, transform);
                    }
                    charValue = (Character) ((Method) transform).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                decoded[position] = charValue;
                try {
                    Object[] args = new Object[]{state, state};
                    Object advance = LayoutInfo.methodCache.get(1424251102);
                    if (advance == null) {
                        char classSeed = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                        int classOffset = 485 - KeyEvent.normalizeMetaState(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class<?> owner = (Class<?>) LayoutInfo.resolveClass(classSeed, classOffset, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 29);
                        byte seed = (byte) 0;
                        byte count = seed;
                        Object[] name = new Object[1];
                        decodeStringTable(seed, count, count, name);
                        advance = owner.getMethod((String) name[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(1424251102, advance);
                    }
                    ((Method) advance).invoke(null, args);
                    // Moves on to the next position only after the advance call succeeds.
                    continue;
                } catch (Throwable error) {
                    failure = error;
                }
                break;
            }
            // Method.invoke wraps the invoked method's exception in InvocationTargetException, so
            // the cause is unwrapped to rethrow the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows thrown as it is, so checked exceptions pass out without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    private static byte[] stringTable;

    // Builds a reflective method name from the string table into result[0].
    private static void decodeStringTable(int seed, byte offset, byte count, Object[] result) {
        byte[] table = stringTable;
        // out holds count*4+1 bytes. Each later byte is the previous one minus the next table
        // entry, and the loop stops after writing index last.
        int last = count * 4;
        int tableIndex = 3 - offset * 3;
        int value = seed * 3 + 98;
        byte[] out = new byte[last + 1];
        int pos;
        if (table == null) {
            // With no table, the starting value becomes last - tableIndex instead of seed*3+98.
            value = last + -tableIndex;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            tableIndex++;
            if (pos == last) {
                // The deprecated String(byte[], int) constructor uses 0 as the high byte, so each
                // byte becomes a char from 0 to 255.
                result[0] = new String(out, 0);
                return;
            }
            pos++;
            value += -table[tableIndex];
        }
    }

    private static int decodeStringTableKey;


    private static void initStrings() {
        stringTable = new byte[]{};
        decodeStringTableKey = 74;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
