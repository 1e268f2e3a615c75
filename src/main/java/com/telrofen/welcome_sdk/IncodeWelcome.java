package com.telrofen.welcome_sdk;

import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;

import com.telrofen.welcome_sdk.commons.Constants;
import com.telrofen.welcome_sdk.commons.utils.RxHelpers;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.modules.AES;
import com.telrofen.welcome_sdk.modules.BaseModule;
import com.telrofen.welcome_sdk.modules.CurpValidation;
import com.telrofen.welcome_sdk.modules.DocumentScan;
import com.telrofen.welcome_sdk.modules.DynamicForms;
import com.telrofen.welcome_sdk.modules.EKYC;
import com.telrofen.welcome_sdk.modules.Email;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.IntroChecks;
import com.telrofen.welcome_sdk.modules.MachineLearningConsent;
import com.telrofen.welcome_sdk.modules.ProcessId;
import com.telrofen.welcome_sdk.modules.QRScan;
import com.telrofen.welcome_sdk.modules.UserConsent;
import com.telrofen.welcome_sdk.results.BaseResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.accept_video_selfie.AcceptVideoSelfieActivity;
import com.telrofen.welcome_sdk.ui.aes.AESActivity;
import com.telrofen.welcome_sdk.ui.antifraud.AntifraudActivity;
import com.telrofen.welcome_sdk.ui.bio_consent.BiometricConsentActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ProcessIdActivity;
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanActivity;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieActivity;
import com.telrofen.welcome_sdk.ui.curp_validation.CurpValidationActivity;
import com.telrofen.welcome_sdk.ui.custom_watchlist.CustomWatchlistActivity;
import com.telrofen.welcome_sdk.ui.dynamic_forms.DynamicFormsActivity;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBActivity;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCActivity;
import com.telrofen.welcome_sdk.ui.email_address.EmailAddressActivity;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationActivity;
import com.telrofen.welcome_sdk.ui.government_validation.GovernmentValidationActivity;
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureActivity;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoActivity;
import com.telrofen.welcome_sdk.ui.intro.IntroActivity;
import com.telrofen.welcome_sdk.ui.ml_consent.MachineLearningConsentActivity;
import com.telrofen.welcome_sdk.ui.name.NameActivity;
import com.telrofen.welcome_sdk.ui.selfie_result.FaceMatchActivity;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialDocumentScanActivity;
import com.telrofen.welcome_sdk.ui.user_consent.UserConsentActivity;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferenceActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The SDK's entry point for the host app: one instance, set up from the app's context when the app starts
 * ({@link IncodeWelcomeInitProvider}).
 */
public class IncodeWelcome {

    private static IncodeWelcome instance;

    private Context context;

    /** The user's answer to the screen capture prompt; null until asked. */
    public static androidx.activity.result.ActivityResult recordingPermissionData;

    public static synchronized IncodeWelcome getInstance() {
        if (instance == null) {
            instance = new IncodeWelcome();
        }
        return instance;
    }

    /** Called by {@link IncodeWelcomeInitProvider} as the app starts. */
    public static void initViaContentProvider(ContentProvider provider) {
        getInstance().context = provider.getContext().getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    /** Sets the SDK up for the host app: the onboarding API's URL (ending with a slash) and the API key. */
    public void init(Application application, String apiUrl, String apiKey) {
        context = application;
        Constants.apiUrl = apiUrl;
        Constants.BASE_URL = apiUrl;
        Constants.apiToken = apiKey;
        // The graphs are built on first use against this URL.
        baseComponent = null;
        incodeWelcomeRepositoryComponent = null;
        delayedOnboardingRepositoryComponent = null;
        com.telrofen.welcome_sdk.di.IncodeKoin.init(application);
    }

    /** What the host app is told while a flow runs. */
    public interface OnboardingListener {
        /** A module's result, in the flow's order. */
        void onResult(BaseResult result);

        /** Every module of the flow finished. */
        void onSuccess();

        /** The flow stopped on an error: a module's or the backend's. */
        void onError(Throwable error);

        /** The user left a module; the flow stopped. */
        void onUserCancelled();
    }

    private OnboardingListener onboardingListener;

    private Iterator<BaseModule> pendingModules;

    /** What the running flow waits on: its session, its module's results. */
    private final CompositeDisposable flow = new CompositeDisposable();

    /** Finishes the session of the running flow once its last module is done. */
    private Completable finishSession = Completable.complete();

    /**
     * Starts the session (on the backend, or in the local store for a delayed onboarding), then runs the modules
     * of the flow config one after the other, handing each result to the listener, and finishes the session.
     */
    public void startOnboarding(Context context, SessionConfig sessionConfig, FlowConfig flowConfig,
            OnboardingListener listener) {
        start(context, sessionConfig, flowConfig, listener, false);
    }

    private void start(Context context, SessionConfig sessionConfig, FlowConfig flowConfig,
            OnboardingListener listener, boolean delayed) {
        delayedMode = delayed;
        onboardingListener = listener;
        pendingModules = flowConfig.getModules().iterator();
        // A flow that is still waiting on a module gives way to the new one.
        flow.clear();
        flow.add(Completable.defer(() -> startSession(sessionConfig, flowConfig))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> startNextModule(context), RxHelpers.errorConsumer(listener)));
    }

