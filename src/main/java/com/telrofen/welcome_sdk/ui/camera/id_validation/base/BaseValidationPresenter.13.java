package com.telrofen.welcome_sdk.ui.camera.id_validation.base;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.util.Pair;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.RectUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.IdScanFrameLogs;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.TypeOfID;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

public class  BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {
    private static byte[] encodedBytes;
    private static int encodedSeed;
    private static int branchCounter;
    private static int branchState;
    private boolean selected;
    private IdScan.IdType idType;
    public volatile IdValidationResult latestResult;
    private boolean firstFound;
    private IdCaptureKitAndroid idCaptureKit;
    private long captureStartTime;
    private ValidationPhase validationPhase;
    private Disposable recordingDisposable;
    private final String logTag = BaseValidationPresenter.class.getName();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final DelayedOnboardingHandler onboardingHandler = DelayedOnboardingHandler.skipCurrentValidationPhase();
    private Pair<Bitmap, Float> lastFrame = new Pair<>(null, 0f);
    private int frameCounter = 0;
    private int retryCount = 0;
    private LinkedList<IdScanFrameLogs.FramesData> frameLogs = new LinkedList<>();
    private Boolean logTruncated = Boolean.FALSE;
    private final PublishSubject<Pair<Bitmap, File>> frameSubject = PublishSubject.create();
    private final IncodeWelcomeRepository repository;
    private final IncodeWelcome welcome;
    private final IncodeWelcome.InternalConfig config;

