/*
 * Supplies the networking objects for a Dagger graph: an SSL configuration, a logging interceptor,
 * a download-progress bus with its interceptor, two named OkHttp clients and a Retrofit instance
 * on top of each. Both clients start from getDefaultOkHttpBuilder, which adds logging only when
 * enableLogging is set, applies the SSLConfig when it is non-null, and then adds a fixed
 * interceptor chain and timeouts. The secured client also turns on pinning for Constants.BASE_URL;
 * the unsecured one does not. Dagger builds the bus before the progress interceptor, the
 * interceptors before the clients, and the clients before the Retrofit instances, each once per
 * component because every provider is a singleton. decodeString and decodeMemberName turn the
 * static tables into the tag and message strings that the builder writes to the debug log.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.Constants;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.data.remote.api.NetworkServiceProvider;

import dagger.Module;
import dagger.Provides;

import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Including LocalModule places its bindings in the same graph, so providers here can take those
 * types as parameters without a provider of their own in this class.
 */
@Module(includes = {LocalModule.class})
public class NetworkModule{
    // Read only by decodeMemberName, which indexes it one step past its starting offset for each
    // extra byte it writes.
    private static byte[] stringTable;
    private static int stringTableKey;
    private static short[] shortTable;
    private static int decodeFlowSeed;
    // decodeFlowSeed and decodeFlowState are rewritten only inside decodeString, each time as a
    // sum reduced mod 128, so they stay within 0..127.
    private static int decodeFlowState;
    private static int flowSeed;
    // flowSeed and flowState are static counters shared across instances and touched by most
    // methods here, including the progress lambda; every write stores a non-negative sum mod 128,
    // and the parity of that sum chooses between two branches in several methods.
    private static int flowState;
    private static int indexKey;
    // Together with shortTable, this is the source decodeString reads characters from; when both
    // are null or empty, decodeString stores an empty string and stops.
    private static byte[] byteTable;
    private static int xorKey;
    private static int offset;
    // May be null; providesSSLConfig hands it to the graph unchanged, and getDefaultOkHttpBuilder
    // checks for null before using it.
    private IncodeWelcome.SSLConfig mSSLConfig;
    // Read on each call to getDefaultOkHttpBuilder, so it decides for both clients whether the
    // logging interceptor joins the chain.
    boolean enableLogging;

    static {
        // Runs first so stringTable is assigned before any provider can reach decodeMemberName
        // through decodeString.
        initStringTable();
        decodeFlowSeed = 0;
        decodeFlowState = 1;
        flowSeed = 0;
        flowState = 1;
        indexKey = 1274863114;
        byteTable = new byte[]{};
        xorKey = -1328629298;
        offset = 2087253003;
    }

    // Holds the configuration for the providers below; nothing is built until Dagger asks for a
    // binding.
    public NetworkModule(IncodeWelcome.SSLConfig sslConfig, boolean isLoggingEnabled) {
        this.mSSLConfig = sslConfig;
        enableLogging = isLoggingEnabled;
    }

    @Provides
    @Singleton
    IncodeWelcome.SSLConfig providesSSLConfig() {
        int seed = flowSeed;
        int next = seed + 113;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // Returns the instance passed to the constructor. Being a singleton, every consumer in the
        // graph sees that same reference, null included.
        IncodeWelcome.SSLConfig sslConfig = mSSLConfig;
        seed += 23;
        flowState = seed % 128;
        return sslConfig;
    }

    @Provides
    @Named("securedRetrofit")
    @Singleton
    Retrofit providesRetrofitApi(@Named("securedOkHttpClient") OkHttpClient okHttpClient) {
        int next = flowSeed + 59;
        flowState = next % 128;
        int parity = next % 2;
        // Wraps the secured client, so calls through this Retrofit get SSL pinning and the pinning
        // error interceptor.
        Retrofit retrofit = createRetrofit(okHttpClient, Constants.BASE_URL);
        if (parity == 0) {
            int crash = 48 / 0;
        }
        return retrofit;
    }