    /**
     * Runs a flow whose captures are kept on the device ({@link DelayedOnboardingHandler}) and sent to the backend
     * later by {@link #syncDelayedOnboardings(int)}.
     */
    public void startDelayedOnboarding(Context context, SessionConfig sessionConfig, FlowConfig flowConfig,
            OnboardingListener listener) {
        start(context, sessionConfig, flowConfig, listener, true);
    }

    private Completable startSession(SessionConfig sessionConfig, FlowConfig flowConfig) {
        if (delayedMode) {
            DelayedOnboardingRepository delayed = getDelayedOnboardingRepositoryComponent().getDelayedOnboardingRepository();
            return delayed.setDelayedOnboarding(flowConfig, sessionConfig)
                    .doOnSuccess(id -> {
                        new CreateDelayedOnboardingEntryLambda(DelayedOnboardingHandler.getInstance(), flowConfig).invoke(id);
                        finishSession = delayed.markDelayedOnboardingCompleted(id);
                    })
                    .ignoreElement();
        }
        IncodeWelcomeRepository repository = getIncodeWelcomeRepositoryComponent().getIncodeRepository();
        finishSession = Completable.defer(() -> repository.finishOnboarding().ignoreElements());
        externalTokenUsed = sessionConfig.getExternalToken() != null;
        if (externalTokenUsed) {
            return Completable.fromAction(() -> repository.setToken(sessionConfig.getExternalToken()));
        }
        return repository.startOnboarding(sessionConfig.getInterviewId(), sessionConfig.getConfigurationId(), null,
                sessionConfig.getExternalId(), null).ignoreElements();
    }

    /**
     * Sends the delayed onboardings that were completed to the backend; one whose sync fails stays for the next call.
     * A failed sync is tried again while fewer than {@code retries} onboardings wait.
     */
    public Completable syncDelayedOnboardings(int retries) {
        return Completable.defer(() -> new SyncDelayedOnboardingHandler(
                getIncodeWelcomeRepositoryComponent().getIncodeRepository(), getDelayedOnboardingRepositoryComponent(),
                retries).sync());
    }

