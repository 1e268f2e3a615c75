package com.telrofen.welcome_sdk.data;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Repository combining the local and remote data sources of the SDK.
 */
@ApplicationScope
public class IncodeWelcomeRepository {
    private static final byte[] encodedBytes = null;
    // Counters feeding the parity checks of the string decoder.
    private static int decodeSeed;
    private static int decodeState;
    // Counters feeding the parity checks of the repository methods.
    private static int branchState;
    private static int branchSeed;
    private static char fallbackChar;
    private static char[] charTable;
    private int ocrCounter;
    private boolean hasLocalState;
    private int editOcrViewsCount;
    private boolean sessionActive;
    private final boolean offlineMode;
    private int nfcScanAttempts;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    /**
     * Decodes an encoded string with a character table cipher and stores the result in {@code out[0]}.
     */
    private static void decryptString(String encoded, byte shift, int length, Object[] out) {
        try {
            int i1 = 2 % 2;
            Object source;
            if (encoded != null) {
                int i2 = decodeSeed + 71;
                decodeState = i2 % 128;
                if (i2 % 2 == 0) {
                    source = encoded.toCharArray();
                    int i3 = 35 / 0;
                } else {
                    source = encoded.toCharArray();
                }
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            CipherState state = new CipherState();
            char[] table = IncodeWelcomeRepository.charTable;
            Throwable error;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    int i2 = decodeState + 115;
                    decodeSeed = i2 % 128;
                    int i3 = i2 % 2;
                    int i4 = 0;
                    // Every table entry goes through the same reflected char-to-char method before
                    // use, so charTable itself is never read directly as the grid.
                    while (i4 < tableLength) {
                        char c = table[i4];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Reflected methods are cached in LayoutInfo.methodCache under fixed
                            // integer keys. The class and name lookup runs only on a cache miss.
                            // Later calls reuse the stored Method.
                            Object method = LayoutInfo.methodCache.get(1555887860);
                            if (method == null) {
                                Class holder = (Class) LayoutInfo.resolveClass((char) (TextUtils.indexOf("", "", 0, 0)
                                        + 31626), 686 - ExpandableListView.getPackedPositionGroup(0L),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 65);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] name = new Object[1];
                                decodeString(b1, b2, (byte) b2, name);
                                method = holder.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(1555887860, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // A failure on any entry abandons the whole decode. Control jumps past
                            // the result so that the error is rethrown below instead of returning
                            // a partial string.
                            error = e1;
                            break decode;
                        }
                        decodedTable[i4] = charValue;
                        i4++;
                        int i5 = decodeState + 91;
                        decodeSeed = i5 % 128;
                        int i6 = i5 % 2;
                    }
                    table = decodedTable;
                }
                // The converted fallbackChar becomes the grid width. Later index arithmetic is row
                // * width + column, so with a width of 5, row 2 and column 3 give index 13.
                char key = fallbackChar;
                char charValue;
                try {
                    Object[] args = {(int) key};
                    Object method = LayoutInfo.methodCache.get(1555887860);
                    if (method == null) {
                        char c = (char) (View.MeasureSpec.getSize(0) + 31626);
                        int i2 = (ViewConfiguration.getTouchSlop() >> 8) + 686;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class holder = (Class) LayoutInfo.resolveClass(c, i2,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 64);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        Object[] name = new Object[1];
                        decodeString(b1, b2, (byte) b2, name);
                        method = holder.getMethod((String) name[0], int.class);
                        LayoutInfo.methodCache.put(1555887860, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break decode;
                }
                // The result has exactly length characters, so length must not exceed the encoded
                // input's length.
                char[] result = new char[length];
                int i2;
                // With an odd length, the last character has no partner. It is only shifted down
                // by shift, and the pair loop stops before it. For example, length 7 pairs indices
                // 0 through 5 and shifts index 6.
                if (length % 2 != 0) {
                    i2 = length - 1;
                    result[i2] = (char) (input[i2] - shift);
                } else {
                    i2 = length;
                }
                // A length below 2 skips the pair step entirely, and only the XOR pass runs.
                if (i2 > 1) {
                    state.index = 0;
                    while (state.index < i2) {
                        state.firstChar = input[state.index];
                        state.secondChar = input[state.index + 1];
                        // Identical characters in a pair are only shifted by shift, with no grid
                        // lookup.
                        if (state.firstChar == state.secondChar) {
                            int i3 = decodeSeed + 1;
                            decodeState = i3 % 128;
                            int i4 = i3 % 2;
                            result[state.index] = (char) (state.firstChar - shift);
                            result[state.index + 1] = (char) (state.secondChar - shift);
                        } else {
                            int intValue;
                            try {
                                // The reflected call receives state and the grid width, and
                                // state's row and column fields are read after it returns. The
                                // argument order must match the parameter list passed to getMethod
                                // below.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) charValue;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) charValue;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) charValue;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) charValue;
                                args[1] = state;
                                args[0] = state;
                                Object method = LayoutInfo.methodCache.get(-1754146101);
                                if (method == null) {
                                    char c = (char) (51699 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class holder = (Class) LayoutInfo.resolveClass(c,
                                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                            + 2896, View.resolveSize(0, 0) + 29);
                                    byte b1 = (byte) encodedBytes.length;
                                    Object[] name = new Object[1];
                                    decodeString((byte) 0, b1, (byte) (b1 - 4), name);
                                    method = holder.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    LayoutInfo.methodCache.put(-1754146101, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decode;
                            }
                            // Here the pair takes its first character from the index returned by a
                            // second reflected call. The second character comes from secondRow and
                            // secondColumn.
                            if (intValue == state.secondColumn) {
                                int i3 = decodeSeed + 83;
                                decodeState = i3 % 128;
                                int i4 = i3 % 2;
                                int intValue1;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) charValue;
                                    args[8] = state;
                                    args[7] = (int) charValue;
                                    args[6] = (int) charValue;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) charValue;
                                    args[2] = (int) charValue;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = LayoutInfo.methodCache.get(550220432);
                                    if (method == null) {
                                        Class holder = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getTouchSlop()
                                                >> 8), android.os.Process.getGidForName("") + 2120,
                                                TextUtils.lastIndexOf("", '0') + 54);
                                        byte b1 = (byte) 0;
                                        byte b2 = (byte) (b1 + 3);
                                        Object[] name = new Object[1];
                                        decodeString(b1, b2, (byte) (b2 - 3), name);
                                        method = holder.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        LayoutInfo.methodCache.put(550220432, method);
                                    }
                                    intValue1 = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break decode;
                                }
                                int i5 = state.secondRow * charValue + state.secondColumn;
                                result[state.index] = table[intValue1];
                                result[state.index + 1] = table[i5];
                            } else if (state.firstRow == state.secondRow) {
                                int i3 = decodeSeed + 67;
                                decodeState = i3 % 128;
                                int i4 = i3 % 2;
                                state.firstColumn = (state.firstColumn + charValue - 1) % charValue;
                                state.secondColumn = (state.secondColumn + charValue - 1) % charValue;
                                int i5 = state.firstRow * charValue + state.firstColumn;
                                int i6 = state.secondRow * charValue + state.secondColumn;
                                result[state.index] = table[i5];
                                result[state.index + 1] = table[i6];
                            } else {
                                int i3 = state.firstRow * charValue + state.secondColumn;
                                int i4 = state.secondRow * charValue + state.firstColumn;
                                result[state.index] = table[i3];
                                result[state.index + 1] = table[i4];
                            }
                        }
                        state.index += 2;
                    }
                }
                // The XOR runs over all length characters, covering both the pair results and the
                // odd trailing character.
                for (int i3 = 0; i3 < length; i3++) {
                    int i4 = decodeState + 15;
                    decodeSeed = i4 % 128;
                    int i5 = i4 % 2;
                    result[i3] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Reflection wraps the target's exception, so its cause is preferred. This way the
            // caller sees the exception the invoked method actually threw.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The token is read when this method is called, not when the returned Observable is
     * subscribed. A token set between those two moments is not used.
     */
    public Observable<ResponseAttachFlow> attachFlow(List<String> list, boolean z) {
        int i = 2 % 2;
        int i1 = branchSeed + 73;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        Object[] args = new Object[4];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = list;
        args[3] = z;
        Observable observable = (Observable) RemoteDataSource.dispatch(args, -2847008, 2847023,
                System.identityHashCode(source));
        int i3 = branchState + 7;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return observable;
    }

    /**
     * The request arguments are read now, but the stored session values only change when the
     * response arrives on subscription. Without a subscriber, nothing is updated.
     */
    public Observable<ResponseOnboardingStart> resumeOnboarding() {
        int i = 2 % 2;
        int i1 = branchSeed + 107;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        Observable<ResponseOnboardingStart> observable = remoteDataSource.resumeOnboarding(getInterviewId(), getExternalId(),
                getExternalCustomerId()).toObservable().doOnNext(start -> {
            int i5 = 2 % 2;
            int i6 = branchSeed + 19;
            branchState = i6 % 128;
            if (i6 % 2 != 0) {
                setToken(start.getToken());
                setInterviewId(start.getInterviewId());
                setInterviewCode(start.getInterviewCode());
                setOptInEnabled(start.isOptInEnabled());
                setOptInCompanyName((String) ResponseOnboardingStart.dispatch(new Object[]{start}, -2023905454,
                        2023905455, System.identityHashCode(start)));
                int i7 = 61 / 0;
            } else {
                setToken(start.getToken());
                setInterviewId(start.getInterviewId());
                setInterviewCode(start.getInterviewCode());
                setOptInEnabled(start.isOptInEnabled());
                setOptInCompanyName((String) ResponseOnboardingStart.dispatch(new Object[]{start}, -2023905454,
                        2023905455, System.identityHashCode(start)));
            }
            int i7 = branchSeed + 3;
            branchState = i7 % 128;
            int i8 = i7 % 2;
        });
        int i3 = branchSeed + 71;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return observable;
    }

    /**
     * This is the Single form of resumeOnboarding. It stores the same five values from the
     * response on success.
     */
    public Single<ResponseOnboardingStart> resumeOnboardingSingle() {
        int i = 2 % 2;
        int i1 = branchState + 79;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        Single<ResponseOnboardingStart> single = remoteDataSource.resumeOnboarding(getInterviewId(), getExternalId(),
                getExternalCustomerId()).doOnSuccess(start -> {
            int i5 = 2 % 2;
            int i6 = branchSeed + 107;
            branchState = i6 % 128;
            int i7 = i6 % 2;
            setToken(start.getToken());
            setInterviewId(start.getInterviewId());
            setInterviewCode(start.getInterviewCode());
            setOptInEnabled(start.isOptInEnabled());
            setOptInCompanyName((String) ResponseOnboardingStart.dispatch(new Object[]{start}, -2023905454, 2023905455,
                    System.identityHashCode(start)));
            int i8 = branchState + 45;
            branchSeed = i8 % 128;
            if (i8 % 2 == 0) {
                int i9 = 40 / 0;
            }
        });
        int i3 = branchSeed + 35;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return single;
    }

    /**
     * Returns the number of NFC scan attempts recorded on this instance. The count is not
     * persisted through the data sources.
     */
    public int getNfcScanAttemptCount() {
        int i = 2 % 2;
        int seed = IncodeWelcomeRepository.branchSeed;
        int i1 = seed + 105;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        int attempts = this.nfcScanAttempts;
        int i3 = seed + 71;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return attempts;
    }

    public void incNfcScanAttemptCount() {
        int i = 2 % 2;
        int state = IncodeWelcomeRepository.branchState;
        int i1 = state + 41;
        branchSeed = i1 % 128;
        nfcScanAttempts = i1 % 2 == 0 ? nfcScanAttempts : nfcScanAttempts + 1;
        state += 49;
        branchSeed = state % 128;
        int i2 = state % 2;
    }

    /**
     * Reports whether another NFC scan attempt is allowed, judged against the current attempt
     * count.
     */
    public boolean canRetryNfcScan() {
        int i = 2 % 2;
        int seed = IncodeWelcomeRepository.branchSeed;
        int i1 = seed + 89;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        int attempts = this.nfcScanAttempts;
        if (i2 != 0 ? attempts <= 2 : attempts <= 5) {
            seed += 69;
            branchState = seed % 128;
            int i3 = seed % 2;
            return true;
        }
        seed += 57;
        branchState = seed % 128;
        if (seed % 2 != 0) {
            throw null;
        }
        return false;
    }

    public void clearNfcScanAttemptCount() {
        int i = 2 % 2;
        int seed = IncodeWelcomeRepository.branchSeed;
        int i1 = seed + 41;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        nfcScanAttempts = 1;
        int i3 = seed + 121;
        branchState = i3 % 128;
        int i4 = i3 % 2;
    }

    public int getEditOcrViewsCount() {
        int i = 2 % 2;
        int i1 = branchSeed + 95;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        int count = this.editOcrViewsCount;
        if (i2 != 0) {
            int i3 = 48 / 0;
        }
        return count;
    }

    public void incEditOcrViewsCount() {
        int i = 2 % 2;
        int state = IncodeWelcomeRepository.branchState;
        int i1 = state + 59;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        editOcrViewsCount++;
        int i3 = state + 63;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 50 / 0;
        }
    }

    public void clearEditOcrViewsCount() {
        int i = 2 % 2;
        int i1 = branchSeed + 67;
        int i2 = branchState = i1 % 128;
        int i3 = i1 % 2;
        editOcrViewsCount = 0;
        int i4 = i2 + 43;
        branchSeed = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Clears all stored document (OCR) data.
     */
    private void clearOcrData() {
        int i = 2 % 2;
        int i1 = branchState + 31;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        setFullName(null);
        setFirstName(null);
        setMiddleName(null);
        setLastName(null);
        setGivenNameMrz(null);
        setLastNameMrz(null);
        setGender(null);
        setAddress(null);
        setState(null);
        setCity(null);
        setPostalCode(null);
        setStreet(null);
        setBirthDate(null);
        setIssuingCountry(null);
        setCurp(null);
        setDocumentNumber(null);
        setExpireAt(null);
        setIdCic(null);
        setPoaState(null);
        setPoaCity(null);
        setPoaPostalCode(null);
        setPoaStreet(null);
        int i3 = branchState + 27;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Unlike clearSessionData, this also drops the customer token, so the next session starts
     * without the stored customer.
     */
    public void clearLocalData() {
        int i = 2 % 2;
        int i1 = branchState + 27;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        clearSessionData();
        setCustomerToken(null);
        int i3 = branchState + 109;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Only the customer UUID is cleared. The customer token and session values are untouched.
     */
    public void clearUUID() {
        int i = 2 % 2;
        int i1 = branchSeed + 57;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        setCustomerUUID(null);
        int i3 = branchState + 97;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Resets the session: token, interview, OCR data, video status and captured images.
     */
    private void clearSessionData() {
        int i = 2 % 2;
        int i1 = branchState + 97;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        // The token and interview identifiers are cleared first, so any later step that reads them
        // already sees no active interview.
        setToken(null);
        setInterviewId(null);
        setInterviewCode(null);
        // Recording is stopped before the captured files are deleted below. Deleting while
        // recording is still writing would race with the recorder.
        stopVideoRecording();
        clearOcrData();
        VideoRecordingStatus.reset();
        // Every file directly inside the images directory is deleted, one level deep. The return
        // value of delete is not checked, so a file that cannot be removed is skipped silently.
        File[] files = getImagesDirectory().listFiles();
        int length = files.length;
        for (int i3 = 0; i3 < length; i3++) {
            int i4 = branchSeed + 105;
            branchState = i4 % 128;
            int i5 = i4 % 2;
            files[i3].delete();
        }
        clearThirdPartyData();
        // The session is stopped only after local data and third-party data are cleared.
        stopSession();
        clearUUID();
    }
}
