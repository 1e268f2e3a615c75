package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.util.Pair;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.recogkitandroid.RecogKitInvalidInputException;
import com.telrofen.recogkitandroid.RecogKitProcessException;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.RectUtils;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;

import timber.log.Timber;

/**
 * Presenter that runs each camera preview frame through the ID capture kit, turns the outcome into
 * a ValidationState, records state-change events and reports orientation, side and frame quality
 * to the view.
 */
public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

    // Counters that drive the class's branch checks
    private static int controlFlowIndex;
    private static int controlFlowOffset;

    private IdCaptureKitAndroid captureKit;
    private final IncodeWelcome.InternalConfig config;
    private final boolean captureKitProvided;
    private final BaseValidationContract.View view;

    private ArrayList<String> events;
    /**
     * Both width bounds start at 0 and are compared only against the detected rectangle's width;
     * height is never range-checked.
     */
    private int minIdWidth = 0;
    private int maxIdWidth = 0;
    private float lastGlare;

    private IdScan.IdType idType;
    private Disposable autoCaptureSubscription;
    private ValidationState lastState;

    /**
     * Taken from the IncodeWelcome singleton once, when the presenter is constructed.
     */
    private final PublishSubject<IdScanResult> backIdScanBus = IncodeWelcome.getInstance()
            .getBackIdScanBus();

    /**
     * Starts with no bitmap and score 0 until a frame passes every quality check.
     */
    private Pair<Bitmap, Float> lastFrame = new Pair<>(null, 0.0F);

    private boolean backSideFound;
    private boolean frontSideCheck;

    private final PublishSubject<Pair<Bitmap, File>> bitmapFileSubject = PublishSubject.create();

    private ValidationPhase phase;

    @Override
    public Observable<Object> processPreviewFrame(Observable<Bitmap> ob, Runnable callOnDoneFrameProcessing) {
        int zero = 2 % 2;
        int step = controlFlowOffset + 93;
        controlFlowIndex = step % 128;
        int parity = step % 2;
        // Analysis runs on the upstream thread; the result is moved to the main thread before any
        // view or field is touched.
        Observable observable = ob
                .map((bitmap) -> (IdValidationResult) dispatch(new Object[]{this, bitmap}, 1998538842,
                        -1998538839, System.identityHashCode(this)))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(idValidationResult -> {
                    int filterZero = 2 % 2;
                    handleResult(idValidationResult);

                    // Glare is kept from every analysed frame, failed ones included, so it
                    // reflects the latest frame the kit processed.
                    if (idValidationResult.captureResult != null) {
                        lastGlare = idValidationResult.captureResult.glare;
                    }

                    // In the document phase every frame is dropped after handleResult and the
                    // glare update.
                    if (phase == ValidationPhase.SCAN_DOCUMENT) {
                        int next = controlFlowOffset + 21;
                        controlFlowIndex = next % 128;
                        int nextParity = next % 2;
                        return false;
                    }

                    if (idValidationResult.state != null) {
                        int next = controlFlowIndex + 41;
                        controlFlowOffset = next % 128;
                        int nextParity = next % 2;
                        // Consecutive frames with the same state add one event, not one per frame.
                        // lastState changes only when the state maps to an event, so a state with
                        // no event never resets the comparison.
                        if (idValidationResult.state != lastState) {
                            String event = EventUtils.validationStateToEvent(idValidationResult.state);
                            if (event != null) {
                                int eventStep = controlFlowOffset + 71;
                                controlFlowIndex = eventStep % 128;
                                if (eventStep % 2 != 0) {
                                    lastState = idValidationResult.state;
                                    events.add(event);
                                    throw null;
                                }
                                lastState = idValidationResult.state;
                                events.add(event);
                            }
                        }

                        onValidationState(idValidationResult.state);
                        // Call here on done processing because we stopped at filter
                        callOnDoneFrameProcessing.run();
                        return false;
                    }
                    // Reaching here means the state is null, the good-frame case from
                    // getIdValidationResult.
                    int next = controlFlowIndex + 101;
                    controlFlowOffset = next % 128;
                    if (next % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return true;
                })
                .map(idValidationResult -> {
                    int mapZero = 2 % 2;
                    int next = controlFlowIndex + 15;
                    controlFlowOffset = next % 128;
                    if (next % 2 == 0) {
                        dispatch(new Object[]{this}, 1023836239, -1023836235, System.identityHashCode(this));
                        callOnDoneFrameProcessing.run();
                        throw null;
                    }
                    dispatch(new Object[]{this}, 1023836239, -1023836235, System.identityHashCode(this));
                    callOnDoneFrameProcessing.run();
                    return idValidationResult;
                });
        int exitStep = controlFlowOffset + 93;
        controlFlowIndex = exitStep % 128;
        if (exitStep % 2 != 0) {
            int failure = 91 / 0;
        }
        return observable;
    }

    /**
     * Dispatch target for the per-frame map step; always asks for side handling.
     */
    private static Object computeIdValidationResult(Object[] args) {
        try {
            BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
            Bitmap bitmap = (Bitmap) args[1];
            int zero = 2 % 2;
            int next = controlFlowOffset + 33;
            controlFlowIndex = next % 128;
            int parity = next % 2;
            IdValidationResult idValidationResult = presenter.getIdValidationResult(bitmap, true);
            int after = controlFlowIndex + 125;
            controlFlowOffset = after % 128;
            if (after % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return idValidationResult;
        } catch (Throwable thrown) {
            // Any failure, including the checked RecogKit exceptions from captureId, goes to
            // sneakyThrow, so this Object-returning helper needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the checks in a fixed order and the first failing one sets the state. A small, blurred
     * ID reports only TOO_SMALL. A null state on return means the frame passed everything.
     */
    public IdValidationResult getIdValidationResult(Bitmap bitmap, boolean withSide)
            throws RecogKitInvalidInputException, RecogKitProcessException {
        int zero = 2 % 2;
        IdValidationResult idValidationResult = new IdValidationResult();
        idValidationResult.bitmap = bitmap;

        // Without a capture kit, nothing is analysed and the frame is NOT_READY.
        if (captureKit == null) {
            int next = controlFlowIndex + 63;
            controlFlowOffset = next % 128;
            if (next % 2 == 0) {
                idValidationResult.state = ValidationState.NOT_READY;
                ((Object) null).hashCode();
                throw null;
            }
            idValidationResult.state = ValidationState.NOT_READY;
        } else if (isTooDark(bitmap, 50.0F)) {
            int next = controlFlowIndex + 107;
            controlFlowOffset = next % 128;
            int parity = next % 2;
            idValidationResult.state = ValidationState.ID_PROCESSING_TOO_DARK;
        } else {
            Object[] durationArgs = new Object[1];
            long start = System.currentTimeMillis();
            IdCaptureKitAndroid.Result captureResult = captureKit.captureId(bitmap, Boolean.FALSE);
            boolean quadMissing = false;
            int timeOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 206;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int timeLength = 35 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            char timeKey = (char) TextUtils.getCapsMode("", 0, 0);
            Object[] timeOut = new Object[1];
            buildLookupKey(timeOffset, timeLength, timeKey, timeOut);
            String timeMessage = ((String) timeOut[0]).intern();
            // Measured after the log text is built, so the duration covers captureId plus that
            // small extra work.
            durationArgs[0] = System.currentTimeMillis() - start;
            Timber.d(timeMessage, durationArgs);
            idValidationResult.captureResult = captureResult;

            // Classification confidence below 0.98 counts as no document even when a quad was
            // returned.
            if (captureResult.cls < 0.98F) {
                int next = controlFlowIndex + 65;
                controlFlowOffset = next % 128;
                int parity = next % 2;
                idValidationResult.state = ValidationState.DETECTION_EMPTY;
                int logOffset = 239 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                int logLength = Color.argb(0, 0, 0, 0) + 26;
                char logKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] logOut = new Object[1];
                buildLookupKey(logOffset, logLength, logKey, logOut);
                Timber.d(((String) logOut[0]).intern(), Float.valueOf(captureResult.cls));
            } else if (captureResult.quad != null && captureResult.quad.length != 0) {
                // Side is reported only while auto capture is enabled and has not yet started a
                // subscription.
                if (withSide && isAutoCaptureReady()) {
                    onSide(captureResult.side);
                }

                Rect rect = (Rect) RectUtils.getRectFromQuad(new Object[]{captureResult},
                        -1502488115, 1502488115, (int) System.currentTimeMillis());

                if (withSide) {
                    int next = controlFlowOffset + 115;
                    controlFlowIndex = next % 128;
                    if (next % 2 != 0) {
                        rect.width();
                        rect.height();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // A square rectangle counts as portrait; only a strictly wider one is
                    // landscape.
                    if (rect.width() > rect.height()) {
                        // landscape
                        view.onIdOrientationChanged(IdOrientation.LANDSCAPE);
                        int logOffset = View.combineMeasuredStates(0, 0) + 319;
                        int logLength = (ViewConfiguration.getEdgeSlop() >> 16) + 38;
                        char logKey = (char) (47569 - TextUtils.lastIndexOf("", '0', 0));
                        Object[] logOut = new Object[1];
                        buildLookupKey(logOffset, logLength, logKey, logOut);
                        Timber.d(((String) logOut[0]).intern());
                    } else {
                        // portrait
                        view.onIdOrientationChanged(IdOrientation.PORTRAIT);
                        int logOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 357;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int logLength = 37 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char logKey = (char) (14310
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        Object[] logOut = new Object[1];
                        buildLookupKey(logOffset, logLength, logKey, logOut);
                        Timber.d(((String) logOut[0]).intern());
                    }
                }

                // Width below minIdWidth is too small, above maxIdWidth too large; the bounds
                // themselves are accepted. With maxIdWidth still 0, any positive width is too
                // large.
                if (rect.width() < minIdWidth) {
                    idValidationResult.state = ValidationState.ID_PROCESSING_TOO_SMALL_ID_DETECTED;
                    int logOffset = ExpandableListView.getPackedPositionType(0L) + 393;
                    float maxVolume = AudioTrack.getMaxVolume();
                    int logLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11;
                    char logKey = (char) KeyEvent.getDeadChar(0, 0);
                    Object[] logOut = new Object[1];
                    buildLookupKey(logOffset, logLength, logKey, logOut);
                    Timber.d(((String) logOut[0]).intern());
                } else if (rect.width() > maxIdWidth) {
                    idValidationResult.state = ValidationState.ID_PROCESSING_TOO_LARGE_ID_DETECTED;
                    int logOffset = View.resolveSize(0, 0) + 405;
                    int logLength = 10 - View.combineMeasuredStates(0, 0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char logKey = (char) (1760
                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    Object[] logOut = new Object[1];
                    buildLookupKey(logOffset, logLength, logKey, logOut);
                    Timber.d(((String) logOut[0]).intern());
                } else if (captureResult.blur > config.getIdBlurThreshold()) {
                    int logOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 415;
                    int logLength = ExpandableListView.getPackedPositionChild(0L) + 18;
                    char logKey = (char) Drawable.resolveOpacity(0, 0);
                    Object[] logOut = new Object[1];
                    buildLookupKey(logOffset, logLength, logKey, logOut);
                    Timber.d(((String) logOut[0]).intern(), Float.valueOf(captureResult.blur));
                    idValidationResult.state = ValidationState.ID_PROCESSING_BLURRED;
                } else if (!(Boolean) dispatch(new Object[]{this}, 937718046, -937718031,
                        System.identityHashCode(this)) && captureResult.glare > config.getIdGlareThreshold()) {
                    int logOffset = 432 - Color.green(0);
                    int logLength = 18 - View.resolveSize(0, 0);
                    char logKey = (char) (-1 - MotionEvent.axisFromString(""));
                    Object[] logOut = new Object[1];
                    buildLookupKey(logOffset, logLength, logKey, logOut);
                    Timber.d(((String) logOut[0]).intern(), Float.valueOf(captureResult.glare));
                    idValidationResult.state = ValidationState.ID_PROCESSING_GLARE_DETECTED;
                } else {
                    // On the front phase with frontSideCheck set, a side that matches the built
                    // string marks the wrong side shown. The early return skips scoring, so
                    // lastFrame keeps the previous good frame.
                    if (ValidationPhase.SCAN_ID_FRONT.equals(phase) && frontSideCheck) {
                        String side = captureResult.side;
                        int sideOffset = 450 - (android.os.Process.myTid() >> 22);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int sideLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3;
                        char sideKey = (char) (42506 - ImageFormat.getBitsPerPixel(0));
                        Object[] sideOut = new Object[1];
                        buildLookupKey(sideOffset, sideLength, sideKey, sideOut);
                        if (side.equalsIgnoreCase(((String) sideOut[0]).intern())) {
                            int next = controlFlowOffset + 83;
                            controlFlowIndex = next % 128;
                            int parity = next % 2;
                            idValidationResult.state = ValidationState.ID_FRONT_BACK_ID_DETECTED;
                            int logOffset = 454 - Color.alpha(0);
                            int logLength = 37 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            char logKey = (char) (TextUtils.getTrimmedLength("") + 33153);
                            Object[] logOut = new Object[1];
                            buildLookupKey(logOffset, logLength, logKey, logOut);
                            Timber.d(((String) logOut[0]).intern());
                            return idValidationResult;
                        }
                    }
                    // The back-side mismatch check applies only once backSideFound is set, and
                    // also returns before scoring.
                    if (ValidationPhase.SCAN_ID_BACK.equals(phase)) {
                        int next = controlFlowIndex + 125;
                        int wrapped = next % 128;
                        controlFlowOffset = wrapped;
                        int parity = next % 2;
                        if (backSideFound) {
                            wrapped += 25;
                            controlFlowIndex = wrapped % 128;
                            int wrappedParity = wrapped % 2;
                            String side = captureResult.side;
                            float length = PointF.length(0.0F, 0.0F);
                            int sideOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 491;
                            int sideLength = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char sideKey = (char) ((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 3190);
                            Object[] sideOut = new Object[1];
                            buildLookupKey(sideOffset, sideLength, sideKey, sideOut);
                            if (side.equalsIgnoreCase(((String) sideOut[0]).intern())) {
                                int matchStep = controlFlowOffset + 71;
                                controlFlowIndex = matchStep % 128;
                                int matchParity = matchStep % 2;
                                idValidationResult.state = ValidationState.ID_BACK_FRONT_ID_DETECTED;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int logOffset = (elapsedRealtimeNanos < 0L ? -1
                                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 495;
                                int logLength = Color.rgb(0, 0, 0) + 16777253;
                                char logKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 61243);
                                Object[] logOut = new Object[1];
                                buildLookupKey(logOffset, logLength, logKey, logOut);
                                Timber.d(((String) logOut[0]).intern());
                                return idValidationResult;
                            }
                        }
                    }
                    int logOffset = 533 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int logLength = TextUtils.lastIndexOf("", '0', 0, 0) + 14;
                    char logKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 30661);
                    Object[] logOut = new Object[1];
                    buildLookupKey(logOffset, logLength, logKey, logOut);
                    Timber.d(((String) logOut[0]).intern());
                    Object[] scoreArgs = new Object[1];
                    // Every frame reaching here replaces lastFrame, whatever its score relative to
                    // the stored one. The result's state stays null.
                    float frameScore = getFrameScore(captureResult);
                    lastFrame = new Pair<>(idValidationResult.bitmap, frameScore);
                    idValidationResult.frameScore = frameScore;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int scoreOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 545;
                    int scoreLength = 20 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    char scoreKey = (char) TextUtils.getOffsetAfter("", 0);
                    Object[] scoreOut = new Object[1];
                    buildLookupKey(scoreOffset, scoreLength, scoreKey, scoreOut);
                    String scoreMessage = ((String) scoreOut[0]).intern();
                    scoreArgs[0] = frameScore;
                    Timber.d(scoreMessage, scoreArgs);
                    int next = controlFlowOffset + 7;
                    controlFlowIndex = next % 128;
                    if (next % 2 != 0) {
                        int remainder = 2 % 4;
                    }
                }
            } else {
                // Reached when the quad is null or an empty array. The logged flag tells the two
                // apart: true for null, false for empty.
                idValidationResult.state = ValidationState.DETECTION_EMPTY;
                int logOffset = TextUtils.indexOf("", '0', 0) + 266;
                int logLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 54;
                char logKey = (char) View.resolveSize(0, 0);
                Object[] logOut = new Object[1];
                buildLookupKey(logOffset, logLength, logKey, logOut);
                String emptyMessage = ((String) logOut[0]).intern();
                if (captureResult.quad == null) {
                    int next = controlFlowIndex + 7;
                    controlFlowOffset = next % 128;
                    int parity = next % 2;
                    quadMissing = true;
                }
                Timber.d(emptyMessage, Boolean.valueOf(quadMissing));
            }
        }
        return idValidationResult;
    }

    /**
     * True only in the SCAN_ID_BACK phase when the repository enables skipping glare on the back
     * ID; every other phase keeps the glare check.
     */
    private static Object skipsGlareCheck(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        int zero = 2 % 2;
        int next = controlFlowIndex + 99;
        controlFlowOffset = next % 128;
        if (next % 2 == 0) {
            ValidationPhase.SCAN_ID_BACK.equals(presenter.phase);
            ((Object) null).hashCode();
            throw null;
        }
        if (ValidationPhase.SCAN_ID_BACK.equals(presenter.phase) && presenter.getRepository().isSkipGlareBackId()) {
            return true;
        }
        int after = controlFlowIndex + 43;
        controlFlowOffset = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return false;
    }

    /**
     * True only when ID auto capture is enabled and no auto-capture subscription exists yet, so
     * side callbacks stop once auto capture is under way.
     */
    private boolean isAutoCaptureReady() {
        int zero = 2 % 2;
        if (isIdAutoCaptureEnabled() && autoCaptureSubscription == null) {
            int next = controlFlowIndex + 41;
            controlFlowOffset = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return true;
        }
        int next = controlFlowOffset + 117;
        controlFlowIndex = next % 128;
        int parity = next % 2;
        return false;
    }
}
