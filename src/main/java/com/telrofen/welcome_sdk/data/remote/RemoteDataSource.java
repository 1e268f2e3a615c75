/*
 * Turns calls for session, document, face, consent and video-queue steps into requests on two
 * remote service interfaces, and maps each reply into a typed response bean. A typical request
 * method fills an org.json object, takes its key names, media types and some path segments from
 * decodeString's character table, converts the object with toJsonRequestBody, calls the service
 * chosen by getSmileService or getVideoService, and maps the Rx stream with a bean's parse method.
 * The static dispatch method reaches the private static helpers, and the case it picks is the
 * wrapping sum of its second and third int arguments. The counters decodeState and decodeStep are
 * static, so every instance and thread shares them. Most methods that build JSON log a
 * JSONException and return null in place of a stream.
 */
package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.Flow;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDecryptedData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDeviceFingerprint;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYB;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYC;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseExternalScreenGenerateUploadUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFeatureConfig;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowIndexes;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateInterviewCode;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateSessionRecordingUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateVideoSelfieUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetCustomerQueuePosition;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewEventsSingle;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseRegions;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignature;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieQuestions;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.data.remote.beans.Workflow;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.NfcScanResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistModel;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function6;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import timber.log.Timber;


/**
 * Holds a secured and a plain handle for each of the two service interfaces and chooses between
 * them again on every request. All decoding state lives in static fields, so two instances built
 * with different services still share one character table and one pair of counters.
 */
public class RemoteDataSource {

    private static final byte[] placeholderBytes = null;
    private static final int placeholderLength = 0;

    /**
     * Used only by decodeString: decodeCounterB is rewritten as a remainder mod 128 after each
     * character, and decodeCounterA is only read, so it keeps the value the static block gave it.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * decodeState and decodeStep are stepped from each other by fixed odd amounts mod 128
     * throughout the class. Both start non-negative and every write is a remainder of a
     * non-negative sum, so both always stay in 0..127.
     */
    private static int decodeState;
    private static int decodeStep;
    /**
     * Character table that decodeString indexes as offset plus position. It is filled once in the
     * static block and never written again, so every call with the same offset, length and key
     * char reads the same characters.
     */
    private static char[] decodedChars;
    /**
     * Passed unchanged, together with each character's position and the caller's key char, to the
     * per-character transform that decodeString looks up by reflection.
     */
    private static long seed;

    /**
     * Runs once, when the class is initialised, so decodeTable, decodedChars and seed are all set
     * before any method can call decodeString.
     */
    static 
    {
        try
        {
            // Runs first because decodeString calls decodeByteString to name the methods it
            // resolves, and decodeByteString reads decodeTable, which this call sets.
            initDecoderState();
            decodeCounterA = 0;
            decodeCounterB = 1;
            decodeState = 0;
            decodeStep = 1;
            // Unpacks the encoded character table used by this class, as far as the encoded text
            // reaches.
            java.nio.CharBuffer encoded = ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer();
            // ByteBuffer.asCharBuffer reads the bytes as big-endian pairs, so remaining() counts
            // chars, half the number of bytes. The copy takes at most 3308 of them, and
            // decodeString's clamp keeps every later read inside whatever length results.
            char ac[] = new char[Math.min(3308, encoded.remaining())];
            encoded.get(ac, 0, Math.min(3308, encoded.remaining()));
            decodedChars = ac;
            // This seed goes into every per-character transform, so changing it changes every
            // string decodeString produces, including key names that the server expects.
            seed = 9065385967399159265L;
        }
        catch (Throwable undeclared$)
        {
            // getBytes(String) declares UnsupportedEncodingException, and rethrow lets it, or any
            // other throwable, leave the initializer without being declared. The JVM reports a
            // non-Error throwable here as ExceptionInInitializerError, and any later use of the
            // class then fails with NoClassDefFoundError.
            throw rethrow(undeclared$);
        }
    }


    /**
     * Returned by getSmileService whenever NetworkUtils.hasToUseSecuredNetwork() is true.
     * Otherwise smileService is used.
     */
    private final SmileToOnboardService securedSmileService;
    /**
     * The video counterpart: getVideoService returns it while the secured network is required, and
     * videoService otherwise.
     */
    private final VideoConferenceService securedVideoService;
    private final SmileToOnboardService smileService;
    private final VideoConferenceService videoService;
    /**
     * Passed as the third constructor argument of every UploadProgressRequestBody that
     * wrapWithProgress creates. No other code here reads it.
     */
    private final boolean trackRequestUpload;

    // Routes a packed call to its implementation; the selector is derived from the three ints.
    public static Object dispatch(Object[] os, int i, int i1, int i2) {
        // i3 is i & ~i1 by De Morgan's law (~(~i | i1)). i4 and i5 are the plain bitwise
        // complements of i1 and i2, which the switch expression combines with i and with each
        // other.
        int i3 = ~(~i | i1);
        int i4 = ~i1;
        int i5 = ~i2;
        Object result;
        // The case value depends on all three ints together. Any result outside 1..21 falls to
        // getInterviewerInfoAsync.
        switch (i * -1975 + i1 * 989 + (i2 | i3) * 988 + (~(i | i5) | ~(i4 | i)) * -1976
                + (~(i4 | i2) | i3 | ~(i1 | i5)) * 988) {
            // Every case other than 3 and 12 passes the whole os array to a static helper. os[0]
            // is then always the RemoteDataSource, and the public wrappers at the end of the class
            // build the arrays in the order each helper reads them.
            case 1:
                result = setManualSelfieCheckNeeded(os);
                break;
            case 2:
                result = submitDynamicFormRequest(os);
                break;
            case 3:
                {
                    // Case 3, reached from sendFile(fileType, file) because 856716420 - 856716417
                    // is 3. os[1] is the path id for addSpeech and os[2] is the file to stream.
                    RemoteDataSource source = (RemoteDataSource) os[0];
                    String s = (String) os[1];
                    File file = (File) os[2];
                    int i7 = decodeState + 45;
                    decodeStep = i7 % 128;
                    // Color.red(0) is 0 and View.getDefaultSize(0, 0) is 0, so the media type is
                    // read from table offset 1028 with length 9.
                    int i9 = Color.red(0) + 1028;
                    int i10 = 9 - View.getDefaultSize(0, 0);
                    char c = (char) ((android.os.Process.myTid() >> 22) + 33514);
                    Object[] os1 = new Object[1];
                    decodeString(i9, i10, c, os1);
                    // OkHttp's RequestBody.create(File, MediaType) reads the file only when the
                    // body is written, so a file that is missing or unreadable fails when the
                    // request is sent, not here.
                    RequestBody body = RequestBody.create(file, MediaType.parse(((String) os1[0]).intern()));
                    result = source.getSmileService().addSpeech(s, body).map(ResponseSuccess::parse);
                    int i11 = decodeState + 73;
                    decodeStep = i11 % 128;
                    break;
                }
            case 4:
                result = processEkybChecks(os);
                break;
            case 5:
                result = startOnboardingInternal(os);
                break;
            case 6:
                result = addCurpV2(os);
                break;
            case 7:
                result = getRegions(os);
                break;
            case 8:
                result = createSession(os);
                break;
            case 9:
                result = uploadDocument(os);
                break;
            case 10:
                result = getQueueIndexAsync(os);
                break;
            case 11:
                result = fetchCustomConfig(os);
                break;
            case 12:
                {
                    // Case 12 builds a path text from several table segments and is reached from
                    // uploadIdScan and buildFlagsKey. os[0] adds a last segment, os[1] picks one
                    // of two side segments, and os[2] adds an optional segment. uploadIdScan
                    // passes submit-only mode, the front-side flag and isSecondaryCapture, in that
                    // order.
                    boolean booleanValue = (Boolean) os[0];
                    boolean booleanValue1 = (Boolean) os[1];
                    boolean booleanValue2 = (Boolean) os[2];
                    // Color.rgb(0, 0, 0) is -16777216, so the base segment starts at table offset
                    // 3270. The later segments start at 3279, 3284, 3288, 3295 and 3297, near the
                    // 3308-character cap of the table.
                    int i7 = Color.rgb(0, 0, 0) + 16780486;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int i8 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 10;
                    char c = (char) (-1 - TextUtils.indexOf("", '0', 0));
                    Object[] os1 = new Object[1];
                    decodeString(i7, i8, c, os1);
                    String s = ((String) os1[0]).intern();
                    StringBuilder builder = new StringBuilder(s);
                    // Both branches append exactly one side segment, so the side is always part of
                    // the path. A front upload from uploadIdScan takes this first branch, and a
                    // back upload takes the else branch.
                    if (booleanValue1) {
                        int i9 = decodeStep + 37;
                        decodeState = i9 % 128;
                        int i10 = i9 % 2;
                        int i11 = 3279 - View.resolveSizeAndState(0, 0, 0);
                        int i12 = 5 - View.getDefaultSize(0, 0);
                        char c1 = (char) (33623 - Color.blue(0));
                        Object[] os2 = new Object[1];
                        decodeString(i11, i12, c1, os2);
                        builder.append(((String) os2[0]).intern());
                        int i13 = decodeState + 51;
                        decodeStep = i13 % 128;
                    } else {
                        int i9 = Drawable.resolveOpacity(0, 0) + 3284;
                        int i10 = 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        char c1 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        Object[] os2 = new Object[1];
                        decodeString(i9, i10, c1, os2);
                        builder.append(((String) os2[0]).intern());
                    }
                    // Appended only when os[2] is true, which uploadIdScan sets for a secondary
                    // capture. Otherwise nothing is added at this point.
                    if (booleanValue2) {
                        int i9 = 3288 - TextUtils.indexOf("", "", 0);
                        int i10 = (android.os.Process.myTid() >> 22) + 7;
                        char c1 = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        Object[] os2 = new Object[1];
                        decodeString(i9, i10, c1, os2);
                        builder.append(((String) os2[0]).intern());
                    }
                    // This segment is appended on every call, after the side and optional parts
                    // and before the final flag segment.
                    int i9 = 3295 - View.getDefaultSize(0, 0);
                    int i10 = Color.green(0) + 3;
                    float minVolume = AudioTrack.getMinVolume();
                    char c1 = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 7270);
                    Object[] os2 = new Object[1];
                    decodeString(i9, i10, c1, os2);
                    builder.append(((String) os2[0]).intern());
                    // Appended only when os[0] is true, which uploadIdScan sets in submit-only
                    // mode. The signed uploads therefore get a different path from the plain ones.
                    if (booleanValue) {
                        int i11 = decodeStep + 67;
                        decodeState = i11 % 128;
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
                    // The parts are always joined in this order: base, side, optional secondary,
                    // fixed, optional last. Reordering the append calls changes the path sent to
                    // the server.
                    result = builder.toString();
                    int i11 = decodeStep + 5;
                    decodeState = i11 % 128;
                    break;
                }
            case 13:
                result = sendDeviceStatsAsync(os);
                break;
            case 14:
                result = sendDeviceInfoInternal(os);
                break;
            case 15:
                result = attachFlowInternal(os);
                break;
            case 16:
                result = addNameInternal(os);
                break;
            case 17:
                result = reportEvent(os);
                break;
            case 18:
                result = addInterviewEventsInternal(os);
                break;
            case 19:
                result = compareBackIdOcrAsync(os);
                break;
            case 20:
                result = addEmailInternal(os);
                break;
            case 21:
                result = processAntifraud(os);
                break;
            default:
                result = getInterviewerInfoAsync(os);
                break;
        }
        return result;
    }

