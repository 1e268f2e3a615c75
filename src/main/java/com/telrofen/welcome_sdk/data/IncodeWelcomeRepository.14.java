package com.telrofen.welcome_sdk.data;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFeatureConfig;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.functions.Function2;

import okhttp3.ResponseBody;

import timber.log.Timber;

@ApplicationScope
public class IncodeWelcomeRepository {
    // Encoded byte table used by decodeString
    private static byte[] dispatchLock = null;
    private static int lock = 0;
    // State of the obfuscated control flow
    private static int opaqueCounter;
    private static int opaqueState;
    private int pendingCount;
    private ScreenName currentScreenName;
    private boolean submitOnly;
    private Modules currentModule;
    private final boolean displayHint;
    private int checkDigitIndex;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    /**
     * Sends liveness statistics to the server
     *
     * @return server response
     */
    public Observable<ResponseSuccess> insertLivenessStat(float firstStat, float secondStat, float thirdStat,
            float fourthStat, float fifthStat, float sixthStat, FaceProcessingUtils.DetectionData detectionData,
            String firstValue, String secondValue, SelfieScan.FaceAuthMode faceAuthMode) {
        int zero = 2 % 2;
        int step = opaqueCounter + 1;
        opaqueState = step % 128;
        int stepParity = step % 2;
        Observable<ResponseSuccess> observable = remoteDataSource.insertLivenessStat(SecurityUtils.getAuthKey(),
                firstStat, secondStat, thirdStat, fourthStat, fifthStat, sixthStat, detectionData, firstValue,
                secondValue, faceAuthMode);
        int tail = opaqueCounter + 111;
        opaqueState = tail % 128;
        int tailParity = tail % 2;
        return observable;
    }

    /**
     * Gets the blocklist templates through the remote data source
     *
     * @return server response with the templates
     */
    public Observable<ResponseBody> getBlocklistTemplates() {
        int zero = 2 % 2;
        int step = opaqueCounter + 13;
        opaqueState = step % 128;
        int stepParity = step % 2;
        RemoteDataSource source = this.remoteDataSource;
        Observable<ResponseBody> templates;
        if (stepParity == 0) {
            templates = source.getBlocklistTemplates(SecurityUtils.getAuthKey());
            int fault = 58 / 0;
        } else {
            templates = source.getBlocklistTemplates(SecurityUtils.getAuthKey());
        }
        int tail = opaqueCounter + 121;
        opaqueState = tail % 128;
        int tailParity = tail % 2;
        return templates;
    }

    /**
     * Initiates the face auth
     *
     * @return server response with the auth stats
     */
    public Observable<ResponseInitFaceAuth> initFaceAuth(String value) {
        int zero = 2 % 2;
        int step = opaqueState + 91;
        opaqueCounter = step % 128;
        int stepParity = step % 2;
        Observable<ResponseInitFaceAuth> observable = remoteDataSource.initFaceAuth(value);
        int tail = opaqueCounter + 95;
        opaqueState = tail % 128;
        int tailParity = tail % 2;
        return observable;
    }

