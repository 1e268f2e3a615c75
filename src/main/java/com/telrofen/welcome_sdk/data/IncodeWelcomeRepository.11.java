package com.telrofen.welcome_sdk.data;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import java.util.Map;

@ApplicationScope
public class IncodeWelcomeRepository {

    // Counters that only drive the obfuscated control flow.
    private static int flowCounter;
    private static int flowState;
    private final LocalDataSource dataSource;

    public String getLastName() {
        int i = 2 % 2;
        int i1 = flowCounter + 53;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        LocalDataSource source = dataSource;
        if (i2 == 0) {
            source.getLastName();
            throw null;
        }
        return source.getLastName();
    }

    public void setLastName(String str) {
        int i = 2 % 2;
        int i1 = flowState + 9;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            dataSource.setLastName(str);
            int i2 = 97 / 0;
        } else {
            dataSource.setLastName(str);
        }
    }

    public void setGivenNameMrz(String str) {
        int i = 2 % 2;
        int i1 = flowState + 51;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            dataSource.setGivenNameMrz(str);
            throw null;
        }
        dataSource.setGivenNameMrz(str);
        int i2 = flowCounter + 31;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }

    public void setLastNameMrz(String str) {
        int i = 2 % 2;
        int i1 = flowState + 3;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            dataSource.setLastNameMrz(str);
            ((Object) null).hashCode();
            throw null;
        }
        dataSource.setLastNameMrz(str);
        int i2 = flowState + 93;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public String getGivenNameMrz() {
        int i = 2 % 2;
        int i1 = flowCounter + 89;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        Object[] objArr = new Object[1];
        String str = (String) LocalDataSource.dispatch(objArr, -968226565, 968226590,
                System.identityHashCode(objArr[0] = dataSource));
        int i3 = flowState + 55;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    public String getLastNameMrz() {
        int i = 2 % 2;
        int i1 = flowCounter + 115;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        String str = dataSource.getLastNameMrz();
        int i3 = flowCounter + 107;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    public String getBirthDate() {
        int i = 2 % 2;
        int i1 = flowCounter + 63;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        String str = dataSource.getBirthDate();
        int i3 = flowCounter + 91;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    public void setBirthDate(String str) {
        int i = 2 % 2;
        int i1 = flowState + 93;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        Object[] objArr = new Object[2];
        LocalDataSource source = (LocalDataSource) (objArr[0] = dataSource);
        objArr[1] = str;
        LocalDataSource.dispatch(objArr, -740122809, 740122819, System.identityHashCode(source));
        int i3 = flowState + 35;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 81 / 0;
        }
    }

    public String getBirthDateSecondId() {
        int i = 2 % 2;
        int i1 = flowCounter + 115;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        String str = dataSource.getBirthDateSecondId();
        int i3 = flowCounter + 75;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return str;
    }

    public void setBirthDateSecondId(String str) {
        int i = 2 % 2;
        int i1 = flowCounter + 25;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        dataSource.setBirthDateSecondId(str);
        int i3 = flowState + 105;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 96 / 0;
        }
    }

    public String getIssuingCountry() {
        int i = 2 % 2;
        int i1 = flowState + 103;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        String str = dataSource.getIssuingCountry();
        int i3 = flowCounter + 123;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    public void setIssuingCountry(String str) {
        int i = 2 % 2;
        int i1 = flowCounter + 49;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            dataSource.setIssuingCountry(str);
            int i2 = 23 / 0;
        } else {
            dataSource.setIssuingCountry(str);
        }
    }

    public String getCurp() {
        int i = 2 % 2;
        int i1 = flowCounter + 73;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        LocalDataSource source = dataSource;
        if (i2 == 0) {
            source.getCurp();
            throw null;
        }
        return source.getCurp();
    }

    public void setCurp(String str) {
        int i = 2 % 2;
        int i1 = flowState + 115;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            dataSource.setCurp(str);
            ((Object) null).hashCode();
            throw null;
        }
        dataSource.setCurp(str);
    }

    public String getAddress() {
        int i = 2 % 2;
        int i1 = flowCounter + 19;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        String str = dataSource.getAddress();
        int i3 = flowCounter + 69;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    public void setAddress(String str) {
        int i = 2 % 2;
        int i1 = flowState + 23;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            dataSource.setAddress(str);
            int i2 = 99 / 0;
        } else {
            dataSource.setAddress(str);
        }
        int i2 = flowState + 107;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public String getState() {
        int i = 2 % 2;
        int i1 = flowCounter + 111;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        String str = dataSource.getState();
        int i3 = flowCounter + 61;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return str;
    }

    public void setState(String str) {
        int i = 2 % 2;
        int i1 = flowState + 121;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        dataSource.setState(str);
        int i3 = flowState + 103;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    public String getCity() {
        int i = 2 % 2;
        int i1 = flowState + 97;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        String str = dataSource.getCity();
        int i3 = flowState + 103;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return str;
    }

    public void setCity(String str) {
        int i = 2 % 2;
        int i1 = flowState + 77;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            dataSource.setCity(str);
            throw null;
        }
        dataSource.setCity(str);
    }

    public String getPostalCode() {
        int i = 2 % 2;
        int i1 = flowCounter + 51;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        LocalDataSource source = dataSource;
        if (i2 == 0) {
            source.getPostalCode();
            throw null;
        }
        return source.getPostalCode();
    }

    public void setPostalCode(String str) {
        int i = 2 % 2;
        int i1 = flowCounter + 73;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            dataSource.setPostalCode(str);
            int i2 = 72 / 0;
        } else {
            dataSource.setPostalCode(str);
        }
    }

    public String getStreet() {
        int i = 2 % 2;
        int i1 = flowCounter + 43;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        LocalDataSource source = dataSource;
        if (i2 == 0) {
            String str = (String) LocalDataSource.dispatch(new Object[]{source}, -1098420878, 1098420887,
                    System.identityHashCode(source));
            ((Object) null).hashCode();
            throw null;
        }
        String str = (String) LocalDataSource.dispatch(new Object[]{source}, -1098420878, 1098420887,
                System.identityHashCode(source));
        int i3 = flowState + 65;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return str;
    }

    public void setStreet(String str) {
        int i = 2 % 2;
        int i1 = flowCounter + 89;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        dataSource.setStreet(str);
        int i3 = flowCounter + 35;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    public String getHouseNumber() {
        int i = 2 % 2;
        int i1 = flowCounter + 35;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        LocalDataSource source = dataSource;
        if (i2 == 0) {
            source.getHouseNumber();
            throw null;
        }
        String houseNumber = source.getHouseNumber();
        int i3 = flowState + 71;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return houseNumber;
    }

    public void setHouseNumber(String str) {
        int i = 2 % 2;
        int i1 = flowCounter + 19;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            dataSource.setHouseNumber(str);
            int i2 = 97 / 0;
        } else {
            dataSource.setHouseNumber(str);
        }
    }

    public String getGender() {
        int i = 2 % 2;
        int i1 = flowState + 99;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        String str = dataSource.getGender();
        int i3 = flowState + 23;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    public void setGender(String str) {
        int i = 2 % 2;
        int i1 = flowCounter + 121;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            dataSource.setGender(str);
            throw null;
        }
        dataSource.setGender(str);
    }

    public String getDocumentNumber() {
        int i = 2 % 2;
        int i1 = flowCounter + 123;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        String str = dataSource.getDocumentNumber();
        int i3 = flowCounter + 115;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return str;
    }

    public void setDocumentNumber(String str) {
        int i = 2 % 2;
        int i1 = flowCounter + 125;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            dataSource.setDocumentNumber(str);
            ((Object) null).hashCode();
            throw null;
        }
        dataSource.setDocumentNumber(str);
    }

    public String getDocumentNumberSecondId() {
        int i = 2 % 2;
        int i1 = flowCounter + 87;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        String str = dataSource.getDocumentNumberSecondId();
        int i3 = flowCounter + 99;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    public void setDocumentNumberSecondId(String str) {
        int i = 2 % 2;
        int i1 = flowCounter + 105;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        dataSource.setDocumentNumberSecondId(str);
        int i3 = flowState + 117;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 54 / 0;
        }
    }

    public String getExpireAt() {
        int i = 2 % 2;
        int i1 = flowCounter + 67;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        Object[] objArr = new Object[1];
        String str = (String) LocalDataSource.dispatch(objArr, 1169756119, -1169756097,
                System.identityHashCode(objArr[0] = dataSource));
        int i3 = flowState + 77;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    public void setExpireAt(String str) {
        int i = 2 % 2;
        int i1 = flowCounter + 7;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            dataSource.setExpireAt(str);
            throw null;
        }
        dataSource.setExpireAt(str);
        int i2 = flowCounter + 113;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public String getExpireAtSecondId() {
        int i = 2 % 2;
        int i1 = flowCounter + 111;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        LocalDataSource source = dataSource;
        if (i2 == 0) {
            source.getExpireAtSecondId();
            throw null;
        }
        return source.getExpireAtSecondId();
    }

    public void setExpireAtSecondId(String str) {
        int i = 2 % 2;
        int i1 = flowState + 125;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            dataSource.setExpireAtSecondId(str);
            int i2 = 58 / 0;
        } else {
            dataSource.setExpireAtSecondId(str);
        }
        int i2 = flowState + 113;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    private void applyOcrData(ResponseOCRData responseOCRData) {
        int i = 2 % 2;
        int i1 = flowCounter + 87;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        setFullName(responseOCRData.getFullName());
        setFirstName(responseOCRData.getFirstName());
        setMiddleName(responseOCRData.getMiddleName());
        setLastName(responseOCRData.getLastName());
        setGender(responseOCRData.getGender());
        setAddress(responseOCRData.getAddress());
        setGivenNameMrz(responseOCRData.getGivenNameMrz());
        setLastNameMrz(responseOCRData.getLastNameMrz());
        Object[] objArr = new Object[1];
        ResponseOCRData.ResponseAddressFields addressFields = responseOCRData.getAddressFields();
        objArr[0] = addressFields;
        setState(addressFields.getState());
        setCity(addressFields.getCity());
        setStreet((String) ResponseOCRData.ResponseAddressFields.dispatch(objArr, 244783611, -244783611,
                System.identityHashCode(addressFields)));
        setPostalCode(addressFields.getPostalCode());
        setBirthDate(responseOCRData.getBirthDate());
        setIssuingCountry(responseOCRData.getIssuingCountry());
        setCurp(responseOCRData.getCurp());
        setIdCic(responseOCRData.getCic());
        Map<String, Object> extendedOcrJsonData = responseOCRData.getExtendedOcrJsonData();
        byte b = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 28);
        int i3 = 14 - (android.os.Process.myPid() >> 22);
        Object[] keyHolder = new Object[1];
        decodeFromString("", b, i3, keyHolder);
        Object obj = extendedOcrJsonData.get(((String) keyHolder[0]).intern());
        if (obj == null) {
            int i4 = flowCounter + 99;
            flowState = i4 % 128;
            if (i4 % 2 == 0) {
                TextUtils.isEmpty(responseOCRData.getCic());
                ((Object) null).hashCode();
                throw null;
            }
            String cic = responseOCRData.getCic();
            if (TextUtils.isEmpty(cic)) {
                int i5 = flowCounter + 61;
                flowState = i5 % 128;
                int i6 = i5 % 2;
                cic = "";
            }
            setDocumentNumber(cic);
        } else {
            setDocumentNumber(obj.toString());
        }
        int[] encodedKey = {};
        int i4 = 8 - TextUtils.getTrimmedLength("");
        Object[] expiryKeyHolder = new Object[1];
        decodeFromInts(encodedKey, i4, expiryKeyHolder);
        Object expiry = extendedOcrJsonData.get(((String) expiryKeyHolder[0]).intern());
        if (expiry == null) {
            int i5 = flowCounter + 119;
            flowState = i5 % 128;
            int i6 = i5 % 2;
            setExpireAt("");
            return;
        }
        setExpireAt(expiry.toString());
    }
}