    @Provides
    @Named("unsecuredRetrofit")
    @Singleton
    Retrofit providesRetrofitApiUnsecured(@Named("unsecuredOkHttpClient") OkHttpClient okHttpClient) {
        int next = flowState + 89;
        flowSeed = next % 128;
        // Uses the same base URL as the secured variant; the two instances differ only in the
        // OkHttp client they wrap.
        Retrofit retrofit = createRetrofit(okHttpClient, Constants.BASE_URL);
        int after = flowState + 115;
        flowSeed = after % 128;
        if (after % 2 != 0) {
            int crash = 97 / 0;
        }
        return retrofit;
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor providesLoggingInterceptor() {
        int next = flowSeed + 89;
        flowState = next % 128;
        if (next % 2 == 0) {
            NetworkServiceProvider.createLoggingInterceptor();
            throw null;
        }
        // Created even when logging is off; getDefaultOkHttpBuilder decides whether it is
        // attached.
        HttpLoggingInterceptor interceptor = NetworkServiceProvider.createLoggingInterceptor();
        int after = flowState + 31;
        flowSeed = after % 128;
        return interceptor;
    }

    @Provides
    @Singleton
    PublishSubject<ProgressState> providesDownloadProgressBus() {
        int next = flowSeed + 73;
        flowState = next % 128;
        int parity = next % 2;
        // A PublishSubject emits only to observers subscribed at the moment of onNext, so progress
        // reported before a subscriber attaches is lost. As a singleton, the interceptor and any
        // consumer share this one bus.
        PublishSubject<ProgressState> subject = PublishSubject.create();
        if (parity == 0) {
            int crash = 99 / 0;
        }
        return subject;
    }

    @Provides
    @Singleton
    DownloadProgressInterceptor providesDownloadProgressInterceptor(PublishSubject<ProgressState> bus) {
        // The listener runs for each progress report on a download and turns it into a percentage
        // event on the shared bus.
        DownloadProgressInterceptor interceptor = new DownloadProgressInterceptor((downloadId, bytesRead, contentLength, done) -> {
            int next = flowState + 61;
            flowSeed = next % 128;
            if (next % 2 != 0) {
                boolean hasObservers = bus.hasObservers();
                int crash = 60 / 0;
                if (!hasObservers) {
                    return;
                }
            } else if (!bus.hasObservers()) {
                return;
            }

            // Float division keeps fractions before rounding: 512 of 2048 bytes gives 512 * 100 /
            // 2048 = 25.0, so 25; 1 of 3 gives 33.33, so 33. A zero contentLength with bytes read
            // gives Infinity, which Math.round turns into Integer.MAX_VALUE, and 0 of 0 gives NaN,
            // which rounds to 0.
            int percentage = Math.round(bytesRead * 100.0F / contentLength);
            bus.onNext(new ProgressState(downloadId, percentage));
            int after = flowState + 49;
            flowSeed = after % 128;
        });
        int next = flowSeed + 15;
        flowState = next % 128;
        if (next % 2 == 0) {
            int crash = 54 / 0;
        }
        return interceptor;
    }

    // Shared by both Retrofit providers so the secured and unsecured instances are configured the
    // same way apart from their client.
    private Retrofit createRetrofit(OkHttpClient client, String baseEndpoint) {
        // Retrofit's builder rejects a base URL that does not end in a slash, hence
        // addTrailingSlash; the RxJava 2 adapter lets service methods return RxJava 2 types.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StringUtils.addTrailingSlash(baseEndpoint))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        int next = flowSeed + 113;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return retrofit;
    }

    @Provides
    @Named("securedOkHttpClient")
    @Singleton
    OkHttpClient providesOkHttpClient(DownloadProgressInterceptor downloadProgressInterceptor,
                                      E2EEInterceptor e2EEInterceptor,
                                      HttpLoggingInterceptor httpLoggingInterceptor,
                                      AuthenticationInterceptor authenticationInterceptor,
                                      ConnectivityInterceptor connectivityInterceptor,
                                      IncodeWelcome.SSLConfig sslConfig,
                                      SSLPinningErrorInterceptor sslPinningErrorInterceptor) {
        int next = flowState + 107;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            OkHttpClient.Builder builder = getDefaultOkHttpBuilder(downloadProgressInterceptor, e2EEInterceptor, httpLoggingInterceptor, authenticationInterceptor, connectivityInterceptor, sslConfig);
            builder.addInterceptor(sslPinningErrorInterceptor);
            NetworkUtils.enableSSLPinning(builder, Constants.BASE_URL);
            return builder.build();
        }
        // The pinning error interceptor is appended after the default chain, so it is the
        // innermost application interceptor; enableSSLPinning then sets up pinning on the builder
        // for the host of Constants.BASE_URL.
        OkHttpClient.Builder builder = getDefaultOkHttpBuilder(downloadProgressInterceptor, e2EEInterceptor, httpLoggingInterceptor, authenticationInterceptor, connectivityInterceptor, sslConfig);
        builder.addInterceptor(sslPinningErrorInterceptor);
        NetworkUtils.enableSSLPinning(builder, Constants.BASE_URL);
        builder.build();
        throw null;
    }

