package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import io.reactivex.Single;

import java.io.File;
import java.lang.reflect.Method;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Remote API access. Each request picks the secured or the plain service at call time, and JSON
 * keys and media types are built from the shared encoded char table.
 */
public class RemoteDataSource {
    /**
     * Call-site counters. Every update takes the value modulo 128, so they stay within 0..127.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    private static int callCounter;
    private static int callCounterNext;

    /**
     * The table and seed are static, so every decodeString call in the class reads the same data.
     */
    private static char[] encodedChars;
    private static long decodeSeed;

    /**
     * Secured and plain instances of each service are both held. The choice between them is made
     * on every request, never here.
     */
    private final SmileToOnboardService securedSmileService;
    private final VideoConferenceService securedVideoService;
    private final SmileToOnboardService smileService;
    private final VideoConferenceService videoService;
    /**
     * Passed unchanged to each UploadProgressRequestBody built by wrapWithProgress.
     */
    private final boolean trackRequestUpload;

    // Routes a packed call to its implementation; the selector is derived from the three ints.
    public static Object dispatch(Object[] os, int i, int i1, int i2) {
        int i3 = ~(~i | i1);
        int i4 = ~i1;
        int i5 = ~i2;
        Object result;
        // The case value depends on all three ints together. Any result outside 1..21 falls to
        // dispatchDefault.
        switch (i * -1975 + i1 * 989 + (i2 | i3) * 988 + (~(i | i5) | ~(i4 | i)) * -1976
                + (~(i4 | i2) | i3 | ~(i1 | i5)) * 988) {
            case 1:
                result = dispatchCase1(os);
                break;
            case 2:
                result = dispatchCase2(os);
                break;
            case 3:
                {
                    // Case 3 expects os as {RemoteDataSource, String, File}. A wrong type at any
                    // index fails the cast before a request is built.
                    RemoteDataSource source = (RemoteDataSource) os[0];
                    String s = (String) os[1];
                    File file = (File) os[2];
                    int i6 = 2 % 2;
                    int i7 = callCounter + 45;
                    callCounterNext = i7 % 128;
                    int i8 = i7 % 2;
                    int i9 = Color.red(0) + 1028;
                    int i10 = 9 - View.getDefaultSize(0, 0);
                    char c = (char) ((android.os.Process.myTid() >> 22) + 33514);
                    Object[] os1 = new Object[1];
                    decodeString(i9, i10, c, os1);
                    // The media type string is decoded again on every call and is not cached. The
                    // body is created from the file itself.
                    RequestBody body = RequestBody.create(file, MediaType.parse(((String) os1[0]).intern()));
                    // getSmileService runs per call, so a change in secured-network mode affects
                    // the next upload.
                    result = source.getSmileService().addSpeech(s, body).map(ResponseSuccess::parse);
                    int i11 = callCounter + 73;
                    callCounterNext = i11 % 128;
                    int i12 = i11 % 2;
                    break;
                }
            case 4:
                result = dispatchCase4(os);
                break;
            case 5:
                result = dispatchCase5(os);
                break;
            case 6:
                result = dispatchCase6(os);
                break;
            case 7:
                result = dispatchCase7(os);
                break;
            case 8:
                result = createSession(os);
                break;
            case 9:
                result = dispatchCase9(os);
                break;
            case 10:
                result = dispatchCase10(os);
                break;
            case 11:
                result = dispatchCase11(os);
                break;
            case 12:
                {
                    // Case 12 reads three Booleans. A null element fails on unboxing.
                    boolean booleanValue = (Boolean) os[0];
                    boolean booleanValue1 = (Boolean) os[1];
                    boolean booleanValue2 = (Boolean) os[2];
                    int i6 = 2 % 2;
                    // Color.rgb(0, 0, 0) is -16777216, so the offset here is 16780486 - 16777216 =
                    // 3270.
                    int i7 = Color.rgb(0, 0, 0) + 16780486;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int i8 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 10;
                    char c = (char) (-1 - TextUtils.indexOf("", '0', 0));
                    Object[] os1 = new Object[1];
                    decodeString(i7, i8, c, os1);
                    String s = ((String) os1[0]).intern();
                    // The result is built in a fixed order: the base string, one of two fragments
                    // picked by os[1], an optional fragment for os[2], a fixed fragment, and an
                    // optional fragment for os[0]. Reordering these blocks changes the output.
                    StringBuilder builder = new StringBuilder(s);
                    if (booleanValue1) {
                        int i9 = callCounterNext + 37;
                        callCounter = i9 % 128;
                        int i10 = i9 % 2;
                        int i11 = 3279 - View.resolveSizeAndState(0, 0, 0);
                        int i12 = 5 - View.getDefaultSize(0, 0);
                        char c1 = (char) (33623 - Color.blue(0));
                        Object[] os2 = new Object[1];
                        decodeString(i11, i12, c1, os2);
                        builder.append(((String) os2[0]).intern());
                        int i13 = callCounter + 51;
                        callCounterNext = i13 % 128;
                        int i14 = i13 % 2;
                    } else {
                        int i9 = Drawable.resolveOpacity(0, 0) + 3284;
                        int i10 = 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        char c1 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        Object[] os2 = new Object[1];
                        decodeString(i9, i10, c1, os2);
                        builder.append(((String) os2[0]).intern());
                    }
                    // This fragment is added only when os[2] is true. Nothing is added in its
                    // place when it is false.
                    if (booleanValue2) {
                        int i9 = 3288 - TextUtils.indexOf("", "", 0);
                        int i10 = (android.os.Process.myTid() >> 22) + 7;
                        char c1 = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        Object[] os2 = new Object[1];
                        decodeString(i9, i10, c1, os2);
                        builder.append(((String) os2[0]).intern());
                    }
                    // This fragment is always appended, whatever the three flags are.
                    int i9 = 3295 - View.getDefaultSize(0, 0);
                    int i10 = Color.green(0) + 3;
                    float minVolume = AudioTrack.getMinVolume();
                    char c1 = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 7270);
                    Object[] os2 = new Object[1];
                    decodeString(i9, i10, c1, os2);
                    builder.append(((String) os2[0]).intern());
                    // The os[0] fragment comes last, after the fixed fragment.
                    if (booleanValue) {
                        int i11 = callCounterNext + 67;
                        callCounter = i11 % 128;
                        Object o;
                        if (i11 % 2 != 0) {
                            int i12 = 21747 / ImageFormat.getBitsPerPixel(1);
                            int i13 = Color.green(1) + 58;
                            char c2 = (char) ((ViewConfiguration.getPressedStateDuration() - 104) * 35438);
                            Object[] os3 = new Object[1];
                            decodeString(i12, i13, c2, os3);
                            o = os3[0];
                        } else {
                            int i12 = 3297 - ImageFormat.getBitsPerPixel(0);
                            int i13 = 10 - Color.green(0);
                            char c2 = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 35438);
                            Object[] os3 = new Object[1];
                            decodeString(i12, i13, c2, os3);
                            o = os3[0];
                        }
                        builder.append(((String) o).intern());
                    }
                    result = builder.toString();
                    int i11 = callCounterNext + 5;
                    callCounter = i11 % 128;
                    int i12 = i11 % 2;
                    break;
                }
            case 13:
                result = dispatchCase13(os);
                break;
            case 14:
                result = dispatchCase14(os);
                break;
            case 15:
                result = dispatchCase15(os);
                break;
            case 16:
                result = dispatchCase16(os);
                break;
            case 17:
                result = dispatchCase17(os);
                break;
            case 18:
                result = dispatchCase18(os);
                break;
            case 19:
                result = dispatchCase19(os);
                break;
            case 20:
                result = dispatchCase20(os);
                break;
            case 21:
                result = dispatchCase21(os);
                break;
            default:
                result = dispatchDefault(os);
                break;
        }
        return result;
    }

    // Decodes an obfuscated string from the encoded char table into os[0].
    private static void decodeString(int offset, int length, char key, Object[] os) {
        try {
            int i2 = 2 % 2;
            // The cursor is shared by the read loop and the copy loop. Its position is reset to 0
            // before each loop.
            DecodeCursor cursor = new DecodeCursor();
            // Holds one decoded value per output char until every position has been processed.
            long[] ls = new long[length];
            cursor.position = 0;
            Throwable e;
            decodeLoop: while (true) {
                // The read loop ends only when cursor.position reaches length. Nothing in this
                // method increments it directly, so progress relies on the reflected call on the
                // cursor at the end of each pass.
                if (cursor.position >= length) {
                    char[] cs = new char[length];
                    cursor.position = 0;
                    while (cursor.position < length) {
                        // Narrowing to char keeps only the low 16 bits of each decoded long.
                        cs[cursor.position] = (char) (int) ls[cursor.position];
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = cursor;
                            os1[0] = cursor;
                            // Methods are resolved once and then reused from
                            // LayoutInfo.methodCache. This key is also filled at the end of the
                            // read loop with the same lookup, so whichever path runs first
                            // populates it.
                            Object o = LayoutInfo.methodCache.get(-1823624623);
                            if (o == null) {
                                Class c1 = (Class) LayoutInfo.resolveClass((char) (TextUtils.indexOf("", '0', 0,
                                        0) + 1), TextUtils.lastIndexOf("", '0', 0, 0) + 2173,
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 79);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 3);
                                Object[] os2 = new Object[1];
                                decodeName(b, b1, (byte) (b1 - 4), os2);
                                o = c1.getMethod((String) os2[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-1823624623, o);
                            }
                            ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break decodeLoop;
                        }
                        int i3 = decodeCounter + 57;
                        decodeCounterNext = i3 % 128;
                        int i4 = i3 % 2;
                    }
                    String s = new String(cs);
                    int i3 = decodeCounter + 73;
                    decodeCounterNext = i3 % 128;
                    if (i3 % 2 == 0) {
                        throw null;
                    }
                    os[0] = s;
                    return;
                }
                // The slot is captured before the cursor call further down, so the result lands at
                // the index that was read, even after the position moves.
                int slot = cursor.position;
                // Requires offset + length <= encodedChars.length. Otherwise the index error is
                // caught below and passed to rethrowUnchecked.
                char c1 = encodedChars[offset + cursor.position];
                long longValue;
                try {
                    Object[] os1 = {(int) c1};
                    Object o = LayoutInfo.methodCache.get(-764543712);
                    if (o == null) {
                        Class c2 = (Class) LayoutInfo.resolveClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                2089 - TextUtils.getTrimmedLength(""),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 30);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] os2 = new Object[1];
                        decodeName(b, b1, (byte) (b1 - 1), os2);
                        o = c2.getMethod((String) os2[0], int.class);
                        LayoutInfo.methodCache.put(-764543712, o);
                    }
                    longValue = (Long) ((Method) o).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                // Each char is transformed using its position, the shared seed and the key. With
                // the same offset, length and key, the output is the same.
                long l = cursor.position;
                long seed = decodeSeed;
                long longValue1;
                try {
                    Object[] os1 = new Object[4];
                    os1[3] = (int) key;
                    os1[2] = seed;
                    os1[1] = l;
                    os1[0] = longValue;
                    Object o = LayoutInfo.methodCache.get(1338015595);
                    if (o == null) {
                        char c2 = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 41959);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class c3 = (Class) LayoutInfo.resolveClass(c2,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2250,
                                Gravity.getAbsoluteGravity(0, 0) + 29);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        Object[] os2 = new Object[1];
                        decodeName(b, b1, (byte) -b1, os2);
                        o = c3.getMethod((String) os2[0], long.class, long.class, long.class, int.class);
                        LayoutInfo.methodCache.put(1338015595, o);
                    }
                    longValue1 = (Long) ((Method) o).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                ls[slot] = longValue1;
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = cursor;
                    os1[0] = cursor;
                    Object o = LayoutInfo.methodCache.get(-1823624623);
                    if (o == null) {
                        char c2 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int i3 = 2172 - TextUtils.getOffsetBefore("", 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class c3 = (Class) LayoutInfo.resolveClass(c2, i3,
                                80 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 3);
                        Object[] os2 = new Object[1];
                        decodeName(b, b1, (byte) (b1 - 4), os2);
                        o = c3.getMethod((String) os2[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(-1823624623, o);
                    }
                    ((Method) o).invoke(null, os1);
                    // Success goes on to the next position. Only a failed cursor call falls
                    // through to the break below.
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            // Reflective invoke wraps exceptions thrown by the target. The underlying cause is
            // rethrown when there is one, so callers see the original error.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable error) {
            // Every failure, including array bounds errors, leaves through rethrowUnchecked, so
            // the method declares no checked exceptions.
            throw rethrowUnchecked(error);
        }
    }

    /**
     * All four services are stored as given. Which one serves a request is decided later in
     * getSmileService and getVideoService.
     */
    public RemoteDataSource(SmileToOnboardService securedSmileService, VideoConferenceService securedVideoService,
            SmileToOnboardService smileService, VideoConferenceService videoService,
            boolean trackRequestUpload) {
        this.securedSmileService = securedSmileService;
        this.securedVideoService = securedVideoService;
        this.smileService = smileService;
        this.videoService = videoService;
        this.trackRequestUpload = trackRequestUpload;
    }

    private SmileToOnboardService getSmileService() {
        int i = 2 % 2;
        // Checked on every call, so a change in secured-network mode needs no new
        // RemoteDataSource.
        if (NetworkUtils.hasToUseSecuredNetwork()) {
            int i1 = callCounterNext + 119;
            callCounter = i1 % 128;
            SmileToOnboardService service;
            if (i1 % 2 != 0) {
                service = this.securedSmileService;
                int i2 = 71 / 0;
            } else {
                service = this.securedSmileService;
            }
            return service;
        }
        SmileToOnboardService service = smileService;
        int i1 = callCounter + 67;
        callCounterNext = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 21 / 0;
        }
        return service;
    }

    private VideoConferenceService getVideoService() {
        int i = 2 % 2;
        int i1 = callCounter + 113;
        callCounterNext = i1 % 128;
        if (i1 % 2 == 0) {
            boolean hasToUseSecuredNetwork = NetworkUtils.hasToUseSecuredNetwork();
            int i2 = 33 / 0;
            if (hasToUseSecuredNetwork) {
                return securedVideoService;
            }
        } else if (NetworkUtils.hasToUseSecuredNetwork()) {
            return securedVideoService;
        }
        VideoConferenceService videoService = this.videoService;
        int i2 = callCounterNext + 53;
        callCounter = i2 % 128;
        int i3 = i2 % 2;
        return videoService;
    }

    private RequestBody wrapWithProgress(RequestBody requestBody, UploadProgressRequestBody.UploadProgressListener uploadProgressListener) {
        int i = 2 % 2;
        // The listener and the trackRequestUpload flag go to the wrapper, and the original body is
        // kept inside it.
        UploadProgressRequestBody body = new UploadProgressRequestBody(requestBody, uploadProgressListener, trackRequestUpload);
        int i1 = callCounterNext + 33;
        callCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return body;
    }

    /**
     * Expects os as {RemoteDataSource, String, String}. os[1] goes to the service call and os[2]
     * becomes the single JSON field.
     */
    private static Object createSession(Object[] os) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) os[0];
        String str = (String) os[1];
        String str2 = (String) os[2];
        int i = 2 % 2;
        JSONObject jSONObject = new JSONObject();
        Single single;
        try {
            int resolveSize = View.resolveSize(0, 0);
            int combineMeasuredStates = View.combineMeasuredStates(0, 0) + 4;
            char modifierMetaStateMask = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
            Object[] objArr = new Object[1];
            decodeString(resolveSize, combineMeasuredStates, modifierMetaStateMask, objArr);
            // With Android's JSONObject, putting a null value removes the key. A null os[2]
            // therefore sends an empty object.
            jSONObject.put(((String) objArr[0]).intern(), str2);
            single = remoteDataSource.getSmileService().openTokCreateSession(str, toRequestBody(jSONObject))
                    .map(ResponseCreateSession::parse);
        } catch (JSONException e) {
            int offsetBefore = 4 - TextUtils.getOffsetBefore("", 0);
            int i2 = -16777168 - Color.rgb(0, 0, 0);
            char gid = (char) (android.os.Process.getGidForName("") + 27536);
            Object[] objArr2 = new Object[1];
            decodeString(offsetBefore, i2, gid, objArr2);
            Timber.e(e, ((String) objArr2[0]).intern());
            // A JSON error is logged and null is returned instead of a Single, so callers must
            // check for null before subscribing.
            return null;
        }
        int i1 = callCounterNext + 77;
        callCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return single;
    }

    /**
     * str is passed to the service call, and str2, str3 and str4 each become one JSON field in the
     * body.
     */
    public final Single<ResponseSuccess> startRecording(String str, String str2, String str3, String str4) {
        int i = 2 % 2;
        JSONObject jSONObject = new JSONObject();
        Single single;
        try {
            long uptimeMillis = SystemClock.uptimeMillis();
            int i1 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 51;
            int i2 = Gravity.getAbsoluteGravity(0, 0) + 16;
            char c = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 36040);
            Object[] objArr = new Object[1];
            decodeString(i1, i2, c, objArr);
            jSONObject.put(((String) objArr[0]).intern(), str2);
            int i3 = 68 - View.getDefaultSize(0, 0);
            int i4 = 9 - ImageFormat.getBitsPerPixel(0);
            char c1 = (char) (ExpandableListView.getPackedPositionChild(0L) + 22130);
            Object[] objArr2 = new Object[1];
            decodeString(i3, i4, c1, objArr2);
            jSONObject.put(((String) objArr2[0]).intern(), str3);
            int i5 = -1 - TextUtils.indexOf("", '0');
            int i6 = 3 - ImageFormat.getBitsPerPixel(0);
            char c2 = (char) ExpandableListView.getPackedPositionType(0L);
            Object[] objArr3 = new Object[1];
            decodeString(i5, i6, c2, objArr3);
            jSONObject.put(((String) objArr3[0]).intern(), str4);
            // The body is sent only after all three fields are put. A failure on any put skips the
            // request entirely.
            single = getSmileService().openTokStartRecording(str, toRequestBody(jSONObject)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            int i1 = Color.blue(0) + 78;
            int i2 = TextUtils.lastIndexOf("", '0') + 57;
            char c = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] objArr = new Object[1];
            decodeString(i1, i2, c, objArr);
            Timber.e(e, ((String) objArr[0]).intern());
            // As in createSession, a JSON error yields null rather than an error Single.
            return null;
        }
        int i1 = callCounter + 117;
        callCounterNext = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return single;
    }
}
