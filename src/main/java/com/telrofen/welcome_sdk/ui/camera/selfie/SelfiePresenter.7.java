package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.recogkitandroid.RecogKitInvalidInputException;
import com.telrofen.recogkitandroid.RecogKitProcessException;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.MagicCrop;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLoginKt;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import java.util.Map;

import kotlin.Triple;

import timber.log.Timber;

/**
 * Presenter for selfie-based face login. It turns one detection into a (login response, match
 * score, liveness) triple in the way faceAuthMode selects, then reports the outcome to the view
 * contract.
 */
public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

    private static int sequenceCursor;
    private static int sequenceStart;
    private final RecogManager recogManager;
    private final float recognitionThreshold;
    private final float livenessThreshold;
    private float cropScale;
    private Intent sourceIntent;
    private String loginIdentifier;
    private boolean faceLoginOption;

    private int processingCount = 0;
    private SelfieScan.Mode mode = SelfieScan.Mode.getDefault();
    /**
     * With no other setting, login goes through the server one-to-N path, and no match or liveness
     * score is computed on the device.
     */
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;



    // Builds the (login, match score, liveness) result for the configured face auth mode.
    private Single<?> resolveLogin(FaceProcessingUtils.DetectionData data) {
        int i6 = 2 % 2;
        int i = sequenceStart + 43;
        sequenceCursor = i % 128;
        boolean z = i % 2 == 0;
        // The switch runs on mDetectionScheduler. Whichever branch wins, the resulting triple is
        // handed on with this and the original data only when the Single succeeds; an error Single
        // skips that step.
        Single flatMap = Single.just(data).observeOn(mDetectionScheduler).flatMap(detectionData -> {
            boolean z5 = true;
            switch (faceAuthMode) {
                case LOCAL:
                    Pair predictFaceInfo = null;
                    // When the recog kit is missing, no template is built and the branch ends in
                    // the zero-score result below.
                    TemplateModel templateFromDetectionData = recogManager.getRecogKitAndroid() != null ? RecogKitUtils.getTemplateFromDetectionData(recogManager.getRecogKitAndroid(), detectionData) : null;
                    if (templateFromDetectionData != null) {
                        predictFaceInfo = RecogKitUtils.predictFaceInfo(recogManager.getRecogKitAndroid(), templateFromDetectionData.getTemplate());
                    }
                    if (predictFaceInfo != null) {
                        // A score equal to recognitionThreshold counts as a match. For example,
                        // with a threshold of 0.8, a score of 0.8 gives faceMatch true and 0.79
                        // gives false. The raw score is carried as the second element for logging.
                        return Single.zip(Single.just(new ResponseFaceLogin(((Float) predictFaceInfo.second).floatValue() >= this.recognitionThreshold ? z5 : false)), Single.just((Float) predictFaceInfo.second), (SingleSource) dispatchCall(new Object[]{this, detectionData}, 169222109, -169222097, System.identityHashCode(this)), (Function3) new Function3() {
                            @Override 
                            public final Triple apply(Object param1, Object param2, Object param3) {
                                return new Triple((ResponseFaceLogin) param1, (Float) param2, (ResponseLiveness) param3);
                            }
                        });
                    }
                    // When there is no template or no prediction, the login response is empty and
                    // the score is 0.0 rather than -1, but liveness is still evaluated.
                    return Single.zip(Single.just(new ResponseFaceLogin()), Single.just(Float.valueOf(0.0f)), (SingleSource) dispatchCall(new Object[]{this, detectionData}, 169222109, -169222097, System.identityHashCode(this)), (Function3) new Function3() {
                        @Override 
                        public final Triple apply(Object param1, Object param2, Object param3) {
                            return new Triple((ResponseFaceLogin) param1, (Float) param2, (ResponseLiveness) param3);
                        }
                    });
                case HYBRID:
                    return ((Single) dispatchCall(new Object[]{this, detectionData}, 169222109, -169222097, System.identityHashCode(this))).flatMap((Function<ResponseLiveness, SingleSource>) responseLiveness -> {
                        int i7 = 2 % 2;
                        int i8 = sequenceCursor + 113;
                        sequenceStart = i8 % 128;
                        if (i8 % 2 != 0) {
                            responseLiveness.getLivenessScore();
                            throw null;
                        }
                        // A liveness score of -1 means spoof detection failed. Both that case and
                        // a detected spoof skip the login call and pass the liveness on unchanged,
                        // so the result handler can raise the error or flag the spoof.
                        if (responseLiveness.getLivenessScore() != -1.0d) {
                            int i9 = sequenceCursor + 75;
                            sequenceStart = i9 % 128;
                            boolean z6 = i9 % 2 == 0;
                            if (!isSpoofAttempt(responseLiveness.getLivenessScore())) {
                                // Hybrid mode computes no local match score, so the second element
                                // is fixed at -1.
                                Single single = Single.zip((Single) dispatchCall(new Object[]{this, detectionData}, 478434108, -478434107, System.identityHashCode(this)), Single.just(Float.valueOf(-1.0f)), (Single) dispatchCall(new Object[]{this, detectionData}, 169222109, -169222097, System.identityHashCode(this)), (o, o1, o2) -> new Triple<>(o, o1, o2));
                                int i10 = sequenceCursor + 51;
                                sequenceStart = i10 % 128;
                                boolean z7 = i10 % 2 == 0;
                                return single;
                            }
                        }
                        return Single.zip(Single.just(new ResponseFaceLogin()), Single.just(Float.valueOf(-1.0f)), Single.just(responseLiveness), new Function3<ResponseFaceLogin, Float, ResponseLiveness, Triple<ResponseFaceLogin, Float, ResponseLiveness>>() {
                            @Override
                            public final Triple<ResponseFaceLogin, Float, ResponseLiveness> apply(ResponseFaceLogin responseFaceLogin, Float f, ResponseLiveness responseLiveness2) {
                                return new Triple<>(responseFaceLogin, f, responseLiveness2);
                            }
                        });
                    });
                case SERVER:
                    // In server mode the match and spoof decisions come in the login response.
                    // Score and liveness are fixed at -1 because neither is computed on the
                    // device.
                    return Single.zip(loginOneToNServer(detectionData), Single.just(Float.valueOf(-1.0f)), Single.just(new ResponseLiveness(-1.0d)), new Function3<ResponseFaceLogin, Float, ResponseLiveness, Triple<ResponseFaceLogin, Float, ResponseLiveness>>() {
                        @Override
                        public final Triple<ResponseFaceLogin, Float, ResponseLiveness> apply(ResponseFaceLogin responseFaceLogin, Float f, ResponseLiveness responseLiveness) {
                            return new Triple<>(responseFaceLogin, f, responseLiveness);
                        }
                    });
                default:
                    // Any mode outside the three handled ones yields an empty login with both
                    // scores at -1.
                    return Single.just(new Triple(new ResponseFaceLogin(), Float.valueOf(-1.0f), new ResponseLiveness(-1.0d)));
            }
        }).doOnSuccess(triple -> dispatchCall(new Object[]{this, data, triple}, -1048038348, 1048038352, System.identityHashCode(this)));
        int i2 = sequenceStart + 31;
        sequenceCursor = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return flatMap;
    }

    /**
     * objArr must hold the presenter, the detection data and the result triple, in that order.
     */
    private static Object handleLoginResult(Object[] objArr) {
        SelfiePresenter selfiePresenter = (SelfiePresenter) objArr[0];
        FaceProcessingUtils.DetectionData detectionData = (FaceProcessingUtils.DetectionData) objArr[1];
        Triple triple = (Triple) objArr[2];
        int i = 2 % 2;
        ResponseFaceLogin responseFaceLogin = (ResponseFaceLogin) triple.getFirst();
        boolean z = responseFaceLogin.spoofAttempt;
        float matchScore = ((Float) triple.getSecond()).floatValue();
        float spoofScore = (float) ((ResponseLiveness) triple.getThird()).getLivenessScore();
        String transactionId = responseFaceLogin.transactionId;
        if (selfiePresenter.faceAuthMode == SelfieScan.FaceAuthMode.HYBRID) {
            int i2 = sequenceStart + 51;
            sequenceCursor = i2 % 128;
            boolean z2 = i2 % 2 != 0;
            // In hybrid mode a liveness of -1 ends the flow with a login error, and
            // onFaceLoginResult is not called for this detection.
            if (spoofScore == -1.0f) {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int i3 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 648;
                int i4 = View.combineMeasuredStates(0, 0) + 49;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char c = (char) (6614 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                Object[] objArr2 = new Object[1];
                decodeString(i3, i4, c, objArr2);
                selfiePresenter.onLoginError(((String) objArr2[0]).intern());
                return null;
            }
        }
        // For local and hybrid modes the spoof flag is recomputed from the local liveness score
        // and replaces the response's spoofAttempt. On a spoof the transaction id is cleared, so
        // the authentication log carries no transaction.
        if (selfiePresenter.faceAuthMode == SelfieScan.FaceAuthMode.LOCAL || selfiePresenter.faceAuthMode == SelfieScan.FaceAuthMode.HYBRID) {
            z = selfiePresenter.isSpoofAttempt(spoofScore);
            if (z) {
                int i3 = sequenceStart + 91;
                sequenceCursor = i3 % 128;
                if (i3 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                transactionId = "";
            }
        }
        // Authentication logging happens only when the internal config enables it, and it uses the
        // presenter's log thresholds rather than recognitionThreshold.
        if (IncodeWelcome.getInstance().getInternalConfig().isLogAuthenticationEnabled()) {
            int i5 = View.resolveSizeAndState(0, 0, 0) + 698;
            int i6 = 21 - (android.os.Process.myTid() >> 22);
            char c = (char) (MotionEvent.axisFromString("") + 1);
            Object[] objArr2 = new Object[1];
            decodeString(i5, i6, c, objArr2);
            Timber.d(((String) objArr2[0]).intern(), responseFaceLogin.customerId);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int i7 = 720 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            int i8 = ExpandableListView.getPackedPositionChild(0L) + 9;
            char c1 = (char) (25967 - View.MeasureSpec.getMode(0));
            Object[] objArr3 = new Object[1];
            decodeString(i7, i8, c1, objArr3);
            selfiePresenter.logAuthentication(transactionId, detectionData, matchScore, spoofScore, ((String) objArr3[0]).intern(), responseFaceLogin.customerId, selfiePresenter.authLogFaceThreshold, selfiePresenter.authLogSpoofThreshold);
        }
        boolean z4 = responseFaceLogin.faceMatch;
        Boolean bool;
        // The face-mask flag exists only in server responses; in other modes it is always passed
        // as null.
        if (selfiePresenter.faceAuthMode == SelfieScan.FaceAuthMode.SERVER) {
            bool = responseFaceLogin.hasFaceMask;
        } else {
            int i9 = sequenceStart + 61;
            sequenceCursor = i9 % 128;
            if (i9 % 2 == 0) {
                int i10 = 3 / 4;
            }
            bool = null;
        }
        selfiePresenter.onFaceLoginResult(z4, z, bool, ResponseFaceLoginKt.toFaceLoginResult(responseFaceLogin));
        return null;
    }

    /**
     * The image is encrypted with a key derived from the image and a timestamp, and that same
     * timestamp goes to the repository with it. An encryption failure returns an error Single,
     * while a failed request becomes an empty ResponseFaceLogin.
     */
    private Single<ResponseFaceLogin> loginOneToOne(FaceProcessingUtils.DetectionData detectionData) {
        int i = 2 % 2;
        // The timestamp is taken once because both the key derivation and the request must use the
        // identical value.
        long currentTimeMillis = System.currentTimeMillis();
        String base64FromBitmap = BitmapUtils.getBase64FromBitmap(detectionData.bitmap);
        String str = "";
        try {
            str = SecurityUtils.encrypt(base64FromBitmap, SecurityUtils.deriveKey(base64FromBitmap + currentTimeMillis, SecurityUtils.getSecret()));
        } catch (Exception e) {
            int i2 = 21 - TextUtils.lastIndexOf("", '0', 0, 0);
            int size = 207 - View.MeasureSpec.getSize(0);
            char deadChar = (char) KeyEvent.getDeadChar(0, 0);
            Object[] objArr = new Object[1];
            decodeString(size, i2, deadChar, objArr);
            Timber.e(e, ((String) objArr[0]).intern());
            return Single.error(e);
        }
        int i3 = sequenceStart + 113;
        sequenceCursor = i3 % 128;
        boolean z = i3 % 2 == 0;
        IncodeWelcomeRepository repository = getRepository();
        String str2 = loginIdentifier;
        Map<String, Float> detectionMetrics = FaceProcessingUtils.getDetectionMetrics(detectionData);
        boolean z2 = faceLoginOption;
        Intent intent = sourceIntent;
        float minVolume = AudioTrack.getMinVolume();
        int i4 = 20 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1));
        int maximumDrawingCacheSize = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 229;
        char keyCode = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 20740);
        Object[] objArr2 = new Object[1];
        decodeString(maximumDrawingCacheSize, i4, keyCode, objArr2);
        // sourceIntent must be non-null here. If the extra is absent, getStringExtra yields null
        // and that null is sent.
        return repository.loginFaceOneToOne(str2, str, detectionMetrics, null, z2, intent.getStringExtra(((String) objArr2[0]).intern()), currentTimeMillis).onErrorReturnItem(new ResponseFaceLogin());
    }

    private Single<ResponseFaceLogin> loginWithTemplate(FaceProcessingUtils.DetectionData detectionData, TemplateModel templateModel) {
        int i = 2 % 2;
        int i2 = sequenceCursor + 95;
        sequenceStart = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // A missing template throws at call time instead of returning an error Single, so callers
        // must hold a template before calling.
        if (templateModel == null) {
            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0) + 249;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int zoomTimeoutSign = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 28;
            char trimmedLength = (char) (14688 - TextUtils.getTrimmedLength(""));
            Object[] objArr = new Object[1];
            decodeString(makeMeasureSpec, zoomTimeoutSign, trimmedLength, objArr);
            throw new IllegalStateException(((String) objArr[0]).intern());
        }
        IncodeWelcomeRepository repository = getRepository();
        String str = loginIdentifier;
        Map<String, Float> detectionMetrics = FaceProcessingUtils.getDetectionMetrics(detectionData);
        String template = templateModel.getTemplate();
        boolean z = faceLoginOption;
        Intent intent = sourceIntent;
        int pressedStateDuration = 229 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int tapTimeout = 20 - (ViewConfiguration.getTapTimeout() >> 16);
        char offsetAfter = (char) (20740 - TextUtils.getOffsetAfter("", 0));
        Object[] objArr2 = new Object[1];
        decodeString(pressedStateDuration, tapTimeout, offsetAfter, objArr2);
        // The template is sent in place of the encrypted image, so the image argument is null. A
        // request failure yields an empty ResponseFaceLogin, not an error.
        Single<ResponseFaceLogin> onErrorReturnItem = repository.loginFaceOneToOne(str, null, detectionMetrics, template, z, intent.getStringExtra(((String) objArr2[0]).intern()), System.currentTimeMillis()).onErrorReturnItem(new ResponseFaceLogin());
        int i3 = sequenceStart + 113;
        sequenceCursor = i3 % 128;
        int i4 = i3 % 2;
        return onErrorReturnItem;
    }

    /**
     * Same encryption and timestamp rules as loginOneToOne, but no identifier is sent, so the
     * server searches one-to-N.
     */
    private Single<ResponseFaceLogin> loginOneToNServer(FaceProcessingUtils.DetectionData detectionData) {
        String str;
        int i = 2 % 2;
        String str2 = "";
        String base64FromBitmap = BitmapUtils.getBase64FromBitmap(detectionData.bitmap);
        long currentTimeMillis = System.currentTimeMillis();
        try {
            str2 = SecurityUtils.encrypt(base64FromBitmap, SecurityUtils.deriveKey(base64FromBitmap + currentTimeMillis, SecurityUtils.getSecret()));
        } catch (Exception e) {
            int blue = 207 + Color.blue(0);
            int indexOf = 22 - TextUtils.indexOf("", "");
            char resolveSize = (char) View.resolveSize(0, 0);
            Object[] objArr = new Object[1];
            decodeString(blue, indexOf, resolveSize, objArr);
            str = ((String) objArr[0]).intern();
            Timber.e(e, str);
            return Single.error(e);
        }
        IncodeWelcomeRepository repository = getRepository();
        Map<String, Float> detectionMetrics = FaceProcessingUtils.getDetectionMetrics(detectionData);
        boolean z = faceLoginOption;
        Intent intent = sourceIntent;
        float maxVolume = AudioTrack.getMaxVolume();
        int i2 = 19 + (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1));
        int indexOf2 = 230 + TextUtils.indexOf("", '0', 0, 0);
        char defaultSize = (char) (20740 - View.getDefaultSize(0, 0));
        Object[] objArr2 = new Object[1];
        decodeString(indexOf2, i2, defaultSize, objArr2);
        // The timestamp used for the key is passed along so both sides can derive the same key.
        Single<ResponseFaceLogin> onErrorReturnItem = repository.loginFaceOneToNServerLiveness(str2, detectionMetrics, z, intent.getStringExtra(((String) objArr2[0]).intern()), currentTimeMillis).onErrorReturnItem(new ResponseFaceLogin());
        int i4 = sequenceStart + 81;
        sequenceCursor = i4 % 128;
        int i5 = i4 % 2;
        return onErrorReturnItem;
    }

    /**
     * objArr must hold the presenter and the detection data. A null template is still sent to the
     * repository as-is.
     */
    private static Object loginLocalLiveness(Object[] objArr) {
        SelfiePresenter selfiePresenter = (SelfiePresenter) objArr[0];
        FaceProcessingUtils.DetectionData detectionData = (FaceProcessingUtils.DetectionData) objArr[1];
        int i = 2 % 2;
        int i2 = sequenceStart + 109;
        sequenceCursor = i2 % 128;
        boolean z = i2 % 2 != 0;
        TemplateModel templateFromDetectionData = RecogKitUtils.getTemplateFromDetectionData(selfiePresenter.recogManager.getRecogKitAndroid(), detectionData);
        String template;
        if (templateFromDetectionData != null) {
            int i4 = sequenceStart + 41;
            sequenceCursor = i4 % 128;
            boolean z2 = i4 % 2 != 0;
            template = templateFromDetectionData.getTemplate();
        } else {
            template = null;
        }
        IncodeWelcomeRepository repository = selfiePresenter.getRepository();
        Intent intent = selfiePresenter.sourceIntent;
        int argb = 20 + Color.argb(0, 0, 0, 0);
        int windowTouchSlop = 229 + (ViewConfiguration.getWindowTouchSlop() >> 8);
        char argb2 = (char) (20740 - Color.argb(0, 0, 0, 0));
        Object[] objArr2 = new Object[1];
        decodeString(windowTouchSlop, argb, argb2, objArr2);
        // Request failures are turned into an empty ResponseFaceLogin, so downstream never sees an
        // error from this call.
        Single<ResponseFaceLogin> onErrorReturnItem = repository.loginFaceOneToNLocalLiveness(template, intent.getStringExtra(((String) objArr2[0]).intern())).onErrorReturnItem(new ResponseFaceLogin());
        int i3 = sequenceCursor + 37;
        sequenceStart = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return onErrorReturnItem;
    }

    /**
     * objArr must hold the presenter and the detection data. The Single always succeeds when the
     * recog kit exists, and the method throws immediately when it does not.
     */
    private static Object detectSpoofLiveness(Object[] objArr) {
        SelfiePresenter selfiePresenter = (SelfiePresenter) objArr[0];
        FaceProcessingUtils.DetectionData detectionData = (FaceProcessingUtils.DetectionData) objArr[1];
        int i = 2 % 2;
        int i2 = sequenceStart + 21;
        sequenceCursor = i2 % 128;
        boolean z = i2 % 2 == 0;
        if (selfiePresenter.recogManager.getRecogKitAndroid() != null) {
            // The face is cropped from the landmarks at cropScale, and spoof detection takes both
            // the full frame and this crop.
            MagicCrop magicCrop = new MagicCrop(detectionData.faceLandmarksState, detectionData.bitmap, true, selfiePresenter.cropScale);
            // Stays -1 when spoof detection fails
            float f2 = -1.0f;
            try {
                f2 = selfiePresenter.recogManager.getFacePadKitAndroid().detectSpoof(detectionData.bitmap, magicCrop.getCroppedBitmap(), 1);
                int i3 = sequenceCursor + 33;
                sequenceStart = i3 % 128;
                boolean z2 = i3 % 2 != 0;
            } catch (RecogKitInvalidInputException e3) {
                Timber.e(e3);
            } catch (RecogKitProcessException e4) {
                Timber.e(e4);
            }
            // Only the two RecogKit exceptions are caught and turned into a -1 score; any other
            // exception propagates to the caller.
            return Single.just(new ResponseLiveness(f2));
        }
        int tapTimeout = 119 + (ViewConfiguration.getTapTimeout() >> 16);
        int windowTouchSlop = 43 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char packedPositionSign = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 7556);
        Object[] objArr2 = new Object[1];
        decodeString(tapTimeout, windowTouchSlop, packedPositionSign, objArr2);
        // Thrown synchronously, not as an error Single, so it surfaces wherever the liveness
        // source is built.
        throw new IllegalStateException(((String) objArr2[0]).intern());
    }
}