    @Provides
    @Named("unsecuredOkHttpClient")
    @Singleton
    OkHttpClient providesOkHttpClientUnsecured(DownloadProgressInterceptor downloadProgressInterceptor,
                                      E2EEInterceptor e2EEInterceptor,
                                      HttpLoggingInterceptor httpLoggingInterceptor,
                                      AuthenticationInterceptor authenticationInterceptor,
                                      ConnectivityInterceptor connectivityInterceptor,
                                      IncodeWelcome.SSLConfig sslConfig,
                                      SSLPinningErrorInterceptor sslPinningErrorInterceptor) {
        int next = flowSeed + 71;
        flowState = next % 128;
        // Same chain as the secured client, including the pinning error interceptor, but
        // enableSSLPinning is not called on this builder.
        OkHttpClient.Builder builder = getDefaultOkHttpBuilder(downloadProgressInterceptor, e2EEInterceptor, httpLoggingInterceptor, authenticationInterceptor, connectivityInterceptor, sslConfig);
        builder.addInterceptor(sslPinningErrorInterceptor);
        OkHttpClient client = builder.build();
        int after = flowSeed + 31;
        flowState = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return client;
    }

    // Returns an unbuilt builder so each caller can add its own interceptors and pinning before
    // build(). OkHttp runs application interceptors in the order they are added: the first sees
    // each request first and its response last.
    OkHttpClient.Builder getDefaultOkHttpBuilder(DownloadProgressInterceptor downloadProgressInterceptor,
                                                        E2EEInterceptor e2EEInterceptor,
                                                        HttpLoggingInterceptor httpLoggingInterceptor,
                                                        AuthenticationInterceptor authenticationInterceptor,
                                                        ConnectivityInterceptor connectivityInterceptor,
                                                        IncodeWelcome.SSLConfig sslConfig) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Added before the rest of the chain, so logging sees each request before connectivity,
        // authentication, E2EE and progress interceptors act on it, and sees the response after
        // they have processed it.
        if (enableLogging) {
            int next = flowState + 61;
            flowSeed = next % 128;
            builder.addInterceptor(httpLoggingInterceptor);
            int after = flowState + 51;
            flowSeed = after % 128;
        }