    /**
     * processes the antifraud
     *
     * @return server response with the antifraud stats
     */
    public Observable<ResponseAntifraud> processAntifraud() {
        int zero = 2 % 2;
        if (isSessionActive()) {
            int step = opaqueCounter + 85;
            opaqueState = step % 128;
            int stepParity = step % 2;
            // if we are doing resume onboarding we should wait until it was completed
            Observable observable = resumeOnboarding().flatMap(start -> {
                int innerZero = 2 % 2;
                int innerStep = opaqueState + 99;
                opaqueCounter = innerStep % 128;
                int innerParity = innerStep % 2;
                Observable<ResponseAntifraud> antifraud = processAntifraud();
                int innerTail = opaqueCounter + 85;
                opaqueState = innerTail % 128;
                if (innerTail % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return antifraud;
            });
            int tail = opaqueCounter + 23;
            opaqueState = tail % 128;
            if (tail % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return observable;
        }
        Object[] args = new Object[2];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        return (Observable) RemoteDataSource.dispatch(args, -900344837, 900344858, System.identityHashCode(source));
    }

    /**
     * Get the current screen in the flow of the sdk
     * @return Current screen in the flow of the sdk
     */
    public ScreenName getCurrentScreenName() {
        int zero = 2 % 2;
        int step = opaqueCounter + 83;
        opaqueState = step % 128;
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
        int zero = 2 % 2;
        int step = opaqueState + 117;
        int counter = opaqueCounter = step % 128;
        int stepParity = step % 2;
        this.currentScreenName = screenName;
        int tail = counter + 1;
        opaqueState = tail % 128;
        int tailParity = tail % 2;
    }

    /**
     * Get the current executing sdk module
     * @return current sdk module
     */
    public Modules getCurrentModule() {
        int zero = 2 % 2;
        int counter = IncodeWelcomeRepository.opaqueCounter;
        int step = counter + 41;
        opaqueState = step % 128;
        int stepParity = step % 2;
        Modules module = this.currentModule;
        int tail = counter + 101;
        opaqueState = tail % 128;
        int tailParity = tail % 2;
        return module;
    }

    /**
     * Sets the current executing sdk module
     * @param module current module
     */
    public void setCurrentModule(Modules module) {
        int zero = 2 % 2;
        int step = opaqueState + 99;
        opaqueCounter = step % 128;
        if (step % 2 != 0) {
            this.currentModule = module;
            int fault = 90 / 0;
        } else {
            this.currentModule = module;
        }
    }

    private static boolean isSubmitOnlyMode() {
        int zero = 2 % 2;
        int step = opaqueCounter + 125;
        opaqueState = step % 128;
        int stepParity = step % 2;
        boolean submitOnlyMode = IncodeWelcome.getInstance().isSubmitOnlyMode();
        int tail = opaqueCounter + 121;
        opaqueState = tail % 128;
        int tailParity = tail % 2;
        return submitOnlyMode;
    }

    /**
     * Get the user sdk properties
     * @return user configuration
     */
    public Single<Map<String, Object>> getCustomConfig() {
        int zero = 2 % 2;
        int step = opaqueState + 85;
        opaqueCounter = step % 128;
        int stepParity = step % 2;
        Object[] args = new Object[2];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        Single single = (Single) RemoteDataSource.dispatch(args, -2033805922, 2033805933,
                System.identityHashCode(source));
        int tail = opaqueCounter + 21;
        opaqueState = tail % 128;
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
        int zero = 2 % 2;
        int step = opaqueState + 55;
        opaqueCounter = step % 128;
        int stepParity = step % 2;
        Single<ResponseBody> single = remoteDataSource.getPublicKeyE2EE(getToken());
        int tail = opaqueState + 45;
        opaqueCounter = tail % 128;
        if (tail % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return single;
    }

    public Observable<Map<String, Boolean>> fetchFeatureConfig() {
        int zero = 2 % 2;
        int step = opaqueCounter + 77;
        opaqueState = step % 128;
        if (step % 2 == 0) {
            applyWithToken(remoteDataSource::fetchFeatureConfig).map(list -> {
                int innerZero = 2 % 2;
                Map features = new HashMap<>();
                Iterator iterator = list.iterator();
                int innerStep = opaqueCounter + 59;
                opaqueState = innerStep % 128;
                int innerParity = innerStep % 2;
                while (iterator.hasNext()) {
                    int loopStep = opaqueCounter + 5;
                    opaqueState = loopStep % 128;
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
        Observable observable = applyWithToken(remoteDataSource::fetchFeatureConfig).map(list -> {
            int innerZero = 2 % 2;
            Map features = new HashMap<>();
            Iterator iterator = list.iterator();
            int innerStep = opaqueCounter + 59;
            opaqueState = innerStep % 128;
            int innerParity = innerStep % 2;
            while (iterator.hasNext()) {
                int loopStep = opaqueCounter + 5;
                opaqueState = loopStep % 128;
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
        int tail = opaqueCounter + 47;
        opaqueState = tail % 128;
        int tailParity = tail % 2;
        return observable;
    }

    /**
     * Submits the dynamic form
     * @return server response
     */
    public Single<ResponseSuccess> submitDynamicForm(String type, String content) {
        int zero = 2 % 2;
        int step = opaqueCounter + 115;
        opaqueState = step % 128;
        int stepParity = step % 2;
        Object[] args = new Object[5];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = type;
        args[3] = content;
        args[4] = getInterviewId();
        Single single = (Single) RemoteDataSource.dispatch(args, -367954809, 367954811,
                System.identityHashCode(source));
        int tail = opaqueState + 65;
        opaqueCounter = tail % 128;
        int tailParity = tail % 2;
        return single;
    }

    /**
     * Calls the function with the session token, after resume onboarding when a session is active.
     */
    private <T> Observable<T> applyWithToken(Function<String, Observable<T>> function) {
        int zero = 2 % 2;
        int step = opaqueState + 103;
        opaqueCounter = step % 128;
        withToken: {
            if (step % 2 != 0) {
                boolean sessionActive = isSessionActive();
                int fault = 90 / 0;
                if (!sessionActive) {
                    break withToken;
                }
            } else if (!isSessionActive()) {
                break withToken;
            }
            int resume = opaqueState + 17;
            opaqueCounter = resume % 128;
            if (resume % 2 != 0) {
                Observable observable = resumeOnboarding().flatMap(start -> {
                    int innerZero = 2 % 2;
                    int innerStep = opaqueState + 99;
                    opaqueCounter = innerStep % 128;
                    int innerParity = innerStep % 2;
                    ObservableSource source = function.apply(getToken());
                    int innerTail = opaqueCounter + 119;
                    opaqueState = innerTail % 128;
                    int innerTailParity = innerTail % 2;
                    return source;
                });
                int fault = 57 / 0;
                return observable;
            }
            return resumeOnboarding().flatMap(start -> {
                int innerZero = 2 % 2;
                int innerStep = opaqueState + 99;
                opaqueCounter = innerStep % 128;
                int innerParity = innerStep % 2;
                ObservableSource source = function.apply(getToken());
                int innerTail = opaqueCounter + 119;
                opaqueState = innerTail % 128;
                int innerTailParity = innerTail % 2;
                return source;
            });
        }
        Observable<T> observable;
        try {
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
        int tail = opaqueCounter + 23;
        opaqueState = tail % 128;
        int tailParity = tail % 2;
        return observable;
    }

    /**
     * Stores the feature config locally
     */
    public void persistFeatureConfig(Map<String, Boolean> configMap) {
        int zero = 2 % 2;
        int step = opaqueState + 57;
        opaqueCounter = step % 128;
        int stepParity = step % 2;
        Object[] args = new Object[2];
        LocalDataSource source = (LocalDataSource) (args[0] = localDataSource);
        args[1] = configMap;
        LocalDataSource.dispatch(args, 1763335638, -1763335633, System.identityHashCode(source));
        int tail = opaqueCounter + 65;
        opaqueState = tail % 128;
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
        int zero = 2 % 2;
        int step = opaqueState + 115;
        opaqueCounter = step % 128;
        int stepParity = step % 2;
        Single<Map<String, Boolean>> single = localDataSource.getPersistedFeatureConfig();
        int tail = opaqueState + 25;
        opaqueCounter = tail % 128;
        if (tail % 2 != 0) {
            int fault = 99 / 0;
        }
        return single;
    }

    /**
     * Store server current configs into local source
     */
    public void persistServerConfig(ResponseOnboardingStart config) {
        int zero = 2 % 2;
        int step = opaqueCounter + 43;
        opaqueState = step % 128;
        if (step % 2 == 0) {
            localDataSource.persistServerConfig(config);
            throw null;
        }
        localDataSource.persistServerConfig(config);
        int tail = opaqueCounter + 27;
        opaqueState = tail % 128;
        int tailParity = tail % 2;
    }

    /**
     *  Get server config stored locally
     */
    public ResponseOnboardingStart getPersistedServerConfig() {
        int zero = 2 % 2;
        int step = opaqueCounter + 23;
        opaqueState = step % 128;
        int stepParity = step % 2;
        LocalDataSource source = localDataSource;
        if (stepParity == 0) {
            source.getPersistedServerConfig();
            throw null;
        }
        ResponseOnboardingStart config = source.getPersistedServerConfig();
        int tail = opaqueState + 9;
        opaqueCounter = tail % 128;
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
        int zero = 2 % 2;
        int step = opaqueState + 89;
        opaqueCounter = step % 128;
        int stepParity = step % 2;
        if (isSessionActive()) {
            int resume = opaqueCounter + 105;
            opaqueState = resume % 128;
            if (resume % 2 == 0) {
                resumeOnboarding().singleOrError().flatMap(start -> {
                    int innerZero = 2 % 2;
                    int innerStep = opaqueCounter + 29;
                    opaqueState = innerStep % 128;
                    if (innerStep % 2 == 0) {
                        addVoiceConsentFace(mode, quality, movement);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    Single<ResponseSuccess> consent = addVoiceConsentFace(mode, quality, movement);
                    int innerTail = opaqueCounter + 57;
                    opaqueState = innerTail % 128;
                    int innerTailParity = innerTail % 2;
                    return consent;
                });
                throw null;
            }
            return resumeOnboarding().singleOrError().flatMap(start -> {
                int innerZero = 2 % 2;
                int innerStep = opaqueCounter + 29;
                opaqueState = innerStep % 128;
                if (innerStep % 2 == 0) {
                    addVoiceConsentFace(mode, quality, movement);
                    ((Object) null).hashCode();
                    throw null;
                }
                Single<ResponseSuccess> consent = addVoiceConsentFace(mode, quality, movement);
                int innerTail = opaqueCounter + 57;
                opaqueState = innerTail % 128;
                int innerTailParity = innerTail % 2;
                return consent;
            });
        }
        return remoteDataSource.addVoiceConsentFace(getToken(), mode, quality, movement);
    }

    private Observable<ResponseAddFace> invokeAddFace(String challengeNumber,
            Function2<String, String, Observable<ResponseAddFace>> addFace) {
        return (Observable) dispatch(new Object[]{this, challengeNumber, addFace}, 860086963, -860086949,
                System.identityHashCode(this));
    }

    private void invokeCancel() {
        dispatch(new Object[]{this}, -1544933916, 1544933928, System.identityHashCode(this));
    }

    // Decodes an obfuscated string from the encoded byte table
    private static void decodeString(int index, byte seed, int length, Object[] out) {
        byte[] table = dispatchLock;
        int size = length * 2 + 1;
        int value = 121 - seed;
        int position = index * 4 + 4;
        byte[] result = new byte[size];
        int count;
        if (table == null) {
            count = 0;
            value = position++ + -value;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            if (++count == size) {
                out[0] = new String(result, 0);
                return;
            }
            int delta = -table[position];
            position++;
            value += delta;
        }
    }

    static void initEncodedData() {
        dispatchLock = new byte[]{};
        lock = 32;
    }
}
