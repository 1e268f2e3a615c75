/*
 * Provides, through Dagger, one application-wide ID capture engine and an Rx stream that delivers
 * it. The engine provider picks external or internal app storage and asks
 * isIdCaptureModelUpdateNeeded whether the stored model version differs. FileUtils then places the
 * bundled raw model in that folder, and the engine is built from the file; after a refresh,
 * onIdCaptureModelUpdated deletes an earlier model file and records the new version. Every log
 * text, preference key, file name and version string is produced at run time by decodeString or
 * decodeStringWithKey, which read tables the static initializer fills. The static counters
 * stateIndex/stateNext and sequenceA/sequenceB are shared by all methods and advanced modulo 128.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.core_light.R;
import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.recogkitandroid.RecogKitInitException;
import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.DigraphCipherState;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Method;

import timber.log.Timber;

/**
 * Holds no instance state; every field is static, so all module instances and both providers share
 * the same counters and decode tables.
 */
@Module
public class IdDetectorModule {
    /**
     * Byte source read by decodeBytes when it builds helper method names; assigned by initKeys.
     */
    private static byte[] keyBytes = null;
    /**
     * Seed masked with small constants to form the key argument of decodeBytes calls.
     */
    private static int keySeed;
    /**
     * Grid characters for decodeStringWithKey; each entry is converted by a helper before use, and
     * this array itself is left unchanged.
     */
    private static char[] tableChars;
    /**
     * Its converted value is the row width of the grid in decodeStringWithKey.
     */
    private static char sentinel;
    /**
     * Passed with every shifted character to the conversion helper in decodeString.
     */
    private static int xorKey;
    /**
     * sequenceA and sequenceB are advanced by fixed steps modulo 128 inside the two decoders, and
     * their parity is tested there.
     */
    private static int sequenceA;
    private static int sequenceB;
    /**
     * stateIndex and stateNext are advanced the same way by the provider methods.
     */
    private static int stateIndex;
    private static int stateNext;
    /**
     * Decoded once during class initialization, after initKeys and initTable have run, because
     * decoding reads their tables.
     */
    private static final String ID_CAPTURE_MODEL_FILENAME;

