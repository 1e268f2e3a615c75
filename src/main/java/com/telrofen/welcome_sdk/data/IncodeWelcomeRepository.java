/*
 * Acts as the data layer of the onboarding SDK. Each public method either sends a request through
 * RemoteDataSource with the session token read from LocalDataSource, or reads and writes a value
 * held locally. Most remote calls check needsResume() first: when an interview id is stored but no
 * token is, they call resumeOnboarding(), which stores a fresh token, and then call themselves
 * again inside flatMap. Many calls go through static dispatch methods that pick a target from
 * three int keys and read an Object[] by position. String constants are rebuilt at run time by
 * decodeBlocks, decryptString and decodeString.
 */
package com.telrofen.welcome_sdk.data;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.core.util.Pair;
import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.FeistelState;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.analytics.data.InterviewEventKt;
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.AddResult;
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
import com.telrofen.welcome_sdk.data.remote.errors.ScanFacesNotFoundServerError;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.EventResult;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.NfcScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.camera.id_validation.helper.IdScanResultHelperKt;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.AudioVideoUtils;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistModel;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import okhttp3.ResponseBody;
import org.json.JSONObject;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * The repository is built by injection with its two data sources. Callers that receive one
 * instance share its per-instance state: the NFC attempt and OCR-edit counters, the result poll
 * count, the opt-in values, the streaming flags and the current screen and module.
 */
@ApplicationScope
public class IncodeWelcomeRepository {


    private static final byte[] nameTable = null;
    private static final int nameSeed = 0;
    /**
     * Public constant with the same value as one of the poll limits that getResults checks inside
     * its takeUntil and filter steps.
     */
    public static final int RESULTS_POLL_MAX_COUNT = 7;
    /**
     * Step counters for the two string decoders. They are static, so a decode started from any
     * instance moves them, and each update takes a value modulo 128, which keeps them in 0..127.
     */
    private static int decodeCounter;
    private static int decodeCursor;
    /**
     * Shared by every method of every instance. Each update takes the other counter plus an odd
     * constant, modulo 128, so the value stays in 0..127; for example 100 + 53 = 153 gives 25.
     * Reads and writes are not synchronized, and they also happen inside Rx callbacks on whatever
     * thread emits.
     */
    private static int phaseIndex;
    private static int phaseCounter;
    /**
     * Eighteen ints. decodeBlocks converts each one through a reflective call, uses entries 0 to
     * 15 as the per-round keys, and uses entries 16 and 17 for the final XOR on the right and left
     * halves.
     */
    private static int[] keyTable;
    /**
     * Converted through the same cached reflective method as the charTable entries; decryptString
     * uses the converted value as the grid width in its index arithmetic.
     */
    private static char keyChar;
    /**
     * Thirty-six encoded characters. After conversion they form the grid that decryptString
     * indexes as row * width + column when it rebuilds character pairs.
     */
    private static char[] charTable;
    private int retryCount;
    private boolean tokenValid;
    private String token;
    private ScreenName screenName;
    private boolean optInEnabled;
    private boolean hasInterview;
    private int lifecycleState;
    private boolean consentGiven;
    private Modules modules;
    private boolean validationSkipped;
    private final boolean cached;
    private int loadState;
    private boolean approved;
    /**
     * Both sources are set once in the constructor and never reassigned. Every token read and
     * every stored OCR, configuration or result value goes through localDataSource.
     */
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    static {
        // initEncodedData runs before the four counters are assigned, so any value it leaves in them is
        // replaced by the assignments below.
        initEncodedData();
        decodeCounter = 0;
        decodeCursor = 1;
        phaseIndex = 0;
        phaseCounter = 1;
        keyTable = new int[]{-2050547309, -748501560, 33311785, 589507231,
                674706310, 2103677674, 32957810, -260538799, 1701248525,
                2010371559, -217537211, -1549509001, 318373035, 1001350102,
                674372966, 1068434272, -106142938, 1668959547};
        keyChar = 62302;
        charTable = new char[]{'\uc6a5', '\uc6ac', '\uc6ae', '\uc6aa', '\uc55f', '\uc6a6', '\uc69d', '\uc6a3',
                '\uc6b4', '\uc558', '\uc6b6', '\uc68c', '\uc687', '\uc6b7', '\uc6e2', '\uc551', '\uc55a', '\uc6ed',
                '\uc6b0', '\uc55b', '\uc6b5', '\uc6ab', '\uc55d', '\uc6a7', '\uc559', '\uc6b2', '\uc6a1', '\uc550',
                '\uc6a9', '\uc6a4', '\uc6ad', '\uc55c', '\uc6af', '\uc55e', '\uc6a0', '\uc6b1'};
    }

    // Routes a call to one of the members by a selector mixed from the three keys.
    public static Object dispatch(Object[] objArr, int first, int second, int third) {
        // The selector is a sum of bitwise terms over the three ints, computed in int arithmetic,
        // so it wraps on overflow. Only the final value matters: 1 to 16 pick a case, and any
        // other value, including a mismatched triple, falls through to delayRepeat.
        int mixed = ~(~first | second);
        // Worked examples of the selector: keys (0, 0, 0) make every term 0, so the switch value
        // is 0 and the call falls to delayRepeat. Keys (1, 0, 0) give mixed = 1, and the sum is
        // -1975 + 988 + 988 = 1, which is case 1.
        int notSecond = ~second;
        int notThird = ~third;
        // Most callers pass System.identityHashCode of the target as the third key; a few pass the
        // current time or a progress value instead. The case depends on all three keys together,
        // so a call site's keys and its array layout must change together.
        switch (first * -1975 + second * 989 + (third | mixed) * 988
                + (~(first | notThird) | ~(notSecond | first)) * -1976
                + (~(notSecond | third) | mixed | ~(second | notThird)) * 988) {
            // Cases 1 to 5, 7 to 9 and 11 to 14 hand the whole array to a named static helper,
            // which reads its own layout. Cases 6, 10, 15 and 16 unpack the array inline.
            case 1:
                return saveImagesFromResponse(objArr);
            case 2:
                return approveAfterResume(objArr);
            case 3:
                return onOcrError(objArr);
            case 4:
                return sendUnsafeEnvironmentAfterResume(objArr);
            case 5:
                return sendBackIdScanAfterResume(objArr);
            // Layout: repository, then start response. Only the repository is used;
            // processGovernmentValidation runs again and now finds the token that resumeOnboarding
            // stored.
            case 6: {
                IncodeWelcomeRepository r = (IncodeWelcomeRepository) objArr[0];
                ResponseOnboardingStart responseOnboardingStart = (ResponseOnboardingStart) objArr[1];

                int next = phaseIndex + 53;
                phaseCounter = next % 128;
                Object validation = r.processGovernmentValidation();
                int after = phaseCounter + 53;
                phaseIndex = after % 128;
                return validation;
            }
            case 7:
                return compareFrontIdOcrAfterResume(objArr);
            case 8:
                return fetchIdSummaryAfterResume(objArr);
            case 9:
                return fetchIdSummaryIfNeeded(objArr);
            // Layout: repository, labor-history text, start response. processLaborHistory is
            // issued again with the same text once the token is stored.
            case 10: {
                IncodeWelcomeRepository r2 = (IncodeWelcomeRepository) objArr[0];
                String text = (String) objArr[1];
                ResponseOnboardingStart responseOnboardingStart2 = (ResponseOnboardingStart) objArr[2];

                int next = phaseCounter + 105;
                phaseIndex = next % 128;
                Object laborHistory = r2.processLaborHistory(text);
                int after = phaseCounter + 55;
                phaseIndex = after % 128;
                return laborHistory;
            }
            case 11:
                return callWithEncryptedValue(objArr);
            case 12:
                return loadOcrData(objArr);
            case 13:
                return verifyFaceAfterResume(objArr);
            case 14:
                return callWithToken(objArr);
            // Layout: repository, challenge id, start response. The id is passed to
            // videoSelfieCompareFrontId, which now takes the direct request path.
            case 15: {
                IncodeWelcomeRepository r3 = (IncodeWelcomeRepository) objArr[0];
                String videoFileName = (String) objArr[1];
                ResponseOnboardingStart responseOnboardingStart3 = (ResponseOnboardingStart) objArr[2];

                int next = phaseCounter + 87;
                phaseIndex = next % 128;
                Object comparison = r3.videoSelfieCompareFrontId(videoFileName);
                int after = phaseIndex + 3;
                phaseCounter = after % 128;
                return comparison;
            }
            // Layout: repository, recording id, callback, start response. Rather than calling the
            // public stop method again, this builds the stop-recording request itself with the
            // token that is now stored.
            case 16: {
                IncodeWelcomeRepository r4 = (IncodeWelcomeRepository) objArr[0];
                String interviewId = (String) objArr[1];
                Function0 cb1 = (Function0) objArr[2];
                ResponseOnboardingStart responseOnboardingStart4 = (ResponseOnboardingStart) objArr[3];

                int next = phaseCounter + 45;
                phaseIndex = next % 128;
                // The callback runs when the request is subscribed, before any server response, so
                // it marks the moment the stop was sent, not the moment it completed.
                Object observable = r4.remoteDataSource.stopRecording(r4.getToken(), interviewId)
                        .doOnSubscribe(disposable -> {
                            int counter = phaseCounter + 5;
                            phaseIndex = counter % 128;
                            cb1.invoke();
                            int later = phaseIndex + 25;
                            phaseCounter = later % 128;
                            if (later % 2 == 0) {
                                throw null;
                            }
                        });
                int after = phaseCounter + 111;
                phaseIndex = after % 128;
                return observable;
            }
            // Any triple that matches no case arrives here, and args[0] is then treated as the
            // Observable of completions that repeatWhen supplies.
            default:
                return delayRepeat(objArr);
        }
    }

