package com.telrofen.welcome_sdk.data;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.AudioVideoUtils;
import java.util.Map;

@ApplicationScope
public class IncodeWelcomeRepository {

    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;
    private final boolean ready;
    private boolean mediaCleared;
    private boolean cacheCleared;
    private boolean ocrApplied;
    private int dataVersion;
    private int resultVersion;
    private int expiryCheckDigitVersion;
    // Control-flow counters shared by all methods of the class
    private static int stateCounter;
    private static int stateIndex;

    private void applyOcrData(ResponseOCRData responseOCRData) {
        this.localDataSource.setFullName(responseOCRData.getFullName());
        this.localDataSource.setFirstName(responseOCRData.getFirstName());
        this.localDataSource.setMiddleName(responseOCRData.getMiddleName());
        LocalDataSource.dispatchCall(new Object[]{this.localDataSource, responseOCRData.getLastName()}, -1641624843, 1641624867, System.identityHashCode(this.localDataSource));
        this.localDataSource.setGender(responseOCRData.getGender());
        this.localDataSource.setAddress(responseOCRData.getAddress());
        LocalDataSource.dispatchCall(new Object[]{this.localDataSource, responseOCRData.getGivenNameMrz()}, 1156837405, -1156837404, System.identityHashCode(this.localDataSource));
        this.localDataSource.setLastNameMrz(responseOCRData.getLastNameMrz());
        ResponseOCRData.ResponseAddressFields addressFields = responseOCRData.getAddressFields();
        this.localDataSource.setAddressStreet(addressFields.getStreet());
        LocalDataSource.dispatchCall(new Object[]{this.localDataSource, addressFields.getCity()}, 1259465489, -1259465486, System.identityHashCode(this.localDataSource));
        this.localDataSource.setAddressPostalCode((String) ResponseOCRData.ResponseAddressFields.dispatchAddressField(new Object[]{addressFields}, 244783611, -244783611, System.identityHashCode(addressFields)));
        LocalDataSource.dispatchCall(new Object[]{this.localDataSource, addressFields.getState()}, -1185504308, 1185504323, System.identityHashCode(this.localDataSource));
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
        if (documentNumber == null) {
            String cic = responseOCRData.getCic();
            if (TextUtils.isEmpty(cic)) {
                int i = stateIndex;
                stateCounter = (i + 13) % 128;
                stateCounter = (i + 27) % 128;
                cic = "";
            }
            setDocumentNumberSecondId(cic);
        } else {
            setDocumentNumberSecondId(documentNumber.toString());
        }
        Object[] decodedExpiryKey = new Object[1];
        decryptStrings(new int[]{}, TextUtils.indexOf("", '0', 0, 0) + 9, decodedExpiryKey);
        Object expireAt = extendedOcrJsonData.get(((String) decodedExpiryKey[0]).intern());
        if (expireAt == null) {
            setExpireAtSecondId("");
            return;
        }
        setExpireAtSecondId(expireAt.toString());
    }

    public void setPoaState(String str) {
        int i = stateCounter + 125;
        stateIndex = i % 128;
        java.lang.Object[] objArr = new java.lang.Object[2];
        objArr[0] = this.localDataSource;
        objArr[1] = str;
        LocalDataSource.dispatchCall(objArr, 530729114, -530729110, java.lang.System.identityHashCode(this.localDataSource));
        int i2 = stateCounter + 57;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    public java.lang.String getPoaState() {
        int i = stateIndex + 93;
        stateCounter = i % 128;
        java.lang.String str = this.localDataSource.getPoaState();
        if (i % 2 != 0) {
            int i2 = 65 / 0;
        }
        int i3 = stateIndex + 33;
        stateCounter = i3 % 128;
        return str;
    }

    public void setPoaCity(String str) {
        int i = stateIndex + 43;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            this.localDataSource.setCity(str);
            int i2 = 18 / 0;
        } else {
            this.localDataSource.setCity(str);
        }
    }

    public java.lang.String getPoaCity() {
        int i = stateIndex + 83;
        stateCounter = i % 128;
        LocalDataSource localDataSource = this.localDataSource;
        if (i % 2 != 0) {
            localDataSource.getCity();
            throw null;
        }
        return localDataSource.getCity();
    }