    /** In a workflow: asks the backend for the node that follows the finished module and hands it on. */
    public void processWorkflowNode(Consumer<ResponseWorkflowNode> onNode) {
        getIncodeWelcomeRepositoryComponent().getIncodeRepository().processWorkflowNode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNode, RxHelpers.errorConsumer(onboardingListener));
    }

    private void startNextModule(Context context) {
        if (!pendingModules.hasNext()) {
            flow.add(finishSession.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onboardingListener::onSuccess, RxHelpers.errorConsumer(onboardingListener)));
            return;
        }
        BaseModule module = pendingModules.next();
        flow.add(resultsOf(module).take(1).subscribe(result -> onModuleResult(context, module, result),
                RxHelpers.errorConsumer(onboardingListener)));
        startScreen(context, module);
    }

    private void onModuleResult(Context context, BaseModule module, BaseResult result) {
        onboardingListener.onResult(result);
        if (result.resultCode == ResultCode.ERROR) {
            onboardingListener.onError(result.error);
        } else if (result.resultCode == ResultCode.USER_CANCELLED) {
            onboardingListener.onUserCancelled();
        } else if (module instanceof IdScan && hasBackSide((IdScan) module, (IdScanResult) result)) {
            flow.add(backIdScanBus.take(1).subscribe(back -> onModuleResult(context, null, back),
                    RxHelpers.errorConsumer(onboardingListener)));
        } else {
            startNextModule(context);
        }
    }

    /** An ID's front is followed by its back, unless the module asks for one side or the ID has only one. */
    private static boolean hasBackSide(IdScan idScan, IdScanResult front) {
        return idScan.getScanStep() == IdScan.ScanStep.BOTH && !front.getActualIdType().isSingleSided()
                && !front.skipBackIdCapture;
    }

    /** The bus on which the module's screen publishes its result. */
    private Observable<? extends BaseResult> resultsOf(BaseModule module) {
        switch (module.getName()) {
            case INTRO:
                return introBus.map(BaseResult::new);
            case BIOMETRIC_CONSENT:
                return biometricConsentContent != null ? biometricConsentBus
                        : Observable.error(new IllegalStateException("The backend asked for no biometric consent"));
            case ID:
                if (module instanceof ProcessId) {
                    return idProcessBus;
                }
                return ((IdScan) module).getScanStep() == IdScan.ScanStep.BACK ? backIdScanBus : frontIdScanBus;
            case NAME_CAPTURE:
                return nameBus;
            case EMAIL:
                return emailAddressBus;
            case ID_OCR:
                return idInfoBus;
            case DOCUMENT_CAPTURE:
                return documentValidationBus;
            case GEOLOCATION:
                return geolocationBus;
            case USER_CONSENT:
                return userConsentBus;
            case ML_CONSENT:
                return machineLearningConsentBus;
            case CURP_VALIDATION:
                return curpValidationBus;
            case INE_VALIDATION:
                return governmentValidationBus;
            case INCODE_WATCHLIST:
                return customWatchlistBus;
            case ANTIFRAUD:
                return antifraudBus;
            case EKYB:
                return ekybBus;
            case EXTERNAL_VERIFICATION:
                return ekycBus;
            case ACCEPT_VIDEO_SELFIE:
                return acceptVideoSelfieBus;
            case DYNAMIC_FORMS:
                return dynamicFormsBus;
            case CONFERENCE:
                return videoConferenceBus;
            case AE_SIGNATURE:
                return aesBus;
            case SELFIE:
                return selfieScanBus;
            case FACE_MATCH:
                return faceMatchBus;
            case VIDEO_ONBOARDING:
                return videoSelfieBus;
            case QR_SCAN:
                return qrScanBus;
            default:
                return Observable.error(new IllegalArgumentException(module.getName() + " can't run in a flow"));
        }
    }

    /** Opens the module's screen. Only the screens that are built can be opened. */
    private void startScreen(Context context, BaseModule module) {
        switch (module.getName()) {
            case INTRO:
                IntroActivity.start(context, new ArrayList<>(Arrays.asList(IntroChecks.values())));
                break;
            case BIOMETRIC_CONSENT:
                if (biometricConsentContent != null) {
                    BiometricConsentActivity.start(context, biometricConsentContent);
                }
                break;
            case ID:
                if (module instanceof ProcessId) {
                    ProcessIdActivity.start(context, (ProcessId) module);
                } else {
                    IdCaptureActivity.start(context, (IdScan) module);
                }
                break;
            case DYNAMIC_FORMS:
                DynamicFormsActivity.start(context, (DynamicForms) module);
                break;
            case NAME_CAPTURE:
                NameActivity.start(context);
                break;
            case EMAIL:
                EmailAddressActivity.start(context, ((Email) module).isOtpVerificationEnabled());
                break;
            case ID_OCR:
                IdInfoActivity.start(context);
                break;
            case DOCUMENT_CAPTURE:
                TutorialDocumentScanActivity.start(context, null, ((DocumentScan) module).getDocumentType());
                break;
            case GEOLOCATION:
                GeolocationActivity.start(context);
                break;
            case USER_CONSENT:
                UserConsentActivity.start(context, (UserConsent) module);
                break;
            case ML_CONSENT:
                MachineLearningConsentActivity.start(context, ((MachineLearningConsent) module).getType());
                break;
            case CURP_VALIDATION:
                CurpValidationActivity.start(context, (CurpValidation) module);
                break;
            case INE_VALIDATION:
                GovernmentValidationActivity.start(context);
                break;
            case INCODE_WATCHLIST:
                CustomWatchlistActivity.start(context);
                break;
            case ANTIFRAUD:
                AntifraudActivity.start(context);
                break;
            case EKYB:
                EKYBActivity.start(context);
                break;
            case EXTERNAL_VERIFICATION:
                EKYCActivity.start(context, (EKYC) module);
                break;
            case ACCEPT_VIDEO_SELFIE:
                context.startActivity(new Intent(context, AcceptVideoSelfieActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case CONFERENCE:
                VideoConferenceActivity.start(context);
                break;
            case AE_SIGNATURE:
                AESActivity.start(context, ((AES) module).getUploadDocument());
                break;
            case SELFIE:
                SelfieActivity.start(context);
                break;
            case FACE_MATCH:
                FaceMatchActivity.start(context, (FaceMatch) module);
                break;
            case VIDEO_ONBOARDING:
                VideoSelfieActivity.start(context);
                break;
            case QR_SCAN:
                QRCodeScanActivity.start(context, ((QRScan) module).getDispatchDisplayHint());
                break;
            default:
                break;
        }
    }

    private final io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.IdScanResult> frontIdScanBus =
            io.reactivex.subjects.PublishSubject.create();

    private final io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.IdScanResult> backIdScanBus =
            io.reactivex.subjects.PublishSubject.create();

    /** Results of the front side (or the passport) of the ID capture module. */
    public io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.IdScanResult> getFrontIdScanBus() {
        return frontIdScanBus;
    }

    /** Results of the back side of the ID capture module. */
    public io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.IdScanResult> getBackIdScanBus() {
        return backIdScanBus;
    }

    private final io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.SelfieScanResult> selfieScanBus =
            io.reactivex.subjects.PublishSubject.create();

    private com.telrofen.welcome_sdk.results.SelfieScanResult selfieScanResult;

    /** Results of the selfie module. */
    public io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.SelfieScanResult> getSelfieScanBus() {
        return selfieScanBus;
    }

    /** The last selfie taken, kept for the modules after it (face match). */
    public void setSelfieScanResult(com.telrofen.welcome_sdk.results.SelfieScanResult selfieScanResult) {
        this.selfieScanResult = selfieScanResult;
    }

    public com.telrofen.welcome_sdk.results.SelfieScanResult getSelfieScanResult() {
        return selfieScanResult;
    }

    private final io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.FaceMatchResult> faceMatchBus =
            io.reactivex.subjects.PublishSubject.create();

    /** Results of the face match module. */
    public io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.FaceMatchResult> getFaceMatchBus() {
        return faceMatchBus;
    }

    private final io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.NameResult> nameBus =
            io.reactivex.subjects.PublishSubject.create();

    /** Results of the name capture module. */
    public io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.NameResult> getNameBus() {
        return nameBus;
    }

    private final io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.EmailAddressResult> emailAddressBus =
            io.reactivex.subjects.PublishSubject.create();

    /** Results of the email address module. */
    public io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.EmailAddressResult> getEmailAddressBus() {
        return emailAddressBus;
    }

    private final io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.UserConsentResult> userConsentBus =
            io.reactivex.subjects.PublishSubject.create();

    /** Results of the user consent module. */
    public io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.UserConsentResult> getUserConsentBus() {
        return userConsentBus;
    }

    private final io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.BiometricConsentResult> biometricConsentBus =
            io.reactivex.subjects.PublishSubject.create();

    /** Results of the biometric consent module. */
    public io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.BiometricConsentResult> getBiometricConsentBus() {
        return biometricConsentBus;
    }

    private final io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.MachineLearningConsentResult> machineLearningConsentBus =
            io.reactivex.subjects.PublishSubject.create();

    /** Results of the machine learning consent module. */
    public io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.MachineLearningConsentResult> getMachineLearningConsentBus() {
        return machineLearningConsentBus;
    }

    private final io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.CurpValidationResult> curpValidationBus =
            io.reactivex.subjects.PublishSubject.create();

    /** Results of the CURP validation module. */
    public io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.CurpValidationResult> getCurpValidationBus() {
        return curpValidationBus;
    }

    private final io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.CustomWatchlistResult> customWatchlistBus =
            io.reactivex.subjects.PublishSubject.create();

    /** Results of the custom watchlist module. */
    public io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.CustomWatchlistResult> getCustomWatchlistBus() {
        return customWatchlistBus;
    }

    private final io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.GeolocationResult> geolocationBus =
            io.reactivex.subjects.PublishSubject.create();

    /** Results of the geolocation module. */
    public io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.GeolocationResult> getGeolocationBus() {
        return geolocationBus;
    }


    private final io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.GovernmentValidationResult> governmentValidationBus =
            io.reactivex.subjects.PublishSubject.create();

    /** Results of the government validation module. */
    public io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.GovernmentValidationResult> getGovernmentValidationBus() {
        return governmentValidationBus;
    }

    private final io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.AntifraudResult> antifraudBus =
            io.reactivex.subjects.PublishSubject.create();

    /** Results of the antifraud module. */
    public io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.AntifraudResult> getAntifraudBus() {
        return antifraudBus;
    }

    private final io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.EKYBResult> ekybBus =
            io.reactivex.subjects.PublishSubject.create();

    /** Results of the EKYB module. */
    public io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.EKYBResult> getEKYBBus() {
        return ekybBus;
    }

    private final io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.EKYCResult> ekycBus =
            io.reactivex.subjects.PublishSubject.create();

    /** Results of the EKYC module. */
    public io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.EKYCResult> getEkycBus() {
        return ekycBus;
    }

    private final io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.TaxIdValidationResult> taxIdValidationBus =
            io.reactivex.subjects.PublishSubject.create();

    /** Results of the tax id validation module. */
    public io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.TaxIdValidationResult> getTaxIdValidationBus() {
        return taxIdValidationBus;
    }

    private final io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.VideoConferenceResult> videoConferenceBus =
            io.reactivex.subjects.PublishSubject.create();

    /** Results of the video conference module. */
    public io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.VideoConferenceResult> getVideoConferenceBus() {
        return videoConferenceBus;
    }

    private final io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.AESResult> aesBus =
            io.reactivex.subjects.PublishSubject.create();

    /** Results of the advanced electronic signature module. */
    public io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.AESResult> getAesBus() {
        return aesBus;
    }

    private final io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.IdInfoResult> idInfoBus =
            io.reactivex.subjects.PublishSubject.create();

    /** Results of the ID info module. */
    public io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.IdInfoResult> getIdInfoBus() {
        return idInfoBus;
    }

    private final io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.AcceptVideoSelfieResult> acceptVideoSelfieBus =
            io.reactivex.subjects.PublishSubject.create();

    /** Results of the accept video selfie module. */
    public io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.AcceptVideoSelfieResult> getAcceptVideoSelfieBus() {
        return acceptVideoSelfieBus;
    }

    private final io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.VideoSelfieResult> videoSelfieBus =
            io.reactivex.subjects.PublishSubject.create();

    /** Results of the video selfie module. */
    public io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.VideoSelfieResult> getVideoSelfieBus() {
        return videoSelfieBus;
    }

    private final io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.BaseResult> qrScanBus =
            io.reactivex.subjects.PublishSubject.create();

    /** Results of the QR scan module (no result type of its own: the outcome alone). */
    public io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.BaseResult> getQrScanBus() {
        return qrScanBus;
    }

    private ResponseConsent biometricConsentContent;

    /** The biometric consent that the backend asked for after an ID upload; a BIOMETRIC_CONSENT module shows it. */
    public void setBiometricConsentContent(ResponseConsent biometricConsentContent) {
        this.biometricConsentContent = biometricConsentContent;
    }

    private final io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.ResultCode> introBus =
            io.reactivex.subjects.PublishSubject.create();

    /** Results of the intro module. */
    public io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.ResultCode> getIntroBus() {
        return introBus;
    }

    private final io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.DocumentValidationResult> documentValidationBus =
            io.reactivex.subjects.PublishSubject.create();

    /** Results of the document capture module. */
    public io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.DocumentValidationResult> getDocumentValidationBus() {
        return documentValidationBus;
    }

    private final io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.DynamicFormsResult> dynamicFormsBus =
            io.reactivex.subjects.PublishSubject.create();

    /** Results of the dynamic forms module. */
    public io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.DynamicFormsResult> getDynamicFormsBus() {
        return dynamicFormsBus;
    }

    private final io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.IdProcessResult> idProcessBus =
            io.reactivex.subjects.PublishSubject.create();

    /** Results of the process ID module (the captured ID processed on the backend). */
    public io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.IdProcessResult> getIdProcessBus() {
        return idProcessBus;
    }

    private com.telrofen.welcome_sdk.data.FlowType flowType = com.telrofen.welcome_sdk.data.FlowType.FLOW;

    private boolean captureOnlyMode;

    /** Whether the onboarding runs a flow or a workflow (whose nodes the backend decides). */
    public com.telrofen.welcome_sdk.data.FlowType getFlowType() {
        return flowType;
    }

    private final io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode> nextWorkflowModuleBus =
            io.reactivex.subjects.PublishSubject.create();

    /** In a workflow, the node that follows each finished module. */
    public io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode> getNextWorkflowModuleBus() {
        return nextWorkflowModuleBus;
    }

    /** In capture-only mode the modules return what they captured without sending it to the backend. */
    public boolean isCaptureOnlyMode() {
        return captureOnlyMode;
    }

    private boolean testMode;

    /** In test mode the capture modules publish a dummy result instead of capturing. */
    public boolean isTestMode() {
        return testMode;
    }

    private boolean externalTokenUsed;

    private boolean delayedMode;

    private boolean submitOnlyMode;

    private boolean enabledInstallSizeOptimization;

    private com.telrofen.welcome_sdk.listeners.SSLPinningFailedListener sslPinningFailedListener;

    /** True when the session token was handed in by the host app instead of being started here. */
    public boolean isExternalTokenUsed() {
        return externalTokenUsed;
    }

    public boolean isDelayedMode() {
        return delayedMode;
    }

    public boolean isSubmitOnlyMode() {
        return submitOnlyMode;
    }

    public boolean isEnabledInstallSizeOptimization() {
        return enabledInstallSizeOptimization;
    }

    public com.telrofen.welcome_sdk.listeners.SSLPinningFailedListener getSSLPinningFailedListener() {
        return sslPinningFailedListener;
    }

    /** TLS settings of the SDK's HTTP clients: socket factory, trust manager and connection specs. */
    public static class SSLConfig {
        private final javax.net.ssl.SSLSocketFactory sslSocketFactory;
        private final javax.net.ssl.X509TrustManager trustManager;
        private final java.util.List<okhttp3.ConnectionSpec> connectionSpecs;

        public SSLConfig(javax.net.ssl.SSLSocketFactory sslSocketFactory, javax.net.ssl.X509TrustManager trustManager,
                java.util.List<okhttp3.ConnectionSpec> connectionSpecs) {
            this.sslSocketFactory = sslSocketFactory;
            this.trustManager = trustManager;
            this.connectionSpecs = connectionSpecs;
        }

        public javax.net.ssl.SSLSocketFactory getSslSocketFactory() {
            return sslSocketFactory;
        }

        public javax.net.ssl.X509TrustManager getTrustManager() {
            return trustManager;
        }

        public java.util.List<okhttp3.ConnectionSpec> getConnectionSpecs() {
            return connectionSpecs;
        }
    }

    private final InternalConfig internalConfig = new InternalConfig();

    public InternalConfig getInternalConfig() {
        return internalConfig;
    }

    /** Settings of the SDK that are not part of a flow's modules. */
    public static class InternalConfig {
        private String queueName;
        private com.telrofen.welcome_sdk.modules.SelfieScan.Mode selfieMode;
        private boolean e2eeHandshakeEstablished;
        private boolean introAllowContinueWithoutConsent;
        private boolean waitForDocumentScanTutorials;
        private float brightnessThreshold;
        /** The selfie's liveness and face-match limits: CommonConfig's defaults, as nothing sets them. */
        private float spoofThreshold = new CommonConfig.Builder().build().getSpoofThreshold();
        private float recognitionThreshold = new CommonConfig.Builder().build().getRecognitionThreshold();
        private boolean logAuthenticationEnabled;
        private boolean downloadImagesEnabled;
        private final java.util.Set<com.telrofen.welcome_sdk.data.FeatureConfigType> enabledFeatures = new java.util.HashSet<>();

        /** Whether the ID's cropped face is downloaded and kept after the front side's upload. */
        public boolean isDownloadImagesEnabled() {
            return downloadImagesEnabled;
        }

        /** Whether the backend's feature configuration turns {@code type} on. */
        public boolean isFeatureConfigEnabledForType(com.telrofen.welcome_sdk.data.FeatureConfigType type) {
            return enabledFeatures.contains(type);
        }

        /** Below this brightness a selfie fails; 0 turns the check off. */
        public float getBrightnessThreshold() {
            return brightnessThreshold;
        }

        /** A liveness (spoof) score above this flags the selfie as a spoof. */
        public float getSpoofThreshold() {
            return spoofThreshold;
        }

        /** A local face recognition score at or above this counts as a match. */
        public float getRecognitionThreshold() {
            return recognitionThreshold;
        }

        /** Whether face logins are reported to the backend's authentication log. */
        public boolean isLogAuthenticationEnabled() {
            return logAuthenticationEnabled;
        }

        /** Whether the intro's continue button works before every check is ticked. */
        public boolean isIntroAllowContinueWithoutConsent() {
            return introAllowContinueWithoutConsent;
        }

        /** Whether the document scan tutorial shows its continue button only after a pause. */
        public boolean isWaitForDocumentScanTutorials() {
            return waitForDocumentScanTutorials;
        }

        public String getQueueName() {
            return queueName;
        }

        public com.telrofen.welcome_sdk.modules.SelfieScan.Mode getSelfieMode() {
            return selfieMode;
        }

        public boolean isE2EEHandshakeEstablished() {
            return e2eeHandshakeEstablished;
        }

        public void setE2EEHandshakeEstablished(boolean e2eeHandshakeEstablished) {
            this.e2eeHandshakeEstablished = e2eeHandshakeEstablished;
        }
    }

    private final io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.InterviewEventResult> interviewEventResultBus =
            io.reactivex.subjects.PublishSubject.create();

    public io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.InterviewEventResult> getInterviewEventResultBus() {
        return interviewEventResultBus;
    }

    private final io.reactivex.subjects.PublishSubject<OCRData> ocrDataBus = io.reactivex.subjects.PublishSubject.create();

    public io.reactivex.subjects.PublishSubject<OCRData> getOcrDataBus() {
        return ocrDataBus;
    }

    /** The OCR data read from the user's ID, as the backend answered it; empty when there is none. */
    public static class OCRData {
        private final com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData ocrData;

        public OCRData(com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData ocrData) {
            this.ocrData = ocrData != null ? ocrData : new com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData();
        }

        public static OCRData createEmpty() {
            return new OCRData(null);
        }

        public String getFullName() { return ocrData.getFullName(); }
        public String getFirstName() { return ocrData.getFirstName(); }
        public String getMiddleName() { return ocrData.getMiddleName(); }
        public String getLastName() { return ocrData.getLastName(); }
        public String getBirthDate() { return ocrData.getBirthDate(); }
        public String getGender() { return ocrData.getGender(); }
        public String getAddress() { return ocrData.getAddress(); }
        public String getIssuingCountry() { return ocrData.getIssuingCountry(); }
        public String getIssueDate() { return ocrData.getIssueDate(); }
        public String getExpirationDate() { return ocrData.getExpirationDate(); }
        public Integer getRegistrationDate() { return ocrData.getRegistrationDate(); }
        public String getCurp() { return ocrData.getCurp(); }
        public String getCic() { return ocrData.getCic(); }
        public String getClaveDeElector() { return ocrData.getClaveDeElector(); }
        public String getNumeroEmisionCredencial() { return ocrData.getNumeroEmisionCredencial(); }
        public String getOcr() { return ocrData.getOcr(); }
        public Integer getNotExtracted() { return ocrData.getNotExtracted(); }
        public java.util.Map<String, Object> getExtendedOcrJsonData() { return ocrData.getExtendedOcrJsonData(); }

        /** The address read from the ID; its parts are null when there is none. */
        public AddressFields getAddressFields() { return toAddressFields(ocrData.getAddressFields()); }

        /** The address read from a proof of address; its parts are null when there is none. */
        public AddressFields getAddressFieldsFromStatement() { return toAddressFields(ocrData.getAddressFieldsFromStatement()); }

        private static AddressFields toAddressFields(
                com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData.ResponseAddressFields fields) {
            return fields == null ? new AddressFields(null, null, null, null, null, null)
                    : new AddressFields(fields.getStreet(), fields.getColony(), fields.getPostalCode(), fields.getCity(),
                            fields.getState(), null);
        }
    }

    private final io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.EventResult> eventResultBus =
            io.reactivex.subjects.PublishSubject.create();

    public io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.results.EventResult> getEventResultBus() {
        return eventResultBus;
    }

    public interface AddDataListener {
        void onSuccess();

        void onError(Throwable error);
    }

    private final io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.ui.geolocation.OnDeviceGeolocationResult> onDeviceGeolocationResultBus =
            io.reactivex.subjects.PublishSubject.create();

    /** Steps of fetching the device location for the geolocation module. */
    public io.reactivex.subjects.PublishSubject<com.telrofen.welcome_sdk.ui.geolocation.OnDeviceGeolocationResult> getOnDeviceGeolocationResultBus() {
        return onDeviceGeolocationResultBus;
    }

    /** The parts of an address: a geolocation's or a proof of address's. */
    public static class AddressFields {
        private final String street;
        private final String colony;
        private final String postalCode;
        private final String city;
        private final String state;
        private final String countryName;

        public AddressFields(String street, String colony, String postalCode, String city, String state,
                String countryName) {
            this.street = street;
            this.colony = colony;
            this.postalCode = postalCode;
            this.city = city;
            this.state = state;
            this.countryName = countryName;
        }

        public String getStreet() {
            return street;
        }

        public String getColony() {
            return colony;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public String getCity() {
            return city;
        }

        public String getState() {
            return state;
        }

        public String getCountryName() {
            return countryName;
        }
    }

    /** How the results screen fetches the ID results: ACCURATE waits for the backend's full processing. */
    public enum IDResultsFetchMode {
        ACCURATE
    }

    private com.telrofen.welcome_sdk.commons.components.BaseComponent baseComponent;
    private com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
    private com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent delayedOnboardingRepositoryComponent;

    /** The application-wide graph, built on first use against the API URL that init set. */
    public synchronized com.telrofen.welcome_sdk.commons.components.BaseComponent getBaseComponent() {
        if (baseComponent == null) {
            baseComponent = com.telrofen.welcome_sdk.commons.components.DaggerBaseComponent.builder()
                    .applicationModule(new com.telrofen.welcome_sdk.commons.modules.ApplicationModule(
                            (Application) context.getApplicationContext()))
                    .networkModule(new com.telrofen.welcome_sdk.commons.modules.NetworkModule(null, false))
                    .build();
            com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource.INSTANCE.setNetworkService(baseComponent
                    .getRetrofitApi().create(com.telrofen.welcome_sdk.data.remote.api.NetworkService.class));
        }
        return baseComponent;
    }

    /** The graph that hands out the onboarding repository the screens inject. */
    public synchronized com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent getIncodeWelcomeRepositoryComponent() {
        if (incodeWelcomeRepositoryComponent == null) {
            incodeWelcomeRepositoryComponent = com.telrofen.welcome_sdk.commons.components.DaggerIncodeWelcomeRepositoryComponent.builder()
                    .repositoryModule(new com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule(false))
                    .baseComponent(getBaseComponent())
                    .build();
        }
        return incodeWelcomeRepositoryComponent;
    }

    /** The video session of the flow's screens. */
    public com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager getVideoStreamingManager() {
        return getIncodeWelcomeRepositoryComponent().videoStreamingManager();
    }

    /** The graph of the delayed-onboarding repositories. */
    public synchronized com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent getDelayedOnboardingRepositoryComponent() {
        if (delayedOnboardingRepositoryComponent == null) {
            delayedOnboardingRepositoryComponent = com.telrofen.welcome_sdk.commons.components.DaggerDelayedOnboardingRepositoryComponent.builder()
                    .baseComponent(getBaseComponent())
                    .build();
        }
        return delayedOnboardingRepositoryComponent;
    }
}
