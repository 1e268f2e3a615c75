package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;
import com.telrofen.welcome_sdk.data.TemplateOrigin;
import com.telrofen.welcome_sdk.data.TemplateType;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLoginKt;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import kotlin.Triple;

import timber.log.Timber;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

    private static int branchSeed;
    private static int branchState;

    private boolean hintEnabled;

    private String selectedId;

    private int counter;

    private SelfieScan.Mode mode = SelfieScan.Mode.getDefault();

    @Deprecated
    private SelfieScan.FaceRecognitionMode faceRecognitionMode = SelfieScan.FaceRecognitionMode.getDefault();

    private SelfieScan.FaceAuthMode authMode = SelfieScan.FaceAuthMode.SERVER;

    private final SelfieContract.View view;

    private final RecogManager recogManager;
    private final CompositeDisposable disposables;

    private final float faceThreshold;
    private final float livenessThreshold;
    private final float matchThreshold;

    /**
     * Builds a (login response, match score, liveness) triple for the current authMode. Only a
     * successful result reaches the handler in doOnSuccess, and an error skips it.
     */
    private Single<?> loginFlow(FaceProcessingUtils.DetectionData detectionData) {
        return Single.just(detectionData)
                .observeOn(mDetectionScheduler)
                .flatMap(data -> {
                    switch (authMode) {
                        case LOCAL:
                            // handleLoginResult casts the second value to Float and the third to
                            // ResponseLiveness, so these two sources must emit those types in this
                            // order.
                            return Single.zip(
                                    Single.just(new ResponseFaceLogin(selectedId)),
                                    (Single) dispatch(new Object[]{this, data}, 86707267, -86707252,
                                            System.identityHashCode(this)),
                                    (Single) dispatch(new Object[]{this, data}, 169222109, -169222097,
                                            System.identityHashCode(this)),
                                    Triple::new);
                        case HYBRID:
                            // In HYBRID the match score is always -1, and only the server-style
                            // login response carries the match outcome.
                            return ((Single) dispatch(new Object[]{this, data}, 169222109, -169222097,
                                    System.identityHashCode(this)))
                                    .flatMap((Function<ResponseLiveness, SingleSource>) liveness -> {
                                        // Only a valid, non-spoof liveness result goes on to the template match
                                        if (liveness.getScore() != -1.0 && !isAboveLivenessThreshold(liveness.getScore())) {
                                            return Single.zip(
                                                    matchTemplate(data, RecogKitUtils.getTemplateFromDetectionData(recogManager.getRecogKitAndroid(), data)),
                                                    Single.just(-1f),
                                                    Single.just(liveness),
                                                    Triple::new);
                                        }
                                        return Single.zip(
                                                Single.just(new ResponseFaceLogin(selectedId)),
                                                Single.just(-1f),
                                                Single.just(liveness),
                                                Triple::new);
                                    });
                        case SERVER:
                            // SERVER computes nothing on the device, so both score slots hold the
                            // -1 sentinel.
                            return Single.zip(
                                    loginFace(data),
                                    Single.just(-1f),
                                    Single.just(new ResponseLiveness(-1.0)),
                                    Triple::new);
                        default:
                            // Any other mode yields an empty login with sentinel scores.
                            // handleLoginResult's default case then skips the finish and error
                            // paths.
                            return Single.just(new Triple<>(new ResponseFaceLogin(), -1f, new ResponseLiveness(-1.0)));
                    }
                }).doOnSuccess(triple -> dispatch(new Object[]{this, detectionData, triple}, -2027978369, 2027978378,
                        System.identityHashCode(this)));
    }

    // Args: presenter, detection data and the (login response, match score, liveness) triple.
    private static Object handleLoginResult(Object[] args) {
        SelfiePresenter presenter = (SelfiePresenter) args[0];
        FaceProcessingUtils.DetectionData data = (FaceProcessingUtils.DetectionData) args[1];
        Triple triple = (Triple) args[2];
        ResponseFaceLogin responseFaceLogin = (ResponseFaceLogin) triple.getFirst();
        String transactionId = responseFaceLogin.transactionId;
        float faceMatchLocal = (Float) triple.getSecond();
        // Scores arrive as double and are narrowed to float. The -1.0 sentinel stays exactly -1f,
        // so the comparisons below hold.
        float livenessScore = (float) ((ResponseLiveness) triple.getThird()).getScore();
        switch (presenter.authMode) {
            case LOCAL: {
                // -1 marks a score that was never computed. LOCAL needs both the match and the
                // liveness score, otherwise the scan fails.
                if (faceMatchLocal != -1f && livenessScore != -1f) {
                    boolean faceMatch = presenter.isAboveMatchThreshold(faceMatchLocal);
                    presenter.finishLogin(faceMatch, presenter.isAboveLivenessThreshold(livenessScore), null,
                            new FaceLoginResult(faceMatch));
                    break;
                }
                Object[] message = new Object[1];
                decryptString(896 - TextUtils.getOffsetAfter("", 0), Color.red(0) + 61,
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), message);
                presenter.reportError(((String) message[0]).intern());
                break;
            }
            case HYBRID: {
                // The login response must carry a customer and the liveness score must exist. A
                // HYBRID run that skipped the match has no customerId and ends here as an error.
                if (responseFaceLogin.customerId != null && livenessScore != -1f) {
                    boolean spoofAttempt = presenter.isAboveLivenessThreshold(livenessScore);
                    if (spoofAttempt) {
                        // A detected spoof clears the transaction id, and only the authentication
                        // log below reads it, so that entry carries an empty id.
                        transactionId = "";
                    }
                    presenter.finishLogin(responseFaceLogin.faceMatch, spoofAttempt, null,
                            ResponseFaceLoginKt.toFaceLoginResult(responseFaceLogin));
                    break;
                }
                float length = PointF.length(0.0F, 0.0F);
                Object[] message = new Object[1];
                decryptString(774 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        122 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), message);
                presenter.reportError(((String) message[0]).intern());
                break;
            }
            case SERVER: {
                // The template is saved before the customerId check, so a match with a null
                // customerId still starts a save even though an error is then reported.
                if (presenter.hintEnabled && responseFaceLogin.faceMatch) {
                    presenter.saveFaceTemplate(responseFaceLogin);
                }
                // Without a customerId the login counts as failed, whatever faceMatch says.
                if (responseFaceLogin.customerId == null) {
                    Object[] message = new Object[1];
                    decryptString(Color.red(0) + 774, 122 - TextUtils.indexOf("", "", 0, 0),
                            (char) (-1 - TextUtils.indexOf("", '0', 0)), message);
                    presenter.reportError(((String) message[0]).intern());
                    break;
                }
                presenter.finishLogin(responseFaceLogin.faceMatch, responseFaceLogin.spoofAttempt, responseFaceLogin.hasFaceMask,
                        ResponseFaceLoginKt.toFaceLoginResult(responseFaceLogin));
                break;
            }
            default:
                break;
        }
        // This runs after every branch, including those that reported an error, because each break
        // only leaves the switch. In HYBRID and SERVER the logged match score is always -1.
        if (IncodeWelcome.getInstance().getInternalConfig().isLogAuthenticationEnabled()) {
            long uptimeMillis = SystemClock.uptimeMillis();
            Object[] logMessage = new Object[1];
            decryptString(ExpandableListView.getPackedPositionChild(0L) + 958, 30 - (ViewConfiguration.getEdgeSlop() >> 16),
                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), logMessage);
            Timber.d(((String) logMessage[0]).intern(), responseFaceLogin.customerId);
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] logLabel = new Object[1];
            decryptString(987 - KeyEvent.getDeadChar(0, 0), 9 - TextUtils.indexOf("", '0'),
                    (char) (29516 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)), logLabel);
            presenter.logAuthentication(transactionId, data, faceMatchLocal, livenessScore, ((String) logLabel[0]).intern(),
                    responseFaceLogin.customerId, presenter.recognitionThreshold, presenter.spoofThreshold);
        }
        // The return value is unused, because this runs only through dispatch, which expects an
        // Object.
        return null;
    }

    /**
     * Strictly greater: with a threshold of 0.5, a score of exactly 0.5 is not treated as a spoof.
     * The result is passed on as spoofAttempt, so a higher score means more likely a spoof.
     */
    private boolean isAboveLivenessThreshold(double score) {
        return score > livenessThreshold;
    }

    /**
     * Inclusive, unlike the liveness check: a score equal to matchThreshold counts as a match.
     */
    private boolean isAboveMatchThreshold(float faceMatch) {
        return faceMatch >= matchThreshold;
    }

    /**
     * Fetches the template on the io scheduler and stores it on the main thread. It is added to
     * disposables so that clearing them cancels a pending save.
     */
    private void saveFaceTemplate(ResponseFaceLogin responseFaceLogin) {
        disposables.add(
                getRepository().getFaceTemplate(responseFaceLogin.token, TemplateType.FACE.getValue(), TemplateOrigin.LOGIN.getValue(), null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(faceTemplate -> {
                            // The local id is passed as 0L, and the customerId from the login
                            // response ties the stored face to that customer.
                            FaceInfo faceInfo = new FaceInfo(0L, faceTemplate.getTemplate(),
                                    (String) ResponseFaceTemplate.dispatch(new Object[]{faceTemplate}, -192781882,
                                            192781882, System.identityHashCode(faceTemplate)),
                                    responseFaceLogin.customerId);
                            getRepository().addFace(faceInfo);
                        }, throwable -> dispatch(new Object[]{throwable}, -2000113252, 2000113252,
                                (int) System.currentTimeMillis()))
        );
    }

    /**
     * Failures reach the view as an IllegalStateException that carries the message.
     */
    private void reportError(String message) {
        view.onFaceScanFailed(new IllegalStateException(message));
    }

    private void finishLogin(boolean faceMatch, boolean spoofAttempt, Boolean hasFaceMask, FaceLoginResult faceLoginResult) {
        view.onLoginComplete(faceMatch, spoofAttempt, hasFaceMask,
                (String) dispatch(new Object[]{this}, 2093627055, -2093627047, System.identityHashCode(this)),
                getFlowId(), faceLoginResult);
    }
}
