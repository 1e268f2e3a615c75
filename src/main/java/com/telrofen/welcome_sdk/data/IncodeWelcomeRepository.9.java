package com.telrofen.welcome_sdk.data;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;

@ApplicationScope
public class IncodeWelcomeRepository {

    // Branch counters, advanced on every call and used to pick between code paths.
    private static int flowState;
    private static int flowCounter;
    private int status;
    private final boolean enabled;
    private int attempts;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    public Observable<ResponseGetInterviewerInfo> getInterviewerInfo() {
        int zero = 2 % 2;
        int step = flowCounter + 113;
        flowState = step % 128;
        int parity = step % 2;
        Object[] args = new Object[2];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        Observable observable = (Observable) RemoteDataSource.dispatch(args, 2033974865, -2033974865,
                System.identityHashCode(source));
        int nextStep = flowState + 59;
        flowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    public Observable<ResponseResults> getResults(boolean addToRecord) {
        int zero = 2 % 2;
        int step = flowCounter + 55;
        flowState = step % 128;
        int parity = step % 2;
        if (!shouldResumeOnboarding()) {
            if (addToRecord) {
                return remoteDataSource.fetchFinishedStatus(getToken())
                        .subscribeOn(Schedulers.io())
                        // If the response isn't ready, poll again after a delay until it is
                        .repeatWhen(completions -> (ObservableSource) dispatch(new Object[]{completions},
                                1674798394, -1674798394, (int) System.currentTimeMillis()))
                        .takeUntil(finished -> {
                            int base = 2 % 2;
                            int tick = flowState + 85;
                            flowCounter = tick % 128;
                            int odd = tick % 2;
                            if (!finished.isFinished()) {
                                int retryTick = flowCounter + 3;
                                flowState = retryTick % 128;
                                int retryOdd = retryTick % 2;
                                int polls = status;
                                if (retryOdd != 0 ? polls != 28 : polls != 7) {
                                    return false;
                                }
                            }
                            return true;
                        })
                        .filter(finished -> {
                            int base = 2 % 2;
                            int tick = flowCounter + 103;
                            flowState = tick % 128;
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
                            int retryTick = flowState + 105;
                            int wrapped = retryTick % 128;
                            flowCounter = wrapped;
                            int retryOdd = retryTick % 2;
                            int polls = status;
                            if (retryOdd == 0 ? polls != 8 : polls != 7) {
                                wrapped += 73;
                                flowState = wrapped % 128;
                                if (wrapped % 2 != 0) {
                                    int overflow = 99 / 0;
                                }
                                return false;
                            }
                            return true;
                        })
                        .flatMap(finished -> {
                            int base = 2 % 2;
                            int tick = flowCounter + 101;
                            flowState = tick % 128;
                            if (tick % 2 != 0) {
                                remoteDataSource.fetchResults(getToken());
                                ((Object) null).hashCode();
                                throw null;
                            }
                            Observable<ResponseResults> results = remoteDataSource.fetchResults(getToken());
                            int nextTick = flowCounter + 81;
                            flowState = nextTick % 128;
                            if (nextTick % 2 != 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            return results;
                        })
                        .doOnTerminate(() -> {
                            int base = 2 % 2;
                            int tick = flowCounter + 99;
                            flowState = tick % 128;
                            status = tick % 2 != 0 ? 1 : 0;
                        });
            }
            return remoteDataSource.fetchResults(getToken());
        }
        int resumeStep = flowCounter + 7;
        flowState = resumeStep % 128;
        int resumeParity = resumeStep % 2;
        return resumeOnboarding().flatMap(start -> {
            int base = 2 % 2;
            int tick = flowCounter + 37;
            flowState = tick % 128;
            int odd = tick % 2;
            Observable<ResponseResults> results = getResults(addToRecord);
            int nextTick = flowCounter + 73;
            flowState = nextTick % 128;
            int nextOdd = nextTick % 2;
            return results;
        });
    }

    // Reached through dispatch; delays each resubscription of the polling chain by three seconds.
    private static Object delayRepeat(Object[] args) {
        Observable completions = (Observable) args[0];
        int zero = 2 % 2;
        int step = flowState + 75;
        flowCounter = step % 128;
        int parity = step % 2;
        Observable delayed = completions.delay(3L, TimeUnit.SECONDS);
        int nextStep = flowState + 121;
        flowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int overflow = 61 / 0;
        }
        return delayed;
    }

    public Observable<ResponseFinished> isManualCorrectionFinished() {
        int zero = 2 % 2;
        int step = flowCounter + 55;
        flowState = step % 128;
        int parity = step % 2;
        if (shouldResumeOnboarding()) {
            int resumeStep = flowState + 85;
            flowCounter = resumeStep % 128;
            if (resumeStep % 2 == 0) {
                resumeOnboarding().flatMap(start -> {
                    int base = 2 % 2;
                    int tick = flowState + 59;
                    flowCounter = tick % 128;
                    if (tick % 2 == 0) {
                        isManualCorrectionFinished();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    Observable<ResponseFinished> finished = isManualCorrectionFinished();
                    int nextTick = flowState + 89;
                    flowCounter = nextTick % 128;
                    int nextOdd = nextTick % 2;
                    return finished;
                });
                throw null;
            }
            return resumeOnboarding().flatMap(start -> {
                int base = 2 % 2;
                int tick = flowState + 59;
                flowCounter = tick % 128;
                if (tick % 2 == 0) {
                    isManualCorrectionFinished();
                    ((Object) null).hashCode();
                    throw null;
                }
                Observable<ResponseFinished> finished = isManualCorrectionFinished();
                int nextTick = flowState + 89;
                flowCounter = nextTick % 128;
                int nextOdd = nextTick % 2;
                return finished;
            });
        }
        return remoteDataSource.fetchFinishedStatus(getToken());
    }

    public Observable<ResponseApproveCustomer> approve(String enrollmentNumber) {
        int zero = 2 % 2;
        if (shouldResumeOnboarding()) {
            int step = flowState + 77;
            flowCounter = step % 128;
            int parity = step % 2;
            Observable observable = resumeOnboarding()
                    .flatMap(start -> (ObservableSource) dispatch(new Object[]{this, enrollmentNumber, start},
                            1200272612, -1200272610, System.identityHashCode(this)));
            int nextStep = flowCounter + 79;
            flowState = nextStep % 128;
            if (nextStep % 2 != 0) {
                throw null;
            }
            return observable;
        }
        return remoteDataSource.approveCustomer(getToken(), enrollmentNumber)
                .flatMap(
                        response -> {
                            int base = 2 % 2;
                            int tick = flowCounter + 87;
                            flowState = tick % 128;
                            int odd = tick % 2;
                            String customerToken = response.getCustomerToken();
                            if (odd != 0) {
                                fetchOCRData(customerToken);
                                throw null;
                            }
                            Observable<ResponseOCRData> ocrRequest = fetchOCRData(customerToken);
                            int nextTick = flowCounter + 125;
                            flowState = nextTick % 128;
                            int nextOdd = nextTick % 2;
                            return ocrRequest;
                        },
                        (response, d) -> {
                            int base = 2 % 2;
                            int tick = flowState + 47;
                            flowCounter = tick % 128;
                            if (tick % 2 == 0) {
                                applyOcrData(d);
                                throw null;
                            }
                            applyOcrData(d);
                            int nextTick = flowCounter + 33;
                            flowState = nextTick % 128;
                            if (nextTick % 2 != 0) {
                                throw null;
                            }
                            return response;
                        }
                )
                .doOnNext(response -> {
                    int base = 2 % 2;
                    int tick = flowState + 31;
                    flowCounter = tick % 128;
                    int odd = tick % 2;
                    setCustomerToken(response.getCustomerToken());
                    setCustomerUUID(response.getUuid());
                    int nextTick = flowCounter + 29;
                    flowState = nextTick % 128;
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
        int zero = 2 % 2;
        int step = flowState + 41;
        flowCounter = step % 128;
        int parity = step % 2;
        Observable<ResponseApproveCustomer> observable = repository.approve(enrollmentNumber);
        int nextStep = flowCounter + 59;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    private void applyOcrData(ResponseOCRData ocrData) {
        int zero = 2 % 2;
        int step = flowCounter + 109;
        flowState = step % 128;
        int parity = step % 2;
        setFullName(ocrData.getFullName());
        setFirstName(ocrData.getFirstName());
        setLastName(ocrData.getLastName());
        setGivenNameMrz(ocrData.getGivenNameMrz());
        setLastNameMrz(ocrData.getLastNameMrz());
        int nextStep = flowCounter + 19;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public String getFrontIdFaceCropPath() {
        int zero = 2 % 2;
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        byte key = (byte) (KeyEvent.keyCodeFromString("") + 100);
        int count = 1 - TextUtils.indexOf("", "");
        Object[] out = new Object[1];
        decodeString("", key, count, out);
        StringBuilder prefixed = builder.append(((String) out[0]).intern());
        byte nameKey = (byte) (43 - KeyEvent.getDeadChar(0, 0));
        int nameCount = 18 - View.getDefaultSize(0, 0);
        Object[] nameOut = new Object[1];
        decodeString("", nameKey, nameCount, nameOut);
        String path = prefixed.append(((String) nameOut[0]).intern()).toString();
        int step = flowState + 41;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int overflow = 96 / 0;
        }
        return path;
    }

    public String getFrontSecondIdFaceCropPath() {
        int zero = 2 % 2;
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        byte key = (byte) (MotionEvent.axisFromString("") + 101);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int count = 1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        decodeString("", key, count, out);
        StringBuilder prefixed = builder.append(((String) out[0]).intern());
        int[] data = {};
        int nameCount = 25 - Color.argb(0, 0, 0, 0);
        Object[] nameOut = new Object[1];
        decodeInts(data, nameCount, nameOut);
        String path = prefixed.append(((String) nameOut[0]).intern()).toString();
        int step = flowState + 11;
        flowCounter = step % 128;
        int parity = step % 2;
        return path;
    }

    public String getCroppedSelfiePath() {
        int zero = 2 % 2;
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        float length = PointF.length(0.0F, 0.0F);
        byte key = (byte) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 100);
        int count = (ViewConfiguration.getTouchSlop() >> 8) + 1;
        Object[] out = new Object[1];
        decodeString("", key, count, out);
        StringBuilder prefixed = builder.append(((String) out[0]).intern());
        int[] data = {};
        int nameCount = 6 - TextUtils.getCapsMode("", 0, 0);
        Object[] nameOut = new Object[1];
        decodeInts(data, nameCount, nameOut);
        String path = prefixed.append(((String) nameOut[0]).intern()).toString();
        int step = flowCounter + 17;
        flowState = step % 128;
        if (step % 2 != 0) {
            int overflow = 98 / 0;
        }
        return path;
    }

    public String getFullFrameSelfiePath() {
        int zero = 2 % 2;
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        byte key = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 100);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int count = currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1;
        Object[] out = new Object[1];
        decodeString("", key, count, out);
        StringBuilder prefixed = builder.append(((String) out[0]).intern());
        int[] data = {};
        int nameCount = (android.os.Process.myTid() >> 22) + 17;
        Object[] nameOut = new Object[1];
        decodeInts(data, nameCount, nameOut);
        String path = prefixed.append(((String) nameOut[0]).intern()).toString();
        int step = flowState + 17;
        flowCounter = step % 128;
        int parity = step % 2;
        return path;
    }

    public String getNfcSelfiePath() {
        int zero = 2 % 2;
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        byte key = (byte) (Drawable.resolveOpacity(0, 0) + 100);
        int count = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
        Object[] out = new Object[1];
        decodeString("", key, count, out);
        StringBuilder prefixed = builder.append(((String) out[0]).intern());
        int[] data = {};
        int nameCount = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 10;
        Object[] nameOut = new Object[1];
        decodeInts(data, nameCount, nameOut);
        String path = prefixed.append(((String) nameOut[0]).intern()).toString();
        int step = flowState + 73;
        flowCounter = step % 128;
        int parity = step % 2;
        return path;
    }

    public String getVideoSelfiePath() {
        int zero = 2 % 2;
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        byte key = (byte) (100 - (ViewConfiguration.getTouchSlop() >> 8));
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int count = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 1;
        Object[] out = new Object[1];
        decodeString("", key, count, out);
        StringBuilder prefixed = builder.append(((String) out[0]).intern());
        int[] data = {};
        int nameCount = TextUtils.indexOf("", "", 0) + 15;
        Object[] nameOut = new Object[1];
        decodeInts(data, nameCount, nameOut);
        String path = prefixed.append(((String) nameOut[0]).intern()).toString();
        int step = flowState + 13;
        flowCounter = step % 128;
        int parity = step % 2;
        return path;
    }

    public String getVideoSelfieTempPath() {
        int zero = 2 % 2;
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        byte key = (byte) (TextUtils.lastIndexOf("", '0', 0) + 101);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int count = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
        Object[] out = new Object[1];
        decodeString("", key, count, out);
        StringBuilder prefixed = builder.append(((String) out[0]).intern());
        int[] data = {};
        int nameCount = TextUtils.lastIndexOf("", '0', 0) + 24;
        Object[] nameOut = new Object[1];
        decodeInts(data, nameCount, nameOut);
        String path = prefixed.append(((String) nameOut[0]).intern()).toString();
        int step = flowCounter + 71;
        flowState = step % 128;
        int parity = step % 2;
        return path;
    }

    public String getVsSelfiePath() {
        int zero = 2 % 2;
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        byte key = (byte) (100 - TextUtils.getCapsMode("", 0, 0));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int count = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
        Object[] out = new Object[1];
        decodeString("", key, count, out);
        StringBuilder prefixed = builder.append(((String) out[0]).intern());
        int[] data = {};
        int nameCount = 9 - (android.os.Process.myPid() >> 22);
        Object[] nameOut = new Object[1];
        decodeInts(data, nameCount, nameOut);
        String path = prefixed.append(((String) nameOut[0]).intern()).toString();
        int step = flowState + 103;
        flowCounter = step % 128;
        int parity = step % 2;
        return path;
    }

    public String getVsIdFrontPath() {
        int zero = 2 % 2;
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        byte key = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 100);
        int count = View.resolveSizeAndState(0, 0, 0) + 1;
        Object[] out = new Object[1];
        decodeString("", key, count, out);
        StringBuilder prefixed = builder.append(((String) out[0]).intern());
        int[] data = {};
        int nameCount = TextUtils.indexOf("", "", 0, 0) + 11;
        Object[] nameOut = new Object[1];
        decodeInts(data, nameCount, nameOut);
        String path = prefixed.append(((String) nameOut[0]).intern()).toString();
        int step = flowCounter + 57;
        flowState = step % 128;
        int parity = step % 2;
        return path;
    }
}