    public void setPoaPostalCode(String str) {
        int i = stateIndex + 71;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            this.localDataSource.setPostalCode(str);
            int i2 = 35 / 0;
        } else {
            this.localDataSource.setPostalCode(str);
        }
    }

    public java.lang.String getPoaPostalCode() {
        int i = stateCounter + 125;
        stateIndex = i % 128;
        LocalDataSource localDataSource = this.localDataSource;
        if (i % 2 == 0) {
            localDataSource.getPostalCode();
            throw null;
        }
        return localDataSource.getPostalCode();
    }

    public void setPoaStreet(String str) {
        int i = stateCounter + 113;
        stateIndex = i % 128;
        java.lang.Object[] objArr = new java.lang.Object[2];
        objArr[0] = this.localDataSource;
        objArr[1] = str;
        LocalDataSource.dispatchCall(objArr, -1062790028, 1062790055, java.lang.System.identityHashCode(this.localDataSource));
        int i2 = stateIndex + 117;
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    public java.lang.String getPoaStreet() {
        int i = stateCounter + 65;
        stateIndex = i % 128;
        java.lang.String str = this.localDataSource.getPoaStreet();
        int i2 = stateCounter + 77;
        stateIndex = i2 % 128;
        return str;
    }

    public java.lang.String getCurrentLocation() {
        int i = stateIndex + 93;
        stateCounter = i % 128;
        java.lang.String str = this.localDataSource.getCurrentLocation();
        int i2 = stateCounter + 15;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 22 / 0;
        }
        return str;
    }

    public void setCurrentLocation(String str) {
        int i = stateIndex + 45;
        stateCounter = i % 128;
        this.localDataSource.setCachedValue(str);
        int i2 = stateCounter + 115;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    public java.lang.String getCustomerUUID() {
        int i = stateCounter + 103;
        stateIndex = i % 128;
        java.lang.String str = this.localDataSource.getCustomerUUID();
        int i2 = stateCounter + 59;
        stateIndex = i2 % 128;
        return str;
    }

    public void setCustomerUUID(String str) {
        int i = stateCounter + 103;
        stateIndex = i % 128;
        this.localDataSource.setPersistedValue(str);
        int i2 = stateIndex + 59;
        stateCounter = i2 % 128;
    }

    public void persistSessionConfig(SessionConfig sessionConfig) {
        int i = stateIndex + 101;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            this.localDataSource.saveSessionConfig(sessionConfig);
            throw null;
        }
        this.localDataSource.saveSessionConfig(sessionConfig);
    }

    public SessionConfig getPersistedSessionConfig() {
        int i = stateIndex + 25;
        stateCounter = i % 128;
        SessionConfig sessionConfig = this.localDataSource.loadSessionConfig();
        int i2 = stateIndex + 37;
        stateCounter = i2 % 128;
        return sessionConfig;
    }

    public void persistCommonConfig(CommonConfig commonConfig) {
        int i = stateIndex + 61;
        stateCounter = i % 128;
        this.localDataSource.saveCommonConfig(commonConfig);
        int i2 = stateIndex + 121;
        stateCounter = i2 % 128;
    }

    public CommonConfig getPersistedCommonConfig() {
        int i = stateIndex + 85;
        stateCounter = i % 128;
        CommonConfig commonConfig = this.localDataSource.loadCommonConfig();
        int i2 = stateCounter + 47;
        stateIndex = i2 % 128;
        return commonConfig;
    }

    public void persistIdFrontResult(IdScanResult idScanResult) {
        int i = stateIndex + 87;
        stateCounter = i % 128;
        this.localDataSource.saveFrontResult(idScanResult);
        int i2 = stateCounter + 43;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    public void persistIdBackResult(IdScanResult idScanResult) {
        int i = stateCounter + 17;
        stateIndex = i % 128;
        this.localDataSource.saveBackResult(idScanResult);
        int i2 = stateCounter + 11;
        stateIndex = i2 % 128;
    }

    public IdScanResult getIdFrontResult() {
        int i = stateCounter + 9;
        stateIndex = i % 128;
        IdScanResult idScanResult = this.localDataSource.loadFrontResult();
        int i2 = stateIndex + 73;
        stateCounter = i2 % 128;
        return idScanResult;
    }

    public IdScanResult getIdBackResult() {
        int i = stateIndex + 43;
        stateCounter = i % 128;
        LocalDataSource localDataSource = this.localDataSource;
        if (i % 2 != 0) {
            localDataSource.loadCachedResult();
            throw null;
        }
        IdScanResult idScanResult = localDataSource.loadCachedResult();
        int i2 = stateCounter + 35;
        stateIndex = i2 % 128;
        return idScanResult;
    }

    private void clearIdResults() {
        int i = stateIndex + 111;
        stateCounter = i % 128;
        persistIdFrontResult(null);
        persistIdBackResult(null);
        int i2 = stateCounter + 97;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    private void clearMediaFiles() {
        int i = stateIndex + 79;
        stateCounter = i % 128;
        AudioVideoUtils.clearFiles(this);
        int i2 = stateIndex + 49;
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 9 / 0;
        }
    }

    public void clearIdType() {
        int i = stateCounter + 7;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            persistIdType(null, IdCategory.FIRST);
            persistIdType(null, IdCategory.SECOND);
            throw null;
        }
        persistIdType(null, IdCategory.FIRST);
        persistIdType(null, IdCategory.SECOND);
        int i2 = stateIndex + 111;
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 83 / 0;
        }
    }

    private void clearCache() {
        int i = stateCounter + 31;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            this.localDataSource.clearCache();
            throw null;
        }
        this.localDataSource.clearCache();
        int i2 = stateCounter + 59;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    public IdScan.IdType getIdType(IdCategory idCategory) {
        int i = stateIndex + 107;
        stateCounter = i % 128;
        java.lang.Object[] objArr = new java.lang.Object[2];
        objArr[0] = this.localDataSource;
        objArr[1] = idCategory;
        int identityHashCode = java.lang.System.identityHashCode(this.localDataSource);
        if (i % 2 != 0) {
            LocalDataSource.dispatchCall(objArr, -1429071373, 1429071393, identityHashCode);
            throw null;
        }
        IdScan.IdType idType = (IdScan.IdType) LocalDataSource.dispatchCall(objArr, -1429071373, 1429071393, identityHashCode);
        int i2 = stateIndex + 103;
        stateCounter = i2 % 128;
        return idType;
    }

    public void persistIdType(IdScan.IdType idType, IdCategory idCategory) {
        int i = stateCounter + 61;
        stateIndex = i % 128;
        this.localDataSource.saveIdType(idType, idCategory);
        int i2 = stateIndex + 93;
        stateCounter = i2 % 128;
    }

    public void persistShowRetakeScreenForManualCapture(boolean z) {
        int i = stateIndex + 13;
        stateCounter = i % 128;
        java.lang.Object[] objArr = new java.lang.Object[2];
        objArr[0] = this.localDataSource;
        objArr[1] = z;
        LocalDataSource.dispatchCall(objArr, 324708498, -324708490, java.lang.System.identityHashCode(this.localDataSource));
        int i2 = stateIndex + 97;
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    public boolean isShowRetakeScreenForManualCapture() {
        int i = stateIndex + 63;
        stateCounter = i % 128;
        LocalDataSource localDataSource = this.localDataSource;
        if (i % 2 != 0) {
            ((Boolean) LocalDataSource.dispatchCall(new java.lang.Object[]{localDataSource}, 3612249, -3612247, java.lang.System.identityHashCode(localDataSource))).booleanValue();
            throw null;
        }
        boolean showRetakeScreen = (Boolean) LocalDataSource.dispatchCall(new java.lang.Object[]{localDataSource}, 3612249, -3612247, java.lang.System.identityHashCode(localDataSource));
        int i2 = stateIndex + 83;
        stateCounter = i2 % 128;
        return showRetakeScreen;
    }

    public void persistShowRetakeScreenForAutoCapture(boolean z) {
        int i = stateCounter + 105;
        stateIndex = i % 128;
        this.localDataSource.saveAutoCapture(z);
        int i2 = stateCounter + 91;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 58 / 0;
        }
    }

    public boolean isShowRetakeScreenForAutoCapture() {
        int i = stateIndex + 87;
        stateCounter = i % 128;
        boolean autoCapture = this.localDataSource.isAutoCapture();
        int i2 = stateIndex + 1;
        stateCounter = i2 % 128;
        return autoCapture;
    }

    public void persistEnableRotationOnRetakeScreen(boolean z) {
        int i = stateCounter + 119;
        stateIndex = i % 128;
        this.localDataSource.saveRotationEnabled(z);
        int i2 = stateIndex + 5;
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 22 / 0;
        }
    }

    public boolean isEnabledRotationOnRetakeScreen() {
        int i = stateCounter + 75;
        stateIndex = i % 128;
        boolean rotationEnabled = this.localDataSource.isRotationEnabled();
        int i2 = stateIndex + 5;
        stateCounter = i2 % 128;
        return rotationEnabled;
    }
}