        if (sslConfig != null) {
            // Each argument to decodeString is a fixed constant combined with a platform query;
            // decodeString takes them in order as start index, key offset, table seed, builder
            // seed and mask.
            float complexToFloat = TypedValue.complexToFloat(0);
            int tagStart = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 80582729;
            short tagShift = (short) (-78 - (ViewConfiguration.getTouchSlop() >> 8));
            int tagSeed = -116 - TextUtils.getCapsMode("", 0, 0);
            int tagBuilderSeed = MotionEvent.axisFromString("") + 861516441;
            byte tagMask = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] tagResult = new Object[1];
            decodeString(tagStart, tagShift, tagSeed, tagBuilderSeed, tagMask, tagResult);
            // intern returns the pooled instance for equal strings, so repeated builds reuse one
            // String for the tag.
            String tag = ((String) tagResult[0]).intern();
            int messageStart = View.MeasureSpec.makeMeasureSpec(0, 0) + 80582742;
            short messageShift = (short) ((ViewConfiguration.getTouchSlop() >> 8) - 95);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int messageSeed = -115 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            int messageBuilderSeed = ExpandableListView.getPackedPositionGroup(0L) + 861516470;
            byte messageMask = (byte) (-1 - TextUtils.indexOf("", '0'));
            Object[] messageResult = new Object[1];
            decodeString(messageStart, messageShift, messageSeed, messageBuilderSeed, messageMask, messageResult);
            Log.d(tag, ((String) messageResult[0]).intern());
            // OkHttp needs the socket factory and trust manager together; the connection specs
            // then limit which TLS versions and cipher suites the client may negotiate.
            builder.sslSocketFactory(sslConfig.getSslSocketFactory(), sslConfig.getTrustManager()).connectionSpecs(sslConfig.getConnectionSpecs());
        } else {
            // With no SSLConfig only the debug line is logged, and the client keeps OkHttp's
            // default TLS setup.
            int tagStart = 80582729 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            short tagShift = (short) (AndroidCharacter.getMirror('0') - 126);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int tagSeed = -115 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int tagBuilderSeed = 861516440 - TextUtils.indexOf("", "");
            byte tagMask = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] tagResult = new Object[1];
            decodeString(tagStart, tagShift, tagSeed, tagBuilderSeed, tagMask, tagResult);
            String tag = ((String) tagResult[0]).intern();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int messageStart = 80582772 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            float complexToFloat = TypedValue.complexToFloat(0);
            short messageShift = (short) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 86);
            int messageSeed = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 116;
            int messageBuilderSeed = View.MeasureSpec.getMode(0) + 861516470;
            byte messageMask = (byte) (-1 - TextUtils.indexOf("", '0'));
            Object[] messageResult = new Object[1];
            decodeString(messageStart, messageShift, messageSeed, messageBuilderSeed, messageMask, messageResult);
            Log.d(tag, ((String) messageResult[0]).intern());
            int next = flowState + 43;
            flowSeed = next % 128;
        }

        // The connect, read and write timeouts are each 30 seconds, shared by both clients.
        return builder
                .addInterceptor(connectivityInterceptor)
                .addInterceptor(authenticationInterceptor)
                .addInterceptor(e2EEInterceptor)
                .addInterceptor(downloadProgressInterceptor)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS);
    }

    // Decodes an obfuscated string from the tables and stores it in result[0].
    private static void decodeString(int arrayCount, short keyIndex, int arrayIndex, int builderSeed, byte length, Object[] result) {
        // When both tables are null or empty, no decoding is tried and result[0] gets the empty
        // string.
        if ((byteTable == null || byteTable.length == 0) && (shortTable == null || shortTable.length == 0)) {
            result[0] = "";
            return;
        }
        try {
            // The state object carries index, current, previous and position between the
            // reflective builder call and the character loop that follows it.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int key = xorKey;
            Throwable failure;
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = arrayIndex;
                    // Reflective methods are looked up by an integer key in
                    // LayoutInfo.methodCache, resolved through LayoutInfo.resolveClass on the
                    // first miss and then cached, so later calls skip the class lookup.
                    Object method = LayoutInfo.methodCache.get(827391089);
                    if (method == null) {
                        method = ((Class) LayoutInfo.resolveClass((char) (13172 - AndroidCharacter.getMirror('0')),
                                3428 - TextUtils.getCapsMode("", 0, 0), 46 - (android.os.Process.myTid() >> 22)))
                                .getMethod("", int.class, int.class);
                        LayoutInfo.methodCache.put(827391089, method);
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int decodeLogic;
                // A count of -1 sets decodeLogic to 1, which recomputes count from byteTable or
                // shortTable and adds 1 to the starting index below.
                if (count == -1) {
                    decodeLogic = 1;
                } else {
                    decodeLogic = 0;
                }
                if (decodeLogic != 0) {
                    byte[] table = byteTable;
                    if (table != null) {
                        int next = decodeFlowSeed + 125;
                        decodeFlowState = next % 128;
                        int tableLength;
                        byte[] decoded;
                        int position;
                        if (next % 2 == 0) {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                            position = 1;
                        } else {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                            position = 0;
                        }
                        // Each byte of byteTable passes through the reflected single-argument
                        // method into a fresh array; byteTable itself is left unchanged.
                        while (position < tableLength) {
                            int step = decodeFlowState + 123;
                            decodeFlowSeed = step % 128;
                            if (step % 2 != 0) {
                                byte value = table[position];
                                byte decodedValue;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = LayoutInfo.methodCache.get(1227501767);
                                    if (method == null) {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        method = ((Class) LayoutInfo.resolveClass((char) ((maxVolume > 0.0F ? 1
                                                : maxVolume == 0.0F ? 0 : -1) + 44462),
                                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 284,
                                                ExpandableListView.getPackedPositionGroup(0L) + 55))
                                                .getMethod("", int.class);
                                        LayoutInfo.methodCache.put(1227501767, method);
                                    }
                                    decodedValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                decoded[position] = decodedValue;
                                continue;
                            }
                            byte value = table[position];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = LayoutInfo.methodCache.get(1227501767);
                                if (method == null) {
                                    method = ((Class) LayoutInfo.resolveClass((char) (View.resolveSize(0, 0) + 44463),
                                            284 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 55))
                                            .getMethod("", int.class);
                                    LayoutInfo.methodCache.put(1227501767, method);
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[position] = decodedValue;
                            position++;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] original = byteTable;
                        int indexKeyValue = indexKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKeyValue;
                            args[0] = arrayCount;
                            Object method = LayoutInfo.methodCache.get(827391089);
                            if (method == null) {
                                method = ((Class) LayoutInfo.resolveClass((char) (13124
                                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3428,
                                        46 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                        .getMethod("", int.class, int.class);
                                LayoutInfo.methodCache.put(827391089, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // In the byte path, count comes from one entry of byteTable, chosen by an
                        // index that a reflected method computes from arrayCount and indexKey; in
                        // the short path the shortTable index is computed inline.
                        count = (byte) ((byte) (int) (original[tableIndex] ^ 0xdfa5b8f9b0ceb9bdL)
                                + (int) (xorKey ^ 0xdfa5b8f9b0ceb9bdL));
                    } else {
                        count = (short) ((short) (int) (shortTable[arrayCount
                                + (int) (indexKey ^ 0xdfa5b8f9b0ceb9bdL)]
                                ^ 0xdfa5b8f9b0ceb9bdL) + (int) (xorKey ^ 0xdfa5b8f9b0ceb9bdL));
                    }
                }
                // A count of zero or less produces no characters, so result[0] is the empty
                // string.
                if (count > 0) {
                    // Sets the first table position to read; the loop below moves index down by
                    // one per character, reading the table back to front.
                    state.index = arrayCount + count - 2
                            + (int) (indexKey ^ 0xdfa5b8f9b0ceb9bdL) + decodeLogic;
                    int seed = offset;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seed;
                        args[1] = builderSeed;
                        args[0] = state;
                        Object method = LayoutInfo.methodCache.get(760354285);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class type = (Class) LayoutInfo.resolveClass((char) (4351
                                    - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                    880 - (android.os.Process.myTid() >> 22), 65 - TextUtils.indexOf("", '0'));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            // decodeMemberName supplies the name of the four-argument method that
                            // seeds the builder and state.
                            decodeMemberName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            LayoutInfo.methodCache.put(760354285, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int position = 0; position < tableLength; position++) {
                            decoded[position] = (byte) (int) (table[position] ^ 0xdfa5b8f9b0ceb9bdL);
                        }
                        table = decoded;
                    }
                    int useBytes;
                    if (table != null) {
                        int next = decodeFlowSeed + 11;
                        decodeFlowState = next % 128;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    state.position = 1;
                    // Each character is the previous one plus ((value + keyIndex) XOR length),
                    // cast to char so it wraps mod 65536; for example, previous 65 with value +
                    // keyIndex = 5 and length 1 gives 5 ^ 1 = 4 and a new char of 69.
                    while (state.position < count) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (byteTable[state.index--]
                                    ^ 0xdfa5b8f9b0ceb9bdL);
                            state.current = (char) (state.previous + ((byte) (value + keyIndex) ^ length));
                        } else {
                            short value = (short) (int) (shortTable[state.index--] ^ 0xdfa5b8f9b0ceb9bdL);
                            state.current = (char) (state.previous + ((short) (value + keyIndex) ^ length));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.position++;
                    }
                }
                // The decoded text goes to the caller through the one-element array, because the
                // method returns void.
                result[0] = builder.toString();
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when present so the caller sees the target's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds the name of a reflectively resolved method into result[0].
    private static void decodeMemberName(byte arrayIndex, byte arrayLength, short decodeLogic, Object[] result) {
        // The byte array has 1 - 2 * arrayLength slots and the build stops after writing index
        // last, which is -2 * arrayLength. With arrayLength 0, as decodeString passes it, the
        // array holds one byte and the build exits after writing it, without indexing stringTable.
        int doubled = arrayLength * 2;
        byte[] table = stringTable;
        // The first byte is arrayIndex * 3 + 103; each later byte subtracts the next stringTable
        // step from the running value.
        int value = arrayIndex * 3 + 103;
        int position = decodeLogic * 4 + 4;
        byte[] chars = new byte[1 - doubled];
        int last = 0 - doubled;
        build: {
            int step;
            int written;
            if (table == null) {
                step = last;
                written = 0;
            } else {
                int current = 0;
                chars[current] = (byte) value;
                written = current + 1;
                if (current == last) {
                    break build;
                }
                step = table[position];
            }
            while (true) {
                position++;
                value += -step;
                int current = written;
                chars[current] = (byte) value;
                written = current + 1;
                if (current == last) {
                    break;
                }
                step = table[position];
            }
        }
        // This String constructor takes the second argument as the high byte of every char, so 0
        // maps each byte to the char with the same low eight bits.
        result[0] = new String(chars, 0);
    }

    // Called from the static initializer before any other static field is set, so decodeMemberName
    // sees the assigned table.
    static void initStringTable(){
        stringTable = new byte[]{};
        stringTableKey = 27;
    }

    // The cast to T is unchecked and erased, so any Throwable, checked ones included, is thrown as
    // is. The RuntimeException return type lets callers write throw rethrow(e) so the compiler
    // treats the call site as a throw; the method never returns normally.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