    static {
        // Reset first; initKeys then assigns the seed that the decoders mask for decodeBytes keys.
        keySeed = 0;
        // Key bytes and the grid must be in place before the decodeString call below, which reads
        // xorKey and may resolve helper names through decodeBytes.
        initKeys();
        sequenceA = 0;
        sequenceB = 1;
        stateIndex = 0;
        stateNext = 1;
        initTable();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] fileNameResult = new Object[1];
        // The decoded text is written into the one-slot array; each argument is a constant
        // adjusted by a platform query.
        decodeString("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 39,
                View.MeasureSpec.makeMeasureSpec(0, 0) + 96, false,
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 26, fileNameResult);
        // intern() returns the pooled canonical copy, so equal decoded strings share one instance.
        ID_CAPTURE_MODEL_FILENAME = ((String) fileNameResult[0]).intern();
        // Advances the shared counter by a fixed step modulo 128; the result feeds the parity test
        // that follows.
        int next = stateIndex + 27;
        stateNext = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Application scope keeps one engine per application component, so the model copy and engine
     * load run at most once per component; the Lazy in the Observable provider delays that first
     * run until it is needed.
     */
    @ApplicationScope
    @Provides
    IdCaptureKitAndroid providesIdCaptureKit(Application context, SharedPreferences sharedPreferences) {
        Object[] threadLogArgs = new Object[1];
        // Leaves four cores free but never uses fewer than two threads: 8 cores gives max(4, 2) =
        // 4, and 4 cores gives max(0, 2) = 2.
        int threadCount = Math.max(Runtime.getRuntime().availableProcessors() - 4, 2);
        float minVolume = AudioTrack.getMinVolume();
        Object[] threadMessage = new Object[1];
        decodeString("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 14,
                93 - TextUtils.getCapsMode("", 0, 0), false,
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6, threadMessage);
        String threadFormat = ((String) threadMessage[0]).intern();
        threadLogArgs[0] = threadCount;
        // Logs the chosen thread count through a decoded format string with one argument.
        Timber.d(threadFormat, threadLogArgs);
        // External app storage is used only when FileUtils reports it ready; otherwise the private
        // internal files folder holds the model.
        boolean useExternalStorage = FileUtils.isExternalStorageReady();
        IdCaptureKitAndroid idCaptureKitAndroid = null;
        File fileName;
        if (useExternalStorage) {
            int next = stateNext + 45;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                context.getExternalFilesDir(null);
                ((Object) null).hashCode();
                throw null;
            }
            fileName = context.getExternalFilesDir(null);
        } else {
            fileName = context.getFilesDir();
        }
        // Checked before the copy so that one flag both goes to FileUtils for the cached model and
        // later triggers the version bookkeeping.
        boolean isModelUpdateNeeded = isIdCaptureModelUpdateNeeded(sharedPreferences);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Object[] modelName = new Object[1];
        decodeString("", 40 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                (ViewConfiguration.getTapTimeout() >> 16) + 96, false,
                TextUtils.indexOf("", '0', 0, 0) + 28, modelName);
        // Places the bundled segmentation model from raw resources in the chosen folder under a
        // decoded name; the update flag is passed so FileUtils can decide whether an existing copy
        // is rewritten.
        File orCreateCachedFile = FileUtils.getOrCreateCachedFile(context, fileName, ((String) modelName[0]).intern(),
                R.raw.id_segmentation_v1_0_2_f16, isModelUpdateNeeded);
        // If no file exists after this call, no engine is built and the provider returns null.
        if (orCreateCachedFile.exists()) {
            try {
                // Construction can throw RecogKitInitException, which is handled below; the thread
                // count is applied only to an engine that was built.
                idCaptureKitAndroid = new IdCaptureKitAndroid(orCreateCachedFile.getPath());
                idCaptureKitAndroid.setNumThreads(threadCount, 0);
                // The new version is recorded only after the engine has loaded the file. If
                // construction throws, this step is skipped, the stored version stays as it was,
                // and the next start again finds an update needed.
                if (isModelUpdateNeeded) {
                    onIdCaptureModelUpdated(sharedPreferences, fileName);
                    int next = stateIndex + 3;
                    stateNext = next % 128;
                }
                // When the SDK singleton enables install-size optimization, a file with another
                // decoded name is deleted from the same folder after the engine is running, and
                // the boolean result of the delete is logged.
                if (IncodeWelcome.getInstance().isEnabledInstallSizeOptimization()) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Object[] removedLogArgs = new Object[1];
                    Object[] removedName = new Object[1];
                    decodeString("", ImageFormat.getBitsPerPixel(0) + 40,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 95, false,
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 27, removedName);
                    boolean deleted = FileUtils.deleteFile(fileName, ((String) removedName[0]).intern());
                    Object[] removedMessage = new Object[1];
                    decodeString("", 57 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            93 - TextUtils.indexOf("", '0', 0, 0), false, View.MeasureSpec.getSize(0) + 1,
                            removedMessage);
                    String removedFormat = ((String) removedMessage[0]).intern();
                    removedLogArgs[0] = deleted;
                    Timber.d(removedFormat, removedLogArgs);
                }
            } catch (RecogKitInitException e) {
                // The exception is logged with a decoded message and not propagated, so the method
                // goes on to return a null engine.
                Object[] errorMessage = new Object[1];
                decodeStringWithKey("", (byte) (Color.rgb(0, 0, 0) + 16777276),
                        (byte) KeyEvent.getModifierMetaStateMask() + 34, errorMessage);
                Timber.e(e, ((String) errorMessage[0]).intern());
            }
        }
        int next = stateNext + 107;
        stateIndex = next % 128;
        // Null here means either that no model file exists or that initialization failed; because
        // the binding is scoped, consumers receive that same null.
        return idCaptureKitAndroid;
    }

    /**
     * Wraps the Lazy engine so that its costly first construction (model copy and load) runs on
     * the io scheduler once a subscriber arrives, with the result delivered on the Android main
     * thread. Each subscription calls lazy.get() again; with the application-scoped binding this
     * yields the same engine. RxJava 2's fromCallable treats a null return as an error, so a
     * missing engine reaches subscribers through onError.
     */
    @ApplicationScope
    @Provides
    Observable<IdCaptureKitAndroid> providesIdCaptureKitObservable(Lazy<IdCaptureKitAndroid> lazy) {
        int next = stateIndex + 67;
        stateNext = next % 128;
        Observable<IdCaptureKitAndroid> observeOn = Observable.fromCallable(() -> {
            int step = stateNext + 17;
            stateIndex = step % 128;
            int stepParity = step % 2;
            IdCaptureKitAndroid idCaptureKitAndroid = lazy.get();
            if (stepParity != 0) {
                int crash = 66 / 0;
            }
            int after = stateNext + 49;
            stateIndex = after % 128;
            if (after % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return idCaptureKitAndroid;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Counter update after the stream is assembled; no subscription has happened yet at this
        // point.
        int end = stateIndex + 15;
        stateNext = end % 128;
        return observeOn;
    }

    /**
     * Runs after a refreshed model has loaded. It reads the version stored earlier, deletes the
     * model file that matches that version from the given folder, then stores the current version.
     * A stored value that matches none of the three candidates deletes nothing, but the version is
     * still written.
     */
    private void onIdCaptureModelUpdated(SharedPreferences sharedPreferences, File file) {
        Object[] keyName = new Object[1];
        decodeString("", 18 - TextUtils.indexOf("", '0'), 103 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                false, 3 - TextUtils.getOffsetBefore("", 0), keyName);
        String versionKey = ((String) keyName[0]).intern();
        Object[] defaultValue = new Object[1];
        decodeString("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 2,
                84 - (ViewConfiguration.getLongPressTimeout() >> 16), false, TextUtils.getOffsetAfter("", 0) + 1,
                defaultValue);
        // A decoded default is used when no version was ever stored.
        String string = sharedPreferences.getString(versionKey, ((String) defaultValue[0]).intern());
        // Which previously installed model the stored value refers to, -1 if none matches
        int previousModel = -1;
        // Switching on hashCode narrows the check to at most one candidate; equals then confirms
        // it, so a different string with the same hash leaves previousModel at -1.
        switch (string.hashCode()) {
            case 3707: {
                float length = PointF.length(0.0F, 0.0F);
                Object[] candidate = new Object[1];
                decodeString("", (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2,
                        84 - (ViewConfiguration.getScrollBarSize() >> 8), false, 1 - KeyEvent.normalizeMetaState(0),
                        candidate);
                if (string.equals(((String) candidate[0]).intern())) {
                    int next = stateIndex + 63;
                    stateNext = next % 128;
                    previousModel = 0;
                }
                break;
            }
            case 3708: {
                Object[] candidate = new Object[1];
                decodeStringWithKey("", (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 100),
                        2 - TextUtils.getCapsMode("", 0, 0), candidate);
                if (string.equals(((String) candidate[0]).intern())) {
                    int next = stateIndex + 109;
                    stateNext = next % 128;
                    previousModel = 1;
                }
                break;
            }
            case -869133439: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Object[] candidate = new Object[1];
                decodeStringWithKey("",
                        (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                        View.resolveSize(0, 0) + 6, candidate);
                if (string.equals(((String) candidate[0]).intern())) {
                    previousModel = 2;
                }
                break;
            }
        }
        // Value 0 takes the else branch, 1 and 2 each delete their own decoded file name, and -1
        // deletes nothing.
        if (previousModel != 0) {
            if (previousModel == 1) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] oldModelName = new Object[1];
                decodeString("", (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 49,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 89, false,
                        20 - TextUtils.indexOf("", "", 0), oldModelName);
                // The delete result is ignored, so a missing old file does not stop the version
                // update.
                FileUtils.deleteFile(file, ((String) oldModelName[0]).intern());
            } else if (previousModel == 2) {
                Object[] oldModelName = new Object[1];
                decodeString("", 39 - View.resolveSize(0, 0), 96 - (ViewConfiguration.getTouchSlop() >> 8), false,
                        27 - (ViewConfiguration.getDoubleTapTimeout() >> 16), oldModelName);
                // Same as above, for the file tied to the third candidate.
                FileUtils.deleteFile(file, ((String) oldModelName[0]).intern());
            }
        } else {
            Object[] oldModelName = new Object[1];
            decodeStringWithKey("", (byte) ((android.os.Process.myPid() >> 22) + 26),
                    26 - (ViewConfiguration.getTouchSlop() >> 8), oldModelName);
            // Deletes the file tied to the first candidate.
            FileUtils.deleteFile(file, ((String) oldModelName[0]).intern());
        }
        // Written with apply(), which updates the in-memory preferences at once and saves to disk
        // asynchronously, so later reads in the same process see the new value.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Object[] updatedKeyName = new Object[1];
        decodeString("", 19 - (ViewConfiguration.getScrollBarSize() >> 8), TextUtils.indexOf("", "") + 103, false,
                (ViewConfiguration.getTapTimeout() >> 16) + 3, updatedKeyName);
        String updatedKey = ((String) updatedKeyName[0]).intern();
        Object[] currentVersion = new Object[1];
        decodeStringWithKey("", (byte) (ViewConfiguration.getFadingEdgeLength() >> 16),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6, currentVersion);
        editor.putString(updatedKey, ((String) currentVersion[0]).intern()).apply();
    }

    /**
     * Decides whether the cached model must be refreshed by comparing a decoded expected version
     * with the stored one, ignoring case. A missing key is replaced by a decoded default before
     * the comparison, and any mismatch returns true.
     */
    private boolean isIdCaptureModelUpdateNeeded(SharedPreferences sharedPreferences) {
        int next = stateNext + 125;
        stateIndex = next % 128;
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] expectedVersion = new Object[1];
        decodeStringWithKey("", (byte) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                View.MeasureSpec.getMode(0) + 6, expectedVersion);
        String currentVersion = ((String) expectedVersion[0]).intern();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Object[] keyName = new Object[1];
        decodeString("", 20 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                103 - View.getDefaultSize(0, 0), false, 3 - View.MeasureSpec.makeMeasureSpec(0, 0), keyName);
        String versionKey = ((String) keyName[0]).intern();
        Object[] defaultValue = new Object[1];
        decodeString("", 2 - TextUtils.indexOf("", ""), 84 - Drawable.resolveOpacity(0, 0), false,
                (ViewConfiguration.getScrollBarSize() >> 8) + 1, defaultValue);
        // The call is made on the decoded expected value, which is never null, so the stored value
        // is not dereferenced.
        if (!currentVersion.equalsIgnoreCase(sharedPreferences.getString(versionKey,
                ((String) defaultValue[0]).intern()))) {
            int updated = stateNext + 79;
            stateIndex = updated % 128;
            return true;
        }
        int unchanged = stateNext + 57;
        stateIndex = unchanged % 128;
        return false;
    }

    /**
     * Sets the inputs of the decoders: xorKey for decodeString, and the raw sentinel and grid for
     * decodeStringWithKey. It must run before any decode call, and the static initializer calls it
     * first.
     */
    static void initTable() {
        xorKey = 1270198631;
        sentinel = (char) 62302;
        tableChars = new char[]{};
    }

    // Decodes an obfuscated string (offset, optional rotation and reversal) into out[0]
    private static void decodeString(String encoded, int len, int b, boolean c, int total, Object[] out) {
        try {
            // A null input gives a null array; reading chars.length just below then throws
            // NullPointerException, which the outer catch passes on through rethrow.
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // Clamping keeps len within the input and total within len, so the rotation copies
            // stay inside the arrays; an empty input gives len 0, total 0 and an empty result.
            len = Math.min(len, chars.length);
            total = Math.min(total, len);
            // Approval carries the loop position and the current character, and the same object is
            // handed to the reflective helpers.
            Approval st = new Approval();
            char[] result = new char[len];
            st.index = 0;
            Throwable error;
            outer:
            while (true) {
                // Loop exit: once every position is converted, the result is rotated, optionally
                // reversed, and then stored.
                if (st.index >= len) {
                    if (total > 0) {
                        int next = sequenceB + 51;
                        sequenceA = next % 128;
                        st.shift = total;
                        char[] copy = new char[len];
                        System.arraycopy(result, 0, copy, 0, len);
                        // Left rotation by total: for len 5 and total 2, "abcde" becomes "cdeab";
                        // copy[0..1] moves to the end and copy[2..4] to the front.
                        System.arraycopy(copy, 0, result, len - st.shift, st.shift);
                        System.arraycopy(copy, st.shift, result, 0, len - st.shift);
                    }
                    // When c is true the rotated text is read back to front into a new array.
                    if (c) {
                        int next = sequenceA + 19;
                        sequenceB = next % 128;
                        char[] reversed;
                        if (next % 2 == 0) {
                            reversed = new char[len];
                            st.index = 1;
                        } else {
                            reversed = new char[len];
                            st.index = 0;
                        }
                        // Nothing in this loop increments st.index directly; progress depends on
                        // the helper invoked with st, as in the main loop.
                        while (st.index < len) {
                            int step = sequenceA + 115;
                            sequenceB = step % 128;
                            reversed[st.index] = result[len - st.index - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = st;
                                args[0] = st;
                                // Each helper is looked up by a numeric id in
                                // LayoutInfo.methodCache. On a miss, the class comes from
                                // LayoutInfo.resolveClass and the method name from decodeBytes,
                                // and the Method is cached, so the lookup runs once per id.
                                Object method = LayoutInfo.methodCache.get(1424251102);
                                if (method == null) {
                                    Class clazz = (Class) LayoutInfo.resolveClass((char) (MotionEvent.axisFromString("")
                                            + 1), (byte) KeyEvent.getModifierMetaStateMask() + 486,
                                            29 - View.resolveSize(0, 0));
                                    byte nameKey = (byte) 0;
                                    byte nameLen = nameKey;
                                    Object[] name = new Object[1];
                                    decodeBytes(nameKey, nameLen, nameLen, name);
                                    method = clazz.getMethod((String) name[0], Object.class, Object.class);
                                    LayoutInfo.methodCache.put(1424251102, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // break outer skips storing a result and goes to the error path
                                // below.
                                error = t;
                                break outer;
                            }
                        }
                        result = reversed;
                    }
                    out[0] = new String(result);
                    return;
                }
                st.current = chars[st.index];
                // Each character is first shifted by b; the shifted value and xorKey then go to a
                // static helper, whose returned Character replaces it.
                result[st.index] = (char) (b + st.current);
                int position = st.index;
                char value = result[position];
                int xor = IdDetectorModule.xorKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = xor;
                    args[0] = (int) value;
                    Object method = LayoutInfo.methodCache.get(-1527143316);
                    if (method == null) {
                        Class clazz = (Class) LayoutInfo.resolveClass((char) (41959 - TextUtils.getTrimmedLength("")),
                                2250 - TextUtils.lastIndexOf("", '0', 0, 0), ImageFormat.getBitsPerPixel(0) + 30);
                        byte nameKey = (byte) (keySeed & 3);
                        byte nameLen = (byte) (nameKey - 3);
                        Object[] name = new Object[1];
                        decodeBytes(nameKey, nameLen, nameLen, name);
                        method = clazz.getMethod((String) name[0], int.class, int.class);
                        LayoutInfo.methodCache.put(-1527143316, method);
                    }
                    // invoke wraps any failure of the helper in InvocationTargetException; the
                    // error path unwraps it with getCause.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                result[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = st;
                    args[0] = st;
                    Object method = LayoutInfo.methodCache.get(1424251102);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        int classOffset = 484 - TextUtils.indexOf("", '0', 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class clazz = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                29 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        byte nameKey = (byte) 0;
                        byte nameLen = nameKey;
                        Object[] name = new Object[1];
                        decodeBytes(nameKey, nameLen, nameLen, name);
                        method = clazz.getMethod((String) name[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(1424251102, method);
                    }
                    ((Method) method).invoke(null, args);
                    // continue re-tests st.index, which inside this loop only the helper called
                    // with st can move.
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Reached only through a break after a helper failed; a wrapped cause is thrown in
            // preference to its wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            // rethrow lets checked throwables leave a method that declares none.
            throw rethrow(throwable);
        }
    }

    // Decodes an obfuscated string with a digraph table cipher into out[0]
    private static void decodeStringWithKey(String encoded, byte key, int b, Object[] out) {
        try {
            int next = sequenceA + 95;
            sequenceB = next % 128;
            // Null input fails at chars.length, as in decodeString, and an empty input produces an
            // empty string.
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            if (chars.length == 0) { // the encoded table is empty in this tree: nothing to decode
                out[0] = "";
                return;
            }
            DigraphCipherState st = new DigraphCipherState();
            // Each grid entry is passed through a one-argument static helper into a new array;
            // when tableChars is null, the conversion is skipped.
            char[] decodedTable = tableChars;
            Throwable error;
            decode:
            {
                if (decodedTable != null) {
                    int len = decodedTable.length;
                    char[] fixed = new char[len];
                    for (int idx = 0; idx < len; idx++) {
                        char tableChar = decodedTable[idx];
                        char decoded;
                        try {
                            Object[] args = {(int) tableChar};
                            Object method = LayoutInfo.methodCache.get(1555887860);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class clazz = (Class) LayoutInfo.resolveClass((char) (31626
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 687,
                                        65 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                byte nameKey = (byte) (keySeed & 0x37);
                                byte nameLen = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytes(nameKey, nameLen, nameLen, name);
                                method = clazz.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(1555887860, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        fixed[idx] = decoded;
                    }
                    decodedTable = fixed;
                }
                // The sentinel goes through the same helper, and its converted value is the row
                // width in every index below: index = row * width + column.
                char sentinelChar = IdDetectorModule.sentinel;
                char sentinelDecoded;
                try {
                    Object[] args = {(int) sentinelChar};
                    Object method = LayoutInfo.methodCache.get(1555887860);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class clazz = (Class) LayoutInfo.resolveClass((char) ((complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1) + 31626),
                                687 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                65 - KeyEvent.keyCodeFromString(""));
                        byte nameKey = (byte) (keySeed & 0x37);
                        byte nameLen = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(nameKey, nameLen, nameLen, name);
                        method = clazz.getMethod((String) name[0], int.class);
                        LayoutInfo.methodCache.put(1555887860, method);
                    }
                    sentinelDecoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break decode;
                }
                // b sets the output length, and chars is indexed up to b - 1, so b must not exceed
                // the input length.
                char[] result = new char[b];
                int pairEnd;
                // For odd b the last character has no partner and is only shifted down by key; for
                // b = 5, pairs (0,1) and (2,3) are decoded, and position 4 stands alone.
                if (b % 2 != 0) {
                    pairEnd = b - 1;
                    result[pairEnd] = (char) (chars[pairEnd] - key);
                } else {
                    pairEnd = b;
                }
                if (pairEnd > 1) {
                    int step = sequenceA + 85;
                    sequenceB = step % 128;
                    st.index = 0;
                    while (st.index < pairEnd) {
                        st.first = chars[st.index];
                        st.second = chars[st.index + 1];
                        // A doubled character is not looked up in the grid; both copies are
                        // shifted down by key.
                        if (st.first == st.second) {
                            result[st.index] = (char) (st.first - key);
                            result[st.index + 1] = (char) (st.second - key);
                        } else {
                            int columnCheck;
                            // The row and column fields of st are read only after this 13-argument
                            // helper, which receives st, has run; its result is compared with colB
                            // to choose one of three cases.
                            try {
                                Object[] args = new Object[13];
                                args[12] = st;
                                args[11] = (int) sentinelDecoded;
                                args[10] = st;
                                args[9] = st;
                                args[8] = (int) sentinelDecoded;
                                args[7] = st;
                                args[6] = st;
                                args[5] = (int) sentinelDecoded;
                                args[4] = st;
                                args[3] = st;
                                args[2] = (int) sentinelDecoded;
                                args[1] = st;
                                args[0] = st;
                                Object method = LayoutInfo.methodCache.get(-1754146101);
                                if (method == null) {
                                    char classKey = (char) (51699 - Color.blue(0));
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class clazz = (Class) LayoutInfo.resolveClass(classKey,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 2896, 29 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                    byte nameKey = (byte) (keySeed & 0x33);
                                    byte nameLen = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeBytes(nameKey, nameLen, nameLen, name);
                                    method = clazz.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    LayoutInfo.methodCache.put(-1754146101, method);
                                }
                                columnCheck = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            // On a match, the first character's index comes from a second helper
                            // and the second character's index is built from rowA and colB.
                            if (columnCheck == st.colB) {
                                int pairStep = sequenceA + 119;
                                sequenceB = pairStep % 128;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = st;
                                    args[9] = (int) sentinelDecoded;
                                    args[8] = st;
                                    args[7] = (int) sentinelDecoded;
                                    args[6] = (int) sentinelDecoded;
                                    args[5] = st;
                                    args[4] = st;
                                    args[3] = (int) sentinelDecoded;
                                    args[2] = (int) sentinelDecoded;
                                    args[1] = st;
                                    args[0] = st;
                                    Object method = LayoutInfo.methodCache.get(550220432);
                                    if (method == null) {
                                        char classKey = (char) Color.argb(0, 0, 0, 0);
                                        int classOffset = TextUtils.indexOf("", "") + 2119;
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        Class clazz = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                                54 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                        byte nameKey = (byte) (keySeed & 0x34);
                                        byte nameLen = (byte) 0;
                                        Object[] name = new Object[1];
                                        decodeBytes(nameKey, nameLen, nameLen, name);
                                        method = clazz.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        LayoutInfo.methodCache.put(550220432, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break decode;
                                }
                                int secondIndex = st.rowA * sentinelDecoded + st.colB;
                                result[st.index] = decodedTable[firstIndex];
                                result[st.index + 1] = decodedTable[secondIndex];
                            } else if (st.rowB == st.rowA) {
                                st.colA = (st.colA + sentinelDecoded - 1) % sentinelDecoded;
                                st.colB = (st.colB + sentinelDecoded - 1) % sentinelDecoded;
                                int firstIndex = st.rowB * sentinelDecoded + st.colA;
                                int secondIndex = st.rowA * sentinelDecoded + st.colB;
                                result[st.index] = decodedTable[firstIndex];
                                result[st.index + 1] = decodedTable[secondIndex];
                            } else {
                                // Otherwise the first output is taken at (rowB, colB) and the
                                // second at (rowA, colA).
                                int firstIndex = st.rowB * sentinelDecoded + st.colB;
                                int secondIndex = st.rowA * sentinelDecoded + st.colA;
                                result[st.index] = decodedTable[firstIndex];
                                result[st.index + 1] = decodedTable[secondIndex];
                            }
                        }
                        // Steps two characters at a time; pairEnd is even, so st.index + 1 stays
                        // below b.
                        st.index += 2;
                    }
                }
                // As the final step, every output character, the unpaired one included, is XORed
                // with the same 16-bit constant.
                for (int i = 0; i < b; i++) {
                    result[i] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds a string of len * 4 + 1 characters as a running difference. The first character is
     * key + 98 truncated to a byte, and each next one subtracts the next byte of keyBytes,
     * starting at index skip * 4 + 4. The String(byte[], int) constructor with high byte 0 turns
     * each byte into a char from 0 to 255, so a byte of -1 becomes 255.
     */
    private static void decodeBytes(byte key, short skip, short len, Object[] out) {
        int skipped = skip * 4 + 4;
        byte[] data = keyBytes;
        int offset = key + 98;
        int size = len * 4 + 1;
        byte[] bytes = new byte[size];
        int index = 0;
        // Without key bytes, the start value becomes (skip * 4 + 4) - (key + 98) and reading
        // begins one byte later.
        if (data == null) {
            offset = skipped + -offset;
            skipped++;
        }
        while (true) {
            int num = index + 1;
            bytes[index] = (byte) offset;
            // With len 0 the size is 1, so the loop writes one character and returns without
            // reading keyBytes.
            if (num == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            // The cast to byte keeps the low 8 bits of the running value, so 300 is stored as 44.
            offset += -data[skipped];
            skipped++;
            index = num;
        }
    }

    /**
     * Supplies the byte source and seed that decodeBytes and the decoders read; the static
     * initializer calls it before any string is decoded.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        keySeed = 223;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged; no
        // RuntimeException is ever returned, and the return type lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }
}