    // Appends one frame entry; the oldest entry is dropped once the log reaches 50 KB.
    private void logFrame(IdValidationResult result) {
        int i = 2 % 2;
        int i1 = branchCounter + 5;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        Point[] quad = null;
        if (i2 == 0) {
            ValidationState state = result.state;
            throw null;
        }

        String resultState = result.state != null ? result.state.name() : null;
        Float cls = null, blur = null, glare = null;
        String side = null;
        if (result.captureResult != null) {
            int i3 = branchCounter + 125;
            branchState = i3 % 128;
            int i4 = i3 % 2;
            cls = result.captureResult.cls;
            quad = result.captureResult.quad;
            blur = result.captureResult.blur;
            glare = result.captureResult.glare;
            side = result.captureResult.side;
        }

        Rect bounds = (Rect) RectUtils.resolveRect(new Object[]{result.captureResult}, -1502488115, 1502488115, (int) System.currentTimeMillis());
        IdScanFrameLogs.FramesData data = new IdScanFrameLogs.FramesData(new Date().getTime(), getValidationPhase().name(), captureMode, cls, (List) IdScanFrameLogs.FramesData.resolvePoints(new Object[]{quad}, -725394720, 725394720, (int) System.currentTimeMillis()), blur, glare, side, result.score, bounds.width(), frameCounter, retryCount, resultState);
        int length = frameLogs.toString().getBytes().length;
        if (length >= 50 * 1024) {
            frameLogs.removeFirst();
            logTruncated = true;
        }
        frameLogs.add(data);
        int offset = 1028 - (byte) KeyEvent.getModifierMetaStateMask();
        int count = TextUtils.lastIndexOf("", '0', 0, 0) + 29;
        char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 24269);
        Object[] os = new Object[1];
        decodeChars(offset, count, key, os);
        Timber.d(((String) os[0]).intern(), Integer.valueOf(length / 1024));
    }

    private void logSession(float currentConfidence) {
        int i = 2 % 2;
        IdScanFrameLogs logs = new IdScanFrameLogs(captureStartTime, new Date().getTime(), selected, firstFound, Math.max(lastFrame.second, currentConfidence), logTruncated, isCaptureReady(), new IdScanFrameLogs.Thresholds(50.0F, config.getIdBlurThreshold(), 0.98f, config.getIdGlareThreshold()), frameLogs);
        EventUtils.sendFrameLogsEvent(repository, Modules.ID, logs.toJson());
        int i1 = branchCounter + 87;
        branchState = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private ObservableSource onPhaseError(Throwable error) throws Exception {
        return (ObservableSource) dispatch(new Object[]{this, error}, 727942189, -727942175, System.identityHashCode(this));
    }

    private void resetValidation() {
        dispatch(new Object[]{this}, 1781340329, -1781340320, System.identityHashCode(this));
    }

    private void onIdScanResponse(ResponseIdScan responseIdScan) {
        dispatch(new Object[]{this, responseIdScan}, -735538331, 735538333, System.identityHashCode(this));
    }

    private Observable<Boolean> requestIdScan(UploadIdScanRequest request, TypeOfID typeOfID) {
        return (Observable) dispatch(new Object[]{this, request, typeOfID}, 1231824432, -1231824431, System.identityHashCode(this));
    }

    private void uploadBitmap(File imageFile) {
        dispatch(new Object[]{this, imageFile}, 1767612268, -1767612251, System.identityHashCode(this));
    }

    private void onError(Throwable throwable) {
        dispatch(new Object[]{this, throwable}, -1255815081, 1255815081, System.identityHashCode(this));
    }

    private void stopRecording() {
        dispatch(new Object[]{this}, 451074303, -451074298, System.identityHashCode(this));
    }

    private void clearDisposables() {
        dispatch(new Object[]{this}, 1023836239, -1023836235, System.identityHashCode(this));
    }

    private void onEvent(Event event) {
        dispatch(new Object[]{this, event}, 739337894, -739337886, System.identityHashCode(this));
    }

    private boolean isCaptureReady() {
        return ((Boolean) dispatch(new Object[]{this}, 937718046, -937718031, System.identityHashCode(this))).booleanValue();
    }

    private int getBackScanAttempts() {
        return ((Integer) dispatch(new Object[]{this}, -1241788228, 1241788240, System.identityHashCode(this))).intValue();
    }

    static void initTables() {
        encodedBytes = new byte[]{};
        encodedSeed = 159;
    }

    // Builds a string from the running sum of the encoded byte table.
    private static void decodeBytes(byte b, byte b1, short s, Object[] os) {
        int i = b1 * 4;
        int i1 = 4 - s * 2;
        int i2 = b + 97;
        byte[] bs = encodedBytes;
        byte[] bs1 = new byte[i + 1];
        int i3;
        if (bs == null) {
            i2 = i + i2;
            i1++;
            i3 = 0;
        } else {
            i3 = 0;
        }
        while (true) {
            bs1[i3] = (byte) i2;
            int i4 = i3 + 1;
            if (i3 == i) {
                os[0] = new String(bs1, 0);
                return;
            }
            i2 += bs[i1];
            i1++;
            i3 = i4;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class IdValidationResult {
        private static byte[] methodNameBytes;
        private static int methodNameSeed;
        private static int textCounter;
        private static int textState;
        private static int formatCounter;
        private static int formatState;
        private static long cipherKey;
        public ValidationState state;
        float score;
        IdCaptureKitAndroid.Result captureResult;
        Bitmap bitmap;

        static {
            initMethodNames();
            textCounter = 0;
            textState = 1;
            formatCounter = 0;
            formatState = 1;
            cipherKey = -3843098412671722623L;
        }

        // Decodes a string through reflectively resolved helpers, caching the looked-up methods.
        private static void decodeText(String s, int key, Object[] os) {
            try {
                int i1 = 2 % 2;
                int i2 = textState + 65;
                textCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    throw null;
                }
                char[] chars = (char[]) (s != null ? s.toCharArray() : s);
                DecodeState cursor = new DecodeState();
                cursor.key = key;
                int length = chars.length;
                long[] decoded = new long[length];
                cursor.index = 0;
                Throwable e;
                while (true) {
                    if (cursor.index >= chars.length) {
                        char[] result = new char[length];
                        cursor.index = 0;
                        while (true) {
                            if (cursor.index >= chars.length) {
                                os[0] = new String(result);
                                return;
                            }
                            int i3 = textCounter + 35;
                            textState = i3 % 128;
                            if (i3 % 2 == 0) {
                                result[cursor.index] = (char) (int) decoded[cursor.index];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object o = LayoutInfo.methodCache.get(-1341534857);
                                    if (o == null) {
                                        char c = (char) (46424 - ExpandableListView.getPackedPositionType(0L));
                                        float minVolume = AudioTrack.getMinVolume();
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        Class loaded = (Class) LayoutInfo.resolveClass(c,
                                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2280,
                                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                + 29);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] nameOut = new Object[1];
                                        decodeMethodName(b, b1, (byte) b1, nameOut);
                                        o = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                                        LayoutInfo.methodCache.put(-1341534857, o);
                                    }
                                    ((Method) o).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                                throw null;
                            }
                            result[cursor.index] = (char) (int) decoded[cursor.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object o = LayoutInfo.methodCache.get(-1341534857);
                                if (o == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class loaded = (Class) LayoutInfo.resolveClass((char) (46425
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            2281 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 30);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(b, b1, (byte) b1, nameOut);
                                    o = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                                    LayoutInfo.methodCache.put(-1341534857, o);
                                }
                                ((Method) o).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                        }
                        break;
                    }
                    int index = cursor.index;
                    char c = chars[cursor.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        args[0] = (int) c;
                        Object o = LayoutInfo.methodCache.get(-1413310844);
                        if (o == null) {
                            Class loaded = (Class) LayoutInfo.resolveClass((char) (58455
                                    - android.os.Process.getGidForName("")),
                                    2310 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    AndroidCharacter.getMirror('0') + 9);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] nameOut = new Object[1];
                            decodeMethodName(b, b1, (byte) (b1 - 1), nameOut);
                            o = loaded.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                            LayoutInfo.methodCache.put(-1413310844, o);
                        }
                        longValue = (Long) ((Method) o).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    decoded[index] = longValue ^ (cipherKey ^ 0x69eac8bf1b30c788L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object o = LayoutInfo.methodCache.get(-1341534857);
                        if (o == null) {
                            char c1 = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 46424);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class loaded = (Class) LayoutInfo.resolveClass(c1,
                                    2281 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    View.MeasureSpec.getSize(0) + 30);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(b, b1, (byte) b1, nameOut);
                            o = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(-1341534857, o);
                        }
                        ((Method) o).invoke(null, args);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                    break;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        public String toString() {
            int i = 2 % 2;
            StringBuilder sb = new StringBuilder();
            float length = PointF.length(0.0F, 0.0F);
            int i1 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 20857;
            Object[] objArr = new Object[1];
            decodeText("", i1, objArr);
            sb.append(((String) objArr[0]).intern());
            sb.append(bitmap);
            float complexToFloat = TypedValue.complexToFloat(0);
            int i2 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 48947;
            Object[] objArr1 = new Object[1];
            decodeText("", i2, objArr1);
            sb.append(((String) objArr1[0]).intern());
            sb.append(state);
            int i3 = 10830 - TextUtils.indexOf("", '0');
            Object[] objArr2 = new Object[1];
            decodeText("", i3, objArr2);
            sb.append(((String) objArr2[0]).intern());
            sb.append(captureResult.cls);
            int i4 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5527;
            Object[] objArr3 = new Object[1];
            decodeText("", i4, objArr3);
            sb.append(((String) objArr3[0]).intern());
            sb.append(Arrays.toString(captureResult.quad));
            int i5 = TextUtils.indexOf("", '0', 0) + 14208;
            Object[] objArr4 = new Object[1];
            decodeText("", i5, objArr4);
            sb.append(((String) objArr4[0]).intern());
            sb.append(captureResult.blur);
            int i6 = TextUtils.lastIndexOf("", '0') + 48908;
            Object[] objArr5 = new Object[1];
            decodeText("", i6, objArr5);
            sb.append(((String) objArr5[0]).intern());
            sb.append(captureResult.glare);
            int i7 = Color.blue(0) + 24799;
            Object[] objArr6 = new Object[1];
            decodeText("", i7, objArr6);
            sb.append(((String) objArr6[0]).intern());
            sb.append(captureResult.side);
            sb.append('\'');
            float complexToFloat1 = TypedValue.complexToFloat(0);
            int i8 = 60293 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1);
            Object[] objArr7 = new Object[1];
            decodeText("", i8, objArr7);
            sb.append(((String) objArr7[0]).intern());
            sb.append(score);
            sb.append('}');
            String s = sb.toString();
            int i9 = formatCounter + 7;
            formatState = i9 % 128;
            if (i9 % 2 == 0) {
                int i10 = 96 / 0;
            }
            return s;
        }

        private static void decodeMethodName(byte b, byte b1, short s, Object[] os) {
            int i = 4 - b * 2;
            int i1 = s * 3 + 1;
            byte[] bs = methodNameBytes;
            int i2 = b1 + 104;
            byte[] bs1 = new byte[i1];
            int i3;
            if (bs == null) {
                i2 = i1 + i2;
                i++;
                i3 = 0;
            } else {
                i3 = 0;
            }
            while (true) {
                int i4 = i3 + 1;
                bs1[i3] = (byte) i2;
                if (i4 == i1) {
                    os[0] = new String(bs1, 0);
                    return;
                }
                i2 += bs[i];
                i++;
                i3 = i4;
            }
        }

        static void initMethodNames() {
            methodNameBytes = new byte[]{};
            methodNameSeed = 198;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
