package com.telrofen.welcome_sdk.data;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;

import java.io.File;

@ApplicationScope
public class IncodeWelcomeRepository {

    private final LocalDataSource localDataSource;
    //configurations
    private boolean optInEnabled;
    private String optInCompanyName;
    private boolean skipGlareBackId;

    // counters stepped by the opaque branch guards in every method
    private static int guardCounter;
    private static int guardIndex;

    public String getVsIdBackPath() {
        int zero = 2 % 2;
        StringBuilder path = new StringBuilder().append(getImagesDirectory());
        byte seed = (byte) (100 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 1;
        Object[] decoded = new Object[1];
        decodeFromString("", seed, offset, decoded);
        // appends two decoded segments to the images directory
        StringBuilder withPrefix = path.append(((String) decoded[0]).intern());
        int[] codes = {};
        int codesSeed = TextUtils.getTrimmedLength("") + 10;
        Object[] decodedSuffix = new Object[1];
        decodeFromInts(codes, codesSeed, decodedSuffix);
        String result = withPrefix.append(((String) decodedSuffix[0]).intern()).toString();
        int step = guardIndex + 61;
        guardCounter = step % 128;
        int parity = step % 2;
        return result;
    }

    public String getVsDocumentPath() {
        int zero = 2 % 2;
        StringBuilder path = new StringBuilder().append(getImagesDirectory());
        byte seed = (byte) (MotionEvent.axisFromString("") + 101);
        int offset = TextUtils.indexOf("", "") + 1;
        Object[] decoded = new Object[1];
        decodeFromString("", seed, offset, decoded);
        StringBuilder withPrefix = path.append(((String) decoded[0]).intern());
        int[] codes = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int codesSeed = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 10;
        Object[] decodedSuffix = new Object[1];
        decodeFromInts(codes, codesSeed, decodedSuffix);
        String result = withPrefix.append(((String) decodedSuffix[0]).intern()).toString();
        int step = guardIndex + 21;
        guardCounter = step % 128;
        int parity = step % 2;
        return result;
    }

    public String getVsAudioPath() {
        int zero = 2 % 2;
        StringBuilder path = new StringBuilder().append(getImagesDirectory());
        byte seed = (byte) (View.resolveSize(0, 0) + 100);
        int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
        Object[] decoded = new Object[1];
        decodeFromString("", seed, offset, decoded);
        StringBuilder withPrefix = path.append(((String) decoded[0]).intern());
        int[] codes = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int codesSeed = 9 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] decodedSuffix = new Object[1];
        decodeFromInts(codes, codesSeed, decodedSuffix);
        String result = withPrefix.append(((String) decodedSuffix[0]).intern()).toString();
        int step = guardIndex + 37;
        guardCounter = step % 128;
        int parity = step % 2;
        return result;
    }

    public String getVsVoiceConsentSelfiePath() {
        int zero = 2 % 2;
        StringBuilder path = new StringBuilder().append(getImagesDirectory());
        byte seed = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 100);
        int offset = 1 - Color.green(0);
        Object[] decoded = new Object[1];
        decodeFromString("", seed, offset, decoded);
        StringBuilder withPrefix = path.append(((String) decoded[0]).intern());
        byte suffixSeed = (byte) (23 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        int suffixOffset = 71 - AndroidCharacter.getMirror('0');
        Object[] decodedSuffix = new Object[1];
        decodeFromString("", suffixSeed, suffixOffset, decodedSuffix);
        String result = withPrefix.append(((String) decodedSuffix[0]).intern()).toString();
        int step = guardIndex + 21;
        guardCounter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    public File getImagesDirectory() {
        int zero = 2 % 2;
        int step = guardIndex + 53;
        guardCounter = step % 128;
        int parity = step % 2;
        File imagesDirectory = this.localDataSource.getImagesDirectory();
        int nextStep = guardIndex + 87;
        guardCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return imagesDirectory;
    }

    public File getScreenRecordingsDirectory() {
        int zero = 2 % 2;
        int step = guardCounter + 103;
        guardIndex = step % 128;
        int parity = step % 2;
        Object[] args = new Object[1];
        // indirect call through the data source's dispatcher
        File file = (File) LocalDataSource.dispatch(args, -2140286112, 2140286126,
                System.identityHashCode(args[0] = this.localDataSource));
        int nextStep = guardIndex + 11;
        guardCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int fault = 66 / 0;
        }
        return file;
    }

