package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Environment;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;

import timber.log.Timber;

@ApplicationScope
public class LocalDataSource {
    private static int oneValue;
    private static int stateLow;
    private static int stateHigh;
    private static int stateBase;
    private static char[] keyChars;
    private static long seedValue;

    private final Application appContext;
    private final SharedPreferences preferences;
    private final WelcomeDatabase database;
    private final CompositeDisposable disposables;

    // Decodes count characters of keyChars, starting at offset, into out[0].
    // The per-character transforms are looked up by reflection and cached in LayoutInfo.methodCache.
    private static void decodeString(int offset, int count, char salt, Object[] out) {
        // Each character goes through two reflective transforms, and a third call advances the
        // cursor. The three Method objects are cached in LayoutInfo.methodCache under fixed
        // integer keys, so resolveClass and decodeSegment run only on the first call for each key.
        try {
            DecodeCursor state = new DecodeCursor();
            // Holds one transformed value per character. They are collected here first and cast to
            // char only in the second loop.
            long[] values = new long[count];
            state.index = 0;

            while (state.index < count) {
                int index = state.index;
                // The offset is absolute into keyChars. Callers pass ranges that must lie inside
                // the array, or this read throws.
                char keyChar = keyChars[offset + state.index];
                long keyValue;
                try {
                    Object[] args = {(int) keyChar};
                    Object firstMethod = LayoutInfo.methodCache.get(-764543712);
                    if (firstMethod == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class clazz = (Class) LayoutInfo.resolveClass((char) (1
                                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                2089 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                KeyEvent.keyCodeFromString("") + 30);
                        byte type = (byte) 0;
                        byte variant = type;
                        Object[] names = new Object[1];
                        decodeSegment(type, variant, variant, names);
                        firstMethod = clazz.getMethod((String) names[0], int.class);
                        LayoutInfo.methodCache.put(-764543712, firstMethod);
                    }
                    // Reflection returns a boxed Long. The unboxing cast fails if the resolved
                    // method returns any other type.
                    keyValue = (Long) ((Method) firstMethod).invoke(null, args);
                } catch (Throwable error) {
                    // Method.invoke wraps whatever the target throws in InvocationTargetException.
                    // Rethrowing the cause lets callers see the original exception instead of the
                    // wrapper.
                    Throwable cause = error.getCause();
                    throw cause != null ? cause : error;
                }

                long position = state.index;
                long seed = seedValue;
                long encryptedValue;
                try {
                    // The slots are filled from the last one down, but the order that matters is
                    // the positional one: keyValue, position, seed, salt. This must match the
                    // long, long, long, int signature passed to getMethod below. Swapping two
                    // values still resolves the method but gives different output.
                    Object[] args = new Object[4];
                    args[3] = (int) salt;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = keyValue;
                    Object secondMethod = LayoutInfo.methodCache.get(1338015595);
                    if (secondMethod == null) {
                        Class clazz = (Class) LayoutInfo.resolveClass((char) (41959 - KeyEvent.getDeadChar(0, 0)),
                                View.combineMeasuredStates(0, 0) + 2251, 28 - TextUtils.lastIndexOf("", '0', 0));
                        byte type = (byte) 1;
                        byte variant = (byte) (type - 1);
                        Object[] names = new Object[1];
                        decodeSegment(type, variant, variant, names);
                        secondMethod = clazz.getMethod((String) names[0], long.class, long.class, long.class, int.class);
                        LayoutInfo.methodCache.put(1338015595, secondMethod);
                    }
                    encryptedValue = (Long) ((Method) secondMethod).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    throw cause != null ? cause : error;
                }
                // The value is stored by the index captured before the advance call, not by
                // state.index read afterwards.
                values[index] = encryptedValue;

                // advances state.index
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    // The same cursor object goes in both argument slots, so the resolved method
                    // reads and updates one instance.
                    args[0] = state;
                    Object nextMethod = LayoutInfo.methodCache.get(-1823624623);
                    if (nextMethod == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class clazz = (Class) LayoutInfo.resolveClass((char) (-1
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 2171,
                                TextUtils.getOffsetBefore("", 0) + 79);
                        byte type = (byte) 3;
                        byte variant = (byte) (type - 3);
                        Object[] names = new Object[1];
                        decodeSegment(type, variant, variant, names);
                        nextMethod = clazz.getMethod((String) names[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(-1823624623, nextMethod);
                    }
                    ((Method) nextMethod).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    throw cause != null ? cause : error;
                }
            }

            // With count 0 both loops are skipped and chars stays empty.
            char[] chars = new char[count];
            state.index = 0;
            int next = oneValue + 59;
            stateLow = next % 128;

            while (state.index < count) {
                // The narrowing cast keeps only the low 16 bits of each long.
                chars[state.index] = (char) (int) values[state.index];
                // advances state.index
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = LayoutInfo.methodCache.get(-1823624623);
                    if (method == null) {
                        Class clazz = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                >> 16), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2172,
                                79 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        byte type = (byte) 3;
                        byte variant = (byte) (type - 3);
                        Object[] names = new Object[1];
                        decodeSegment(type, variant, variant, names);
                        method = clazz.getMethod((String) names[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(-1823624623, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    throw cause != null ? cause : error;
                }
                // These static counters are always stored as some value plus a constant, modulo
                // 128. Starting from non-negative values they stay in 0..127. For example, 100 +
                // 121 = 221 gives 93.
                next = stateLow + 121;
                oneValue = next % 128;
            }

            String decoded = new String(chars);
            next = oneValue + 71;
            stateLow = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            out[0] = decoded;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions from the reflective calls escape a method that
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static entry point taking its receiver as args[0]. Any other element type fails the cast.
     * Returns the directory from ensureDirectory, which can be null.
     */
    private static Object getMoviesDirectory(Object[] args) {
        LocalDataSource source = (LocalDataSource) args[0];
        int next = stateBase + 63;
        stateHigh = next % 128;
        String dirName = Environment.DIRECTORY_MOVIES;
        int offset = 6 - KeyEvent.getDeadChar(0, 0);
        int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 22;
        char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] params = new Object[1];
        decodeString(offset, length, key, params);
        // Interning makes every call share one instance of the decoded subdirectory name.
        File dir = source.ensureDirectory(dirName, ((String) params[0]).intern());
        next = stateHigh + 85;
        stateBase = next % 128;
        if (next % 2 == 0) {
            int unused = 61 / 0;
        }
        return dir;
    }

    public final File getDownloadsDirectory() {
        int next = stateHigh + 53;
        stateBase = next % 128;
        String dirName;
        Object subDir;
        // Which branch runs depends on the counter's parity. Both branches build the same
        // Downloads-based path through ensureDirectory, with different decode arguments.
        if (next % 2 == 0) {
            dirName = Environment.DIRECTORY_DOWNLOADS;
            int offset = TextUtils.indexOf("", "", 0);
            int length = 8 >> View.MeasureSpec.getMode(0);
            char key = (char) (Gravity.getAbsoluteGravity(0, 0) * 645);
            Object[] params = new Object[1];
            decodeString(offset, length, key, params);
            subDir = params[0];
        } else {
            dirName = Environment.DIRECTORY_DOWNLOADS;
            int offset = TextUtils.indexOf("", "", 0);
            int length = View.MeasureSpec.getMode(0) + 6;
            char key = (char) (29542 - Gravity.getAbsoluteGravity(0, 0));
            Object[] params = new Object[1];
            decodeString(offset, length, key, params);
            subDir = params[0];
        }
        // Can return null when the directory cannot be created. Callers must check.
        File dir = ensureDirectory(dirName, ((String) subDir).intern());
        next = stateBase + 71;
        stateHigh = next % 128;
        return dir;
    }

    /**
     * Resolves a subdirectory of the app-specific external directory for the given type and
     * creates it on demand. An existing path is returned as is, without checking that it is a
     * directory. Returns null when mkdirs fails, after logging the absolute path.
     */
    private File ensureDirectory(String type, String dirname) {
        File dir = new File(appContext.getExternalFilesDir(type), dirname);
        if (!dir.exists()) {
            int next = stateBase + 1;
            stateHigh = next % 128;
            // mkdirs also creates missing parents. It returns false if nothing was created, so the
            // failure is logged and null returned instead of a File that does not exist.
            if (!dir.mkdirs()) {
                next = stateBase + 43;
                stateHigh = next % 128;
                int offset = Color.rgb(0, 0, 0) + 16777244;
                int length = TextUtils.indexOf("", "") + 27;
                char key = (char) View.getDefaultSize(0, 0);
                Object[] params = new Object[1];
                decodeString(offset, length, key, params);
                // The decoded text is used as the log format, with the path as its argument.
                Timber.e(((String) params[0]).intern(), dir.getAbsolutePath());
                return null;
            }
        }
        return dir;
    }

    /**
     * Like ensureDirectory, but under internal app storage (getFilesDir). The subdirectory name is
     * decoded on every call, and null is returned when it cannot be created.
     */
    public final File getFilesDirectory() {
        File filesDir = appContext.getFilesDir();
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1;
        int length = 6 - TextUtils.getOffsetAfter("", 0);
        char key = (char) (29542 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        Object[] params = new Object[1];
        decodeString(offset, length, key, params);
        String subDir = ((String) params[0]).intern();
        File file = new File(filesDir, subDir);
        // Creation is attempted only when the path is missing. An existing path is returned
        // unchecked.
        if (!file.exists()) {
            int next = stateBase + 97;
            stateHigh = next % 128;
            if (next % 2 != 0) {
                file.mkdirs();
                throw null;
            }
            if (!file.mkdirs()) {
                next = stateBase + 109;
                stateHigh = next % 128;
                if (next % 2 != 0) {
                    int offset1 = 4 - AndroidCharacter.getMirror('&');
                    float complexValue = TypedValue.complexToFloat(1);
                    int length1 = 45 << (complexValue > 1.0F ? 1 : complexValue == 1.0F ? 0 : -1);
                    char key1 = (char) (ViewConfiguration.getPressedStateDuration() - -57279);
                    Object[] params1 = new Object[1];
                    decodeString(offset1, length1, key1, params1);
                    String message = ((String) params1[0]).intern();
                    Object[] formatArgs = new Object[1];
                    formatArgs[1] = file.getAbsolutePath();
                    Timber.e(message, formatArgs);
                } else {
                    int offset1 = AndroidCharacter.getMirror('0') + 7;
                    float complexValue = TypedValue.complexToFloat(0);
                    int length1 = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 44;
                    char key1 = (char) (57291 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    Object[] params1 = new Object[1];
                    decodeString(offset1, length1, key1, params1);
                    // The decoded message is the log format and the absolute path is its only
                    // argument.
                    Timber.e(((String) params1[0]).intern(), file.getAbsolutePath());
                }
                // Either logging branch ends here, so callers get null and no exception.
                return null;
            }
        }
        return file;
    }

    /**
     * Stores the value under a decoded preference key. apply() commits to memory at once and
     * writes to disk in the background, so no success or failure result is reported.
     */
    public final void setPersistedValue(String value) {
        int next = stateBase + 93;
        stateHigh = next % 128;
        SharedPreferences.Editor editor = preferences.edit();
        int offset = ExpandableListView.getPackedPositionChild(0L) + 100;
        int length = View.resolveSizeAndState(0, 0, 0) + 21;
        char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] params = new Object[1];
        decodeString(offset, length, key, params);
        // A null value goes to putString unchanged.
        editor.putString(((String) params[0]).intern(), value).apply();
        next = stateHigh + 125;
        stateBase = next % 128;
        if (next % 2 == 0) {
            int unused = 10 / 0;
        }
    }

    /**
     * Static entry point with the receiver in args[0]. The DAO query runs synchronously on the
     * calling thread and returns whatever list the DAO produces.
     */
    private static Object loadTemplates(Object[] args) {
        LocalDataSource source = (LocalDataSource) args[0];
        int next = stateBase + 113;
        stateHigh = next % 128;
        int parity = next % 2;
        List<TemplateModel> all = source.database.templateDao().getAll();
        if (parity != 0) {
            int unused = 48 / 0;
        }
        return all;
    }

    /**
     * Queries the DAO synchronously on the calling thread and returns its result unchanged.
     */
    public final TemplateModel getTemplate() {
        int next = stateHigh + 77;
        stateBase = next % 128;
        int parity = next % 2;
        TemplateModel template = database.templateDao().getTemplate();
        if (parity == 0) {
            int unused = 61 / 0;
        }
        next = stateHigh + 65;
        stateBase = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return template;
    }

    /**
     * The insert is subscribed on the io scheduler. With no observeOn, both callbacks also run on
     * an io thread. The caller gets no completion signal, and success or failure is only logged.
     */
    public final void saveFaceInfo(FaceInfo info) {
        int next = stateHigh + 15;
        stateBase = next % 128;
        // Adding the Disposable to the composite means disposing or clearing it cancels a write
        // still in flight.
        disposables.add(database.faceInfoDao().addFaceInfo(info).subscribeOn(Schedulers.io())
                .subscribe(() -> {
                    int step = stateHigh + 85;
                    stateBase = step % 128;
                    int offset = 2318 - ImageFormat.getBitsPerPixel(0);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int length = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 33;
                    char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    Object[] params = new Object[1];
                    decodeString(offset, length, key, params);
                    Timber.d(((String) params[0]).intern());
                    step = stateBase + 87;
                    stateHigh = step % 128;
                }, err -> {
                    int step = stateBase + 13;
                    stateHigh = step % 128;
                    int offset = 2279 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 39;
                    char key = (char) Color.argb(0, 0, 0, 0);
                    Object[] params = new Object[1];
                    decodeString(offset, length, key, params);
                    Timber.e(err, ((String) params[0]).intern());
                    step = stateBase + 37;
                    stateHigh = step % 128;
                    if (step % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                }));
        next = stateHigh + 15;
        stateBase = next % 128;
        if (next % 2 == 0) {
            int unused = 20 / 0;
        }
    }

    /**
     * Writes the whole list through setFaceInfos on the io scheduler. Both parity branches
     * subscribe the same success and error handlers.
     */
    private void saveFaceInfos(List<FaceInfo> faceInfos) {
        int next = stateHigh + 105;
        stateBase = next % 128;
        if (next % 2 == 0) {
            disposables.add(database.faceInfoDao().setFaceInfos(faceInfos).subscribeOn(Schedulers.io())
                    .subscribe(() -> {
                        int step = stateHigh + 59;
                        stateBase = step % 128;
                        int offset = (android.os.Process.myPid() >> 22) + 2242;
                        int length = 36 - TextUtils.indexOf("", '0');
                        char key = (char) View.resolveSize(0, 0);
                        Object[] params = new Object[1];
                        decodeString(offset, length, key, params);
                        Timber.d(((String) params[0]).intern());
                        step = stateBase + 45;
                        stateHigh = step % 128;
                    }, err -> {
                        int step = stateHigh + 101;
                        stateBase = step % 128;
                        if (step % 2 == 0) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(1, 1);
                            int offset = 13944 >>> (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                            int length = 90 >> (byte) KeyEvent.getModifierMetaStateMask();
                            char key = (char) (58703 / KeyEvent.normalizeMetaState(0));
                            Object[] params = new Object[1];
                            decodeString(offset, length, key, params);
                            // The extra single-element array is passed as the format arguments for
                            // the decoded message.
                            Timber.e(err, ((String) params[0]).intern(), new Object[1]);
                        } else {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            int offset = 2195 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                            int length = (byte) KeyEvent.getModifierMetaStateMask() + 47;
                            char key = (char) (58703 - KeyEvent.normalizeMetaState(0));
                            Object[] params = new Object[1];
                            decodeString(offset, length, key, params);
                            Timber.e(err, ((String) params[0]).intern());
                        }
                        step = stateHigh + 111;
                        stateBase = step % 128;
                        if (step % 2 == 0) {
                            int unused = 11 / 0;
                        }
                    }));
            int unused = 84 / 0;
        } else {
            disposables.add(database.faceInfoDao().setFaceInfos(faceInfos).subscribeOn(Schedulers.io())
                    .subscribe(() -> {
                        int step = stateHigh + 59;
                        stateBase = step % 128;
                        int offset = (android.os.Process.myPid() >> 22) + 2242;
                        int length = 36 - TextUtils.indexOf("", '0');
                        char key = (char) View.resolveSize(0, 0);
                        Object[] params = new Object[1];
                        decodeString(offset, length, key, params);
                        Timber.d(((String) params[0]).intern());
                        step = stateBase + 45;
                        stateHigh = step % 128;
                    }, err -> {
                        int step = stateHigh + 101;
                        stateBase = step % 128;
                        if (step % 2 == 0) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(1, 1);
                            int offset = 13944 >>> (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                            int length = 90 >> (byte) KeyEvent.getModifierMetaStateMask();
                            char key = (char) (58703 / KeyEvent.normalizeMetaState(0));
                            Object[] params = new Object[1];
                            decodeString(offset, length, key, params);
                            Timber.e(err, ((String) params[0]).intern(), new Object[1]);
                        } else {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            int offset = 2195 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                            int length = (byte) KeyEvent.getModifierMetaStateMask() + 47;
                            char key = (char) (58703 - KeyEvent.normalizeMetaState(0));
                            Object[] params = new Object[1];
                            decodeString(offset, length, key, params);
                            Timber.e(err, ((String) params[0]).intern());
                        }
                        step = stateHigh + 111;
                        stateBase = step % 128;
                        if (step % 2 == 0) {
                            int unused = 11 / 0;
                        }
                    }));
        }
        // The counter moves on after either branch, before the asynchronous write has finished.
        next = stateBase + 111;
        stateHigh = next % 128;
    }
}