    // Deciphers the given blocks with the key table and stores the resulting string in out[0].
    private static void decodeBlocks(int[] data, int length, Object[] out) {
        // Failures inside, including those from the reflective calls, leave through rethrow
        // unchecked. When a reflective call wraps a failure, its cause is thrown in place of the
        // wrapper.
        try {
            // Nothing encoded: the result is empty.
            if (data.length == 0) {
                out[0] = "";
                return;
            }
            // state carries the block position and the left and right 32-bit halves between this
            // method and the reflective round and advance helpers.
            FeistelState state = new FeistelState();
            char[] block = new char[4];
            // Each input int holds two 16-bit chars, so data.length ints yield data.length * 2
            // chars. For example, 24 ints give 48 chars, and the length argument decides how many
            // of them end up in the string.
            char[] chars = new char[data.length * 2];
            int[] keys = IncodeWelcomeRepository.keyTable;
            Throwable error;
            decode: {
                // keyTable entries are converted one at a time. If a class or method can't be
                // resolved, the loop leaves the decode block and the error is rethrown at the end
                // of the method.
                if (keys != null) {
                    int cursor = decodeCursor;
                    int next = cursor + 31;
                    decodeCounter = next % 128;
                    int keyCount;
                    int[] decodedKeys;
                    int index;
                    if (next % 2 != 0) {
                        keyCount = keys.length;
                        decodedKeys = new int[keyCount];
                        index = 1;
                    } else {
                        keyCount = keys.length;
                        decodedKeys = new int[keyCount];
                        index = 0;
                    }
                    cursor += 81;
                    decodeCounter = cursor % 128;
                    for (; index < keyCount; index++) {
                        int key = keys[index];
                        int decodedKey;
                        try {
                            Object[] callArgs = {key};
                            // The Method is cached in LayoutInfo.methodCache under a fixed int
                            // key, so resolving the class and decoding the method name happen only
                            // on a cache miss; later decodes reuse the cached Method.
                            Object method = LayoutInfo.methodCache.get(346812283);
                            if (method == null) {
                                char classKey = (char) (-16723274 - Color.rgb(0, 0, 0));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) LayoutInfo.resolveClass(classKey,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 750,
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 65);
                                byte seed = (byte) 0;
                                Object[] name = new Object[1];
                                decodeString(seed, (byte) (seed | 0xd), seed, name);
                                method = type.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(346812283, method);
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decodedKeys[index] = decodedKey;
                    }
                    // Only the length of this converted copy is read next, as the size of
                    // roundKeys.
                    keys = decodedKeys;
                }
                int roundKeyCount = keys.length;
                int[] roundKeys = new int[roundKeyCount];
                // A second conversion of keyTable supplies the values that are copied into
                // roundKeys. It calls the same cached method under the same cache key.
                int[] sourceKeys = IncodeWelcomeRepository.keyTable;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] decoded = new int[sourceCount];
                    for (int keyIndex = 0; keyIndex < sourceCount; keyIndex++) {
                        int step = decodeCursor + 109;
                        decodeCounter = step % 128;
                        int key = sourceKeys[keyIndex];
                        int decodedKey;
                        try {
                            Object[] callArgs = {key};
                            Object method = LayoutInfo.methodCache.get(346812283);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.resolveClass((char) (View.MeasureSpec.getMode(0)
                                        + 53942), 751 - Color.green(0), 65 - TextUtils.indexOf("", "", 0, 0));
                                byte seed = (byte) 0;
                                Object[] name = new Object[1];
                                decodeString(seed, (byte) (seed | 0xd), seed, name);
                                method = type.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(346812283, method);
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decoded[keyIndex] = decodedKey;
                    }
                    sourceKeys = decoded;
                }
                // roundKeys is a working copy, so mixKeys can change it between blocks without
                // touching keyTable or the converted arrays.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeyCount);
                state.position = 0;
                // Each pass reads data[position] and data[position + 1], so data must hold an even
                // number of ints. A lone trailing int would index past the end of the array.
                blocks: while (true) {
                    if (state.position < data.length) {
                        block[0] = (char) (data[state.position] >> 16);
                        block[1] = (char) data[state.position];
                        block[2] = (char) (data[state.position + 1] >> 16);
                        block[3] = (char) data[state.position + 1];
                        // Each half is rebuilt from a high and a low 16-bit char; for example,
                        // chars 0x1234 and 0x5678 give 0x12345678.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // mixKeys runs before and after every block, so consecutive blocks are
                        // processed with different round keys.
                        FeistelState.mixKeys(roundKeys);
                        int roundIndex = 0;
                        // Sixteen rounds. Each one XORs the left half with roundKeys[roundIndex],
                        // runs roundFunction on the result, lets the reflective helper produce the
                        // new right half, and moves the old right half to the left.
                        while (roundIndex < 16) {
                            int step = decodeCursor + 77;
                            decodeCounter = step % 128;
                            if (step % 2 != 0) {
                                state.left ^= roundKeys[roundIndex];
                                int mixed = FeistelState.roundFunction(state.left);
                                int newRight;
                                try {
                                    Object[] callArgs = new Object[4];
                                    callArgs[3] = state;
                                    callArgs[2] = state;
                                    callArgs[1] = mixed;
                                    callArgs[0] = state;
                                    Object method = LayoutInfo.methodCache.get(1128742273);
                                    if (method == null) {
                                        char classKey = (char) (51699 - Color.argb(0, 0, 0, 0));
                                        int classId = View.MeasureSpec.getMode(0) + 2897;
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        Class type = (Class) LayoutInfo.resolveClass(classKey, classId,
                                                30 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                        byte seed = (byte) 0;
                                        Object[] name = new Object[1];
                                        decodeString(seed, (byte) (seed | 0xb), seed, name);
                                        method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                                Object.class);
                                        LayoutInfo.methodCache.put(1128742273, method);
                                    }
                                    newRight = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = newRight;
                                roundIndex += 97;
                                continue;
                            }
                            // A normal round: left ^= key, then mixed = roundFunction(left). The
                            // helper receives the state and mixed, and its return value becomes
                            // the right half while the previous right half becomes the left.
                            state.left ^= roundKeys[roundIndex];
                            int mixed = FeistelState.roundFunction(state.left);
                            int newRight;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = state;
                                callArgs[2] = state;
                                callArgs[1] = mixed;
                                callArgs[0] = state;
                                Object method = LayoutInfo.methodCache.get(1128742273);
                                if (method == null) {
                                    Class type = (Class) LayoutInfo.resolveClass((char) (TextUtils.indexOf("", "", 0)
                                            + 51699), Color.rgb(0, 0, 0) + 16780113,
                                            View.combineMeasuredStates(0, 0) + 29);
                                    byte seed = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeString(seed, (byte) (seed | 0xb), seed, name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    LayoutInfo.methodCache.put(1128742273, method);
                                }
                                newRight = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = newRight;
                            roundIndex++;
                        }
                        // After the last round the halves are swapped back and XORed with the two
                        // spare keys: 16 on the right half and 17 on the left.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // Unsigned shifts split each half back into a high and a low char, so a
                        // negative half such as 0x80000001 gives 0x8000 and 0x0001.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        FeistelState.mixKeys(roundKeys);
                        // Four chars per block go to chars starting at position * 2, which matches
                        // the two ints read from data.
                        chars[state.position * 2] = block[0];
                        chars[state.position * 2 + 1] = block[1];
                        chars[state.position * 2 + 2] = block[2];
                        chars[state.position * 2 + 3] = block[3];
                        // The loop has no increment of state.position of its own, so moving on to
                        // the next block depends on this helper, which receives the state twice.
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Object method = LayoutInfo.methodCache.get(-446471101);
                            if (method == null) {
                                char classKey = (char) (-1 - MotionEvent.axisFromString(""));
                                int classId = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3147;
                                float minVolume = AudioTrack.getMinVolume();
                                Class type = (Class) LayoutInfo.resolveClass(classKey, classId,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 31);
                                byte seed = (byte) 0;
                                Object[] name = new Object[1];
                                decodeString(seed, (byte) (seed | 0xa), seed, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-446471101, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // The string takes only the first length chars, so any chars past length in
                    // the decoded buffer are dropped.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reached only after a reflective failure. The cause is preferred because
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    /**
     * javax.inject supplies both data sources. No session exists at construction time; one begins
     * with startOnboarding, or with resumeOnboarding when an interview id is already stored.
     */
    @Inject
    public IncodeWelcomeRepository(LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        this.cached = false;
        this.loadState = 1;
        this.approved = false;
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * Creates a new interview. The request goes through RemoteDataSource.dispatch with the source,
     * profile id, profile code, metadata, external id and callback URL, in that order, and each
     * emitted start response replaces the whole local session.
     */
    public Observable<ResponseOnboardingStart> startOnboarding(String interviewProfileId,
                                                               String interviewProfileCode,
                                                               Map<String, String> metaData,
                                                               String externalId,
                                                               String urlCallbackBE) {
        int next = phaseIndex + 59;
        phaseCounter = next % 128;
        Observable<ResponseOnboardingStart> result
                = ((Observable) RemoteDataSource.dispatch(new Object[]{
                        remoteDataSource,
                        interviewProfileId,
                        interviewProfileCode,
                        metaData,
                        externalId,
                        urlCallbackBE}, 960702996, -960702991, System.identityHashCode(remoteDataSource)))
                .doOnNext((Consumer<ResponseOnboardingStart>) start -> {
                    int step = phaseCounter + 111;
                    phaseIndex = step % 128;
                    if (step % 2 == 0) {
                        // clearSessionData nulls the token, interview id and interview code, so it
                        // has to run before the new values are stored; in the other order it would
                        // wipe them.
                        clearSessionData();
                        setToken(start.getToken());
                        setInterviewId(start.getInterviewId());
                        setInterviewCode(start.getInterviewCode());
                        setOptInEnabled(start.isOptinEnabled());
                        setOptInCompanyName(start.getOptinCompanyName());
                        return;
                    }
                    // Same sequence as the branch above: clear the old session first, then store
                    // the new token, interview id, code and opt-in values.
                    clearSessionData();
                    setToken(start.getToken());
                    setInterviewId(start.getInterviewId());
                    setInterviewCode(start.getInterviewCode());
                    setOptInEnabled(start.isOptinEnabled());
                    setOptInCompanyName(start.getOptinCompanyName());
                    ((Object) null).hashCode();
                    throw null;
                });
        int tail = phaseIndex + 79;
        phaseCounter = tail % 128;
        return result;
    }

    private static final byte[] encodedBytes = null;
    /**
     * Incremented by incEditOcrViewsCount and set back to 0 by clearEditOcrViewsCount; the methods
     * shown here have no other writer.
     */
    private int editOcrViewsCount;
    /**
     * Read by getNfcScanAttemptCount and canRetryNfcScan, raised by incNfcScanAttemptCount and set
     * to 0 by clearNfcScanAttemptCount.
     */
    private int nfcScanAttempts;

    /**
     * Decodes an encoded string with a character table cipher and stores the result in {@code out[0]}.
     */
    private static void decryptString(String encoded, byte shift, int length, Object[] out) {
        // As in decodeBlocks, reflective failures are collected in error, and the unwrapped cause
        // is rethrown unchecked through rethrow.
        try {
            Object source;
            if (encoded != null) {
                int i2 = decodeCounter + 71;
                decodeCursor = i2 % 128;
                if (i2 % 2 == 0) {
                    source = encoded.toCharArray();
                    int i3 = 35 / 0;
                } else {
                    source = encoded.toCharArray();
                }
            } else {
                source = encoded;
            }
            // A null input ends up here the same way as an empty string and produces an empty
            // result below.
            char[] input = (char[]) source;
            // Nothing encoded: the result is empty.
            if (input == null || input.length == 0) {
                out[0] = "";
                return;
            }
            CipherState state = new CipherState();
            char[] table = IncodeWelcomeRepository.charTable;
            Throwable error;
            decode: {
                // Each table char is converted through one cached reflective method before use.
                // The converted copy is local, so charTable itself stays as loaded.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    int i2 = decodeCursor + 115;
                    decodeCounter = i2 % 128;
                    int i4 = 0;
                    while (i4 < tableLength) {
                        char c = table[i4];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = LayoutInfo.methodCache.get(1555887860);
                            if (method == null) {
                                Class holder = (Class) LayoutInfo.resolveClass((char) (TextUtils.indexOf("", "", 0, 0)
                                        + 31626), 686 - ExpandableListView.getPackedPositionGroup(0L),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 65);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] name = new Object[1];
                                decodeString(b1, b2, (byte) b2, name);
                                method = holder.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(1555887860, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decode;
                        }
                        decodedTable[i4] = charValue;
                        i4++;
                        int i5 = decodeCursor + 91;
                        decodeCounter = i5 % 128;
                    }
                    table = decodedTable;
                }
                // The converted keyChar becomes the grid width. Later index arithmetic is row
                // * width + column, so with a width of 5, row 2 and column 3 give index 13.
                char key = keyChar;
                char charValue;
                try {
                    Object[] args = {(int) key};
                    Object method = LayoutInfo.methodCache.get(1555887860);
                    if (method == null) {
                        char c = (char) (View.MeasureSpec.getSize(0) + 31626);
                        int i2 = (ViewConfiguration.getTouchSlop() >> 8) + 686;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class holder = (Class) LayoutInfo.resolveClass(c, i2,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 64);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        Object[] name = new Object[1];
                        decodeString(b1, b2, (byte) b2, name);
                        method = holder.getMethod((String) name[0], int.class);
                        LayoutInfo.methodCache.put(1555887860, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break decode;
                }
                // result holds exactly length chars. Pairs are read from input up to length, so
                // input must be at least length chars long.
                char[] result = new char[length];
                int i2;
                // With an odd length the last char has no partner and is only shifted down. For
                // example, length 5 decodes indices 0 to 3 as two pairs and sets result[4] =
                // input[4] - shift.
                if (length % 2 != 0) {
                    i2 = length - 1;
                    result[i2] = (char) (input[i2] - shift);
                } else {
                    i2 = length;
                }
                // Pairs are decoded left to right, two chars per step of state.index.
                if (i2 > 1) {
                    state.index = 0;
                    while (state.index < i2) {
                        state.firstChar = input[state.index];
                        state.secondChar = input[state.index + 1];
                        // A doubled pair such as two equal chars is not looked up in the grid;
                        // both chars are only shifted down by shift.
                        if (state.firstChar == state.secondChar) {
                            int i3 = decodeCounter + 1;
                            decodeCursor = i3 % 128;
                            int i4 = i3 % 2;
                            result[state.index] = (char) (state.firstChar - shift);
                            result[state.index + 1] = (char) (state.secondChar - shift);
                        } else {
                            // The helper receives the state and the grid width in several
                            // positions. When its result equals state.secondColumn, the branch
                            // below takes the first output char from a second helper and the
                            // second from the second char's row and column.
                            int intValue;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) charValue;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) charValue;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) charValue;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) charValue;
                                args[1] = state;
                                args[0] = state;
                                Object method = LayoutInfo.methodCache.get(-1754146101);
                                if (method == null) {
                                    char c = (char) (51699 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class holder = (Class) LayoutInfo.resolveClass(c,
                                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                            + 2896, View.resolveSize(0, 0) + 29);
                                    byte b1 = (byte) encodedBytes.length;
                                    Object[] name = new Object[1];
                                    decodeString((byte) 0, b1, (byte) (b1 - 4), name);
                                    method = holder.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    LayoutInfo.methodCache.put(-1754146101, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decode;
                            }
                            if (intValue == state.secondColumn) {
                                int i3 = decodeCounter + 83;
                                decodeCursor = i3 % 128;
                                int i4 = i3 % 2;
                                int intValue1;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) charValue;
                                    args[8] = state;
                                    args[7] = (int) charValue;
                                    args[6] = (int) charValue;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) charValue;
                                    args[2] = (int) charValue;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = LayoutInfo.methodCache.get(550220432);
                                    if (method == null) {
                                        Class holder = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getTouchSlop()
                                                >> 8), android.os.Process.getGidForName("") + 2120,
                                                TextUtils.lastIndexOf("", '0') + 54);
                                        byte b1 = (byte) 0;
                                        byte b2 = (byte) (b1 + 3);
                                        Object[] name = new Object[1];
                                        decodeString(b1, b2, (byte) (b2 - 3), name);
                                        method = holder.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        LayoutInfo.methodCache.put(550220432, method);
                                    }
                                    intValue1 = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break decode;
                                }
                                int i5 = state.secondRow * charValue + state.secondColumn;
                                result[state.index] = table[intValue1];
                                result[state.index + 1] = table[i5];
                            } else if (state.firstRow == state.secondRow) {
                                int i3 = decodeCounter + 67;
                                decodeCursor = i3 % 128;
                                int i4 = i3 % 2;
                                state.firstColumn = (state.firstColumn + charValue - 1) % charValue;
                                state.secondColumn = (state.secondColumn + charValue - 1) % charValue;
                                int i5 = state.firstRow * charValue + state.firstColumn;
                                int i6 = state.secondRow * charValue + state.secondColumn;
                                result[state.index] = table[i5];
                                result[state.index + 1] = table[i6];
                            } else {
                                // Otherwise the two chars swap columns and keep their rows. With
                                // width 6, a first char at row 1, column 4 and a second at row 3,
                                // column 0 give table[6] and table[22].
                                int i3 = state.firstRow * charValue + state.secondColumn;
                                int i4 = state.secondRow * charValue + state.firstColumn;
                                result[state.index] = table[i3];
                                result[state.index + 1] = table[i4];
                            }
                        }
                        state.index += 2;
                    }
                }
                // Every output char, the shifted ones included, is XORed with the same constant.
                // The loop runs over the full length, so an unpaired last char is covered too.
                for (int i3 = 0; i3 < length; i3++) {
                    int i4 = decodeCursor + 15;
                    decodeCounter = i4 % 128;
                    result[i3] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sends the flow id list and the flag with whatever getToken returns, through
     * RemoteDataSource.dispatch. There is no resume check, so it relies on a token already being
     * stored.
     */
    public Observable<ResponseAttachFlow> attachFlow(List<String> list, boolean z) {
        int i1 = phaseCounter + 73;
        phaseIndex = i1 % 128;
        Object[] args = new Object[4];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = list;
        args[3] = z;
        Observable observable = (Observable) RemoteDataSource.dispatch(args, -2847008, 2847023,
                System.identityHashCode(source));
        int i3 = phaseIndex + 7;
        phaseCounter = i3 % 128;
        return observable;
    }

    /**
     * Reopens an existing interview from the stored interview id, external id and external
     * customer id. The emitted start response refreshes the token, interview id, code and opt-in
     * values but, unlike startOnboarding, leaves OCR data, images and ID results in place.
     */
    public Observable<ResponseOnboardingStart> resumeOnboarding() {
        int i1 = phaseCounter + 107;
        phaseIndex = i1 % 128;
        // The remote request is a Single; it is turned into an Observable so the Observable-based
        // retry chains in this class can flatMap over it.
        Observable<ResponseOnboardingStart> observable = remoteDataSource.startOnboarding(getInterviewId(), getExternalId(),
                getExternalCustomerId()).toObservable().doOnNext(start -> {
            int i6 = phaseCounter + 19;
            phaseIndex = i6 % 128;
            if (i6 % 2 != 0) {
                setToken(start.getToken());
                setInterviewId(start.getInterviewId());
                setInterviewCode(start.getInterviewCode());
                setOptInEnabled(start.isOptinEnabled());
                setOptInCompanyName(start.getOptinCompanyName());
                int i7 = 61 / 0;
            } else {
                setToken(start.getToken());
                setInterviewId(start.getInterviewId());
                setInterviewCode(start.getInterviewCode());
                setOptInEnabled(start.isOptinEnabled());
                setOptInCompanyName(start.getOptinCompanyName());
            }
            int i7 = phaseCounter + 3;
            phaseIndex = i7 % 128;
        });
        int i3 = phaseCounter + 71;
        phaseIndex = i3 % 128;
        return observable;
    }

    /**
     * Applies the same refresh as resumeOnboarding but keeps the Single type, so
     * processFace(MatchType, boolean) can resume and still return a Single.
     */
    public Single<ResponseOnboardingStart> resumeOnboardingSingle() {
        int i1 = phaseIndex + 79;
        phaseCounter = i1 % 128;
        Single<ResponseOnboardingStart> single = remoteDataSource.startOnboarding(getInterviewId(), getExternalId(),
                getExternalCustomerId()).doOnSuccess(start -> {
            int i6 = phaseCounter + 107;
            phaseIndex = i6 % 128;
            setToken(start.getToken());
            setInterviewId(start.getInterviewId());
            setInterviewCode(start.getInterviewCode());
            setOptInEnabled(start.isOptinEnabled());
            setOptInCompanyName(start.getOptinCompanyName());
            int i8 = phaseIndex + 45;
            phaseCounter = i8 % 128;
            if (i8 % 2 == 0) {
                int i9 = 40 / 0;
            }
        });
        int i3 = phaseCounter + 35;
        phaseIndex = i3 % 128;
        return single;
    }

    /**
     * Returns the per-instance attempt count exactly as stored; it isn't saved across process
     * restarts by this class.
     */
    public int getNfcScanAttemptCount() {
        int seed = IncodeWelcomeRepository.phaseCounter;
        int i1 = seed + 105;
        phaseIndex = i1 % 128;
        int attempts = this.nfcScanAttempts;
        int i3 = seed + 71;
        phaseIndex = i3 % 128;
        return attempts;
    }

    /**
     * Counts an NFC scan attempt toward the limit that canRetryNfcScan checks.
     */
    public void incNfcScanAttemptCount() {
        int state = IncodeWelcomeRepository.phaseIndex;
        int i1 = state + 41;
        phaseCounter = i1 % 128;
        nfcScanAttempts = i1 % 2 == 0 ? nfcScanAttempts : nfcScanAttempts + 1;
        state += 49;
        phaseCounter = state % 128;
    }

    /**
     * Compares nfcScanAttempts with a small fixed limit. incNfcScanAttemptCount raises the count,
     * and clearNfcScanAttemptCount lowers it back to 0 so retries are allowed again.
     */
    public boolean canRetryNfcScan() {
        int seed = IncodeWelcomeRepository.phaseCounter;
        int i1 = seed + 89;
        phaseIndex = i1 % 128;
        int i2 = i1 % 2;
        int attempts = this.nfcScanAttempts;
        if (i2 != 0 ? attempts <= 2 : attempts <= 5) {
            seed += 69;
            phaseIndex = seed % 128;
            return true;
        }
        seed += 57;
        phaseIndex = seed % 128;
        if (seed % 2 != 0) {
            throw null;
        }
        return false;
    }

    /**
     * Sets the attempt count to 0, after which canRetryNfcScan is below its limit again.
     */
    public void clearNfcScanAttemptCount() {
        int seed = IncodeWelcomeRepository.phaseCounter;
        int i1 = seed + 41;
        phaseIndex = i1 % 128;
        nfcScanAttempts = 0;
        int i3 = seed + 121;
        phaseIndex = i3 % 128;
    }

    /**
     * Reads the in-memory count of OCR edit views; it starts at 0 with each new repository
     * instance.
     */
    public int getEditOcrViewsCount() {
        int i1 = phaseCounter + 95;
        phaseIndex = i1 % 128;
        int i2 = i1 % 2;
        int count = this.editOcrViewsCount;
        if (i2 != 0) {
            int i3 = 48 / 0;
        }
        return count;
    }

    /**
     * Adds one to the OCR edit view count; nothing in this class caps the value.
     */
    public void incEditOcrViewsCount() {
        int state = IncodeWelcomeRepository.phaseIndex;
        int i1 = state + 59;
        phaseCounter = i1 % 128;
        editOcrViewsCount++;
        int i3 = state + 63;
        phaseCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 50 / 0;
        }
    }

    /**
     * Sets the OCR edit view count back to 0.
     */
    public void clearEditOcrViewsCount() {
        int i1 = phaseCounter + 67;
        int i2 = phaseIndex = i1 % 128;
        editOcrViewsCount = 0;
        int i4 = i2 + 43;
        phaseCounter = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Clears all stored document (OCR) data.
     */
    private void clearOcrData() {
        // Nulls every stored ID and proof-of-address field. Because the POA city and postal code
        // share the ID city and postal code slots, those two slots are written twice; second-ID
        // fields such as birth date, document number and expiry are not touched here.
        int i1 = phaseIndex + 31;
        phaseCounter = i1 % 128;
        setFullName(null);
        setFirstName(null);
        setMiddleName(null);
        setLastName(null);
        setGivenNameMrz(null);
        setLastNameMrz(null);
        setGender(null);
        setAddress(null);
        setState(null);
        setCity(null);
        setPostalCode(null);
        setStreet(null);
        setBirthDate(null);
        setIssuingCountry(null);
        setCurp(null);
        setDocumentNumber(null);
        setExpireAt(null);
        setIdCic(null);
        setPoaState(null);
        setPoaCity(null);
        setPoaPostalCode(null);
        setPoaStreet(null);
        int i3 = phaseIndex + 27;
        phaseCounter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Full reset for a new user: clearSessionData plus the customer token, which clearSessionData
     * keeps.
     */
    public void clearLocalData() {
        int i1 = phaseIndex + 27;
        phaseCounter = i1 % 128;
        clearSessionData();
        setCustomerToken(null);
        int i3 = phaseIndex + 109;
        phaseCounter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Nulls the stored customer UUID; loginFaceOneToOne then has no stored UUID to fall back on.
     */
    public void clearUUID() {
        int i1 = phaseCounter + 57;
        phaseIndex = i1 % 128;
        setCustomerUUID(null);
        int i3 = phaseIndex + 97;
        phaseCounter = i3 % 128;
    }

    /**
     * Resets the session: token, interview, OCR data, video status and captured images.
     */
    private void clearSessionData() {
        // The order matters: identity values are cleared first, then media, OCR, images, cache, ID
        // results and UUID. Starting with the token means no later step can see a half-cleared
        // session with a live token.
        int i1 = phaseIndex + 97;
        phaseCounter = i1 % 128;
        // setToken(null) also clears the copy held by OnboardingLocalDataSource.
        setToken(null);
        setInterviewId(null);
        setInterviewCode(null);
        // The recorded media files are cleared before the captured files are deleted below.
        clearMediaFiles();
        clearOcrData();
        // The reset is a static call, so it affects recording status for every user of
        // VideoRecordingStatus, not only this repository.
        VideoRecordingStatus.reset();
        // Deletes the files directly inside the images directory. Subdirectories are not descended
        // into, and the result of a failed delete is ignored.
        File[] files = getImagesDirectory().listFiles();
        int length = files.length;
        for (int i3 = 0; i3 < length; i3++) {
            int i4 = phaseCounter + 105;
            phaseIndex = i4 % 128;
            files[i3].delete();
        }
        clearCache();
        // The ID results are cleared only after local data and the cache are cleared.
        clearIdResults();
        // The customer UUID is cleared too, but clearLocalData still nulls the customer token
        // separately.
        clearUUID();
    }


    // True when an interview exists but no token is available yet, so the onboarding must be resumed first.
    private boolean needsResume() {
        // No interview id means there is nothing to resume, and callers send their request with
        // whatever token is stored.
        if (getInterviewId() == null) {
            int next = phaseCounter + 109;
            phaseIndex = next % 128;
            return false;
        }
        if (getToken() == null) {
            int next = phaseCounter + 83;
            phaseIndex = next % 128;
            return true;
        }
        int next = phaseCounter + 19;
        phaseIndex = next % 128;
        return false;
    }

    /**
     * Creates a streaming session for the given text. On the resume path it calls itself after the
     * token is stored; on the direct path it sends source, token and text through
     * RemoteDataSource.dispatch.
     */
    public Single<ResponseCreateSession> createOpenTokSession(String text) {
        if (needsResume()) {
            int next = phaseCounter + 113;
            phaseIndex = next % 128;
            Single single;
            if (next % 2 != 0) {
                // singleOrError turns the resume Observable into a Single; it errors if the resume
                // completes without a start response or emits more than one.
                single = resumeOnboarding().singleOrError().flatMap(start -> {
                    int innerNext = phaseCounter + 23;
                    phaseIndex = innerNext % 128;
                    Single<ResponseCreateSession> result = createOpenTokSession(text);
                    int innerAfter = phaseCounter + 117;
                    phaseIndex = innerAfter % 128;
                    return result;
                });
                int crash = 52 / 0;
            } else {
                single = resumeOnboarding().singleOrError().flatMap(start -> {
                    int innerNext = phaseCounter + 23;
                    phaseIndex = innerNext % 128;
                    Single<ResponseCreateSession> result = createOpenTokSession(text);
                    int innerAfter = phaseCounter + 117;
                    phaseIndex = innerAfter % 128;
                    return result;
                });
            }
            int after = phaseIndex + 39;
            phaseCounter = after % 128;
            if (after % 2 == 0) {
                int crash = 11 / 0;
            }
            return single;
        }
        Object[] args = new Object[3];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = text;
        return (Single) RemoteDataSource.dispatch(args, 1999459370, -1999459362, System.identityHashCode(source));
    }

    /**
     * Starts recording for the session and archive ids. It has the same resume-then-retry shape as
     * the session creation method: the retry re-enters this method, which then takes the direct
     * path.
     */
    public Single<ResponseSuccess> startOpenTokStreamRecording(String sessionId, String archiveId, String squareResources) {
        int next = phaseIndex + 63;
        phaseCounter = next % 128;
        if (needsResume()) {
            Single single = resumeOnboarding().singleOrError().flatMap(start -> {
                int innerNext = phaseIndex + 61;
                phaseCounter = innerNext % 128;
                if (innerNext % 2 == 0) {
                    startOpenTokStreamRecording(sessionId, archiveId, squareResources);
                    ((Object) null).hashCode();
                    throw null;
                }
                Single<ResponseSuccess> result = startOpenTokStreamRecording(sessionId, archiveId, squareResources);
                int innerAfter = phaseCounter + 113;
                phaseIndex = innerAfter % 128;
                if (innerAfter % 2 != 0) {
                    throw null;
                }
                return result;
            });
            int after = phaseCounter + 73;
            phaseIndex = after % 128;
            return single;
        }
        return remoteDataSource.startRecording(getToken(), sessionId, archiveId, squareResources);
    }

    /**
     * Stops the recording and runs function0 when the stop request is subscribed. On the resume
     * path, dispatch receives the repository, recording id, callback and start response and builds
     * the same request after the token is stored.
     */
    public Single<ResponseSuccess> stopOpenTokStreamRecording(String recordingId, Function0<Unit> function0) {
        int next = phaseIndex + 29;
        phaseCounter = next % 128;
        if (next % 2 == 0) {
            needsResume();
            ((Object) null).hashCode();
            throw null;
        }
        if (needsResume()) {
            Single single = resumeOnboarding().singleOrError()
                    .flatMap(start -> (SingleSource) dispatch(new Object[]{this, recordingId, function0, start},
                    669128601, -669128585, System.identityHashCode(this)));
            int after = phaseCounter + 71;
            phaseIndex = after % 128;
            if (after % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return single;
        }
        // doOnSubscribe fires when the returned Single is subscribed, not when this method
        // returns, so a caller that never subscribes never triggers the callback.
        Single<ResponseSuccess> single = remoteDataSource.stopRecording(getToken(), recordingId).doOnSubscribe(disposable -> {
            int innerNext = phaseCounter + 29;
            phaseIndex = innerNext % 128;
            function0.invoke();
            int innerAfter = phaseCounter + 65;
            phaseIndex = innerAfter % 128;
        });
        int after = phaseIndex + 53;
        phaseCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return single;
    }

    /**
     * Registers a phone number with its verified and primary flags; nothing is stored locally.
     */
    public Observable<ResponseSuccess> addPhone(String phone, boolean verified, boolean primary) {
        if (needsResume()) {
            int next = phaseIndex + 119;
            phaseCounter = next % 128;
            return resumeOnboarding().flatMap(start -> {
                int innerNext = phaseIndex + 81;
                phaseCounter = innerNext % 128;
                if (innerNext % 2 == 0) {
                    addPhone(phone, verified, primary);
                    ((Object) null).hashCode();
                    throw null;
                }
                Observable<ResponseSuccess> result = addPhone(phone, verified, primary);
                int innerAfter = phaseIndex + 111;
                phaseCounter = innerAfter % 128;
                if (innerAfter % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return result;
            });
        }
        Observable<ResponseSuccess> observable = remoteDataSource.addPhone(getToken(), phone, verified, primary);
        int next = phaseIndex + 9;
        phaseCounter = next % 128;
        if (next % 2 == 0) {
            int crash = 53 / 0;
        }
        return observable;
    }

    /**
     * Asks the server to send a one-time code over the chosen channel. After a resume the retry
     * calls this method again.
     */
    public Observable<ResponseSuccess> sendOtp(OtpCommunicationChannel otpCommunicationChannel) {
        int next = phaseCounter + 31;
        phaseIndex = next % 128;
        if (next % 2 != 0) {
            needsResume();
            throw null;
        }
        if (needsResume()) {
            Observable observable = resumeOnboarding().flatMap(start -> {
                int innerNext = phaseCounter + 99;
                phaseIndex = innerNext % 128;
                Observable<ResponseSuccess> result = sendOtp(otpCommunicationChannel);
                int innerAfter = phaseCounter + 89;
                phaseIndex = innerAfter % 128;
                return result;
            });
            int after = phaseCounter + 29;
            phaseIndex = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return observable;
        }
        Observable<ResponseSuccess> observable = remoteDataSource.sendOtp(getToken(), otpCommunicationChannel);
        int after = phaseCounter + 85;
        phaseIndex = after % 128;
        return observable;
    }

    /**
     * Checks the entered one-time code against the same channel it was sent on. The resume retry
     * re-enters this method with both arguments.
     */
    public Observable<ResponseSuccess> compareOtp(String otpText, OtpCommunicationChannel otpCommunicationChannel) {
        int next = phaseIndex + 95;
        phaseCounter = next % 128;
        if (next % 2 == 0) {
            boolean resume = needsResume();
            int crash = 97 / 0;
            if (!resume) {
                return remoteDataSource.compareOtp(getToken(), otpText, otpCommunicationChannel);
            }
        } else if (!needsResume()) {
            return remoteDataSource.compareOtp(getToken(), otpText, otpCommunicationChannel);
        }
        Observable observable = resumeOnboarding().flatMap(start -> {
            int innerNext = phaseCounter + 15;
            phaseIndex = innerNext % 128;
            int innerParity = innerNext % 2;
            Observable<ResponseSuccess> result = compareOtp(otpText, otpCommunicationChannel);
            if (innerParity != 0) {
                int crash = 1 / 0;
            }
            return result;
        });
        int after = phaseIndex + 125;
        phaseCounter = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Adds an email with its primary flag. The direct path sends source, token, email and flag
     * through RemoteDataSource.dispatch in that order.
     */
    public Observable<ResponseSuccess> addEmail(String email, boolean primary) {
        if (needsResume()) {
            int next = phaseIndex + 33;
            phaseCounter = next % 128;
            Observable observable = resumeOnboarding().flatMap(start -> {
                int innerNext = phaseIndex + 45;
                phaseCounter = innerNext % 128;
                int innerParity = innerNext % 2;
                Observable<ResponseSuccess> result = addEmail(email, primary);
                if (innerParity == 0) {
                    int crash = 49 / 0;
                }
                return result;
            });
            int after = phaseCounter + 65;
            phaseIndex = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return observable;
        }
        Object[] args = new Object[4];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = email;
        args[3] = primary;
        return (Observable) RemoteDataSource.dispatch(args, -1102121277, 1102121297, System.identityHashCode(source));
    }

    /**
     * Sends the name through RemoteDataSource.dispatch with source and token first. When a resume
     * is needed, the flatMap re-enters this method.
     */
    public Observable<ResponseSuccess> addName(String name) {
        int next = phaseIndex + 35;
        phaseCounter = next % 128;
        useRemote: {
            if (next % 2 == 0) {
                boolean resume = needsResume();
                int crash = 27 / 0;
                if (!resume) {
                    break useRemote;
                }
            } else if (!needsResume()) {
                break useRemote;
            }
            int after = phaseIndex + 111;
            phaseCounter = after % 128;
            Observable observable = resumeOnboarding().flatMap(start -> {
                int innerNext = phaseCounter + 53;
                phaseIndex = innerNext % 128;
                if (innerNext % 2 != 0) {
                    addName(name);
                    ((Object) null).hashCode();
                    throw null;
                }
                return addName(name);
            });
            int last = phaseCounter + 3;
            phaseIndex = last % 128;
            return observable;
        }
        Object[] args = new Object[3];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = name;
        return (Observable) RemoteDataSource.dispatch(args, -855167947, 855167963, System.identityHashCode(source));
    }

    /**
     * No resume check: the token is read once, here, and placed second in the dispatch array,
     * after the source and before the four device values.
     */
    public Observable<ResponseDeviceFingerprint> sendDeviceInfo(String appName, String fingerprint, String walkthroughId, String company) {
        int next = phaseCounter + 85;
        phaseIndex = next % 128;
        Object[] args = new Object[6];
        RemoteDataSource source = this.remoteDataSource;
        String token = getToken();
        args[0] = source;
        args[1] = token;
        args[2] = appName;
        args[3] = fingerprint;
        args[4] = walkthroughId;
        args[5] = company;
        Observable observable = (Observable) RemoteDataSource.dispatch(args, 529137393, -529137379,
                System.identityHashCode(source));
        int after = phaseCounter + 7;
        phaseIndex = after % 128;
        if (after % 2 != 0) {
            int crash = 97 / 0;
        }
        return observable;
    }

    /**
     * Deletes the user by id using the stored token; no local state changes.
     */
    public Observable<ResponseSuccess> deleteUser(String id) {
        int next = phaseCounter + 19;
        phaseIndex = next % 128;
        Observable<ResponseSuccess> observable;
        if (next % 2 != 0) {
            observable = remoteDataSource.deleteUser(getToken(), id);
            int crash = 71 / 0;
        } else {
            observable = remoteDataSource.deleteUser(getToken(), id);
        }
        int after = phaseCounter + 43;
        phaseIndex = after % 128;
        return observable;
    }

    /**
     * Deletes the customer by id using the stored token; local session data stay as they were.
     */
    public Observable<ResponseSuccess> deleteCustomer(String id) {
        int next = phaseIndex + 93;
        phaseCounter = next % 128;
        if (next % 2 == 0) {
            remoteDataSource.deleteCustomer(getToken(), id);
            throw null;
        }
        Observable<ResponseSuccess> observable = remoteDataSource.deleteCustomer(getToken(), id);
        int after = phaseCounter + 91;
        phaseIndex = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Forwards bank id, user name and password with the token; the password is not kept by this
     * class.
     */
    public Observable<ResponseSuccess> bankAccountLogin(String bankId, String username, String password) {
        int next = phaseIndex + 125;
        phaseCounter = next % 128;
        if (next % 2 == 0) {
            remoteDataSource.loginWithBankAccount(getToken(), bankId, username, password);
            ((Object) null).hashCode();
            throw null;
        }
        Observable<ResponseSuccess> observable = remoteDataSource.loginWithBankAccount(getToken(), bankId, username, password);
        int after = phaseCounter + 83;
        phaseIndex = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Direct path first when no resume is needed; otherwise the document id is sent again after
     * resumeOnboarding stores a token.
     */
    public Observable<ResponseSuccess> addDocumentId(String id) {
        if (!needsResume()) {
            Observable<ResponseSuccess> observable = remoteDataSource.addDocumentId(getToken(), id);
            int next = phaseIndex + 119;
            phaseCounter = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return observable;
        }
        int next = phaseCounter + 11;
        phaseIndex = next % 128;
        if (next % 2 != 0) {
            resumeOnboarding().flatMap(start -> {
                int innerNext = phaseCounter + 23;
                phaseIndex = innerNext % 128;
                if (innerNext % 2 != 0) {
                    addDocumentId(id);
                    ((Object) null).hashCode();
                    throw null;
                }
                return addDocumentId(id);
            });
            ((Object) null).hashCode();
            throw null;
        }
        return resumeOnboarding().flatMap(start -> {
            int innerNext = phaseCounter + 23;
            phaseIndex = innerNext % 128;
            if (innerNext % 2 != 0) {
                addDocumentId(id);
                ((Object) null).hashCode();
                throw null;
            }
            return addDocumentId(id);
        });
    }

    /**
     * Sends decoded QR code text. The resume branch re-enters this method, which then reads the
     * new token.
     */
    public Observable<ResponseSuccess> addQrCodeText(String text) {
        int next = phaseIndex + 23;
        phaseCounter = next % 128;
        if (next % 2 == 0) {
            needsResume();
            ((Object) null).hashCode();
            throw null;
        }
        if (!needsResume()) {
            Observable<ResponseSuccess> observable = remoteDataSource.addQrCodeText(getToken(), text);
            int after = phaseCounter + 115;
            phaseIndex = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return observable;
        }
        return resumeOnboarding().flatMap(start -> {
            int innerNext = phaseCounter + 83;
            phaseIndex = innerNext % 128;
            Observable<ResponseSuccess> result = addQrCodeText(text);
            int innerAfter = phaseIndex + 117;
            phaseCounter = innerAfter % 128;
            return result;
        });
    }


    /**
     * Uploads through applyWithToken, so it resumes first when needed; upload errors are remapped
     * before they reach the subscriber.
     */
    public Observable<ResponseIdScan> sendFrontIdScan(UploadIdScanRequest frontRequest) {
        return applyWithToken(s -> remoteDataSource.uploadFrontIdScan(s, frontRequest).onErrorResumeNext(throwable -> {
            // Only HTTP 400 errors have their body inspected. Other status codes and non-HTTP
            // errors go straight to the cause unwrapping below.
            if (throwable instanceof HttpException) {
                if (((HttpException) throwable).code() == 400) {
                    try {
                        // string() consumes the OkHttp error body, so it can be read only once
                        // along this error path.
                        String errorBody = ((HttpException) throwable).response().errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorBody);
                        Object[] keyOut = new Object[1];
                        decodeBlocks(new int[]{}, 6 - TextUtils.getCapsMode("", 0, 0), keyOut);
                        // optInt returns 0 when the key is missing or not numeric, so such bodies
                        // never match 4019 and fall through.
                        int status = jsonObject.optInt(((String) keyOut[0]).intern());
                        // 4019: the server found no faces on the scan
                        if (status == 4019) {
                            return Observable.error(ScanFacesNotFoundServerError::new);
                        }
                    } catch (Exception e) {
                        // A body that can't be read or parsed is logged, and the original error
                        // continues to the unwrapping step.
                        Object[] messageOut = new Object[1];
                        decodeBlocks(new int[]{}, 20 - Color.argb(0, 0, 0, 0), messageOut);
                        Timber.e(e, ((String) messageOut[0]).intern());
                    }
                }
            }
            // When the error has a cause, that cause is emitted in place of the wrapper; otherwise
            // the error itself is emitted.
            if (throwable.getCause() != null) {
                return Observable.error(throwable.getCause());
            } else {
                return Observable.error(throwable);
            }
        }));
    }

    /**
     * Returns null for null or empty input; otherwise it returns the absolute path of the saved
     * crop in the images directory.
     */
    public String saveFaceCrop(String base64FaceImage, boolean saveToValidating) {
        if (base64FaceImage == null || base64FaceImage.isEmpty()) {
            return null;
        }
        // Base64.DEFAULT tolerates line breaks; input with bad padding makes Base64.decode throw
        // IllegalArgumentException out of this method.
        byte[] faceCrop = Base64.decode(base64FaceImage, Base64.DEFAULT);
        final int IMAGE_MAX_SIDE = 600;
        // The 600-pixel bound is the same one saveImagesFromResponse uses in its main branch, so
        // saved crops and fetched images share a size limit.
        Bitmap optimizedFaceCrop = BitmapUtils.decodeByteArray(faceCrop, IMAGE_MAX_SIDE, IMAGE_MAX_SIDE);
        File imagesDirectory = getImagesDirectory();
        String fileName;
        // Validation-mode crops and normal crops are saved under two different decoded file names
        // in the same directory.
        if (saveToValidating) {
            Object[] os = new Object[1];
            decodeBlocks(new int[]{}, Color.alpha(0) + 25, os);
            fileName = ((String) os[0]).intern();
        } else {
            Object[] os = new Object[1];
            decryptString("", (byte) (TextUtils.indexOf("", "", 0) + 43), (KeyEvent.getMaxKeyCode() >> 16) + 18, os);
            fileName = ((String) os[0]).intern();
        }
        File file = BitmapUtils.saveBitmapToFile(optimizedFaceCrop, imagesDirectory, fileName);
        return file.getAbsolutePath();
    }

    /**
     * Uploads the back of the ID. When a resume is needed, dispatch gets the repository, request
     * and start response and sends the upload again.
     */
    public Observable<ResponseIdScan> sendBackIdScan(UploadIdScanRequest backRequest) {
        if (needsResume()) {
            return resumeOnboarding().flatMap(startResponse -> (ObservableSource<ResponseIdScan>) dispatch(
                    new Object[]{this, backRequest, startResponse}, 2077380214, -2077380209, System.identityHashCode(this)));
        } else {
            return remoteDataSource.uploadBackIdScan(getToken(), backRequest);
        }
    }

    // Dispatch target: sends the back ID scan again once onboarding has been resumed
    private static Object sendBackIdScanAfterResume(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        UploadIdScanRequest request = (UploadIdScanRequest) args[1];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
        // The start response is not used here; resumeOnboarding has already stored its token, and
        // sendBackIdScan reads it back.
        return repository.sendBackIdScan(request);
    }

    /**
     * Submits ID processing to the queue named in the internal config, then emits the OCR result
     * and, when available, the ID summary. If no front result is stored, it rebuilds and stores
     * one from the summary.
     */
    public Observable<Pair<IdProcessResult, ResponseIdSummary>> processId(boolean isFront) {
        return remoteDataSource.submitProcessId(getToken(), IncodeWelcome.getInstance().getInternalConfig().getQueueName(), isFront)
                .flatMap(success -> {
                    // While validating, OCR is skipped and a success result with empty OCR data
                    // and no summary is emitted.
                    if (isValidating()) {
                        IdProcessResult idProcessResult = new IdProcessResult(ResultCode.SUCCESS, IncodeWelcome.OCRData.createEmpty());
                        return Observable.just(new Pair<IdProcessResult, ResponseIdSummary>(idProcessResult, null));
                    } else {
                        return loadIdResult(isFront);
                    }
                }).map(pair -> {
                    // The summary is turned into stored front and back results only when no front
                    // result is stored yet, so an earlier stored result is kept.
                    IdScanResult idScanResult = getIdFrontResult();

                    ResponseIdSummary idSummary = pair.second;
                    if (idScanResult == null) {
                        if (idSummary != null) {
                            AddResult frontIdSummary = idSummary.getFrontResult();
                            AddResult backIdSummary = idSummary.getBackResult();
                            IdScanResult idFrontScanResult = null;
                            if (frontIdSummary != null) {
                                idFrontScanResult = IdScanResultHelperKt.createIdScanResultFromIdSummary(frontIdSummary,
                                        (Boolean) ResponseIdSummary.invokeMember(new Object[]{idSummary}, -1179017969,
                                                1179017969, System.identityHashCode(idSummary)));
                            }
                            IdScanResult idBackScanResult = null;
                            // The back result is built only when the summary's boolean member
                            // reads false; the same member is passed as the flag to both
                            // conversions.
                            if (!(Boolean) ResponseIdSummary.invokeMember(new Object[]{idSummary}, -1179017969,
                                    1179017969, System.identityHashCode(idSummary)) && backIdSummary != null) {
                                idBackScanResult = IdScanResultHelperKt.createIdScanResultFromIdSummary(backIdSummary,
                                        (Boolean) ResponseIdSummary.invokeMember(new Object[]{idSummary}, -1179017969,
                                                1179017969, System.identityHashCode(idSummary)));
                            }

                            if (idFrontScanResult != null) {
                                persistIdFrontResult(idFrontScanResult);
                            }
                            if (idBackScanResult != null) {
                                persistIdBackResult(idBackScanResult);
                            }
                        } else {
                            // With no summary, a result whose scanStatus is -1 is stored as the
                            // front result, so later getIdFrontResult calls return that marked
                            // result instead of null.
                            IdScanResult errorResult = new IdScanResult();
                            errorResult.scanStatus = -1;
                            persistIdFrontResult(errorResult);
                        }
                    }
                    return new Pair<>(pair.first, idSummary);
                });
    }

    /**
     * Fetches OCR data for the chosen side: front data go to the primary fields, back data to the
     * second-ID fields. The wrapped result then goes through dispatch keyed on this repository,
     * with a two-element array of repository and process result.
     */
    private Observable<Pair<IdProcessResult, ResponseIdSummary>> loadIdResult(boolean isFront) {
        return remoteDataSource.fetchOCRData(getToken(), isFront)
                .flatMap(data -> {
                    if (isFront) {
                        applyOcrData(data);
                    } else {
                        applyOcrDataSecondId(data);
                    }
                    IdProcessResult idProcessResult = new IdProcessResult(ResultCode.SUCCESS, new IncodeWelcome.OCRData(data));
                    return Observable.just(idProcessResult);
                })
                .flatMap(processResult -> (ObservableSource<Pair<IdProcessResult, ResponseIdSummary>>) dispatch(
                        new Object[]{this, processResult}, -1520427025, 1520427034, System.identityHashCode(this)));
    }


    // Fetches the ID summary unless a front result exists or delayed mode is on.
    private static Object fetchIdSummaryIfNeeded(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        IdProcessResult result = (IdProcessResult) args[1];
        int step = phaseIndex + 7;
        phaseCounter = step % 128;
        if (step % 2 == 0) {
            repository.getIdFrontResult();
            ((Object) null).hashCode();
            throw null;
        }
        if (repository.getIdFrontResult() == null && !IncodeWelcome.getInstance().isDelayedMode()) {
            int next = phaseCounter + 21;
            phaseIndex = next % 128;
            Observable<Pair<IdProcessResult, ResponseIdSummary>> observable = repository.fetchIdSummary(result);
            int last = phaseCounter + 43;
            phaseIndex = last % 128;
            if (last % 2 != 0) {
                throw null;
            }
            return observable;
        }
        // With delayed mode on or a front result already stored, the result is paired with a null
        // summary and no request is made.
        return Observable.just(new Pair(result, null));
    }

    /**
     * Fire-and-forget load: the subscription is not kept and the method returns null at once.
     * Results reach listeners only through the OCR data bus.
     */
    private static Object loadOcrData(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        int step = phaseCounter + 39;
        phaseIndex = step % 128;
        // When OCR data are already applied, listeners receive an empty OCRData and no request is
        // made.
        if (repository.hasOcrData()) {
            int next = phaseCounter + 11;
            phaseIndex = next % 128;
            if (next % 2 != 0) {
                IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
                int fault = 10 / 0;
            } else {
                IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
            }
            return null;
        }
        // The second argument is false here, as in fetchOCRData(String). Failures go through
        // dispatch with a one-element array holding the throwable.
        repository.remoteDataSource.fetchOCRData(repository.getToken(), false)
                .subscribe(ocrData -> repository.onOcrDataLoaded(ocrData),
                throwable -> dispatch(new Object[]{throwable}, -574942227, 574942230, (int) System.currentTimeMillis()));
        return null;
    }

    /**
     * Stores the statement's address fields as proof-of-address values when they are present, then
     * publishes the full OCR data.
     */
    private void onOcrDataLoaded(ResponseOCRData ocrData) throws Exception {
        int step = phaseCounter + 77;
        phaseIndex = step % 128;
        if (step % 2 != 0) {
            ocrData.getAddressFieldsFromStatement();
            ((Object) null).hashCode();
            throw null;
        }
        if (ocrData.getAddressFieldsFromStatement() != null) {
            int next = phaseIndex + 95;
            phaseCounter = next % 128;
            if (next % 2 == 0) {
                setPoaState(ocrData.getAddressFieldsFromStatement().getState());
                setPoaCity(ocrData.getAddressFieldsFromStatement().getCity());
                setPoaPostalCode(ocrData.getAddressFieldsFromStatement().getPostalCode());
                Object[] streetArgs = new Object[1];
                setPoaStreet((String) ResponseOCRData.ResponseAddressFields.dispatch(streetArgs, 244783611,
                        -244783611, System.identityHashCode(streetArgs[0] = ocrData.getAddressFieldsFromStatement())));
                ((Object) null).hashCode();
                throw null;
            }
            setPoaState(ocrData.getAddressFieldsFromStatement().getState());
            setPoaCity(ocrData.getAddressFieldsFromStatement().getCity());
            setPoaPostalCode(ocrData.getAddressFieldsFromStatement().getPostalCode());
            Object[] streetArgs = new Object[1];
            setPoaStreet((String) ResponseOCRData.ResponseAddressFields.dispatch(streetArgs, 244783611,
                    -244783611, System.identityHashCode(streetArgs[0] = ocrData.getAddressFieldsFromStatement())));
        }
        // Publishes even when the statement fields are null, so every successful load produces one
        // item on the bus.
        IncodeWelcome.getInstance().getOcrDataBus().onNext(new IncodeWelcome.OCRData(ocrData));
    }

    /**
     * Error path of loadOcrData: listeners receive an empty OCRData, so they get an item on
     * failure too, and the error is only logged.
     */
    private static Object onOcrError(Object[] args) {
        Throwable error = (Throwable) args[0];
        int step = phaseIndex + 43;
        phaseCounter = step % 128;
        IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
        Timber.e(error);
        int next = phaseCounter + 125;
        phaseIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * Here the argument takes the token's place in the remote call; approve passes the customer
     * token it has just received.
     */
    public Observable<ResponseOCRData> fetchOCRData(final String frontImageById) {
        int step = phaseIndex + 97;
        phaseCounter = step % 128;
        if (step % 2 == 0) {
            hasOcrData();
            ((Object) null).hashCode();
            throw null;
        }
        // Refuses to fetch when OCR data are already applied, returning an error Observable with
        // an IllegalStateException instead of throwing.
        if (hasOcrData()) {
            int[] encoded = {-1906329822,1391443158,124875915,-294063369,2049686913,-2072663463,109588526,-79358600,1595689953,170920972,1453044620,1861177164,803503284,14313163,2031199775,-1521645682,775557727,-488236045,-1587399232,-662110897,912349054,-7175160,1288501405,1418746020,};
            Object[] decoded = new Object[1];
            decodeBlocks(encoded, -(ViewConfiguration.getDoubleTapTimeout() >> 16) + 45, decoded);
            return Observable.error(new IllegalStateException(((String) decoded[0]).intern()));
        }
        // The second argument false matches loadOcrData's request, so both fetch the same kind of
        // OCR data.
        Observable<ResponseOCRData> responseOCRDataObservable = remoteDataSource.fetchOCRData(frontImageById, false);
        int next = phaseIndex + 99;
        phaseCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return responseOCRDataObservable;
    }

    /**
     * Sends labor-history text. When a resume is needed, dispatch receives the repository, text
     * and start response in that order.
     */
    public Observable<ResponseSuccess> processLaborHistory(final String laborHistory) {
        int step = phaseIndex + 3;
        phaseCounter = step % 128;
        sessionCheck: {
            if (step % 2 == 0) {
                boolean sessionActive = needsResume();
                int fault = 92 / 0;
                if (!sessionActive) {
                    break sessionCheck;
                }
            } else if (!needsResume()) {
                break sessionCheck;
            }
            return resumeOnboarding()
                    .flatMap(response -> (ObservableSource) dispatch(new Object[]{this, laborHistory, response}, 440764660,
                    -440764650, System.identityHashCode(this)));
        }
        Observable<ResponseSuccess> observable = remoteDataSource.submitLaborHistory(getToken(), laborHistory);
        int next = phaseCounter + 103;
        phaseIndex = next % 128;
        return observable;
    }

    /**
     * Triggers payment proof processing on the server. Nothing is sent in the body besides the
     * token, and nothing is stored locally.
     */
    public Observable<ResponseSuccess> processPaymentProof() {
        int step = phaseIndex + 45;
        phaseCounter = step % 128;
        if (step % 2 == 0) {
            needsResume();
            throw null;
        }
        if (needsResume()) {
            Observable observable = resumeOnboarding()
                    .flatMap(response -> {
                        int innerStep = phaseCounter + 105;
                        phaseIndex = innerStep % 128;
                        if (innerStep % 2 != 0) {
                            processPaymentProof();
                            ((Object) null).hashCode();
                            throw null;
                        }
                        Observable<ResponseSuccess> ret = processPaymentProof();
                        int innerNext = phaseCounter + 75;
                        phaseIndex = innerNext % 128;
                        if (innerNext % 2 != 0) {
                            throw null;
                        }
                        return ret;
                    });
            int next = phaseIndex + 103;
            phaseCounter = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return observable;
        }
        return remoteDataSource.submitPaymentProof(getToken());
    }

    /**
     * Fetches payment proof info. The resume branch re-enters this method, which then returns the
     * direct request.
     */
    public Observable<ResponsePaymentProofInfo> getPaymentProofInfo() {
        if (needsResume()) {
            int step = phaseIndex + 37;
            phaseCounter = step % 128;
            Observable observable;
            if (step % 2 == 0) {
                observable = resumeOnboarding()
                        .flatMap(response -> {
                            int innerStep = phaseCounter + 113;
                            phaseIndex = innerStep % 128;
                            Observable<ResponsePaymentProofInfo> ret = getPaymentProofInfo();
                            int innerNext = phaseIndex + 61;
                            phaseCounter = innerNext % 128;
                            if (innerNext % 2 == 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            return ret;
                        });
                int fault = 17 / 0;
            } else {
                observable = resumeOnboarding()
                        .flatMap(response -> {
                            int innerStep = phaseCounter + 113;
                            phaseIndex = innerStep % 128;
                            Observable<ResponsePaymentProofInfo> ret = getPaymentProofInfo();
                            int innerNext = phaseIndex + 61;
                            phaseCounter = innerNext % 128;
                            if (innerNext % 2 == 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            return ret;
                        });
            }
            int next = phaseIndex + 95;
            phaseCounter = next % 128;
            return observable;
        }
        return remoteDataSource.fetchPaymentProofInfo(getToken());
    }

    /**
     * Requests a NOM151 archive for the interview. It follows the same resume-then-retry pattern
     * as the methods above it.
     */
    public Observable<ResponseAddNOM151Archive> addNOM151Archive() {
        int step = phaseCounter + 73;
        phaseIndex = step % 128;
        if (needsResume()) {
            int next = phaseIndex + 113;
            phaseCounter = next % 128;
            if (next % 2 == 0) {
                resumeOnboarding()
                        .flatMap(response -> {
                            int innerStep = phaseCounter + 3;
                            phaseIndex = innerStep % 128;
                            if (innerStep % 2 != 0) {
                                addNOM151Archive();
                                throw null;
                            }
                            Observable<ResponseAddNOM151Archive> ret = addNOM151Archive();
                            int innerNext = phaseCounter + 89;
                            phaseIndex = innerNext % 128;
                            return ret;
                        });
                throw null;
            }
            Observable observable = resumeOnboarding()
                    .flatMap(response -> {
                        int innerStep = phaseCounter + 3;
                        phaseIndex = innerStep % 128;
                        if (innerStep % 2 != 0) {
                            addNOM151Archive();
                            throw null;
                        }
                        Observable<ResponseAddNOM151Archive> ret = addNOM151Archive();
                        int innerNext = phaseCounter + 89;
                        phaseIndex = innerNext % 128;
                        return ret;
                    });
            int last = phaseCounter + 59;
            phaseIndex = last % 128;
            return observable;
        }
        return remoteDataSource.submitNom151Archive(getToken());
    }

    /**
     * No resume check here; the CURP goes out with whatever token is currently stored.
     */
    public Observable<ResponseAddCurp> addCurp(final String curp) {
        int step = phaseIndex + 29;
        phaseCounter = step % 128;
        Observable<ResponseAddCurp> observable = remoteDataSource.addCurp(getToken(), curp);
        int next = phaseCounter + 119;
        phaseIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Array order: source, token, CURP, name, paternal surname, maternal surname, birth date,
     * birth state. dispatch reads it by position, so the order must not change.
     */
    public Observable<ResponseAddCurpV2> addCurpV2(final String curp, final String name, final String paternalSurname, final String maternalSurname, final String birthDate, final String birthState) {
        int step = phaseIndex + 1;
        phaseCounter = step % 128;
        Object[] args = new Object[8];
        RemoteDataSource source = this.remoteDataSource;
        String token = getToken();
        args[0] = source;
        args[1] = token;
        args[2] = curp;
        args[3] = name;
        args[4] = paternalSurname;
        args[5] = maternalSurname;
        args[6] = birthDate;
        args[7] = birthState;
        Observable observable = (Observable) RemoteDataSource.dispatch(args, 795688427, -795688421,
                System.identityHashCode(source));
        int next = phaseCounter + 55;
        phaseIndex = next % 128;
        return observable;
    }

    /**
     * Validates the RFC with the stored token and returns the server's verdict as a Single; there
     * is no resume step.
     */
    public Single<ResponseValidateRfc> validateRfc(final String rfc) {
        int step = phaseCounter + 13;
        phaseIndex = step % 128;
        int parity = step % 2;
        RemoteDataSource source = this.remoteDataSource;
        String token = getToken();
        if (parity != 0) {
            source.validateRfc(token, rfc);
            throw null;
        }
        return source.validateRfc(token, rfc);
    }

    /**
     * Sends the NFC scan result with the approval flag. There is no resume step, and nothing is
     * stored locally.
     */
    public Observable<ResponseSuccess> addNfcData(final boolean approved, final NfcScanResult nfcScanResult) {
        int step = phaseIndex + 23;
        phaseCounter = step % 128;
        if (step % 2 == 0) {
            remoteDataSource.addNfcData(getToken(), approved, nfcScanResult);
            ((Object) null).hashCode();
            throw null;
        }
        Observable<ResponseSuccess> observable = remoteDataSource.addNfcData(getToken(), approved, nfcScanResult);
        int next = phaseIndex + 103;
        phaseCounter = next % 128;
        return observable;
    }

    /**
     * Goes through applyWithToken, so it resumes when needed; idInfoModel and approved are passed
     * on unchanged.
     */
    public Observable<ResponseSuccess> addOcrData(final IdInfoModel idInfoModel, final boolean approved) {
        int step = phaseCounter + 53;
        phaseIndex = step % 128;
        if (step % 2 != 0) {
            applyWithToken(token -> {
                int innerStep = phaseCounter + 15;
                phaseIndex = innerStep % 128;
                Observable<ResponseSuccess> observable = remoteDataSource.addOcrData(token, idInfoModel, approved);
                int innerNext = phaseIndex + 47;
                phaseCounter = innerNext % 128;
                return observable;
            });
            throw null;
        }
        return applyWithToken(token -> {
            int innerStep = phaseCounter + 15;
            phaseIndex = innerStep % 128;
            Observable<ResponseSuccess> observable = remoteDataSource.addOcrData(token, idInfoModel, approved);
            int innerNext = phaseIndex + 47;
            phaseCounter = innerNext % 128;
            return observable;
        });
    }

    /**
     * Sends global watchlist data and returns the raw response body, unparsed.
     */
    public Single<ResponseBody> addGlobalWatchlistData(final GlobalWatchlistModel watchlistModel) {
        int step = phaseIndex + 91;
        phaseCounter = step % 128;
        if (step % 2 == 0) {
            remoteDataSource.addGlobalWatchlistData(getToken(), watchlistModel);
            throw null;
        }
        Single<ResponseBody> single = remoteDataSource.addGlobalWatchlistData(getToken(), watchlistModel);
        int next = phaseCounter + 11;
        phaseIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return single;
    }

    /**
     * Triggers the custom watchlist check; the server response is passed back untouched.
     */
    public Observable<ResponseSuccess> processCustomWatchlist() {
        int step = phaseIndex + 77;
        phaseCounter = step % 128;
        Observable<ResponseSuccess> observable = remoteDataSource.fetchCustomWatchlist(getToken());
        int next = phaseIndex + 35;
        phaseCounter = next % 128;
        if (next % 2 == 0) {
            int fault = 29 / 0;
        }
        return observable;
    }

    /**
     * Uses applyWithToken, so it resumes when needed. The inner dispatch array holds source, token
     * and form, in that order.
     */
    public Observable<ResponseEKYB> processEKYBChecks(final EKYBForm ekyb) {
        int step = phaseIndex + 15;
        phaseCounter = step % 128;
        Observable result = applyWithToken(token -> {
            int innerStep = phaseCounter + 49;
            phaseIndex = innerStep % 128;
            Object[] args = new Object[3];
            RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
            args[1] = token;
            args[2] = ekyb;
            Observable observable = (Observable) RemoteDataSource.dispatch(args, 854120659, -854120655,
                    System.identityHashCode(source));
            int innerNext = phaseCounter + 45;
            phaseIndex = innerNext % 128;
            return observable;
        });
        int next = phaseCounter + 115;
        phaseIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Submits the eKYC form through applyWithToken, so it resumes when needed and request-building
     * errors become an error Observable.
     */
    public Observable<ResponseEKYC> processEKYCChecks(final EKYCForm ekyc) {
        int step = phaseIndex + 57;
        phaseCounter = step % 128;
        Observable result = applyWithToken(token -> {
            int innerStep = phaseIndex + 59;
            phaseCounter = innerStep % 128;
            int innerParity = innerStep % 2;
            RemoteDataSource source = this.remoteDataSource;
            if (innerParity == 0) {
                source.submitEkycForm(token, ekyc);
                throw null;
            }
            return source.submitEkycForm(token, ekyc);
        });
        int next = phaseIndex + 45;
        phaseCounter = next % 128;
        return result;
    }

    /**
     * Reports whether a manual ID check is needed, using the stored token and no resume step.
     */
    public Observable<ResponseSuccess> setManualIdCheckNeeded(final boolean isCheckNeeded) {
        int step = phaseCounter + 49;
        phaseIndex = step % 128;
        int parity = step % 2;
        RemoteDataSource source = this.remoteDataSource;
        String token = getToken();
        if (parity != 0) {
            source.updateManualIdCheck(token, isCheckNeeded);
            throw null;
        }
        return source.updateManualIdCheck(token, isCheckNeeded);
    }

    /**
     * When true, processMedicalDoc answers with an empty local response instead of calling the
     * server.
     */
    private boolean offline;

    private boolean isOffline() {
        return offline;
    }

    /**
     * Uploads a document file and reports progress to the listener. maxProgress is passed both as
     * the last array element and as the third dispatch key.
     */
    public Observable<ResponseSuccess> sendDocumentScan(DocumentType documentType, File scan, String metadata,
            UploadProgressRequestBody.UploadProgressListener uploadProgressListener, int maxProgress) {
        int i2 = phaseCounter + 3;
        phaseIndex = i2 % 128;
        if (i2 % 2 != 0) {
            needsResume();
            throw null;
        }
        if (needsResume()) {
            return resumeOnboarding().flatMap(start -> {
                int i7 = phaseIndex + 53;
                phaseCounter = i7 % 128;
                Observable<ResponseSuccess> observable1 = sendDocumentScan(documentType, scan, metadata,
                        uploadProgressListener, maxProgress);
                int i9 = phaseCounter + 37;
                phaseIndex = i9 % 128;
                if (i9 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return observable1;
            });
        }
        // Array order: source, token, document type, file, metadata, listener, boxed maxProgress.
        Observable observable = (Observable) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(),
                documentType, scan, metadata, uploadProgressListener, Integer.valueOf(maxProgress)}, 352987392,
                -352987383, maxProgress);
        int i3 = phaseIndex + 117;
        phaseCounter = i3 % 128;
        return observable;
    }

    /**
     * Fetches the address statement. On each success it runs the same dispatched step that
     * invokeCancel runs, then passes the response on unchanged.
     */
    public Observable<ResponseSuccess> processAddressStatement() {
        int i1 = phaseIndex + 97;
        phaseCounter = i1 % 128;
        int i2 = i1 % 2;
        RemoteDataSource remoteDataSource = this.remoteDataSource;
        Observable observable;
        if (i2 == 0) {
            observable = remoteDataSource.fetchAddressStatement(getToken()).flatMap(success -> {
                int i5 = phaseIndex + 95;
                phaseCounter = i5 % 128;
                if (i5 % 2 == 0) {
                    dispatch(new Object[]{this}, -1544933916, 1544933928, System.identityHashCode(this));
                    Observable.just(success);
                    throw null;
                }
                dispatch(new Object[]{this}, -1544933916, 1544933928, System.identityHashCode(this));
                return Observable.just(success);
            });
            int i3 = 11 / 0;
        } else {
            observable = remoteDataSource.fetchAddressStatement(getToken()).flatMap(success -> {
                int i5 = phaseIndex + 95;
                phaseCounter = i5 % 128;
                if (i5 % 2 == 0) {
                    dispatch(new Object[]{this}, -1544933916, 1544933928, System.identityHashCode(this));
                    Observable.just(success);
                    throw null;
                }
                dispatch(new Object[]{this}, -1544933916, 1544933928, System.identityHashCode(this));
                return Observable.just(success);
            });
        }
        return observable;
    }

    /**
     * Fetches medical document data, or returns an empty response right away when offline is set.
     */
    public Observable<ResponseMedicalDoc> processMedicalDoc() {
        int i1 = phaseCounter + 123;
        phaseIndex = i1 % 128;
        // The offline shortcut is checked before any token read, so it works without a session.
        if (isOffline()) {
            return Observable.just(new ResponseMedicalDoc());
        }
        Observable<ResponseMedicalDoc> observable = remoteDataSource.fetchMedicalData(getToken());
        int i3 = phaseIndex + 15;
        phaseCounter = i3 % 128;
        return observable;
    }

    /**
     * Latitude and longitude travel as doubles; the other location values are already strings and
     * are passed through untouched.
     */
    public Observable<ResponseGeolocation> sendGeolocation(double latitude, double longitude, String accuracy,
            String altitude, String verticalAccuracy, String heading, String speed, String bearingAccuracy,
            String flattenTime, String heightFps, String flattenTimeAccuracy) {
        int i1 = phaseCounter + 93;
        phaseIndex = i1 % 128;
        if (i1 % 2 != 0) {
            needsResume();
            throw null;
        }
        if (needsResume()) {
            int i2 = phaseCounter + 41;
            phaseIndex = i2 % 128;
            return resumeOnboarding()
                    .flatMap(start -> geolocationSource(latitude, longitude, accuracy, altitude, verticalAccuracy,
                    heading, speed, bearingAccuracy, flattenTime, heightFps, flattenTimeAccuracy, start));
        }
        return remoteDataSource.sendGeolocation(getToken(), latitude, longitude, accuracy, altitude,
                verticalAccuracy, heading, speed, bearingAccuracy, flattenTime, heightFps, flattenTimeAccuracy);
    }

    /**
     * Retry target for sendGeolocation after a resume. start is not used; the recursive call reads
     * the stored token.
     */
    ObservableSource geolocationSource(double latitude, double longitude, String accuracy, String altitude,
            String verticalAccuracy, String heading, String speed, String bearingAccuracy, String flattenTime,
            String heightFps, String flattenTimeAccuracy, ResponseOnboardingStart start) throws Exception {
        int i1 = phaseCounter + 45;
        phaseIndex = i1 % 128;
        if (i1 % 2 != 0) {
            sendGeolocation(latitude, longitude, accuracy, altitude, verticalAccuracy, heading, speed,
                    bearingAccuracy, flattenTime, heightFps, flattenTimeAccuracy);
            throw null;
        }
        Observable<ResponseGeolocation> observable = sendGeolocation(latitude, longitude, accuracy, altitude,
                verticalAccuracy, heading, speed, bearingAccuracy, flattenTime, heightFps, flattenTimeAccuracy);
        int i2 = phaseCounter + 107;
        phaseIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Reports whether a manual selfie check is needed. The dispatch array holds source, token and
     * the boxed flag.
     */
    public Observable<ResponseSuccess> setManualSelfieCheckNeeded(boolean isManualSelfieChecked) {
        int i1 = phaseIndex + 93;
        phaseCounter = i1 % 128;
        Object[] args = new Object[3];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = isManualSelfieChecked;
        Observable observable = (Observable) RemoteDataSource.dispatch(args, -1258003868, 1258003869,
                System.identityHashCode(source));
        int i3 = phaseCounter + 99;
        phaseIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 26 / 0;
        }
        return observable;
    }

    /**
     * Builds a request function that takes a token and an encrypted value, and hands it to
     * dispatch together with the customer id. The dispatched chain supplies both values when it
     * calls the function.
     */
    public Observable<ResponseAddFace> addFace(String customerId, Map<String, Float> metadata,
            CaptureType captureType) {
        int i1 = phaseIndex + 53;
        phaseCounter = i1 % 128;
        Observable observable = (Observable) dispatch(new Object[]{this, customerId,
                (Function2<String, String, Observable>) (token, encryptedValue) -> {
            int i6 = phaseIndex + 103;
            phaseCounter = i6 % 128;
            int i7 = i6 % 2;
            RemoteDataSource remoteDataSource = this.remoteDataSource;
            if (i7 == 0) {
                remoteDataSource.addFace(token, encryptedValue, metadata, captureType).onErrorResumeNext(e -> {
                    int i11 = phaseIndex + 37;
                    phaseCounter = i11 % 128;
                    int[] encoded = {2094852288, -473264853, 933705726, 1874019754, -1051226837, 1820904078,
                            -477556891, 1230606981, 551930110, -1077867011, -2144372845, 1653226724};
                    int length = (ViewConfiguration.getEdgeSlop() >> 16) + 22;
                    Object[] decoded = new Object[1];
                    decodeBlocks(encoded, length, decoded);
                    Timber.e(e, ((String) decoded[0]).intern());
                    Observable observable2 = Observable.error(e);
                    int i14 = phaseCounter + 1;
                    phaseIndex = i14 % 128;
                    return observable2;
                });
                ((Object) null).hashCode();
                throw null;
            }
            // Request errors are logged with a decoded message and emitted again unchanged, so the
            // caller still receives the original error.
            Observable<ResponseAddFace> observable1 = remoteDataSource.addFace(token, encryptedValue, metadata,
                    captureType).onErrorResumeNext(e -> {
                int i11 = phaseIndex + 37;
                phaseCounter = i11 % 128;
                int[] encoded = {2094852288, -473264853, 933705726, 1874019754, -1051226837, 1820904078,
                        -477556891, 1230606981, 551930110, -1077867011, -2144372845, 1653226724};
                int length = (ViewConfiguration.getEdgeSlop() >> 16) + 22;
                Object[] decoded = new Object[1];
                decodeBlocks(encoded, length, decoded);
                Timber.e(e, ((String) decoded[0]).intern());
                Observable observable2 = Observable.error(e);
                int i14 = phaseCounter + 1;
                phaseIndex = i14 % 128;
                return observable2;
            });
            int i8 = phaseCounter + 117;
            phaseIndex = i8 % 128;
            return observable1;
        }}, 860086963, -860086949, System.identityHashCode(this));
        int i3 = phaseCounter + 103;
        phaseIndex = i3 % 128;
        return observable;
    }

    /**
     * Same chain as addFace, but the function calls the video-selfie variant and forwards
     * boolValue in place of a capture type.
     */
    public Observable<ResponseAddFace> addFaceVideoSelfie(String customerId, Map<String, Float> metadata,
            boolean boolValue) {
        int i1 = phaseIndex + 43;
        phaseCounter = i1 % 128;
        if (i1 % 2 == 0) {
            Observable observable = (Observable) dispatch(new Object[]{this, customerId,
                    (Function2<String, String, Observable>) (token, encryptedValue) -> {
                int i3 = phaseIndex + 35;
                phaseCounter = i3 % 128;
                Observable<ResponseAddFace> observable1 = remoteDataSource.addFaceVideoSelfie(token,
                        encryptedValue, metadata, boolValue);
                int i5 = phaseIndex + 9;
                phaseCounter = i5 % 128;
                return observable1;
            }}, 860086963, -860086949, System.identityHashCode(this));
            ((Object) null).hashCode();
            throw null;
        }
        return (Observable) dispatch(new Object[]{this, customerId,
                (Function2<String, String, Observable>) (token, encryptedValue) -> {
            int i3 = phaseIndex + 35;
            phaseCounter = i3 % 128;
            Observable<ResponseAddFace> observable1 = remoteDataSource.addFaceVideoSelfie(token, encryptedValue,
                    metadata, boolValue);
            int i5 = phaseIndex + 9;
            phaseCounter = i5 % 128;
            return observable1;
        }}, 860086963, -860086949, System.identityHashCode(this));
    }

    // Runs the request with the session token and the encrypted value.
    private static Object callWithToken(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        String value = (String) args[1];
        Function2 function = (Function2) args[2];
        int i1 = phaseIndex + 3;
        phaseCounter = i1 % 128;
        // applyWithToken resumes first when needed. The inner dispatch receives value, function
        // and token in that order, with the current time as its third key.
        Observable observable = repository.applyWithToken(token -> (Observable) dispatch(new Object[]{value,
                function, token}, -1411920831, 1411920842, (int) System.currentTimeMillis()));
        int i3 = phaseIndex + 97;
        phaseCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 67 / 0;
        }
        return observable;
    }

    // Encrypts the value and hands it with the token to the request; failures become an error observable.
    private static Object callWithEncryptedValue(Object[] args) {
        String value = (String) args[0];
        Function2 function = (Function2) args[1];
        String token = (String) args[2];
        int i1 = phaseCounter + 63;
        phaseIndex = i1 % 128;
        Observable observable;
        try {
            // The value is signed with an HMAC, and the value and its signature are interleaved;
            // function receives the token first and this combined string second.
            observable = (Observable) function.invoke(token,
                    SecurityUtils.interleave(value, SecurityUtils.signHmac(value, SecurityUtils.getDefaultBytes())));
        } catch (Exception e) {
            // Exceptions thrown while signing or building the request are logged and turned into
            // an error Observable, so subscribers see them instead of the caller.
            int[] encoded = {2094852288, -473264853, 933705726, 1874019754, -1434925501, 950192768, 383786707,
                    -420329099, -1277670452, 1031988405, -1100946770, -2081987017};
            int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22;
            Object[] decoded = new Object[1];
            decodeBlocks(encoded, length, decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return Observable.error(e);
        }
        int i3 = phaseIndex + 111;
        phaseCounter = i3 % 128;
        return observable;
    }

    /**
     * !!needsResume() is the same as needsResume(). On the resume path, dispatch receives the
     * repository, challenge id and start response.
     */
    public Observable<ResponseCompareId> videoSelfieCompareFrontId(String challengeId) {
        int i1 = phaseCounter + 75;
        phaseIndex = i1 % 128;
        if (!!needsResume()) {
            return resumeOnboarding()
                    .flatMap(start -> (ObservableSource) dispatch(new Object[]{this, challengeId, start}, 186086275,
                    -186086260, System.identityHashCode(this)));
        }
        Observable<ResponseCompareId> observable = remoteDataSource.videoSelfieCompareFrontId(getToken(),
                challengeId);
        int i3 = phaseCounter + 63;
        phaseIndex = i3 % 128;
        return observable;
    }

    /**
     * Compares the back of the ID for the challenge. The resume branch re-enters this method, and
     * the direct path calls compareBackId with the stored token.
     */
    public Observable<ResponseCompareId> videoSelfieCompareBackId(String challengeId) {
        if (needsResume()) {
            int i1 = phaseCounter + 71;
            phaseIndex = i1 % 128;
            if (i1 % 2 != 0) {
                resumeOnboarding().flatMap(start -> {
                    int i3 = phaseIndex + 17;
                    phaseCounter = i3 % 128;
                    if (i3 % 2 == 0) {
                        videoSelfieCompareBackId(challengeId);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    Observable<ResponseCompareId> observable1 = videoSelfieCompareBackId(challengeId);
                    int i4 = phaseIndex + 81;
                    phaseCounter = i4 % 128;
                    if (i4 % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return observable1;
                });
                throw null;
            }
            return resumeOnboarding().flatMap(start -> {
                int i3 = phaseIndex + 17;
                phaseCounter = i3 % 128;
                if (i3 % 2 == 0) {
                    videoSelfieCompareBackId(challengeId);
                    ((Object) null).hashCode();
                    throw null;
                }
                Observable<ResponseCompareId> observable1 = videoSelfieCompareBackId(challengeId);
                int i4 = phaseIndex + 81;
                phaseCounter = i4 % 128;
                if (i4 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return observable1;
            });
        }
        Observable<ResponseCompareId> observable = remoteDataSource.compareBackId(getToken(),
                challengeId);
        int i1 = phaseCounter + 7;
        phaseIndex = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Sends zoomed front and back frame paths. After a resume the retry re-enters this method with
     * the same paths.
     */
    public Observable<ResponseSuccess> sendZoomedFrame(String frontPath, String backPath) {
        int i1 = phaseCounter + 47;
        phaseIndex = i1 % 128;
        if (i1 % 2 != 0) {
            needsResume();
            throw null;
        }
        if (needsResume()) {
            int i2 = phaseCounter + 109;
            phaseIndex = i2 % 128;
            return resumeOnboarding().flatMap(start -> {
                int i5 = phaseIndex + 85;
                phaseCounter = i5 % 128;
                Observable<ResponseSuccess> observable1 = sendZoomedFrame(frontPath, backPath);
                int i7 = phaseIndex + 119;
                phaseCounter = i7 % 128;
                if (i7 % 2 == 0) {
                    int i8 = 46 / 0;
                }
                return observable1;
            });
        }
        Observable<ResponseSuccess> observable = remoteDataSource.sendZoomedFrame(getToken(), frontPath, backPath);
        int i2 = phaseIndex + 103;
        phaseCounter = i2 % 128;
        return observable;
    }

    /**
     * Reports an unsafe environment. The direct path sends source and token through
     * RemoteDataSource.dispatch; the resume path passes repository and start response to dispatch.
     */
    public Observable<ResponseSuccess> sendUnsafeEnvironment() {
        int i1 = phaseIndex + 121;
        phaseCounter = i1 % 128;
        resumeCheck: {
            if (i1 % 2 == 0) {
                boolean shouldResume = needsResume();
                int i2 = 32 / 0;
                if (!shouldResume) {
                    break resumeCheck;
                }
            } else if (!needsResume()) {
                break resumeCheck;
            }
            return resumeOnboarding()
                    .flatMap(start -> (ObservableSource) dispatch(new Object[]{this, start}, -1612838393,
                    1612838397, System.identityHashCode(this)));
        }
        Object[] args = new Object[2];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        Observable observable = (Observable) RemoteDataSource.dispatch(args, 1874517557, -1874517544,
                System.identityHashCode(source));
        int i2 = phaseCounter + 83;
        phaseIndex = i2 % 128;
        return observable;
    }

    // Sends the unsafe environment report once onboarding has resumed.
    private static Object sendUnsafeEnvironmentAfterResume(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[1];
        int i1 = phaseIndex + 17;
        phaseCounter = i1 % 128;
        if (i1 % 2 == 0) {
            repository.sendUnsafeEnvironment();
            throw null;
        }
        return repository.sendUnsafeEnvironment();
    }

    /**
     * Starts the government validation. On the resume path, dispatch with repository and start
     * response re-enters this method.
     */
    public Observable<ResponseGovernmentValidation> processGovernmentValidation() {
        int i1 = phaseIndex + 13;
        phaseCounter = i1 % 128;
        if (needsResume()) {
            int i3 = phaseIndex + 59;
            phaseCounter = i3 % 128;
            Observable observable = resumeOnboarding()
                    .flatMap(start -> (ObservableSource) dispatch(new Object[]{this, start}, 1465518020,
                    -1465518014, System.identityHashCode(this)));
            int i5 = phaseCounter + 11;
            phaseIndex = i5 % 128;
            return observable;
        }
        return remoteDataSource.processGovernmentValidation(getToken());
    }


    /**
     * Runs the ID-to-selfie face match.
     */
    public Observable<ResponseProcessFace> processFace(boolean isOnePointFiveCapture) {
        int i2 = phaseIndex + 99;
        phaseCounter = i2 % 128;
        if (i2 % 2 == 0) {
            processFace(FaceMatch.MatchType.ID_SELFIE, isOnePointFiveCapture).toObservable();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // Delegates to the Single overload with MatchType.ID_SELFIE and converts the result to an
        // Observable, so resume handling happens in that overload.
        Observable<ResponseProcessFace> observable = processFace(FaceMatch.MatchType.ID_SELFIE, isOnePointFiveCapture).toObservable();
        int i3 = phaseCounter + 101;
        phaseIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 28 / 0;
        }
        return observable;
    }

    /**
     * Runs the face match of the given type, resuming the onboarding session first when needed.
     */
    public Single<ResponseProcessFace> processFace(FaceMatch.MatchType matchType, boolean isLivenessDetectionEnabled) {
        // Unlike most methods, the resumed branch calls remoteDataSource directly inside flatMap
        // rather than re-entering this method, so needsResume is not checked a second time.
        if (needsResume()) {
            int i2 = phaseCounter + 117;
            phaseIndex = i2 % 128;
            if (i2 % 2 != 0) {
                resumeOnboardingSingle()
                        .flatMap(responseOnboardingStart1 -> {
                            int i4 = phaseCounter + 29;
                            phaseIndex = i4 % 128;
                            Single<ResponseProcessFace> single1 = remoteDataSource.processFace(getToken(), matchType, isLivenessDetectionEnabled);
                            int i6 = phaseCounter + 77;
                            phaseIndex = i6 % 128;
                            return single1;
                        });
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            return resumeOnboardingSingle()
                    .flatMap(responseOnboardingStart1 -> {
                        int i4 = phaseCounter + 29;
                        phaseIndex = i4 % 128;
                        Single<ResponseProcessFace> single1 = remoteDataSource.processFace(getToken(), matchType, isLivenessDetectionEnabled);
                        int i6 = phaseCounter + 77;
                        phaseIndex = i6 % 128;
                        return single1;
                    });
        }
        Single<ResponseProcessFace> single = remoteDataSource.processFace(getToken(), matchType, isLivenessDetectionEnabled);
        int i2 = phaseIndex + 113;
        phaseCounter = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return single;
    }

    /**
     * Runs the face match on the selfie video.
     */
    public Observable<ResponseProcessFace> processFaceVideoSelfie(boolean isLivenessDetectionEnabled) {
        // Runs the video-selfie face match. The resume branch re-enters this method, which then
        // sends the request with the new token.
        if (needsResume()) {
            int i2 = phaseIndex + 3;
            phaseCounter = i2 % 128;
            return resumeOnboarding()
                    .flatMap(responseOnboardingStart1 -> {
                        int i5 = phaseIndex + 125;
                        phaseCounter = i5 % 128;
                        Observable<ResponseProcessFace> obs = processFaceVideoSelfie(isLivenessDetectionEnabled);
                        int i7 = phaseIndex + 5;
                        phaseCounter = i7 % 128;
                        return obs;
                    });
        }
        Observable<ResponseProcessFace> observable = remoteDataSource.processFaceVideoSelfie(getToken(), isLivenessDetectionEnabled);
        int i2 = phaseIndex + 53;
        phaseCounter = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Compares the front ID's OCR for the reference number. The resume path passes the repository,
     * reference number and start response to dispatch.
     */
    public Observable<ResponseSuccess> videoSelfieCompareFrontIdOcr(String referenceNumber) {
        if (needsResume()) {
            int i2 = phaseIndex + 15;
            phaseCounter = i2 % 128;
            return resumeOnboarding()
                    .flatMap(welcomeStart -> (ObservableSource<ResponseSuccess>) dispatch(new Object[]{this, referenceNumber, welcomeStart}, 1292895425, -1292895418, System.identityHashCode(this)));
        }
        Observable<ResponseSuccess> observable = remoteDataSource.compareFrontIdOcr(getToken(), referenceNumber);
        int i2 = phaseIndex + 9;
        phaseCounter = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Repeats the front ID OCR comparison once the onboarding session has been resumed.
     * Arguments: repository, reference number, onboarding start response.
     */
    private static Object compareFrontIdOcrAfterResume(Object[] objArr) {
        IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) objArr[0];
        String str = (String) objArr[1];
        ResponseOnboardingStart responseOnboardingStart = (ResponseOnboardingStart) objArr[2];
        int i5 = phaseCounter + 95;
        phaseIndex = i5 % 128;
        Observable<ResponseSuccess> videoSelfieCompareFrontIdOcr = incodeWelcomeRepository.videoSelfieCompareFrontIdOcr(str);
        int i7 = phaseIndex + 83;
        phaseCounter = i7 % 128;
        if (i7 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return videoSelfieCompareFrontIdOcr;
    }

    /**
     * The resume branch re-enters this method. The direct path below sends source, token and
     * reference number through RemoteDataSource.dispatch.
     */
    public Observable<ResponseSuccess> videoSelfieCompareBackIdOcr(String referenceNumber) {
        int i2 = phaseCounter + 91;
        phaseIndex = i2 % 128;
        if (i2 % 2 != 0) {
            needsResume();
            throw null;
        }
        if (needsResume()) {
            Observable<ResponseSuccess> observable = resumeOnboarding()
                    .flatMap(responseOnboardingStart1 -> {
                        int i4 = phaseCounter + 105;
                        phaseIndex = i4 % 128;
                        Observable<ResponseSuccess> obs = videoSelfieCompareBackIdOcr(referenceNumber);
                        int i6 = phaseCounter + 125;
                        phaseIndex = i6 % 128;
                        if (i6 % 2 != 0) {
                            throw null;
                        }
                        return obs;
                    });
            int i7 = phaseCounter + 65;
            phaseIndex = i7 % 128;
            return observable;
        }
        return (Observable<ResponseSuccess>) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(), referenceNumber}, 615047028, -615047009, System.identityHashCode(remoteDataSource));
    }

    /**
     * Sends the encrypted scan result with the token and returns the server's decrypted data.
     * Nothing is stored locally.
     */
    public Observable<ResponseDecryptedData> decrypt(String scanResultEncrypted) {
        int i2 = phaseIndex + 63;
        phaseCounter = i2 % 128;
        int i3 = i2 % 2;
        Observable<ResponseDecryptedData> observable = remoteDataSource.getDecryptedData(getToken(), scanResultEncrypted);
        if (i3 == 0) {
            int i4 = 70 / 0;
        }
        return observable;
    }

    /**
     * Sent without a token: the name, birth date and document key are the request's only inputs.
     */
    public Observable<ResponseFaceTemplate> getFaceTemplate(String firstname, String lastname, String dob, String documentKey) {
        int i2 = phaseCounter + 113;
        phaseIndex = i2 % 128;
        int i3 = i2 % 2;
        RemoteDataSource dataSource = this.remoteDataSource;
        if (i3 != 0) {
            dataSource.getFaceTemplate(firstname, lastname, dob, documentKey);
            throw null;
        }
        return dataSource.getFaceTemplate(firstname, lastname, dob, documentKey);
    }

    /**
     * Capture-only mode answers locally with an empty response and reaches neither the server nor
     * the resume check.
     */
    public Observable<ResponseGetImages> getImages(ImageType[] types, boolean isCrop) {
        if (isCaptureOnlyMode()) {
            return Observable.just(new ResponseGetImages());
        }
        if (!needsResume()) {
            return remoteDataSource.getImages(getToken(), types, isCrop);
        }
        int i2 = phaseCounter + 63;
        phaseIndex = i2 % 128;
        Observable<ResponseGetImages> observable = resumeOnboarding()
                .flatMap(responseOnboardingStart -> {
                    int i5 = phaseCounter + 1;
                    phaseIndex = i5 % 128;
                    if (i5 % 2 != 0) {
                        getImages(types, isCrop);
                        throw null;
                    }
                    return getImages(types, isCrop);
                });
        int i6 = phaseIndex + 89;
        phaseCounter = i6 % 128;
        return observable;
    }

    /**
     * Fetches the images and saves them to disk through getImages(ImageType[]). When a resume is
     * needed, the fetch waits for the new token.
     */
    public Observable<ResponseGetImages> getAndSaveImages(ImageType[] types) {
        int i2 = phaseCounter + 79;
        phaseIndex = i2 % 128;
        if (i2 % 2 != 0) {
            needsResume();
            throw null;
        }
        if (needsResume()) {
            int i3 = phaseIndex + 71;
            phaseCounter = i3 % 128;
            if (i3 % 2 == 0) {
                resumeOnboarding()
                        .flatMap(welcomeStart -> {
                            int i5 = phaseIndex + 37;
                            phaseCounter = i5 % 128;
                            Observable<ResponseGetImages> images = getImages(types);
                            int i7 = phaseCounter + 63;
                            phaseIndex = i7 % 128;
                            if (i7 % 2 != 0) {
                                Object obj = null;
                                obj.hashCode();
                                throw null;
                            }
                            return images;
                        });
                throw null;
            }
            return resumeOnboarding()
                    .flatMap(welcomeStart -> {
                        int i5 = phaseIndex + 37;
                        phaseCounter = i5 % 128;
                        Observable<ResponseGetImages> images = getImages(types);
                        int i7 = phaseCounter + 63;
                        phaseIndex = i7 % 128;
                        if (i7 % 2 != 0) {
                            Object obj = null;
                            obj.hashCode();
                            throw null;
                        }
                        return images;
                    });
        }
        // Direct path: getImages(ImageType[]) applies its own capture-only check and saves the
        // returned files.
        return getImages(types);
    }

    /**
     * Fetches the given images and saves each returned one to the images directory.
     */
    public Observable<ResponseGetImages> getImages(ImageType[] imageTypes) {
        int i2 = phaseIndex + 117;
        phaseCounter = i2 % 128;
        boolean skipRequest = isCaptureOnlyMode();
        if (i2 % 2 == 0) {
            int i3 = 50 / 0;
        }
        if (skipRequest) {
            Observable<ResponseGetImages> observable = Observable.just(new ResponseGetImages());
            int i4 = phaseCounter + 37;
            phaseIndex = i4 % 128;
            return observable;
        }
        // isCrop is false on this path. The save step runs inside map, on whichever scheduler
        // emits the remote response.
        return remoteDataSource.getImages(getToken(), imageTypes, false)
                .map(responseGetImages -> (ResponseGetImages) dispatch(new Object[]{this, imageTypes, responseGetImages}, 934944241, -934944240, System.identityHashCode(this)));
    }

    /**
     * Decodes each Base64 image of the response and writes it to its file in the images directory.
     * Arguments: repository, image types, images response.
     */
    private static Object saveImagesFromResponse(Object[] objArr) {
        IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) objArr[0];
        ImageType[] imageTypes = (ImageType[]) objArr[1];
        ResponseGetImages responseGetImages = (ResponseGetImages) objArr[2];
        int i2 = phaseIndex + 27;
        phaseCounter = i2 % 128;
        int index;
        if (i2 % 2 == 0) {
            index = 1;
        } else {
            index = 0;
        }
        for (; index < imageTypes.length; index++) {
            String image = responseGetImages.getImage(imageTypes[index]);
            String imagePath = ImageType.getImagePath(imageTypes[index]);
            // Types with no image in the response, or no known file path, are skipped, so files
            // saved earlier for those types stay on disk.
            if (image != null) {
                int i3 = phaseIndex + 121;
                int i4 = i3 % 128;
                phaseCounter = i4;
                if (i3 % 2 == 0) {
                    Object obj = null;
                    obj.hashCode();
                    throw null;
                }
                if (imagePath != null) {
                    i4 += 53;
                    phaseIndex = i4 % 128;
                    // Flag 0 is Base64.DEFAULT, and 600 is the same per-side bound that
                    // saveFaceCrop uses.
                    BitmapUtils.saveBitmapToFile(i4 % 2 != 0
                                    ? BitmapUtils.decodeByteArray(Base64.decode(image, 1), 9278, 26930)
                                    : BitmapUtils.decodeByteArray(Base64.decode(image, 0), 600, 600),
                            incodeWelcomeRepository.getImagesDirectory(), imagePath);
                }
            }
        }
        // The response goes back unchanged, so callers get the Base64 data as well as the saved
        // files.
        return responseGetImages;
    }

    /**
     * Read from the IncodeWelcome singleton on every call, so a change of mode takes effect on the
     * next request.
     */
    private static boolean isCaptureOnlyMode() {
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            int i2 = phaseCounter + 19;
            phaseIndex = i2 % 128;
            return true;
        }
        int i2 = phaseCounter + 101;
        phaseIndex = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return false;
    }

    /**
     * In capture-only mode, a response built with an empty id is emitted and the event is not
     * sent.
     */
    public Observable<ResponseInterviewEventsSingle> sendEvent(InterviewEvent event) {
        int i2 = phaseCounter + 71;
        phaseIndex = i2 % 128;
        if (i2 % 2 != 0) {
            isCaptureOnlyMode();
            throw null;
        }
        if (isCaptureOnlyMode()) {
            Observable<ResponseInterviewEventsSingle> observable = Observable.just(new ResponseInterviewEventsSingle(""));
            int i3 = phaseIndex + 73;
            phaseCounter = i3 % 128;
            return observable;
        }
        return remoteDataSource.addInterviewEvent(getToken(), event);
    }

    /**
     * Sends the batch with the stored token. In capture-only mode it emits ResponseSuccess(false)
     * locally instead.
     */
    public Observable<ResponseSuccess> sendEvents(List<InterviewEvent> mEventList) {
        int i2 = phaseCounter + 93;
        phaseIndex = i2 % 128;
        if (i2 % 2 != 0) {
            isCaptureOnlyMode();
            throw null;
        }
        if (isCaptureOnlyMode()) {
            return Observable.just(new ResponseSuccess(false));
        }
        Observable<ResponseSuccess> observable = (Observable<ResponseSuccess>) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(), mEventList}, 1213879296, -1213879278, System.identityHashCode(remoteDataSource));
        int i3 = phaseIndex + 19;
        phaseCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return observable;
    }

    /**
     * This overload puts the given interview id where the other one puts the token, using the same
     * dispatch keys.
     */
    public Observable<ResponseSuccess> sendEvents(String interviewId, List<InterviewEvent> mEventList) {
        int i2 = phaseIndex + 77;
        phaseCounter = i2 % 128;
        if (isCaptureOnlyMode()) {
            return Observable.just(new ResponseSuccess(false));
        }
        Observable<ResponseSuccess> observable = (Observable<ResponseSuccess>) RemoteDataSource.dispatch(new Object[]{remoteDataSource, interviewId, mEventList}, 1213879296, -1213879278, System.identityHashCode(remoteDataSource));
        int i4 = phaseIndex + 109;
        phaseCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return observable;
    }

    /**
     * In capture-only mode it returns a response built with an empty URL and never calls the
     * server.
     */
    public Observable<ResponseExternalScreenGenerateUploadUrl> getExternalScreenshotUploadUrl(String externalInterviewId) {
        int i2 = phaseCounter + 111;
        phaseIndex = i2 % 128;
        if (i2 % 2 != 0) {
            isCaptureOnlyMode();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        if (isCaptureOnlyMode()) {
            Observable<ResponseExternalScreenGenerateUploadUrl> observable = Observable.just(new ResponseExternalScreenGenerateUploadUrl(""));
            int i3 = phaseCounter + 11;
            phaseIndex = i3 % 128;
            return observable;
        }
        return remoteDataSource.generateExternalScreenUploadUrl(getToken(), externalInterviewId);
    }

    /**
     * No token is sent: urlImage is the destination. In capture-only mode a locally built empty
     * body is emitted instead.
     */
    public Observable<ResponseBody> uploadExternalScreenshot(String urlImage, File photo) {
        int i2 = phaseIndex + 93;
        phaseCounter = i2 % 128;
        if (isCaptureOnlyMode()) {
            int i4 = phaseCounter + 113;
            phaseIndex = i4 % 128;
            return Observable.just(i4 % 2 != 0 ? ResponseBody.create(new byte[1], null)
                    : ResponseBody.create(new byte[0], null));
        }
        Observable<ResponseBody> observable = remoteDataSource.uploadScreenshot(urlImage, photo);
        int i4 = phaseIndex + 117;
        phaseCounter = i4 % 128;
        return observable;
    }

    /**
     * Sends the checksum file with the token and interview id through RemoteDataSource.dispatch.
     */
    public Observable<ResponseEventReport> getEventReport(String interviewId, File checksumFile) {
        int i2 = phaseCounter + 25;
        phaseIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return (Observable<ResponseEventReport>) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(), interviewId, checksumFile}, 2025896637, -2025896620, System.identityHashCode(remoteDataSource));
        }
        Observable<ResponseEventReport> obs = (Observable<ResponseEventReport>) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(), interviewId, checksumFile}, 2025896637, -2025896620, System.identityHashCode(remoteDataSource));
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    /**
     * Posts the event to the event result bus.
     *
     * @param eventType the event type
     */
    @Deprecated
    public void onEvent(Event eventType, HashMap<String, Object> metadata) {
        IncodeWelcome.getInstance().getEventResultBus().onNext(new EventResult(eventType, metadata));
        int i2 = phaseCounter + 19;
        phaseIndex = i2 % 128;
    }

    /**
     * Converts the event with toInterviewEventResult before publishing, so bus listeners receive
     * the result type, not InterviewEvent.
     */
    public void onInterviewEvent(InterviewEvent mEvent) {
        int i2 = phaseCounter + 15;
        phaseIndex = i2 % 128;
        if (i2 % 2 != 0) {
            IncodeWelcome.getInstance().getInterviewEventResultBus().onNext(InterviewEventKt.toInterviewEventResult(mEvent));
            int i3 = 78 / 0;
        } else {
            IncodeWelcome.getInstance().getInterviewEventResultBus().onNext(InterviewEventKt.toInterviewEventResult(mEvent));
        }
        int i4 = phaseIndex + 119;
        phaseCounter = i4 % 128;
    }

    /**
     * Checks the interview code with the stored token; nothing is stored locally.
     */
    public Observable<ResponseSuccess> verifyInterviewCode(String interviewCode) {
        int i2 = phaseCounter + 113;
        phaseIndex = i2 % 128;
        Observable<ResponseSuccess> observable = remoteDataSource.verifyInterview(getToken(), interviewCode);
        int i4 = phaseIndex + 105;
        phaseCounter = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return observable;
    }


    /**
     * Asks the server for an interview code. The code arrives in the response; this class does not
     * store it.
     */
    public Observable<ResponseGenerateInterviewCode> generateInterviewCode() {
        int i1 = phaseIndex + 117;
        phaseCounter = i1 % 128;
        Observable<ResponseGenerateInterviewCode> observable = remoteDataSource.generateInterviewCode(getToken());
        int i3 = phaseIndex + 11;
        phaseCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return observable;
    }

    public Observable<ResponseVerifyFace> verifyFace(String faceImage) {
        // When shouldResumeOnboarding() holds, face verification waits until resumeOnboarding()
        // emits. The flatMap then passes this, faceImage and the start response to dispatch,
        // which leads to verifyFaceAfterResume. Nothing is sent to remoteDataSource on this
        // branch.
        if (!!needsResume()) {
            int i1 = phaseCounter + 33;
            phaseIndex = i1 % 128;
            // Resume onboarding first, then retry through verifyFaceAfterResume
            return resumeOnboarding()
                    .flatMap(start -> (ObservableSource) dispatch(new Object[]{this, faceImage, start}, 564985659,
                    -564985646, System.identityHashCode(this)));
        }
        // The interview id is sent with the token. Exceptions thrown while building the request
        // are logged and returned as an error Observable.
        Observable<ResponseVerifyFace> observable;
        try {
            observable = remoteDataSource.verifyFace(getToken(), faceImage, getInterviewId());
        } catch (Exception e) {
            int[] encoded = {2094852288, -473264853, 933705726, 1874019754, -1434925501, 950192768, 383786707, -420329099,
                    -1277670452, 1031988405, -1100946770, -2081987017};
            float complexToFloat = TypedValue.complexToFloat(0);
            int i1 = 22 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] args = new Object[1];
            decodeBlocks(encoded, i1, args);
            Timber.e(e, ((String) args[0]).intern());
            return Observable.error(e);
        }
        int i1 = phaseCounter + 91;
        phaseIndex = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    // Retries verifyFace once onboarding has been resumed
    private static Object verifyFaceAfterResume(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        String faceImage = (String) args[1];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
        int i1 = phaseIndex + 3;
        phaseCounter = i1 % 128;
        Observable<ResponseVerifyFace> observable;
        if (i1 % 2 == 0) {
            observable = repository.verifyFace(faceImage);
            int i2 = 11 / 0;
        } else {
            observable = repository.verifyFace(faceImage);
        }
        int i2 = phaseIndex + 117;
        phaseCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Reads the flow configuration with the stored token, without a resume step.
     */
    public Observable<ResponseFlowConfiguration> fetchFlowConfiguration() {
        int i1 = phaseCounter + 19;
        phaseIndex = i1 % 128;
        Observable<ResponseFlowConfiguration> observable = remoteDataSource.fetchFlowConfiguration(getToken());
        int i3 = phaseCounter + 35;
        phaseIndex = i3 % 128;
        return observable;
    }

    /**
     * Reads flow indexes with the stored token; the response is passed through unchanged.
     */
    public Observable<ResponseFlowIndexes> fetchFlowIndexes() {
        int i1 = phaseCounter + 11;
        phaseIndex = i1 % 128;
        Observable<ResponseFlowIndexes> observable = remoteDataSource.fetchFlowIndexes(getToken());
        int i3 = phaseCounter + 29;
        phaseIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Uses the API key instead of the session token, so it can run before any interview exists.
     */
    @Deprecated
    public Observable<ResponseFetchAllFlows> fetchAllFlows(String apiKey) {
        int i1 = phaseCounter + 17;
        phaseIndex = i1 % 128;
        Observable<ResponseFetchAllFlows> flows = remoteDataSource.fetchAllFlows(apiKey);
        int i3 = phaseCounter + 73;
        phaseIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return flows;
    }

    /**
     * Also keyed by API key and flow id alone; no session state is read.
     */
    @Deprecated
    public Observable<Flow> fetchFlow(String apiKey, String flowId) {
        int i1 = phaseCounter + 107;
        phaseIndex = i1 % 128;
        Observable<Flow> observable = remoteDataSource.fetchFlow(apiKey, flowId);
        int i3 = phaseCounter + 125;
        phaseIndex = i3 % 128;
        return observable;
    }

    /**
     * Uses the token parameter rather than the stored one. page, pageSize and filter are passed
     * through without checks.
     */
    public Observable<List<Workflow>> fetchWorkflows(String token, int page, int pageSize, String filter) {
        int i3 = phaseIndex + 53;
        phaseCounter = i3 % 128;
        Observable<List<Workflow>> observable = remoteDataSource.fetchWorkflows(token, page, pageSize, filter);
        int i5 = phaseCounter + 95;
        phaseIndex = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Fetches the workflow's root node with the stored token.
     */
    public Observable<ResponseWorkflowNode> getWorkflowRootNode() {
        int i1 = phaseIndex + 115;
        phaseCounter = i1 % 128;
        Observable<ResponseWorkflowNode> observable = remoteDataSource.getWorkflowRootNode(getToken());
        int i3 = phaseCounter + 13;
        phaseIndex = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Asks the server to process the current workflow node with the stored token.
     */
    public Observable<ResponseWorkflowNode> processWorkflowNode() {
        int i1 = phaseCounter + 35;
        phaseIndex = i1 % 128;
        Observable<ResponseWorkflowNode> node = remoteDataSource.processWorkflowNode(getToken());
        int i3 = phaseCounter + 83;
        phaseIndex = i3 % 128;
        return node;
    }

    public Observable<ResponseRegions> fetchRegions() {
        int i1 = phaseCounter + 77;
        phaseIndex = i1 % 128;
        Object[] args = new Object[1];
        // args[0] is assigned inside the identityHashCode argument, so the array already holds
        // remoteDataSource when dispatch runs. That source instance is the call's only argument.
        Observable observable = (Observable) RemoteDataSource.dispatch(args, -1653893440, 1653893447,
                System.identityHashCode(args[0] = remoteDataSource));
        int i3 = phaseIndex + 39;
        phaseCounter = i3 % 128;
        return observable;
    }

    /**
     * Pairs the fetched summary with the given result; result itself goes through map unchanged.
     */
    public Observable<Pair<IdProcessResult, ResponseIdSummary>> fetchIdSummary(IdProcessResult result) {
        if (!needsResume()) {
            Observable observable = remoteDataSource.getIdSummary(getToken()).map(summary -> {
                Pair pair = new Pair<>(result, summary);
                int i3 = phaseCounter + 91;
                phaseIndex = i3 % 128;
                return pair;
            });
            int i1 = phaseCounter + 33;
            phaseIndex = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            return observable;
        }
        int i1 = phaseCounter + 45;
        phaseIndex = i1 % 128;
        if (i1 % 2 != 0) {
            resumeOnboarding()
                    .flatMap(start -> (ObservableSource) dispatch(new Object[]{this, result, start},
                    968904060, -968904052, System.identityHashCode(this)));
            throw null;
        }
        // Resume onboarding first, then retry through fetchIdSummaryAfterResume
        return resumeOnboarding()
                .flatMap(start -> (ObservableSource) dispatch(new Object[]{this, result, start}, 968904060,
                -968904052, System.identityHashCode(this)));
    }

    // Retries fetchIdSummary once onboarding has been resumed
    private static Object fetchIdSummaryAfterResume(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        IdProcessResult result = (IdProcessResult) args[1];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
        int i1 = phaseIndex + 43;
        phaseCounter = i1 % 128;
        if (i1 % 2 == 0) {
            repository.fetchIdSummary(result);
            throw null;
        }
        return repository.fetchIdSummary(result);
    }

    /**
     * Read from the local source on each call; setModelAndLibsPath writes the same value.
     */
    public String getModelAndLibsPath() {
        int i1 = phaseCounter + 91;
        phaseIndex = i1 % 128;
        String path = localDataSource.getModelAndLibsPath();
        int i3 = phaseCounter + 43;
        phaseIndex = i3 % 128;
        return path;
    }

    /**
     * Stores the model and library path in the local source for later reads by
     * getModelAndLibsPath.
     */
    public void setModelAndLibsPath(String path) {
        int i1 = phaseCounter + 107;
        phaseIndex = i1 % 128;
        if (i1 % 2 != 0) {
            localDataSource.setModelAndLibsPath(path);
            ((Object) null).hashCode();
            throw null;
        }
        localDataSource.setModelAndLibsPath(path);
        int i2 = phaseIndex + 125;
        phaseCounter = i2 % 128;
    }

    /**
     * Read through LocalDataSource.dispatch with the source as the only array element.
     */
    public List<TemplateModel> getAllTemplates() {
        int i1 = phaseCounter + 55;
        phaseIndex = i1 % 128;
        Object[] args = new Object[1];
        List list = (List) LocalDataSource.dispatch(args, 1603984828, -1603984817,
                System.identityHashCode(args[0] = localDataSource));
        int i3 = phaseIndex + 19;
        phaseCounter = i3 % 128;
        return list;
    }

    /**
     * Returns whatever template the local source holds; this class does not cache it.
     */
    public TemplateModel getTemplate() {
        int i1 = phaseCounter + 25;
        phaseIndex = i1 % 128;
        int i2 = i1 % 2;
        LocalDataSource source = localDataSource;
        if (i2 != 0) {
            source.getTemplate();
            throw null;
        }
        return source.getTemplate();
    }

    /**
     * Local overload: stores face info on the device and is unrelated to the remote addFace.
     */
    public void addFace(FaceInfo faceInfo) {
        int i1 = phaseIndex + 31;
        phaseCounter = i1 % 128;
        if (i1 % 2 == 0) {
            localDataSource.addFace(faceInfo);
            ((Object) null).hashCode();
            throw null;
        }
        localDataSource.addFace(faceInfo);
    }

    /**
     * Removes the locally stored face with this id.
     */
    public void removeFace(String id) {
        int i1 = phaseIndex + 25;
        phaseCounter = i1 % 128;
        if (i1 % 2 == 0) {
            localDataSource.removeFace(id);
            throw null;
        }
        localDataSource.removeFace(id);
        int i2 = phaseIndex + 63;
        phaseCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Hands the whole list to the local source, which decides whether it replaces or merges.
     */
    public void setFaces(List<FaceInfo> list) {
        int i1 = phaseCounter + 51;
        phaseIndex = i1 % 128;
        localDataSource.setFaces(list);
        int i3 = phaseCounter + 31;
        phaseIndex = i3 % 128;
    }

    /**
     * Returns the local source's Maybe as it is, so emptiness handling is up to that source.
     */
    public Maybe<List<FaceInfo>> getFaces() {
        int i1 = phaseIndex + 1;
        phaseCounter = i1 % 128;
        int i2 = i1 % 2;
        LocalDataSource source = localDataSource;
        if (i2 == 0) {
            source.getFaces();
            throw null;
        }
        Maybe<List<FaceInfo>> maybe = source.getFaces();
        int i3 = phaseIndex + 95;
        phaseCounter = i3 % 128;
        return maybe;
    }

    /**
     * Looked up through LocalDataSource.dispatch with source and customer id, in that order.
     */
    public Maybe<List<FaceInfo>> getFacesByCustomerId(String customerId) {
        int i1 = phaseCounter + 109;
        phaseIndex = i1 % 128;
        int i2 = i1 % 2;
        Object[] args = new Object[2];
        LocalDataSource source = (LocalDataSource) (args[0] = localDataSource);
        args[1] = customerId;
        int identityHashCode = System.identityHashCode(source);
        if (i2 != 0) {
            Maybe maybe = (Maybe) LocalDataSource.dispatch(args, -346773884, 346773884, identityHashCode);
            ((Object) null).hashCode();
            throw null;
        }
        Maybe maybe = (Maybe) LocalDataSource.dispatch(args, -346773884, 346773884, identityHashCode);
        int i3 = phaseCounter + 13;
        phaseIndex = i3 % 128;
        return maybe;
    }

    /**
     * count and random are forwarded; the server chooses the questions.
     */
    public Observable<ResponseVideoSelfieQuestions> getQuestionAndAnswer(int count, boolean random) {
        int i2 = phaseIndex + 73;
        phaseCounter = i2 % 128;
        Observable<ResponseVideoSelfieQuestions> observable = remoteDataSource.getVideoSelfieQuestions(getToken(), count, random);
        int i4 = phaseCounter + 35;
        phaseIndex = i4 % 128;
        return observable;
    }

    public Observable<ResponseSuccess> addSpeech(File file) {
        int i1 = phaseCounter + 105;
        phaseIndex = i1 % 128;
        // dispatch reads its arguments by position: args[0] is the remote source, args[1] the
        // session token and args[2] the file. Any change must keep this order.
        Object[] args = new Object[3];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = file;
        Observable observable = (Observable) RemoteDataSource.dispatch(args, 856716420, -856716417,
                System.identityHashCode(source));
        int i3 = phaseIndex + 77;
        phaseCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return observable;
    }

    /**
     * In submit-only mode a plain Object is emitted instead of a ResponseSignature, which is why
     * the return type is a wildcard.
     */
    public Observable<?> getEventsSignature() {
        int i1 = phaseCounter + 67;
        phaseIndex = i1 % 128;
        if (i1 % 2 != 0) {
            isSubmitOnlyMode();
            throw null;
        }
        if (isSubmitOnlyMode()) {
            return Observable.just(new Object());
        }
        Observable<ResponseSignature> observable = remoteDataSource.getEventsSignature(getToken());
        int i2 = phaseCounter + 107;
        phaseIndex = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Uploads the signature file and reports progress to the listener. The resume branch re-enters
     * this method with the same file and listener.
     */
    public Observable<ResponseSuccess> sendSignature(File file,
            UploadProgressRequestBody.UploadProgressListener uploadProgressListener) {
        if (!!needsResume()) {
            int i1 = phaseCounter + 111;
            phaseIndex = i1 % 128;
            if (i1 % 2 != 0) {
                resumeOnboarding().flatMap(start -> {
                    int i3 = phaseCounter + 119;
                    phaseIndex = i3 % 128;
                    if (i3 % 2 != 0) {
                        sendSignature(file, uploadProgressListener);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return sendSignature(file, uploadProgressListener);
                });
                throw null;
            }
            return resumeOnboarding().flatMap(start -> {
                int i3 = phaseCounter + 119;
                phaseIndex = i3 % 128;
                if (i3 % 2 != 0) {
                    sendSignature(file, uploadProgressListener);
                    ((Object) null).hashCode();
                    throw null;
                }
                return sendSignature(file, uploadProgressListener);
            });
        }
        Observable<ResponseSuccess> observable = remoteDataSource.sendSignature(getToken(), file, uploadProgressListener);
        int i1 = phaseCounter + 29;
        phaseIndex = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Adds the customer to the named queue using the stored token.
     */
    public Observable<ResponseAddToQueue> addCustomerToInterviewQueue(String queueName) {
        int i1 = phaseIndex + 93;
        phaseCounter = i1 % 128;
        Observable<ResponseAddToQueue> observable = remoteDataSource.addToQueue(getToken(), queueName);
        int i3 = phaseIndex + 11;
        phaseCounter = i3 % 128;
        return observable;
    }

    /**
     * Reads the queue position through RemoteDataSource.dispatch with source, token and queue
     * name.
     */
    public Observable<ResponseGetCustomerQueuePosition> getCustomerInterviewPosition(String queueName) {
        int i1 = phaseCounter + 53;
        phaseIndex = i1 % 128;
        Object[] args = new Object[3];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = queueName;
        Observable observable = (Observable) RemoteDataSource.dispatch(args, 1996934280, -1996934270,
                System.identityHashCode(source));
        int i3 = phaseIndex + 13;
        phaseCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Poll count for getResults: its filter increments it and doOnTerminate resets it. There is
     * one field per instance, so two concurrent polls on the same repository share it.
     */
    private int status;

    /**
     * Fetches interviewer info through RemoteDataSource.dispatch with source and token.
     */
    public Observable<ResponseGetInterviewerInfo> getInterviewerInfo() {
        int step = phaseCounter + 113;
        phaseIndex = step % 128;
        Object[] args = new Object[2];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        Observable observable = (Observable) RemoteDataSource.dispatch(args, 2033974865, -2033974865,
                System.identityHashCode(source));
        int nextStep = phaseIndex + 59;
        phaseCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Without addToRecord the results are fetched once. With it, the manual-correction check is
     * polled until it reports finished or the poll count hits its limit, and only then are the
     * results fetched.
     */
    public Observable<ResponseResults> getResults(boolean addToRecord) {
        int step = phaseCounter + 55;
        phaseIndex = step % 128;
        if (!needsResume()) {
            if (addToRecord) {
                // Polling runs on the io scheduler. If each poll advanced status by one, reaching
                // 7 polls would take six 3-second delays, about 18 seconds plus request time.
                return remoteDataSource.checkManualCorrectionFinished(getToken())
                        .subscribeOn(Schedulers.io())
                        // If the response isn't ready, poll again after a delay until it is
                        .repeatWhen(completions -> (ObservableSource) dispatch(new Object[]{completions},
                                1674798394, -1674798394, (int) System.currentTimeMillis()))
                        .takeUntil(finished -> {
                            int tick = phaseIndex + 85;
                            phaseCounter = tick % 128;
                            // An unfinished response ends the repetition only once status has
                            // reached the limit.
                            if (!finished.isFinished()) {
                                int retryTick = phaseCounter + 3;
                                phaseIndex = retryTick % 128;
                                int retryOdd = retryTick % 2;
                                int polls = status;
                                if (retryOdd != 0 ? polls != 28 : polls != 7) {
                                    return false;
                                }
                            }
                            return true;
                        })
                        .filter(finished -> {
                            // Lets through only a finished response or the one at the limit, so
                            // fetchResults runs once a poll sequence ends.
                            int tick = phaseCounter + 103;
                            phaseIndex = tick % 128;
                            if (tick % 2 != 0) {
                                status = status;
                                if (finished.isFinished()) {
                                    return true;
                                }
                            } else {
                                status++;
                                if (finished.isFinished()) {
                                    return true;
                                }
                            }
                            int retryTick = phaseIndex + 105;
                            int wrapped = retryTick % 128;
                            phaseCounter = wrapped;
                            int retryOdd = retryTick % 2;
                            int polls = status;
                            if (retryOdd == 0 ? polls != 8 : polls != 7) {
                                wrapped += 73;
                                phaseIndex = wrapped % 128;
                                if (wrapped % 2 != 0) {
                                    int overflow = 99 / 0;
                                }
                                return false;
                            }
                            return true;
                        })
                        .flatMap(finished -> {
                            int tick = phaseCounter + 101;
                            phaseIndex = tick % 128;
                            if (tick % 2 != 0) {
                                remoteDataSource.fetchResults(getToken());
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // The token is read when this flatMap runs, after polling ends, so a
                            // token changed during polling is the one used.
                            Observable<ResponseResults> results = remoteDataSource.fetchResults(getToken());
                            int nextTick = phaseCounter + 81;
                            phaseIndex = nextTick % 128;
                            if (nextTick % 2 != 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            return results;
                        })
                        .doOnTerminate(() -> {
                            // Resets status when the chain completes or errors, so the next
                            // getResults starts counting again.
                            int tick = phaseCounter + 99;
                            phaseIndex = tick % 128;
                            status = tick % 2 != 0 ? 1 : 0;
                        });
            }
            return remoteDataSource.fetchResults(getToken());
        }
        int resumeStep = phaseCounter + 7;
        phaseIndex = resumeStep % 128;
        return resumeOnboarding().flatMap(start -> {
            int tick = phaseCounter + 37;
            phaseIndex = tick % 128;
            Observable<ResponseResults> results = getResults(addToRecord);
            int nextTick = phaseCounter + 73;
            phaseIndex = nextTick % 128;
            return results;
        });
    }

    // Reached through dispatch; delays each resubscription of the polling chain by three seconds.
    private static Object delayRepeat(Object[] args) {
        Observable completions = (Observable) args[0];
        int step = phaseIndex + 75;
        phaseCounter = step % 128;
        // Each completion is delayed rather than dropped, so repeatWhen resubscribes to the check
        // three seconds after each completion.
        Observable delayed = completions.delay(3L, TimeUnit.SECONDS);
        int nextStep = phaseIndex + 121;
        phaseCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int overflow = 61 / 0;
        }
        return delayed;
    }

    /**
     * Checks whether manual correction has finished. The resume branch re-enters this method after
     * the token is stored.
     */
    public Observable<ResponseFinished> isManualCorrectionFinished() {
        int step = phaseCounter + 55;
        phaseIndex = step % 128;
        if (needsResume()) {
            int resumeStep = phaseIndex + 85;
            phaseCounter = resumeStep % 128;
            if (resumeStep % 2 == 0) {
                resumeOnboarding().flatMap(start -> {
                    int tick = phaseIndex + 59;
                    phaseCounter = tick % 128;
                    if (tick % 2 == 0) {
                        isManualCorrectionFinished();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    Observable<ResponseFinished> finished = isManualCorrectionFinished();
                    int nextTick = phaseIndex + 89;
                    phaseCounter = nextTick % 128;
                    return finished;
                });
                throw null;
            }
            return resumeOnboarding().flatMap(start -> {
                int tick = phaseIndex + 59;
                phaseCounter = tick % 128;
                if (tick % 2 == 0) {
                    isManualCorrectionFinished();
                    ((Object) null).hashCode();
                    throw null;
                }
                Observable<ResponseFinished> finished = isManualCorrectionFinished();
                int nextTick = phaseIndex + 89;
                phaseCounter = nextTick % 128;
                return finished;
            });
        }
        return remoteDataSource.checkManualCorrectionFinished(getToken());
    }

    /**
     * Approves the customer, fetches OCR data with the customer token from the response, applies
     * that data locally, and stores the customer token and UUID.
     */
    public Observable<ResponseApproveCustomer> approve(String enrollmentNumber) {
        if (needsResume()) {
            int step = phaseIndex + 77;
            phaseCounter = step % 128;
            Observable observable = resumeOnboarding()
                    .flatMap(start -> (ObservableSource) dispatch(new Object[]{this, enrollmentNumber, start},
                            1200272612, -1200272610, System.identityHashCode(this)));
            int nextStep = phaseCounter + 79;
            phaseIndex = nextStep % 128;
            if (nextStep % 2 != 0) {
                throw null;
            }
            return observable;
        }
        // The flatMap with a result selector keeps the approval response as the emitted item; the
        // OCR response is only applied, as a side effect.
        return remoteDataSource.approveCustomer(getToken(), enrollmentNumber)
                .flatMap(
                        response -> {
                            int tick = phaseCounter + 87;
                            phaseIndex = tick % 128;
                            int odd = tick % 2;
                            String customerToken = response.getCustomerToken();
                            if (odd != 0) {
                                fetchOCRData(customerToken);
                                throw null;
                            }
                            Observable<ResponseOCRData> ocrRequest = fetchOCRData(customerToken);
                            int nextTick = phaseCounter + 125;
                            phaseIndex = nextTick % 128;
                            return ocrRequest;
                        },
                        (response, d) -> {
                            int tick = phaseIndex + 47;
                            phaseCounter = tick % 128;
                            if (tick % 2 == 0) {
                                applyOcrData(d);
                                throw null;
                            }
                            applyOcrData(d);
                            int nextTick = phaseCounter + 33;
                            phaseIndex = nextTick % 128;
                            if (nextTick % 2 != 0) {
                                throw null;
                            }
                            return response;
                        }
                )
                .doOnNext(response -> {
                    int tick = phaseIndex + 31;
                    phaseCounter = tick % 128;
                    // Stored only after the OCR data have been applied, because doOnNext comes
                    // after the flatMap in the chain.
                    setCustomerToken(response.getCustomerToken());
                    setCustomerUUID(response.getUuid());
                    int nextTick = phaseCounter + 29;
                    phaseIndex = nextTick % 128;
                    if (nextTick % 2 != 0) {
                        int overflow = 15 / 0;
                    }
                });
    }

    // Reached through dispatch; retries the approval once onboarding has been resumed.
    private static Object approveAfterResume(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        String enrollmentNumber = (String) args[1];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
        int step = phaseIndex + 41;
        phaseCounter = step % 128;
        Observable<ResponseApproveCustomer> observable = repository.approve(enrollmentNumber);
        int nextStep = phaseCounter + 59;
        phaseIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * The images directory File is appended through its toString, then a decoded separator and a
     * decoded file name. Nothing checks whether the file exists.
     */
    public String getFrontIdFaceCropPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        byte key = (byte) (KeyEvent.keyCodeFromString("") + 100);
        int count = 1 - TextUtils.indexOf("", "");
        Object[] out = new Object[1];
        decryptString("", key, count, out);
        StringBuilder prefixed = builder.append(((String) out[0]).intern());
        byte nameKey = (byte) (43 - KeyEvent.getDeadChar(0, 0));
        int nameCount = 18 - View.getDefaultSize(0, 0);
        Object[] nameOut = new Object[1];
        decryptString("", nameKey, nameCount, nameOut);
        String path = prefixed.append(((String) nameOut[0]).intern()).toString();
        int step = phaseIndex + 41;
        phaseCounter = step % 128;
        if (step % 2 == 0) {
            int overflow = 96 / 0;
        }
        return path;
    }

    /**
     * Built the same way as the front face-crop path but with a different decoded file name, so
     * the two crops don't overwrite each other.
     */
    public String getFrontSecondIdFaceCropPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        byte key = (byte) (MotionEvent.axisFromString("") + 101);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int count = 1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        decryptString("", key, count, out);
        StringBuilder prefixed = builder.append(((String) out[0]).intern());
        int[] data = {};
        int nameCount = 25 - Color.argb(0, 0, 0, 0);
        Object[] nameOut = new Object[1];
        decodeBlocks(data, nameCount, nameOut);
        String path = prefixed.append(((String) nameOut[0]).intern()).toString();
        int step = phaseIndex + 11;
        phaseCounter = step % 128;
        return path;
    }

    /**
     * Path of the cropped selfie. The two segments are decoded again on every call, not cached.
     */
    public String getCroppedSelfiePath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        float length = PointF.length(0.0F, 0.0F);
        byte key = (byte) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 100);
        int count = (ViewConfiguration.getTouchSlop() >> 8) + 1;
        Object[] out = new Object[1];
        decryptString("", key, count, out);
        StringBuilder prefixed = builder.append(((String) out[0]).intern());
        int[] data = {};
        int nameCount = 6 - TextUtils.getCapsMode("", 0, 0);
        Object[] nameOut = new Object[1];
        decodeBlocks(data, nameCount, nameOut);
        String path = prefixed.append(((String) nameOut[0]).intern()).toString();
        int step = phaseCounter + 17;
        phaseIndex = step % 128;
        if (step % 2 != 0) {
            int overflow = 98 / 0;
        }
        return path;
    }

    /**
     * Full-frame selfie path in the images directory. clearSessionData deletes the file kept
     * there.
     */
    public String getFullFrameSelfiePath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        byte key = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 100);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int count = currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1;
        Object[] out = new Object[1];
        decryptString("", key, count, out);
        StringBuilder prefixed = builder.append(((String) out[0]).intern());
        int[] data = {};
        int nameCount = (android.os.Process.myTid() >> 22) + 17;
        Object[] nameOut = new Object[1];
        decodeBlocks(data, nameCount, nameOut);
        String path = prefixed.append(((String) nameOut[0]).intern()).toString();
        int step = phaseIndex + 17;
        phaseCounter = step % 128;
        return path;
    }

    /**
     * NFC selfie path. The separator is decoded by decryptString and the name by decodeBlocks, as
     * in the other getters.
     */
    public String getNfcSelfiePath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        byte key = (byte) (Drawable.resolveOpacity(0, 0) + 100);
        int count = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
        Object[] out = new Object[1];
        decryptString("", key, count, out);
        StringBuilder prefixed = builder.append(((String) out[0]).intern());
        int[] data = {};
        int nameCount = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 10;
        Object[] nameOut = new Object[1];
        decodeBlocks(data, nameCount, nameOut);
        String path = prefixed.append(((String) nameOut[0]).intern()).toString();
        int step = phaseIndex + 73;
        phaseCounter = step % 128;
        return path;
    }

    /**
     * Video selfie path. It sits directly in the images directory, so clearSessionData's loop
     * covers it.
     */
    public String getVideoSelfiePath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        byte key = (byte) (100 - (ViewConfiguration.getTouchSlop() >> 8));
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int count = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 1;
        Object[] out = new Object[1];
        decryptString("", key, count, out);
        StringBuilder prefixed = builder.append(((String) out[0]).intern());
        int[] data = {};
        int nameCount = TextUtils.indexOf("", "", 0) + 15;
        Object[] nameOut = new Object[1];
        decodeBlocks(data, nameCount, nameOut);
        String path = prefixed.append(((String) nameOut[0]).intern()).toString();
        int step = phaseIndex + 13;
        phaseCounter = step % 128;
        return path;
    }

    /**
     * Temporary video selfie path, kept separate from the final video selfie path.
     */
    public String getVideoSelfieTempPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        byte key = (byte) (TextUtils.lastIndexOf("", '0', 0) + 101);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int count = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
        Object[] out = new Object[1];
        decryptString("", key, count, out);
        StringBuilder prefixed = builder.append(((String) out[0]).intern());
        int[] data = {};
        int nameCount = TextUtils.lastIndexOf("", '0', 0) + 24;
        Object[] nameOut = new Object[1];
        decodeBlocks(data, nameCount, nameOut);
        String path = prefixed.append(((String) nameOut[0]).intern()).toString();
        int step = phaseCounter + 71;
        phaseIndex = step % 128;
        return path;
    }

    /**
     * Selfie image path for the video selfie flow, under the images directory.
     */
    public String getVsSelfiePath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        byte key = (byte) (100 - TextUtils.getCapsMode("", 0, 0));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int count = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
        Object[] out = new Object[1];
        decryptString("", key, count, out);
        StringBuilder prefixed = builder.append(((String) out[0]).intern());
        int[] data = {};
        int nameCount = 9 - (android.os.Process.myPid() >> 22);
        Object[] nameOut = new Object[1];
        decodeBlocks(data, nameCount, nameOut);
        String path = prefixed.append(((String) nameOut[0]).intern()).toString();
        int step = phaseIndex + 103;
        phaseCounter = step % 128;
        return path;
    }

    /**
     * Front ID image path for the video selfie flow.
     */
    public String getVsIdFrontPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        byte key = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 100);
        int count = View.resolveSizeAndState(0, 0, 0) + 1;
        Object[] out = new Object[1];
        decryptString("", key, count, out);
        StringBuilder prefixed = builder.append(((String) out[0]).intern());
        int[] data = {};
        int nameCount = TextUtils.indexOf("", "", 0, 0) + 11;
        Object[] nameOut = new Object[1];
        decodeBlocks(data, nameCount, nameOut);
        String path = prefixed.append(((String) nameOut[0]).intern()).toString();
        int step = phaseCounter + 57;
        phaseIndex = step % 128;
        return path;
    }

    /**
     * Set from start responses in startOnboarding and resumeOnboarding; getOptInCompanyName
     * returns it.
     */
    private String optInCompanyName;
    /**
     * In-memory flag read by isSkipGlareBackId; it starts false on each new instance.
     */
    private boolean skipGlareBackId;


    /**
     * Back ID image path for the video selfie flow, built like the other getters.
     */
    public String getVsIdBackPath() {
        StringBuilder path = new StringBuilder().append(getImagesDirectory());
        byte seed = (byte) (100 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 1;
        Object[] decoded = new Object[1];
        decryptString("", seed, offset, decoded);
        // appends two decoded segments to the images directory
        StringBuilder withPrefix = path.append(((String) decoded[0]).intern());
        int[] codes = {};
        int codesSeed = TextUtils.getTrimmedLength("") + 10;
        Object[] decodedSuffix = new Object[1];
        decodeBlocks(codes, codesSeed, decodedSuffix);
        String result = withPrefix.append(((String) decodedSuffix[0]).intern()).toString();
        int step = phaseIndex + 61;
        phaseCounter = step % 128;
        return result;
    }

    /**
     * Document image path for the video selfie flow.
     */
    public String getVsDocumentPath() {
        StringBuilder path = new StringBuilder().append(getImagesDirectory());
        byte seed = (byte) (MotionEvent.axisFromString("") + 101);
        int offset = TextUtils.indexOf("", "") + 1;
        Object[] decoded = new Object[1];
        decryptString("", seed, offset, decoded);
        StringBuilder withPrefix = path.append(((String) decoded[0]).intern());
        int[] codes = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int codesSeed = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 10;
        Object[] decodedSuffix = new Object[1];
        decodeBlocks(codes, codesSeed, decodedSuffix);
        String result = withPrefix.append(((String) decodedSuffix[0]).intern()).toString();
        int step = phaseIndex + 21;
        phaseCounter = step % 128;
        return result;
    }

    /**
     * Audio file path for the video selfie flow; its file name is also decoded on every call.
     */
    public String getVsAudioPath() {
        StringBuilder path = new StringBuilder().append(getImagesDirectory());
        byte seed = (byte) (View.resolveSize(0, 0) + 100);
        int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
        Object[] decoded = new Object[1];
        decryptString("", seed, offset, decoded);
        StringBuilder withPrefix = path.append(((String) decoded[0]).intern());
        int[] codes = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int codesSeed = 9 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] decodedSuffix = new Object[1];
        decodeBlocks(codes, codesSeed, decodedSuffix);
        String result = withPrefix.append(((String) decodedSuffix[0]).intern()).toString();
        int step = phaseIndex + 37;
        phaseCounter = step % 128;
        return result;
    }

    /**
     * Voice-consent selfie path. Unlike most getters, both segments come from decryptString.
     */
    public String getVsVoiceConsentSelfiePath() {
        StringBuilder path = new StringBuilder().append(getImagesDirectory());
        byte seed = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 100);
        int offset = 1 - Color.green(0);
        Object[] decoded = new Object[1];
        decryptString("", seed, offset, decoded);
        StringBuilder withPrefix = path.append(((String) decoded[0]).intern());
        byte suffixSeed = (byte) (23 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        int suffixOffset = 71 - AndroidCharacter.getMirror('0');
        Object[] decodedSuffix = new Object[1];
        decryptString("", suffixSeed, suffixOffset, decodedSuffix);
        String result = withPrefix.append(((String) decodedSuffix[0]).intern()).toString();
        int step = phaseIndex + 21;
        phaseCounter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * The path getters and clearSessionData's file deletion all use this directory, read fresh
     * from the local source on every call.
     */
    public File getImagesDirectory() {
        int step = phaseIndex + 53;
        phaseCounter = step % 128;
        File imagesDirectory = this.localDataSource.getImagesDirectory();
        int nextStep = phaseIndex + 87;
        phaseCounter = nextStep % 128;
        return imagesDirectory;
    }

    public File getScreenRecordingsDirectory() {
        int step = phaseCounter + 103;
        phaseIndex = step % 128;
        Object[] args = new Object[1];
        // indirect call through the data source's dispatcher
        File file = (File) LocalDataSource.dispatch(args, -2140286112, 2140286126,
                System.identityHashCode(args[0] = this.localDataSource));
        int nextStep = phaseIndex + 11;
        phaseCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int fault = 66 / 0;
        }
        return file;
    }

    /**
     * Internal images directory from the local source, separate from getImagesDirectory.
     */
    public File getInternalImagesDirectory() {
        int step = phaseIndex + 95;
        phaseCounter = step % 128;
        int parity = step % 2;
        File internalImagesDirectory = this.localDataSource.getInternalImagesDirectory();
        if (parity == 0) {
            int fault = 70 / 0;
        }
        int nextStep = phaseIndex + 109;
        phaseCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int fault = 44 / 0;
        }
        return internalImagesDirectory;
    }

    /**
     * Downloads directory as reported by the local source.
     */
    public File getDownloadsDirectory() {
        int step = phaseCounter + 77;
        phaseIndex = step % 128;
        int parity = step % 2;
        LocalDataSource source = this.localDataSource;
        if (parity != 0) {
            source.getDownloadsDirectory();
            ((Object) null).hashCode();
            throw null;
        }
        return source.getDownloadsDirectory();
    }

    //Region Interview
    public String getInterviewId() {
        // Read through LocalDataSource.dispatch. needsResume calls this before many requests, so
        // its value decides whether a resume happens.
        int step = phaseCounter + 55;
        phaseIndex = step % 128;
        Object[] args = new Object[1];
        String interviewId = (String) LocalDataSource.dispatch(args, -734242130, 734242137,
                System.identityHashCode(args[0] = this.localDataSource));
        int nextStep = phaseIndex + 77;
        phaseCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return interviewId;
    }

    /**
     * Written by start responses and cleared by clearSessionData; a non-null value with no token
     * leads to a resume.
     */
    public void setInterviewId(String str) {
        int step = phaseCounter + 67;
        phaseIndex = step % 128;
        this.localDataSource.setInterviewId(str);
        int nextStep = phaseIndex + 99;
        phaseCounter = nextStep % 128;
    }

    /**
     * Sent by resumeOnboarding when reopening the interview.
     */
    public String getExternalId() {
        int step = phaseIndex + 89;
        phaseCounter = step % 128;
        int parity = step % 2;
        LocalDataSource source = this.localDataSource;
        if (parity == 0) {
            source.getExternalId();
            ((Object) null).hashCode();
            throw null;
        }
        return source.getExternalId();
    }

    /**
     * Stored through LocalDataSource.dispatch with source and value.
     */
    public void setExternalId(String str) {
        int step = phaseCounter + 77;
        phaseIndex = step % 128;
        Object[] args = new Object[2];
        LocalDataSource source = (LocalDataSource) (args[0] = this.localDataSource);
        args[1] = str;
        LocalDataSource.dispatch(args, -93840798, 93840816, System.identityHashCode(source));
        int nextStep = phaseIndex + 55;
        phaseCounter = nextStep % 128;
    }

    /**
     * Also sent by resumeOnboarding, after the external id.
     */
    public String getExternalCustomerId() {
        int step = phaseCounter + 123;
        phaseIndex = step % 128;
        int parity = step % 2;
        String externalCustomerId = this.localDataSource.getExternalCustomerId();
        if (parity != 0) {
            int fault = 49 / 0;
        }
        return externalCustomerId;
    }

    /**
     * Stored in the local source for later resume requests.
     */
    public void setExternalCustomerId(String str) {
        int step = phaseIndex + 15;
        phaseCounter = step % 128;
        if (step % 2 == 0) {
            this.localDataSource.setExternalCustomerId(str);
            ((Object) null).hashCode();
            throw null;
        }
        this.localDataSource.setExternalCustomerId(str);
    }

    /**
     * Read from localDataSource on every call and never cached here, so a token stored by
     * resumeOnboarding is seen at once.
     */
    public String getToken() {
        int step = phaseCounter + 95;
        phaseIndex = step % 128;
        int parity = step % 2;
        LocalDataSource source = this.localDataSource;
        if (parity != 0) {
            source.getToken();
            throw null;
        }
        String token = source.getToken();
        int nextStep = phaseIndex + 45;
        phaseCounter = nextStep % 128;
        return token;
    }

    /**
     * Writes both this repository's local source and the static OnboardingLocalDataSource store,
     * keeping the two copies in step.
     */
    public void setToken(String str) {
        int step = phaseIndex + 41;
        phaseCounter = step % 128;
        if (step % 2 == 0) {
            this.localDataSource.setToken(str);
            ((Object) null).hashCode();
            throw null;
        }
        this.localDataSource.setToken(str);
        OnboardingLocalDataSource.saveToken(str);
        int nextStep = phaseCounter + 53;
        phaseIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int fault = 1 / 0;
        }
    }

    /**
     * Set by approve from the approval response and cleared by clearLocalData.
     */
    @Deprecated
    public String getCustomerToken() {
        int step = phaseCounter + 23;
        phaseIndex = step % 128;
        String customerToken = this.localDataSource.getCustomerToken();
        int nextStep = phaseIndex + 101;
        phaseCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int fault = 0 / 0;
        }
        return customerToken;
    }

    /**
     * Written through LocalDataSource.dispatch with source and value.
     */
    @Deprecated
    public void setCustomerToken(String str) {
        int step = phaseCounter + 109;
        phaseIndex = step % 128;
        if (step % 2 == 0) {
            Object[] args = new Object[2];
            LocalDataSource source = (LocalDataSource) (args[0] = this.localDataSource);
            args[1] = str;
            LocalDataSource.dispatch(args, -1880371968, 1880371985, System.identityHashCode(source));
            return;
        }
        Object[] args = new Object[2];
        LocalDataSource source = (LocalDataSource) (args[0] = this.localDataSource);
        args[1] = str;
        LocalDataSource.dispatch(args, -1880371968, 1880371985, System.identityHashCode(source));
        throw null;
    }

    /**
     * Interview token from the local source, separate from the session token that getToken
     * returns.
     */
    public String getInterviewToken() {
        int step = phaseIndex + 67;
        phaseCounter = step % 128;
        String interviewToken = this.localDataSource.getInterviewToken();
        int nextStep = phaseCounter + 43;
        phaseIndex = nextStep % 128;
        return interviewToken;
    }

    /**
     * Stores the interview token; clearSessionData does not touch it.
     */
    public void setInterviewToken(String str) {
        int step = phaseIndex + 65;
        phaseCounter = step % 128;
        if (step % 2 == 0) {
            this.localDataSource.setInterviewToken(str);
            int fault = 44 / 0;
        } else {
            this.localDataSource.setInterviewToken(str);
        }
    }

    /**
     * Interview session id read from the local source.
     */
    public String getInterviewSessionId() {
        int step = phaseCounter + 23;
        phaseIndex = step % 128;
        int parity = step % 2;
        String interviewSessionId = this.localDataSource.getInterviewSessionId();
        if (parity != 0) {
            int fault = 33 / 0;
        }
        int nextStep = phaseIndex + 71;
        phaseCounter = nextStep % 128;
        return interviewSessionId;
    }

    /**
     * Stores the interview session id in the local source.
     */
    public void setInterviewSessionId(String str) {
        int step = phaseIndex + 111;
        phaseCounter = step % 128;
        if (step % 2 == 0) {
            this.localDataSource.setInterviewSessionId(str);
            int fault = 38 / 0;
        } else {
            this.localDataSource.setInterviewSessionId(str);
        }
    }

    /**
     * Interview code set from start responses and nulled by clearSessionData.
     */
    public String getInterviewCode() {
        int step = phaseIndex + 123;
        phaseCounter = step % 128;
        String interviewCode = this.localDataSource.getInterviewCode();
        int nextStep = phaseCounter + 23;
        phaseIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int fault = 24 / 0;
        }
        return interviewCode;
    }

    /**
     * Set from start responses alongside the token and interview id.
     */
    public void setInterviewCode(String str) {
        int step = phaseIndex + 99;
        phaseCounter = step % 128;
        this.localDataSource.setInterviewCode(str);
        int nextStep = phaseCounter + 7;
        phaseIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
    }
    //End Region Interview

    //Region configurations
    public boolean isOptInEnabled() {
        // In-memory opt-in flag set from start responses; it is not persisted by this class.
        int step = phaseCounter + 103;
        phaseIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return this.optInEnabled;
    }

    /**
     * Written by the start-response handlers in startOnboarding and resumeOnboarding.
     */
    public void setOptInEnabled(boolean z) {
        int step = phaseCounter + 119;
        int next = phaseIndex = step % 128;
        this.optInEnabled = z;
        int nextStep = next + 91;
        phaseCounter = nextStep % 128;
    }

    /**
     * In-memory flag, false until setSkipGlareBackId sets it.
     */
    public boolean isSkipGlareBackId() {
        int step = phaseCounter + 35;
        phaseIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return this.skipGlareBackId;
    }

    public void setSkipGlareBackId(boolean z) {
        int step = phaseCounter + 21;
        int next = step % 128;
        phaseIndex = next;
        if (step % 2 != 0) {
            this.skipGlareBackId = z;
            ((Object) null).hashCode();
            throw null;
        }
        this.skipGlareBackId = z;
        next += 35;
        phaseCounter = next % 128;
        if (next % 2 == 0) {
            int fault = 85 / 0;
        }
    }

    /**
     * Returns the opt-in company name from the latest start response, or null before one arrives.
     */
    public String getOptInCompanyName() {
        int step = phaseIndex + 25;
        int next = phaseCounter = step % 128;
        String str = this.optInCompanyName;
        int nextStep = next + 85;
        phaseIndex = nextStep % 128;
        return str;
    }

    /**
     * Written by the start-response handlers with the response's company name.
     */
    public void setOptInCompanyName(String str) {
        int step = phaseCounter + 101;
        phaseIndex = step % 128;
        if (step % 2 != 0) {
            this.optInCompanyName = str;
            int fault = 31 / 0;
        } else {
            this.optInCompanyName = str;
        }
    }

    //End Region

    public void setIdCic(String str) {
        int step = phaseCounter + 89;
        phaseIndex = step % 128;
        // Stored through LocalDataSource.dispatch; applyOcrData sets it from the OCR CIC and
        // clearOcrData nulls it.
        Object[] args = new Object[2];
        LocalDataSource source = (LocalDataSource) (args[0] = this.localDataSource);
        args[1] = str;
        LocalDataSource.dispatch(args, -1255586560, 1255586576, System.identityHashCode(source));
        int nextStep = phaseCounter + 117;
        phaseIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * CIC value read from the local source.
     */
    public String getIdCic() {
        int step = phaseCounter + 99;
        phaseIndex = step % 128;
        int parity = step % 2;
        String idCic = this.localDataSource.getIdCic();
        if (parity != 0) {
            int fault = 59 / 0;
        }
        return idCic;
    }

    /**
     * Primary full name; applyOcrDataSecondId also writes this same local field.
     */
    public String getFullName() {
        int step = phaseCounter + 77;
        phaseIndex = step % 128;
        String fullName = this.localDataSource.getFullName();
        int nextStep = phaseCounter + 53;
        phaseIndex = nextStep % 128;
        return fullName;
    }

    /**
     * Written by applyOcrData and cleared by clearOcrData.
     */
    public void setFullName(String str) {
        int step = phaseCounter + 3;
        phaseIndex = step % 128;
        this.localDataSource.setFullName(str);
        int nextStep = phaseCounter + 7;
        phaseIndex = nextStep % 128;
    }

    /**
     * Second-ID full name; the shown OCR code writes setFullName rather than this.
     */
    public String getFullNameSecondId() {
        int step = phaseCounter + 85;
        phaseIndex = step % 128;
        int parity = step % 2;
        String fullNameSecondId = this.localDataSource.getFullNameSecondId();
        if (parity != 0) {
            int fault = 74 / 0;
        }
        return fullNameSecondId;
    }

    /**
     * Stores the second-ID full name in its own local field.
     */
    public void setFullNameSecondId(String str) {
        int step = phaseCounter + 103;
        phaseIndex = step % 128;
        if (step % 2 != 0) {
            this.localDataSource.setFullNameSecondId(str);
            ((Object) null).hashCode();
            throw null;
        }
        this.localDataSource.setFullNameSecondId(str);
        int nextStep = phaseIndex + 111;
        phaseCounter = nextStep % 128;
    }

    /**
     * First name from the latest applied OCR data, first or second ID.
     */
    public String getFirstName() {
        int step = phaseIndex + 17;
        phaseCounter = step % 128;
        String firstName = this.localDataSource.getFirstName();
        int nextStep = phaseCounter + 57;
        phaseIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return firstName;
    }

    /**
     * Written by applyOcrData and cleared by clearOcrData.
     */
    public void setFirstName(String str) {
        int step = phaseCounter + 21;
        phaseIndex = step % 128;
        this.localDataSource.setFirstName(str);
        int nextStep = phaseCounter + 33;
        phaseIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int fault = 27 / 0;
        }
    }

    public String getMiddleName() {
        int step = phaseIndex + 117;
        phaseCounter = step % 128;
        String middleName = this.localDataSource.getMiddleName();
        int nextStep = phaseCounter + 113;
        phaseIndex = nextStep % 128;
        return middleName;
    }

    public void setMiddleName(String str) {
        int step = phaseCounter + 57;
        phaseIndex = step % 128;
        if (step % 2 != 0) {
            this.localDataSource.setMiddleName(str);
            ((Object) null).hashCode();
            throw null;
        }
        this.localDataSource.setMiddleName(str);
        int nextStep = phaseIndex + 89;
        phaseCounter = nextStep % 128;
    }


    /**
     * Last name read from the local source.
     */
    public String getLastName() {
        int i1 = phaseIndex + 53;
        phaseCounter = i1 % 128;
        int i2 = i1 % 2;
        LocalDataSource source = localDataSource;
        if (i2 == 0) {
            source.getLastName();
            throw null;
        }
        return source.getLastName();
    }

    /**
     * Written by applyOcrData and cleared by clearOcrData.
     */
    public void setLastName(String str) {
        int i1 = phaseCounter + 9;
        phaseIndex = i1 % 128;
        if (i1 % 2 != 0) {
            localDataSource.setLastName(str);
            int i2 = 97 / 0;
        } else {
            localDataSource.setLastName(str);
        }
    }

    /**
     * Written by applyOcrData; applyOcrDataSecondId writes it through dispatch instead.
     */
    public void setGivenNameMrz(String str) {
        int i1 = phaseCounter + 51;
        phaseIndex = i1 % 128;
        if (i1 % 2 != 0) {
            localDataSource.setGivenNameMrz(str);
            throw null;
        }
        localDataSource.setGivenNameMrz(str);
        int i2 = phaseIndex + 31;
        phaseCounter = i2 % 128;
    }

    public void setLastNameMrz(String str) {
        int i1 = phaseCounter + 3;
        phaseIndex = i1 % 128;
        if (i1 % 2 != 0) {
            localDataSource.setLastNameMrz(str);
            ((Object) null).hashCode();
            throw null;
        }
        localDataSource.setLastNameMrz(str);
        int i2 = phaseCounter + 93;
        phaseIndex = i2 % 128;
    }

    /**
     * Read through LocalDataSource.dispatch with the source as the only element.
     */
    public String getGivenNameMrz() {
        int i1 = phaseIndex + 89;
        phaseCounter = i1 % 128;
        Object[] objArr = new Object[1];
        String str = (String) LocalDataSource.dispatch(objArr, -968226565, 968226590,
                System.identityHashCode(objArr[0] = localDataSource));
        int i3 = phaseCounter + 55;
        phaseIndex = i3 % 128;
        return str;
    }

    public String getLastNameMrz() {
        int i1 = phaseIndex + 115;
        phaseCounter = i1 % 128;
        String str = localDataSource.getLastNameMrz();
        int i3 = phaseIndex + 107;
        phaseCounter = i3 % 128;
        return str;
    }

    /**
     * Primary birth date; the second ID uses getBirthDateSecondId.
     */
    public String getBirthDate() {
        int i1 = phaseIndex + 63;
        phaseCounter = i1 % 128;
        String str = localDataSource.getBirthDate();
        int i3 = phaseIndex + 91;
        phaseCounter = i3 % 128;
        return str;
    }

    public void setBirthDate(String str) {
        int i1 = phaseCounter + 93;
        phaseIndex = i1 % 128;
        Object[] objArr = new Object[2];
        LocalDataSource source = (LocalDataSource) (objArr[0] = localDataSource);
        objArr[1] = str;
        LocalDataSource.dispatch(objArr, -740122809, 740122819, System.identityHashCode(source));
        int i3 = phaseCounter + 35;
        phaseIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 81 / 0;
        }
    }

    /**
     * Birth date written by applyOcrDataSecondId.
     */
    public String getBirthDateSecondId() {
        int i1 = phaseIndex + 115;
        phaseCounter = i1 % 128;
        String str = localDataSource.getBirthDateSecondId();
        int i3 = phaseIndex + 75;
        phaseCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return str;
    }

    public void setBirthDateSecondId(String str) {
        int i1 = phaseIndex + 25;
        phaseCounter = i1 % 128;
        localDataSource.setBirthDateSecondId(str);
        int i3 = phaseCounter + 105;
        phaseIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 96 / 0;
        }
    }

    /**
     * Issuing country, shared by both OCR paths.
     */
    public String getIssuingCountry() {
        int i1 = phaseCounter + 103;
        phaseIndex = i1 % 128;
        String str = localDataSource.getIssuingCountry();
        int i3 = phaseIndex + 123;
        phaseCounter = i3 % 128;
        return str;
    }

    public void setIssuingCountry(String str) {
        int i1 = phaseIndex + 49;
        phaseCounter = i1 % 128;
        if (i1 % 2 == 0) {
            localDataSource.setIssuingCountry(str);
            int i2 = 23 / 0;
        } else {
            localDataSource.setIssuingCountry(str);
        }
    }

    /**
     * CURP from OCR data, shared by both OCR paths.
     */
    public String getCurp() {
        int i1 = phaseIndex + 73;
        phaseCounter = i1 % 128;
        int i2 = i1 % 2;
        LocalDataSource source = localDataSource;
        if (i2 == 0) {
            source.getCurp();
            throw null;
        }
        return source.getCurp();
    }

    public void setCurp(String str) {
        int i1 = phaseCounter + 115;
        phaseIndex = i1 % 128;
        if (i1 % 2 != 0) {
            localDataSource.setCurp(str);
            ((Object) null).hashCode();
            throw null;
        }
        localDataSource.setCurp(str);
    }

    /**
     * Address line written by both OCR paths.
     */
    public String getAddress() {
        int i1 = phaseIndex + 19;
        phaseCounter = i1 % 128;
        String str = localDataSource.getAddress();
        int i3 = phaseIndex + 69;
        phaseCounter = i3 % 128;
        return str;
    }

    public void setAddress(String str) {
        int i1 = phaseCounter + 23;
        phaseIndex = i1 % 128;
        if (i1 % 2 != 0) {
            localDataSource.setAddress(str);
            int i2 = 99 / 0;
        } else {
            localDataSource.setAddress(str);
        }
        int i2 = phaseCounter + 107;
        phaseIndex = i2 % 128;
    }

    /**
     * ID address state; the POA state goes through a different setter path.
     */
    public String getState() {
        int i1 = phaseIndex + 111;
        phaseCounter = i1 % 128;
        String str = localDataSource.getState();
        int i3 = phaseIndex + 61;
        phaseCounter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return str;
    }

    public void setState(String str) {
        int i1 = phaseCounter + 121;
        phaseIndex = i1 % 128;
        localDataSource.setState(str);
        int i3 = phaseCounter + 103;
        phaseIndex = i3 % 128;
    }

    /**
     * ID city. setPoaCity writes this same slot.
     */
    public String getCity() {
        int i1 = phaseCounter + 97;
        phaseIndex = i1 % 128;
        String str = localDataSource.getCity();
        int i3 = phaseCounter + 103;
        phaseIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return str;
    }

    public void setCity(String str) {
        int i1 = phaseCounter + 77;
        phaseIndex = i1 % 128;
        if (i1 % 2 != 0) {
            localDataSource.setCity(str);
            throw null;
        }
        localDataSource.setCity(str);
    }

    /**
     * ID postal code. setPoaPostalCode writes this same slot.
     */
    public String getPostalCode() {
        int i1 = phaseIndex + 51;
        phaseCounter = i1 % 128;
        int i2 = i1 % 2;
        LocalDataSource source = localDataSource;
        if (i2 == 0) {
            source.getPostalCode();
            throw null;
        }
        return source.getPostalCode();
    }

    public void setPostalCode(String str) {
        int i1 = phaseIndex + 73;
        phaseCounter = i1 % 128;
        if (i1 % 2 == 0) {
            localDataSource.setPostalCode(str);
            int i2 = 72 / 0;
        } else {
            localDataSource.setPostalCode(str);
        }
    }

    /**
     * Read through LocalDataSource.dispatch with the source as the only element.
     */
    public String getStreet() {
        int i1 = phaseIndex + 43;
        phaseCounter = i1 % 128;
        int i2 = i1 % 2;
        LocalDataSource source = localDataSource;
        if (i2 == 0) {
            String str = (String) LocalDataSource.dispatch(new Object[]{source}, -1098420878, 1098420887,
                    System.identityHashCode(source));
            ((Object) null).hashCode();
            throw null;
        }
        String str = (String) LocalDataSource.dispatch(new Object[]{source}, -1098420878, 1098420887,
                System.identityHashCode(source));
        int i3 = phaseCounter + 65;
        phaseIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return str;
    }

    public void setStreet(String str) {
        int i1 = phaseIndex + 89;
        phaseCounter = i1 % 128;
        localDataSource.setStreet(str);
        int i3 = phaseIndex + 35;
        phaseCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * House number from the local source; the OCR paths in this class don't set it.
     */
    public String getHouseNumber() {
        int i1 = phaseIndex + 35;
        phaseCounter = i1 % 128;
        int i2 = i1 % 2;
        LocalDataSource source = localDataSource;
        if (i2 == 0) {
            source.getHouseNumber();
            throw null;
        }
        String houseNumber = source.getHouseNumber();
        int i3 = phaseCounter + 71;
        phaseIndex = i3 % 128;
        return houseNumber;
    }

    public void setHouseNumber(String str) {
        int i1 = phaseIndex + 19;
        phaseCounter = i1 % 128;
        if (i1 % 2 == 0) {
            localDataSource.setHouseNumber(str);
            int i2 = 97 / 0;
        } else {
            localDataSource.setHouseNumber(str);
        }
    }

    /**
     * Gender from OCR data, shared by both OCR paths.
     */
    public String getGender() {
        int i1 = phaseCounter + 99;
        phaseIndex = i1 % 128;
        String str = localDataSource.getGender();
        int i3 = phaseCounter + 23;
        phaseIndex = i3 % 128;
        return str;
    }

    public void setGender(String str) {
        int i1 = phaseIndex + 121;
        phaseCounter = i1 % 128;
        if (i1 % 2 == 0) {
            localDataSource.setGender(str);
            throw null;
        }
        localDataSource.setGender(str);
    }

    /**
     * Primary document number: an extended OCR value, the CIC, or an empty string.
     */
    public String getDocumentNumber() {
        int i1 = phaseIndex + 123;
        phaseCounter = i1 % 128;
        String str = localDataSource.getDocumentNumber();
        int i3 = phaseIndex + 115;
        phaseCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return str;
    }

    public void setDocumentNumber(String str) {
        int i1 = phaseIndex + 125;
        phaseCounter = i1 % 128;
        if (i1 % 2 == 0) {
            localDataSource.setDocumentNumber(str);
            ((Object) null).hashCode();
            throw null;
        }
        localDataSource.setDocumentNumber(str);
    }

    /**
     * Second-ID document number, filled by applyOcrDataSecondId.
     */
    public String getDocumentNumberSecondId() {
        int i1 = phaseIndex + 87;
        phaseCounter = i1 % 128;
        String str = localDataSource.getDocumentNumberSecondId();
        int i3 = phaseIndex + 99;
        phaseCounter = i3 % 128;
        return str;
    }

    public void setDocumentNumberSecondId(String str) {
        int i1 = phaseIndex + 105;
        phaseCounter = i1 % 128;
        localDataSource.setDocumentNumberSecondId(str);
        int i3 = phaseCounter + 117;
        phaseIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 54 / 0;
        }
    }

    /**
     * Primary expiry: empty string after OCR without an expiry, null after clearOcrData.
     */
    public String getExpireAt() {
        int i1 = phaseIndex + 67;
        phaseCounter = i1 % 128;
        String str = localDataSource.getExpireAt();
        int i3 = phaseCounter + 77;
        phaseIndex = i3 % 128;
        return str;
    }

    public void setExpireAt(String str) {
        int i1 = phaseIndex + 7;
        phaseCounter = i1 % 128;
        if (i1 % 2 == 0) {
            localDataSource.setExpireAt(str);
            throw null;
        }
        localDataSource.setExpireAt(str);
        int i2 = phaseIndex + 113;
        phaseCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Second-ID expiry, filled by applyOcrDataSecondId.
     */
    public String getExpireAtSecondId() {
        int i1 = phaseIndex + 111;
        phaseCounter = i1 % 128;
        int i2 = i1 % 2;
        LocalDataSource source = localDataSource;
        if (i2 == 0) {
            source.getExpireAtSecondId();
            throw null;
        }
        return source.getExpireAtSecondId();
    }

    public void setExpireAtSecondId(String str) {
        int i1 = phaseCounter + 125;
        phaseIndex = i1 % 128;
        if (i1 % 2 != 0) {
            localDataSource.setExpireAtSecondId(str);
            int i2 = 58 / 0;
        } else {
            localDataSource.setExpireAtSecondId(str);
        }
        int i2 = phaseCounter + 113;
        phaseIndex = i2 % 128;
    }

    /**
     * Copies the front-ID OCR response into the primary local fields, address parts included. The
     * document number and expiry come from the extended OCR map under decoded keys.
     */
    private void applyOcrData(ResponseOCRData responseOCRData) {
        int i1 = phaseIndex + 87;
        phaseCounter = i1 % 128;
        setFullName(responseOCRData.getFullName());
        setFirstName(responseOCRData.getFirstName());
        setMiddleName(responseOCRData.getMiddleName());
        setLastName(responseOCRData.getLastName());
        setGender(responseOCRData.getGender());
        setAddress(responseOCRData.getAddress());
        setGivenNameMrz(responseOCRData.getGivenNameMrz());
        setLastNameMrz(responseOCRData.getLastNameMrz());
        Object[] objArr = new Object[1];
        // getAddressFields is used without a null check, so this method needs a response that
        // carries address fields.
        ResponseOCRData.ResponseAddressFields addressFields = responseOCRData.getAddressFields();
        objArr[0] = addressFields;
        setState(addressFields.getState());
        setCity(addressFields.getCity());
        setStreet((String) ResponseOCRData.ResponseAddressFields.dispatch(objArr, 244783611, -244783611,
                System.identityHashCode(addressFields)));
        setPostalCode(addressFields.getPostalCode());
        setBirthDate(responseOCRData.getBirthDate());
        setIssuingCountry(responseOCRData.getIssuingCountry());
        setCurp(responseOCRData.getCurp());
        setIdCic(responseOCRData.getCic());
        Map<String, Object> extendedOcrJsonData = responseOCRData.getExtendedOcrJsonData();
        byte b = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 28);
        int i3 = 14 - (android.os.Process.myPid() >> 22);
        Object[] keyHolder = new Object[1];
        decryptString("", b, i3, keyHolder);
        Object obj = extendedOcrJsonData.get(((String) keyHolder[0]).intern());
        // Fallback for the document number: the CIC, or an empty string when the CIC is null or
        // empty. For example, no map entry and CIC "ABC123" store "ABC123".
        if (obj == null) {
            int i4 = phaseIndex + 99;
            phaseCounter = i4 % 128;
            if (i4 % 2 == 0) {
                TextUtils.isEmpty(responseOCRData.getCic());
                ((Object) null).hashCode();
                throw null;
            }
            String cic = responseOCRData.getCic();
            if (TextUtils.isEmpty(cic)) {
                int i5 = phaseIndex + 61;
                phaseCounter = i5 % 128;
                cic = "";
            }
            setDocumentNumber(cic);
        } else {
            setDocumentNumber(obj.toString());
        }
        int[] encodedKey = {};
        int i4 = 8 - TextUtils.getTrimmedLength("");
        Object[] expiryKeyHolder = new Object[1];
        decodeBlocks(encodedKey, i4, expiryKeyHolder);
        Object expiry = extendedOcrJsonData.get(((String) expiryKeyHolder[0]).intern());
        // A missing expiry is stored as an empty string, not null, so after OCR the field reads ""
        // while after clearOcrData it reads null.
        if (expiry == null) {
            int i5 = phaseIndex + 119;
            phaseCounter = i5 % 128;
            setExpireAt("");
            return;
        }
        setExpireAt(expiry.toString());
    }


    /**
     * Only birth date, document number and expiry have second-ID setters. Names, gender, address
     * line, MRZ last name, issuing country, CURP and CIC go through the same local setters the
     * primary fields use, so they replace the first ID's values.
     */
    private void applyOcrDataSecondId(ResponseOCRData responseOCRData) {
        this.localDataSource.setFullName(responseOCRData.getFullName());
        this.localDataSource.setFirstName(responseOCRData.getFirstName());
        this.localDataSource.setMiddleName(responseOCRData.getMiddleName());
        LocalDataSource.dispatch(new Object[]{this.localDataSource, responseOCRData.getLastName()}, -1641624843, 1641624867, System.identityHashCode(this.localDataSource));
        this.localDataSource.setGender(responseOCRData.getGender());
        this.localDataSource.setAddress(responseOCRData.getAddress());
        LocalDataSource.dispatch(new Object[]{this.localDataSource, responseOCRData.getGivenNameMrz()}, 1156837405, -1156837404, System.identityHashCode(this.localDataSource));
        this.localDataSource.setLastNameMrz(responseOCRData.getLastNameMrz());
        ResponseOCRData.ResponseAddressFields addressFields = responseOCRData.getAddressFields();
        this.localDataSource.setAddressStreet(addressFields.getStreet());
        LocalDataSource.dispatch(new Object[]{this.localDataSource, addressFields.getCity()}, 1259465489, -1259465486, System.identityHashCode(this.localDataSource));
        this.localDataSource.setAddressPostalCode(addressFields.getPostalCode());
        LocalDataSource.dispatch(new Object[]{this.localDataSource, addressFields.getState()}, -1185504308, 1185504323, System.identityHashCode(this.localDataSource));
        setBirthDateSecondId(responseOCRData.getBirthDate());
        this.localDataSource.setIssuingCountry(responseOCRData.getIssuingCountry());
        this.localDataSource.setCurp(responseOCRData.getCurp());
        this.localDataSource.setCic(responseOCRData.getCic());
        Map<String, Object> extendedOcrJsonData = responseOCRData.getExtendedOcrJsonData();
        // Keys into the extended OCR data are decoded at run time
        byte b = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 28);
        int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 14;
        Object[] decodedKey = new Object[1];
        decryptString("", b, offset, decodedKey);
        Object documentNumber = extendedOcrJsonData.get(((String) decodedKey[0]).intern());
        // Same fallback as in applyOcrData, but into the second-ID document number.
        if (documentNumber == null) {
            String cic = responseOCRData.getCic();
            if (TextUtils.isEmpty(cic)) {
                int i = phaseCounter;
                phaseIndex = (i + 13) % 128;
                phaseIndex = (i + 27) % 128;
                cic = "";
            }
            setDocumentNumberSecondId(cic);
        } else {
            setDocumentNumberSecondId(documentNumber.toString());
        }
        Object[] decodedExpiryKey = new Object[1];
        decodeBlocks(new int[]{}, TextUtils.indexOf("", '0', 0, 0) + 9, decodedExpiryKey);
        Object expireAt = extendedOcrJsonData.get(((String) decodedExpiryKey[0]).intern());
        if (expireAt == null) {
            setExpireAtSecondId("");
            return;
        }
        setExpireAtSecondId(expireAt.toString());
    }

    /**
     * Stored through LocalDataSource.dispatch with source and value; onOcrDataLoaded calls it with
     * the statement's state.
     */
    public void setPoaState(String str) {
        int i = phaseIndex + 125;
        phaseCounter = i % 128;
        java.lang.Object[] objArr = new java.lang.Object[2];
        objArr[0] = this.localDataSource;
        objArr[1] = str;
        LocalDataSource.dispatch(objArr, 530729114, -530729110, java.lang.System.identityHashCode(this.localDataSource));
        int i2 = phaseIndex + 57;
        phaseCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * POA state read directly from the local source.
     */
    public java.lang.String getPoaState() {
        int i = phaseCounter + 93;
        phaseIndex = i % 128;
        java.lang.String str = this.localDataSource.getPoaState();
        if (i % 2 != 0) {
            int i2 = 65 / 0;
        }
        int i3 = phaseCounter + 33;
        phaseIndex = i3 % 128;
        return str;
    }

    /**
     * Writes the same slot as setCity, so the POA city and the ID city can't be held at the same
     * time.
     */
    public void setPoaCity(String str) {
        int i = phaseCounter + 43;
        phaseIndex = i % 128;
        if (i % 2 != 0) {
            this.localDataSource.setCity(str);
            int i2 = 18 / 0;
        } else {
            this.localDataSource.setCity(str);
        }
    }

    /**
     * Reads the city slot that setCity and setPoaCity share.
     */
    public java.lang.String getPoaCity() {
        int i = phaseCounter + 83;
        phaseIndex = i % 128;
        LocalDataSource localDataSource = this.localDataSource;
        if (i % 2 != 0) {
            localDataSource.getCity();
            throw null;
        }
        return localDataSource.getCity();
    }

    /**
     * Writes the same slot as setPostalCode, so the last writer wins.
     */
    public void setPoaPostalCode(String str) {
        int i = phaseCounter + 71;
        phaseIndex = i % 128;
        if (i % 2 != 0) {
            this.localDataSource.setPostalCode(str);
            int i2 = 35 / 0;
        } else {
            this.localDataSource.setPostalCode(str);
        }
    }

    public java.lang.String getPoaPostalCode() {
        int i = phaseIndex + 125;
        phaseCounter = i % 128;
        LocalDataSource localDataSource = this.localDataSource;
        if (i % 2 == 0) {
            localDataSource.getPostalCode();
            throw null;
        }
        return localDataSource.getPostalCode();
    }

    /**
     * Stored through LocalDataSource.dispatch; onOcrDataLoaded passes the street built from the
     * address fields.
     */
    public void setPoaStreet(String str) {
        int i = phaseIndex + 113;
        phaseCounter = i % 128;
        java.lang.Object[] objArr = new java.lang.Object[2];
        objArr[0] = this.localDataSource;
        objArr[1] = str;
        LocalDataSource.dispatch(objArr, -1062790028, 1062790055, java.lang.System.identityHashCode(this.localDataSource));
        int i2 = phaseCounter + 117;
        phaseIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    public java.lang.String getPoaStreet() {
        int i = phaseIndex + 65;
        phaseCounter = i % 128;
        java.lang.String str = this.localDataSource.getPoaStreet();
        int i2 = phaseIndex + 77;
        phaseCounter = i2 % 128;
        return str;
    }

    /**
     * Location string from the local source.
     */
    public java.lang.String getCurrentLocation() {
        int i = phaseCounter + 93;
        phaseIndex = i % 128;
        java.lang.String str = this.localDataSource.getCurrentLocation();
        int i2 = phaseIndex + 15;
        phaseCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 22 / 0;
        }
        return str;
    }

    /**
     * Stored through the local source's setCachedValue.
     */
    public void setCurrentLocation(String str) {
        int i = phaseCounter + 45;
        phaseIndex = i % 128;
        this.localDataSource.setCachedValue(str);
        int i2 = phaseIndex + 115;
        phaseCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Set by approve and cleared by clearUUID; loginFaceOneToOne falls back on it.
     */
    public java.lang.String getCustomerUUID() {
        int i = phaseIndex + 103;
        phaseCounter = i % 128;
        java.lang.String str = this.localDataSource.getCustomerUUID();
        int i2 = phaseIndex + 59;
        phaseCounter = i2 % 128;
        return str;
    }

    /**
     * Stored through the local source's setPersistedValue.
     */
    public void setCustomerUUID(String str) {
        int i = phaseIndex + 103;
        phaseCounter = i % 128;
        this.localDataSource.setPersistedValue(str);
        int i2 = phaseCounter + 59;
        phaseIndex = i2 % 128;
    }

    /**
     * Saves the session config in the local source.
     */
    public void persistSessionConfig(SessionConfig sessionConfig) {
        int i = phaseCounter + 101;
        phaseIndex = i % 128;
        if (i % 2 != 0) {
            this.localDataSource.saveSessionConfig(sessionConfig);
            throw null;
        }
        this.localDataSource.saveSessionConfig(sessionConfig);
    }

    /**
     * Returns the session config last saved by persistSessionConfig.
     */
    public SessionConfig getPersistedSessionConfig() {
        int i = phaseCounter + 25;
        phaseIndex = i % 128;
        SessionConfig sessionConfig = this.localDataSource.loadSessionConfig();
        int i2 = phaseCounter + 37;
        phaseIndex = i2 % 128;
        return sessionConfig;
    }

    /**
     * Saves the common config in the local source.
     */
    public void persistCommonConfig(CommonConfig commonConfig) {
        int i = phaseCounter + 61;
        phaseIndex = i % 128;
        this.localDataSource.saveCommonConfig(commonConfig);
        int i2 = phaseCounter + 121;
        phaseIndex = i2 % 128;
    }

    /**
     * Returns the common config last saved by persistCommonConfig.
     */
    public CommonConfig getPersistedCommonConfig() {
        int i = phaseCounter + 85;
        phaseIndex = i % 128;
        CommonConfig commonConfig = this.localDataSource.loadCommonConfig();
        int i2 = phaseIndex + 47;
        phaseCounter = i2 % 128;
        return commonConfig;
    }

    /**
     * null clears the stored front result, which is how clearIdResults uses it.
     */
    public void persistIdFrontResult(IdScanResult idScanResult) {
        int i = phaseCounter + 87;
        phaseIndex = i % 128;
        this.localDataSource.saveFrontResult(idScanResult);
        int i2 = phaseIndex + 43;
        phaseCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * null clears the stored back result.
     */
    public void persistIdBackResult(IdScanResult idScanResult) {
        int i = phaseIndex + 17;
        phaseCounter = i % 128;
        this.localDataSource.saveBackResult(idScanResult);
        int i2 = phaseIndex + 11;
        phaseCounter = i2 % 128;
    }

    /**
     * processId and fetchIdSummaryIfNeeded test this for null to decide whether the summary is
     * needed.
     */
    public IdScanResult getIdFrontResult() {
        int i = phaseIndex + 9;
        phaseCounter = i % 128;
        IdScanResult idScanResult = this.localDataSource.loadFrontResult();
        int i2 = phaseCounter + 73;
        phaseIndex = i2 % 128;
        return idScanResult;
    }

    /**
     * Reads the back result through the local source's loadCachedResult.
     */
    public IdScanResult getIdBackResult() {
        int i = phaseCounter + 43;
        phaseIndex = i % 128;
        LocalDataSource localDataSource = this.localDataSource;
        if (i % 2 != 0) {
            localDataSource.loadCachedResult();
            throw null;
        }
        IdScanResult idScanResult = localDataSource.loadCachedResult();
        int i2 = phaseIndex + 35;
        phaseCounter = i2 % 128;
        return idScanResult;
    }

    /**
     * Clears both stored results; called from clearSessionData after the cache is cleared.
     */
    private void clearIdResults() {
        int i = phaseCounter + 111;
        phaseIndex = i % 128;
        persistIdFrontResult(null);
        persistIdBackResult(null);
        int i2 = phaseIndex + 97;
        phaseCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * clearSessionData calls this before it deletes the files in the images directory.
     */
    private void clearMediaFiles() {
        int i = phaseCounter + 79;
        phaseIndex = i % 128;
        AudioVideoUtils.clearFiles(this);
        int i2 = phaseCounter + 49;
        phaseIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 9 / 0;
        }
    }

    /**
     * Resets the stored ID type for both categories, FIRST and SECOND.
     */
    public void clearIdType() {
        int i = phaseIndex + 7;
        phaseCounter = i % 128;
        if (i % 2 == 0) {
            persistIdType(null, IdCategory.FIRST);
            persistIdType(null, IdCategory.SECOND);
            throw null;
        }
        persistIdType(null, IdCategory.FIRST);
        persistIdType(null, IdCategory.SECOND);
        int i2 = phaseCounter + 111;
        phaseIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 83 / 0;
        }
    }

    /**
     * Delegates to the local source's clearCache; clearSessionData calls it.
     */
    private void clearCache() {
        int i = phaseIndex + 31;
        phaseCounter = i % 128;
        if (i % 2 == 0) {
            this.localDataSource.clearCache();
            throw null;
        }
        this.localDataSource.clearCache();
        int i2 = phaseIndex + 59;
        phaseCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Looked up through LocalDataSource.dispatch with source and category.
     */
    public IdScan.IdType getIdType(IdCategory idCategory) {
        int i = phaseCounter + 107;
        phaseIndex = i % 128;
        java.lang.Object[] objArr = new java.lang.Object[2];
        objArr[0] = this.localDataSource;
        objArr[1] = idCategory;
        int identityHashCode = java.lang.System.identityHashCode(this.localDataSource);
        if (i % 2 != 0) {
            LocalDataSource.dispatch(objArr, -1429071373, 1429071393, identityHashCode);
            throw null;
        }
        IdScan.IdType idType = (IdScan.IdType) LocalDataSource.dispatch(objArr, -1429071373, 1429071393, identityHashCode);
        int i2 = phaseCounter + 103;
        phaseIndex = i2 % 128;
        return idType;
    }

    /**
     * Stores the type per category; null clears it, as clearIdType does.
     */
    public void persistIdType(IdScan.IdType idType, IdCategory idCategory) {
        int i = phaseIndex + 61;
        phaseCounter = i % 128;
        this.localDataSource.saveIdType(idType, idCategory);
        int i2 = phaseCounter + 93;
        phaseIndex = i2 % 128;
    }

    /**
     * Stored through LocalDataSource.dispatch with source and the boxed flag.
     */
    public void persistShowRetakeScreenForManualCapture(boolean z) {
        int i = phaseCounter + 13;
        phaseIndex = i % 128;
        java.lang.Object[] objArr = new java.lang.Object[2];
        objArr[0] = this.localDataSource;
        objArr[1] = z;
        LocalDataSource.dispatch(objArr, 324708498, -324708490, java.lang.System.identityHashCode(this.localDataSource));
        int i2 = phaseCounter + 97;
        phaseIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Read back through dispatch as a Boolean and unboxed.
     */
    public boolean isShowRetakeScreenForManualCapture() {
        int i = phaseCounter + 63;
        phaseIndex = i % 128;
        LocalDataSource localDataSource = this.localDataSource;
        if (i % 2 != 0) {
            ((Boolean) LocalDataSource.dispatch(new java.lang.Object[]{localDataSource}, 3612249, -3612247, java.lang.System.identityHashCode(localDataSource))).booleanValue();
            throw null;
        }
        boolean showRetakeScreen = (Boolean) LocalDataSource.dispatch(new java.lang.Object[]{localDataSource}, 3612249, -3612247, java.lang.System.identityHashCode(localDataSource));
        int i2 = phaseCounter + 83;
        phaseIndex = i2 % 128;
        return showRetakeScreen;
    }

    /**
     * Stores the retake-screen flag for auto capture.
     */
    public void persistShowRetakeScreenForAutoCapture(boolean z) {
        int i = phaseIndex + 105;
        phaseCounter = i % 128;
        this.localDataSource.saveAutoCapture(z);
        int i2 = phaseIndex + 91;
        phaseCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 58 / 0;
        }
    }

    public boolean isShowRetakeScreenForAutoCapture() {
        int i = phaseCounter + 87;
        phaseIndex = i % 128;
        boolean autoCapture = this.localDataSource.isAutoCapture();
        int i2 = phaseCounter + 1;
        phaseIndex = i2 % 128;
        return autoCapture;
    }

    /**
     * Stores whether rotation is enabled on the retake screen.
     */
    public void persistEnableRotationOnRetakeScreen(boolean z) {
        int i = phaseIndex + 119;
        phaseCounter = i % 128;
        this.localDataSource.saveRotationEnabled(z);
        int i2 = phaseCounter + 5;
        phaseIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 22 / 0;
        }
    }

    public boolean isEnabledRotationOnRetakeScreen() {
        int i = phaseIndex + 75;
        phaseCounter = i % 128;
        boolean rotationEnabled = this.localDataSource.isRotationEnabled();
        int i2 = phaseCounter + 5;
        phaseIndex = i2 % 128;
        return rotationEnabled;
    }

    /**
     * In-memory flags set by their setters. isVideoStreamingAvailable needs both the dependency
     * flag and the RAM flag.
     */
    private boolean dynamicStylingAvailable;
    private boolean dynamicLocalisationAvailable;
    private boolean videoStreamingDependencyAvailable;
    private boolean enoughRamAvailable;

    /**
     * Stores whether the NFC symbol confirmation screen is shown.
     */
    public void persistShowNfcSymbolConfirmationScreen(boolean show) {
        int i = phaseCounter + 119;
        phaseIndex = i % 128;
        if (i % 2 != 0) {
            localDataSource.setNfcSymbolConfirmationShown(show);
            int i2 = 9 / 0;
        } else {
            localDataSource.setNfcSymbolConfirmationShown(show);
        }
        int i3 = phaseCounter + 83;
        phaseIndex = i3 % 128;
    }

    public boolean isShowNfcSymbolConfirmationScreen() {
        int i = phaseIndex + 45;
        phaseCounter = i % 128;
        boolean isNfcSymbolConfirmationScreenConfirmed = localDataSource.isNfcSymbolConfirmationShown();
        int i3 = phaseCounter + 1;
        phaseIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 21 / 0;
        }
        return isNfcSymbolConfirmationScreenConfirmed;
    }

    /**
     * Stored through LocalDataSource.dispatch with source and the boxed flag.
     */
    public void persistProcessNfcData(boolean shouldProcess) {
        int i = phaseIndex + 1;
        phaseCounter = i % 128;
        Object[] args = new Object[2];
        LocalDataSource source = (LocalDataSource) (args[0] = localDataSource);
        args[1] = shouldProcess;
        LocalDataSource.dispatch(args, -1561289018, 1561289031, System.identityHashCode(source));
        int i3 = phaseCounter + 117;
        phaseIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 73 / 0;
        }
    }

    /**
     * Read directly from the local source.
     */
    public boolean isProcessNfcData() {
        int i = phaseCounter + 3;
        phaseIndex = i % 128;
        boolean isProcessNfcData = localDataSource.isNfcDataProcessed();
        int i3 = phaseIndex + 35;
        phaseCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return isProcessNfcData;
    }

    /**
     * Stores the ID type used for NFC reading.
     */
    public void persistNfcIdType(IdScan.IdType idType) {
        int i = phaseIndex + 41;
        phaseCounter = i % 128;
        if (i % 2 == 0) {
            localDataSource.setNfcIdType(idType);
            ((Object) null).hashCode();
            throw null;
        }
        localDataSource.setNfcIdType(idType);
        int i2 = phaseCounter + 33;
        phaseIndex = i2 % 128;
    }

    /**
     * NFC ID type last stored by persistNfcIdType.
     */
    public IdScan.IdType getNfcIdType() {
        int i = phaseCounter + 23;
        phaseIndex = i % 128;
        IdScan.IdType nfcIdType = localDataSource.getNfcIdType();
        int i3 = phaseIndex + 9;
        phaseCounter = i3 % 128;
        return nfcIdType;
    }

    /**
     * Stored through LocalDataSource.dispatch with source and the boxed flag.
     */
    public void persistExternalTokenUsage(boolean isExternalTokenUsed) {
        int i = phaseIndex + 87;
        phaseCounter = i % 128;
        if (i % 2 != 0) {
            Object[] args = new Object[2];
            LocalDataSource source = (LocalDataSource) (args[0] = localDataSource);
            args[1] = isExternalTokenUsed;
            LocalDataSource.dispatch(args, -2313310, 2313333, System.identityHashCode(source));
            int i2 = phaseIndex + 21;
            phaseCounter = i2 % 128;
            if (i2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        Object[] args = new Object[2];
        LocalDataSource source = (LocalDataSource) (args[0] = localDataSource);
        args[1] = isExternalTokenUsed;
        LocalDataSource.dispatch(args, -2313310, 2313333, System.identityHashCode(source));
        throw null;
    }

    /**
     * Reads the flag back through isExternalTokenPersisted.
     */
    public boolean isExternalTokenUsed() {
        int i = phaseIndex + 21;
        phaseCounter = i % 128;
        int i2 = i % 2;
        boolean isTokenPersisted = localDataSource.isExternalTokenPersisted();
        if (i2 == 0) {
            int i3 = 85 / 0;
        }
        int i3 = phaseIndex + 81;
        phaseCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return isTokenPersisted;
    }

    /**
     * Uploads the video to the given URL with no token attached.
     */
    public Single<ResponseBody> uploadVideo(String url, File video) {
        int i = phaseCounter + 57;
        phaseIndex = i % 128;
        Single<ResponseBody> video2 = remoteDataSource.uploadVideo(url, video);
        int i3 = phaseCounter + 33;
        phaseIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 20 / 0;
        }
        return video2;
    }

    /**
     * Requests an upload URL for the video selfie with the stored token.
     */
    public Observable<ResponseGenerateVideoSelfieUrl> generateVideoSelfieUrl() {
        int i = phaseIndex + 103;
        phaseCounter = i % 128;
        int i2 = i % 2;
        Observable<ResponseGenerateVideoSelfieUrl> generateVideoSelfieUrl = remoteDataSource.generateVideoSelfieUrl(getToken());
        if (i2 == 0) {
            int i3 = 55 / 0;
        }
        return generateVideoSelfieUrl;
    }

    /**
     * No token: only the relative path and file name are sent.
     */
    public Single<ResponseGenerateSessionRecordingUrl> generateSessionRecordingUploadUrl(String relativePath, String fileName) {
        int i = phaseCounter + 61;
        phaseIndex = i % 128;
        Single<ResponseGenerateSessionRecordingUrl> generateSessionRecordingUploadUrl = remoteDataSource.generateSessionRecordingUrl(relativePath, fileName);
        int i3 = phaseIndex + 89;
        phaseCounter = i3 % 128;
        return generateSessionRecordingUploadUrl;
    }

    /**
     * Sends call to a server to finalise onboarding and generate response
     */
    public Observable<ResponseFinishOnboarding> finishOnboarding() {
        int i = phaseIndex + 15;
        phaseCounter = i % 128;
        if (i % 2 == 0) {
            needsResume();
            throw null;
        }
        // Resume the onboarding session first, then retry the call
        if (needsResume()) {
            int i2 = phaseCounter + 1;
            phaseIndex = i2 % 128;
            if (i2 % 2 != 0) {
                resumeOnboarding().flatMap(start -> {
                    int j = phaseCounter + 5;
                    phaseIndex = j % 128;
                    if (j % 2 != 0) {
                        finishOnboarding();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    Observable<ResponseFinishOnboarding> finishOnboarding = finishOnboarding();
                    int j2 = phaseIndex + 99;
                    phaseCounter = j2 % 128;
                    return finishOnboarding;
                });
                ((Object) null).hashCode();
                throw null;
            }
            return resumeOnboarding().flatMap(start -> {
                int j = phaseCounter + 5;
                phaseIndex = j % 128;
                if (j % 2 != 0) {
                    finishOnboarding();
                    ((Object) null).hashCode();
                    throw null;
                }
                Observable<ResponseFinishOnboarding> finishOnboarding = finishOnboarding();
                int j2 = phaseIndex + 99;
                phaseCounter = j2 % 128;
                return finishOnboarding;
            });
        }
        // Direct path once a token is stored; it is reached again by the retry after a resume.
        return remoteDataSource.finishOnboarding(getToken());
    }

    /**
     * Performs 1:1 login request
     */
    public Single<ResponseFaceLogin> loginFaceOneToOne(String customerUUID, String customerToken,
                                                       Map<String, Float> extractedGlasses, String base64Image,
                                                       boolean isAlreadyChallenged, String apiKey,
                                                       long timestampMs) {
        RemoteDataSource remoteDataSource2 = remoteDataSource;
        String customerId;
        // A given UUID wins. With null, the stored customer UUID is used; approve stores that
        // value and clearUUID nulls it.
        if (customerUUID != null) {
            int i = phaseIndex + 91;
            phaseCounter = i % 128;
            customerId = customerUUID;
        } else {
            customerId = getCustomerUUID();
        }
        Single<ResponseFaceLogin> loginFaceOneToOne = remoteDataSource2.loginFaceOneToOne(customerId, customerToken, extractedGlasses, base64Image, isAlreadyChallenged, apiKey, timestampMs);
        int i3 = phaseCounter + 49;
        phaseIndex = i3 % 128;
        return loginFaceOneToOne;
    }

    /**
     * Server-side liveness: no crop is sent, while the image, embeddings and the caller's
     * timestamp are.
     */
    public Single<ResponseFaceLogin> loginFaceOneToNServerLiveness(String base64Image, Map<String, Float> embeddings, boolean isAlreadyChallenged, String apiKey, long timestamp) {
        int i = phaseIndex + 41;
        phaseCounter = i % 128;
        Single<ResponseFaceLogin> loginFaceOneToN = remoteDataSource.loginFaceOneToN(null, base64Image, embeddings, isAlreadyChallenged, apiKey, timestamp);
        int i3 = phaseCounter + 49;
        phaseIndex = i3 % 128;
        return loginFaceOneToN;
    }

    /**
     * Performs one to N search with client side liveness
     */
    public Single<ResponseFaceLogin> loginFaceOneToNLocalLiveness(String base64Crop, String apiKey) {
        int i = phaseCounter + 125;
        phaseIndex = i % 128;
        // Only the crop is sent: image and embeddings are null, the challenged flag is false, and
        // the timestamp is taken here.
        Single<ResponseFaceLogin> loginFaceOneToN = remoteDataSource.loginFaceOneToN(base64Crop, null, null, false, apiKey,
                System.currentTimeMillis());
        int i3 = phaseCounter + 65;
        phaseIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 75 / 0;
        }
        return loginFaceOneToN;
    }

    /**
     * Records the user's consent for the key. The resume branch re-enters this method with the
     * same arguments.
     */
    public Observable<ResponseSuccess> addUserConsent(String key, String consent, boolean userConsent) {
        int i = phaseIndex + 39;
        phaseCounter = i % 128;
        if (i % 2 == 0) {
            needsResume();
            throw null;
        }
        if (needsResume()) {
            return resumeOnboarding().flatMap(start -> {
                int j = phaseCounter + 49;
                phaseIndex = j % 128;
                Observable<ResponseSuccess> addUserConsent = addUserConsent(key, consent, userConsent);
                int j3 = phaseCounter + 91;
                phaseIndex = j3 % 128;
                if (j3 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return addUserConsent;
            });
        }
        Observable<ResponseSuccess> addUserConsent = remoteDataSource.addUserConsent(getToken(), key, consent, userConsent);
        int i2 = phaseIndex + 65;
        phaseCounter = i2 % 128;
        return addUserConsent;
    }

    /**
     * The token parameter is separate from the session token; both are sent.
     */
    public Observable<ResponseConsent> fetchConsent(String entityKey, String entityId, String token) {
        if (!needsResume()) {
            Observable<ResponseConsent> fetchConsent = remoteDataSource.getConsent(getToken(), entityKey, entityId, token);
            int i = phaseIndex + 9;
            phaseCounter = i % 128;
            return fetchConsent;
        }
        Observable<ResponseConsent> fetchConsent2 = resumeOnboarding().flatMap(start -> {
            int j = phaseCounter + 107;
            phaseIndex = j % 128;
            if (j % 2 != 0) {
                fetchConsent(entityKey, entityId, token);
                ((Object) null).hashCode();
                throw null;
            }
            return fetchConsent(entityKey, entityId, token);
        });
        int i = phaseIndex + 111;
        phaseCounter = i % 128;
        if (i % 2 == 0) {
            int i2 = 6 / 0;
        }
        return fetchConsent2;
    }

    /**
     * userHash becomes the entity key, while the entity id and token come from decoded constants.
     */
    public Observable<ResponseConsent> fetchBiometricConsent(String userHash) {
        int i = phaseCounter + 69;
        phaseIndex = i % 128;
        String entityIdValue;
        Object tokenValue;
        if (i % 2 != 0) {
            int[] iArr = {-2029237250, -2114429735};
            int i2 = 4 - TextUtils.indexOf("", "", 1);
            Object[] objArr = new Object[1];
            decodeBlocks(iArr, i2, objArr);
            entityIdValue = ((String) objArr[0]).intern();
            int[] iArr2 = {-574576422, -816216120, 571362319, -2087755788, 686921790, 1148834046};
            int i3 = 49 % (android.os.Process.getThreadPriority(0) * 30 - 14);
            Object[] objArr2 = new Object[1];
            decodeBlocks(iArr2, i3, objArr2);
            tokenValue = objArr2[0];
        } else {
            int[] iArr = {-2029237250, -2114429735};
            int i2 = TextUtils.indexOf("", "", 0) + 2;
            Object[] objArr = new Object[1];
            decodeBlocks(iArr, i2, objArr);
            entityIdValue = ((String) objArr[0]).intern();
            int[] iArr2 = {-574576422, -816216120, 571362319, -2087755788, 686921790, 1148834046};
            int i3 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9;
            Object[] objArr2 = new Object[1];
            decodeBlocks(iArr2, i3, objArr2);
            tokenValue = objArr2[0];
        }
        // The decoded token is interned and passed as fetchConsent's third argument.
        return fetchConsent(userHash, entityIdValue, ((String) tokenValue).intern());
    }

    /**
     * Submits consent with its text. The resume branch re-enters this method.
     */
    public Observable<ResponseSuccess> addConsent(boolean isApproved, String consentText) {
        if (needsResume()) {
            int i = phaseCounter + 109;
            phaseIndex = i % 128;
            return resumeOnboarding().flatMap(start -> {
                int j = phaseCounter + 19;
                phaseIndex = j % 128;
                Observable<ResponseSuccess> addConsent = addConsent(isApproved, consentText);
                int j3 = phaseIndex + 7;
                phaseCounter = j3 % 128;
                return addConsent;
            });
        }
        Observable<ResponseSuccess> addConsent2 = remoteDataSource.submitConsent(getToken(), isApproved, consentText);
        int i = phaseIndex + 21;
        phaseCounter = i % 128;
        return addConsent2;
    }

    /**
     * In-memory flag; it starts false on each new instance.
     */
    public boolean isDynamicLocalisationAvailable() {
        int i = phaseCounter + 11;
        phaseIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return dynamicLocalisationAvailable;
    }

    public void setDynamicLocalisationAvailable(boolean dynamicLocalisationAvailable2) {
        int counterValue = phaseCounter;
        int i = counterValue + 29;
        phaseIndex = i % 128;
        if (i % 2 != 0) {
            dynamicLocalisationAvailable = dynamicLocalisationAvailable2;
            throw null;
        }
        dynamicLocalisationAvailable = dynamicLocalisationAvailable2;
        counterValue += 99;
        phaseIndex = counterValue % 128;
        if (counterValue % 2 != 0) {
            throw null;
        }
    }

    public boolean isDynamicStylingAvailable() {
        int i = phaseCounter + 119;
        phaseIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return dynamicStylingAvailable;
    }

    public void setDynamicStylingAvailable(boolean dynamicStylingAvailable2) {
        int i = phaseCounter + 111;
        phaseIndex = i % 128;
        if (i % 2 != 0) {
            this.dynamicStylingAvailable = dynamicStylingAvailable2;
            throw null;
        }
        dynamicStylingAvailable = dynamicStylingAvailable2;
    }

    /**
     * True only when both flags are set; for example, a present dependency with too little RAM
     * gives false.
     */
    public boolean isVideoStreamingAvailable() {
        int counterValue = phaseCounter;
        int i = counterValue + 97;
        phaseIndex = i % 128;
        if (videoStreamingDependencyAvailable) {
            counterValue += 11;
            int i3 = counterValue % 128;
            phaseIndex = i3;
            if (enoughRamAvailable) {
                i3 += 105;
                phaseCounter = i3 % 128;
                return true;
            }
        }
        int i3 = phaseIndex + 109;
        phaseCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return false;
    }

    /**
     * Returns the dependency flag alone, without the RAM check.
     */
    public boolean isVideoStreamingDependencyAvailable() {
        int i = phaseCounter + 39;
        int i2 = phaseIndex = i % 128;
        boolean z = videoStreamingDependencyAvailable;
        int i4 = i2 + 47;
        phaseCounter = i4 % 128;
        return z;
    }

    /**
     * Sets the dependency half of isVideoStreamingAvailable.
     */
    public void setVideoStreamingDependencyAvailable(boolean videoStreamingDependencyAvailable2) {
        int counterValue = phaseCounter;
        int i = counterValue + 87;
        phaseIndex = i % 128;
        videoStreamingDependencyAvailable = videoStreamingDependencyAvailable2;
        int i3 = counterValue + 45;
        phaseIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the RAM flag alone.
     */
    public boolean isEnoughRAMAvailableForStreaming() {
        int cursorValue = phaseIndex;
        int i = cursorValue + 119;
        phaseCounter = i % 128;
        boolean enoughRAMAvailableForStreaming = enoughRamAvailable;
        int i3 = cursorValue + 109;
        phaseCounter = i3 % 128;
        return enoughRAMAvailableForStreaming;
    }

    /**
     * Sets the RAM half of isVideoStreamingAvailable.
     */
    public void setEnoughRAMAvailableForStreaming(boolean enoughRAMAvailableForStreaming) {
        int i = phaseCounter + 71;
        phaseIndex = i % 128;
        if (i % 2 != 0) {
            enoughRamAvailable = enoughRAMAvailableForStreaming;
            int i2 = 14 / 0;
        } else {
            enoughRamAvailable = enoughRAMAvailableForStreaming;
        }
    }

    /**
     * Reports face measurements for a customer. The caller's values are passed through unchanged,
     * with no resume step.
     */
    public Single<ResponseSuccess> updateLivenessStat(String customerUUID, float glarePercentage, float width, float x, float y, FaceProcessingUtils.DetectionData detectionData, String image, boolean isBlurry, float faceBlurPercentage, SelfieScan.FaceAuthMode faceAuthMode) {
        int i = phaseIndex + 3;
        phaseCounter = i % 128;
        if (i % 2 == 0) {
            // The session token is read on each call and sent
            // ahead of the caller's measurements.
            remoteDataSource.updateLivenessStat(getToken(), customerUUID, glarePercentage, width, x, y, detectionData, image, isBlurry, faceBlurPercentage,
                    faceAuthMode);
            ((Object) null).hashCode();
            throw null;
        }
        return remoteDataSource.updateLivenessStat(getToken(), customerUUID, glarePercentage, width, x, y, detectionData, image, isBlurry, faceBlurPercentage,
                faceAuthMode);
    }

    // Encoded byte table used by decodeString
    private static byte[] dispatchLock = null;
    private static int lock = 0;
    /**
     * Held only in memory; setCurrentScreenName and setCurrentModule write them and the getters
     * read them.
     */
    private ScreenName currentScreenName;
    private Modules currentModule;

    /**
     * Sends liveness statistics to the server
     *
     * @return server response
     */
    public Observable<ResponseSuccess> insertLivenessStat(float firstStat, float secondStat, float thirdStat,
            float fourthStat, float fifthStat, float sixthStat, FaceProcessingUtils.DetectionData detectionData,
            String firstValue, String secondValue, SelfieScan.FaceAuthMode faceAuthMode) {
        int step = phaseIndex + 1;
        phaseCounter = step % 128;
        // Unlike updateLivenessStat, no customer UUID is sent here; the token comes first,
        // followed by the caller's values.
        Observable<ResponseSuccess> observable = remoteDataSource.insertLivenessStat(getToken(),
                firstStat, secondStat, thirdStat, fourthStat, fifthStat, sixthStat, detectionData, firstValue,
                secondValue, faceAuthMode);
        int tail = phaseIndex + 111;
        phaseCounter = tail % 128;
        return observable;
    }

    /**
     * Gets the blocklist templates through the remote data source
     *
     * @return server response with the templates
     */
    public Observable<ResponseBody> getBlocklistTemplates() {
        // Fetches blocklist templates with the stored token and returns the raw body.
        int step = phaseIndex + 13;
        phaseCounter = step % 128;
        int stepParity = step % 2;
        RemoteDataSource source = this.remoteDataSource;
        Observable<ResponseBody> templates;
        if (stepParity == 0) {
            templates = source.fetchBlocklistTemplates(getToken());
            int fault = 58 / 0;
        } else {
            templates = source.fetchBlocklistTemplates(getToken());
        }
        int tail = phaseIndex + 121;
        phaseCounter = tail % 128;
        return templates;
    }

    /**
     * Initiates the face auth
     *
     * @return server response with the auth stats
     */
    public Observable<ResponseInitFaceAuth> initFaceAuth(String value) {
        int step = phaseCounter + 91;
        phaseIndex = step % 128;
        // No token: value alone is sent.
        Observable<ResponseInitFaceAuth> observable = remoteDataSource.initFaceAuth(value);
        int tail = phaseIndex + 95;
        phaseCounter = tail % 128;
        return observable;
    }

    /**
     * processes the antifraud
     *
     * @return server response with the antifraud stats
     */
    public Observable<ResponseAntifraud> processAntifraud() {
        if (needsResume()) {
            int step = phaseIndex + 85;
            phaseCounter = step % 128;
            // if we are doing resume onboarding we should wait until it was completed
            Observable observable = resumeOnboarding().flatMap(start -> {
                int innerStep = phaseCounter + 99;
                phaseIndex = innerStep % 128;
                Observable<ResponseAntifraud> antifraud = processAntifraud();
                int innerTail = phaseIndex + 85;
                phaseCounter = innerTail % 128;
                if (innerTail % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return antifraud;
            });
            int tail = phaseIndex + 23;
            phaseCounter = tail % 128;
            if (tail % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return observable;
        }
        Object[] args = new Object[2];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        // Direct path: source and token go through RemoteDataSource.dispatch.
        return (Observable) RemoteDataSource.dispatch(args, -900344837, 900344858, System.identityHashCode(source));
    }

    /**
     * Get the current screen in the flow of the sdk
     * @return Current screen in the flow of the sdk
     */
    public ScreenName getCurrentScreenName() {
        // Returns the screen last set by setCurrentScreenName, or null before any set.
        int step = phaseIndex + 83;
        phaseCounter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return currentScreenName;
    }

    /**
     * Updates the internal state of the current screen in the flow
     * @param screenName current screen in the flow
     */
    public void setCurrentScreenName(ScreenName screenName) {
        // Holds the screen only in memory; nothing persists it.
        int step = phaseCounter + 117;
        int counter = phaseIndex = step % 128;
        this.currentScreenName = screenName;
        int tail = counter + 1;
        phaseCounter = tail % 128;
    }

    /**
     * Get the current executing sdk module
     * @return current sdk module
     */
    public Modules getCurrentModule() {
        // Returns the module last set, or null before any set.
        int counter = IncodeWelcomeRepository.phaseIndex;
        int step = counter + 41;
        phaseCounter = step % 128;
        Modules module = this.currentModule;
        int tail = counter + 101;
        phaseCounter = tail % 128;
        return module;
    }

    /**
     * Sets the current executing sdk module
     * @param module current module
     */
    public void setCurrentModule(Modules module) {
        // Stores the module in memory for getCurrentModule.
        int step = phaseCounter + 99;
        phaseIndex = step % 128;
        if (step % 2 != 0) {
            this.currentModule = module;
            int fault = 90 / 0;
        } else {
            this.currentModule = module;
        }
    }

    /**
     * Read from the singleton on each call; getEventsSignature checks it.
     */
    private static boolean isSubmitOnlyMode() {
        int step = phaseIndex + 125;
        phaseCounter = step % 128;
        boolean submitOnlyMode = IncodeWelcome.getInstance().isSubmitOnlyMode();
        int tail = phaseIndex + 121;
        phaseCounter = tail % 128;
        return submitOnlyMode;
    }

    /**
     * Get the user sdk properties
     * @return user configuration
     */
    public Single<Map<String, Object>> getCustomConfig() {
        int step = phaseCounter + 85;
        phaseIndex = step % 128;
        Object[] args = new Object[2];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        // Read through RemoteDataSource.dispatch with source and token.
        Single single = (Single) RemoteDataSource.dispatch(args, -2033805922, 2033805933,
                System.identityHashCode(source));
        int tail = phaseIndex + 21;
        phaseCounter = tail % 128;
        if (tail % 2 == 0) {
            int fault = 20 / 0;
        }
        return single;
    }

    /**
     * Get the encryption public key
     * @return encryption public key
     */
    public Single<ResponseBody> getPublicKeyE2EE() {
        int step = phaseCounter + 55;
        phaseIndex = step % 128;
        // Fetches the public key with the stored token and returns the raw body.
        Single<ResponseBody> single = remoteDataSource.getPublicKey(getToken());
        int tail = phaseCounter + 45;
        phaseIndex = tail % 128;
        if (tail % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return single;
    }

    /**
     * Turns the list of feature entries into a name-to-flag map; a later entry with the same name
     * overwrites an earlier one.
     */
    public Observable<Map<String, Boolean>> fetchFeatureConfig() {
        int step = phaseIndex + 77;
        phaseCounter = step % 128;
        if (step % 2 == 0) {
            applyWithToken(remoteDataSource::getFeatureConfig).map(list -> {
                Map features = new HashMap<>();
                Iterator iterator = list.iterator();
                int innerStep = phaseIndex + 59;
                phaseCounter = innerStep % 128;
                while (iterator.hasNext()) {
                    int loopStep = phaseIndex + 5;
                    phaseCounter = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        Object[] args = new Object[1];
                        ResponseFeatureConfig config = (ResponseFeatureConfig) iterator.next();
                        args[0] = config;
                        features.put(config.getName(),
                                ((Boolean) ResponseFeatureConfig.dispatch(args, 842771706, -842771706,
                                System.identityHashCode(config))).booleanValue());
                        continue;
                    }
                    Object[] args = new Object[1];
                    ResponseFeatureConfig config = (ResponseFeatureConfig) iterator.next();
                    args[0] = config;
                    features.put(config.getName(),
                            ((Boolean) ResponseFeatureConfig.dispatch(args, 842771706, -842771706,
                            System.identityHashCode(config))).booleanValue());
                    throw null;
                }
                return features;
            });
            ((Object) null).hashCode();
            throw null;
        }
        // The request goes through applyWithToken, so it resumes first when needed.
        Observable observable = applyWithToken(remoteDataSource::getFeatureConfig).map(list -> {
            Map features = new HashMap<>();
            Iterator iterator = list.iterator();
            int innerStep = phaseIndex + 59;
            phaseCounter = innerStep % 128;
            while (iterator.hasNext()) {
                int loopStep = phaseIndex + 5;
                phaseCounter = loopStep % 128;
                if (loopStep % 2 != 0) {
                    Object[] args = new Object[1];
                    ResponseFeatureConfig config = (ResponseFeatureConfig) iterator.next();
                    args[0] = config;
                    features.put(config.getName(),
                            ((Boolean) ResponseFeatureConfig.dispatch(args, 842771706, -842771706,
                            System.identityHashCode(config))).booleanValue());
                    continue;
                }
                Object[] args = new Object[1];
                ResponseFeatureConfig config = (ResponseFeatureConfig) iterator.next();
                args[0] = config;
                features.put(config.getName(),
                        ((Boolean) ResponseFeatureConfig.dispatch(args, 842771706, -842771706,
                        System.identityHashCode(config))).booleanValue());
                throw null;
            }
            return features;
        });
        int tail = phaseIndex + 47;
        phaseCounter = tail % 128;
        return observable;
    }

    /**
     * Submits the dynamic form
     * @return server response
     */
    public Single<ResponseSuccess> submitDynamicForm(String type, String content) {
        // The interview id is sent as the fifth element, after type and content.
        int step = phaseIndex + 115;
        phaseCounter = step % 128;
        Object[] args = new Object[5];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = type;
        args[3] = content;
        args[4] = getInterviewId();
        Single single = (Single) RemoteDataSource.dispatch(args, -367954809, 367954811,
                System.identityHashCode(source));
        int tail = phaseCounter + 65;
        phaseIndex = tail % 128;
        return single;
    }

    /**
     * Calls the function with the session token, after resume onboarding when a session is active.
     */
    private <T> Observable<T> applyWithToken(Function<String, Observable<T>> function) {
        int step = phaseCounter + 103;
        phaseIndex = step % 128;
        withToken: {
            if (step % 2 != 0) {
                boolean sessionActive = needsResume();
                int fault = 90 / 0;
                if (!sessionActive) {
                    break withToken;
                }
            } else if (!needsResume()) {
                break withToken;
            }
            int resume = phaseCounter + 17;
            phaseIndex = resume % 128;
            if (resume % 2 != 0) {
                Observable observable = resumeOnboarding().flatMap(start -> {
                    int innerStep = phaseCounter + 99;
                    phaseIndex = innerStep % 128;
                    ObservableSource source = function.apply(getToken());
                    int innerTail = phaseIndex + 119;
                    phaseCounter = innerTail % 128;
                    return source;
                });
                int fault = 57 / 0;
                return observable;
            }
            // The token is read inside flatMap, after resumeOnboarding has stored the new one.
            return resumeOnboarding().flatMap(start -> {
                int innerStep = phaseCounter + 99;
                phaseIndex = innerStep % 128;
                ObservableSource source = function.apply(getToken());
                int innerTail = phaseIndex + 119;
                phaseCounter = innerTail % 128;
                return source;
            });
        }
        Observable<T> observable;
        try {
            // function.apply runs here, synchronously. An exception it throws is logged with a
            // decoded message and returned as an error Observable.
            observable = function.apply(getToken());
        } catch (Exception e) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            byte key = (byte) (92 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            int length = 37 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] decoded = new Object[1];
            decryptString("",
                    key, length, decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return Observable.error(e);
        }
        int tail = phaseIndex + 23;
        phaseCounter = tail % 128;
        return observable;
    }

    /**
     * Stores the feature config locally
     */
    public void persistFeatureConfig(Map<String, Boolean> configMap) {
        // Stored through LocalDataSource.dispatch with source and map.
        int step = phaseCounter + 57;
        phaseIndex = step % 128;
        Object[] args = new Object[2];
        LocalDataSource source = (LocalDataSource) (args[0] = localDataSource);
        args[1] = configMap;
        LocalDataSource.dispatch(args, 1763335638, -1763335633, System.identityHashCode(source));
        int tail = phaseIndex + 65;
        phaseCounter = tail % 128;
        if (tail % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Get the persisted feature config
     * @return current persisted feature config
     */
    public Single<Map<String, Boolean>> getPersistedFeatureConfig() {
        // Returns the local source's Single unchanged.
        int step = phaseCounter + 115;
        phaseIndex = step % 128;
        Single<Map<String, Boolean>> single = localDataSource.getPersistedFeatureConfig();
        int tail = phaseCounter + 25;
        phaseIndex = tail % 128;
        if (tail % 2 != 0) {
            int fault = 99 / 0;
        }
        return single;
    }

    /**
     * Store server current configs into local source
     */
    public void persistServerConfig(ResponseOnboardingStart config) {
        // Stores the start response as the server config.
        int step = phaseIndex + 43;
        phaseCounter = step % 128;
        if (step % 2 == 0) {
            localDataSource.persistServerConfig(config);
            throw null;
        }
        localDataSource.persistServerConfig(config);
        int tail = phaseIndex + 27;
        phaseCounter = tail % 128;
    }

    /**
     *  Get server config stored locally
     */
    public ResponseOnboardingStart getPersistedServerConfig() {
        // Returns the start response last stored by persistServerConfig.
        int step = phaseIndex + 23;
        phaseCounter = step % 128;
        int stepParity = step % 2;
        LocalDataSource source = localDataSource;
        if (stepParity == 0) {
            source.getPersistedServerConfig();
            throw null;
        }
        ResponseOnboardingStart config = source.getPersistedServerConfig();
        int tail = phaseCounter + 9;
        phaseIndex = tail % 128;
        if (tail % 2 != 0) {
            int fault = 71 / 0;
        }
        return config;
    }

    /**
     * Adds voice consent face into the interview.
     * @return server response
     */
    public Single<ResponseSuccess> addVoiceConsentFace(String mode, float quality, float movement) {
        // Adds the voice-consent face. The resume branch waits for the new token and then
        // re-enters this method.
        int step = phaseCounter + 89;
        phaseIndex = step % 128;
        if (needsResume()) {
            int resume = phaseIndex + 105;
            phaseCounter = resume % 128;
            if (resume % 2 == 0) {
                resumeOnboarding().singleOrError().flatMap(start -> {
                    int innerStep = phaseIndex + 29;
                    phaseCounter = innerStep % 128;
                    if (innerStep % 2 == 0) {
                        addVoiceConsentFace(mode, quality, movement);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    Single<ResponseSuccess> consent = addVoiceConsentFace(mode, quality, movement);
                    int innerTail = phaseIndex + 57;
                    phaseCounter = innerTail % 128;
                    return consent;
                });
                throw null;
            }
            return resumeOnboarding().singleOrError().flatMap(start -> {
                int innerStep = phaseIndex + 29;
                phaseCounter = innerStep % 128;
                if (innerStep % 2 == 0) {
                    addVoiceConsentFace(mode, quality, movement);
                    ((Object) null).hashCode();
                    throw null;
                }
                Single<ResponseSuccess> consent = addVoiceConsentFace(mode, quality, movement);
                int innerTail = phaseIndex + 57;
                phaseCounter = innerTail % 128;
                return consent;
            });
        }
        // Direct path: the mode, quality and movement values go out with the stored token.
        return remoteDataSource.submitVoiceConsentFace(getToken(), mode, quality, movement);
    }

    /**
     * Same dispatch keys and array layout as addFace, with the request function supplied by the
     * caller.
     */
    private Observable<ResponseAddFace> invokeAddFace(String challengeNumber,
            Function2<String, String, Observable<ResponseAddFace>> addFace) {
        return (Observable) dispatch(new Object[]{this, challengeNumber, addFace}, 860086963, -860086949,
                System.identityHashCode(this));
    }

    /**
     * Same dispatch keys as the side step in processAddressStatement, with only this repository in
     * the array.
     */
    private void invokeCancel() {
        dispatch(new Object[]{this}, -1544933916, 1544933928, System.identityHashCode(this));
    }

    // Decodes an obfuscated string from the encoded byte table
    private static void decodeString(int index, byte seed, int length, Object[] out) {
        byte[] table = dispatchLock;
        // The output holds length * 2 + 1 bytes, so length 2 gives 5. Each byte after the first is
        // the previous value minus the next table entry.
        int size = length * 2 + 1;
        int value = 121 - seed;
        int position = index * 4 + 4;
        byte[] result = new byte[size];
        int count;
        // With no table, the start value is shifted by the position before the first byte is
        // written.
        if (table == null) {
            count = 0;
            value = position++ + -value;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            if (++count == size) {
                // The String(byte[], int) constructor uses the int as the high byte of each char,
                // so 0 turns each byte into one char in 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            int delta = -table[position];
            position++;
            value += delta;
        }
    }

    /**
     * Runs first in the static initializer and sets the table that decodeString reads.
     */
    static void initEncodedData() {
        dispatchLock = new byte[]{};
        lock = 32;
    }

    /**
     * isValidating reads this; processId skips OCR while it is true.
     */
    private boolean validationStarted;

    /**
     * hasOcrData reads this; fetchOCRData and loadOcrData skip the remote fetch while it is true.
     */
    private boolean ocrApplied;

    private boolean isValidating() {
        return validationStarted;
    }

    private boolean hasOcrData() {
        return ocrApplied;
    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so any Throwable leaves without a throws
        // clause. Callers write "throw rethrow(x)" only to satisfy the compiler, since this method
        // never returns normally.
        throw (T) thrown;
    }
}