    public File getInternalImagesDirectory() {
        int zero = 2 % 2;
        int step = guardIndex + 95;
        guardCounter = step % 128;
        int parity = step % 2;
        File internalImagesDirectory = this.localDataSource.getInternalImagesDirectory();
        if (parity == 0) {
            int fault = 70 / 0;
        }
        int nextStep = guardIndex + 109;
        guardCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int fault = 44 / 0;
        }
        return internalImagesDirectory;
    }

    public File getDownloadsDirectory() {
        int zero = 2 % 2;
        int step = guardCounter + 77;
        guardIndex = step % 128;
        int parity = step % 2;
        LocalDataSource source = this.localDataSource;
        if (parity != 0) {
            source.getDownloadsDirectory();
            ((Object) null).hashCode();
            throw null;
        }
        return source.getDownloadsDirectory();
    }

    //Region Interview
    public String getInterviewId() {
        int zero = 2 % 2;
        int step = guardCounter + 55;
        guardIndex = step % 128;
        int parity = step % 2;
        Object[] args = new Object[1];
        String interviewId = (String) LocalDataSource.dispatch(args, -734242130, 734242137,
                System.identityHashCode(args[0] = this.localDataSource));
        int nextStep = guardIndex + 77;
        guardCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return interviewId;
    }

    public void setInterviewId(String str) {
        int zero = 2 % 2;
        int step = guardCounter + 67;
        guardIndex = step % 128;
        int parity = step % 2;
        this.localDataSource.setInterviewId(str);
        int nextStep = guardIndex + 99;
        guardCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public String getExternalId() {
        int zero = 2 % 2;
        int step = guardIndex + 89;
        guardCounter = step % 128;
        int parity = step % 2;
        LocalDataSource source = this.localDataSource;
        if (parity == 0) {
            source.getExternalId();
            ((Object) null).hashCode();
            throw null;
        }
        return source.getExternalId();
    }

    public void setExternalId(String str) {
        int zero = 2 % 2;
        int step = guardCounter + 77;
        guardIndex = step % 128;
        int parity = step % 2;
        Object[] args = new Object[2];
        LocalDataSource source = (LocalDataSource) (args[0] = this.localDataSource);
        args[1] = str;
        LocalDataSource.dispatch(args, -93840798, 93840816, System.identityHashCode(source));
        int nextStep = guardIndex + 55;
        guardCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public String getExternalCustomerId() {
        int zero = 2 % 2;
        int step = guardCounter + 123;
        guardIndex = step % 128;
        int parity = step % 2;
        String externalCustomerId = this.localDataSource.getExternalCustomerId();
        if (parity != 0) {
            int fault = 49 / 0;
        }
        return externalCustomerId;
    }

    public void setExternalCustomerId(String str) {
        int zero = 2 % 2;
        int step = guardIndex + 15;
        guardCounter = step % 128;
        if (step % 2 == 0) {
            this.localDataSource.setExternalCustomerId(str);
            ((Object) null).hashCode();
            throw null;
        }
        this.localDataSource.setExternalCustomerId(str);
    }

    public String getToken() {
        int zero = 2 % 2;
        int step = guardCounter + 95;
        guardIndex = step % 128;
        int parity = step % 2;
        LocalDataSource source = this.localDataSource;
        if (parity != 0) {
            source.getToken();
            throw null;
        }
        String token = source.getToken();
        int nextStep = guardIndex + 45;
        guardCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return token;
    }

    public void setToken(String str) {
        int zero = 2 % 2;
        int step = guardIndex + 41;
        guardCounter = step % 128;
        if (step % 2 == 0) {
            this.localDataSource.setToken(str);
            ((Object) null).hashCode();
            throw null;
        }
        this.localDataSource.setToken(str);
        int nextStep = guardCounter + 53;
        guardIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int fault = 1 / 0;
        }
    }

    @Deprecated
    public String getCustomerToken() {
        int zero = 2 % 2;
        int step = guardCounter + 23;
        guardIndex = step % 128;
        int parity = step % 2;
        String customerToken = this.localDataSource.getCustomerToken();
        int nextStep = guardIndex + 101;
        guardCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int fault = 0 / 0;
        }
        return customerToken;
    }

    @Deprecated
    public void setCustomerToken(String str) {
        int zero = 2 % 2;
        int step = guardCounter + 109;
        guardIndex = step % 128;
        if (step % 2 == 0) {
            Object[] args = new Object[2];
            LocalDataSource source = (LocalDataSource) (args[0] = this.localDataSource);
            args[1] = str;
            LocalDataSource.dispatch(args, -1880371968, 1880371985, System.identityHashCode(source));
            return;
        }
        Object[] args = new Object[2];
        LocalDataSource source = (LocalDataSource) (args[0] = this.localDataSource);
        args[1] = str;
        LocalDataSource.dispatch(args, -1880371968, 1880371985, System.identityHashCode(source));
        throw null;
    }

    public String getInterviewToken() {
        int zero = 2 % 2;
        int step = guardIndex + 67;
        guardCounter = step % 128;
        int parity = step % 2;
        String interviewToken = this.localDataSource.getInterviewToken();
        int nextStep = guardCounter + 43;
        guardIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return interviewToken;
    }

    public void setInterviewToken(String str) {
        int zero = 2 % 2;
        int step = guardIndex + 65;
        guardCounter = step % 128;
        if (step % 2 == 0) {
            this.localDataSource.setInterviewToken(str);
            int fault = 44 / 0;
        } else {
            this.localDataSource.setInterviewToken(str);
        }
    }

    public String getInterviewSessionId() {
        int zero = 2 % 2;
        int step = guardCounter + 23;
        guardIndex = step % 128;
        int parity = step % 2;
        String interviewSessionId = this.localDataSource.getInterviewSessionId();
        if (parity != 0) {
            int fault = 33 / 0;
        }
        int nextStep = guardIndex + 71;
        guardCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return interviewSessionId;
    }

    public void setInterviewSessionId(String str) {
        int zero = 2 % 2;
        int step = guardIndex + 111;
        guardCounter = step % 128;
        if (step % 2 == 0) {
            this.localDataSource.setInterviewSessionId(str);
            int fault = 38 / 0;
        } else {
            this.localDataSource.setInterviewSessionId(str);
        }
    }

    public String getInterviewCode() {
        int zero = 2 % 2;
        int step = guardIndex + 123;
        guardCounter = step % 128;
        int parity = step % 2;
        String interviewCode = this.localDataSource.getInterviewCode();
        int nextStep = guardCounter + 23;
        guardIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int fault = 24 / 0;
        }
        return interviewCode;
    }

    public void setInterviewCode(String str) {
        int zero = 2 % 2;
        int step = guardIndex + 99;
        guardCounter = step % 128;
        int parity = step % 2;
        this.localDataSource.setInterviewCode(str);
        int nextStep = guardCounter + 7;
        guardIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
    }
    //End Region Interview

    //Region configurations
    public boolean isOptInEnabled() {
        int zero = 2 % 2;
        int step = guardCounter + 103;
        guardIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return this.optInEnabled;
    }

    public void setOptInEnabled(boolean z) {
        int zero = 2 % 2;
        int step = guardCounter + 119;
        int next = guardIndex = step % 128;
        int parity = step % 2;
        this.optInEnabled = z;
        int nextStep = next + 91;
        guardCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public boolean isSkipGlareBackId() {
        int zero = 2 % 2;
        int step = guardCounter + 35;
        guardIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return this.skipGlareBackId;
    }

    public void setSkipGlareBackId(boolean z) {
        int zero = 2 % 2;
        int step = guardCounter + 21;
        int next = step % 128;
        guardIndex = next;
        if (step % 2 != 0) {
            this.skipGlareBackId = z;
            ((Object) null).hashCode();
            throw null;
        }
        this.skipGlareBackId = z;
        next += 35;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            int fault = 85 / 0;
        }
    }

    public String getOptInCompanyName() {
        int zero = 2 % 2;
        int step = guardIndex + 25;
        int next = guardCounter = step % 128;
        int parity = step % 2;
        String str = this.optInCompanyName;
        int nextStep = next + 85;
        guardIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return str;
    }

    public void setOptInCompanyName(String str) {
        int zero = 2 % 2;
        int step = guardCounter + 101;
        guardIndex = step % 128;
        if (step % 2 != 0) {
            this.optInCompanyName = str;
            int fault = 31 / 0;
        } else {
            this.optInCompanyName = str;
        }
    }

    //End Region

    public void setIdCic(String str) {
        int zero = 2 % 2;
        int step = guardCounter + 89;
        guardIndex = step % 128;
        int parity = step % 2;
        Object[] args = new Object[2];
        LocalDataSource source = (LocalDataSource) (args[0] = this.localDataSource);
        args[1] = str;
        LocalDataSource.dispatch(args, -1255586560, 1255586576, System.identityHashCode(source));
        int nextStep = guardCounter + 117;
        guardIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public String getIdCic() {
        int zero = 2 % 2;
        int step = guardCounter + 99;
        guardIndex = step % 128;
        int parity = step % 2;
        String idCic = this.localDataSource.getIdCic();
        if (parity != 0) {
            int fault = 59 / 0;
        }
        return idCic;
    }

    public String getFullName() {
        int zero = 2 % 2;
        int step = guardCounter + 77;
        guardIndex = step % 128;
        int parity = step % 2;
        String fullName = this.localDataSource.getFullName();
        int nextStep = guardCounter + 53;
        guardIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return fullName;
    }

    public void setFullName(String str) {
        int zero = 2 % 2;
        int step = guardCounter + 3;
        guardIndex = step % 128;
        int parity = step % 2;
        this.localDataSource.setFullName(str);
        int nextStep = guardCounter + 7;
        guardIndex = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public String getFullNameSecondId() {
        int zero = 2 % 2;
        int step = guardCounter + 85;
        guardIndex = step % 128;
        int parity = step % 2;
        String fullNameSecondId = this.localDataSource.getFullNameSecondId();
        if (parity != 0) {
            int fault = 74 / 0;
        }
        return fullNameSecondId;
    }

    public void setFullNameSecondId(String str) {
        int zero = 2 % 2;
        int step = guardCounter + 103;
        guardIndex = step % 128;
        if (step % 2 != 0) {
            this.localDataSource.setFullNameSecondId(str);
            ((Object) null).hashCode();
            throw null;
        }
        this.localDataSource.setFullNameSecondId(str);
        int nextStep = guardIndex + 111;
        guardCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public String getFirstName() {
        int zero = 2 % 2;
        int step = guardIndex + 17;
        guardCounter = step % 128;
        int parity = step % 2;
        String firstName = this.localDataSource.getFirstName();
        int nextStep = guardCounter + 57;
        guardIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return firstName;
    }

    public void setFirstName(String str) {
        int zero = 2 % 2;
        int step = guardCounter + 21;
        guardIndex = step % 128;
        int parity = step % 2;
        this.localDataSource.setFirstName(str);
        int nextStep = guardCounter + 33;
        guardIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int fault = 27 / 0;
        }
    }

    public String getMiddleName() {
        int zero = 2 % 2;
        int step = guardIndex + 117;
        guardCounter = step % 128;
        int parity = step % 2;
        String middleName = this.localDataSource.getMiddleName();
        int nextStep = guardCounter + 113;
        guardIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return middleName;
    }

    public void setMiddleName(String str) {
        int zero = 2 % 2;
        int step = guardCounter + 57;
        guardIndex = step % 128;
        if (step % 2 != 0) {
            this.localDataSource.setMiddleName(str);
            ((Object) null).hashCode();
            throw null;
        }
        this.localDataSource.setMiddleName(str);
        int nextStep = guardIndex + 89;
        guardCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

}
