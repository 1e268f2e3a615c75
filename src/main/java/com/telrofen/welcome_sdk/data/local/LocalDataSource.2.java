package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Environment;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.ThemeConfigurationKt;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;
import javax.inject.Inject;

import timber.log.Timber;

/**
 * Reads and writes values in SharedPreferences and in the database's entry table. One instance
 * exists per application scope, and both stores are fixed at construction.
 */
@ApplicationScope
public class LocalDataSource {
    /**
     * These are static, so every instance and every call advances the same pair. Each update adds
     * a constant below 128 to a value in 0..127 and takes it mod 128, so starting from 0 both stay
     * in 0..127.
     */
    private static int stateA;
    private static int stateB;
    private static char[] decodeKey;
    private static long decodeSeed;
    private final Application application;
    private final SharedPreferences preferences;
    private final WelcomeDatabase database;
    /**
     * Collects the database subscriptions started here so they can be disposed together.
     */
    private final CompositeDisposable disposables;

    // Routes a call to one member body, chosen by a value computed from the three ints.
    public static Object dispatch(Object[] args, int selector, int check, int noise) {
        // args carries the inputs of the chosen branch by position. Instance branches expect the
        // LocalDataSource in args[0] and their value in args[1]. Cases 12, 19 and 26 expect an
        // IdCategory or a Throwable in args[0]. A wrong type throws ClassCastException and a
        // too-short array throws ArrayIndexOutOfBoundsException. Branches that only write leave
        // result null.
        int notCheck = ~check;
        int notNoise = ~noise;
        Object result = null;
        // This expression always equals selector + check, wrapping as int arithmetic, so noise
        // cancels out and never changes the branch. For example, selector -1875931064 and check
        // 1875931083 give 19, the error-logging branch. Likewise 0,0,n gives 0 and 1,0,n gives 1.
        switch (selector * 866 + check * -864 + (~(~selector | notNoise) | notCheck) * -865 + ~(noise | selector) * 865 + (~(selector | notNoise) | ~(notCheck | notNoise)) * 865) {
            case 1:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    String value = (String) args[1];
                    int zero = 2 % 2;
                    int counter = stateA + 113;
                    stateB = counter % 128;
                    int parity = counter % 2;
                    // The key comes from decode, which must leave a String in decoded[0]; any
                    // other object there makes the cast below throw.
                    SharedPreferences.Editor editor = source.preferences.edit();
                    int offset = TextUtils.getTrimmedLength("") + 436;
                    int length = 24 - MotionEvent.axisFromString("");
                    char seed = (char) (16470 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    Object[] decoded = new Object[1];
                    decode(offset, length, seed, decoded);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so a failed disk write is never reported to the caller. The
                    // other string and boolean writes in this switch behave the same way.
                    editor.putString(((String) decoded[0]).intern(), value).apply();
                    int nextCounter = stateA + 73;
                    stateB = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    break;
                }
            case 2:
                result = handleCase2(args);
                break;
            case 3:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    String value = (String) args[1];
                    int zero = 2 % 2;
                    int counter = stateA + 105;
                    stateB = counter % 128;
                    int parity = counter % 2;
                    SharedPreferences.Editor editor = source.preferences.edit();
                    int offset = Color.alpha(0) + 744;
                    int length = TextUtils.lastIndexOf("", '0') + 18;
                    char seed = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    Object[] decoded = new Object[1];
                    decode(offset, length, seed, decoded);
                    editor.putString(((String) decoded[0]).intern(), value).apply();
                    int nextCounter = stateA + 73;
                    stateB = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    break;
                }
            case 4:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    String value = (String) args[1];
                    int zero = 2 % 2;
                    int counter = stateA + 7;
                    stateB = counter % 128;
                    int parity = counter % 2;
                    SharedPreferences.Editor editor = source.preferences.edit();
                    int offset = 362 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 13;
                    char seed = (char) View.resolveSize(0, 0);
                    Object[] decoded = new Object[1];
                    decode(offset, length, seed, decoded);
                    editor.putString(((String) decoded[0]).intern(), value).apply();
                    int nextCounter = stateB + 89;
                    stateA = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    break;
                }
            case 5:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    Map map = (Map) args[1];
                    int zero = 2 % 2;
                    int counter = stateB + 7;
                    stateA = counter % 128;
                    // andThen emits the map's entries only after deleteAll completes, so the old
                    // rows are gone before any new one is stored. If the delete or a store fails,
                    // the rest is skipped and the error goes to dispatch with selector and check
                    // summing to 19, the Timber branch. An empty map just clears the table. The
                    // work runs on the io scheduler, so this branch returns before it finishes.
                    // The subscription is kept in disposables so it can be disposed with the
                    // others.
                    int parity = counter % 2;
                    // Replaces all stored entries with the entries of the given map.
                    source.disposables.add(source.database.entryDao().deleteAll()
                            .andThen(Observable.fromIterable(map.entrySet())).subscribeOn(Schedulers.io())
                            .subscribe(entry -> source.storeEntry((Map.Entry) entry),
                            error -> dispatch(new Object[]{error}, -1875931064, 1875931083,
                            (int) System.currentTimeMillis())));
                    int nextCounter = stateA + 37;
                    stateB = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    break;
                }
            case 6:
                {
                    Object[] featureArgs = new Object[1];
                    // FeatureConfig.dispatch must return a non-null Boolean, because unboxing null
                    // throws NullPointerException. The value is boxed again when stored in result.
                    FeatureConfig config = (FeatureConfig) (featureArgs[0] = (FeatureConfig) args[0]);
                    int zero = 2 % 2;
                    int counter = stateB + 19;
                    stateA = counter % 128;
                    int parity = counter % 2;
                    result = ((Boolean) FeatureConfig.dispatch(featureArgs, -1391505602, 1391505602,
                            System.identityHashCode(config))).booleanValue();
                    int nextCounter = stateA + 91;
                    stateB = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    break;
                }
            case 7:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    int zero = 2 % 2;
                    int counter = stateB + 123;
                    stateA = counter % 128;
                    int parity = counter % 2;
                    SharedPreferences preferences = source.preferences;
                    int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 120;
                    int length = Color.argb(0, 0, 0, 0) + 16;
                    char seed = (char) (ViewConfiguration.getTouchSlop() >> 8);
                    Object[] decoded = new Object[1];
                    decode(offset, length, seed, decoded);
                    // getString returns null when nothing has been stored under the key. The reads
                    // in cases 22 and 29 follow the same rule.
                    result = preferences.getString(((String) decoded[0]).intern(), null);
                    int nextCounter = stateA + 79;
                    stateB = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    break;
                }
            case 8:
                result = handleCase8(args);
                break;
            case 9:
                result = handleCase9(args);
                break;
            case 10:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    String value = (String) args[1];
                    int zero = 2 % 2;
                    int counter = stateB + 7;
                    stateA = counter % 128;
                    int parity = counter % 2;
                    SharedPreferences.Editor editor = source.preferences.edit();
                    int offset = 845 - Gravity.getAbsoluteGravity(0, 0);
                    int length = 14 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    char seed = (char) View.MeasureSpec.getMode(0);
                    Object[] decoded = new Object[1];
                    decode(offset, length, seed, decoded);
                    editor.putString(((String) decoded[0]).intern(), value).apply();
                    int nextCounter = stateB + 49;
                    stateA = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    break;
                }
            case 11:
                result = handleCase11(args);
                break;
            case 12:
                {
                    IdCategory category = (IdCategory) args[0];
                    int zero = 2 % 2;
                    // A null category leaves result null and skips decoding, but the counters
                    // still advance.
                    if (category == null) {
                        int counter = stateA + 81;
                        int nextState = stateB = counter % 128;
                        int parity = counter % 2;
                        int nextCounter = nextState + 19;
                        stateA = nextCounter % 128;
                        int nextParity = nextCounter % 2;
                        break;
                    }
                    CharSequence[] sequences = new CharSequence[2];
                    int offset = TextUtils.getCapsMode("", 0, 0) + 1563;
                    int length = View.MeasureSpec.getSize(0) + 20;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char seed = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 29872);
                    Object[] decoded = new Object[1];
                    decode(offset, length, seed, decoded);
                    sequences[0] = ((String) decoded[0]).intern();
                    // The output is the decoded prefix followed directly by category.toString(),
                    // with no separator between them.
                    sequences[1] = category.toString();
                    result = TextUtils.concat(sequences).toString();
                    int counter = stateA + 37;
                    stateB = counter % 128;
                    int parity = counter % 2;
                    break;
                }
            case 13:
                result = handleCase13(args);
                break;
            case 14:
                result = handleCase14(args);
                break;
            case 15:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    String value = (String) args[1];
                    int zero = 2 % 2;
                    int counter = stateA + 31;
                    stateB = counter % 128;
                    int parity = counter % 2;
                    SharedPreferences.Editor editor = source.preferences.edit();
                    int offset = Color.rgb(0, 0, 0) + 16777992;
                    int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 23;
                    char seed = (char) ExpandableListView.getPackedPositionType(0L);
                    Object[] decoded = new Object[1];
                    decode(offset, length, seed, decoded);
                    editor.putString(((String) decoded[0]).intern(), value).apply();
                    int nextCounter = stateA + 13;
                    stateB = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    break;
                }
            case 16:
                result = handleCase16(args);
                break;
            case 17:
                result = handleCase17(args);
                break;
            case 18:
                result = handleCase18(args);
                break;
            case 19:
                {
                    Throwable error = (Throwable) args[0];
                    int zero = 2 % 2;
                    int counter = stateB + 19;
                    stateA = counter % 128;
                    // The counter's parity selects which decode inputs build the log message.
                    // Either way the throwable is logged at error level through Timber.
                    if (counter % 2 != 0) {
                        int offset = TextUtils.lastIndexOf("", 'B') * 6031;
                        int length = 120 >>> TextUtils.lastIndexOf("", 's');
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char seed = (char) (0
                                / (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        Object[] decoded = new Object[1];
                        decode(offset, length, seed, decoded);
                        Timber.e(error, ((String) decoded[0]).intern());
                        break;
                    }
                    int offset = 1996 - TextUtils.lastIndexOf("", '0');
                    int length = TextUtils.lastIndexOf("", '0') + 48;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char seed = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                    Object[] decoded = new Object[1];
                    decode(offset, length, seed, decoded);
                    Timber.e(error, ((String) decoded[0]).intern());
                    break;
                }
            case 20:
                result = handleCase20(args);
                break;
            case 21:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    int zero = 2 % 2;
                    int counter = stateB + 119;
                    stateA = counter % 128;
                    int parity = counter % 2;
                    SharedPreferences preferences = source.preferences;
                    Object decodedKey;
                    // The counter's parity selects one of two sets of decode inputs for the key
                    // read below.
                    if (parity != 0) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int offset = 21455 - (globalActionKeyTimeout < 1L ? -1 : globalActionKeyTimeout == 1L ? 0 : 1);
                        int length = 16 >> View.MeasureSpec.getMode(1);
                        char seed = (char) (25478 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        Object[] decoded = new Object[1];
                        decode(offset, length, seed, decoded);
                        decodedKey = decoded[0];
                    } else {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int offset = 1314 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        int length = View.MeasureSpec.getMode(0) + 30;
                        char seed = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 1151);
                        Object[] decoded = new Object[1];
                        decode(offset, length, seed, decoded);
                        decodedKey = decoded[0];
                    }
                    // The stored string is null when nothing was saved, and it is passed to the
                    // parser unchanged.
                    result = ThemeConfigurationKt.parseThemeConfiguration(preferences.getString(((String) decodedKey)
                            .intern(), null));
                    break;
                }
            case 22:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    int zero = 2 % 2;
                    int counter = stateA + 89;
                    stateB = counter % 128;
                    int parity = counter % 2;
                    SharedPreferences preferences = source.preferences;
                    int offset = KeyEvent.keyCodeFromString("") + 927;
                    float maxVolume = AudioTrack.getMaxVolume();
                    int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 12;
                    char seed = (char) TextUtils.getOffsetAfter("", 0);
                    Object[] decoded = new Object[1];
                    decode(offset, length, seed, decoded);
                    result = preferences.getString(((String) decoded[0]).intern(), null);
                    int nextCounter = stateB + 29;
                    stateA = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    break;
                }
            case 23:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    boolean enabled = (Boolean) args[1];
                    int zero = 2 % 2;
                    int counter = stateB + 55;
                    stateA = counter % 128;
                    int parity = counter % 2;
                    SharedPreferences.Editor editor = source.preferences.edit();
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1584;
                    int length = 23 - View.MeasureSpec.getSize(0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char seed = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                    Object[] decoded = new Object[1];
                    decode(offset, length, seed, decoded);
                    // This value is stored as a boolean, so reading the same key with getString
                    // would throw ClassCastException.
                    editor.putBoolean(((String) decoded[0]).intern(), enabled).apply();
                    int nextCounter = stateB + 77;
                    stateA = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    break;
                }
            case 24:
                result = handleCase24(args);
                break;
            case 25:
                result = handleCase25(args);
                break;
            case 26:
                {
                    Throwable error = (Throwable) args[0];
                    int zero = 2 % 2;
                    int counter = stateA + 31;
                    stateB = counter % 128;
                    // As in case 19, the counter's parity selects which decode inputs build the
                    // message before the throwable is logged.
                    if (counter % 2 == 0) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int offset = 28749 % (elapsedRealtime < 1L ? -1 : elapsedRealtime == 1L ? 0 : 1);
                        int length = 97 / KeyEvent.keyCodeFromString("");
                        char seed = (char) (android.os.Process.myPid() >> 38);
                        Object[] decoded = new Object[1];
                        decode(offset, length, seed, decoded);
                        Timber.e(error, ((String) decoded[0]).intern(), new Object[1]);
                        break;
                    }
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int offset = 1953 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    int length = 45 - KeyEvent.keyCodeFromString("");
                    char seed = (char) (android.os.Process.myPid() >> 22);
                    Object[] decoded = new Object[1];
                    decode(offset, length, seed, decoded);
                    Timber.e(error, ((String) decoded[0]).intern());
                    break;
                }
            case 27:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    String value = (String) args[1];
                    int zero = 2 % 2;
                    int counter = stateB + 87;
                    stateA = counter % 128;
                    int parity = counter % 2;
                    SharedPreferences.Editor editor = source.preferences.edit();
                    int offset = 405 - (ViewConfiguration.getEdgeSlop() >> 16);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 14;
                    char seed = (char) (Color.red(0) + 59842);
                    Object[] decoded = new Object[1];
                    decode(offset, length, seed, decoded);
                    editor.putString(((String) decoded[0]).intern(), value).apply();
                    int nextCounter = stateB + 69;
                    stateA = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    break;
                }
            case 28:
                result = handleCase28(args);
                break;
            case 29:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    int zero = 2 % 2;
                    int counter = stateB + 83;
                    stateA = counter % 128;
                    int parity = counter % 2;
                    SharedPreferences preferences = source.preferences;
                    int offset = 147 - AndroidCharacter.getMirror('0');
                    int length = 20 - TextUtils.indexOf("", '0', 0, 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char seed = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                    Object[] decoded = new Object[1];
                    decode(offset, length, seed, decoded);
                    result = preferences.getString(((String) decoded[0]).intern(), null);
                    int nextCounter = stateA + 125;
                    stateB = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    break;
                }
            default:
                result = handleDefaultCase(args);
                break;
        }
        return result;
    }

    /**
     * All dependencies are injected. The disposable set is created here and belongs only to this
     * instance.
     */
    @Inject
    public LocalDataSource(Application application, SharedPreferences preferences,
            WelcomeDatabase database) {
        this.application = application;
        this.preferences = preferences;
        this.database = database;
        disposables = new CompositeDisposable();
    }

    public final File loadCachedResult() {
        int zero = 2 % 2;
        int counter = stateA + 79;
        stateB = counter % 128;
        String directory;
        Object fileName;
        // Both branches use the Pictures directory. The counter's parity changes only the decode
        // inputs for the file name.
        if (counter % 2 == 0) {
            directory = Environment.DIRECTORY_PICTURES;
            int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
            int length = ViewConfiguration.getMaximumFlingVelocity() - 71;
            float complexToFraction = TypedValue.complexToFraction(1, 1.0F, 0.0F);
            char seed = (char) (15234 << (complexToFraction > 2.0F ? 1 : complexToFraction == 2.0F ? 0 : -1));
            Object[] decoded = new Object[1];
            decode(resolveSizeAndState, length, seed, decoded);
            fileName = decoded[0];
        } else {
            directory = Environment.DIRECTORY_PICTURES;
            int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
            int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char seed = (char) (29542 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
            Object[] decoded = new Object[1];
            decode(resolveSizeAndState, length, seed, decoded);
            fileName = decoded[0];
        }
        File file = resolveFile(directory, ((String) fileName).intern());
        int nextCounter = stateA + 103;
        stateB = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return file;
    }
}
