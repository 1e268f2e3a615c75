/*
 * Declares the Retrofit calls of the onboarding backend; Retrofit turns each annotated method into
 * an HTTP request when the returned source is subscribed, and each new subscription sends the
 * request again. The annotated paths have no leading slash, so they resolve under the base URL's
 * own path. Token arguments fill the session header and query arguments become URL parameters;
 * Retrofit leaves out a header or query whose argument is null. Calls that return a bare
 * ResponseBody fail with an HTTP error on a non-2xx status, while the one call that returns the
 * Response hands any status to the caller.
 */
package com.telrofen.welcome_sdk.data.remote.api;

import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Onboarding API that RemoteDataSource calls. Paths are relative to the API URL that the SDK is
 * configured with; the session token travels in {@link #TOKEN_HEADER}. Every answer is a JSON body
 * that the beans parse.
 */
public interface SmileToOnboardService {

    String TOKEN_HEADER = "X-Session-Token";

    /**
     * Posts the consent body; like most calls here, it sends the session token in the header
     * defined above.
     */
    @POST("onboarding/add-consent")
    Observable<ResponseBody> addConsent(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    /**
     * Takes only a token and a body; the payload is whatever body the caller builds.
     */
    @POST("onboarding/add-curp")
    Observable<ResponseBody> addCurp(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    /**
     * Takes the same inputs as addCurp and posts them to a separate path.
     */
    @POST("onboarding/add-curp-v2")
    Observable<ResponseBody> addCurpV2(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    /**
     * type, subtype and title go in the query string and the file goes in the body; index is a
     * primitive int, so it is always sent, e.g. index=0, while null strings are dropped.
     */
    @POST("onboarding/add-document")
    Observable<ResponseBody> addDocument(@Header(TOKEN_HEADER) String token, @Query("type") String type, @Query("subtype") String subtype, @Query("title") String title, @Body RequestBody body, @Query("index") int index);

    /**
     * Takes the same arguments as addDocument and sends them to the encrypted-document path.
     */
    @POST("onboarding/add-encrypted-document")
    Observable<ResponseBody> addEncryptedDocument(@Header(TOKEN_HEADER) String token, @Query("type") String type, @Query("subtype") String subtype, @Query("title") String title, @Body RequestBody body, @Query("index") int index);

    @POST("onboarding/add-document-id")
    Observable<ResponseBody> addDocumentId(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    @POST("onboarding/add-email")
    Observable<ResponseBody> addEmail(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    /**
     * captureType is sent as the enum's name, e.g. captureType=AUTOMATIC, because Retrofit's
     * default query conversion uses toString.
     */
    @POST("onboarding/add-face")
    Observable<ResponseBody> addFace(@Header(TOKEN_HEADER) String token, @Body RequestBody body, @Query("captureType") CaptureType captureType);

    /**
     * Adds a mode parameter to the face upload; a null mode is left out of the URL.
     */
    @POST("onboarding/add-face-video-selfie")
    Observable<ResponseBody> addFaceVideoSelfie(@Header(TOKEN_HEADER) String token, @Body RequestBody body, @Query("captureType") CaptureType captureType, @Query("mode") String mode);

    /**
     * Returns a Single, which gives one ResponseBody on success or one error, with no separate
     * completion signal.
     */
    @POST("onboarding/add-global-watchlist-data")
    Single<ResponseBody> addGlobalWatchlistData(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    /**
     * Returns only the body, so an error status fails the stream, unlike addInterviewEvents.
     */
    @POST("onboarding/add-interview-event")
    Observable<ResponseBody> addInterviewEvent(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    /**
     * Wrapped in Response, so a 4xx or 5xx reaches onNext with its status code and error body
     * instead of failing the stream; only transport failures end in onError.
     */
    @POST("onboarding/add-interview-events")
    Observable<Response<ResponseBody>> addInterviewEvents(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    @POST("onboarding/add-nom151-archive")
    Observable<ResponseBody> addNOM151Archive(@Header(TOKEN_HEADER) String token);

    @POST("onboarding/add-name")
    Observable<ResponseBody> addName(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    @POST("onboarding/add-nfc-data")
    Observable<ResponseBody> addNfcData(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    /**
     * Here mode comes before the token; Retrofit does not care about argument order for headers
     * and queries, only about the annotations.
     */
    @POST("onboarding/add-ocr-data")
    Observable<ResponseBody> addOcrData(@Query("mode") String mode, @Header(TOKEN_HEADER) String token, @Body RequestBody body);

    @POST("onboarding/add-phone")
    Observable<ResponseBody> addPhone(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    @POST("onboarding/add-qr-code-text")
    Observable<ResponseBody> addQrCodeText(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    @POST("onboarding/add-speech")
    Observable<ResponseBody> addSpeech(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    @POST("onboarding/add-user-consent")
    Observable<ResponseBody> addUserConsent(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    @POST("onboarding/add-voice-consent-face")
    Single<ResponseBody> addVoiceConsentFace(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    /**
     * triggeredFrom is the only input besides the token, sent as a query on an empty-bodied POST.
     */
    @POST("onboarding/approve")
    Observable<ResponseBody> approve(@Header(TOKEN_HEADER) String token, @Query("triggeredFrom") String triggeredFrom);

    @POST("onboarding/attach-flow")
    Observable<ResponseBody> attachFlow(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    /**
     * Sends an API key header in place of the session token.
     */
    @POST("onboarding/bank-account-login")
    Observable<ResponseBody> bankAccountLogin(@Header("X-Api-Key") String apiKey, @Body RequestBody body);

    /**
     * otp and channel become query parameters of this GET, which has no body.
     */
    @GET("onboarding/compare-otp")
    Observable<ResponseBody> compareOtp(@Header(TOKEN_HEADER) String token, @Query("otp") String otp, @Query("channel") String channel);

    @POST("onboarding/decrypt")
    Observable<ResponseBody> decrypt(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    /**
     * The customer id travels as a query parameter of the DELETE, not in the path.
     */
    @DELETE("onboarding/delete-customer")
    Observable<ResponseBody> deleteCustomer(@Header(TOKEN_HEADER) String token, @Query("customerId") String customerId);

    /**
     * Follows the same pattern as deleteCustomer, keyed by userId.
     */
    @DELETE("onboarding/delete-user")
    Observable<ResponseBody> deleteUser(@Header(TOKEN_HEADER) String token, @Query("userId") String userId);

    @POST("onboarding/encrypted-video-selfie-compare-front-id")
    Observable<ResponseBody> encryptedVideoSelfieCompareFrontId(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    @POST("onboarding/encrypted-video-selfie-compare-front-id-ocr")
    Observable<ResponseBody> encryptedVideoSelfieCompareFrontIdOcr(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    /**
     * A GET with only the token and no paging, unlike fetchWorkflows.
     */
    @GET("onboarding/fetch-all-flows")
    Observable<ResponseBody> fetchAllFlows(@Header(TOKEN_HEADER) String token);

    /**
     * flowId is a query parameter; a null value drops it, so the request then carries no flow id.
     */
    @GET("onboarding/fetch-flow")
    Observable<ResponseBody> fetchFlow(@Header(TOKEN_HEADER) String token, @Query("flowId") String flowId);

    @GET("onboarding/fetch-flow-configuration")
    Observable<ResponseBody> fetchFlowConfiguration(@Header(TOKEN_HEADER) String token);

    @GET("onboarding/fetch-flow-indexes")
    Observable<ResponseBody> fetchFlowIndexes(@Header(TOKEN_HEADER) String token);

    @GET("onboarding/fetch-medical-data")
    Observable<ResponseBody> fetchMedicalData(@Header(TOKEN_HEADER) String token);

    /**
     * Uses the same leading mode query as addOcrData, but on a GET.
     */
    @GET("onboarding/fetch-ocr-data")
    Observable<ResponseBody> fetchOCRData(@Query("mode") String mode, @Header(TOKEN_HEADER) String token);

    /**
     * limit and offset are primitive ints, so both are always in the URL; the body travels
     * alongside them in the POST.
     */
    @POST("onboarding/fetch-workflows")
    Observable<ResponseBody> fetchWorkflows(@Header(TOKEN_HEADER) String token, @Query("limit") int limit, @Query("offset") int offset, @Body RequestBody body);

    @PUT("onboarding/finish-onboarding")
    Observable<ResponseBody> finishOnboarding(@Header(TOKEN_HEADER) String token);

    @POST("onboarding/generate-external-screen-upload-url")
    Observable<ResponseBody> generateExternalScreenUploadUrl(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    @GET("onboarding/generate-interview-code")
    Observable<ResponseBody> generateInterviewCode(@Header(TOKEN_HEADER) String token);

    @GET("onboarding/generate-session-recording-upload-url")
    Single<ResponseBody> generateSessionRecordingUploadUrl(@Header(TOKEN_HEADER) String token, @Query("sessionId") String sessionId);

    @GET("onboarding/generate-video-selfie-url")
    Observable<ResponseBody> generateVideoSelfieUrl(@Header(TOKEN_HEADER) String token);

    /**
     * Takes the same paging pair as fetchWorkflows but declares offset first; Retrofit adds query
     * parameters in declaration order.
     */
    @POST("onboarding/get-blocklist-templates")
    Observable<ResponseBody> getBlocklistTemplates(@Header(TOKEN_HEADER) String token, @Query("offset") int offset, @Query("limit") int limit, @Body RequestBody body);

    /**
     * The three query parameters follow in declaration order, e.g.
     * ?customerTransactionId=…&type=…&language=…
     */
    @GET("onboarding/get-consent")
    Observable<ResponseBody> getConsent(@Header(TOKEN_HEADER) String token, @Query("customerTransactionId") String customerTransactionId, @Query("type") String type, @Query("language") String language);

    @GET("onboarding/get-custom-config")
    Single<ResponseBody> getCustomConfig(@Header(TOKEN_HEADER) String token);

    @POST("onboarding/get-event-report")
    Observable<ResponseBody> getEventReport(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    @GET("onboarding/get-events-signature")
    Observable<ResponseBody> getEventsSignature(@Header(TOKEN_HEADER) String token);

    /**
     * Sends X-Tenant-Id besides the session token, which makes it the only call in this interface
     * with two headers.
     */
    @GET("onboarding/get-face-template")
    Observable<ResponseBody> getFaceTemplate(@Header("X-Tenant-Id") String tenantId, @Header(TOKEN_HEADER) String token, @Query("interviewId") String interviewId, @Query("docType") String docType);

    @GET("onboarding/get-feature-config")
    Observable<ResponseBody> getFeatureConfig(@Header(TOKEN_HEADER) String token);

    @GET("onboarding/get-id-summary")
    Observable<ResponseBody> getIdSummary(@Header(TOKEN_HEADER) String token);

    @POST("onboarding/get-images")
    Observable<ResponseBody> getImages(@Query("mode") String mode, @Header(TOKEN_HEADER) String token, @Body RequestBody body);

    @GET("onboarding/get-payment-proof-info")
    Observable<ResponseBody> getPaymentProofInfo(@Header(TOKEN_HEADER) String token);

    @GET("onboarding/get-public-key")
    Single<ResponseBody> getPublicKey(@Header(TOKEN_HEADER) String token);

    /**
     * templateId is sent as a number and offline as true or false.
     */
    @GET("onboarding/get-question-and-answer")
    Observable<ResponseBody> getQuestionAndAnswer(@Header(TOKEN_HEADER) String token, @Query("templateId") int templateId, @Query("offline") boolean offline);

    /**
     * Sends no token and no other header.
     */
    @GET("onboarding/get-regions")
    Observable<ResponseBody> getRegions();

    @GET("onboarding/get-results")
    Observable<ResponseBody> getResults(@Header(TOKEN_HEADER) String token);

    @GET("onboarding/getworkflow-root-node")
    Observable<ResponseBody> getworkflowRootNode(@Header(TOKEN_HEADER) String token);

    /**
     * Carries no header at all, only a body.
     */
    @POST("onboarding/init-face-auth")
    Observable<ResponseBody> initFaceAuth(@Body RequestBody body);

    @POST("onboarding/insert-liveness-stat")
    Observable<ResponseBody> insertLivenessStat(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    @GET("onboarding/is-manual-correction-finished")
    Observable<ResponseBody> isManualCorrectionFinished(@Header(TOKEN_HEADER) String token);

    /**
     * Sends no token; videoClassificationId is a primitive long, so it is always in the URL.
     */
    @POST("onboarding/login-face-one-to-n")
    Single<ResponseBody> loginFaceOneToN(@Query("videoClassificationId") long videoClassificationId, @Body RequestBody body);

    /**
     * Takes the same inputs as loginFaceOneToN and sends them to the one-to-one path.
     */
    @POST("onboarding/login-face-one-to-one")
    Single<ResponseBody> loginFaceOneToOne(@Query("videoClassificationId") long videoClassificationId, @Body RequestBody body);

    @POST("onboarding/open-tok-create-session")
    Single<ResponseBody> openTokCreateSession(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    @POST("onboarding/open-tok-start-recording")
    Single<ResponseBody> openTokStartRecording(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    @POST("onboarding/open-tok-stop-recording")
    Single<ResponseBody> openTokStopRecording(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    @POST("onboarding/process-address-statement")
    Observable<ResponseBody> processAddressStatement(@Header(TOKEN_HEADER) String token);

    @POST("onboarding/process-antifraud")
    Observable<ResponseBody> processAntifraud(@Header(TOKEN_HEADER) String token);

    @POST("onboarding/process-custom-watchlist")
    Observable<ResponseBody> processCustomWatchlist(@Header(TOKEN_HEADER) String token);

    @POST("onboarding/process-ekyb-checks")
    Observable<ResponseBody> processEKYBChecks(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    @POST("onboarding/process-ekyc-checks")
    Observable<ResponseBody> processEKYCChecks(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    /**
     * faceType and matchType go in the query of an empty-bodied POST.
     */
    @POST("onboarding/process-face")
    Single<ResponseBody> processFace(@Query("faceType") String faceType, @Query("matchType") String matchType, @Header(TOKEN_HEADER) String token);

    @POST("onboarding/process-face-video-selfie")
    Observable<ResponseBody> processFaceVideoSelfie(@Header(TOKEN_HEADER) String token, @Query("faceType") String faceType);

    @POST("onboarding/process-government-validation")
    Observable<ResponseBody> processGovernmentValidation(@Header(TOKEN_HEADER) String token);

    @POST
    Observable<ResponseBody> processId(@Url String url, @Header(TOKEN_HEADER) String token, @Body RequestBody body);

    @POST("onboarding/process-labor-history")
    Observable<ResponseBody> processLaborHistory(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    @POST("onboarding/process-payment-proof")
    Observable<ResponseBody> processPaymentProof(@Header(TOKEN_HEADER) String token);

    @POST("onboarding/process-workflow-node")
    Observable<ResponseBody> processWorkflowNode(@Header(TOKEN_HEADER) String token);

    @POST("onboarding/send-device-info")
    Observable<ResponseBody> sendDeviceInfo(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    @POST("onboarding/send-device-stats")
    Observable<ResponseBody> sendDeviceStats(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    @POST("onboarding/send-geolocation")
    Observable<ResponseBody> sendGeolocation(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    @GET("onboarding/send-otp")
    Observable<ResponseBody> sendOtp(@Header(TOKEN_HEADER) String token, @Query("channel") String channel);

    @POST("onboarding/send-signature")
    Observable<ResponseBody> sendSignature(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    /**
     * frame is a query parameter sent next to the body.
     */
    @POST("onboarding/send-zoomed-frame")
    Observable<ResponseBody> sendZoomedFrame(@Header(TOKEN_HEADER) String token, @Query("frame") String frame, @Body RequestBody body);

    /**
     * This call and setManualSelfieCheckNeeded both take a token and a body and differ only in
     * path.
     */
    @POST("onboarding/set-manual-id-check-needed")
    Observable<ResponseBody> setManualIdCheckNeeded(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    @POST("onboarding/set-manual-selfie-check-needed")
    Observable<ResponseBody> setManualSelfieCheckNeeded(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    /**
     * Sends just a body, with no token header.
     */
    @POST("onboarding/start-onboarding")
    Single<ResponseBody> startOnboarding(@Body RequestBody body);

    @POST("onboarding/submit-dynamic-form")
    Single<ResponseBody> submitDynamicForm(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    /**
     * statId names the stat to update and is sent in the query, with the new values in the body.
     */
    @POST("onboarding/update-liveness-stat")
    Single<ResponseBody> updateLivenessStat(@Header(TOKEN_HEADER) String token, @Query("statId") String statId, @Body RequestBody body);

    @POST("onboarding/upload-external-screenshot")
    Observable<ResponseBody> uploadExternalScreenshot(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    /**
     * A PUT to a URL the caller passes in, with no token header; an absolute URL sends the body
     * straight to that host instead of the base URL.
     */
    @PUT
    Single<ResponseBody> uploadVideo(@Url String url, @Body RequestBody body);

    @POST("onboarding/validate-rfc")
    Single<ResponseBody> validateRfc(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    @POST("onboarding/verify-face")
    Observable<ResponseBody> verifyFace(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    @POST("onboarding/verify-interview-code")
    Observable<ResponseBody> verifyInterviewCode(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    /**
     * This call and the next three share one shape, a token and a body, and differ only in path.
     */
    @POST("onboarding/video-selfie-compare-back-id")
    Observable<ResponseBody> videoSelfieCompareBackId(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    @POST("onboarding/video-selfie-compare-back-id-ocr")
    Observable<ResponseBody> videoSelfieCompareBackIdOcr(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    @POST("onboarding/video-selfie-compare-front-id")
    Observable<ResponseBody> videoSelfieCompareFrontId(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    @POST("onboarding/video-selfie-compare-front-id-ocr")
    Observable<ResponseBody> videoSelfieCompareFrontIdOcr(@Header(TOKEN_HEADER) String token, @Body RequestBody body);

    /**
     * attempt and variant are boxed Integers, so a null leaves that parameter out; captureType is
     * sent as its enum name.
     */
    @POST
    Observable<ResponseBody> sendFrontIdScan(@Url String url, @Header(TOKEN_HEADER) String token, @Query("attempt") Integer attempt, @Query("captureType") CaptureType captureType, @Query("variant") Integer variant, @Body RequestBody body);

    /**
     * Takes the same parameters as sendFrontIdScan.
     */
    @POST
    Observable<ResponseBody> sendBackIdScan(@Url String url, @Header(TOKEN_HEADER) String token, @Query("attempt") Integer attempt, @Query("captureType") CaptureType captureType, @Query("variant") Integer variant, @Body RequestBody body);

    /**
     * Takes the same parameters as sendFrontIdScan.
     */
    @POST
    Observable<ResponseBody> sendEncryptedFrontIdScan(@Url String url, @Header(TOKEN_HEADER) String token, @Query("attempt") Integer attempt, @Query("captureType") CaptureType captureType, @Query("variant") Integer variant, @Body RequestBody body);

    /**
     * Takes the same parameters as sendFrontIdScan.
     */
    @POST
    Observable<ResponseBody> sendEncryptedBackIdScan(@Url String url, @Header(TOKEN_HEADER) String token, @Query("attempt") Integer attempt, @Query("captureType") CaptureType captureType, @Query("variant") Integer variant, @Body RequestBody body);
}
