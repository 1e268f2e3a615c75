package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDeviceFingerprint;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYB;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetCustomerQueuePosition;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseRegions;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RemoteDataSource {

    private static byte[] decodeTable;
    private static int decodeSeed;
    private static int stateIndex;
    private static int stateCounter;
    private final SmileToOnboardService smileToOnboardService;
    private final VideoConferenceService videoConferenceService;
    private final SmileToOnboardService secondSmileToOnboardService;
    private final VideoConferenceService secondVideoConferenceService;
    private final boolean featureEnabled;

    // Wraps the given text in a request body whose media type is decoded at runtime.
    private static RequestBody toRequestBody(String value) {
        int remainder = 2 % 2;
        int next = stateCounter + 45;
        stateIndex = next % 128;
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
            int offset = 3254 - Color.alpha(0);
            int length = 15 - (byte) KeyEvent.getModifierMetaStateMask();
            char key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 45000);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            decoded = result[0];
        }
        RequestBody body = RequestBody.create(value, companion.get(((String) decoded).intern()));
        int after = stateCounter + 31;
        stateIndex = after % 128;
        if (after % 2 != 0) {
            int trap = 99 / 0;
        }
        return body;
    }

    private static String buildFlagsKey(boolean antifraud, boolean browser, boolean dialog) {
        return (String) dispatch(new Object[]{Boolean.valueOf(antifraud), Boolean.valueOf(browser),
                Boolean.valueOf(dialog)}, -977280916, 977280928, (int) System.currentTimeMillis());
    }

    public final Single<ResponseSuccess> uploadDocuments(String uploadFileLocation, String documentTitle,
            String validateEndPoint, String faceId) {
        return (Single) dispatch(new Object[]{this, uploadFileLocation, documentTitle, validateEndPoint, faceId},
                -367954809, 367954811, System.identityHashCode(this));
    }

    public final Single<Map<String, Object>> getStatus(String interviewId) {
        return (Single) dispatch(new Object[]{this, interviewId}, -2033805922, 2033805933,
                System.identityHashCode(this));
    }

    public final Observable<ResponseAntifraud> getAntifraud(String interviewId) {
        return (Observable) dispatch(new Object[]{this, interviewId}, -900344837, 900344858,
                System.identityHashCode(this));
    }

    public final Observable<ResponseGetInterviewerInfo> getInterviewerInfo(String interviewId) {
        return (Observable) dispatch(new Object[]{this, interviewId}, 2033974865, -2033974865,
                System.identityHashCode(this));
    }

    public final Observable<ResponseGetCustomerQueuePosition> getQueuePosition(String clientId, String interviewId) {
        return (Observable) dispatch(new Object[]{this, clientId, interviewId}, 1996934280, -1996934270,
                System.identityHashCode(this));
    }

    public final Observable<ResponseSuccess> setRecordSession(String interviewId, String bodyJson) {
        return (Observable) dispatch(new Object[]{this, interviewId, bodyJson}, 615047028, -615047009,
                System.identityHashCode(this));
    }

    public final Observable<ResponseSuccess> getAntifraudBus(String cvId) {
        return (Observable) dispatch(new Object[]{this, cvId}, 1874517557, -1874517544,
                System.identityHashCode(this));
    }

    public final Observable<ResponseSuccess> sendResult(String documentId, boolean success) {
        return (Observable) dispatch(new Object[]{this, documentId, Boolean.valueOf(success)}, -1258003868,
                1258003869, System.identityHashCode(this));
    }

    public final Observable<ResponseSuccess> uploadFile(String imageUrl, DocumentType fileType, File file,
            String extraId, UploadProgressRequestBody.UploadProgressListener listener, int index) {
        return (Observable) dispatch(new Object[]{this, imageUrl, fileType, file, extraId, listener,
                Integer.valueOf(index)}, 352987392, -352987383, index);
    }

    public final Observable<ResponseEKYB> submitEkyb(String extraId, EKYBForm ekybForm) {
        return (Observable) dispatch(new Object[]{this, extraId, ekybForm}, 854120659, -854120655,
                System.identityHashCode(this));
    }

    public final Observable<ResponseAddCurpV2> addCurp(String payload, String clientId,
                                                       String interviewId, String username,
                                                       String country, String type,
                                                       String userId) {
        return (Observable) dispatch(new Object[]{this, payload, clientId, interviewId, username, country, type,
                userId}, 795688427, -795688421, System.identityHashCode(this));
    }

    public final Observable<ResponseRegions> getRegions() {
        return (Observable) dispatch(new Object[]{this}, -1653893440, 1653893447, System.identityHashCode(this));
    }

    public final Observable<ResponseSuccess> sendFile(String fileType, File file) {
        return (Observable) dispatch(new Object[]{this, fileType, file}, 856716420, -856716417,
                System.identityHashCode(this));
    }

    public final Observable<ResponseEventReport> sendEventReport(String tabId,
                                                                  String speed,
                                                                  File location) {
        return (Observable) dispatch(new Object[]{this, tabId, speed, location}, 2025896637, -2025896620,
                System.identityHashCode(this));
    }

    public final Observable<ResponseSuccess> sendEvents(String tabId, List<InterviewEvent> events) {
        return (Observable) dispatch(new Object[]{this, tabId, events}, 1213879296, -1213879278,
                System.identityHashCode(this));
    }

    public final Observable<ResponseDeviceFingerprint> sendDeviceInfo(
            String timestamp, String verificationId,
            String optSysName, String optSysVersion,
            String optSdkVersion) {
        return (Observable) dispatch(new Object[]{this, timestamp, verificationId, optSysName, optSysVersion,
                optSdkVersion}, 529137393, -529137379, System.identityHashCode(this));
    }

    public final Observable<ResponseSuccess> sendMessage(String language, String text) {
        return (Observable) dispatch(new Object[]{this, language, text}, -855167947, 855167963,
                System.identityHashCode(this));
    }

    public final Observable<ResponseSuccess> updateState(String photoUris, String interviewId, boolean present) {
        return (Observable) dispatch(new Object[]{this, photoUris, interviewId, Boolean.valueOf(present)},
                -1102121277, 1102121297, System.identityHashCode(this));
    }

    public final Observable<ResponseAttachFlow> attachFlow(String serverSessionId, List<String> photoUri,
            boolean isVideo) {
        return (Observable) dispatch(new Object[]{this, serverSessionId, photoUri, Boolean.valueOf(isVideo)},
                -2847008, 2847023, System.identityHashCode(this));
    }

    public final Observable<ResponseOnboardingStart> startOnboarding(String interviewId,
                                                                       String clientId,
                                                                       Map<String, String> description,
                                                                       String brand,
                                                                       String model) {
        return (Observable) dispatch(new Object[]{this, interviewId, clientId, description, brand, model},
                960702996, -960702991, System.identityHashCode(this));
    }

    public final Single<ResponseCreateSession> createSession(String clientId, String apiKey) {
        return (Single) dispatch(new Object[]{this, clientId, apiKey}, 1999459370, -1999459362,
                System.identityHashCode(this));
    }

    // Builds a string from a running sum over the decode table.
    private static void decodeByteString(int count, int base, short index, Object[] out) {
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
            bytes[written] = (byte) value;
            if (nextWritten == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[position];
            written = nextWritten;
        }
    }

    static void initDecoderState() {
        decodeTable = new byte[]{};
        decodeSeed = 243;
    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