    // Decodes an obfuscated string from the encoded char table into os[0].
    private static void decodeString(int offset, int length, char key, Object[] os) {
        // Clamps the length so no read passes the end of decodedChars. With a 3308-character
        // table, offset 3300 and length 15 give 8 characters, and an offset at or past the end
        // gives an empty string. A negative offset is not clamped: it throws
        // ArrayIndexOutOfBoundsException on the first read, and that leaves through rethrow.
        length = Math.min(length, Math.max(0, decodedChars.length - offset));
        try {
            // The cursor's position is also handed to the reflected step method. The loops below
            // never advance it themselves, so they end only because that method changes
            // cursor.position.
            DecodeCursor cursor = new DecodeCursor();
            // The first pass fills ls with one transformed long per character, and the second pass
            // turns each long into a char. ls is sized to the clamped length, so the two passes
            // cover the same slots.
            long[] ls = new long[length];
            cursor.position = 0;
            Throwable e;
            decodeLoop: while (true) {
                if (cursor.position >= length) {
                    char[] cs = new char[length];
                    cursor.position = 0;
                    while (cursor.position < length) {
                        // Casting through int keeps the low 16 bits of each transformed long,
                        // which become the character.
                        cs[cursor.position] = (char) (int) ls[cursor.position];
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = cursor;
                            os1[0] = cursor;
                            // Each reflected method is resolved once and then cached in
                            // LayoutInfo.methodCache under a fixed int key, so later calls skip
                            // resolveClass and getMethod. The cursor step uses key -1823624623 in
                            // both passes, so whichever pass resolves it first fills the cache for
                            // the other.
                            Object o = LayoutInfo.methodCache.get(-1823624623);
                            if (o == null) {
                                Class c1 = (Class) LayoutInfo.resolveClass((char) (TextUtils.indexOf("", '0', 0,
                                        0) + 1), TextUtils.lastIndexOf("", '0', 0, 0) + 2173,
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 79);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 3);
                                Object[] os2 = new Object[1];
                                // The method name is built by decodeByteString, which only reads
                                // decodeTable and never calls back into decodeString, so resolving
                                // a name cannot recurse.
                                decodeByteString(b, b1, (byte) (b1 - 4), os2);
                                o = c1.getMethod((String) os2[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-1823624623, o);
                            }
                            ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break decodeLoop;
                        }
                        int i3 = decodeCounterA + 57;
                        decodeCounterB = i3 % 128;
                    }
                    // The narrowed chars form the result string in table order.
                    String s = new String(cs);
                    int i3 = decodeCounterA + 73;
                    decodeCounterB = i3 % 128;
                    if (i3 % 2 == 0) {
                        throw null;
                    }
                    // The result goes back through os[0]. Callers intern it, so equal key names
                    // share one String instance.
                    os[0] = s;
                    return;
                }
                // slot is read before the transform runs, so the value lands at this character's
                // index even if the reflected calls move the cursor.
                int slot = cursor.position;
                char c1 = decodedChars[offset + cursor.position];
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
                        decodeByteString(b, b1, (byte) (b1 - 1), os2);
                        o = c2.getMethod((String) os2[0], int.class);
                        LayoutInfo.methodCache.put(-764543712, o);
                    }
                    // Step one for each character: the char, widened to int, goes through the
                    // method cached under -764543712 and comes back as a boxed Long, which is
                    // unboxed here.
                    longValue = (Long) ((Method) o).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                long l = cursor.position;
                long seed = RemoteDataSource.seed;
                long longValue1;
                // Step two combines that value with the position, the class seed and the caller's
                // key char. The key char is one of the four inputs, so it must match the offset it
                // was written for: changing it can change the output.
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
                        decodeByteString(b, b1, (byte) -b1, os2);
                        o = c3.getMethod((String) os2[0], long.class, long.class, long.class, int.class);
                        LayoutInfo.methodCache.put(1338015595, o);
                    }
                    longValue1 = (Long) ((Method) o).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                // The result is stored at the slot captured before both reflected calls.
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
                        decodeByteString(b, b1, (byte) (b1 - 4), os2);
                        o = c3.getMethod((String) os2[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(-1823624623, o);
                    }
                    ((Method) o).invoke(null, os1);
                    // A successful cursor step restarts the loop through continue. Falling through
                    // to the break below happens only after the step has thrown.
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            // Method.invoke wraps an exception from the invoked method in
            // InvocationTargetException. Throwing the cause instead lets the original error reach
            // the caller.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable error) {
            // Every failure, including array bounds errors, leaves through rethrow, so
            // the method declares no checked exceptions.
            throw rethrow(error);
        }
    }

    /**
     * Only stores the four service handles and the progress flag. No request is made until one of
     * the methods below is called.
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

    /**
     * Checks NetworkUtils.hasToUseSecuredNetwork() on every call, so the secured or plain choice
     * can change between requests. A stream that has already been built keeps the service it was
     * created on.
     */
    private SmileToOnboardService getSmileService() {
        if (NetworkUtils.hasToUseSecuredNetwork()) {
            int i1 = decodeStep + 119;
            decodeState = i1 % 128;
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
        int i1 = decodeState + 67;
        decodeStep = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 21 / 0;
        }
        return service;
    }

    /**
     * Makes the same secured or plain choice as getSmileService, but for the video-conference
     * service, and repeats it on every call.
     */
    private VideoConferenceService getVideoService() {
        int i1 = decodeState + 113;
        decodeStep = i1 % 128;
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
        int i2 = decodeStep + 53;
        decodeState = i2 % 128;
        return videoService;
    }

    /**
     * Wraps a body so upload progress goes to the listener, passing trackRequestUpload along as
     * the wrapper's third argument. The wrapped body is what the service receives.
     */
    private RequestBody wrapWithProgress(RequestBody requestBody, UploadProgressRequestBody.UploadProgressListener uploadProgressListener) {
        UploadProgressRequestBody body = new UploadProgressRequestBody(requestBody, uploadProgressListener, trackRequestUpload);
        int i1 = decodeStep + 33;
        decodeState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return body;
    }

    /**
     * Dispatch case 8, reached from createSession(clientId, apiKey). os[1] is the path id for
     * openTokCreateSession and os[2] is the only body value.
     */
    private static Object createSession(Object[] os) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) os[0];
        String str = (String) os[1];
        String str2 = (String) os[2];
        JSONObject jSONObject = new JSONObject();
        Single single;
        try {
            // The body key is the first four characters of the table: View.resolveSize(0, 0) and
            // View.combineMeasuredStates(0, 0) are both 0.
            int resolveSize = View.resolveSize(0, 0);
            int combineMeasuredStates = View.combineMeasuredStates(0, 0) + 4;
            char modifierMetaStateMask = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
            Object[] objArr = new Object[1];
            decodeString(resolveSize, combineMeasuredStates, modifierMetaStateMask, objArr);
            jSONObject.put(((String) objArr[0]).intern(), str2);
            single = remoteDataSource.getSmileService().openTokCreateSession(str, toJsonRequestBody(jSONObject))
                    .map(ResponseCreateSession::fromResponseBody);
        } catch (JSONException e) {
            int offsetBefore = 4 - TextUtils.getOffsetBefore("", 0);
            int i2 = -16777168 - Color.rgb(0, 0, 0);
            char gid = (char) (android.os.Process.getGidForName("") + 27536);
            Object[] objArr2 = new Object[1];
            decodeString(offsetBefore, i2, gid, objArr2);
            Timber.e(e, ((String) objArr2[0]).intern());
            return null;
        }
        int i1 = decodeStep + 77;
        decodeState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return single;
    }

    /**
     * Sends str2, str3 and str4 under three keys from the table. str is only the path id for
     * openTokStartRecording. SystemClock.uptimeMillis() is positive on a running device, so the
     * first key is read at offset 52 with length 16.
     */
    public final Single<ResponseSuccess> startRecording(String str, String str2, String str3, String str4) {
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
            single = getSmileService().openTokStartRecording(str, toJsonRequestBody(jSONObject)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            int i1 = Color.blue(0) + 78;
            int i2 = TextUtils.lastIndexOf("", '0') + 57;
            char c = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] objArr = new Object[1];
            decodeString(i1, i2, c, objArr);
            Timber.e(e, ((String) objArr[0]).intern());
            return null;
        }
        int i1 = decodeState + 117;
        decodeStep = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return single;
    }


	/**
	 * Reads the key at offset 52 with length 16 and key char 36040: the zoom timeout and the
	 * elapsed time are both positive, so each adds 1. Those are the values startRecording uses for
	 * its first key, so recordingId goes under the same name as str2 there.
	 */
	public final Single<ResponseSuccess> stopRecording(String flowId, String recordingId) {
		JSONObject body = new JSONObject();
		Single single;
		try {
			long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
			int recordingIdOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 51;
			long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
			int recordingIdLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15;
			char recordingIdMask = (char) (View.MeasureSpec.getMode(0) + 36040);
			Object[] recordingIdKey = new Object[1];
			decodeString(recordingIdOffset, recordingIdLength, recordingIdMask, recordingIdKey);
			body.put(((String) recordingIdKey[0]).intern(), recordingId);
			// flowId is the path id. A JSON failure is logged and null is returned, as in
			// startRecording.
			single = getSmileService().openTokStopRecording(flowId, toJsonRequestBody(body)).map(ResponseSuccess::parse);
		} catch (JSONException e) {
			int messageOffset = 133 - MotionEvent.axisFromString("");
			int messageLength = 55 - View.MeasureSpec.makeMeasureSpec(0, 0);
			float minVolume = AudioTrack.getMinVolume();
			char messageMask = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
			Object[] message = new Object[1];
			decodeString(messageOffset, messageLength, messageMask, message);
			Timber.e(e, ((String) message[0]).intern());
			return null;
		}
		int next = decodeState + 21;
		decodeStep = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return single;
	}

	/**
	 * Dispatch case 5, reached from the five-argument startOnboarding. args[1] and args[2] are
	 * always offered with putOpt, which skips nulls. args[3] is an optional map of custom fields,
	 * args[4] an api key and args[5] an external id. The request goes out as a Single and is
	 * turned into an Observable.
	 */
	private static Object startOnboardingInternal(Object[] args) {
		RemoteDataSource source = (RemoteDataSource) args[0];
		String baseUrl = (String) args[1];
		String extraParameter = (String) args[2];
		Map customFields = (Map) args[3];
		String apiKey = (String) args[4];
		String externalCustomerId = (String) args[5];
		JSONObject body = new JSONObject();
		JSONException error;
		// The labelled blocks act as jumps. break failed goes to the logging tail at the end.
		// break addCustomFields goes to the custom-field step. break addExternalId leaves its
		// block and runs the external-id put that follows it.
		failed: {
			addCustomFields: {
				addExternalId: {
					try {
						int baseUrlOffset = TextUtils.indexOf("", '0', 0) + 190;
						float maxVolume = AudioTrack.getMaxVolume();
						int baseUrlLength = 12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
						char baseUrlMask = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
						Object[] baseUrlKey = new Object[1];
						decodeString(baseUrlOffset, baseUrlLength, baseUrlMask, baseUrlKey);
						body.putOpt(((String) baseUrlKey[0]).intern(), baseUrl);
						double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						int extraOffset = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
								+ 200;
						int extraLength = 15 - KeyEvent.getDeadChar(0, 0);
						char extraMask = (char) (Color.rgb(0, 0, 0) + 16818916);
						Object[] extraKey = new Object[1];
						decodeString(extraOffset, extraLength, extraMask, extraKey);
						body.putOpt(((String) extraKey[0]).intern(), extraParameter);
						// an external customer id takes the place of the api key
						if (StringUtils.isNotBlank(externalCustomerId)) {
							break addExternalId;
						}
						// Worked cases: api key "k" with a blank external id sends only the api
						// key. External id "e" sends only the external id, even when an api key is
						// set. When both are blank, neither field is sent.
						if (!StringUtils.isNotBlank(apiKey)) {
							break addCustomFields;
						}
						int apiKeyOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 233;
						int apiKeyLength = 10 - View.resolveSizeAndState(0, 0, 0);
						char apiKeyMask = (char) (32836 - (ViewConfiguration.getWindowTouchSlop() >> 8));
						Object[] apiKeyKey = new Object[1];
						decodeString(apiKeyOffset, apiKeyLength, apiKeyMask, apiKeyKey);
						body.putOpt(((String) apiKeyKey[0]).intern(), apiKey);
					} catch (JSONException caught) {
						error = caught;
						break failed;
					}
					int next = decodeStep + 89;
					decodeState = next % 128;
					break addCustomFields;
				}
				// The tail of addExternalId: the external id goes under its own key. The api key
				// is never put on this path.
				int next = decodeState + 113;
				decodeStep = next % 128;
				try {
					int externalIdOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 215;
					long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
					int externalIdLength = 19 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
					float maxVolume = AudioTrack.getMaxVolume();
					char externalIdMask = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
					Object[] externalIdKey = new Object[1];
					decodeString(externalIdOffset, externalIdLength, externalIdMask, externalIdKey);
					body.putOpt(((String) externalIdKey[0]).intern(), externalCustomerId);
				} catch (JSONException caught) {
					error = caught;
					break failed;
				}
			}
			try {
				// A null map adds nothing. A non-null map, even an empty one, is nested as a JSON
				// object, so an empty map still sends an empty object under the custom-field key.
				if (customFields != null) {
					JSONObject customFieldsJson = new JSONObject(customFields);
					double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
					int fieldsOffset = 243 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
					int fieldsLength = TextUtils.indexOf("", "") + 12;
					char fieldsMask = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
					Object[] fieldsKey = new Object[1];
					decodeString(fieldsOffset, fieldsLength, fieldsMask, fieldsKey);
					body.putOpt(((String) fieldsKey[0]).intern(), customFieldsJson);
				}
				// The service's startOnboarding returns a Single. toObservable converts it because
				// the dispatch wrapper casts the result to Observable.
				return source.getSmileService().startOnboarding(toJsonRequestBody(body)).toObservable()
						.map(ResponseOnboardingStart::fromBody);
			} catch (JSONException caught) {
				error = caught;
			}
		}
		// Shared failure tail for all three try blocks: it logs whichever JSONException arrived
		// first and returns null, so none of the fields built so far is sent.
		int messageOffset = 255 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
		int messageLength = ExpandableListView.getPackedPositionGroup(0L) + 42;
		char messageMask = (char) View.combineMeasuredStates(0, 0);
		Object[] message = new Object[1];
		decodeString(messageOffset, messageLength, messageMask, message);
		Timber.e(error, ((String) message[0]).intern());
		return null;
	}

	/**
	 * Dispatch case 15, reached from attachFlow(serverSessionId, photoUri, isVideo). args[2]
	 * becomes a JSON array. args[3] decides whether a second field is added: an array holding one
	 * value read from the table.
	 */
	private static Object attachFlowInternal(Object[] args) {
		RemoteDataSource source = (RemoteDataSource) args[0];
		String flowId = (String) args[1];
		List items = (List) args[2];
		boolean addDefaultEntry = (Boolean) args[3];
		JSONObject body = new JSONObject();
		Observable observable;
		try {
			int itemsOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 297;
			int itemsLength = 6 - KeyEvent.keyCodeFromString("");
			char itemsMask = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
			Object[] itemsKey = new Object[1];
			decodeString(itemsOffset, itemsLength, itemsMask, itemsKey);
			body.putOpt(((String) itemsKey[0]).intern(), new JSONArray(items));
			// Worked example: items ["a"] with true send two array fields, the second holding the
			// single table value. With false, only the items array is sent.
			if (addDefaultEntry) {
				long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
				int defaultKeyOffset = 304 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
				int defaultKeyLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14;
				char defaultKeyMask = (char) (Color.blue(0) + 54687);
				Object[] defaultKey = new Object[1];
				decodeString(defaultKeyOffset, defaultKeyLength, defaultKeyMask, defaultKey);
				String defaultKeyName = ((String) defaultKey[0]).intern();
				int defaultValueOffset = 317 - (ViewConfiguration.getScrollBarSize() >> 8);
				int defaultValueLength = 22 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
				char defaultValueMask = (char) ((android.os.Process.myPid() >> 22) + 48604);
				Object[] defaultValue = new Object[1];
				decodeString(defaultValueOffset, defaultValueLength, defaultValueMask, defaultValue);
				List defaultEntries = Collections.singletonList(((String) defaultValue[0]).intern());
				body.putOpt(defaultKeyName, new JSONArray(defaultEntries));
			}
			// flowId is the path id for attachFlow, and the reply is parsed by
			// ResponseAttachFlow::parse.
			observable = source.getSmileService().attachFlow(flowId, toJsonRequestBody(body)).map(ResponseAttachFlow::parse);
		} catch (JSONException e) {
			float minVolume = AudioTrack.getMinVolume();
			int messageOffset = 339 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
			int messageLength = View.MeasureSpec.getSize(0) + 36;
			double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			char messageMask = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
			Object[] message = new Object[1];
			decodeString(messageOffset, messageLength, messageMask, message);
			Timber.e(e, ((String) message[0]).intern());
			return null;
		}
		int next = decodeState + 105;
		decodeStep = next % 128;
		return observable;
	}

	/**
	 * Unlike the dispatched variant, puts all three values with putOpt. Each is sent whenever it
	 * is non-null, so an api key and an external id can go together. The key ranges work out the
	 * same as in startOnboardingInternal: offset 189 length 11, offset 233 length 10, and offset
	 * 215 length 18.
	 */
	public final Single<ResponseOnboardingStart> startOnboarding(String baseUrl, String apiKey, String externalCustomerId) {
		JSONObject body = new JSONObject();
		Single single;
		try {
			int baseUrlOffset = View.resolveSizeAndState(0, 0, 0) + 189;
			int baseUrlLength = 11 - View.MeasureSpec.getMode(0);
			long elapsedRealtime = SystemClock.elapsedRealtime();
			char baseUrlMask = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
			Object[] baseUrlKey = new Object[1];
			decodeString(baseUrlOffset, baseUrlLength, baseUrlMask, baseUrlKey);
			body.putOpt(((String) baseUrlKey[0]).intern(), baseUrl);
			int apiKeyOffset = 233 - (ViewConfiguration.getTapTimeout() >> 16);
			double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			int apiKeyLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 10;
			double maskDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			char apiKeyMask = (char) ((maskDegrees > 0.0 ? 1 : maskDegrees == 0.0 ? 0 : -1)
					+ 32836);
			Object[] apiKeyKey = new Object[1];
			decodeString(apiKeyOffset, apiKeyLength, apiKeyMask, apiKeyKey);
			body.putOpt(((String) apiKeyKey[0]).intern(), apiKey);
			int externalIdOffset = 215 - Color.alpha(0);
			long lengthRealtime = SystemClock.elapsedRealtime();
			int externalIdLength = (lengthRealtime < 0L ? -1 : lengthRealtime == 0L ? 0 : 1) + 17;
			char externalIdMask = (char) (ImageFormat.getBitsPerPixel(0) + 1);
			Object[] externalIdKey = new Object[1];
			decodeString(externalIdOffset, externalIdLength, externalIdMask, externalIdKey);
			body.putOpt(((String) externalIdKey[0]).intern(), externalCustomerId);
			single = getSmileService().startOnboarding(toJsonRequestBody(body))
					.map(ResponseOnboardingStart::fromBody);
		} catch (JSONException e) {
			int messageOffset = 423 - AndroidCharacter.getMirror('0');
			int messageLength = 43 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
			char messageMask = (char) (1714 - (android.os.Process.myTid() >> 22));
			Object[] message = new Object[1];
			decodeString(messageOffset, messageLength, messageMask, message);
			Timber.e(e, ((String) message[0]).intern());
			return null;
		}
		int next = decodeStep + 101;
		decodeState = next % 128;
		return single;
	}

	/**
	 * Sends the phone number and two flags, each under a key from the table. flowId is only the
	 * path id. The flags go into the JSON as true or false literals, not as strings.
	 */
	public final Observable<ResponseSuccess> addPhone(String flowId, String phoneNumber, boolean enableCheckFlows, boolean enableBiometricFingerVeins) {
		JSONObject body = new JSONObject();
		Observable observable;
		try {
			long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
			int phoneOffset = 418 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
			int phoneLength = (android.os.Process.myTid() >> 22) + 5;
			float scrollFriction = ViewConfiguration.getScrollFriction();
			char phoneMask = (char) (13321 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
			Object[] phoneKey = new Object[1];
			decodeString(phoneOffset, phoneLength, phoneMask, phoneKey);
			// Uses put, not putOpt, so a null phone number removes the key and the request goes
			// without it.
			body.put(((String) phoneKey[0]).intern(), phoneNumber);
			int fingerVeinsOffset = 422 - TextUtils.lastIndexOf("", '0', 0);
			int fingerVeinsLength = Color.green(0) + 15;
			long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
			char fingerVeinsMask = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
			Object[] fingerVeinsKey = new Object[1];
			decodeString(fingerVeinsOffset, fingerVeinsLength, fingerVeinsMask, fingerVeinsKey);
			body.put(((String) fingerVeinsKey[0]).intern(), enableBiometricFingerVeins);
			float length = PointF.length(0.0F, 0.0F);
			int checkFlowsOffset = 438 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
			int checkFlowsLength = TextUtils.lastIndexOf("", '0', 0) + 13;
			char checkFlowsMask = (char) (-1 - android.os.Process.getGidForName(""));
			Object[] checkFlowsKey = new Object[1];
			decodeString(checkFlowsOffset, checkFlowsLength, checkFlowsMask, checkFlowsKey);
			body.put(((String) checkFlowsKey[0]).intern(), enableCheckFlows);
			observable = getSmileService().addPhone(flowId, toJsonRequestBody(body)).map(ResponseSuccess::parse);
		} catch (JSONException e) {
			int messageOffset = 450 - KeyEvent.keyCodeFromString("");
			int messageLength = 35 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
			char messageMask = (char) (TextUtils.indexOf("", "", 0, 0) + 5082);
			Object[] message = new Object[1];
			decodeString(messageOffset, messageLength, messageMask, message);
			Timber.e(e, ((String) message[0]).intern());
			return null;
		}
		int next = decodeStep + 27;
		decodeState = next % 128;
		return observable;
	}

	/**
	 * The channel is sent as its getValue() text, so a null channel throws NullPointerException
	 * here, before any stream exists.
	 */
	public final Observable<ResponseSuccess> sendOtp(String flowId, OtpCommunicationChannel otpCommunicationChannel) {
		int next = decodeStep + 59;
		decodeState = next % 128;
		Observable observable = getSmileService().sendOtp(flowId, otpCommunicationChannel.getValue()).map(ResponseSuccess::parse);
		int after = decodeState + 13;
		decodeStep = after % 128;
		return observable;
	}

	/**
	 * otp and the channel value are separate service arguments, not a JSON body. The reply is
	 * mapped to ResponseSuccess.
	 */
	public final Observable<ResponseSuccess> compareOtp(String flowId, String otp, OtpCommunicationChannel otpCommunicationChannel) {
		int next = decodeState + 5;
		decodeStep = next % 128;
		int parity = next % 2;
		Observable response = getSmileService().compareOtp(flowId, otp, otpCommunicationChannel.getValue());
		Observable result;
		if (parity == 0) {
			result = response.map((Function<ResponseBody, ResponseSuccess>) ResponseSuccess::parse);
			int trap = 19 / 0;
		} else {
			result = response.map((Function<ResponseBody, ResponseSuccess>) ResponseSuccess::parse);
		}
		int after = decodeStep + 81;
		decodeState = after % 128;
		if (after % 2 != 0) {
			int trap = 45 / 0;
		}
		return result;
	}

	/**
	 * Dispatch case 20, reached from updateState(photoUris, interviewId, present). args[1] is the
	 * path id, args[2] the email value and args[3] the boolean flag, each under its own key from
	 * the table.
	 */
	private static Object addEmailInternal(Object[] args) {
		RemoteDataSource source = (RemoteDataSource) args[0];
		String flowId = (String) args[1];
		String entityEmail = (String) args[2];
		boolean isNotified = (Boolean) args[3];
		JSONObject body = new JSONObject();
		Observable observable;
		try {
			int emailOffset = 485 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
			long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
			int emailLength = 6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
			long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
			char emailMask = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 5487);
			Object[] emailKey = new Object[1];
			decodeString(emailOffset, emailLength, emailMask, emailKey);
			body.put(((String) emailKey[0]).intern(), entityEmail);
			int notifyOffset = TextUtils.getCapsMode("", 0, 0) + 423;
			int notifyLength = 15 - View.MeasureSpec.makeMeasureSpec(0, 0);
			float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
			char notifyMask = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
			Object[] notifyKey = new Object[1];
			decodeString(notifyOffset, notifyLength, notifyMask, notifyKey);
			body.put(((String) notifyKey[0]).intern(), isNotified);
			observable = source.getSmileService().addEmail(flowId, toJsonRequestBody(body)).map(ResponseSuccess::parse);
		} catch (JSONException e) {
			int messageOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 490;
			int messageLength = 35 - View.resolveSize(0, 0);
			char messageMask = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 4352);
			Object[] message = new Object[1];
			decodeString(messageOffset, messageLength, messageMask, message);
			Timber.e(e, ((String) message[0]).intern());
			return null;
		}
		int next = decodeStep + 57;
		decodeState = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return observable;
	}

	/**
	 * Dispatch case 16, reached from sendMessage(language, text). The first string is the path id
	 * and the second the only body value. The key uses offset 525, length 4 and key char 63215,
	 * the same range that fetchWorkflows, addCurpV2 and addOcrData use for a field.
	 */
	private static Object addNameInternal(Object[] args) {
		RemoteDataSource source = (RemoteDataSource) args[0];
		String flowId = (String) args[1];
		String entityFullName = (String) args[2];
		JSONObject body = new JSONObject();
		Observable observable;
		try {
			double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			int nameOffset = 525 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
			int nameLength = 4 - (android.os.Process.myPid() >> 22);
			long elapsedRealtime = SystemClock.elapsedRealtime();
			char nameMask = (char) (63216 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
			Object[] nameKey = new Object[1];
			decodeString(nameOffset, nameLength, nameMask, nameKey);
			body.put(((String) nameKey[0]).intern(), entityFullName);
			observable = source.getSmileService().addName(flowId, toJsonRequestBody(body)).map(ResponseSuccess::parse);
		} catch (JSONException e) {
			int messageOffset = TextUtils.indexOf("", '0', 0) + 530;
			int messageLength = 33 - TextUtils.indexOf("", '0');
			char messageMask = (char) (31172 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
			Object[] message = new Object[1];
			decodeString(messageOffset, messageLength, messageMask, message);
			Timber.e(e, ((String) message[0]).intern());
			return null;
		}
		int next = decodeState + 33;
		decodeStep = next % 128;
		return observable;
	}

    // endregion

    /**
     * Sends the device info. Arguments: data source, transaction id and four values to report.
     */
    private static Object sendDeviceInfoInternal(Object[] args) {
        // Dispatch case 14, reached from sendDeviceInfo(timestamp, verificationId, optSysName,
        // optSysVersion, optSdkVersion). timestamp is the path id, and the other four fill
        // firstValue to fourthValue in that order. put removes a key whose value is null, so a
        // null value simply leaves its field out.
        RemoteDataSource source = (RemoteDataSource) args[0];
        String transactionID = (String) args[1];
        String firstValue = (String) args[2];
        String secondValue = (String) args[3];
        String thirdValue = (String) args[4];
        String fourthValue = (String) args[5];
        // region Request
        // Build JSON_BODY
        JSONObject jsonBody = new JSONObject();
        Observable<ResponseDeviceFingerprint> response;
        try {
            Object[] decoded = new Object[1];
            decodeString(563 - (ViewConfiguration.getKeyRepeatDelay() >> 16), Color.blue(0) + 10,
                    (char) View.MeasureSpec.getMode(0), decoded);
            jsonBody.put(((String) decoded[0]).intern(), firstValue);

            decoded = new Object[1];
            decodeString(TextUtils.indexOf("", '0', 0, 0) + 574, (ViewConfiguration.getLongPressTimeout() >> 16) + 4,
                    (char) (MotionEvent.axisFromString("") + 1), decoded);
            jsonBody.put(((String) decoded[0]).intern(), secondValue);

            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            decoded = new Object[1];
            decodeString((ViewConfiguration.getFadingEdgeLength() >> 16) + 577,
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 2,
                    (char) (26287 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)), decoded);
            jsonBody.put(((String) decoded[0]).intern(), thirdValue);

            long uptimeMillis = SystemClock.uptimeMillis();
            decoded = new Object[1];
            decodeString(Color.red(0) + 579, (KeyEvent.getMaxKeyCode() >> 16) + 4,
                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), decoded);
            jsonBody.put(((String) decoded[0]).intern(), fourthValue);

            decoded = new Object[1];
            decodeString(582 - TextUtils.indexOf("", '0'), ImageFormat.getBitsPerPixel(0) + 12,
                    (char) (Color.rgb(0, 0, 0) + 16777216), decoded);
            // After the four caller values come the device model and SDK level from
            // android.os.Build, so these two are always sent without the caller providing them.
            jsonBody.put(((String) decoded[0]).intern(), Build.MODEL);

            float minVolume = AudioTrack.getMinVolume();
            decoded = new Object[1];
            decodeString(594 - View.combineMeasuredStates(0, 0), TextUtils.indexOf("", "", 0, 0) + 9,
                    (char) (47629 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), decoded);
            // SDK_INT is put as a JSON number, not as text.
            jsonBody.put(((String) decoded[0]).intern(), Build.VERSION.SDK_INT);

            decoded = new Object[1];
            decodeString(602 - TextUtils.indexOf("", '0', 0), View.resolveSizeAndState(0, 0, 0) + 10,
                    (char) View.getDefaultSize(0, 0), decoded);
            String lastKey = ((String) decoded[0]).intern();
            decoded = new Object[1];
            decodeString(613 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    6 - ExpandableListView.getPackedPositionType(0L),
                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), decoded);
            // Both the name and the value of this last field come from the table, so the field is
            // the same on every call.
            jsonBody.put(lastKey, ((String) decoded[0]).intern());
            // endregion

            response = source.getSmileService()
                    .sendDeviceInfo(transactionID, toJsonRequestBody(jsonBody))
                    .map(ResponseDeviceFingerprint::parseResponse);
        } catch (JSONException e) {
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] decoded = new Object[1];
            decodeString((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 618,
                    TextUtils.indexOf("", "", 0, 0) + 44, (char) Gravity.getAbsoluteGravity(0, 0), decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
        int next = decodeStep + 121;
        decodeState = next % 128;
        return response;
    }

    /**
     * Requests decryption of the given data.
     */
    public final Observable<ResponseDecryptedData> getDecryptedData(String transactionID, String encryptedData) {
        // region Request
        // Build JSON_BODY
        JSONObject jsonBody = new JSONObject();
        // Sends encryptedData under one key from the table, and transactionID is the path id for
        // decrypt. A null encryptedData makes put remove the key, so an empty object is sent.
        Observable<ResponseDecryptedData> response;
        try {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object[] decoded = new Object[1];
            decodeString(663 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    10 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                    (char) TextUtils.getTrimmedLength(""), decoded);
            jsonBody.put(((String) decoded[0]).intern(), encryptedData);
            response = getSmileService()
                    .decrypt(transactionID, toJsonRequestBody(jsonBody))
                    .map(ResponseDecryptedData::parseResponse);
        } catch (JSONException e) {
            Object[] decoded = new Object[1];
            decodeString((ViewConfiguration.getEdgeSlop() >> 16) + 672, (ViewConfiguration.getScrollBarSize() >> 8) + 42,
                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8), decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
        // endregion
        int next = decodeState + 37;
        decodeStep = next % 128;
        return response;
    }

    /**
     * Requests the images of the given types.
     */
    public final Observable<ResponseGetImages> getImages(String transactionID, ImageType[] images, boolean justUploaded) {
        // region Request
        // Build JSON_BODY
        JSONObject jsonBody = new JSONObject();
        // images must be non-null: iterating a null array throws NullPointerException outside the
        // JSON catch. Each enum's name() is added in array order, and an empty array sends an
        // empty list.
        JSONArray jsonImages = new JSONArray();
        try {
            for (ImageType image : images) {
                int next = decodeState + 41;
                decodeStep = next % 128;
                jsonImages.put(image.name());
            }
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] decoded = new Object[1];
            decodeString(714 - Color.red(0), 5 - TextUtils.indexOf("", '0'),
                    (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), decoded);
            jsonBody.put(((String) decoded[0]).intern(), jsonImages);

            SmileToOnboardService service = getSmileService();
            String requestMode;
            // justUploaded picks which mode string from the table becomes the first argument of
            // service.getImages. false takes this first branch.
            if (!justUploaded) {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                decoded = new Object[1];
                decodeString(744 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                        TextUtils.indexOf("", "", 0, 0) + 15, (char) Gravity.getAbsoluteGravity(0, 0), decoded);
                requestMode = ((String) decoded[0]).intern();
            } else {
                int next = decodeStep + 73;
                decodeState = next % 128;
                decoded = new Object[1];
                if (next % 2 != 0) {
                    decodeString(Color.rgb(0, 1, 0) - 16776496, 54 << ExpandableListView.getPackedPositionType(0L),
                            (char) (48339 / View.combineMeasuredStates(0, 1)), decoded);
                } else {
                    decodeString(-16776496 - Color.rgb(0, 0, 0), 25 - ExpandableListView.getPackedPositionType(0L),
                            (char) (View.combineMeasuredStates(0, 0) + 48339), decoded);
                }
                requestMode = ((String) decoded[0]).intern();
            }

            // transactionID goes second and the body third. The mode string is the only part that
            // depends on justUploaded.
            Observable<ResponseGetImages> response = service
                    .getImages(requestMode, transactionID, toJsonRequestBody(jsonBody))
                    .map(ResponseGetImages::parse);
            // endregion
            int next = decodeState + 25;
            decodeStep = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return response;
        } catch (JSONException e) {
            long uptimeMillis = SystemClock.uptimeMillis();
            Object[] decoded = new Object[1];
            decodeString((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 759,
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 35, (char) KeyEvent.getDeadChar(0, 0), decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
    }

    /**
     * Sends a single interview event.
     */
    public final Observable<ResponseInterviewEventsSingle> addInterviewEvent(String transactionID, InterviewEvent interviewEvent) {
        // Converts the event with interviewEventToJson, which can throw JSONException. Here that
        // is caught and logged, and null is returned.
        int next = decodeState + 101;
        decodeStep = next % 128;
        Observable<ResponseInterviewEventsSingle> response;
        // region Request
        try {
            response = getSmileService()
                    .addInterviewEvent(transactionID, toJsonRequestBody(interviewEventToJson(interviewEvent)))
                    .map(ResponseInterviewEventsSingle::parse);
        } catch (JSONException e) {
            float minVolume = AudioTrack.getMinVolume();
            Object[] decoded = new Object[1];
            decodeString(794 - TextUtils.lastIndexOf("", '0', 0, 0), Color.green(0) + 43,
                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
        // endregion
        next = decodeStep + 109;
        decodeState = next % 128;
        return response;
    }

    /**
     * Sends a list of interview events. Arguments: data source, transaction id and the events.
     */
    private static Object addInterviewEventsInternal(Object[] args) {
        // Dispatch case 18, reached from sendEvents(tabId, events). Each element is cast to
        // InterviewEvent, so any other element type throws ClassCastException, which the JSON
        // catch does not handle. Events keep their list order in the array.
        RemoteDataSource source = (RemoteDataSource) args[0];
        String transactionID = (String) args[1];
        List<?> interviewEvents = (List<?>) args[2];
        JSONArray jsonArray = new JSONArray();
        try {
            for (Object interviewEvent : interviewEvents) {
                int next = decodeStep + 113;
                decodeState = next % 128;
                jsonArray.put(interviewEventToJson((InterviewEvent) interviewEvent));
                next = decodeStep + 91;
                decodeState = next % 128;
            }
            // Success comes from the HTTP status alone: only a code of exactly 200 gives
            // ResponseSuccess(true). A 201 or 204 gives false even though both are 2xx.
            return source.getSmileService()
                    .addInterviewEvents(transactionID, toJsonRequestBody(jsonArray))
                    .map(response -> new ResponseSuccess(response.code() == 200));
        } catch (JSONException e) {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Object[] decoded = new Object[1];
            decodeString(838 - View.getDefaultSize(0, 0), View.MeasureSpec.getMode(0) + 44,
                    (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 37897),
                    decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
    }

    // region Helpers
    private static JSONObject interviewEventToJson(InterviewEvent interview) throws JSONException {
        // Build JSON_BODY
        JSONObject jsonBody = new JSONObject();
        // Builds one event object. The name is always put, the module, screen and payload only
        // when non-null, and the attributes object on every call.
        Object[] decoded = new Object[1];
        // The event name is always written, even when getEventName() returns null. org.json's put
        // with a null value removes the key instead of storing it.
        decodeString(882 - TextUtils.getTrimmedLength(""), 4 - TextUtils.getCapsMode("", 0, 0),
                (char) (25092 - (byte) KeyEvent.getModifierMetaStateMask()), decoded);
        jsonBody.put(((String) decoded[0]).intern(), interview.getEventName());

        // Skipped when getModuleName() is null, so the key is absent rather than null in the JSON.
        if (interview.getModuleName() != null) {
            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            long packedGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
            decoded = new Object[1];
            decodeString(886 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1),
                    6 - (packedGroupPosition < 0L ? -1 : packedGroupPosition == 0L ? 0 : 1),
                    (char) (TextUtils.getOffsetBefore("", 0) + 36889), decoded);
            jsonBody.put(((String) decoded[0]).intern(), interview.getModuleName());
        }

        if (interview.getScreenName() != null) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            decoded = new Object[1];
            decodeString((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 891,
                    6 - TextUtils.indexOf("", "", 0, 0), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), decoded);
            jsonBody.put(((String) decoded[0]).intern(), interview.getScreenName());
        }

        // Payload is checked the same way. The value is put as the getter returns it, so org.json
        // converts it when the body is serialised.
        if (interview.getPayload() != null) {
            int next = decodeStep + 81;
            decodeState = next % 128;
            decoded = new Object[1];
            if (next % 2 != 0) {
                float length = PointF.length(2.0F, 2.0F);
                decodeString(15239 >> (length > 1.0F ? 1 : length == 1.0F ? 0 : -1),
                        13 >>> Drawable.resolveOpacity(1, 0),
                        (char) (TextUtils.lastIndexOf("", 'P', 0) * -1), decoded);
            } else {
                float length = PointF.length(0.0F, 0.0F);
                decodeString(898 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        Drawable.resolveOpacity(0, 0) + 15,
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), decoded);
            }
            jsonBody.put(((String) decoded[0]).intern(), interview.getPayload());
        }

        // Created before the null check, so the attributes key is always sent. With no attributes,
        // it holds an empty object.
        JSONObject attributes = new JSONObject();

        if (interview.getAttributes() != null) {
            int next = decodeStep + 25;
            decodeState = next % 128;
            // Each entry is copied with put, so an attribute whose value is null is left out. Map
            // keys are unique, so no attribute overwrites another.
            for (Map.Entry<String, Object> attribute : interview.getAttributes().entrySet())
                attributes.put(attribute.getKey(), attribute.getValue());
        }

        float length = PointF.length(0.0F, 0.0F);
        long uptimeMillis = SystemClock.uptimeMillis();
        decoded = new Object[1];
        decodeString(913 - (ViewConfiguration.getEdgeSlop() >> 16),
                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 7,
                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), decoded);
        jsonBody.put(((String) decoded[0]).intern(), attributes);
        return jsonBody;
    }
    // endregion

    /**
     * Requests an upload URL for an external screen.
     */
    public final Observable<ResponseExternalScreenGenerateUploadUrl> generateExternalScreenUploadUrl(String transactionID, String presignedUrl) {
        // region Request
        // Build JSON_BODY
        JSONObject jsonBody = new JSONObject();
        // Sends presignedUrl as the only body field, and transactionID is the path id. The reply
        // is parsed by parseResponse.
        Observable<ResponseExternalScreenGenerateUploadUrl> response;
        try {
            Object[] decoded = new Object[1];
            decodeString(Color.alpha(0) + 920, Color.argb(0, 0, 0, 0) + 7,
                    (char) (37028 - ExpandableListView.getPackedPositionGroup(0L)), decoded);
            jsonBody.put(((String) decoded[0]).intern(), presignedUrl);
            response = getSmileService()
                    .generateExternalScreenUploadUrl(transactionID, toJsonRequestBody(jsonBody))
                    .map(ResponseExternalScreenGenerateUploadUrl::parseResponse);
        } catch (JSONException e) {
            Object[] decoded = new Object[1];
            decodeString(ExpandableListView.getPackedPositionGroup(0L) + 927, 43 - TextUtils.getOffsetBefore("", 0),
                    (char) (39772 - TextUtils.lastIndexOf("", '0')), decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
        // endregion
        int next = decodeStep + 101;
        decodeState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return response;
    }


    /**
     * Streams the file under a media type from the table and returns the raw ResponseBody without
     * mapping it. Offset 970, length 10 and key char 0 match sendSignature and the plain branch of
     * uploadIdScan, so all three send the same media type.
     */
    public final Observable<ResponseBody> uploadScreenshot(String sdeCode, File image) {
        int next = decodeStep + 55;
        decodeState = next % 128;
        int offset = 970 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int length = (ViewConfiguration.getTapTimeout() >> 16) + 10;
        long threadTime = SystemClock.currentThreadTimeMillis();
        char key = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1);
        Object[] out = new Object[1];
        decodeString(offset, length, key, out);
        RequestBody body = RequestBody.create(image, MediaType.parse(((String) out[0]).intern()));
        Observable<ResponseBody> observable = getSmileService().uploadExternalScreenshot(sdeCode, body);
        int after = decodeStep + 37;
        decodeState = after % 128;
        if (after % 2 != 0) {
            int crash = 38 / 0;
        }
        return observable;
    }

    /**
     * Dispatch case 17, reached from sendEventReport(tabId, speed, location). tabId is the path
     * id, speed becomes eventType and location the image.
     */
    private static Object reportEvent(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String sdeCode = (String) args[1];
        String eventType = (String) args[2];
        File image = (File) args[3];
        JSONObject jsonObject = new JSONObject();
        Observable observable;
        try {
            int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 980;
            int length = TextUtils.indexOf("", '0', 0) + 9;
            long elapsed = SystemClock.elapsedRealtime();
            char key = (char) (44636 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1));
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            jsonObject.put(((String) out[0]).intern(), eventType);
            // Only eventType goes into the request body. The image is never uploaded here; it is
            // only passed, with eventType, to ResponseEventReport.create for each response.
            observable = source.getSmileService().getEventReport(sdeCode, toJsonRequestBody(jsonObject)).map(body -> {
                // Runs once for each reply emitted, and each time builds a new ResponseEventReport
                // from the same eventType and image captured when the stream was built.
                int next = decodeState + 91;
                decodeStep = next % 128;
                ResponseEventReport report = ResponseEventReport.create(body, eventType, image);
                int after = decodeState + 109;
                decodeStep = after % 128;
                return report;
            });
        } catch (JSONException e) {
            int offset = 987 - ImageFormat.getBitsPerPixel(0);
            long uptime = SystemClock.uptimeMillis();
            int length = 41 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
            char key = (char) (Color.rgb(0, 0, 0) + 16777216);
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            Timber.e(e, ((String) out[0]).intern());
            return null;
        }
        // These counter updates happen when the stream is built. The lambda's own updates run only
        // when a reply arrives.
        int after = decodeStep + 21;
        decodeState = after % 128;
        if (after % 2 != 0) {
            int crash = 0 / 0;
        }
        return observable;
    }

    /**
     * templateId and offline go straight through as service arguments. No JSON body is built.
     */
    public final Observable<ResponseVideoSelfieQuestions> getVideoSelfieQuestions(String id, int templateId, boolean offline) {
        int next = decodeStep + 19;
        decodeState = next % 128;
        Observable observable = getSmileService().getQuestionAndAnswer(id, templateId, offline)
                .map(ResponseVideoSelfieQuestions::parse);
        int after = decodeState + 107;
        decodeStep = after % 128;
        return observable;
    }

    /**
     * Sends only the id. The reply is parsed by ResponseSignature::parse.
     */
    public final Observable<ResponseSignature> getEventsSignature(String id) {
        int next = decodeState + 91;
        decodeStep = next % 128;
        Observable observable = getSmileService().getEventsSignature(id).map(ResponseSignature::parse);
        int after = decodeState + 115;
        decodeStep = after % 128;
        return observable;
    }

    /**
     * Sends interviewCode under one key from the table. Its catch reads log text at offset 988,
     * length 40, key char 0, the same range reportEvent uses.
     */
    public final Observable<ResponseSuccess> verifyInterview(String id, String interviewCode) {
        JSONObject jsonObject = new JSONObject();
        Observable observable;
        try {
            int offset = KeyEvent.keyCodeFromString("") + 1037;
            long elapsedNanos = SystemClock.elapsedRealtimeNanos();
            int length = 14 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1);
            char key = (char) (11759 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            jsonObject.put(((String) out[0]).intern(), interviewCode);
            observable = getSmileService().verifyInterviewCode(id, toJsonRequestBody(jsonObject)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            int offset = 988 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int length = View.MeasureSpec.getSize(0) + 40;
            char key = (char) (-16777216 - Color.rgb(0, 0, 0));
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            Timber.e(e, ((String) out[0]).intern());
            return null;
        }
        int after = decodeStep + 3;
        decodeState = after % 128;
        return observable;
    }

    /**
     * No body. The session id alone asks the service for a code, and the reply is parsed by
     * ResponseGenerateInterviewCode::parse.
     */
    public final Observable<ResponseGenerateInterviewCode> generateInterviewCode(String id) {
        int next = decodeState + 47;
        decodeStep = next % 128;
        Observable observable = getSmileService().generateInterviewCode(id)
                .map(ResponseGenerateInterviewCode::parse);
        int after = decodeStep + 103;
        decodeState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Sends a face verification request for the session.
     */
    public final Observable<ResponseVerifyFace> verifyFace(String sdeCode, String idProfilePortraitSide, String selfieSide) {
        // Sends two caller values and one fixed pair: the portrait side, the selfie side, and a
        // third field whose name and value both come from the table. The selfie side uses offset
        // 189, length 11 and key char 0, the range startOnboarding uses for its first field.
        JSONObject jsonObject = new JSONObject();
        Observable observable;
        try {
            int firstOffset = (byte) KeyEvent.getModifierMetaStateMask() + 1051;
            int firstLength = (android.os.Process.myTid() >> 22) + 11;
            char firstKey = (char) View.getDefaultSize(0, 0);
            Object[] firstOut = new Object[1];
            decodeString(firstOffset, firstLength, firstKey, firstOut);
            jsonObject.put(((String) firstOut[0]).intern(), idProfilePortraitSide);
            int secondOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 189;
            int secondLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11;
            char secondKey = (char) (android.os.Process.myTid() >> 22);
            Object[] secondOut = new Object[1];
            decodeString(secondOffset, secondLength, secondKey, secondOut);
            jsonObject.put(((String) secondOut[0]).intern(), selfieSide);
            int thirdOffset = 1061 - (android.os.Process.myTid() >> 22);
            long cpuTime = android.os.Process.getElapsedCpuTime();
            int thirdLength = 12 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            char thirdKey = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 26132);
            Object[] thirdOut = new Object[1];
            decodeString(thirdOffset, thirdLength, thirdKey, thirdOut);
            // This name is kept in a local because its value is read from the table in a separate
            // call before the put.
            String thirdName = ((String) thirdOut[0]).intern();
            int valueOffset = 1072 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int valueLength = 6 - (ViewConfiguration.getTapTimeout() >> 16);
            char valueKey = (char) (33635 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            Object[] valueOut = new Object[1];
            decodeString(valueOffset, valueLength, valueKey, valueOut);
            jsonObject.put(thirdName, ((String) valueOut[0]).intern());
            observable = getSmileService().verifyFace(sdeCode, toJsonRequestBody(jsonObject)).map(ResponseVerifyFace::parse);
        } catch (JSONException e) {
            int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 1078;
            int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 39;
            char key = (char) (View.MeasureSpec.getMode(0) + 10370);
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            Timber.e(e, ((String) out[0]).intern());
            return null;
        }
        int after = decodeStep + 87;
        decodeState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Fetches the flow configuration for the session.
     */
    public final Observable<ResponseFlowConfiguration> fetchFlowConfiguration(String id) {
        // Takes only the session id and maps the reply with ResponseFlowConfiguration::parse.
        int next = decodeStep + 19;
        decodeState = next % 128;
        int parity = next % 2;
        SmileToOnboardService service = getSmileService();
        Observable observable;
        if (parity != 0) {
            observable = service.fetchFlowConfiguration(id).map(ResponseFlowConfiguration::parse);
            int crash = 28 / 0;
        } else {
            observable = service.fetchFlowConfiguration(id).map(ResponseFlowConfiguration::parse);
        }
        return observable;
    }

    /**
     * Fetches the flow indexes for the session.
     *
     * @param id Session Id
     * @return {@link ResponseFlowIndexes}
     */
    public final Observable<ResponseFlowIndexes> fetchFlowIndexes(String id) {
        // Takes only the session id and maps the reply with ResponseFlowIndexes::parse.
        int next = decodeState + 67;
        decodeStep = next % 128;
        Observable observable = getSmileService().fetchFlowIndexes(id).map(ResponseFlowIndexes::parse);
        int after = decodeStep + 3;
        decodeState = after % 128;
        if (after % 2 != 0) {
            int crash = 25 / 0;
        }
        return observable;
    }

    /**
     * Marked deprecated. It maps the whole reply with ResponseFetchAllFlows::parse.
     */
    @Deprecated
    public final Observable<ResponseFetchAllFlows> fetchAllFlows(String id) {
        int next = decodeStep + 11;
        decodeState = next % 128;
        int parity = next % 2;
        Observable observable = getSmileService().fetchAllFlows(id);
        Observable mapped;
        if (parity != 0) {
            mapped = observable.map((Function<ResponseBody, ResponseFetchAllFlows>) ResponseFetchAllFlows::parse);
            int crash = 87 / 0;
        } else {
            mapped = observable.map((Function<ResponseBody, ResponseFetchAllFlows>) ResponseFetchAllFlows::parse);
        }
        return mapped;
    }

    /**
     * Marked deprecated. It passes the session and flow ids and parses the reply as a single Flow.
     */
    @Deprecated
    public final Observable<Flow> fetchFlow(String id, String flowId) {
        int next = decodeStep + 29;
        decodeState = next % 128;
        Observable observable = getSmileService().fetchFlow(id, flowId).map(Flow::parse);
        int after = decodeState + 101;
        decodeStep = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Fetches a list of available workflows.
     *
     * @param id                Session Id
     * @param limit             Limit
     * @param it                Offset
     * @param includeAttributes Attributes
     * @return the parsed list of {@link Workflow}
     */
    public final Observable<List<Workflow>> fetchWorkflows(String id, int limit, int it, String includeAttributes) {
        // Builds a nested query: an outer object holding a filter object. The filter holds
        // includeAttributes plus a second field whose value comes from the table, so that
        // condition is the same on every call. limit and the offset it go as separate service
        // arguments.
        JSONObject queryJson = new JSONObject();
        JSONObject filterJson = new JSONObject();
        Observable observable;
        try {
            int firstOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1117;
            float minVolume = AudioTrack.getMinVolume();
            int firstLength = 6 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            char firstKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] firstOut = new Object[1];
            decodeString(firstOffset, firstLength, firstKey, firstOut);
            filterJson.put(((String) firstOut[0]).intern(), includeAttributes);
            int secondOffset = Gravity.getAbsoluteGravity(0, 0) + 1123;
            int secondLength = Color.argb(0, 0, 0, 0) + 8;
            char secondKey = (char) (KeyEvent.keyCodeFromString("") + 34485);
            Object[] secondOut = new Object[1];
            decodeString(secondOffset, secondLength, secondKey, secondOut);
            String secondName = ((String) secondOut[0]).intern();
            int valueOffset = android.os.Process.getGidForName("") + 1132;
            int valueLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1;
            char valueKey = (char) (KeyEvent.keyCodeFromString("") + 26920);
            Object[] valueOut = new Object[1];
            decodeString(valueOffset, valueLength, valueKey, valueOut);
            filterJson.put(secondName, ((String) valueOut[0]).intern());
            int outerOffset = (ViewConfiguration.getTapTimeout() >> 16) + 525;
            int outerLength = 4 - View.resolveSize(0, 0);
            char outerKey = (char) (63214 - MotionEvent.axisFromString(""));
            Object[] outerOut = new Object[1];
            decodeString(outerOffset, outerLength, outerKey, outerOut);
            // The outer key comes from offset 525, length 4, key char 63215, the range
            // addNameInternal uses for its body field.
            queryJson.put(((String) outerOut[0]).intern(), filterJson);
            // Workflow::parse turns one reply into the list the method returns.
            observable = getSmileService().fetchWorkflows(id, limit, it, toJsonRequestBody(queryJson)).map(Workflow::parse);
        } catch (JSONException e) {
            int offset = 1132 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int length = 41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char key = (char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 31575);
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            Timber.e(e, ((String) out[0]).intern());
            return null;
        }
        int after = decodeStep + 29;
        decodeState = after % 128;
        return observable;
    }

    /**
     * @param id The session ID.
     * @return A node for the root of the Workflow
     */
    public final Observable<ResponseWorkflowNode> getWorkflowRootNode(String id) {
        // Takes only the session id and maps the reply with ResponseWorkflowNode::parse.
        int next = decodeStep + 121;
        decodeState = next % 128;
        Observable observable = getSmileService().getworkflowRootNode(id).map(ResponseWorkflowNode::parse);
        int after = decodeState + 19;
        decodeStep = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return observable;
    }

    /**
     * @param id The session ID.
     * @return A node for the next step of the Workflow
     */
    public final Observable<ResponseWorkflowNode> processWorkflowNode(String id) {
        // Same shape as getWorkflowRootNode, but it calls processWorkflowNode.
        int next = decodeState + 23;
        decodeStep = next % 128;
        int parity = next % 2;
        Observable observable = getSmileService().processWorkflowNode(id);
        Observable mapped;
        if (parity == 0) {
            mapped = observable.map((Function<ResponseBody, ResponseWorkflowNode>) ResponseWorkflowNode::parse);
            int crash = 87 / 0;
        } else {
            mapped = observable.map((Function<ResponseBody, ResponseWorkflowNode>) ResponseWorkflowNode::parse);
        }
        int after = decodeStep + 103;
        decodeState = after % 128;
        return mapped;
    }

    /**
     * Dispatch case 7, reached from getRegions(). Besides the source it takes no input, and it
     * sends no body.
     */
    private static Object getRegions(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        int next = decodeState + 87;
        decodeStep = next % 128;
        Observable observable = source.getSmileService().getRegions().map(ResponseRegions::parse);
        int after = decodeStep + 41;
        decodeState = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Takes only the id and maps the reply with ResponseIdSummary::parse.
     */
    public final Observable<ResponseIdSummary> getIdSummary(String id) {
        int next = decodeStep + 65;
        decodeState = next % 128;
        Observable observable = getSmileService().getIdSummary(id).map(ResponseIdSummary::parse);
        int after = decodeStep + 111;
        decodeState = after % 128;
        return observable;
    }

    /**
     * Both ids are service arguments. No body is built.
     */
    public final Observable<ResponseSuccess> deleteUser(String id, String userId) {
        int next = decodeState + 71;
        decodeStep = next % 128;
        Observable observable = getSmileService().deleteUser(id, userId).map(ResponseSuccess::parse);
        int after = decodeStep + 107;
        decodeState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Same shape as deleteUser, with a customer id.
     */
    public final Observable<ResponseSuccess> deleteCustomer(String id, String customerId) {
        int next = decodeState + 27;
        decodeStep = next % 128;
        Observable observable = getSmileService().deleteCustomer(id, customerId).map(ResponseSuccess::parse);
        int after = decodeState + 57;
        decodeStep = after % 128;
        return observable;
    }




    /**
     * apiKey goes to the service beside the body. identifier, accountNumber and bankId are the
     * three body fields, in that order.
     */
    public final Observable<ResponseSuccess> loginWithBankAccount(String apiKey,
                                                                  String identifier,
                                                                  String accountNumber,
                                                                  String bankId) {
        JSONObject json = new JSONObject();
        Observable observable;
        try {
            int i1 = 1173 - (ViewConfiguration.getEdgeSlop() >> 16);
            int i2 = (ViewConfiguration.getTouchSlop() >> 8) + 14;
            char c = (char) (26639 - TextUtils.lastIndexOf("", '0', 0, 0));
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            json.put(((String) os[0]).intern(), identifier);
            int i3 = (ViewConfiguration.getTapTimeout() >> 16) + 1187;
            int i4 = 8 - (KeyEvent.getMaxKeyCode() >> 16);
            char c1 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] os1 = new Object[1];
            decodeString(i3, i4, c1, os1);
            json.put(((String) os1[0]).intern(), accountNumber);
            int i5 = View.combineMeasuredStates(0, 0) + 1195;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int i6 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 7;
            char c2 = (char) Color.red(0);
            Object[] os2 = new Object[1];
            decodeString(i5, i6, c2, os2);
            json.put(((String) os2[0]).intern(), bankId);

            // Its catch reads log text at offset 672, the range getDecryptedData's catch also
            // starts at.
            observable = getSmileService().bankAccountLogin(apiKey, toJsonRequestBody(json)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            int i1 = 672 - TextUtils.indexOf("", "", 0, 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i2 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 41;
            char c = (char) View.resolveSize(0, 0);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            Timber.e(e, ((String) os[0]).intern());
            return null;
        }
        int i1 = decodeStep + 113;
        decodeState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Sends one body field. A null documentId makes put remove it, so an empty object is sent.
     */
    public final Observable<ResponseSuccess> addDocumentId(String interviewId,
                                                           String documentId) {
        Observable observable;
        try {
            JSONObject json = new JSONObject();
            int i1 = TextUtils.indexOf("", '0', 0) + 1204;
            int i2 = 17 - TextUtils.lastIndexOf("", '0', 0, 0);
            char c = (char) (56586 - ExpandableListView.getPackedPositionGroup(0L));
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            json.put(((String) os[0]).intern(), documentId);
            observable = getSmileService().addDocumentId(interviewId, toJsonRequestBody(json)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            int i1 = 1221 - View.getDefaultSize(0, 0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int i2 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 34;
            char c = (char) (48 - AndroidCharacter.getMirror('0'));
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            Timber.e(e, ((String) os[0]).intern());
            return null;
        }
        int i1 = decodeState + 111;
        decodeStep = i1 % 128;
        return observable;
    }

    /**
     * Sends qrString as the only body field, and interviewId is the path id.
     */
    public final Observable<ResponseSuccess> addQrCodeText(String interviewId,
                                                           String qrString) {
        Observable observable;
        try {
            JSONObject json = new JSONObject();
            int i1 = Gravity.getAbsoluteGravity(0, 0) + 1256;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int i2 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 9;
            char c = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15464);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            json.put(((String) os[0]).intern(), qrString);
            observable = getSmileService().addQrCodeText(interviewId, toJsonRequestBody(json)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            int i1 = 1266 - Color.green(0);
            int i2 = 39 - (ViewConfiguration.getPressedStateDuration() >> 16);
            char c = (char) KeyEvent.normalizeMetaState(0);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            Timber.e(e, ((String) os[0]).intern());
            return null;
        }
        int i1 = decodeStep + 115;
        decodeState = i1 % 128;
        return observable;
    }

    /**
     * The front and back methods differ only in the flag passed to uploadIdScan. That flag picks
     * the service method and the side segment of the path.
     */
    public final Observable<ResponseIdScan> uploadFrontIdScan(String interviewId,
                                                              UploadIdScanRequest uploadIdScanRequest) {
        int i1 = decodeState + 71;
        decodeStep = i1 % 128;
        return uploadIdScan(true, interviewId, uploadIdScanRequest);
    }

    /**
     * Sends false, so the back-side service method and the back segment of case 12 are used.
     */
    public final Observable<ResponseIdScan> uploadBackIdScan(String interviewId,
                                                             UploadIdScanRequest uploadIdScanRequest) {
        int i1 = decodeStep + 89;
        decodeState = i1 % 128;
        return uploadIdScan(false, interviewId, uploadIdScanRequest);
    }

    /**
     * Reads submit-only mode once. That one flag picks signed or plain service methods, sets the
     * last path segment and chooses the body format, so all three match for one upload.
     */
    private Observable<ResponseIdScan> uploadIdScan(boolean uploadFront, String interviewId,
                                                    UploadIdScanRequest uploadIdScanRequest) {
        int i1 = decodeState + 117;
        decodeStep = i1 % 128;
        final boolean useCustomSigning = IncodeWelcome.getInstance().isSubmitOnlyMode();

        // Holds a bound reference to one of four service methods that share this six-parameter
        // shape. The choice depends on mode and side.
        Function6<String, String, Integer, CaptureType, Integer, RequestBody, Observable> request;
        SmileToOnboardService onboardService = getSmileService();
        if (useCustomSigning) {
            if (uploadFront) {
                request = onboardService::sendEncryptedFrontIdScan;
            } else {
                request = onboardService::sendEncryptedBackIdScan;
                int i3 = decodeStep + 55;
                decodeState = i3 % 128;
            }
        } else {
            if (uploadFront) {
                request = onboardService::sendFrontIdScan;
            } else {
                request = onboardService::sendBackIdScan;
                int i3 = decodeStep + 41;
                decodeState = i3 % 128;
            }
        }

        // Dispatch case 12, since -977280916 + 977280928 is 12, builds the path from mode, side
        // and isSecondaryCapture. The time value only fills the fourth argument.
        String idCaptureKitUrl = (String) dispatch(new Object[]{useCustomSigning, uploadFront, uploadIdScanRequest.isSecondaryCapture},
                -977280916, 977280928, (int) System.currentTimeMillis());
        RequestBody fileRequestBody;

        if (useCustomSigning) {
            //data is sent as string
            try {
                // Signed branch: the image becomes Base64 text with an interleaved signature, sent
                // as a JSON field. If encodeFileToBase64 returns null, put removes the key and the
                // body is an empty object.
                JSONObject requestJson = new JSONObject();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int i4 = 1051 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                int i5 = Color.alpha(0) + 11;
                char c = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] os1 = new Object[1];
                decodeString(i4, i5, c, os1);
                requestJson.put(((String) os1[0]).intern(), encodeFileToBase64(uploadIdScanRequest.getImageFile()));

                fileRequestBody = toJsonRequestBody(requestJson);
                // The listener comes from the request object, so progress events go to the same
                // listener as in the plain branch.
                fileRequestBody = wrapWithProgress(fileRequestBody,
                        (UploadProgressRequestBody.UploadProgressListener)
                                UploadIdScanRequest.resolveProgressListener(new Object[]{uploadIdScanRequest},
                                        -1914132819, 1914132819, System.identityHashCode(uploadIdScanRequest)));
            } catch (JSONException e) {
                int i4 = 1078 - TextUtils.indexOf("", "");
                int i5 = View.getDefaultSize(0, 0) + 39;
                char c = (char) (10370 - TextUtils.indexOf("", ""));
                Object[] os1 = new Object[1];
                decodeString(i4, i5, c, os1);
                Timber.e(e, ((String) os1[0]).intern());
                // Unlike most methods here, both failures come back as Observable.error(e), so the
                // subscriber sees the exception instead of a null result. The JSONException catch
                // has to come first: Exception would otherwise take it.
                return Observable.error(e);
            } catch (Exception e) {
                int i4 = 1305 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int i5 = 22 - (android.os.Process.myPid() >> 22);
                char c = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 25471);
                Object[] os1 = new Object[1];
                decodeString(i4, i5, c, os1);
                Timber.e(e, ((String) os1[0]).intern());
                return Observable.error(e);
            }
        } else {
            // Plain branch: the file is streamed as it is, under the media type it shares with
            // uploadScreenshot and sendSignature.
            File image = uploadIdScanRequest.getImageFile();
            int i4 = 970 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            int i5 = (KeyEvent.getMaxKeyCode() >> 16) + 10;
            char c = (char) View.MeasureSpec.getMode(0);
            Object[] os1 = new Object[1];
            decodeString(i4, i5, c, os1);
            fileRequestBody = RequestBody.create(image, MediaType.parse(((String) os1[0]).intern()));
            fileRequestBody = wrapWithProgress(fileRequestBody,
                    (UploadProgressRequestBody.UploadProgressListener)
                            UploadIdScanRequest.resolveProgressListener(new Object[]{uploadIdScanRequest},
                                    -1914132819, 1914132819, System.identityHashCode(uploadIdScanRequest)));
        }

        // The arguments follow the Function6 parameter order: path, interview id, attempt number,
        // capture type, capture variant, body. Each chosen service method receives them in that
        // order.
        return ((Observable) request.invoke(idCaptureKitUrl, interviewId, uploadIdScanRequest.getAttemptNumber(),
                uploadIdScanRequest.getCaptureType(),
                uploadIdScanRequest.getCaptureVariant(), fileRequestBody))
                .map((Function<ResponseBody, ResponseIdScan>) ResponseIdScan::fromResponseBody);
    }

    /**
     * Loads the file as a Bitmap, converts it to Base64 text, and interleaves a signature of that
     * text. A null file gives null without reading anything. Loading and encoding run outside the
     * try, so their failures propagate. Failures in fetching the key, signing or interleaving are
     * logged and give null.
     */
    private static String encodeFileToBase64(File file) {
        int counter = decodeState;
        int i1 = counter + 67;
        decodeStep = i1 % 128;
        if (file == null) {
            counter += 91;
            int i3 = counter % 128;
            decodeStep = i3;
            if (counter % 2 == 0) {
                throw null;
            }
            i3 += 83;
            decodeState = i3 % 128;
            return null;
        }

        Bitmap bitmap = BitmapUtils.getBitmapFromFile(file);
        String base64 = BitmapUtils.getBase64FromBitmap(bitmap);

        try {
            String key = SecurityUtils.fetchKeyText();
            // The signature is computed over the Base64 text with the key. It is the signature,
            // not the key, that is then interleaved into the text, so this order cannot be swapped.
            String sig = SecurityUtils.signHmac(base64, key.getBytes(StandardCharsets.UTF_8));
            return SecurityUtils.interleave(base64, sig);
        } catch (Exception e) {
            int i3 = 1305 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int i4 = 22 - Color.blue(0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char c = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 25470);
            Object[] os = new Object[1];
            decodeString(i3, i4, c, os);
            Timber.e(e, ((String) os[0]).intern());
            return null;
        }
    }

    /**
     * Sends processId under one key from the table. isBackId picks which path string from the
     * table goes first to processId. A JSONException is logged and control falls through to the
     * final return null.
     */
    public final Observable<ResponseSuccess> submitProcessId(String interviewId,
                                                             String processId,
                                                             boolean isBackId) {
        JSONObject json = new JSONObject();
        try {
            float minVolume = AudioTrack.getMinVolume();
            int i1 = 1327 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int i2 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9;
            char c = (char) (48 - AndroidCharacter.getMirror('0'));
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            json.put(((String) os[0]).intern(), processId);
            SmileToOnboardService onboardService = getSmileService();

            String url;
            if (isBackId) {
                int i3 = decodeStep + 77;
                decodeState = i3 % 128;
                int i4 = i3 % 2;
                if (i4 != 0) {
                    int i5 = 23263 / (ViewConfiguration.getWindowTouchSlop() % 31);
                    int i6 = TextUtils.getCapsMode("", 0, 1) + 85;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char c1 = (char) (56823 / (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    Object[] os1 = new Object[1];
                    decodeString(i5, i6, c1, os1);
                    url = ((String) os1[0]).intern();
                } else {
                    int i5 = 1336 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int i6 = TextUtils.getCapsMode("", 0, 0) + 22;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char c1 = (char) (56823 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    Object[] os1 = new Object[1];
                    decodeString(i5, i6, c1, os1);
                    url = ((String) os1[0]).intern();
                }
            } else {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int i3 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1357;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int i4 = 16 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                char c1 = (char) Color.red(0);
                Object[] os1 = new Object[1];
                decodeString(i3, i4, c1, os1);
                url = ((String) os1[0]).intern();
                int i5 = decodeState + 113;
                decodeStep = i5 % 128;
            }
            // The chosen path, the interview id and the body are passed in that order.
            return onboardService.processId(url, interviewId, toJsonRequestBody(json)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int i1 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1220;
            float complexToFloat = TypedValue.complexToFloat(0);
            int i2 = 35 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            char c = (char) View.MeasureSpec.getSize(0);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            Timber.e(e, ((String) os[0]).intern());
        }
        return null;
    }

    /**
     * laborHistory goes under offset 1373, length 4, key char 44466, the same range addCurp uses
     * for its value.
     */
    public final Observable<ResponseSuccess> submitLaborHistory(String interviewId,
                                                                String laborHistory) {
        JSONObject json = new JSONObject();
        Observable observable;
        try {
            int i1 = 1373 - TextUtils.indexOf("", "", 0, 0);
            int i2 = 4 - TextUtils.getTrimmedLength("");
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char c = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 44466);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            json.put(((String) os[0]).intern(), laborHistory);
            observable = getSmileService().processLaborHistory(interviewId, toJsonRequestBody(json))
                    .map(ResponseSuccess::parse);
        } catch (JSONException e) {
            int i1 = 1377 - (ViewConfiguration.getTapTimeout() >> 16);
            int i2 = 37 - KeyEvent.keyCodeFromString("");
            char c = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 29732);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            Timber.e(e, ((String) os[0]).intern());
            return null;
        }
        int i1 = decodeStep + 105;
        decodeState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 61 / 0;
        }
        return observable;
    }

    /**
     * Takes only the interview id and maps the reply to ResponseSuccess.
     */
    public final Observable<ResponseSuccess> submitPaymentProof(String interviewId) {
        int i1 = decodeState + 11;
        decodeStep = i1 % 128;
        Observable observable = getSmileService().processPaymentProof(interviewId)
                .map(ResponseSuccess::parse);
        int i3 = decodeState + 117;
        decodeStep = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Takes only the interview id. fromResponseBody builds the info bean.
     */
    public final Observable<ResponsePaymentProofInfo> fetchPaymentProofInfo(String interviewId) {
        int i1 = decodeStep + 41;
        decodeState = i1 % 128;
        int i2 = i1 % 2;
        Observable paymentProofInfo = getSmileService().getPaymentProofInfo(interviewId);
        if (i2 != 0) {
            paymentProofInfo.map((Function<ResponseBody, ResponsePaymentProofInfo>) ResponsePaymentProofInfo::fromResponseBody);
            ((Object) null).hashCode();
            throw null;
        }
        return paymentProofInfo.map((Function<ResponseBody, ResponsePaymentProofInfo>) ResponsePaymentProofInfo::fromResponseBody);
    }

    /**
     * Takes only the interview id and maps the reply with ResponseAddNOM151Archive::parse.
     */
    public final Observable<ResponseAddNOM151Archive> submitNom151Archive(String interviewId) {
        int i1 = decodeState + 87;
        decodeStep = i1 % 128;
        Observable observable = getSmileService().addNOM151Archive(interviewId)
                .map(ResponseAddNOM151Archive::parse);
        int i3 = decodeStep + 117;
        decodeState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 93 / 0;
        }
        return observable;
    }


    /**
     * str is the path id and str2 the only body value.
     */
    public final Observable<ResponseAddCurp> addCurp(String str, String str2) {
        JSONObject jSONObject = new JSONObject();
        Observable observable;
        try {
            float minVolume = AudioTrack.getMinVolume();
            int i1 = 1373 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int i2 = 4 - View.combineMeasuredStates(0, 0);
            char c = (char) (View.resolveSize(0, 0) + 44466);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            jSONObject.put(((String) os[0]).intern(), str2);
            observable = getSmileService().addCurp(str, toJsonRequestBody(jSONObject)).map(ResponseAddCurp::parse);
        } catch (JSONException e) {
            int i1 = 1221 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            long uptimeMillis = SystemClock.uptimeMillis();
            int i2 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 34;
            char c = (char) ExpandableListView.getPackedPositionGroup(0L);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            Timber.e(e, ((String) os[0]).intern());
            return null;
        }
        int i1 = decodeState + 115;
        decodeStep = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Dispatch case 6, reached from the seven-argument addCurp. objArr[1] (payload) is the path
     * id, and the remaining six strings fill six body fields in order.
     */
    private static Object addCurpV2(Object[] objArr) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) objArr[0];
        String str = (String) objArr[1];
        String str2 = (String) objArr[2];
        String str3 = (String) objArr[3];
        String str4 = (String) objArr[4];
        String str5 = (String) objArr[5];
        String str6 = (String) objArr[6];
        String str7 = (String) objArr[7];
        JSONObject jSONObject = new JSONObject();
        Observable observable;
        try {
            int i1 = TextUtils.indexOf("", '0', 0) + 526;
            int i2 = ExpandableListView.getPackedPositionType(0L) + 4;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char c = (char) (63215 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
            Object[] os1 = new Object[1];
            decodeString(i1, i2, c, os1);
            // The first field uses offset 525, length 4, key char 63215, the range addNameInternal
            // uses for its value.
            jSONObject.put(((String) os1[0]).intern(), str2);
            int i3 = (ViewConfiguration.getPressedStateDuration() >> 16) + 1414;
            int i4 = 61 - AndroidCharacter.getMirror('0');
            char c1 = (char) (27905 - TextUtils.lastIndexOf("", '0', 0));
            Object[] os2 = new Object[1];
            decodeString(i3, i4, c1, os2);
            jSONObject.put(((String) os2[0]).intern(), str3);
            int i5 = 1427 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int i6 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 13;
            char c2 = (char) KeyEvent.keyCodeFromString("");
            Object[] os3 = new Object[1];
            decodeString(i5, i6, c2, os3);
            jSONObject.put(((String) os3[0]).intern(), str4);
            int i7 = 1441 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
            int i8 = 7 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1);
            char c3 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] os4 = new Object[1];
            decodeString(i7, i8, c3, os4);
            jSONObject.put(((String) os4[0]).intern(), str5);
            int i9 = TextUtils.indexOf("", '0', 0, 0) + 1448;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i10 = 10 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            char c4 = (char) View.combineMeasuredStates(0, 0);
            Object[] os5 = new Object[1];
            decodeString(i9, i10, c4, os5);
            jSONObject.put(((String) os5[0]).intern(), str6);
            int i11 = (android.os.Process.myPid() >> 22) + 1456;
            int i12 = 4 - android.os.Process.getGidForName("");
            char c5 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] os6 = new Object[1];
            decodeString(i11, i12, c5, os6);
            jSONObject.put(((String) os6[0]).intern(), str7);
            // The reply is mapped with ResponseAddCurpV2::parse, not the parser the two-argument
            // addCurp uses.
            observable = remoteDataSource.getSmileService().addCurpV2(str, toJsonRequestBody(jSONObject)).map(ResponseAddCurpV2::parse);
        } catch (JSONException e) {
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int i1 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 1221;
            double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int i2 = 35 - (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1);
            char c = (char) (Color.rgb(0, 0, 0) + 16777216);
            Object[] os1 = new Object[1];
            decodeString(i1, i2, c, os1);
            Timber.e(e, ((String) os1[0]).intern());
            return null;
        }
        int i1 = decodeState + 29;
        decodeStep = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Sends str2 under one key, and str is the path id. The result is a Single mapped with
     * fromBody.
     */
    public final Single<ResponseValidateRfc> validateRfc(String str, String str2) {
        Single single;
        try {
            JSONObject jSONObject = new JSONObject();
            int i1 = (android.os.Process.myTid() >> 22) + 1461;
            int i2 = 3 - View.resolveSize(0, 0);
            char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 28718);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            jSONObject.put(((String) os[0]).intern(), str2);
            single = getSmileService().validateRfc(str, toJsonRequestBody(jSONObject)).map(ResponseValidateRfc::fromBody);
        } catch (JSONException e) {
            int i1 = 1464 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int i2 = 40 - KeyEvent.getDeadChar(0, 0);
            char c = (char) (42162 - TextUtils.indexOf("", '0', 0, 0));
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            Timber.e(e, ((String) os[0]).intern());
            return null;
        }
        int i1 = decodeState + 97;
        decodeStep = i1 % 128;
        return single;
    }

    /**
     * z goes in first as a boolean, then five parts of the NFC result. put removes any part that
     * is null, so a partial read sends fewer fields. nfcScanResult itself must be non-null.
     */
    public final Observable<ResponseSuccess> addNfcData(String str, boolean z, NfcScanResult nfcScanResult) {
        Observable observable;
        try {
            JSONObject jSONObject = new JSONObject();
            int i1 = 1504 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int i2 = TextUtils.indexOf("", "", 0) + 14;
            char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            jSONObject.put(((String) os[0]).intern(), z);
            int i3 = 1518 - View.MeasureSpec.getSize(0);
            int i4 = AndroidCharacter.getMirror('0') - 45;
            char c1 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] os1 = new Object[1];
            decodeString(i3, i4, c1, os1);
            jSONObject.put(((String) os1[0]).intern(), nfcScanResult.getDg1Json());
            int i5 = android.os.Process.getGidForName("") + 1522;
            int i6 = android.os.Process.getGidForName("") + 7;
            char c2 = (char) Color.alpha(0);
            Object[] os2 = new Object[1];
            decodeString(i5, i6, c2, os2);
            jSONObject.put(((String) os2[0]).intern(), nfcScanResult.getDg1EncodedData());
            int i7 = 1527 - TextUtils.getTrimmedLength("");
            int i8 = 2 - TextUtils.lastIndexOf("", '0');
            char c3 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] os3 = new Object[1];
            decodeString(i7, i8, c3, os3);
            jSONObject.put(((String) os3[0]).intern(), nfcScanResult.getDg2Json());
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int i9 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1530;
            float minVolume = AudioTrack.getMinVolume();
            int i10 = 6 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char c4 = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                    + 27150);
            Object[] os4 = new Object[1];
            decodeString(i9, i10, c4, os4);
            jSONObject.put(((String) os4[0]).intern(), nfcScanResult.getDg2EncodedData());
            int i11 = (ViewConfiguration.getTouchSlop() >> 8) + 1536;
            int i12 = 3 - KeyEvent.keyCodeFromString("");
            char c5 = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 53300);
            Object[] os5 = new Object[1];
            decodeString(i11, i12, c5, os5);
            jSONObject.put(((String) os5[0]).intern(), nfcScanResult.getSodEncodedData());
            observable = getSmileService().addNfcData(str, toJsonRequestBody(jSONObject)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            int i1 = (ViewConfiguration.getTouchSlop() >> 8) + 1539;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int i2 = 37 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            char c = (char) (KeyEvent.getMaxKeyCode() >> 16);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            Timber.e(e, ((String) os[0]).intern());
            return null;
        }
        int i1 = decodeState + 79;
        decodeStep = i1 % 128;
        return observable;
    }

    /**
     * Puts six ID fields from the model, and put removes any whose getter returns null. The full
     * name uses the key range of addNameInternal. The date of birth and sex use the ranges
     * addCurpV2 uses for its fifth and fourth values (offsets 1447 and 1441).
     */
    public final Observable<ResponseSuccess> addOcrData(String str, IdInfoModel idInfoModel, boolean z) {
        try {
            JSONObject jSONObject = new JSONObject();
            int i1 = 1575 - TextUtils.getOffsetBefore("", 0);
            int i2 = 7 - View.MeasureSpec.makeMeasureSpec(0, 0);
            char c = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18953);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            jSONObject.put(((String) os[0]).intern(), idInfoModel.getAddress());
            float length = PointF.length(0.0F, 0.0F);
            int i3 = 1582 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int i4 = 14 - TextUtils.getOffsetAfter("", 0);
            char c1 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] os1 = new Object[1];
            decodeString(i3, i4, c1, os1);
            jSONObject.put(((String) os1[0]).intern(), idInfoModel.getDocumentNumber());
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int i5 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1597;
            int i6 = ExpandableListView.getPackedPositionChild(0L) + 9;
            char c2 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] os2 = new Object[1];
            decodeString(i5, i6, c2, os2);
            jSONObject.put(((String) os2[0]).intern(), idInfoModel.getExpiryDate());
            int i7 = 525 - View.resolveSize(0, 0);
            int i8 = Gravity.getAbsoluteGravity(0, 0) + 4;
            char c3 = (char) (63215 - TextUtils.indexOf("", ""));
            Object[] os3 = new Object[1];
            decodeString(i7, i8, c3, os3);
            jSONObject.put(((String) os3[0]).intern(), idInfoModel.getFullName());
            int i9 = 1447 - Drawable.resolveOpacity(0, 0);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int i10 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 9;
            char c4 = (char) (-1 - TextUtils.indexOf("", '0', 0));
            Object[] os4 = new Object[1];
            decodeString(i9, i10, c4, os4);
            jSONObject.put(((String) os4[0]).intern(), idInfoModel.getDateOfBirth());
            int i11 = TextUtils.indexOf("", '0', 0, 0) + 1442;
            int i12 = 6 - View.resolveSizeAndState(0, 0, 0);
            char c5 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] os5 = new Object[1];
            decodeString(i11, i12, c5, os5);
            jSONObject.put(((String) os5[0]).intern(), idInfoModel.getSex());
            SmileToOnboardService service = getSmileService();
            // the first argument of addOcrData depends on the flag
            String str2;
            if (!z) {
                int i13 = Color.alpha(0) + 1643;
                int i14 = TextUtils.indexOf("", '0', 0, 0) + 30;
                char c6 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] os6 = new Object[1];
                decodeString(i13, i14, c6, os6);
                str2 = ((String) os6[0]).intern();
            } else {
                int i13 = decodeStep + 49;
                decodeState = i13 % 128;
                int i15 = 1604 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int i16 = 39 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                char c6 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] os6 = new Object[1];
                decodeString(i15, i16, c6, os6);
                str2 = ((String) os6[0]).intern();
                int i17 = decodeStep + 67;
                decodeState = i17 % 128;
            }
            return service.addOcrData(str2, str, toJsonRequestBody(jSONObject)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            int i1 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1672;
            int i2 = 36 - Color.blue(0);
            char c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            Timber.e(e, ((String) os[0]).intern());
            return null;
        }
    }

    /**
     * First and last name use put and birth year uses putOpt, so a null in any of the three leaves
     * that field out either way. The country code, when present, is wrapped in a one-element
     * array. The raw ResponseBody is returned without mapping.
     */
    public final Single<ResponseBody> addGlobalWatchlistData(String str, GlobalWatchlistModel globalWatchlistModel) {
        try {
            JSONObject jSONObject = new JSONObject();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int i1 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1709;
            int i2 = View.resolveSize(0, 0) + 9;
            char c = (char) (KeyEvent.getDeadChar(0, 0) + 2831);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            jSONObject.put(((String) os[0]).intern(), globalWatchlistModel.getFirstName());
            int i3 = 1717 - ExpandableListView.getPackedPositionType(0L);
            int i4 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 7;
            char c1 = (char) View.resolveSizeAndState(0, 0, 0);
            Object[] os1 = new Object[1];
            decodeString(i3, i4, c1, os1);
            jSONObject.put(((String) os1[0]).intern(), globalWatchlistModel.getSurName());
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i5 = 1725 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            int i6 = TextUtils.lastIndexOf("", '0') + 10;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char c2 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1092);
            Object[] os2 = new Object[1];
            decodeString(i5, i6, c2, os2);
            jSONObject.putOpt(((String) os2[0]).intern(), globalWatchlistModel.getBirthYear());
            // With a null country code the array field is absent, not empty.
            if (globalWatchlistModel.getCountryCode() != null) {
                List list = new ArrayList<>();
                list.add(globalWatchlistModel.getCountryCode());
                JSONArray jSONArray = new JSONArray(list);
                int i7 = TextUtils.getOffsetBefore("", 0) + 1733;
                int i8 = (android.os.Process.myTid() >> 22) + 12;
                char c3 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 54613);
                Object[] os3 = new Object[1];
                decodeString(i7, i8, c3, os3);
                jSONObject.put(((String) os3[0]).intern(), jSONArray);
                int i9 = decodeStep + 79;
                decodeState = i9 % 128;
            }
            return getSmileService().addGlobalWatchlistData(str, toJsonRequestBody(jSONObject));
        } catch (JSONException e) {
            int i1 = 1745 - Color.argb(0, 0, 0, 0);
            int i2 = 48 - (KeyEvent.getMaxKeyCode() >> 16);
            char c = (char) (android.os.Process.myTid() >> 22);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            Timber.e(e, ((String) os[0]).intern());
            return null;
        }
    }


    /**
     * Takes only the id and maps the reply to ResponseSuccess.
     */
    public final Observable<ResponseSuccess> fetchCustomWatchlist(String str) {
        int next = decodeState + 19;
        decodeStep = next % 128;
        Observable map = getSmileService().processCustomWatchlist(str).map(ResponseSuccess::parse);
        int after = decodeState + 77;
        decodeStep = after % 128;
        return map;
    }

    /**
     * Dispatch case 4, reached from submitEkyb(extraId, ekybForm). extraId is the path id. The
     * body starts with a list field holding one value from the table, then nine form fields
     * offered through putOpt, so null form values are absent.
     */
    private static Object processEkybChecks(Object[] objArr) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) objArr[0];
        String str = (String) objArr[1];
        EKYBForm eKYBForm = (EKYBForm) objArr[2];
        Observable observable;
        try {
            JSONObject jSONObject = new JSONObject();
            // JSON keys and values are decoded at runtime
            int offset2 = TextUtils.lastIndexOf("", '0') + 1794;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int length2 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 6;
            char key2 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
            Object[] objArr2 = new Object[1];
            decodeString(offset2, length2, key2, objArr2);
            String listKey = ((String) objArr2[0]).intern();
            int offset3 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1800;
            long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
            int length3 = 5 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1);
            char key3 = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 3965);
            Object[] objArr3 = new Object[1];
            decodeString(offset3, length3, key3, objArr3);
            // The list always holds exactly this one value, whatever the form contains.
            List list = Collections.singletonList(((String) objArr3[0]).intern());
            jSONObject.putOpt(listKey, new JSONArray(list));
            int offset4 = 1803 - TextUtils.lastIndexOf("", '0', 0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length4 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11;
            char key4 = (char) (32639 - TextUtils.indexOf("", "", 0, 0));
            Object[] objArr4 = new Object[1];
            decodeString(offset4, length4, key4, objArr4);
            jSONObject.putOpt(((String) objArr4[0]).intern(), eKYBForm.getBusinessName());
            int offset5 = 1816 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int length5 = 7 - TextUtils.indexOf("", "");
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char key5 = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            Object[] objArr5 = new Object[1];
            decodeString(offset5, length5, key5, objArr5);
            jSONObject.putOpt(((String) objArr5[0]).intern(), eKYBForm.getHouseNumber());
            int offset6 = TextUtils.indexOf("", "", 0) + 1823;
            int length6 = 6 - Color.blue(0);
            char key6 = (char) (28313 - View.MeasureSpec.getMode(0));
            Object[] objArr6 = new Object[1];
            decodeString(offset6, length6, key6, objArr6);
            jSONObject.putOpt(((String) objArr6[0]).intern(), eKYBForm.getStreet());
            long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
            int offset7 = 1830 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1);
            float complexToFloat = TypedValue.complexToFloat(0);
            int length7 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12;
            float maxVolume = AudioTrack.getMaxVolume();
            char key7 = (char) (29631 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            Object[] objArr7 = new Object[1];
            decodeString(offset7, length7, key7, objArr7);
            jSONObject.putOpt(((String) objArr7[0]).intern(), eKYBForm.getAddressLine2());
            int offset8 = 1841 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int length8 = 7 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            char key8 = (char) Color.argb(0, 0, 0, 0);
            Object[] objArr8 = new Object[1];
            decodeString(offset8, length8, key8, objArr8);
            jSONObject.putOpt(((String) objArr8[0]).intern(), eKYBForm.getCountry());
            int offset9 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1848;
            int length9 = ExpandableListView.getPackedPositionChild(0L) + 5;
            char key9 = (char) Color.green(0);
            Object[] objArr9 = new Object[1];
            decodeString(offset9, length9, key9, objArr9);
            jSONObject.putOpt(((String) objArr9[0]).intern(), eKYBForm.getCity());
            int offset10 = 1456 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int length10 = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            char key10 = (char) (ViewConfiguration.getTapTimeout() >> 16);
            Object[] objArr10 = new Object[1];
            decodeString(offset10, length10, key10, objArr10);
            jSONObject.putOpt(((String) objArr10[0]).intern(), eKYBForm.getState());
            int offset11 = 1852 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int length11 = (ViewConfiguration.getTapTimeout() >> 16) + 10;
            char key11 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] objArr11 = new Object[1];
            decodeString(offset11, length11, key11, objArr11);
            jSONObject.putOpt(((String) objArr11[0]).intern(), eKYBForm.getZipCode());
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int offset12 = 1862 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            float minVolume = AudioTrack.getMinVolume();
            int length12 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
            float minVolume1 = AudioTrack.getMinVolume();
            char key12 = (char) (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1);
            Object[] objArr12 = new Object[1];
            decodeString(offset12, length12, key12, objArr12);
            jSONObject.putOpt(((String) objArr12[0]).intern(), eKYBForm.getTaxId());
            // This method reaches the service through the field directly, while the instance
            // methods go through getSmileService().
            observable = remoteDataSource.getSmileService().processEKYBChecks(str, toJsonRequestBody(jSONObject))
                    .map(ResponseEKYB::fromBody);
        } catch (JSONException e) {
            int errorOffset = 1867 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int errorLength = 43 - TextUtils.indexOf("", "");
            char errorKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] errorArr = new Object[1];
            decodeString(errorOffset, errorLength, errorKey, errorArr);
            // Only the message text is logged. The exception is not passed to Timber here.
            Timber.e(((String) errorArr[0]).intern());
            return null;
        }
        int next = decodeState + 79;
        decodeStep = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Same shape as processEkybChecks: a one-element list field, then twelve person fields through
     * putOpt, which skips nulls. The first-name and surname keys match those of
     * addGlobalWatchlistData. The email key matches addEmailInternal's (offset 485, length 5, key
     * char 5488).
     */
    public final Observable<ResponseEKYC> submitEkycForm(String str, EKYCForm eKYCForm) {
        Observable observable;
        try {
            JSONObject jSONObject = new JSONObject();
            // JSON keys and values are decoded at runtime
            int offset1 = 1793 - Color.red(0);
            int length1 = 7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            char key1 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] objArr1 = new Object[1];
            decodeString(offset1, length1, key1, objArr1);
            String listKey = ((String) objArr1[0]).intern();
            int offset2 = -16775306 - Color.rgb(0, 0, 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int length2 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char key2 = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 32886);
            Object[] objArr2 = new Object[1];
            decodeString(offset2, length2, key2, objArr2);
            List list = Collections.singletonList(((String) objArr2[0]).intern());
            jSONObject.putOpt(listKey, new JSONArray(list));
            int offset3 = 1708 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int length3 = KeyEvent.normalizeMetaState(0) + 9;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char key3 = (char) (2832 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            Object[] objArr3 = new Object[1];
            decodeString(offset3, length3, key3, objArr3);
            jSONObject.putOpt(((String) objArr3[0]).intern(), eKYCForm.getFirstName());
            long uptimeMillis = SystemClock.uptimeMillis();
            int offset4 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1716;
            int length4 = TextUtils.indexOf("", '0') + 8;
            char key4 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] objArr4 = new Object[1];
            decodeString(offset4, length4, key4, objArr4);
            jSONObject.putOpt(((String) objArr4[0]).intern(), eKYCForm.getSurName());
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int offset5 = 1823 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int length5 = 5 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            char key5 = (char) (android.os.Process.getGidForName("") + 28314);
            Object[] objArr5 = new Object[1];
            decodeString(offset5, length5, key5, objArr5);
            jSONObject.putOpt(((String) objArr5[0]).intern(), eKYCForm.getStreet());
            int offset6 = 1816 - TextUtils.getOffsetBefore("", 0);
            float scrollFriction1 = ViewConfiguration.getScrollFriction();
            int length6 = 8 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1);
            char key6 = (char) Color.green(0);
            Object[] objArr6 = new Object[1];
            decodeString(offset6, length6, key6, objArr6);
            jSONObject.putOpt(((String) objArr6[0]).intern(), eKYCForm.getHouseNumber());
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int offset7 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1847;
            int length7 = View.getDefaultSize(0, 0) + 4;
            char key7 = (char) (-1 - MotionEvent.axisFromString(""));
            Object[] objArr7 = new Object[1];
            decodeString(offset7, length7, key7, objArr7);
            jSONObject.putOpt(((String) objArr7[0]).intern(), eKYCForm.getCity());
            int offset8 = TextUtils.indexOf("", "", 0) + 1456;
            int length8 = 5 - View.getDefaultSize(0, 0);
            char key8 = (char) TextUtils.getOffsetBefore("", 0);
            Object[] objArr8 = new Object[1];
            decodeString(offset8, length8, key8, objArr8);
            jSONObject.putOpt(((String) objArr8[0]).intern(), eKYCForm.getState());
            int offset9 = View.combineMeasuredStates(0, 0) + 1852;
            int length9 = TextUtils.lastIndexOf("", '0', 0) + 11;
            char key9 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] objArr9 = new Object[1];
            decodeString(offset9, length9, key9, objArr9);
            jSONObject.putOpt(((String) objArr9[0]).intern(), eKYCForm.getPostalCode());
            int offset10 = 1862 - TextUtils.getTrimmedLength("");
            int length10 = View.combineMeasuredStates(0, 0) + 5;
            char key10 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] objArr10 = new Object[1];
            decodeString(offset10, length10, key10, objArr10);
            jSONObject.putOpt(((String) objArr10[0]).intern(), eKYCForm.getTaxId());
            int offset11 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1841;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int length11 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 6;
            char key11 = (char) KeyEvent.keyCodeFromString("");
            Object[] objArr11 = new Object[1];
            decodeString(offset11, length11, key11, objArr11);
            jSONObject.putOpt(((String) objArr11[0]).intern(), eKYCForm.getCountry());
            int offset12 = 485 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int length12 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
            float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char key12 = (char) (5488 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1));
            Object[] objArr12 = new Object[1];
            decodeString(offset12, length12, key12, objArr12);
            jSONObject.putOpt(((String) objArr12[0]).intern(), eKYCForm.getEmail());
            int offset13 = View.resolveSize(0, 0) + 1913;
            int length13 = Color.alpha(0) + 11;
            char key13 = (char) (TextUtils.getTrimmedLength("") + 20634);
            Object[] objArr13 = new Object[1];
            decodeString(offset13, length13, key13, objArr13);
            jSONObject.putOpt(((String) objArr13[0]).intern(), eKYCForm.getDateOfBirth());
            int offset14 = ExpandableListView.getPackedPositionGroup(0L) + 1924;
            float maxVolume = AudioTrack.getMaxVolume();
            int length14 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10;
            char key14 = (char) (43445 - View.MeasureSpec.getSize(0));
            Object[] objArr14 = new Object[1];
            decodeString(offset14, length14, key14, objArr14);
            jSONObject.putOpt(((String) objArr14[0]).intern(), eKYCForm.getNationality());
            observable = getSmileService().processEKYCChecks(str, toJsonRequestBody(jSONObject))
                    .map(ResponseEKYC::fromResponseBody);
        } catch (JSONException e) {
            int errorOffset = 1934 - (byte) KeyEvent.getModifierMetaStateMask();
            int errorLength = 43 - ExpandableListView.getPackedPositionType(0L);
            long uptimeMillis = SystemClock.uptimeMillis();
            char errorKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
            Object[] errorArr = new Object[1];
            decodeString(errorOffset, errorLength, errorKey, errorArr);
            // As in processEkybChecks, only the message is logged, not the exception.
            Timber.e(((String) errorArr[0]).intern());
            return null;
        }
        int next = decodeState + 3;
        decodeStep = next % 128;
        return observable;
    }

    /**
     * Sends z as a boolean under one key. Its catch reads log text at offset 1997, length 40, key
     * char 27258, the range setManualSelfieCheckNeeded uses.
     */
    public final Observable<ResponseSuccess> updateManualIdCheck(String str, boolean z) {
        JSONObject jSONObject = new JSONObject();
        Observable observable;
        try {
            int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1978;
            int length = ExpandableListView.getPackedPositionType(0L) + 19;
            char key = (char) TextUtils.indexOf("", "");
            Object[] objArr = new Object[1];
            decodeString(offset, length, key, objArr);
            jSONObject.put(((String) objArr[0]).intern(), z);
            observable = getSmileService().setManualIdCheckNeeded(str, toJsonRequestBody(jSONObject))
                    .map(ResponseSuccess::parse);
        } catch (JSONException e) {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int errorOffset = 1998 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            int errorLength = ImageFormat.getBitsPerPixel(0) + 41;
            char errorKey = (char) (View.MeasureSpec.getSize(0) + 27258);
            Object[] errorArr = new Object[1];
            decodeString(errorOffset, errorLength, errorKey, errorArr);
            Timber.e(e, ((String) errorArr[0]).intern());
            return null;
        }
        int next = decodeState + 53;
        decodeStep = next % 128;
        return observable;
    }

    /**
     * Dispatch case 9, reached from uploadFile(imageUrl, fileType, file, extraId, listener,
     * index). imageUrl is the path id. extraId is parsed as the file's media type and is also
     * passed to getSubtypeString. index is the trailing int.
     */
    private static Object uploadDocument(Object[] objArr) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) objArr[0];
        String str = (String) objArr[1];
        DocumentType documentType = (DocumentType) objArr[2];
        File file = (File) objArr[3];
        String str2 = (String) objArr[4];
        UploadProgressRequestBody.UploadProgressListener uploadProgressListener = (UploadProgressRequestBody.UploadProgressListener) objArr[5];
        int intValue = ((Number) objArr[6]).intValue();
        int next = decodeStep + 91;
        decodeState = next % 128;
        // A null document type returns an already-completed false result, and no request is made.
        if (documentType == null) {
            return Observable.just(new ResponseSuccess(false));
        }
        // MediaType.parse returns null for text that is not a media type, and the file body is
        // then created without a content type.
        RequestBody create = RequestBody.create(file, MediaType.parse(str2));
        if (IncodeWelcome.getInstance().isSubmitOnlyMode()) {
            // Submit-only mode sends the file content wrapped in a JSON body
            JSONObject jSONObject = new JSONObject();
            try {
                int offset = 1050 - Drawable.resolveOpacity(0, 0);
                int length = 11 - Drawable.resolveOpacity(0, 0);
                char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
                Object[] objArr2 = new Object[1];
                decodeString(offset, length, key, objArr2);
                // A JSONException here is only logged. The method carries on and sends whatever
                // the object holds, which may be an empty object.
                jSONObject.put(((String) objArr2[0]).intern(), encodeFileToBase64(file));
            } catch (JSONException e) {
                int errorOffset = 1305 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int errorLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 22;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char errorKey = (char) (25471 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                Object[] errorArr = new Object[1];
                decodeString(errorOffset, errorLength, errorKey, errorArr);
                Timber.e(e, ((String) errorArr[0]).intern());
            }
            RequestBody requestBody = toJsonRequestBody(jSONObject);
            // Submit-only mode sends the JSON holding the Base64 text through
            // addEncryptedDocument. The other mode streams the raw file through addDocument. Both
            // wrap the body so progress goes to the caller's listener.
            Observable observable = remoteDataSource.getSmileService()
                    .addEncryptedDocument(str, documentType.getDocumentTypeString(), documentType.getSubtypeString(str2), null,
                            remoteDataSource.wrapWithProgress(requestBody, uploadProgressListener), intValue)
                    .map(ResponseSuccess::parse);
            int after = decodeStep + 27;
            decodeState = after % 128;
            return observable;
        }
        return remoteDataSource.getSmileService()
                .addDocument(str, documentType.getDocumentTypeString(), documentType.getSubtypeString(str2), null,
                        remoteDataSource.wrapWithProgress(create, uploadProgressListener), intValue)
                .map(ResponseSuccess::parse);
    }

    /**
     * Takes only the id and maps the reply to ResponseSuccess.
     */
    public final Observable<ResponseSuccess> fetchAddressStatement(String str) {
        int next = decodeStep + 37;
        decodeState = next % 128;
        int parity = next % 2;
        Observable observable = getSmileService().processAddressStatement(str);
        Observable map;
        if (parity != 0) {
            map = observable.map((Function<ResponseBody, ResponseSuccess>) ResponseSuccess::parse);
            int trap = 69 / 0;
        } else {
            map = observable.map((Function<ResponseBody, ResponseSuccess>) ResponseSuccess::parse);
        }
        return map;
    }


    /**
     * token is the only argument. The reply is parsed by ResponseMedicalDoc::parse.
     */
    public final Observable<ResponseMedicalDoc> fetchMedicalData(String token) {
        decodeState = (decodeStep + 17) % 128;
        Observable<ResponseMedicalDoc> responseMedicalDocObservable = getSmileService().fetchMedicalData(token).map(ResponseMedicalDoc::parse);
        decodeStep = (decodeState + 125) % 128;
        return responseMedicalDocObservable;
    }

    /**
     * Latitude and longitude go in as JSON numbers. org.json rejects NaN and infinite doubles with
     * JSONException, so such coordinates end in the catch and return null. The nine address fields
     * follow in order, and put removes any that are null.
     */
    public final Observable<ResponseGeolocation> sendGeolocation(String token, double latitude, double longitude, String addressField1, String addressField2, String addressField3, String addressField4, String addressField5, String addressField6, String addressField7, String addressField8, String addressField9) {
        JSONObject json = new JSONObject();
        Observable<ResponseGeolocation> responseGeolocationObservable;
        try {
            Object[] key = new Object[1];
            decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 2037, View.resolveSize(0, 0) + 8, (char) Color.argb(0, 0, 0, 0), key);
            json.put(((String) key[0]).intern(), latitude);
            key = new Object[1];
            decodeString(2044 - android.os.Process.getGidForName(""), View.resolveSize(0, 0) + 9, (char) (44028 - TextUtils.getOffsetAfter("", 0)), key);
            json.put(((String) key[0]).intern(), longitude);
            key = new Object[1];
            decodeString(2053 - TextUtils.lastIndexOf("", '0'), 13 - Color.argb(0, 0, 0, 0), (char) (TextUtils.lastIndexOf("", '0') + 31145), key);
            json.put(((String) key[0]).intern(), addressField1);
            key = new Object[1];
            decodeString(2067 - (ViewConfiguration.getLongPressTimeout() >> 16), 16 - Color.red(0), (char) (android.os.Process.myPid() >> 22), key);
            json.put(((String) key[0]).intern(), addressField2);
            key = new Object[1];
            decodeString(2083 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 9 - TextUtils.indexOf("", "", 0, 0), (char) (ViewConfiguration.getFadingEdgeLength() >> 16), key);
            json.put(((String) key[0]).intern(), addressField3);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            key = new Object[1];
            decodeString((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2091, 12 - Drawable.resolveOpacity(0, 0), (char) (51329 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), key);
            json.put(((String) key[0]).intern(), addressField4);
            key = new Object[1];
            decodeString(2103 - TextUtils.lastIndexOf("", '0', 0), View.MeasureSpec.getSize(0) + 10, (char) (38084 - (ViewConfiguration.getTouchSlop() >> 8)), key);
            json.put(((String) key[0]).intern(), addressField5);
            key = new Object[1];
            decodeString(ExpandableListView.getPackedPositionChild(0L) + 2115, 13 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) (android.os.Process.myTid() >> 22), key);
            json.put(((String) key[0]).intern(), addressField6);
            key = new Object[1];
            decodeString((ViewConfiguration.getTapTimeout() >> 16) + 2127, TextUtils.indexOf("", '0', 0, 0) + 12, (char) (TextUtils.indexOf("", "", 0, 0) + 11358), key);
            json.put(((String) key[0]).intern(), addressField7);
            float minVolume = AudioTrack.getMinVolume();
            float friction = ViewConfiguration.getScrollFriction();
            key = new Object[1];
            decodeString(2138 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 11, (char) (40039 - View.MeasureSpec.getMode(0)), key);
            json.put(((String) key[0]).intern(), addressField8);
            float maxVolume = AudioTrack.getMaxVolume();
            key = new Object[1];
            decodeString(2150 - TextUtils.indexOf("", "", 0), (ViewConfiguration.getJumpTapTimeout() >> 16) + 12, (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), key);
            json.put(((String) key[0]).intern(), addressField9);
            responseGeolocationObservable = getSmileService().sendGeolocation(token, toJsonRequestBody(json)).map(ResponseGeolocation::parseResponse);
        } catch (JSONException e) {
            Object[] message = new Object[1];
            decodeString(2161 - ImageFormat.getBitsPerPixel(0), 37 - KeyEvent.normalizeMetaState(0), (char) (ImageFormat.getBitsPerPixel(0) + 15069), message);
            Timber.e(e, ((String) message[0]).intern());
            return null;
        }
        decodeStep = (decodeState + 101) % 128;
        return responseGeolocationObservable;
    }

    // args: [0] data source, [1] capture token, [2] whether a manual selfie check is needed
    private static Object setManualSelfieCheckNeeded(Object[] args) {
        // Dispatch case 1, reached from sendResult(documentId, success). The flag is sent as a
        // JSON boolean.
        RemoteDataSource remoteDataSource = (RemoteDataSource) args[0];
        String captureToken = (String) args[1];
        boolean manualSelfieCheckNeeded = (Boolean) args[2];
        Observable<ResponseSuccess> result;

        JSONObject parameters = new JSONObject();

        try {
            long threadTime = SystemClock.currentThreadTimeMillis();
            Object[] key = new Object[1];
            decodeString(2199 - TextUtils.indexOf("", ""), (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 22, (char) Color.argb(0, 0, 0, 0), key);
            parameters.put(((String) key[0]).intern(), manualSelfieCheckNeeded);
            result = remoteDataSource.getSmileService().setManualSelfieCheckNeeded(captureToken, toJsonRequestBody(parameters))
                    .map(ResponseSuccess::parse);
        } catch (JSONException e) {
            long threadTime = SystemClock.currentThreadTimeMillis();
            Object[] message = new Object[1];
            decodeString(1997 - KeyEvent.normalizeMetaState(0), View.MeasureSpec.makeMeasureSpec(0, 0) + 40, (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 27257), message);
            Timber.e(e, ((String) message[0]).intern());
            return null;
        }
        int next = decodeState + 37;
        decodeStep = next % 128;
        if (next % 2 == 0) {
            int trap = 18 / 0;
        }
        return result;
    }

    /**
     * alternate picks which mode string from the table goes first to the service. token is the
     * second argument.
     */
    public final Observable<ResponseOCRData> fetchOCRData(String token, boolean alternate) {
        decodeStep = (decodeState + 107) % 128;
        SmileToOnboardService smileToOnboardService = getSmileService();
        String mode;
        Object[] decoded = new Object[1];
        if (alternate) {
            long uptimeMillis = SystemClock.uptimeMillis();
            decodeString(2223 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), TextUtils.getTrimmedLength("") + 27, (char) (52494 - View.MeasureSpec.makeMeasureSpec(0, 0)), decoded);
            mode = ((String) decoded[0]).intern();
            decodeState = (decodeStep + 125) % 128;
        } else {
            decodeString(2249 - Color.red(0), 17 - Color.alpha(0), (char) (ViewConfiguration.getWindowTouchSlop() >> 8), decoded);
            mode = ((String) decoded[0]).intern();
        }
        return smileToOnboardService.fetchOCRData(mode, token).map(ResponseOCRData::parse);
    }

    /**
     * faceImage goes under the image key. metadata is nested only when non-null, through putOpt.
     * captureType is a separate service argument, not part of the body.
     */
    public final Observable<ResponseAddFace> addFace(String token, String faceImage, Map<String, Float> metadata, CaptureType captureType) {
        Observable<ResponseAddFace> responseAddFaceObservable;
        try {
            JSONObject json = new JSONObject();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] key = new Object[1];
            decodeString(1050 - Color.blue(0), 11 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), key);
            json.put(((String) key[0]).intern(), faceImage);
            if (metadata != null) {
                JSONObject metadataJson = new JSONObject(metadata);
                float maxVolume = AudioTrack.getMaxVolume();
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object[] metadataKey = new Object[1];
                decodeString((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2265, 15 - TextUtils.indexOf("", ""), (char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)), metadataKey);
                json.putOpt(((String) metadataKey[0]).intern(), metadataJson);
            }
            responseAddFaceObservable = getSmileService().addFace(token, toJsonRequestBody(json), captureType).map(ResponseAddFace::fromResponse);
        } catch (JSONException e) {
            Object[] message = new Object[1];
            decodeString(View.combineMeasuredStates(0, 0) + 1078, 39 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) (Drawable.resolveOpacity(0, 0) + 10370), message);
            Timber.e(e, ((String) message[0]).intern());
            return null;
        }
        decodeStep = (decodeState + 111) % 128;
        return responseAddFaceObservable;
    }

    /**
     * The capture type is always VIDEO_SELFIE. alternate picks the mode string passed last.
     */
    public final Observable<ResponseAddFace> addFaceVideoSelfie(String token, String faceImage, Map<String, Float> metadata, boolean alternate) {
        try {
            JSONObject json = new JSONObject();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object[] key = new Object[1];
            decodeString((android.os.Process.myPid() >> 22) + 1050, View.getDefaultSize(0, 0) + 11, (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1), key);
            json.put(((String) key[0]).intern(), faceImage);
            if (metadata != null) {
                JSONObject metadataJson = new JSONObject(metadata);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Object[] metadataKey = new Object[1];
                decodeString((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2265, TextUtils.getCapsMode("", 0, 0) + 15, (char) (-1 - TextUtils.indexOf("", '0')), metadataKey);
                json.putOpt(((String) metadataKey[0]).intern(), metadataJson);
            }
            SmileToOnboardService service = getSmileService();
            RequestBody body = toJsonRequestBody(json);
            CaptureType captureType = CaptureType.VIDEO_SELFIE;
            String mode;
            Object[] decoded = new Object[1];
            if (alternate) {
                decodeState = (decodeStep + 83) % 128;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                decodeString(android.os.Process.getGidForName("") + 1073, 6 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), (char) (33635 - KeyEvent.keyCodeFromString("")), decoded);
                mode = ((String) decoded[0]).intern();
            } else {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                decodeString(2281 - Color.blue(0), 10 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), (char) (TextUtils.lastIndexOf("", '0', 0) + 1), decoded);
                mode = ((String) decoded[0]).intern();
                decodeStep = (decodeState + 111) % 128;
            }
            return service.addFaceVideoSelfie(token, body, captureType, mode).map(ResponseAddFace::fromResponse);
        } catch (JSONException e) {
            float length = PointF.length(0.0F, 0.0F);
            Object[] message = new Object[1];
            decodeString(1078 - (ViewConfiguration.getPressedStateDuration() >> 16), (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 39, (char) (10369 - TextUtils.indexOf("", '0', 0)), message);
            Timber.e(e, ((String) message[0]).intern());
            return null;
        }
    }

    /**
     * In submit-only mode the data is signed with SecurityUtils.getDefaultBytes(), not with the
     * fetched key text that encodeFileToBase64 uses, and is sent to the encrypted endpoint.
     */
    public final Observable<ResponseCompareId> videoSelfieCompareFrontId(String token, String selfieData) {
        Observable<ResponseCompareId> responseCompareIdObservable;
        JSONObject json = new JSONObject();
        try {
            if (IncodeWelcome.getInstance().isSubmitOnlyMode()) {
                // The selfie data is signed with the secret and the signature interleaved into it.
                // Any exception from this step ends in the general catch below.
                String encryptedSelfie = SecurityUtils.interleave(selfieData, SecurityUtils.signHmac(selfieData, SecurityUtils.getDefaultBytes()));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Object[] key = new Object[1];
                decodeString(1051 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (android.os.Process.myTid() >> 22) + 11, (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), key);
                json.put(((String) key[0]).intern(), encryptedSelfie);
                // This early return skips the decodeStep update at the end of the method.
                return getSmileService().encryptedVideoSelfieCompareFrontId(token, toJsonRequestBody(json)).map(ResponseCompareId::parseResponse);
            }
            float minVolume = AudioTrack.getMinVolume();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] key = new Object[1];
            decodeString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1050, 12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), (char) View.MeasureSpec.getMode(0), key);
            json.put(((String) key[0]).intern(), selfieData);
            // Outside submit-only mode the plain selfie data is sent under the same kind of key
            // and mapped with ResponseCompareId::parseResponse.
            responseCompareIdObservable = getSmileService().videoSelfieCompareFrontId(token, toJsonRequestBody(json)).map(ResponseCompareId::parseResponse);
        } catch (JSONException e) {
            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] message = new Object[1];
            decodeString((android.os.Process.getThreadPriority(0) + 20 >> 6) + 1078, TextUtils.lastIndexOf("", '0', 0) + 40, (char) ((decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 10370), message);
            Timber.e(e, ((String) message[0]).intern());
            decodeState = (decodeStep + 49) % 128;
            return null;
        } catch (Exception e) {
            Object[] message = new Object[1];
            decodeString(1305 - (android.os.Process.myPid() >> 22), 22 - ExpandableListView.getPackedPositionType(0L), (char) (25470 - (KeyEvent.getMaxKeyCode() >> 16)), message);
            Timber.e(e, ((String) message[0]).intern());
            decodeState = (decodeStep + 49) % 128;
            return null;
        }
        decodeStep = (decodeState + 119) % 128;
        return responseCompareIdObservable;
    }


    /**
     * Sends backId under one key from the table. The reply is parsed by ResponseCompareId::parse,
     * not parseResponse as in videoSelfieCompareFrontId.
     */
    public final Observable<ResponseCompareId> compareBackId(String id, String backId) {
        JSONObject object = new JSONObject();
        Observable observable;
        try {
            int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1050;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 11;
            char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            object.put(((String) result[0]).intern(), backId);
            observable = getSmileService().videoSelfieCompareBackId(id, toJsonRequestBody(object))
                    .map(ResponseCompareId::parse);
        } catch (JSONException e) {
            int offset = 1077 - TextUtils.lastIndexOf("", '0');
            int length = 39 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            char key = (char) (10370 - (ViewConfiguration.getPressedStateDuration() >> 16));
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            Timber.e(e, ((String) result[0]).intern());
            return null;
        } catch (Exception e) {
            int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1305;
            int length = 21 - (byte) KeyEvent.getModifierMetaStateMask();
            char key = (char) (KeyEvent.keyCodeFromString("") + 25470);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            Timber.e(e, ((String) result[0]).intern());
            return null;
        }
        int next = decodeState + 93;
        decodeStep = next % 128;
        return observable;
    }

    /**
     * Only idMatchSmileToId goes into the body. zoomedFrameBase64 is its own service argument. The
     * stream is returned from inside the try, so every failure falls through to the final return
     * null.
     */
    public final Observable<ResponseSuccess> sendZoomedFrame(String id, String zoomedFrameBase64,
            String idMatchSmileToId) {
        JSONObject object = new JSONObject();
        try {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int offset = 1051 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int length = TextUtils.indexOf("", '0') + 12;
            char key = (char) ExpandableListView.getPackedPositionType(0L);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            object.put(((String) result[0]).intern(), idMatchSmileToId);
            return getSmileService().sendZoomedFrame(id, zoomedFrameBase64, toJsonRequestBody(object))
                    .map(ResponseSuccess::parse);
        } catch (JSONException e) {
            int offset = TextUtils.indexOf("", "") + 2292;
            int length = Color.rgb(0, 0, 0) + 16777257;
            char key = (char) TextUtils.getTrimmedLength("");
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            Timber.e(e, ((String) result[0]).intern());
        } catch (Exception e) {
            int offset = (ViewConfiguration.getTouchSlop() >> 8) + 1305;
            int length = KeyEvent.getDeadChar(0, 0) + 22;
            char key = (char) (View.resolveSize(0, 0) + 25470);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            Timber.e(e, ((String) result[0]).intern());
        }
        int next = decodeState + 75;
        decodeStep = next % 128;
        return null;
    }

    /**
     * Dispatch case 13, reached from getAntifraudBus(cvId). cvId is the path id, and the body is
     * one key from the table set to the constant true.
     */
    private static Object sendDeviceStatsAsync(Object[] objArr) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) objArr[0];
        String tenantId = (String) objArr[1];
        JSONObject jObject = new JSONObject();
        Observable observable;
        try {
            int offset = 2333 - ExpandableListView.getPackedPositionGroup(0L);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length = 22 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            char key = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 20905);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            jObject.put(((String) result[0]).intern(), true);
            observable = remoteDataSource.getSmileService().sendDeviceStats(tenantId, toJsonRequestBody(jObject))
                    .map(ResponseSuccess::parse);
        } catch (JSONException e) {
            int offset = 2353 - TextUtils.lastIndexOf("", '0', 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int length = 43 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            char key = (char) (TextUtils.indexOf("", "") + 9243);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            Timber.e(e, ((String) result[0]).intern());
            return null;
        }
        int next = decodeStep + 29;
        decodeState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Takes only the interview id. The reply is parsed into ResponseGovernmentValidation.
     */
    public final Observable<ResponseGovernmentValidation> processGovernmentValidation(String interviewId) {
        int next = decodeState + 117;
        decodeStep = next % 128;
        int parity = next % 2;
        SmileToOnboardService service = getSmileService();
        Observable observable;
        if (parity == 0) {
            observable = service.processGovernmentValidation(interviewId).map(ResponseGovernmentValidation::parse);
            int quotient = 4 / 0;
        } else {
            observable = service.processGovernmentValidation(interviewId).map(ResponseGovernmentValidation::parse);
        }
        int nextAfter = decodeState + 81;
        decodeStep = nextAfter % 128;
        if (nextAfter % 2 == 0) {
            throw null;
        }
        return observable;
    }

    /**
     * twoFactor picks which face type string comes from the table. preferredId contributes its
     * apiName field, and interviewId goes last.
     */
    public final Single<ResponseProcessFace> processFace(String interviewId, FaceMatch.MatchType preferredId,
            boolean twoFactor) {
        SmileToOnboardService service = getSmileService();
        String faceType;
        if (twoFactor) {
            int next = decodeState + 107;
            decodeStep = next % 128;
            int offset = TextUtils.indexOf("", '0') + 2398;
            int length = 30 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            char key = (char) KeyEvent.normalizeMetaState(0);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            faceType = ((String) result[0]).intern();
            int nextAfter = decodeStep + 93;
            decodeState = nextAfter % 128;
            if (nextAfter % 2 != 0) {
                int quotient = 4 / 3;
            }
        } else {
            int offset = 2427 - ExpandableListView.getPackedPositionType(0L);
            float pointLength = PointF.length(0.0F, 0.0F);
            int length = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 17;
            char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            faceType = ((String) result[0]).intern();
        }
        return service.processFace(faceType, preferredId.apiName, interviewId).map(ResponseProcessFace::parse);
    }

    /**
     * twoFactor picks the face type here too. The false branch uses offset 2281, length 11, the
     * range addFaceVideoSelfie uses for its default mode.
     */
    public final Observable<ResponseProcessFace> processFaceVideoSelfie(String interviewId, boolean twoFactor) {
        SmileToOnboardService service = getSmileService();
        String faceType;
        if (twoFactor) {
            int next = decodeState + 7;
            decodeStep = next % 128;
            if (next % 2 == 0) {
                long uptimeMillis = SystemClock.uptimeMillis();
                int offset = 8841 >> (uptimeMillis < 1L ? -1 : uptimeMillis == 1L ? 0 : 1);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int length = 43 >> (packedPositionForGroup < 1L ? -1 : packedPositionForGroup == 1L ? 0 : 1);
                char key = (char) (33635 >> TextUtils.indexOf("", "", 1));
                Object[] result = new Object[1];
                decodeString(offset, length, key, result);
                faceType = ((String) result[0]).intern();
            } else {
                long uptimeMillis = SystemClock.uptimeMillis();
                int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1071;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int length = 6 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                char key = (char) (TextUtils.indexOf("", "", 0) + 33635);
                Object[] result = new Object[1];
                decodeString(offset, length, key, result);
                faceType = ((String) result[0]).intern();
            }
            int nextAfter = decodeStep + 31;
            decodeState = nextAfter % 128;
            if (nextAfter % 2 != 0) {
                int quotient = 2 / 2;
            }
        } else {
            int offset = 2281 - View.MeasureSpec.getMode(0);
            int length = 11 - TextUtils.getOffsetBefore("", 0);
            char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            faceType = ((String) result[0]).intern();
        }
        return service.processFaceVideoSelfie(interviewId, faceType).map(ResponseProcessFace::parse);
    }

    /**
     * The four ids pass through unchanged, and fromBody builds the template bean.
     */
    public final Observable<ResponseFaceTemplate> getFaceTemplate(String tenantId, String tokenId,
            String interviewId, String docType) {
        int next = decodeState + 9;
        decodeStep = next % 128;
        int parity = next % 2;
        SmileToOnboardService service = getSmileService();
        Observable observable;
        if (parity == 0) {
            observable = service.getFaceTemplate(tenantId, tokenId, interviewId, docType)
                    .map(ResponseFaceTemplate::fromBody);
            int quotient = 87 / 0;
        } else {
            observable = service.getFaceTemplate(tenantId, tokenId, interviewId, docType)
                    .map(ResponseFaceTemplate::fromBody);
        }
        int nextAfter = decodeStep + 63;
        decodeState = nextAfter % 128;
        if (nextAfter % 2 != 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Outside submit-only mode the plain OCR text is sent, and the stream is returned from inside
     * the first try. In submit-only mode that if is skipped, so control leaves the try normally
     * and reaches the signed branch below. jsonFailed and otherFailed send the two kinds of error
     * to different log texts, and both return null.
     */
    public final Observable<ResponseSuccess> compareFrontIdOcr(String id, String ocrResult) {
        JSONObject object = new JSONObject();
        JSONException jsonError;
        jsonFailed: {
            Exception otherError;
            otherFailed: {
                try {
                    if (!IncodeWelcome.getInstance().isSubmitOnlyMode()) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int offset = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 1050;
                        int length = Color.rgb(0, 0, 0) + 16777227;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char key = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        Object[] result = new Object[1];
                        decodeString(offset, length, key, result);
                        object.put(((String) result[0]).intern(), ocrResult);
                        return getSmileService().videoSelfieCompareFrontIdOcr(id, toJsonRequestBody(object))
                                .map(ResponseSuccess::parse);
                    }
                } catch (JSONException ex) {
                    jsonError = ex;
                    break jsonFailed;
                } catch (Exception ex) {
                    otherError = ex;
                    break otherFailed;
                }
                // Reached only in submit-only mode, since the other mode has already returned.
                int next = decodeStep + 53;
                decodeState = next % 128;
                Observable observable;
                try {
                    // ocrResult is signed with the secret and the signature interleaved into it.
                    // That string then goes under the decoded key in place of the plain text.
                    String encrypted = SecurityUtils.interleave(ocrResult,
                            SecurityUtils.signHmac(ocrResult, SecurityUtils.getDefaultBytes()));
                    float minVolume = AudioTrack.getMinVolume();
                    int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1050;
                    int length = 10 - ImageFormat.getBitsPerPixel(0);
                    char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    Object[] result = new Object[1];
                    decodeString(offset, length, key, result);
                    object.put(((String) result[0]).intern(), encrypted);
                    observable = getSmileService().encryptedVideoSelfieCompareFrontIdOcr(id, toJsonRequestBody(object))
                            .map(ResponseSuccess::parse);
                } catch (JSONException ex) {
                    jsonError = ex;
                    break jsonFailed;
                } catch (Exception ex) {
                    otherError = ex;
                    break otherFailed;
                }
                int nextAfter = decodeStep + 75;
                decodeState = nextAfter % 128;
                return observable;
            }
            int offset = 1305 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22;
            char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 25471);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            Timber.e(otherError, ((String) result[0]).intern());
            int next = decodeState + 91;
            decodeStep = next % 128;
            return null;
        }
        int offset = TextUtils.getTrimmedLength("") + 1078;
        int length = 39 - (ViewConfiguration.getLongPressTimeout() >> 16);
        char key = (char) (10370 - Color.green(0));
        Object[] result = new Object[1];
        decodeString(offset, length, key, result);
        Timber.e(jsonError, ((String) result[0]).intern());
        int next = decodeState + 91;
        decodeStep = next % 128;
        return null;
    }

    /**
     * Dispatch case 19, reached from setRecordSession(interviewId, bodyJson). interviewId is the
     * path id, and bodyJson becomes the OCR value under one key.
     */
    private static Object compareBackIdOcrAsync(Object[] objArr) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) objArr[0];
        String cvTid = (String) objArr[1];
        String ocrResults = (String) objArr[2];
        JSONObject data = new JSONObject();
        Observable observable;
        try {
            int offset = 1050 - View.resolveSizeAndState(0, 0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length = 12 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            char key = (char) (TextUtils.indexOf("", '0', 0) + 1);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            data.put(((String) result[0]).intern(), ocrResults);
            observable = remoteDataSource.getSmileService().videoSelfieCompareBackIdOcr(cvTid, toJsonRequestBody(data))
                    .map(ResponseSuccess::parse);
        } catch (JSONException e) {
            int offset = Color.alpha(0) + 1078;
            int length = 39 - TextUtils.indexOf("", "", 0);
            char key = (char) (10370 - (android.os.Process.myTid() >> 22));
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            Timber.e(e, ((String) result[0]).intern());
            return null;
        } catch (Exception e) {
            int offset = View.MeasureSpec.getMode(0) + 1305;
            int length = 22 - KeyEvent.keyCodeFromString("");
            char key = (char) (25470 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            Timber.e(e, ((String) result[0]).intern());
            return null;
        }
        int next = decodeState + 111;
        decodeStep = next % 128;
        return observable;
    }

    /**
     * Streams the signature file under the media type from offset 970, length 10, key char 0. It
     * is wrapped so progress goes to progressListener.
     */
    public final Observable<ResponseSuccess> sendSignature(String interviewId, File signature,
            UploadProgressRequestBody.UploadProgressListener progressListener) {
        int next = decodeStep + 33;
        decodeState = next % 128;
        int offset = 970 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int length = ExpandableListView.getPackedPositionGroup(0L) + 10;
        char key = (char) (TextUtils.lastIndexOf("", '0') + 1);
        Object[] result = new Object[1];
        decodeString(offset, length, key, result);
        RequestBody signatureBody = RequestBody.create(signature, MediaType.parse(((String) result[0]).intern()));
        Observable observable = getSmileService()
                .sendSignature(interviewId, wrapWithProgress(signatureBody, progressListener))
                .map(ResponseSuccess::parse);
        int nextAfter = decodeStep + 61;
        decodeState = nextAfter % 128;
        return observable;
    }

    /**
     * The JSON object is never filled, so the body is always an empty object. tenantId and
     * userJSON go to the video service as separate arguments.
     */
    public final Observable<ResponseAddToQueue> addToQueue(String tenantId, String userJSON) {
        JSONObject data = new JSONObject();
        Observable observable = getVideoService().addToQueue(tenantId, userJSON, toJsonRequestBody(data))
                .map(ResponseAddToQueue::parse);
        int next = decodeStep + 39;
        decodeState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Dispatch case 10, reached from getQueuePosition(clientId, interviewId). Both values go to
     * the video service, not the onboarding service.
     */
    private static Object getQueueIndexAsync(Object[] objArr) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) objArr[0];
        String tenantId = (String) objArr[1];
        String accessToken = (String) objArr[2];
        int next = decodeStep + 57;
        decodeState = next % 128;
        Observable observable = remoteDataSource.getVideoService().getQueueIndex(tenantId, accessToken)
                .map(ResponseGetCustomerQueuePosition::parse);
        int nextAfter = decodeStep + 107;
        decodeState = nextAfter % 128;
        if (nextAfter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * The default case of dispatch, reached from getInterviewerInfo, whose two selector ints add
     * up to 0. Any other sum outside 1..21 would also land here.
     */
    private static Object getInterviewerInfoAsync(Object[] objArr) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) objArr[0];
        String tenantId = (String) objArr[1];
        int next = decodeStep + 21;
        decodeState = next % 128;
        Observable observable = remoteDataSource.getVideoService().getInterviewerInfo(tenantId)
                .map(ResponseGetInterviewerInfo::fromResponse);
        int nextAfter = decodeState + 41;
        decodeStep = nextAfter % 128;
        if (nextAfter % 2 == 0) {
            int quotient = 78 / 0;
        }
        return observable;
    }


    /**
     * Takes only the interview id and parses the reply into ResponseFinished.
     */
    public final Observable<ResponseFinished> checkManualCorrectionFinished(String interviewId) {
        int next = decodeState + 37;
        decodeStep = next % 128;
        Observable observable = getSmileService().isManualCorrectionFinished(interviewId).map(ResponseFinished::parse);
        int after = decodeState + 83;
        decodeStep = after % 128;
        return observable;
    }

    /**
     * triggeredFrom is passed beside the interview id. No body is built.
     */
    public final Observable<ResponseApproveCustomer> approveCustomer(String interviewId, String triggeredFrom) {
        int next = decodeStep + 33;
        decodeState = next % 128;
        Observable observable = getSmileService().approve(interviewId, triggeredFrom).map(ResponseApproveCustomer::parse);
        int after = decodeStep + 1;
        decodeState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Takes only the interview id and maps the reply with ResponseFinishOnboarding::parse.
     */
    public final Observable<ResponseFinishOnboarding> finishOnboarding(String interviewId) {
        int next = decodeStep + 13;
        decodeState = next % 128;
        int parity = next % 2;
        Observable observable = getSmileService().finishOnboarding(interviewId);
        Observable mapped;
        if (parity != 0) {
            mapped = observable.map((Function<ResponseBody, ResponseFinishOnboarding>) ResponseFinishOnboarding::parse);
            int unreachable = 10 / 0;
        } else {
            mapped = observable.map((Function<ResponseBody, ResponseFinishOnboarding>) ResponseFinishOnboarding::parse);
        }
        return mapped;
    }

    /**
     * Takes only the interview id and maps the reply with ResponseResults::parse.
     */
    public final Observable<ResponseResults> fetchResults(String interviewId) {
        int next = decodeState + 21;
        decodeStep = next % 128;
        Observable observable = getSmileService().getResults(interviewId).map(ResponseResults::parse);
        int after = decodeState + 113;
        decodeStep = after % 128;
        return observable;
    }

    /**
     * Builds the body from a stored biometric id (offered through putOpt), the interview id, a
     * nested subject object and an optional flag. videoClassificationId goes as a separate
     * argument. Each JSON failure jumps to the shared logging tail, which returns null.
     */
    public final Single<ResponseFaceLogin> loginFaceOneToOne(String interviewId, String groupId, Map<String, Float> certainty, String consentToken, boolean useCC, String storedBiometricId, long videoClassificationId) {
        JSONObject objectBody = new JSONObject();
        JSONException error;
        failed: {
            JSONObject subject;
            subjectReady: {
                try {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 199;
                    int length = KeyEvent.normalizeMetaState(0) + 15;
                    char key = (char) (41700 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    Object[] out = new Object[1];
                    decodeString(offset, length, key, out);
                    objectBody.putOpt(((String) out[0]).intern(), storedBiometricId);
                    int offset1 = 2452 - TextUtils.lastIndexOf("", '0', 0, 0);
                    int length1 = TextUtils.lastIndexOf("", '0') + 5;
                    char key1 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    Object[] out1 = new Object[1];
                    decodeString(offset1, length1, key1, out1);
                    objectBody.put(((String) out1[0]).intern(), interviewId);
                    // subject holds the identity part of the body. It is nested under its own key
                    // after the labelled blocks close.
                    subject = new JSONObject();
                    // Worked cases: with groupId null and consentToken "t", the subject holds only
                    // the token and certainty is ignored. With groupId "g", the subject holds the
                    // group plus certainty when certainty is non-null, and consentToken is not
                    // sent.
                    if (groupId == null) {
                        if (consentToken != null) {
                            int offset2 = (android.os.Process.myTid() >> 22) + 2457;
                            int length2 = (ViewConfiguration.getTouchSlop() >> 8) + 8;
                            char key2 = (char) TextUtils.indexOf("", "", 0, 0);
                            Object[] out2 = new Object[1];
                            decodeString(offset2, length2, key2, out2);
                            subject.put(((String) out2[0]).intern(), consentToken);
                        }
                        break subjectReady;
                    }
                } catch (JSONException e) {
                    error = e;
                    break failed;
                }
                int next = decodeState + 43;
                decodeStep = next % 128;
                int parity = next % 2;
                try {
                    if (parity == 0) {
                        int offset = 20772 - (ViewConfiguration.getScrollDefaultDelay() >>> 43);
                        int length = TextUtils.getCapsMode("", 1, 1) + 55;
                        char key = (char) (TextUtils.indexOf("", '`', 0, 0) * -1);
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        subject.put(((String) out[0]).intern(), groupId);
                        if (certainty == null) {
                            break subjectReady;
                        }
                    } else {
                        int offset = 1050 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int length = TextUtils.getCapsMode("", 0, 0) + 11;
                        char key = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        subject.put(((String) out[0]).intern(), groupId);
                        if (certainty == null) {
                            break subjectReady;
                        }
                    }
                    // Each map entry becomes a field of the nested certainty object.
                    JSONObject certaintyObject = new JSONObject(certainty);
                    int offset = 2266 - View.MeasureSpec.getMode(0);
                    int length = 15 - TextUtils.indexOf("", "", 0, 0);
                    char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] out = new Object[1];
                    decodeString(offset, length, key, out);
                    subject.putOpt(((String) out[0]).intern(), certaintyObject);
                } catch (JSONException e) {
                    error = e;
                    break failed;
                }
            }
            Single singleResponse;
            try {
                int offset = 1072 - Color.blue(0);
                int length = 6 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 33636);
                Object[] out = new Object[1];
                decodeString(offset, length, key, out);
                // The subject is nested even when empty: with groupId and consentToken both null
                // it is sent as an empty object.
                objectBody.put(((String) out[0]).intern(), subject);
                // useCC adds a true field. When it is false nothing is added, so the server sees
                // no field rather than false.
                if (useCC) {
                    int offset1 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2465;
                    int length1 = Drawable.resolveOpacity(0, 0) + 14;
                    char key1 = (char) View.MeasureSpec.getSize(0);
                    Object[] out1 = new Object[1];
                    decodeString(offset1, length1, key1, out1);
                    objectBody.put(((String) out1[0]).intern(), true);
                }
                singleResponse = getSmileService().loginFaceOneToOne(videoClassificationId, toJsonRequestBody(objectBody))
                        .map(ResponseParser::parseFaceLogin);
            } catch (JSONException e) {
                error = e;
                break failed;
            }
            int next = decodeState + 23;
            decodeStep = next % 128;
            return singleResponse;
        }
        int offset = 1078 - KeyEvent.normalizeMetaState(0);
        int length = ImageFormat.getBitsPerPixel(0) + 40;
        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char key = (char) (10370 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1));
        Object[] out = new Object[1];
        decodeString(offset, length, key, out);
        Timber.e(error, ((String) out[0]).intern());
        return null;
    }

    /**
     * Sends the stored biometric id (offered through putOpt), a subject object and an optional
     * flag. videoClassificationId goes as a separate argument. Worked cases: a non-null
     * interviewId fills the subject with only that id. A null interviewId fills it with
     * consentToken (offered through putOpt) and certainty when certainty is non-null.
     */
    public final Single<ResponseFaceLogin> loginFaceOneToN(String interviewId, String consentToken, Map<String, Float> certainty, boolean useCC, String storedBiometricId, long videoClassificationId) {
        JSONObject objectBody = new JSONObject();
        JSONException error;
        failed: {
            JSONObject subject;
            subjectReady: {
                hasInterviewId: {
                    try {
                        int offset = 199 - (byte) KeyEvent.getModifierMetaStateMask();
                        int length = 15 - (ViewConfiguration.getTapTimeout() >> 16);
                        char key = (char) (41700 - (ViewConfiguration.getScrollBarSize() >> 8));
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        objectBody.putOpt(((String) out[0]).intern(), storedBiometricId);
                        subject = new JSONObject();
                        // Jumping to hasInterviewId's tail skips the consent and certainty puts,
                        // so those two are never sent together with an interview id.
                        if (interviewId != null) {
                            break hasInterviewId;
                        }
                        int offset1 = 1050 - Color.blue(0);
                        int length1 = (android.os.Process.myTid() >> 22) + 11;
                        char key1 = (char) KeyEvent.getDeadChar(0, 0);
                        Object[] out1 = new Object[1];
                        decodeString(offset1, length1, key1, out1);
                        subject.putOpt(((String) out1[0]).intern(), consentToken);
                        if (certainty == null) {
                            break subjectReady;
                        }
                        JSONObject certaintyObject = new JSONObject(certainty);
                        int offset2 = TextUtils.lastIndexOf("", '0', 0) + 2267;
                        int length2 = (KeyEvent.getMaxKeyCode() >> 16) + 15;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char key2 = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                        Object[] out2 = new Object[1];
                        decodeString(offset2, length2, key2, out2);
                        subject.putOpt(((String) out2[0]).intern(), certaintyObject);
                    } catch (JSONException e) {
                        error = e;
                        break failed;
                    }
                    int next = decodeState + 63;
                    decodeStep = next % 128;
                    break subjectReady;
                }
                int next = decodeStep + 115;
                decodeState = next % 128;
                int parity = next % 2;
                try {
                    String decodedKey;
                    if (parity != 0) {
                        int offset = TextUtils.indexOf("", "") * 1054;
                        int length = 19 >> ViewConfiguration.getLongPressTimeout() / 77;
                        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(1);
                        char key = (char) (decDegrees > 0.0 ? 1
                                : decDegrees == 0.0 ? 0 : -1);
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        decodedKey = ((String) out[0]).intern();
                    } else {
                        int offset = TextUtils.indexOf("", "") + 2457;
                        int length = 8 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        char key = (char) (decDegrees > 0.0 ? 1
                                : decDegrees == 0.0 ? 0 : -1);
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        decodedKey = ((String) out[0]).intern();
                    }
                    // putOpt also skips a null here, but this point is reached only with a
                    // non-null interviewId.
                    subject.putOpt(decodedKey, interviewId);
                } catch (JSONException e) {
                    error = e;
                    break failed;
                }
            }
            try {
                int offset = (ViewConfiguration.getTouchSlop() >> 8) + 1072;
                long threadTime = SystemClock.currentThreadTimeMillis();
                int length = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 5;
                long threadTime1 = SystemClock.currentThreadTimeMillis();
                char key = (char) (33636 - (threadTime1 < -1L ? -1 : threadTime1 == -1L ? 0 : 1));
                Object[] out = new Object[1];
                decodeString(offset, length, key, out);
                // The subject is nested under offset 1072, the same range loginFaceOneToOne uses
                // for its subject.
                objectBody.put(((String) out[0]).intern(), subject);
                if (useCC) {
                    int offset1 = (android.os.Process.myPid() >> 22) + 2465;
                    int length1 = 62 - AndroidCharacter.getMirror('0');
                    char key1 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    Object[] out1 = new Object[1];
                    decodeString(offset1, length1, key1, out1);
                    objectBody.put(((String) out1[0]).intern(), true);
                }
                return getSmileService().loginFaceOneToN(videoClassificationId, toJsonRequestBody(objectBody)).map(ResponseParser::parseFaceLogin);
            } catch (JSONException e) {
                error = e;
            }
        }
        float minVolume = AudioTrack.getMinVolume();
        int offset = 1078 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int length = 38 - TextUtils.indexOf("", '0', 0);
        char key = (char) (TextUtils.indexOf("", "") + 10370);
        Object[] out = new Object[1];
        decodeString(offset, length, key, out);
        Timber.e(error, ((String) out[0]).intern());
        return null;
    }

    /**
     * Streams content to validationUrl under a media type from the table and returns the raw reply
     * as a Single.
     */
    public final Single<ResponseBody> uploadVideo(String validationUrl, File content) {
        int next = decodeStep + 77;
        decodeState = next % 128;
        int offset = ExpandableListView.getPackedPositionChild(0L) + 2445;
        int length = 8 - android.os.Process.getGidForName("");
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char key = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        Object[] out = new Object[1];
        decodeString(offset, length, key, out);
        RequestBody body = RequestBody.create(
                content,
                MediaType.parse(((String) out[0]).intern())
        );
        Single<ResponseBody> single = getSmileService().uploadVideo(validationUrl, body);
        int after = decodeStep + 121;
        decodeState = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return single;
    }

    /**
     * Takes only the interview id and maps the reply with ResponseGenerateVideoSelfieUrl::parse.
     */
    public final Observable<ResponseGenerateVideoSelfieUrl> generateVideoSelfieUrl(String interviewId) {
        int next = decodeState + 105;
        decodeStep = next % 128;
        Observable observable = getSmileService().generateVideoSelfieUrl(interviewId)
                .map(ResponseGenerateVideoSelfieUrl::parse);
        int after = decodeState + 1;
        decodeStep = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Sends three fields: the device id, the type, and the accepted flag as a JSON boolean.
     * interviewId is the path id.
     */
    public final Observable<ResponseSuccess> addUserConsent(String interviewId, String deviceId, String type, boolean consentAccepted) {
        JSONObject objectBody = new JSONObject();
        Observable observable;
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int offset = 2480 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            int length = 5 - (android.os.Process.myPid() >> 22);
            char key = (char) (AndroidCharacter.getMirror('0') - 48);
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            objectBody.put(((String) out[0]).intern(), deviceId);
            int offset1 = 2483 - TextUtils.indexOf("", '0', 0, 0);
            int length1 = 7 - Drawable.resolveOpacity(0, 0);
            char key1 = (char) (56697 - (ViewConfiguration.getTapTimeout() >> 16));
            Object[] out1 = new Object[1];
            decodeString(offset1, length1, key1, out1);
            objectBody.put(((String) out1[0]).intern(), type);
            int offset2 = 2491 - (ViewConfiguration.getScrollBarSize() >> 8);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length2 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 5;
            char key2 = (char) View.combineMeasuredStates(0, 0);
            Object[] out2 = new Object[1];
            decodeString(offset2, length2, key2, out2);
            objectBody.put(((String) out2[0]).intern(), consentAccepted);
            observable = getSmileService().addUserConsent(interviewId, toJsonRequestBody(objectBody)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            int offset = 2497 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int length = ImageFormat.getBitsPerPixel(0) + 43;
            char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] out = new Object[1];
            decodeString(offset, length, key, out);
            Timber.e(e, ((String) out[0]).intern());
            return null;
        }
        int next = decodeState + 71;
        decodeStep = next % 128;
        if (next % 2 == 0) {
            int unreachable = 12 / 0;
        }
        return observable;
    }

    /**
     * All four strings are service arguments. No body is built.
     */
    public final Observable<ResponseConsent> getConsent(String interviewId, String customerTransactionId, String type, String language) {
        int next = decodeStep + 45;
        decodeState = next % 128;
        int parity = next % 2;
        SmileToOnboardService service = getSmileService();
        if (parity != 0) {
            service.getConsent(interviewId, customerTransactionId, type, language).map(ResponseConsent::fromResponseBody);
            throw null;
        }
        return service.getConsent(interviewId, customerTransactionId, type, language).map(ResponseConsent::fromResponseBody);
    }

    /**
     * Both ids are passed through, and the Single is mapped with fromResponse.
     */
    public final Single<ResponseGenerateSessionRecordingUrl> generateSessionRecordingUrl(String interviewId, String sessionId) {
        int next = decodeStep + 87;
        decodeState = next % 128;
        int parity = next % 2;
        SmileToOnboardService service = getSmileService();
        Single single;
        if (parity != 0) {
            single = service.generateSessionRecordingUploadUrl(interviewId, sessionId)
                    .map(ResponseGenerateSessionRecordingUrl::fromResponse);
            int unreachable = 73 / 0;
        } else {
            single = service.generateSessionRecordingUploadUrl(interviewId, sessionId)
                    .map(ResponseGenerateSessionRecordingUrl::fromResponse);
        }
        return single;
    }


    /**
     * Builds an outer object whose one field is an array holding one entry, and that entry holds z
     * and str2. str is the path id.
     */
    public final Observable<ResponseSuccess> submitConsent(String str, boolean z, String str2) {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        JSONArray jSONArray = new JSONArray();
        Observable<ResponseSuccess> map;
        try {
            // Each decryptString call writes a decoded JSON key into decoded[0]
            int offset = KeyEvent.keyCodeFromString("") + 2539;
            int length = Gravity.getAbsoluteGravity(0, 0) + 8;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char seed = (char) (52745 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            jSONObject2.put(((String) decoded[0]).intern(), z);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int offset2 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2546;
            int length2 = View.MeasureSpec.getMode(0) + 2;
            char seed2 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] decoded2 = new Object[1];
            decodeString(offset2, length2, seed2, decoded2);
            jSONObject2.put(((String) decoded2[0]).intern(), str2);
            // The array always holds exactly one entry. Adding more consents would mean putting
            // more objects here.
            jSONArray.put(jSONObject2);
            int offset3 = 2548 - MotionEvent.axisFromString("");
            int length3 = KeyEvent.getDeadChar(0, 0) + 8;
            char seed3 = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 3945);
            Object[] decoded3 = new Object[1];
            decodeString(offset3, length3, seed3, decoded3);
            jSONObject.put(((String) decoded3[0]).intern(), jSONArray);
            map = getSmileService().addConsent(str, toJsonRequestBody(jSONObject)).map(responseBody -> ResponseSuccess.parse(responseBody));
        } catch (JSONException e) {
            int offset = 2557 - (ViewConfiguration.getTouchSlop() >> 8);
            int length = 37 - View.resolveSize(0, 0);
            char seed = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 3218);
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
        int step = decodeStep + 41;
        decodeState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return map;
    }

    /**
     * Maps its parameters into buildFaceJson with yaw fixed at -1, so no yaw field is ever added
     * here. f3 is the left-eye factor, f4 the pitch, str3 the session id, and f and f2 the two
     * scores. A null from buildFaceJson returns null.
     */
    public final Single<ResponseSuccess> updateLivenessStat(String str, String str2, float f, float f2, float f3, float f4, FaceProcessingUtils.DetectionData detectionData, String str3, boolean z, float f5, SelfieScan.FaceAuthMode faceAuthMode) {
        int step = decodeStep + 83;
        decodeState = step % 128;
        if (step % 2 != 0) {
            buildFaceJson(f3, f4, detectionData, str3, -1.0f, f, f2, faceAuthMode);
            throw null;
        }
        JSONObject buildFaceJson = buildFaceJson(f3, f4, detectionData, str3, -1.0f, f, f2, faceAuthMode);
        if (buildFaceJson == null) {
            int step2 = decodeStep + 85;
            decodeState = step2 % 128;
            if (step2 % 2 != 0) {
                int trap = 27 / 0;
            }
            return null;
        }
        // When z is true, f5 and the Base64 bitmap are added. A JSONException here is only logged,
        // and the request still goes out without the failed field.
        if (z) {
            try {
                int offset = 2594 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int length = 17 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                float complexToFloat = TypedValue.complexToFloat(0);
                char seed = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] decoded = new Object[1];
                decodeString(offset, length, seed, decoded);
                buildFaceJson.put(((String) decoded[0]).intern(), f5);
                int offset2 = 2612 - ExpandableListView.getPackedPositionGroup(0L);
                int length2 = 11 - TextUtils.getOffsetAfter("", 0);
                long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
                char seed2 = (char) (-1 - (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1));
                Object[] decoded2 = new Object[1];
                decodeString(offset2, length2, seed2, decoded2);
                buildFaceJson.put(((String) decoded2[0]).intern(), BitmapUtils.getBase64FromBitmap(detectionData.bitmap));
            } catch (JSONException e) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int offset = 2624 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                int length = 59 - (ViewConfiguration.getPressedStateDuration() >> 16);
                char seed = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                Object[] decoded = new Object[1];
                decodeString(offset, length, seed, decoded);
                Timber.e(e, ((String) decoded[0]).intern());
            }
        }
        // str and str2 are both service arguments beside the body.
        return getSmileService().updateLivenessStat(str, str2, toJsonRequestBody(buildFaceJson)).map(responseBody -> ResponseSuccess.parse(responseBody));
    }

    /**
     * Here f is passed as the yaw, f3 and f4 as the scores, f5 and f6 as the left-eye factor and
     * pitch, and str2 as the session id. f2 and the Base64 bitmap are always added, and str3 only
     * when non-null.
     */
    public final Observable<ResponseSuccess> insertLivenessStat(String str, float f, float f2, float f3, float f4, float f5, float f6, FaceProcessingUtils.DetectionData detectionData, String str2, String str3, SelfieScan.FaceAuthMode faceAuthMode) {
        JSONObject buildFaceJson = buildFaceJson(f5, f6, detectionData, str2, f, f3, f4, faceAuthMode);
        if (buildFaceJson == null) {
            int i2 = decodeStep + 77;
            decodeState = i2 % 128;
            return null;
        }
        try {
            int offset = 2594 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int length = AndroidCharacter.getMirror('0') - 30;
            char seed = (char) (Color.rgb(0, 0, 0) + 16777216);
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            // f2 uses offset 2594, length 18, key char 0, the field updateLivenessStat fills with
            // f5.
            buildFaceJson.put(((String) decoded[0]).intern(), f2);
            int offset2 = 2612 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int length2 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 11;
            char seed2 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] decoded2 = new Object[1];
            decodeString(offset2, length2, seed2, decoded2);
            buildFaceJson.put(((String) decoded2[0]).intern(), BitmapUtils.getBase64FromBitmap(detectionData.bitmap));
            if (str3 != null) {
                int i4 = decodeState + 47;
                decodeStep = i4 % 128;
                int offset3 = (android.os.Process.myPid() >> 22) + 2682;
                int length3 = 6 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0);
                char seed3 = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] decoded3 = new Object[1];
                decodeString(offset3, length3, seed3, decoded3);
                buildFaceJson.put(((String) decoded3[0]).intern(), str3);
            }
            return getSmileService().insertLivenessStat(str, toJsonRequestBody(buildFaceJson)).map(responseBody -> ResponseSuccess.parse(responseBody));
        } catch (JSONException e) {
            int offset = 2688 - View.combineMeasuredStates(0, 0);
            int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 46;
            float minVolume = AudioTrack.getMinVolume();
            char seed = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21071);
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
    }

    /**
     * Requests from index 0 with Integer.MAX_VALUE as the page size, so all templates come in one
     * page. The filter is an outer object holding an inner pair whose name and value both come
     * from the table, so it is the same on every call. The raw reply is returned.
     */
    public final Observable<ResponseBody> fetchBlocklistTemplates(String str) {
        Observable<ResponseBody> blocklistTemplates;
        try {
            JSONObject jSONObject = new JSONObject();
            JSONObject jSONObject2 = new JSONObject();
            int offset = ExpandableListView.getPackedPositionChild(0L) + 2735;
            int length = 3 - Color.alpha(0);
            char seed = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 39493);
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            String key = ((String) decoded[0]).intern();
            int offset2 = 2737 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            long uptimeMillis = SystemClock.uptimeMillis();
            int length2 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 23;
            char seed2 = (char) (26674 - Color.green(0));
            Object[] decoded2 = new Object[1];
            decodeString(offset2, length2, seed2, decoded2);
            jSONObject2.put(key, ((String) decoded2[0]).intern());
            int offset3 = 2761 - TextUtils.indexOf("", "", 0, 0);
            int length3 = TextUtils.lastIndexOf("", '0', 0, 0) + 4;
            char seed3 = (char) (-1 - TextUtils.indexOf("", '0', 0));
            Object[] decoded3 = new Object[1];
            decodeString(offset3, length3, seed3, decoded3);
            jSONObject.put(((String) decoded3[0]).intern(), jSONObject2);
            blocklistTemplates = getSmileService().getBlocklistTemplates(str, 0, Integer.MAX_VALUE, toJsonRequestBody(jSONObject));
        } catch (JSONException e) {
            int offset = MotionEvent.axisFromString("") + 2765;
            int length = KeyEvent.normalizeMetaState(0) + 43;
            char seed = (char) TextUtils.getOffsetBefore("", 0);
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
        int i2 = decodeState + 107;
        decodeStep = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return blocklistTemplates;
    }

    /**
     * Sends str under one key from the table. On failure only the message is logged, not the
     * exception.
     */
    public final Observable<ResponseInitFaceAuth> initFaceAuth(String str) {
        Observable<ResponseInitFaceAuth> map;
        try {
            JSONObject jSONObject = new JSONObject();
            int offset = 2807 - (ViewConfiguration.getLongPressTimeout() >> 16);
            long uptimeMillis = SystemClock.uptimeMillis();
            int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10;
            char seed = (char) TextUtils.getCapsMode("", 0, 0);
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            jSONObject.put(((String) decoded[0]).intern(), str);
            map = getSmileService().initFaceAuth(toJsonRequestBody(jSONObject)).map(responseBody -> ResponseParser.parseInitFaceAuth(responseBody));
        } catch (JSONException e) {
            int offset = 2818 - KeyEvent.keyCodeFromString("");
            int length = Color.argb(0, 0, 0, 0) + 27;
            char seed = (char) View.resolveSizeAndState(0, 0, 0);
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            Timber.e(((String) decoded[0]).intern());
            return null;
        }
        int i2 = decodeStep + 125;
        decodeState = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return map;
    }

    /**
     * Dispatch case 21, reached from getAntifraud(interviewId). Besides the path id it sends no
     * body.
     */
    private static Object processAntifraud(Object[] objArr) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) objArr[0];
        String str = (String) objArr[1];
        int i2 = decodeStep + 31;
        decodeState = i2 % 128;
        int i3 = i2 % 2;
        Observable observable = remoteDataSource.getSmileService().processAntifraud(str);
        if (i3 != 0) {
            observable.map((Function<ResponseBody, ResponseAntifraud>) ResponseAntifraud::parse);
            ((Object) null).hashCode();
            throw null;
        }
        Observable map = observable.map((Function<ResponseBody, ResponseAntifraud>) ResponseAntifraud::parse);
        int i4 = decodeStep + 121;
        decodeState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return map;
    }

    /**
     * Dispatch case 11, reached from getStatus(interviewId). The parsed config is returned as a
     * Single.
     */
    private static Object fetchCustomConfig(Object[] objArr) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) objArr[0];
        String str = (String) objArr[1];
        int i2 = decodeState + 47;
        decodeStep = i2 % 128;
        Single map = remoteDataSource.getSmileService().getCustomConfig(str).map(responseBody -> ResponseParser.parseCustomConfig(responseBody));
        int i4 = decodeStep + 113;
        decodeState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return map;
    }

    /**
     * Returns the raw reply for the given id without mapping.
     */
    public final Single<ResponseBody> getPublicKey(String str) {
        int i2 = decodeState + 17;
        decodeStep = i2 % 128;
        Single<ResponseBody> publicKey = getSmileService().getPublicKey(str);
        int i4 = decodeStep + 107;
        decodeState = i4 % 128;
        return publicKey;
    }

    /**
     * parseList turns one reply into the list of feature configs.
     */
    public Observable<List<ResponseFeatureConfig>> getFeatureConfig(String str) {
        int i2 = decodeStep + 19;
        decodeState = i2 % 128;
        Observable<List<ResponseFeatureConfig>> map = getSmileService().getFeatureConfig(str).map(responseBody -> ResponseFeatureConfig.parseList(responseBody));
        int i4 = decodeStep + 59;
        decodeState = i4 % 128;
        return map;
    }

    /**
     * Dispatch case 2, reached from uploadDocuments(uploadFileLocation, documentTitle,
     * validateEndPoint, faceId). The first string is the path id. faceId and documentTitle go in
     * the outer object, and validateEndPoint goes in a nested object added last.
     */
    private static Object submitDynamicFormRequest(Object[] objArr) {
        Single<ResponseSuccess> map;
        RemoteDataSource remoteDataSource = (RemoteDataSource) objArr[0];
        String str = (String) objArr[1];
        String str2 = (String) objArr[2];
        String str3 = (String) objArr[3];
        String str4 = (String) objArr[4];
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        try {
            int offset = Drawable.resolveOpacity(0, 0) + 189;
            int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11;
            char seed = (char) View.combineMeasuredStates(0, 0);
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            // faceId uses offset 189, length 11, key char 0, the range startOnboarding uses for
            // its first field.
            jSONObject.put(((String) decoded[0]).intern(), str4);
            int offset2 = 2845 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int length2 = 9 - TextUtils.indexOf("", '0', 0);
            char seed2 = (char) (37175 - TextUtils.indexOf("", '0', 0));
            Object[] decoded2 = new Object[1];
            decodeString(offset2, length2, seed2, decoded2);
            jSONObject.put(((String) decoded2[0]).intern(), str2);
            float pointLength = PointF.length(0.0F, 0.0F);
            int offset3 = 2855 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            int length3 = (KeyEvent.getMaxKeyCode() >> 16) + 12;
            char seed3 = (char) (5186 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            Object[] decoded3 = new Object[1];
            decodeString(offset3, length3, seed3, decoded3);
            jSONObject2.put(((String) decoded3[0]).intern(), str3);
            int offset4 = 2867 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int length4 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13;
            char seed4 = (char) (8525 - (ViewConfiguration.getPressedStateDuration() >> 16));
            Object[] decoded4 = new Object[1];
            decodeString(offset4, length4, seed4, decoded4);
            jSONObject.put(((String) decoded4[0]).intern(), jSONObject2);
            map = remoteDataSource.getSmileService().submitDynamicForm(str, toJsonRequestBody(jSONObject)).map(responseBody -> ResponseSuccess.parse(responseBody));
        } catch (JSONException e) {
            int offset = 2880 - (KeyEvent.getMaxKeyCode() >> 16);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int length = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 45;
            char seed = (char) View.MeasureSpec.getSize(0);
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
        int i2 = decodeStep + 55;
        decodeState = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return map;
    }


    


    //<editor-fold desc="Send face scores">

    public final Single<ResponseSuccess> submitVoiceConsentFace(final String consentToken, final String faceToken, final float scoreSd, final float scoreRd) {
        // faceToken, scoreSd and scoreRd go in the body, and consentToken is the path id. Floats
        // widen to put(String, double), which throws JSONException for NaN or infinite values, so
        // such scores return null.
        final JSONObject jsonBody = new JSONObject();
                try {
                    int $i, $r;
                    char $c;
                    Object[] $out;
                    $i = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1050;
                    $r = 11 - View.resolveSizeAndState(0, 0, 0);
                    $c = (char) TextUtils.indexOf("", "", 0, 0);
                    $out = new Object[1];
                    decodeString($i, $r, $c, $out);
                    jsonBody.put(((String) $out[0]).intern(), faceToken);
                    $i = TextUtils.indexOf("", "", 0) + 2925;
                    $r = (ViewConfiguration.getPressedStateDuration() >> 16) + 10;
                    $c = (char) (1 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()));
                    $out = new Object[1];
                    decodeString($i, $r, $c, $out);
                    jsonBody.put(((String) $out[0]).intern(), scoreSd);
                    $i = 2934 - ExpandableListView.getPackedPositionChild(0L);
                    $r = ExpandableListView.getPackedPositionGroup(0L) + 9;
                    $c = (char) (10825 - (ViewConfiguration.getTouchSlop() >> 8));
                    $out = new Object[1];
                    decodeString($i, $r, $c, $out);
                    jsonBody.put(((String) $out[0]).intern(), scoreRd);
                } catch (final JSONException e) {
                    int $i, $r;
                    char $c;
                    Object[] $out;
                    $i = KeyEvent.normalizeMetaState(0) + 2944;
                    $r = Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 47;
                    $c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    $out = new Object[1];
                    decodeString($i, $r, $c, $out);
                    Timber.e(e, ((String) $out[0]).intern());
                    return null;
                }


                final Single<ResponseSuccess> single = getSmileService().addVoiceConsentFace(consentToken, toJsonRequestBody(jsonBody))
                        .map(ResponseSuccess::parse);
                final int $n = decodeStep + 27;
                decodeState = $n % 128;
                return single;
    }


    private static JSONObject buildFaceJson(
            final float leftEyeFactor,
            final float currentPitch,
            final FaceProcessingUtils.DetectionData detectionData,
            final String sessionId,
            final float faceYaw,
            final float sdScore,
            final float rdScore,
            final SelfieScan.FaceAuthMode faceAuthMode) {
        // Builds the face payload the two liveness methods share: a constant pair, the device
        // model and SDK level, the session id, the image size, face geometry when a face was
        // found, the eye factor and pitch, an optional yaw, and the auth mode with its scores.
        // detectionData and its bitmap must be non-null. Any JSONException, a NaN float for
        // example, is logged and gives null, which both callers return as is.
        final JSONObject jsonBody = new JSONObject();
        try {
            int $i, $r, $n;
            char $c;
            Object[] $out;
            $i = Long.signum(android.os.Process.getElapsedCpuTime()) + 562;
            $r = 9 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0));
            $c = (char) (1 - Long.signum(ViewConfiguration.getZoomControlsTimeout()));
            $out = new Object[1];
            decodeString($i, $r, $c, $out);
            final String firstKey = ((String) $out[0]).intern();
            $i = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2992;
            $r = (int) Math.signum(ViewConfiguration.getScrollFriction()) + 6;
            $c = (char) (56159 - View.MeasureSpec.getSize(0));
            $out = new Object[1];
            decodeString($i, $r, $c, $out);
            // Both the key and the value of this first field come from the table, so the field is
            // the same on every call.
            jsonBody.put(firstKey, ((String) $out[0]).intern());
            $i = 3047 - AndroidCharacter.getMirror('0');
            $r = Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 9;
            $c = (char) (View.MeasureSpec.getSize(0) + 43483);
            $out = new Object[1];
            decodeString($i, $r, $c, $out);
            jsonBody.put(((String) $out[0]).intern(), Build.MODEL);
            $i = ExpandableListView.getPackedPositionGroup(0L) + 3009;
            $r = 7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            $c = (char) (ExpandableListView.getPackedPositionChild(0L) + 20293);
            $out = new Object[1];
            decodeString($i, $r, $c, $out);
            jsonBody.put(((String) $out[0]).intern(), Build.VERSION.SDK_INT);
            $i = View.resolveSize(0, 0) + 3016;
            $r = 19 - (int) Math.signum(ViewConfiguration.getScrollFriction());
            $c = (char) (20106 - Color.red(0));
            $out = new Object[1];
            decodeString($i, $r, $c, $out);
            // A null sessionId makes put remove the key, so the field is absent, not null.
            jsonBody.put(((String) $out[0]).intern(), sessionId);



            // Width and height come from the captured bitmap, not from the face rectangle.
            final JSONObject imageSize = new JSONObject();
            $i = 3035 - (int) Math.signum(ViewConfiguration.getScrollFriction());
            $r = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
            $c = (char) View.combineMeasuredStates(0, 0);
            $out = new Object[1];
            decodeString($i, $r, $c, $out);
            imageSize.put(((String) $out[0]).intern(), detectionData.bitmap.getWidth());
            $i = 3039 - (ViewConfiguration.getTapTimeout() >> 16);
            $r = (ViewConfiguration.getPressedStateDuration() >> 16) + 6;
            $c = (char) (19377 - (int) Math.signum(ViewConfiguration.getScrollFriction()));
            $out = new Object[1];
            decodeString($i, $r, $c, $out);
            imageSize.put(((String) $out[0]).intern(), detectionData.bitmap.getHeight());

            $i = TextUtils.getOffsetAfter("", 0) + 3045;
            $r = TextUtils.getOffsetAfter("", 0) + 9;
            $c = (char) (ImageFormat.getBitsPerPixel(0) + 1);
            $out = new Object[1];
            decodeString($i, $r, $c, $out);
            jsonBody.put(((String) $out[0]).intern(), imageSize);

            // Without a detected face, the whole geometry object is left out, mouth center
            // included.
            if (detectionData.face != null) {
                final JSONObject faceSize = new JSONObject();
                $i = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3054;
                $r = -ImageFormat.getBitsPerPixel(0);
                $c = (char) View.combineMeasuredStates(0, 0);
                $out = new Object[1];
                decodeString($i, $r, $c, $out);
                faceSize.put(((String) $out[0]).intern(), detectionData.face.rect.x);
                $i = 3055 - Color.alpha(0);
                $r = (android.os.Process.myPid() >> 22) + 1;
                $c = (char) (-16752777 - Color.rgb(0, 0, 0));
                $out = new Object[1];
                decodeString($i, $r, $c, $out);
                faceSize.put(((String) $out[0]).intern(), detectionData.face.rect.y);
                $i = ImageFormat.getBitsPerPixel(0) + 3035;
                $r = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                $c = (char) (android.os.Process.getGidForName("") + 1);
                $out = new Object[1];
                decodeString($i, $r, $c, $out);
                // The rectangle's width and height reuse the ranges of imageSize's width and
                // height keys (offset 3034 with length 5, offset 3039 with length 6), so both
                // nested objects use the same two names.
                faceSize.put(((String) $out[0]).intern(), detectionData.face.rect.width);
                $i = (ViewConfiguration.getEdgeSlop() >> 16) + 3039;
                $r = 6 - (int) Math.signum(AudioTrack.getMinVolume());
                $c = (char) (19375 - MotionEvent.axisFromString(""));
                $out = new Object[1];
                decodeString($i, $r, $c, $out);
                faceSize.put(((String) $out[0]).intern(), detectionData.face.rect.height);

                $i = View.combineMeasuredStates(0, 0) + 3056;
                $r = View.MeasureSpec.getSize(0) + 8;
                $c = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 64263);
                $out = new Object[1];
                decodeString($i, $r, $c, $out);
                // Eye positions come from faceLandmarksState, which must be non-null whenever a
                // face is present.
                faceSize.put(((String) $out[0]).intern(), detectionData.faceLandmarksState.leftEye.x);
                $i = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3064;
                $r = 8 - ExpandableListView.getPackedPositionType(0L);
                $c = (char) ((int) Math.signum(TypedValue.complexToFloat(0)) + 9719);
                $out = new Object[1];
                decodeString($i, $r, $c, $out);
                faceSize.put(((String) $out[0]).intern(), detectionData.faceLandmarksState.leftEye.y);
                $i = 3072 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                $r = 9 - View.MeasureSpec.getSize(0);
                $c = (char) (13440 - MotionEvent.axisFromString(""));
                $out = new Object[1];
                decodeString($i, $r, $c, $out);
                faceSize.put(((String) $out[0]).intern(), detectionData.faceLandmarksState.rightEye.x);
                $i = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3081;
                $r = ImageFormat.getBitsPerPixel(0) + 10;
                $c = (char) (1 - Long.signum(SystemClock.elapsedRealtime()));
                $out = new Object[1];
                decodeString($i, $r, $c, $out);
                faceSize.put(((String) $out[0]).intern(), detectionData.faceLandmarksState.rightEye.y);

                // Mouth center is -1 unless both mouth corners were detected
                final float mouthCenterX;
                final float mouthCenterY;
                if (detectionData.faceLandmarksState.rightMouthDetected) {
                    $n = decodeStep + 105;
                    decodeState = $n % 128;
                    if (detectionData.faceLandmarksState.leftMouthDetected) {
                        $n = decodeStep + 53;
                        decodeState = $n % 128;
                        // Worked example: a right corner at (100, 200) and a left corner at (140,
                        // 210) give a center of (120, 205).
                        mouthCenterX = (detectionData.faceLandmarksState.rightMouth.x + detectionData.faceLandmarksState.leftMouth.x) / 2f;
                        mouthCenterY = (detectionData.faceLandmarksState.rightMouth.y + detectionData.faceLandmarksState.leftMouth.y) / 2f;
                    } else {
                        mouthCenterX = -1f;
                        mouthCenterY = -1f;
                    }
                } else {
                    mouthCenterX = -1f;
                    mouthCenterY = -1f;
                }

                $i = 3091 - (int) Math.signum(AudioTrack.getMaxVolume());
                $r = 6 - TextUtils.getOffsetAfter("", 0);
                $c = (char) (TextUtils.lastIndexOf("", '0') + 1);
                $out = new Object[1];
                decodeString($i, $r, $c, $out);
                faceSize.put(((String) $out[0]).intern(), mouthCenterX);
                $i = 3096 - (ViewConfiguration.getTapTimeout() >> 16);
                $r = TextUtils.getCapsMode("", 0, 0) + 6;
                $c = (char) (View.getDefaultSize(0, 0) + 27982);
                $out = new Object[1];
                decodeString($i, $r, $c, $out);
                faceSize.put(((String) $out[0]).intern(), mouthCenterY);

                $i = View.resolveSizeAndState(0, 0, 0) + 3102;
                $r = TextUtils.lastIndexOf("", '0') + 12;
                $c = (char) (1 - Long.signum(android.os.Process.getElapsedCpuTime()));
                $out = new Object[1];
                decodeString($i, $r, $c, $out);
                // The geometry object is nested only after all its fields are set, so a failure
                // part way through leaves nothing partial in the body.
                jsonBody.put(((String) $out[0]).intern(), faceSize);
            }



            $i = 3113 - TextUtils.indexOf("", "", 0, 0);
            $r = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10;
            $c = (char) (TextUtils.indexOf("", '0') + 30268);
            $out = new Object[1];
            decodeString($i, $r, $c, $out);
            jsonBody.put(((String) $out[0]).intern(), leftEyeFactor);
            $i = TextUtils.getOffsetBefore("", 0) + 3123;
            $r = 10 - (ViewConfiguration.getPressedStateDuration() >> 16);
            $c = (char) ExpandableListView.getPackedPositionGroup(0L);
            $out = new Object[1];
            decodeString($i, $r, $c, $out);
            jsonBody.put(((String) $out[0]).intern(), currentPitch);

            // The -1 marker itself is excluded: exactly -1 sends no yaw, while -0.5 is sent.
            // updateLivenessStat always passes -1.
            if(faceYaw > -1f)
            {
                $i = ExpandableListView.getPackedPositionType(0L) + 3133;
                $r = 20 - TextUtils.lastIndexOf("", '0', 0);
                $c = (char) (TextUtils.indexOf("", "", 0, 0) + 26820);
                $out = new Object[1];
                decodeString($i, $r, $c, $out);
                jsonBody.put(((String) $out[0]).intern(), faceYaw);
                $n = decodeState + 25;
                decodeStep = $n % 128;
            }

            if (faceAuthMode != null) {
                $n = decodeState + 91;
                decodeStep = $n % 128;

                $i = 3154 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                $r = 20 - (int) Math.signum(AudioTrack.getMinVolume());
                $c = (char) ExpandableListView.getPackedPositionGroup(0L);
                $out = new Object[1];
                decodeString($i, $r, $c, $out);
                // The mode is sent as the lowercased text of its toString().
                jsonBody.put(((String) $out[0]).intern(), faceAuthMode.toString().toLowerCase());
                // LOCAL sends both scores, HYBRID sends only rdScore, and any other mode sends just
                // its name.
                switch (faceAuthMode) {
                    // LOCAL writes sdScore at offset 3174 with length 26, and rdScore at offset
                    // 3200 with length 23.
                    case LOCAL:
                        $i = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3174;
                        $r = AndroidCharacter.getMirror('0') - 22;
                        $c = (char) (5008 - TextUtils.lastIndexOf("", '0', 0, 0));
                        $out = new Object[1];
                        decodeString($i, $r, $c, $out);
                        jsonBody.put(((String) $out[0]).intern(), sdScore);
                        $i = 3200 - TextUtils.getOffsetAfter("", 0);
                        $r = 23 - View.getDefaultSize(0, 0);
                        $c = (char) (38755 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        $out = new Object[1];
                        decodeString($i, $r, $c, $out);
                        jsonBody.put(((String) $out[0]).intern(), rdScore);
                        break;
                    // HYBRID writes rdScore under the same offset, length and key char as LOCAL's
                    // rdScore, so the server reads one name for it in both modes.
                    case HYBRID:
                        $i = (ViewConfiguration.getEdgeSlop() >> 16) + 3200;
                        $r = TextUtils.lastIndexOf("", '0') + 24;
                        $c = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 38755);
                        $out = new Object[1];
                        decodeString($i, $r, $c, $out);
                        jsonBody.put(((String) $out[0]).intern(), rdScore);
                        break;
                    default:
                        break;
                }
            }


        } catch (JSONException e) {
            int $i, $r;
            char $c;
            Object[] $out;
            $i = 3223 - Drawable.resolveOpacity(0, 0);
            $r = 32 - Long.signum(android.os.Process.getElapsedCpuTime());
            $c = (char) (54123 - (ViewConfiguration.getLongPressTimeout() >> 16));
            $out = new Object[1];
            decodeString($i, $r, $c, $out);
            Timber.e(e, ((String) $out[0]).intern());

            // The whole payload is dropped on any failure. Callers cannot send a partial face
            // JSON.
            return null;
        }


        return jsonBody;
    }
    //</editor-fold>

    //<editor-fold desc="Helpers">
    private static RequestBody toJsonRequestBody(JSONObject jsonBody) {
        // Converts the object to text with toString and passes it to toRequestBody, so every JSON
        // body here gets the one media type defined there.
        int $n = decodeStep + 47;
        decodeState = $n % 128;
        final RequestBody body = toRequestBody(jsonBody.toString());
        $n = decodeStep + 93;
        decodeState = $n % 128;
        if ($n % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return body;
    }

    /**
     * Array variant, used by addInterviewEventsInternal to send the event list as a top-level JSON
     * array.
     */
    private static RequestBody toJsonRequestBody(JSONArray jsonBody) {
        int $n = decodeStep + 73;
        decodeState = $n % 128;
        final RequestBody body = toRequestBody(jsonBody.toString());
        $n = decodeState + 89;
        decodeStep = $n % 128;
        if ($n % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return body;
    }
    //</editor-fold>


    private static byte[] decodeTable;
    private static int decodeSeed;

    // Wraps the given text in a request body whose media type is decoded at runtime.
    private static RequestBody toRequestBody(String value) {
        // OkHttp's RequestBody.create(String, MediaType) encodes the text as UTF-8 when the media
        // type names no charset, and then adds charset=utf-8 to it.
        int next = decodeStep + 45;
        decodeState = next % 128;
        MediaType.Companion companion;
        Object decoded;
        if (next % 2 != 0) {
            companion = MediaType.Companion;
            int offset = Color.alpha(1) * 29423;
            int length = 115 % (byte) KeyEvent.getModifierMetaStateMask();
            char key = (char) (45000 << ViewConfiguration.getLongPressTimeout() + 67);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            decoded = result[0];
        } else {
            companion = MediaType.Companion;
            // Color.alpha(0) is 0 and KeyEvent.getModifierMetaStateMask() narrowed to a byte is
            // -1, so the media type is read at offset 3254 with length 16.
            int offset = 3254 - Color.alpha(0);
            int length = 15 - (byte) KeyEvent.getModifierMetaStateMask();
            char key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 45000);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            decoded = result[0];
        }
        RequestBody body = RequestBody.create(value, companion.parse(((String) decoded).intern()));
        int after = decodeStep + 31;
        decodeState = after % 128;
        if (after % 2 != 0) {
            int trap = 99 / 0;
        }
        return body;
    }

    /**
     * Calls dispatch case 12 with the flags in the order antifraud, browser, dialog, which that
     * case reads as os[0], os[1] and os[2].
     */
    private static String buildFlagsKey(boolean antifraud, boolean browser, boolean dialog) {
        return (String) dispatch(new Object[]{Boolean.valueOf(antifraud), Boolean.valueOf(browser),
                Boolean.valueOf(dialog)}, -977280916, 977280928, (int) System.currentTimeMillis());
    }

    /**
     * -367954809 + 367954811 is 2, so this reaches submitDynamicFormRequest with the four strings
     * in order.
     */
    public final Single<ResponseSuccess> uploadDocuments(String uploadFileLocation, String documentTitle,
            String validateEndPoint, String faceId) {
        return (Single) dispatch(new Object[]{this, uploadFileLocation, documentTitle, validateEndPoint, faceId},
                -367954809, 367954811, System.identityHashCode(this));
    }

    /**
     * -2033805922 + 2033805933 is 11, so this reaches fetchCustomConfig, which returns a Single of
     * the parsed config map.
     */
    public final Single<Map<String, Object>> getStatus(String interviewId) {
        return (Single) dispatch(new Object[]{this, interviewId}, -2033805922, 2033805933,
                System.identityHashCode(this));
    }

    /**
     * -900344837 + 900344858 is 21, so this reaches processAntifraud.
     */
    public final Observable<ResponseAntifraud> getAntifraud(String interviewId) {
        return (Observable) dispatch(new Object[]{this, interviewId}, -900344837, 900344858,
                System.identityHashCode(this));
    }

    /**
     * 2033974865 + (-2033974865) is 0, so the default case runs getInterviewerInfoAsync.
     */
    public final Observable<ResponseGetInterviewerInfo> getInterviewerInfo(String interviewId) {
        return (Observable) dispatch(new Object[]{this, interviewId}, 2033974865, -2033974865,
                System.identityHashCode(this));
    }

    /**
     * The sum is 10, so this reaches getQueueIndexAsync on the video service.
     */
    public final Observable<ResponseGetCustomerQueuePosition> getQueuePosition(String clientId, String interviewId) {
        return (Observable) dispatch(new Object[]{this, clientId, interviewId}, 1996934280, -1996934270,
                System.identityHashCode(this));
    }

    /**
     * The sum is 19, so this reaches compareBackIdOcrAsync: interviewId is its path id and
     * bodyJson its OCR value.
     */
    public final Observable<ResponseSuccess> setRecordSession(String interviewId, String bodyJson) {
        return (Observable) dispatch(new Object[]{this, interviewId, bodyJson}, 615047028, -615047009,
                System.identityHashCode(this));
    }

    /**
     * The sum is 13, so this reaches sendDeviceStatsAsync with cvId as the path id.
     */
    public final Observable<ResponseSuccess> getAntifraudBus(String cvId) {
        return (Observable) dispatch(new Object[]{this, cvId}, 1874517557, -1874517544,
                System.identityHashCode(this));
    }

    /**
     * The sum is 1, so this reaches setManualSelfieCheckNeeded, and success becomes the boolean
     * sent.
     */
    public final Observable<ResponseSuccess> sendResult(String documentId, boolean success) {
        return (Observable) dispatch(new Object[]{this, documentId, Boolean.valueOf(success)}, -1258003868,
                1258003869, System.identityHashCode(this));
    }

    /**
     * The sum is 9, so this reaches uploadDocument. Here the fourth argument is index instead of
     * an identity hash, and it does not change the case.
     */
    public final Observable<ResponseSuccess> uploadFile(String imageUrl, DocumentType fileType, File file,
            String extraId, UploadProgressRequestBody.UploadProgressListener listener, int index) {
        return (Observable) dispatch(new Object[]{this, imageUrl, fileType, file, extraId, listener,
                Integer.valueOf(index)}, 352987392, -352987383, index);
    }

    /**
     * The sum is 4, so this reaches processEkybChecks.
     */
    public final Observable<ResponseEKYB> submitEkyb(String extraId, EKYBForm ekybForm) {
        return (Observable) dispatch(new Object[]{this, extraId, ekybForm}, 854120659, -854120655,
                System.identityHashCode(this));
    }

    /**
     * The sum is 6, so this reaches addCurpV2 with payload as the path id and the six other
     * strings as body values.
     */
    public final Observable<ResponseAddCurpV2> addCurp(String payload, String clientId,
                                                       String interviewId, String username,
                                                       String country, String type,
                                                       String userId) {
        return (Observable) dispatch(new Object[]{this, payload, clientId, interviewId, username, country, type,
                userId}, 795688427, -795688421, System.identityHashCode(this));
    }

    /**
     * The sum is 7, so this reaches the static getRegions helper.
     */
    public final Observable<ResponseRegions> getRegions() {
        return (Observable) dispatch(new Object[]{this}, -1653893440, 1653893447, System.identityHashCode(this));
    }

    /**
     * The sum is 3, so this runs the inline addSpeech case: fileType is the path id and file the
     * streamed body.
     */
    public final Observable<ResponseSuccess> sendFile(String fileType, File file) {
        return (Observable) dispatch(new Object[]{this, fileType, file}, 856716420, -856716417,
                System.identityHashCode(this));
    }

    /**
     * The sum is 17, so this reaches reportEvent: speed is sent as the event type and location is
     * passed to the report.
     */
    public final Observable<ResponseEventReport> sendEventReport(String tabId,
                                                                  String speed,
                                                                  File location) {
        return (Observable) dispatch(new Object[]{this, tabId, speed, location}, 2025896637, -2025896620,
                System.identityHashCode(this));
    }

    /**
     * The sum is 18, so this reaches addInterviewEventsInternal.
     */
    public final Observable<ResponseSuccess> sendEvents(String tabId, List<InterviewEvent> events) {
        return (Observable) dispatch(new Object[]{this, tabId, events}, 1213879296, -1213879278,
                System.identityHashCode(this));
    }

    /**
     * The sum is 14, so this reaches sendDeviceInfoInternal with timestamp as the path id.
     */
    public final Observable<ResponseDeviceFingerprint> sendDeviceInfo(
            String timestamp, String verificationId,
            String optSysName, String optSysVersion,
            String optSdkVersion) {
        return (Observable) dispatch(new Object[]{this, timestamp, verificationId, optSysName, optSysVersion,
                optSdkVersion}, 529137393, -529137379, System.identityHashCode(this));
    }

    /**
     * The sum is 16, so this reaches addNameInternal: language is the path id and text the body
     * value.
     */
    public final Observable<ResponseSuccess> sendMessage(String language, String text) {
        return (Observable) dispatch(new Object[]{this, language, text}, -855167947, 855167963,
                System.identityHashCode(this));
    }

    /**
     * The sum is 20, so this reaches addEmailInternal: photoUris is the path id, interviewId the
     * email value and present the flag.
     */
    public final Observable<ResponseSuccess> updateState(String photoUris, String interviewId, boolean present) {
        return (Observable) dispatch(new Object[]{this, photoUris, interviewId, Boolean.valueOf(present)},
                -1102121277, 1102121297, System.identityHashCode(this));
    }

    /**
     * The sum is 15, so this reaches attachFlowInternal, and isVideo decides whether the default
     * entry is added.
     */
    public final Observable<ResponseAttachFlow> attachFlow(String serverSessionId, List<String> photoUri,
            boolean isVideo) {
        return (Observable) dispatch(new Object[]{this, serverSessionId, photoUri, Boolean.valueOf(isVideo)},
                -2847008, 2847023, System.identityHashCode(this));
    }

    /**
     * The sum is 5, so this reaches startOnboardingInternal. interviewId and clientId fill its
     * first two fields, description the custom fields, brand the api key slot, and model the
     * external id slot.
     */
    public final Observable<ResponseOnboardingStart> startOnboarding(String interviewId,
                                                                       String clientId,
                                                                       Map<String, String> description,
                                                                       String brand,
                                                                       String model) {
        return (Observable) dispatch(new Object[]{this, interviewId, clientId, description, brand, model},
                960702996, -960702991, System.identityHashCode(this));
    }

    /**
     * The sum is 8, so this reaches the static createSession helper.
     */
    public final Single<ResponseCreateSession> createSession(String clientId, String apiKey) {
        return (Single) dispatch(new Object[]{this, clientId, apiKey}, 1999459370, -1999459362,
                System.identityHashCode(this));
    }

    // Builds a string from a running sum over the decode table.
    private static void decodeByteString(int count, int base, short index, Object[] out) {
        // Produces count * 4 + 1 bytes. The first byte is 100 - base, plus the length when
        // decodeTable is null. Each later byte adds the next table byte to the previous value.
        // position starts at index + 4 and is incremented first, so the first byte read is at
        // index + 5. Worked example: count 2 gives 9 bytes and reads table positions index + 5
        // through index + 12.
        int length = count * 4 + 1;
        int value = 100 - base;
        byte[] table = decodeTable;
        int position = index + 4;
        byte[] bytes = new byte[length];
        int written;
        if (table == null) {
            value = length + value;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            int nextWritten = written + 1;
            // The byte is written before the length check, so the last value is stored and no
            // table byte is read after it.
            bytes[written] = (byte) value;
            if (nextWritten == length) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into the char with the
                // same low 8 bits, one char per byte.
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[position];
            written = nextWritten;
        }
    }

    /**
     * Called from the static block before decodedChars is filled, so decodeByteString can read
     * decodeTable from the first decodeString call on.
     */
    static void initDecoderState() {
        decodeTable = new byte[]{};
        decodeSeed = 243;
    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException where this is called, so javac lets a checked
        // exception pass undeclared. The erased cast throws the original throwable unchanged.
        // Callers write throw rethrow(e) so the compiler treats the statement as ending there.
        throw (T) thrown;
    }
}
