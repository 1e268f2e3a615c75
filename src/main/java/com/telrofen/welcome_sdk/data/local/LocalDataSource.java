/*
 * Keeps the SDK's local state on the device: string, boolean, int and float settings in
 * SharedPreferences, face, template and feature-config rows in the database, and app-specific
 * storage folders. Each preference key is computed at call time by decodeString from the keyChars
 * table, using an offset, a length and a salt, so a setter and a getter share an entry only when
 * their three arguments evaluate to the same numbers. Many public wrappers at the end pass an args
 * array to dispatch, whose switch lands on selector plus check and runs the matching body.
 * Database writes run on the io scheduler and are kept in one CompositeDisposable. Several pairs
 * of static counters, shared by all instances, are stepped modulo 128 around most calls.
 */
package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import io.reactivex.disposables.CompositeDisposable;
import java.nio.ByteBuffer;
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
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.util.Map;
import javax.inject.Inject;
import timber.log.Timber;
import android.graphics.ImageFormat;
import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.TemplateModel;
import java.lang.reflect.Method;
import java.util.List;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import io.reactivex.Maybe;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import android.graphics.PointF;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.ThemeConfiguration;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.modules.IdScan;
import org.json.JSONException;
import org.json.JSONObject;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

@ApplicationScope
public class LocalDataSource {
    private static final int encodedBytesOffset = 0;
    private static int staticCounter;
    private static int staticStep;
    private static int invocationCounter;
    private static int invocationStep;
    /**
     * Context for getExternalFilesDir and getFilesDir, which are the roots of every folder this
     * class returns.
     */
    private final Application application;
    /**
     * Single store for all key-value state. Every key used with it comes from decodeString; the
     * per-category keys of dispatch case 12 add the category's text after the decoded prefix.
     */
    private final SharedPreferences preferences;
    /**
     * Supplies faceInfoDao, templateDao and featureConfigDao. Template reads block the caller,
     * while face and feature-config work returns Rx types that run only when subscribed.
     */
    private final WelcomeDatabase database;
    /**
     * Holds the subscriptions that fire-and-forget database writes start, so that one dispose call
     * can cancel the pending ones. It is created in the constructor and owned by this instance.
     */
    private final CompositeDisposable disposables;

    // Loads the encoded character table and the key used to decode strings.
    static {
        // A failure anywhere in this block is thrown on unchanged by rethrow, which lets checked
        // exceptions such as UnsupportedEncodingException leave a static initializer. The JVM then
        // reports any throwable that is not an Error as ExceptionInInitializerError, and the class
        // cannot be used after that.
        try {
            // initEncodedData runs before the key table is built. decodeFromBytes, which reads its
            // fields, is only called from inside decodeString.
            initEncodedData();
            staticCounter = 0;
            staticStep = 1;
            invocationCounter = 0;
            invocationStep = 1;
            // ISO-8859-1 maps each char of the source string to one byte, and asCharBuffer reads
            // those bytes back two at a time as big-endian UTF-16 chars. The buffer therefore
            // holds half as many chars as there were bytes, and an odd last byte is dropped.
            java.nio.CharBuffer table = ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer();
            // At most 2353 chars are copied into keyChars. decodeString clamps every read to
            // keyChars.length, so an offset past the copied part gives a shorter or empty result
            // instead of an exception.
            char[] cs = new char[Math.min(2353, table.remaining())];
            table.get(cs, 0, cs.length);
            keyChars = cs;
            // One fixed seed is used for every decodeString call. It goes to the second
            // per-character transform together with the position in the string and the caller's
            // salt.
            seedValue = -7294383197706948412L;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Counter pair stepped by dispatch. Each branch stores one of the two as the other plus a
     * constant, modulo 128, so both stay within 0..127.
     */
    private static int stateA;
    private static int stateB = 1;
    private static char[] decodeKey;
    private static long decodeSeed;

    // Routes a call to one member body, chosen by a value computed from the three ints.
    public static Object dispatch(Object[] args, int selector, int check, int noise) {
        int notCheck = ~check;
        int notNoise = ~noise;
        Object result = null;
        // The value switched on reduces to selector + check whatever noise is: all eight bit
        // combinations of selector, check and noise give that sum. For example, 302081672 and
        // -302081651 select case 21. Callers pass an identity hash or the clock as noise, and it
        // never changes the branch.
        switch (selector * 866 + check * -864 + (~(~selector | notNoise) | notCheck) * -865 + ~(noise | selector) * 865 + (~(selector | notNoise) | ~(notCheck | notNoise)) * 865) {
            // saveLayer reaches this case (1156837405 - 1156837404 = 1). The key arguments are
            // 436, 25 and 16470: getTrimmedLength("") is 0, axisFromString("") is -1, and the
            // scroll bar fade duration shifted right by 16 is 0.
            case 1:
                {
                    // args[0] must be the instance and args[1] the String. Any other types make
                    // these casts throw ClassCastException, and the other string-storing cases
                    // behave the same way.
                    LocalDataSource source = (LocalDataSource) args[0];
                    String value = (String) args[1];
                    int counter = stateA + 113;
                    stateB = counter % 128;
                    SharedPreferences.Editor editor = source.preferences.edit();
                    int offset = TextUtils.getTrimmedLength("") + 436;
                    int length = 24 - MotionEvent.axisFromString("");
                    char seed = (char) (16470 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    Object[] decoded = new Object[1];
                    decodeString(offset, length, seed, decoded);
                    // intern() returns the canonical copy of the decoded key, and the editor
                    // stores value under it. A null value removes the entry rather than storing
                    // null.
                    editor.putString(((String) decoded[0]).intern(), value).apply();
                    int nextCounter = stateA + 73;
                    stateB = nextCounter % 128;
                    break;
                }
            // isCancelled lands here (3612249 - 3612247 = 2). It gets back the Boolean that cancel
            // reads, which is true when setCancelled has never stored one.
            case 2:
                result = cancel(args);
                break;
            // setResumeUrl comes here (1259465489 - 1259465486 = 3). Color.alpha(0) is 0,
            // lastIndexOf on the empty string is -1 and the key repeat delay shifted by 16 is 0,
            // so the key is decoded from 744, 17 and 0.
            case 3:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    String value = (String) args[1];
                    int counter = stateA + 105;
                    stateB = counter % 128;
                    SharedPreferences.Editor editor = source.preferences.edit();
                    int offset = Color.alpha(0) + 744;
                    int length = TextUtils.lastIndexOf("", '0') + 18;
                    char seed = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    Object[] decoded = new Object[1];
                    decodeString(offset, length, seed, decoded);
                    editor.putString(((String) decoded[0]).intern(), value).apply();
                    int nextCounter = stateA + 73;
                    stateB = nextCounter % 128;
                    break;
                }
            // setRecordSession(String) comes here (530729114 - 530729110 = 4). The arguments are
            // 362, 13 and 0. getPoaState builds the same triple once the process has used CPU time
            // and the maximum volume is positive, so that getter returns what is stored here.
            case 4:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    String value = (String) args[1];
                    int counter = stateA + 7;
                    stateB = counter % 128;
                    SharedPreferences.Editor editor = source.preferences.edit();
                    int offset = 362 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // getPackedPositionForGroup(0) is 0, so the sign term adds 0 and the length
                    // stays 13.
                    int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 13;
                    char seed = (char) View.resolveSize(0, 0);
                    Object[] decoded = new Object[1];
                    decodeString(offset, length, seed, decoded);
                    editor.putString(((String) decoded[0]).intern(), value).apply();
                    int nextCounter = stateB + 89;
                    stateA = nextCounter % 128;
                    break;
                }
            // persistServerConfig(Map) reaches this case (1763335638 - 1763335633 = 5).
            case 5:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    // The raw Map is only iterated here. saveEntry reads each entry as a String
                    // key and a Boolean value when it builds the FeatureConfig row.
                    Map map = (Map) args[1];
                    int counter = stateB + 7;
                    stateA = counter % 128;
                    // andThen emits the map's entries only after deleteAll completes, so the old
                    // rows are gone before any new one is stored. If the delete or a store fails,
                    // the rest is skipped and the error goes to dispatch with selector and check
                    // summing to 19, the Timber branch. An empty map just clears the table. The
                    // work runs on the io scheduler, so this branch returns before it finishes.
                    // The subscription is kept in disposables so it can be disposed with the
                    // others.
                    // Replaces all stored entries with the entries of the given map.
                    source.disposables.add(source.database.featureConfigDao().deleteAll()
                            .andThen(Observable.fromIterable(map.entrySet())).subscribeOn(Schedulers.io())
                            .subscribe(entry -> source.saveEntry((Map.Entry) entry),
                            error -> dispatch(new Object[]{error}, -1875931064, 1875931083,
                            (int) System.currentTimeMillis())));
                    int nextCounter = stateA + 37;
                    stateB = nextCounter % 128;
                    break;
                }
            // getPersistedFeatureConfig uses this case (-673531775 + 673531781 = 6) as the value
            // selector of its toMap. The FeatureConfig goes to FeatureConfig.dispatch with a
            // selector and check that cancel to 0, and the Boolean returned is unboxed and boxed
            // again as result.
            case 6:
                {
                    Object[] featureArgs = new Object[1];
                    FeatureConfig config = (FeatureConfig) (featureArgs[0] = (FeatureConfig) args[0]);
                    int counter = stateB + 19;
                    stateA = counter % 128;
                    result = ((Boolean) FeatureConfig.dispatch(featureArgs, -1391505602, 1391505602,
                            System.identityHashCode(config))).booleanValue();
                    int nextCounter = stateA + 91;
                    stateB = nextCounter % 128;
                    break;
                }
            // getCaptureKit comes here (-734242130 + 734242137 = 7). The key repeat delay and
            // touch slop shift to 0 and argb(0, 0, 0, 0) is 0, so the arguments are 120, 16 and 0,
            // the triple setInterviewId writes. A missing entry returns null.
            case 7:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    int counter = stateB + 123;
                    stateA = counter % 128;
                    SharedPreferences preferences = source.preferences;
                    int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 120;
                    int length = Color.argb(0, 0, 0, 0) + 16;
                    char seed = (char) (ViewConfiguration.getTouchSlop() >> 8);
                    Object[] decoded = new Object[1];
                    decodeString(offset, length, seed, decoded);
                    result = preferences.getString(((String) decoded[0]).intern(), null);
                    int nextCounter = stateA + 79;
                    stateB = nextCounter % 128;
                    break;
                }
            // setCancelled stores its Boolean through OverlayImagePainter (324708498 - 324708490 =
            // 8), under the key that cancel reads.
            case 8:
                result = OverlayImagePainter(args);
                break;
            // getSpacingValue reaches readString through this case (1098420887 - 1098420878 = 9).
            // readString reads the entry that setStreet writes.
            case 9:
                result = readString(args);
                break;
            // setLocale comes here (740122819 - 740122809 = 10). getAbsoluteGravity(0, 0),
            // getMode(0) and the fling velocity shift are all 0, giving 845, 14 and 0.
            // getBirthDate decodes the same triple, so that getter returns the value stored here.
            case 10:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    String value = (String) args[1];
                    int counter = stateB + 7;
                    stateA = counter % 128;
                    SharedPreferences.Editor editor = source.preferences.edit();
                    int offset = 845 - Gravity.getAbsoluteGravity(0, 0);
                    int length = 14 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    char seed = (char) View.MeasureSpec.getMode(0);
                    Object[] decoded = new Object[1];
                    decodeString(offset, length, seed, decoded);
                    editor.putString(((String) decoded[0]).intern(), value).apply();
                    int nextCounter = stateB + 49;
                    stateA = nextCounter % 128;
                    break;
                }
            // getTemplates reaches loadTemplates here (1603984828 - 1603984817 = 11). The query
            // runs on the caller's thread.
            case 11:
                result = loadTemplates(args);
                break;
            // Builds the preference key for one IdCategory; categoryKey, idTypeFor and saveIdType
            // all reach it with a sum of 12. The decoded prefix is joined with
            // category.toString(), so categories with different strings get different keys.
            case 12:
                {
                    IdCategory category = (IdCategory) args[0];
                    // A null category produces no key: result stays null and only the counters
                    // move.
                    if (category == null) {
                        int counter = stateA + 81;
                        int nextState = stateB = counter % 128;
                        int nextCounter = nextState + 19;
                        stateA = nextCounter % 128;
                        break;
                    }
                    CharSequence[] sequences = new CharSequence[2];
                    int offset = TextUtils.getCapsMode("", 0, 0) + 1563;
                    int length = View.MeasureSpec.getSize(0) + 20;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // uptimeMillis is positive while the device runs, so the seed is 29873.
                    // getCapsMode with no requested modes and getSize(0) are both 0, giving 1563,
                    // 20 and 29873.
                    char seed = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 29872);
                    Object[] decoded = new Object[1];
                    decodeString(offset, length, seed, decoded);
                    sequences[0] = ((String) decoded[0]).intern();
                    sequences[1] = category.toString();
                    // concat returns a CharSequence built from both parts, and toString turns it
                    // into the String used as the key.
                    result = TextUtils.concat(sequences).toString();
                    int counter = stateA + 37;
                    stateB = counter % 128;
                    break;
                }
            // setRecordSession(boolean) comes here (1561289031 - 1561289018 = 13). setNeedRetry
            // stores the flag under the key that isNfcDataProcessed reads.
            case 13:
                result = setNeedRetry(args);
                break;
            // getCacheFile lands here (2140286126 - 2140286112 = 14). It gets getMoviesDirectory's
            // folder, or null when the folder cannot be created.
            case 14:
                result = getMoviesDirectory(args);
                break;
            // setResetBlock comes here (1185504323 - 1185504308 = 15). Color.rgb(0, 0, 0) is
            // opaque black, -16777216, so the offset is -16777216 + 16777992 = 776; the length is
            // 23 and the seed 0.
            case 15:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    String value = (String) args[1];
                    int counter = stateA + 31;
                    stateB = counter % 128;
                    SharedPreferences.Editor editor = source.preferences.edit();
                    int offset = Color.rgb(0, 0, 0) + 16777992;
                    int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 23;
                    char seed = (char) ExpandableListView.getPackedPositionType(0L);
                    Object[] decoded = new Object[1];
                    decodeString(offset, length, seed, decoded);
                    editor.putString(((String) decoded[0]).intern(), value).apply();
                    int nextCounter = stateA + 13;
                    stateB = nextCounter % 128;
                    break;
                }
            // setPreviewKey reaches cacheValue here (1255586576 - 1255586560 = 16).
            case 16:
                result = cacheValue(args);
                break;
            // setLegacyKey lands here (1880371985 - 1880371968 = 17). noOp stores nothing and
            // returns null.
            case 17:
                result = noOp(args);
                break;
            // setCacheKey reaches Approval here (93840816 - 93840798 = 18), which writes the entry
            // getExternalId reads.
            case 18:
                result = Approval(args);
                break;
            // Only case 5's error handler passes 19. This case logs the throwable with Timber and
            // returns null; which message is decoded depends on the counter's parity.
            case 19:
                {
                    Throwable error = (Throwable) args[0];
                    int counter = stateB + 19;
                    stateA = counter % 128;
                    if (counter % 2 != 0) {
                        int offset = TextUtils.lastIndexOf("", 'B') * 6031;
                        int length = 120 >>> TextUtils.lastIndexOf("", 's');
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char seed = (char) (0
                                / (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        Object[] decoded = new Object[1];
                        decodeString(offset, length, seed, decoded);
                        Timber.e(error, ((String) decoded[0]).intern());
                        break;
                    }
                    // With a non-negative thread time, this even-counter branch passes 1997, 47
                    // and 0. saveEntry's error handler decodes the same triple, so both failures
                    // log one message.
                    int offset = 1996 - TextUtils.lastIndexOf("", '0');
                    int length = TextUtils.lastIndexOf("", '0') + 48;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char seed = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                    Object[] decoded = new Object[1];
                    decodeString(offset, length, seed, decoded);
                    Timber.e(error, ((String) decoded[0]).intern());
                    break;
                }
            // idTypeFor reaches setMaxEms here (1429071393 - 1429071373 = 20).
            case 20:
                result = setMaxEms(args);
                break;
            // themeConfig and loadCommonConfig come here (302081672 - 302081651 = 21). The stored
            // string is handed to parseThemeConfiguration, which receives null when the key is
            // absent.
            case 21:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    int counter = stateB + 119;
                    stateA = counter % 128;
                    int parity = counter % 2;
                    SharedPreferences preferences = source.preferences;
                    Object decodedKey;
                    if (parity != 0) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int offset = 21455 - (globalActionKeyTimeout < 1L ? -1 : globalActionKeyTimeout == 1L ? 0 : 1);
                        int length = 16 >> View.MeasureSpec.getMode(1);
                        char seed = (char) (25478 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        Object[] decoded = new Object[1];
                        decodeString(offset, length, seed, decoded);
                        decodedKey = decoded[0];
                    } else {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // With a positive global action key timeout, this even-counter branch
                        // gives 1313, 30 and 1151, because getMode(0) and makeMeasureSpec(0, 0)
                        // are 0. saveCommonConfig writes the serialized theme under that triple
                        // and its null branch removes it.
                        int offset = 1314 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        int length = View.MeasureSpec.getMode(0) + 30;
                        char seed = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 1151);
                        Object[] decoded = new Object[1];
                        decodeString(offset, length, seed, decoded);
                        decodedKey = decoded[0];
                    }
                    result = ThemeConfigurationKt.parseThemeConfiguration(preferences.getString(((String) decodedKey)
                            .intern(), null));
                    break;
                }
            // getToken comes here (1169756119 - 1169756097 = 22). keyCodeFromString("") is 0, the
            // maximum volume is positive and getOffsetAfter on the empty string is 0, so the
            // arguments are 927, 13 and 0.
            case 22:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    int counter = stateA + 89;
                    stateB = counter % 128;
                    SharedPreferences preferences = source.preferences;
                    int offset = KeyEvent.keyCodeFromString("") + 927;
                    float maxVolume = AudioTrack.getMaxVolume();
                    int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 12;
                    char seed = (char) TextUtils.getOffsetAfter("", 0);
                    Object[] decoded = new Object[1];
                    decodeString(offset, length, seed, decoded);
                    result = preferences.getString(((String) decoded[0]).intern(), null);
                    int nextCounter = stateB + 29;
                    stateA = nextCounter % 128;
                    break;
                }
            // setVerified comes here (2313333 - 2313310 = 23). getPackedPositionForChild(0, 0) is
            // negative and the zoom timeout is positive, giving 1583, 23 and 0.
            // isExternalTokenPersisted reads that triple, so setVerified(true) makes it return
            // true.
            case 23:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    boolean enabled = (Boolean) args[1];
                    int counter = stateB + 55;
                    stateA = counter % 128;
                    SharedPreferences.Editor editor = source.preferences.edit();
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1584;
                    int length = 23 - View.MeasureSpec.getSize(0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char seed = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                    Object[] decoded = new Object[1];
                    decodeString(offset, length, seed, decoded);
                    editor.putBoolean(((String) decoded[0]).intern(), enabled).apply();
                    int nextCounter = stateB + 77;
                    stateA = nextCounter % 128;
                    break;
                }
            // logProcessingEvents lands here (1641624867 - 1641624843 = 24), and its argument is
            // ignored.
            case 24:
                result = noOp(args);
                break;
            // getDpValue reaches getAntifraudBus here (968226590 - 968226565 = 25).
            case 25:
                result = getAntifraudBus(args);
                break;
            // Only clearCache's error handler passes 26. The throwable is logged and null is
            // returned.
            case 26:
                {
                    Throwable error = (Throwable) args[0];
                    int counter = stateA + 31;
                    stateB = counter % 128;
                    if (counter % 2 == 0) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int offset = 28749 % (elapsedRealtime < 1L ? -1 : elapsedRealtime == 1L ? 0 : 1);
                        int length = 97 / KeyEvent.keyCodeFromString("");
                        char seed = (char) (android.os.Process.myPid() >> 38);
                        Object[] decoded = new Object[1];
                        decodeString(offset, length, seed, decoded);
                        Timber.e(error, ((String) decoded[0]).intern(), new Object[1]);
                        break;
                    }
                    // On this odd-counter branch a positive elapsedRealtime gives offset 1952,
                    // keyCodeFromString("") leaves length 45, and pids below 2^22 give seed 0.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int offset = 1953 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    int length = 45 - KeyEvent.keyCodeFromString("");
                    char seed = (char) (android.os.Process.myPid() >> 22);
                    Object[] decoded = new Object[1];
                    decodeString(offset, length, seed, decoded);
                    Timber.e(error, ((String) decoded[0]).intern());
                    break;
                }
            // setMetadataSource comes here (1062790055 - 1062790028 = 27). The edge slop shift,
            // complexToFraction(0, 0, 0) and Color.red(0) are 0, giving 405, 14 and 59842, the
            // triple getPoaStreet reads.
            case 27:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    String value = (String) args[1];
                    int counter = stateB + 87;
                    stateA = counter % 128;
                    SharedPreferences.Editor editor = source.preferences.edit();
                    int offset = 405 - (ViewConfiguration.getEdgeSlop() >> 16);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 14;
                    char seed = (char) (Color.red(0) + 59842);
                    Object[] decoded = new Object[1];
                    decodeString(offset, length, seed, decoded);
                    editor.putString(((String) decoded[0]).intern(), value).apply();
                    int nextCounter = stateB + 69;
                    stateA = nextCounter % 128;
                    break;
                }
            // getCustomerToken and clearCache's completion handler both land here with a sum of
            // 28. Nothing is read or written.
            case 28:
                result = noOp(args);
                break;
            // getCustomerUUID comes here (1940705398 - 1940705369 = 29). getMirror('0') is 48 and
            // indexOf on the empty string is -1, so the offset is 99 and the length 21, and the
            // seed is 1 - 1 = 0. setPersistedValue writes the same triple.
            case 29:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    int counter = stateB + 83;
                    stateA = counter % 128;
                    SharedPreferences preferences = source.preferences;
                    int offset = 147 - AndroidCharacter.getMirror('0');
                    int length = 20 - TextUtils.indexOf("", '0', 0, 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char seed = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                    Object[] decoded = new Object[1];
                    decodeString(offset, length, seed, decoded);
                    result = preferences.getString(((String) decoded[0]).intern(), null);
                    int nextCounter = stateA + 125;
                    stateB = nextCounter % 128;
                    break;
                }
            // loadFaces passes 346773884 and -346773884, a sum of 0 that no case names, so it
            // lands here. Any other unknown sum also ends in loadFaceInfosByCustomerId and its
            // casts.
            default:
                result = loadFaceInfosByCustomerId(args);
                break;
        }
        // Cases that only write leave result null. Wrappers that expect a value cast it, and an
        // unboxing wrapper such as isCancelled depends on its case returning a Boolean.
        return result;
    }

    /**
     * Built by dependency injection with the application, preferences and database it uses for its
     * whole life. The CompositeDisposable starts empty and belongs to this instance.
     */
    @Inject
    public LocalDataSource(Application application, SharedPreferences preferences,
            WelcomeDatabase database) {
        this.application = application;
        this.preferences = preferences;
        this.database = database;
        disposables = new CompositeDisposable();
    }

    /**
     * Returns a subfolder of the app-specific external Pictures folder, created on demand, or null
     * when mkdirs fails. The folder name comes from decodeString, and the branch used follows the
     * counter's parity.
     */
    public final File getImagesDirectory() {
        int counter = stateA + 79;
        stateB = counter % 128;
        String directory;
        Object fileName;
        if (counter % 2 == 0) {
            directory = Environment.DIRECTORY_PICTURES;
            int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
            int length = ViewConfiguration.getMaximumFlingVelocity() - 71;
            float complexToFraction = TypedValue.complexToFraction(1, 1.0F, 0.0F);
            char seed = (char) (15234 << (complexToFraction > 2.0F ? 1 : complexToFraction == 2.0F ? 0 : -1));
            Object[] decoded = new Object[1];
            decodeString(resolveSizeAndState, length, seed, decoded);
            fileName = decoded[0];
        } else {
            directory = Environment.DIRECTORY_PICTURES;
            int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
            // On this odd-counter branch the offset is 0, the length 6, and complexToFraction(0,
            // 0, 0) is 0, so the seed is 29542. getDownloadsDirectory's odd-counter branch and
            // getInternalImagesDirectory use the same name.
            int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char seed = (char) (29542 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
            Object[] decoded = new Object[1];
            decodeString(resolveSizeAndState, length, seed, decoded);
            fileName = decoded[0];
        }
        // ensureDirectory places the name under getExternalFilesDir(Pictures) and creates it if it
        // is missing.
        File file = ensureDirectory(directory, ((String) fileName).intern());
        int nextCounter = stateA + 103;
        stateB = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return file;
    }

    /**
     * Counter pair stepped only inside decodeString.
     */
    private static int oneValue;
    private static int stateLow;
    /**
     * Counter pair shared by the folder, template, face-write and setPersistedValue methods.
     */
    private static int stateHigh;
    private static int stateBase = 1;
    /**
     * Filled once by the static block and only read after that. Every key decode indexes into it.
     */
    private static char[] keyChars;
    private static long seedValue;


    // Decodes count characters of keyChars, starting at offset, into out[0].
    // The per-character transforms are looked up by reflection and cached in LayoutInfo.methodCache.
    private static void decodeString(int offset, int count, char salt, Object[] out) {
        try {
            // DecodeCursor carries the loop index so that the reflective step method can advance
            // it. The first loop fills values; then the index is reset and the second loop turns
            // the values into chars.
            DecodeCursor state = new DecodeCursor();
            // Reads no more than the table holds.
            count = Math.max(0, Math.min(count, keyChars.length - offset));
            // Holds one long per output char. Because count was clamped above, a request past the
            // end of the table gives an empty array and an empty result.
            long[] values = new long[count];
            state.index = 0;

            while (state.index < count) {
                int index = state.index;
                // The offset is absolute into keyChars.
                char keyChar = keyChars[offset + state.index];
                long keyValue;
                try {
                    Object[] args = {(int) keyChar};
                    // Each transform is looked up only once. The Method is resolved with
                    // resolveClass and getMethod, then cached in LayoutInfo.methodCache under a
                    // fixed int, so later characters and later calls skip the lookup.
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
                        decodeFromBytes(type, variant, variant, names);
                        firstMethod = clazz.getMethod((String) names[0], int.class);
                        LayoutInfo.methodCache.put(-764543712, firstMethod);
                    }
                    // The first transform is a static method invoked with a null receiver on the
                    // table char widened to int. It returns a boxed Long.
                    keyValue = (Long) ((Method) firstMethod).invoke(null, args);
                } catch (Throwable error) {
                    // Reflection wraps the transform's own exception in an
                    // InvocationTargetException. Rethrowing the cause gives callers the original
                    // exception, and a lookup failure with no cause is thrown as it is.
                    Throwable cause = error.getCause();
                    throw cause != null ? cause : error;
                }

                long position = state.index;
                long seed = seedValue;
                long encryptedValue;
                try {
                    // The second transform mixes the first result with the position in the string,
                    // seedValue and the caller's salt. The same table chars therefore decode
                    // differently at another position or with another salt.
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
                        decodeFromBytes(type, variant, variant, names);
                        secondMethod = clazz.getMethod((String) names[0], long.class, long.class, long.class, int.class);
                        LayoutInfo.methodCache.put(1338015595, secondMethod);
                    }
                    encryptedValue = (Long) ((Method) secondMethod).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    throw cause != null ? cause : error;
                }
                // index was read before the step call below, which changes state.index, so each
                // result lands at the position it was computed for.
                values[index] = encryptedValue;

                // advances state.index
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Same cache slot as the step call in the second loop; whichever loop resolves
                    // it first stores the Method that both use.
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
                        decodeFromBytes(type, variant, variant, names);
                        nextMethod = clazz.getMethod((String) names[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(-1823624623, nextMethod);
                    }
                    ((Method) nextMethod).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    throw cause != null ? cause : error;
                }
            }

            // Second pass: the casts cut each long to its low 16 bits, which gives one UTF-16
            // char.
            char[] chars = new char[count];
            state.index = 0;
            int next = oneValue + 59;
            stateLow = next % 128;

            while (state.index < count) {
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
                        decodeFromBytes(type, variant, variant, names);
                        method = clazz.getMethod((String) names[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(-1823624623, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    throw cause != null ? cause : error;
                }
                next = stateLow + 121;
                oneValue = next % 128;
            }

            // The new String copies the chars. Callers intern the result before using it as a key.
            String decoded = new String(chars);
            next = oneValue + 71;
            stateLow = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            out[0] = decoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Backs getCacheFile through dispatch case 14. It returns a folder under the external Movies
     * files folder, created if missing, or null when mkdirs fails.
     */
    private static Object getMoviesDirectory(Object[] args) {
        LocalDataSource source = (LocalDataSource) args[0];
        int next = stateBase + 63;
        stateHigh = next % 128;
        String dirName = Environment.DIRECTORY_MOVIES;
        // getDeadChar(0, 0) is 0 and the priority term shifts to 0, so the folder name is decoded
        // from 6, 22 and 0.
        int offset = 6 - KeyEvent.getDeadChar(0, 0);
        int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 22;
        char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] params = new Object[1];
        decodeString(offset, length, key, params);
        File dir = source.ensureDirectory(dirName, ((String) params[0]).intern());
        next = stateHigh + 85;
        stateBase = next % 128;
        if (next % 2 == 0) {
            int unused = 61 / 0;
        }
        return dir;
    }

    /**
     * Returns a folder under the external Downloads files folder, created if missing, or null when
     * it cannot be made.
     */
    public final File getDownloadsDirectory() {
        int next = stateHigh + 53;
        stateBase = next % 128;
        String dirName;
        Object subDir;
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
            // On this odd-counter branch indexOf of the empty needle is 0, and the mode and
            // gravity terms are 0, giving 0, 6 and 29542.
            int offset = TextUtils.indexOf("", "", 0);
            int length = View.MeasureSpec.getMode(0) + 6;
            char key = (char) (29542 - Gravity.getAbsoluteGravity(0, 0));
            Object[] params = new Object[1];
            decodeString(offset, length, key, params);
            subDir = params[0];
        }
        File dir = ensureDirectory(dirName, ((String) subDir).intern());
        next = stateBase + 71;
        stateHigh = next % 128;
        return dir;
    }

    /**
     * Builds dirname under the app-specific external folder for type and creates it with mkdirs
     * when absent. An existing path is returned untouched. A failed mkdirs is logged with the
     * absolute path and yields null, which every caller passes straight back.
     */
    private File ensureDirectory(String type, String dirname) {
        File dir = new File(application.getExternalFilesDir(type), dirname);
        if (!dir.exists()) {
            int next = stateBase + 1;
            stateHigh = next % 128;
            if (!dir.mkdirs()) {
                next = stateBase + 43;
                stateHigh = next % 128;
                // Color.rgb(0, 0, 0) is -16777216, so the offset is 28, the length 27 and the seed
                // 0.
                int offset = Color.rgb(0, 0, 0) + 16777244;
                int length = TextUtils.indexOf("", "") + 27;
                char key = (char) View.getDefaultSize(0, 0);
                Object[] params = new Object[1];
                decodeString(offset, length, key, params);
                // Timber formats the path into the decoded message as its one argument.
                Timber.e(((String) params[0]).intern(), dir.getAbsolutePath());
                return null;
            }
        }
        return dir;
    }

    /**
     * Uses the same folder name as getImagesDirectory, but under getFilesDir, the app's internal
     * storage. The folder is created when missing; null is returned when mkdirs fails.
     */
    public final File getInternalImagesDirectory() {
        File filesDir = application.getFilesDir();
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // getPackedPositionForChild(0, 0) is negative, so the offset is -1 + 1 = 0. getOffsetAfter
        // on the empty string is 0, so the length is 6, and the seed is 29542.
        int offset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1;
        int length = 6 - TextUtils.getOffsetAfter("", 0);
        char key = (char) (29542 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        Object[] params = new Object[1];
        decodeString(offset, length, key, params);
        String subDir = ((String) params[0]).intern();
        File file = new File(filesDir, subDir);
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
                    // getMirror('0') is 48, so the offset is 55. complexToFloat(0) is 0, giving
                    // length 44 and seed 57291 for the log message that receives the path.
                    int offset1 = AndroidCharacter.getMirror('0') + 7;
                    float complexValue = TypedValue.complexToFloat(0);
                    int length1 = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 44;
                    char key1 = (char) (57291 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    Object[] params1 = new Object[1];
                    decodeString(offset1, length1, key1, params1);
                    Timber.e(((String) params1[0]).intern(), file.getAbsolutePath());
                }
                return null;
            }
        }
        return file;
    }

    /**
     * Stores value under 99, 21 and 0: getPackedPositionChild(0L) is -1, and resolveSizeAndState
     * and the fling shift are 0. getCustomerUUID reads this entry through dispatch case 29.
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
        editor.putString(((String) params[0]).intern(), value).apply();
        next = stateHigh + 125;
        stateBase = next % 128;
        if (next % 2 == 0) {
            int unused = 10 / 0;
        }
    }

    /**
     * Backs getTemplates. It runs templateDao().getAll() synchronously on the caller's thread and
     * returns the list unchanged.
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
     * Fetches the single template from templateDao on the caller's thread; the call blocks until
     * the DAO returns.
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
     * Inserts one FaceInfo on the io scheduler and returns before the insert runs. Success logs a
     * debug line and failure logs the error, so the caller gets no signal either way. The
     * subscription stays in disposables until it is disposed.
     */
    public final void addFace(FaceInfo info) {
        int next = stateHigh + 15;
        stateBase = next % 128;
        disposables.add(database.faceInfoDao().addFaceInfo(info).subscribeOn(Schedulers.io())
                .subscribe(() -> {
                    int step = stateHigh + 85;
                    stateBase = step % 128;
                    // getBitsPerPixel(0) is -1 and the thread time is non-negative, so the success
                    // message is decoded from 2319, 34 and 0.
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
                    // The scroll friction is positive, so the failure message uses 2279, 40 and 0.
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
     * Inserts the list with setFaceInfos on the io scheduler. setFaces calls it from its delete's
     * completion handler, so the old rows are already gone. Both parity branches subscribe the
     * same handlers.
     */
    private void saveFaceInfos(List<FaceInfo> faceInfos) {
        int next = stateHigh + 105;
        stateBase = next % 128;
        if (next % 2 == 0) {
            disposables.add(database.faceInfoDao().setFaceInfos(faceInfos).subscribeOn(Schedulers.io())
                    .subscribe(() -> {
                        int step = stateHigh + 59;
                        stateBase = step % 128;
                        // The pid shifted by 22 is 0 for pids below 2^22, and indexOf on the empty
                        // string is -1, giving 2242, 37 and 0 for the debug line.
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
                            // The negative packed position makes the offset 2196. The low byte of
                            // the modifier mask is 0xff, so the byte cast gives -1 and the length
                            // 46; the seed is 58703.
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
        next = stateBase + 111;
        stateHigh = next % 128;
    }

  /**
   * Counter pair stepped by the face-removal, face-list, interview and customer-id methods. Each
   * step stores the other value plus a constant, modulo 128.
   */
  private static int controlFlowCounter;
  private static int controlFlowState = 1;

  /**
   * Deletes one customer's face rows on the io scheduler and returns at once. Success and failure
   * are only logged, and the caller gets no result.
   */
  public final void removeFace(String customerId) {
    int step = controlFlowCounter + 65;
    controlFlowState = step % 128;
    if (step % 2 == 0) {
      disposables.add(database.faceInfoDao().removeFaceInfo(customerId).subscribeOn(Schedulers.io())
          .subscribe(() -> {
            int innerZero = 2 % 2;
            int innerStep = controlFlowCounter + 45;
            controlFlowState = innerStep % 128;
            // The fade duration shift is 0 and elapsedRealtimeNanos is positive, so the success
            // message uses 2171, 25 and 6792.
            int index = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2171;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 24;
            char key = (char) (6792 - (ViewConfiguration.getPressedStateDuration() >> 16));
            Object[] result = new Object[1];
            decodeString(index, length, key, result);
            Timber.d(((String) result[0]).intern());
            int lastStep = controlFlowState + 61;
            controlFlowCounter = lastStep % 128;
          }, e -> {
            int innerStep = controlFlowState + 3;
            controlFlowCounter = innerStep % 128;
            if (innerStep % 2 != 0) {
              int index = 8559 >> TextUtils.indexOf("", "", 0, 0);
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) * 51;
              long uptimeMillis = SystemClock.uptimeMillis();
              char key = (char) (29899 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
              Object[] result = new Object[1];
              decodeString(index, length, key, result);
              Timber.e(e, ((String) result[0]).intern(), new Object[1]);
            } else {
              // With positive CPU time and uptime, this branch decodes 2124, 47 and 27736 for the
              // failure message.
              int index = TextUtils.indexOf("", "", 0, 0) + 2124;
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 46;
              long uptimeMillis = SystemClock.uptimeMillis();
              char key = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 27735);
              Object[] result = new Object[1];
              decodeString(index, length, key, result);
              Timber.e(e, ((String) result[0]).intern());
            }
          }));
      int trap = 33 / 0;
    } else {
      disposables.add(database.faceInfoDao().removeFaceInfo(customerId).subscribeOn(Schedulers.io())
          .subscribe(() -> {
            int innerZero = 2 % 2;
            int innerStep = controlFlowCounter + 45;
            controlFlowState = innerStep % 128;
            int index = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2171;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 24;
            char key = (char) (6792 - (ViewConfiguration.getPressedStateDuration() >> 16));
            Object[] result = new Object[1];
            decodeString(index, length, key, result);
            Timber.d(((String) result[0]).intern());
            int lastStep = controlFlowState + 61;
            controlFlowCounter = lastStep % 128;
          }, e -> {
            int innerStep = controlFlowState + 3;
            controlFlowCounter = innerStep % 128;
            if (innerStep % 2 != 0) {
              int index = 8559 >> TextUtils.indexOf("", "", 0, 0);
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) * 51;
              long uptimeMillis = SystemClock.uptimeMillis();
              char key = (char) (29899 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
              Object[] result = new Object[1];
              decodeString(index, length, key, result);
              Timber.e(e, ((String) result[0]).intern(), new Object[1]);
            } else {
              int index = TextUtils.indexOf("", "", 0, 0) + 2124;
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 46;
              long uptimeMillis = SystemClock.uptimeMillis();
              char key = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 27735);
              Object[] result = new Object[1];
              decodeString(index, length, key, result);
              Timber.e(e, ((String) result[0]).intern());
            }
          }));
    }
  }

  // Deletes all stored face infos, then inserts the given ones once the deletion has finished.
  public final void setFaces(List<FaceInfo> faceInfos) {
    int step = controlFlowState + 17;
    controlFlowCounter = step % 128;
    // The delete runs first on the io scheduler. saveFaceInfos is called only from its completion
    // handler, so the insert cannot overlap it. If the delete fails, the new list is dropped, the
    // error is logged and the old rows stay in place.
    disposables.add(database.faceInfoDao().deleteFaceInfos().subscribeOn(Schedulers.io())
        .subscribe(() -> {
          int innerZero = 2 % 2;
          int innerStep = controlFlowCounter + 21;
          controlFlowState = innerStep % 128;
          int innerParity = innerStep % 2;
          // getCapsMode and getOffsetBefore on the empty string are 0, so the debug message uses
          // 2095, 29 and 0.
          int index = TextUtils.getCapsMode("", 0, 0) + 2095;
          int length = TextUtils.getOffsetBefore("", 0) + 29;
          char key = (char) View.getDefaultSize(0, 0);
          Object[] result = new Object[1];
          decodeString(index, length, key, result);
          Timber.d(((String) result[0]).intern());
          saveFaceInfos(faceInfos);
          int lastStep = controlFlowCounter + 123;
          controlFlowState = lastStep % 128;
        }, e -> {
          int innerStep = controlFlowState + 63;
          controlFlowCounter = innerStep % 128;
          // getTrimmedLength("") and the touch slop shift are 0, giving 2044, 51 and 0 for the
          // failure message.
          int index = 2044 - TextUtils.getTrimmedLength("");
          int length = (ViewConfiguration.getTouchSlop() >> 8) + 51;
          char key = (char) View.combineMeasuredStates(0, 0);
          Object[] result = new Object[1];
          decodeString(index, length, key, result);
          Timber.e(e, ((String) result[0]).intern());
          int lastStep = controlFlowCounter + 125;
          controlFlowState = lastStep % 128;
          if (lastStep % 2 == 0) {
            throw null;
          }
        }));
    int lastStep = controlFlowCounter + 59;
    controlFlowState = lastStep % 128;
    if (lastStep % 2 == 0) {
      int trap = 58 / 0;
    }
  }

  /**
   * Builds a Maybe over all stored face infos. subscribeOn only sets where the query runs once the
   * caller subscribes, and the caller decides when that happens.
   */
  public final Maybe<List<FaceInfo>> getFaces() {
    int step = controlFlowCounter + 99;
    controlFlowState = step % 128;
    Maybe<List<FaceInfo>> maybe = database.faceInfoDao().getFaceInfos().subscribeOn(Schedulers.io());
    int lastStep = controlFlowCounter + 87;
    controlFlowState = lastStep % 128;
    return maybe;
  }

  /**
   * Backs loadFaces through dispatch's default branch. It follows the same pattern as getFaces,
   * filtered by customerId, and subscribes nothing here.
   */
  private static Object loadFaceInfosByCustomerId(Object[] args) {
    LocalDataSource source = (LocalDataSource) args[0];
    String customerId = (String) args[1];
    int step = controlFlowCounter + 87;
    controlFlowState = step % 128;
    int parity = step % 2;
    Maybe<List<FaceInfo>> faceInfosByCustomerId = source.database.faceInfoDao()
        .getFaceInfosByCustomerId(customerId);
    if (parity == 0) {
      faceInfosByCustomerId.subscribeOn(Schedulers.io());
      ((Object) null).hashCode();
      throw null;
    }
    Maybe<List<FaceInfo>> maybe = faceInfosByCustomerId.subscribeOn(Schedulers.io());
    int lastStep = controlFlowCounter + 83;
    controlFlowState = lastStep % 128;
    if (lastStep % 2 == 0) {
      throw null;
    }
    return maybe;
  }

  /**
   * Stores value under 120, 16 and 0: the window touch slop and double-tap timeout shift to 0 and
   * getTrimmedLength("") is 0. getCaptureKit reads this entry through dispatch case 7.
   */
  public final void setInterviewId(String value) {
    int step = controlFlowCounter + 41;
    controlFlowState = step % 128;
    SharedPreferences.Editor editor = preferences.edit();
    int index = (ViewConfiguration.getWindowTouchSlop() >> 8) + 120;
    int length = 16 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
    char key = (char) TextUtils.getTrimmedLength("");
    Object[] result = new Object[1];
    decodeString(index, length, key, result);
    editor.putString(((String) result[0]).intern(), value).apply();
    int lastStep = controlFlowState + 41;
    controlFlowCounter = lastStep % 128;
  }

  public final String getIdCic() {
    int step = controlFlowCounter + 91;
    controlFlowState = step % 128;
    // Which branch builds the key follows the shared counter's parity at call time.
    int parity = step % 2;
    SharedPreferences preferences = this.preferences;
    long elapsedRealtime = SystemClock.elapsedRealtime();
    Object decoded;
    if (parity == 0) {
      int length = TextUtils.indexOf("", "", 0, 1) + 28;
      char key = (char) TextUtils.indexOf("", 'E', 1, 0);
      Object[] result = new Object[1];
      decodeString(25513 >>> (elapsedRealtime < 1L ? -1 : elapsedRealtime == 1L ? 0 : 1), length, key, result);
      decoded = result[0];
    } else {
      int length = 15 - TextUtils.indexOf("", "", 0, 0);
      char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
      Object[] result = new Object[1];
      decodeString((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 135, length, key, result);
      decoded = result[0];
    }
    return preferences.getString(((String) decoded).intern(), null);
  }

  /**
   * Backs setPreviewKey through dispatch case 16. It stores value under a key chosen by the
   * counter's parity, then returns null.
   */
  private static Object cacheValue(Object[] args) {
    LocalDataSource source = (LocalDataSource) args[0];
    String value = (String) args[1];
    int step = controlFlowState + 91;
    controlFlowCounter = step % 128;
    SharedPreferences.Editor editor;
    Object decoded;
    if (step % 2 != 0) {
      editor = source.preferences.edit();
      int index = 26794 << (ViewConfiguration.getKeyRepeatDelay() << 96);
      int length = 60 << Drawable.resolveOpacity(1, 0);
      char key = (char) ExpandableListView.getPackedPositionGroup(1L);
      Object[] result = new Object[1];
      decodeString(index, length, key, result);
      decoded = result[0];
    } else {
      editor = source.preferences.edit();
      // A key repeat delay under 65536 ms and resolveOpacity(0, 0) == 0 give index 136, length 15
      // and key 0. getIdCic passes the same 136, 15, 0 when elapsedRealtime is positive, so
      // the two share one preference key.
      int index = 136 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
      int length = 15 - Drawable.resolveOpacity(0, 0);
      char key = (char) ExpandableListView.getPackedPositionGroup(0L);
      Object[] result = new Object[1];
      decodeString(index, length, key, result);
      decoded = result[0];
    }
    editor.putString(((String) decoded).intern(), value).apply();
    int lastStep = controlFlowState + 73;
    controlFlowCounter = lastStep % 128;
    if (lastStep % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return null;
  }

  public final String getExternalCustomerId() {
    int step = controlFlowState + 107;
    controlFlowCounter = step % 128;
    SharedPreferences preferences = this.preferences;
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    // A positive zoom timeout gives index 151 and a thread id below 2^22 gives length 23.
    // Priorities -20..19 become 0..39 and shift to 0, so the key is 8689. setExternalCustomerId derives the
    // same 151, 23, 8689.
    int index = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 150;
    int length = 23 - (android.os.Process.myTid() >> 22);
    char key = (char) (8689 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
    Object[] result = new Object[1];
    decodeString(index, length, key, result);
    String string = preferences.getString(((String) result[0]).intern(), null);
    int lastStep = controlFlowState + 13;
    controlFlowCounter = lastStep % 128;
    return string;
  }

  public final void setExternalCustomerId(String value) {
    int step = controlFlowCounter + 63;
    controlFlowState = step % 128;
    SharedPreferences.Editor editor = preferences.edit();
    // Stores value under 151, 23 and 8689. The key repeat timeout and tap timeout are far below
    // 65536, so their shifts are 0, and getPackedPositionGroup(0L) is 0.
    int index = 151 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
    int length = 23 - (ViewConfiguration.getTapTimeout() >> 16);
    char key = (char) (8689 - ExpandableListView.getPackedPositionGroup(0L));
    Object[] result = new Object[1];
    decodeString(index, length, key, result);
    editor.putString(((String) result[0]).intern(), value).apply();
    int lastStep = controlFlowState + 53;
    controlFlowCounter = lastStep % 128;
  }

  // The value is stored as the string form of its encrypted byte array and decrypted here.
  public final String getInterviewToken() {
    // The labelled blocks give three outcomes. Success returns from inside the loop, break missing
    // handles an absent entry, and break failed handles an exception, which is logged; the last
    // two end in return null.
    done: {
      missing: {
        Exception e;
        failed: {
          String[] parts;
          byte[] bytes;
          int position;
          try {
            SharedPreferences preferences = this.preferences;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // elapsedRealtime is positive on a running device and the window touch slop is under
            // 256, giving index 174 and length 10. A positive max volume makes the key 1 - 1 = 0,
            // matching setInterviewToken.
            int index = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 173;
            int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 10;
            float maxVolume = AudioTrack.getMaxVolume();
            char key = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            Object[] keyArgs = new Object[1];
            Object[] result = new Object[1];
            decodeString(index, length, key, result);
            keyArgs[0] = ((String) result[0]).intern();
            // A missing entry leaves through missing without logging anything.
            String string = preferences.getString((String) keyArgs[0], null);
            if (string == null) {
              break missing;
            }
            // Arrays.toString writes the bytes as a bracketed list, and cutting the first and last
            // chars removes the brackets. An empty stored string makes substring throw, and that
            // exception takes the logged path.
            String content = string.substring(1, string.length() - 1);
            int separatorIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 184;
            int separatorLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2;
            char separatorKey = (char) (916 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            Object[] separator = new Object[1];
            decodeString(separatorIndex, separatorLength, separatorKey, separator);
            // split treats the decoded separator as a regular expression. Each piece must then
            // parse with Byte.parseByte, which rejects surrounding spaces.
            parts = content.split(((String) separator[0]).intern());
            // One byte is kept per piece. A value outside -128..127, or any piece that is not a
            // number, throws NumberFormatException and takes the logged path.
            bytes = new byte[parts.length];
            position = 0;
          } catch (Exception caught) {
            e = caught;
            break failed;
          }
          while (true) {
            try {
              // Once every piece is parsed, the bytes are decrypted with SecurityUtils' secret key
              // and the plaintext is returned. A decryption exception is logged and the method
              // returns null.
              if (position >= parts.length) {
                return SecurityUtils.decrypt(bytes, SecurityUtils.getSecretKey());
              }
            } catch (Exception caught) {
              e = caught;
              break;
            }
            int step = controlFlowCounter + 89;
            controlFlowState = step % 128;
            int parity = step % 2;
            try {
              if (parity == 0) {
                bytes[position] = Byte.parseByte(parts[position]);
                position += 18;
                continue;
              }
              bytes[position] = Byte.parseByte(parts[position]);
              position++;
            } catch (Exception caught) {
              e = caught;
              break;
            }
          }
        }
        // Any exception from reading, parsing or decrypting ends here, so the caller cannot tell
        // it apart from a missing token.
        Timber.e(e);
        break done;
      }
      int step = controlFlowCounter + 85;
      controlFlowState = step % 128;
    }
    int lastStep = controlFlowState + 21;
    controlFlowCounter = lastStep % 128;
    if (lastStep % 2 != 0) {
      int trap = 24 / 0;
    }
    return null;
  }

  /**
   * Empty and null values are written without encryption, and putString with null removes the
   * entry. Other values are encrypted with SecurityUtils, and the cipher bytes are stored in their
   * Arrays.toString form, which getInterviewToken parses back.
   */
  public final void setInterviewToken(String value) {
    int zero = 2 % 2;
    int step = controlFlowState + 45;
    controlFlowCounter = step % 128;
    Exception e;
    try {
      if (false) {
        throw (NoSuchAlgorithmException) null;
      }
      if (false) {
        throw (NoSuchPaddingException) null;
      }
      if (false) {
        throw (InvalidKeyException) null;
      }
      if (false) {
        throw (IllegalBlockSizeException) null;
      }
      if (false) {
        throw (BadPaddingException) null;
      }
      if (false) {
        throw (UnsupportedEncodingException) null;
      }
      // TextUtils.isEmpty is true for null as well as "", so both take this plain path. An empty
      // string read back by getInterviewToken fails its substring, and that method returns null.
      if (TextUtils.isEmpty(value)) {
        SharedPreferences.Editor editor = preferences.edit();
        int index = 174 - KeyEvent.keyCodeFromString("");
        int length = 10 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char key = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] keyArgs = new Object[1];
        Object[] result = new Object[1];
        decodeString(index, length, key, result);
        keyArgs[0] = ((String) result[0]).intern();
        editor.putString((String) keyArgs[0], value).apply();
        return;
      }
    } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException caught) {
      e = caught;
      Timber.e(e);
      return;
    }
    int nextStep = controlFlowState + 3;
    controlFlowCounter = nextStep % 128;
    try {
      // If encrypt or getSecretKey throws any of the caught crypto or encoding exceptions, the
      // write is skipped. The old token, if any, stays stored and the exception is logged.
      String encrypted = Arrays.toString(SecurityUtils.encrypt(value, SecurityUtils.getSecretKey()));
      SharedPreferences.Editor editor = preferences.edit();
      // A zero MeasureSpec and a max key code under 65536 give index 174, length 10 and key 0.
      // These are the same arguments the empty-value branch and getInterviewToken use, so all three
      // share one preference key.
      int index = View.MeasureSpec.getSize(0) + 174;
      int length = (KeyEvent.getMaxKeyCode() >> 16) + 10;
      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      char key = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
      Object[] keyArgs = new Object[1];
      Object[] result = new Object[1];
      decodeString(index, length, key, result);
      keyArgs[0] = ((String) result[0]).intern();
      editor.putString((String) keyArgs[0], encrypted).apply();
      return;
    } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException caught) {
      e = caught;
    }
    Timber.e(e);
  }

    // Rolling counters that drive the branch checks around each accessor.
    private static int providesIdCaptureKitObservable;
    private static int getDrawableState = 1;

    public final void setExpireAt(String s) {
        int i1 = getDrawableState + 23;
        providesIdCaptureKitObservable = i1 % 128;
        SharedPreferences.Editor editor = preferences.edit();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Once elapsedRealtimeNanos is positive the offset is 305. Color.rgb(0, 0, 0) + 16777237
        // is 21 and getDefaultSize(0, 0) is 0, which is the triple getExpireAt reads.
        int i3 = 306 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int i4 = Color.rgb(0, 0, 0) + 16777237;
        char c = (char) View.getDefaultSize(0, 0);
        // The preference key is decoded at runtime into result[0].
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), s).apply();
        int i5 = getDrawableState + 69;
        providesIdCaptureKitObservable = i5 % 128;
    }

    /**
     * Reads what setExpireAt(String) stores (305, 21 and 0).
     */
    public final String getExpireAt() {
        Object[] result = new Object[1];
        decodeString(305, 21, (char) 0, result);
        return preferences.getString(((String) result[0]).intern(), null);
    }

    /**
     * Uses arguments 326, 14 and 0, the same as setInterviewSessionId. getPackedPositionChild(0L) is -1
     * because a packed value of 0 is a group position. getMirror('0') is '0' (48), since that
     * character has no mirror.
     */
    public final String getInterviewSessionId() {
        int i1 = providesIdCaptureKitObservable + 19;
        getDrawableState = i1 % 128;
        SharedPreferences preferences = this.preferences;
        int i3 = 325 - ExpandableListView.getPackedPositionChild(0L);
        int i4 = 62 - AndroidCharacter.getMirror('0');
        char c = (char) (TextUtils.lastIndexOf("", '0') + 1);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        String string = preferences.getString(((String) result[0]).intern(), null);
        int i5 = getDrawableState + 121;
        providesIdCaptureKitObservable = i5 % 128;
        return string;
    }

    /**
     * Uses arguments 326, 14 and 0. The shifts leave 0 for the small view constants, and
     * axisFromString("") is -1, so the key matches the one getInterviewSessionId() reads.
     */
    public final void setInterviewSessionId(String s) {
        int i1 = providesIdCaptureKitObservable + 35;
        getDrawableState = i1 % 128;
        SharedPreferences.Editor editor = preferences.edit();
        int i3 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 326;
        int i4 = 14 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        char c = (char) (MotionEvent.axisFromString("") + 1);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), s).apply();
        int i5 = getDrawableState + 23;
        providesIdCaptureKitObservable = i5 % 128;
    }

    public final void setExpireAtSecondId(String s) {
        int i1 = providesIdCaptureKitObservable + 41;
        getDrawableState = i1 % 128;
        SharedPreferences.Editor editor = preferences.edit();
        // Color.red(0) is 0 and lastIndexOf on the empty string is -1, so the arguments are 340,
        // 22 and 0, the triple getExpireAtSecondId reads.
        int i3 = 340 - Color.red(0);
        int i4 = 21 - TextUtils.lastIndexOf("", '0', 0, 0);
        char c = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), s).apply();
        int i5 = providesIdCaptureKitObservable + 105;
        getDrawableState = i5 % 128;
    }

    /**
     * Reads what setExpireAtSecondId(String) stores (340, 22 and 0).
     */
    public final String getExpireAtSecondId() {
        Object[] result = new Object[1];
        decodeString(340, 22, (char) 0, result);
        return preferences.getString(((String) result[0]).intern(), null);
    }

    /**
     * Reads 362, 13 and 0 when CPU time and the volume are positive. setRecordSession(String)
     * writes that entry through dispatch case 4, and a missing entry gives null.
     */
    public final String getPoaState() {
        int i1 = getDrawableState + 113;
        providesIdCaptureKitObservable = i1 % 128;
        SharedPreferences preferences = this.preferences;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int i3 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 361;
        int i4 = 13 - TextUtils.getOffsetBefore("", 0);
        float maxVolume = AudioTrack.getMaxVolume();
        char c = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        String string = preferences.getString(((String) result[0]).intern(), null);
        int i5 = getDrawableState + 11;
        providesIdCaptureKitObservable = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return string;
    }

    /**
     * Uses arguments 375, 12 and 12888, the same as getInterviewCode. keyCodeFromString("") gives 0.
     */
    public final void setInterviewCode(String s) {
        int i1 = providesIdCaptureKitObservable + 27;
        getDrawableState = i1 % 128;
        SharedPreferences.Editor editor = preferences.edit();
        int i3 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 375;
        int i4 = KeyEvent.keyCodeFromString("") + 12;
        char c = (char) (12888 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), s).apply();
        int i5 = providesIdCaptureKitObservable + 23;
        getDrawableState = i5 % 128;
    }

    /**
     * Reads what setInterviewCode stores. lastIndexOf("", '0') is -1, so i4 is 12 and c is 12888.
     */
    public final String getInterviewCode() {
        int i1 = providesIdCaptureKitObservable + 19;
        getDrawableState = i1 % 128;
        SharedPreferences preferences = this.preferences;
        int i3 = 375 - Gravity.getAbsoluteGravity(0, 0);
        int i4 = TextUtils.lastIndexOf("", '0') + 13;
        char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 12889);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        String string = preferences.getString(((String) result[0]).intern(), null);
        int i5 = providesIdCaptureKitObservable + 111;
        getDrawableState = i5 % 128;
        return string;
    }

    /**
     * Uses arguments 387, 18 and 3194, the same as the else branch of
     * getFullName(). elapsedRealtime is positive after boot.
     */
    public final void setFullName(String s) {
        int i1 = getDrawableState + 125;
        providesIdCaptureKitObservable = i1 % 128;
        SharedPreferences.Editor editor = preferences.edit();
        int i3 = 387 - Drawable.resolveOpacity(0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i4 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 17;
        char c = (char) (3194 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), s).apply();
        int i5 = getDrawableState + 61;
        providesIdCaptureKitObservable = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }

    /**
     * The key depends on the counter's parity; only the even-counter else branch builds the triple
     * that setFullName writes.
     */
    public final String getFullName() {
        int i1 = getDrawableState + 97;
        providesIdCaptureKitObservable = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences preferences = this.preferences;
        Object o;
        if (i2 != 0) {
            int i3 = 8859 >>> KeyEvent.normalizeMetaState(0);
            int i4 = 124 >> ViewConfiguration.getMinimumFlingVelocity() % 6;
            char c = (char) (3642 % ExpandableListView.getPackedPositionType(1L));
            Object[] result = new Object[1];
            decodeString(i3, i4, c, result);
            o = result[0];
        } else {
            // normalizeMetaState(0), the fling shift and getPackedPositionType(0L) are all 0, so
            // this branch decodes 387, 18 and 3194.
            int i3 = 387 - KeyEvent.normalizeMetaState(0);
            int i4 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18;
            char c = (char) (ExpandableListView.getPackedPositionType(0L) + 3194);
            Object[] result = new Object[1];
            decodeString(i3, i4, c, result);
            o = result[0];
        }
        return preferences.getString(((String) o).intern(), null);
    }

    /**
     * resolveSize(0, 0) and both shifts are 0, giving 405, 14 and 59842. setMetadataSource writes
     * this entry through dispatch case 27.
     */
    public final String getPoaStreet() {
        int i1 = providesIdCaptureKitObservable + 83;
        getDrawableState = i1 % 128;
        SharedPreferences preferences = this.preferences;
        int i3 = 405 - View.resolveSize(0, 0);
        int i4 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14;
        char c = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 59842);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        String string = preferences.getString(((String) result[0]).intern(), null);
        int i5 = providesIdCaptureKitObservable + 103;
        getDrawableState = i5 % 128;
        if (i5 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return string;
    }

    /**
     * args[0] must be a LocalDataSource. Its else branch uses 419, 17 and 60079, the same
     * arguments as setGivenNameMrz.
     */
    private static Object getAntifraudBus(Object[] args) {
        LocalDataSource source = (LocalDataSource) args[0];
        int i1 = getDrawableState + 87;
        providesIdCaptureKitObservable = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences preferences = source.preferences;
        Object o;
        if (i2 != 0) {
            int i3 = 3268 - KeyEvent.normalizeMetaState(1);
            int i4 = 20 % (ViewConfiguration.getLongPressTimeout() - 68);
            char c = (char) (60079 << Color.alpha(1));
            Object[] result = new Object[1];
            decodeString(i3, i4, c, result);
            o = result[0];
        } else {
            // The long-press timeout shifts to 0, and normalizeMetaState(0) and Color.alpha(0) are
            // both 0, so this branch decodes 419, 17 and 60079.
            int i3 = KeyEvent.normalizeMetaState(0) + 419;
            int i4 = (ViewConfiguration.getLongPressTimeout() >> 16) + 17;
            char c = (char) (Color.alpha(0) + 60079);
            Object[] result = new Object[1];
            decodeString(i3, i4, c, result);
            o = result[0];
        }
        String string = preferences.getString(((String) o).intern(), null);
        int i3 = getDrawableState + 13;
        providesIdCaptureKitObservable = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 86 / 0;
        }
        return string;
    }

    public final void setGivenNameMrz(String s) {
        int i1 = providesIdCaptureKitObservable + 43;
        getDrawableState = i1 % 128;
        SharedPreferences.Editor editor = preferences.edit();
        // The shifts of the long-press timeout, fading edge length and pid are 0, giving 419, 17
        // and 60079. getDpValue reads this entry through dispatch case 25.
        int i3 = 419 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int i4 = 17 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        char c = (char) (60079 - (android.os.Process.myPid() >> 22));
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), s).apply();
        int i5 = getDrawableState + 9;
        providesIdCaptureKitObservable = i5 % 128;
    }

    /**
     * Uses arguments 461, 16 and 20453. lastIndexOf returns -1, which gives 460 + 1. These are the
     * same arguments as setFullNameSecondId(String).
     */
    public final String getFullNameSecondId() {
        int i1 = providesIdCaptureKitObservable + 95;
        getDrawableState = i1 % 128;
        SharedPreferences preferences = this.preferences;
        int i3 = 460 - TextUtils.lastIndexOf("", '0', 0);
        int i4 = 16 - KeyEvent.getDeadChar(0, 0);
        char c = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20453);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        String string = preferences.getString(((String) result[0]).intern(), null);
        int i5 = providesIdCaptureKitObservable + 93;
        getDrawableState = i5 % 128;
        return string;
    }

    /**
     * Stores the value that getFullNameSecondId() reads. Once the process has used CPU time, i3 is 462 - 1.
     */
    public final void setFullNameSecondId(String s) {
        int i1 = providesIdCaptureKitObservable + 63;
        getDrawableState = i1 % 128;
        SharedPreferences.Editor editor = preferences.edit();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int i3 = 462 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        int i4 = Drawable.resolveOpacity(0, 0) + 16;
        char c = (char) (KeyEvent.keyCodeFromString("") + 20453);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), s).apply();
        int i5 = providesIdCaptureKitObservable + 11;
        getDrawableState = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 32 / 0;
        }
    }

    public final void setModelAndLibsPath(String s) {
        int i1 = providesIdCaptureKitObservable + 21;
        getDrawableState = i1 % 128;
        SharedPreferences.Editor editor = preferences.edit();
        // getDeadChar(0, 0), normalizeMetaState(0) and the priority term are 0, so the key is
        // decoded from 477, 24 and 21260, the triple getModelAndLibsPath reads.
        int i3 = 477 - KeyEvent.getDeadChar(0, 0);
        int i4 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 24;
        char c = (char) (KeyEvent.normalizeMetaState(0) + 21260);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), s).apply();
        int i5 = providesIdCaptureKitObservable + 71;
        getDrawableState = i5 % 128;
    }

    /**
     * Reads what setModelAndLibsPath(String) stores (477, 24 and 21260).
     */
    public final String getModelAndLibsPath() {
        Object[] result = new Object[1];
        decodeString(477, 24, (char) 21260, result);
        return preferences.getString(((String) result[0]).intern(), null);
    }

    /**
     * Its else branch uses 501, 15 and 0, the same arguments as setFirstName.
     * getPackedPositionForGroup(0) is 0, so the sign term is 0.
     */
    public final String getFirstName() {
        int i1 = providesIdCaptureKitObservable + 43;
        getDrawableState = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences preferences = this.preferences;
        Object o;
        if (i2 == 0) {
            int i3 = 20942 >>> ViewConfiguration.getFadingEdgeLength() % 27;
            int i4 = 36 >>> TextUtils.getCapsMode("", 0, 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(1);
            char c = (char) (packedPositionForGroup < 1L ? -1 : packedPositionForGroup == 1L ? 0 : 1);
            Object[] result = new Object[1];
            decodeString(i3, i4, c, result);
            o = result[0];
        } else {
            int i3 = 501 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int i4 = 15 - TextUtils.getCapsMode("", 0, 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char c = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decodeString(i3, i4, c, result);
            o = result[0];
        }
        String string = preferences.getString(((String) o).intern(), null);
        int i3 = getDrawableState + 91;
        providesIdCaptureKitObservable = i3 % 128;
        return string;
    }

    /**
     * Stores the value that getFirstName() reads. PointF.length(0, 0) is 0, so i4
     * stays 15.
     */
    public final void setFirstName(String s) {
        int i1 = getDrawableState + 9;
        providesIdCaptureKitObservable = i1 % 128;
        SharedPreferences.Editor editor = preferences.edit();
        int i3 = 501 - (ViewConfiguration.getEdgeSlop() >> 16);
        float length = PointF.length(0.0F, 0.0F);
        int i4 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 15;
        char c = (char) View.combineMeasuredStates(0, 0);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), s).apply();
        int i5 = providesIdCaptureKitObservable + 71;
        getDrawableState = i5 % 128;
    }

    public final void setAddressStreet(String s) {
        int i1 = providesIdCaptureKitObservable + 105;
        getDrawableState = i1 % 128;
        SharedPreferences.Editor editor = preferences.edit();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The global action key timeout is positive and getMirror('0') is 48, so the arguments are
        // 516, 23 and 0.
        int i3 = 517 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        int i4 = AndroidCharacter.getMirror('0') - 25;
        char c = (char) View.getDefaultSize(0, 0);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), s).apply();
        int i5 = providesIdCaptureKitObservable + 123;
        getDrawableState = i5 % 128;
    }

    /**
     * Uses arguments 539, 13 and 0, the same as setMiddleName(String), so it reads that method's
     * value.
     */
    public final String getMiddleName() {
        int i1 = getDrawableState + 63;
        providesIdCaptureKitObservable = i1 % 128;
        SharedPreferences preferences = this.preferences;
        int i3 = 538 - ExpandableListView.getPackedPositionChild(0L);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i4 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 12;
        char c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        String string = preferences.getString(((String) result[0]).intern(), null);
        int i5 = providesIdCaptureKitObservable + 113;
        getDrawableState = i5 % 128;
        if (i5 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return string;
    }

    public final void setMiddleName(String s) {
        int i1 = providesIdCaptureKitObservable + 31;
        getDrawableState = i1 % 128;
        SharedPreferences.Editor editor = preferences.edit();
        // getMirror('0') is 48 and the thread id shifts to 0, giving 539, 13 and 0, the triple
        // getMiddleName reads.
        int i3 = 587 - AndroidCharacter.getMirror('0');
        int i4 = View.resolveSize(0, 0) + 13;
        char c = (char) (android.os.Process.myTid() >> 22);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), s).apply();
        int i5 = providesIdCaptureKitObservable + 7;
        getDrawableState = i5 % 128;
    }

    /**
     * Backs setCacheKey through dispatch case 18. Color.argb(0, 0, 0, 0) is 0 and getMirror('0')
     * is 48, so the key uses 552, 21 and 0.
     */
    private static Object Approval(Object[] args) {
        LocalDataSource source = (LocalDataSource) args[0];
        String s = (String) args[1];
        int i1 = getDrawableState + 17;
        providesIdCaptureKitObservable = i1 % 128;
        SharedPreferences.Editor editor = source.preferences.edit();
        int i3 = Color.argb(0, 0, 0, 0) + 552;
        int i4 = 69 - AndroidCharacter.getMirror('0');
        char c = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), s).apply();
        int i5 = providesIdCaptureKitObservable + 95;
        getDrawableState = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return null;
    }

    public final String getLastName() {
        int i1 = getDrawableState + 69;
        providesIdCaptureKitObservable = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences preferences = this.preferences;
        Object o;
        if (i2 != 0) {
            int i3 = MotionEvent.axisFromString("") * 26104;
            int i4 = 91 - ViewConfiguration.getTapTimeout() / 26;
            char c = (char) (6274 >>> (ViewConfiguration.getFadingEdgeLength() >>> 32));
            Object[] result = new Object[1];
            decodeString(i3, i4, c, result);
            o = result[0];
        } else {
            // axisFromString("") is -1 and the shifts are 0, so this even-counter branch decodes
            // 573, 11 and 207, the triple setLastName builds.
            int i3 = 572 - MotionEvent.axisFromString("");
            int i4 = (ViewConfiguration.getTapTimeout() >> 16) + 11;
            char c = (char) (207 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            Object[] result = new Object[1];
            decodeString(i3, i4, c, result);
            o = result[0];
        }
        String string = preferences.getString(((String) o).intern(), null);
        int i3 = getDrawableState + 75;
        providesIdCaptureKitObservable = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return string;
    }

    /**
     * counter and state are shared by every instance. Each method sets one of them to the other
     * plus a positive constant, modulo 128, so both stay within 0..127. They start as the pair in the
     * static block does (0 and 1): counter stays even and state odd.
     */
    private static int counter;
    private static int state = 1;

    public final void setLastName(String str) {
        int i1 = counter + 59;
        state = i1 % 128;
        SharedPreferences.Editor editor = preferences.edit();
        // The key repeat delay and touch slop shift to 0 and the maximum volume is positive, so
        // the arguments are 573, 12 - 1 = 11 and 207, matching getLastName's else branch.
        int i3 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 573;
        float maxVolume = AudioTrack.getMaxVolume();
        int i4 = 12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        char c = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 207);
        Object[] os = new Object[1];
        decodeString(i3, i4, c, os);
        editor.putString(((String) os[0]).intern(), str).apply();
        int i5 = counter + 81;
        state = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
    }

    public final void setAddressPostalCode(String str) {
        int i1 = state + 27;
        counter = i1 % 128;
        SharedPreferences.Editor editor = preferences.edit();
        // Color.alpha(0) and indexOf of the empty needle are 0, and the double-tap timeout shifts
        // to 0, giving 584, 19 and 0.
        int i3 = Color.alpha(0) + 584;
        int i4 = TextUtils.indexOf("", "") + 19;
        char c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] os = new Object[1];
        decodeString(i3, i4, c, os);
        editor.putString(((String) os[0]).intern(), str).apply();
        int i5 = state + 125;
        counter = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }

    public final String getLastNameMrz() {
        int i1 = state + 27;
        counter = i1 % 128;
        SharedPreferences preferences = this.preferences;
        // normalizeMetaState(0) is 0 and the minimum volume is 0.0, which gives 603, 19 and 50556.
        // setLastNameMrz(String) builds the same three values, so this reads the entry that method
        // writes.
        int i3 = 603 - KeyEvent.normalizeMetaState(0);
        float minVolume = AudioTrack.getMinVolume();
        int i4 = 19 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        float complexToFloat = TypedValue.complexToFloat(0);
        char c = (char) (50556 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
        Object[] os = new Object[1];
        decodeString(i3, i4, c, os);
        String string = preferences.getString(((String) os[0]).intern(), null);
        int i5 = state + 75;
        counter = i5 % 128;
        return string;
    }

    public final void setLastNameMrz(String str) {
        int i1 = counter + 113;
        state = i1 % 128;
        SharedPreferences.Editor editor = preferences.edit();
        int i3 = (ViewConfiguration.getEdgeSlop() >> 16) + 603;
        int i4 = 19 - View.MeasureSpec.getSize(0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // getPackedPositionForChild(0, 0) sets the top bit, so the value is negative and c becomes
        // 50557 - 1 = 50556. That matches the key read by getLastNameMrz().
        char c = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 50557);
        Object[] os = new Object[1];
        decodeString(i3, i4, c, os);
        editor.putString(((String) os[0]).intern(), str).apply();
        int i5 = state + 59;
        counter = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public final void setCic(String str) {
        int i1 = state + 13;
        counter = i1 % 128;
        SharedPreferences.Editor editor = preferences.edit();
        // getMirror('0') is 48 and getGidForName returns -1 for an unknown name, so the offset is
        // 622 and the length 27. A positive zoom timeout makes the seed 44187.
        int i3 = AndroidCharacter.getMirror('0') + 574;
        int i4 = android.os.Process.getGidForName("") + 28;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char c = (char) (44188 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        Object[] os = new Object[1];
        decodeString(i3, i4, c, os);
        editor.putString(((String) os[0]).intern(), str).apply();
        int i5 = state + 77;
        counter = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 85 / 0;
        }
    }

    /**
     * Returns the value stored by setBirthDateSecondId(String), or null if there is none.
     */
    public final String getBirthDateSecondId() {
        int i1 = counter + 61;
        state = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences preferences = this.preferences;
        Object o;
        if (i2 == 0) {
            int i3 = 3476 >> TextUtils.indexOf("", "", 1);
            int i4 = View.MeasureSpec.makeMeasureSpec(0, 0) + 114;
            char c = (char) (15183 / KeyEvent.getDeadChar(0, 1));
            Object[] os = new Object[1];
            decodeString(i3, i4, c, os);
            o = os[0];
        } else {
            // This branch passes 649, 9 and 2810, the same arguments as
            // setBirthDateSecondId(String), so it reads the entry that method writes.
            int i3 = 649 - TextUtils.indexOf("", "", 0);
            int i4 = 9 - View.MeasureSpec.makeMeasureSpec(0, 0);
            char c = (char) (2810 - KeyEvent.getDeadChar(0, 0));
            Object[] os = new Object[1];
            decodeString(i3, i4, c, os);
            o = os[0];
        }
        return preferences.getString(((String) o).intern(), null);
    }

    public final void setBirthDateSecondId(String str) {
        int i1 = state + 85;
        counter = i1 % 128;
        SharedPreferences.Editor editor = preferences.edit();
        // The edge slop and fling velocity shift to 0 and the minimum volume is 0, so the
        // arguments are 649, 9 and 2810, the triple getBirthDateSecondId's else branch reads.
        int i3 = 649 - (ViewConfiguration.getEdgeSlop() >> 16);
        float minVolume = AudioTrack.getMinVolume();
        int i4 = 9 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        char c = (char) (2810 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        Object[] os = new Object[1];
        decodeString(i3, i4, c, os);
        editor.putString(((String) os[0]).intern(), str).apply();
        int i5 = state + 53;
        counter = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }

    /**
     * The key depends on the counter's parity. On the even branch a positive uptime makes the
     * offset 658, with length 17 and seed 0 for pids below 2^22.
     */
    public final void Selection(String str) {
        int i1 = state + 27;
        counter = i1 % 128;
        SharedPreferences.Editor editor;
        Object o;
        if (i1 % 2 != 0) {
            editor = preferences.edit();
            long uptimeMillis = SystemClock.uptimeMillis();
            int i2 = (uptimeMillis < 1L ? -1 : uptimeMillis == 1L ? 0 : 1) + 1814;
            int i3 = 23 % View.MeasureSpec.getSize(1);
            char c = (char) (android.os.Process.myPid() >> 9);
            Object[] os = new Object[1];
            decodeString(i2, i3, c, os);
            o = os[0];
        } else {
            editor = preferences.edit();
            long uptimeMillis = SystemClock.uptimeMillis();
            int i2 = 659 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            int i3 = View.MeasureSpec.getSize(0) + 17;
            char c = (char) (android.os.Process.myPid() >> 22);
            Object[] os = new Object[1];
            decodeString(i2, i3, c, os);
            o = os[0];
        }
        editor.putString(((String) o).intern(), str).apply();
    }

    /**
     * Reads the entry that setIssuingCountry(String) writes, or returns null if there is none.
     */
    public final String getIssuingCountry() {
        int i1 = state + 1;
        counter = i1 % 128;
        SharedPreferences preferences = this.preferences;
        // indexOf of the empty needle, getDeadChar(0, 0) and getDefaultSize(0, 0) are all 0, so
        // the key is 675, 12 and 30894.
        int i3 = TextUtils.indexOf("", "", 0, 0) + 675;
        int i4 = KeyEvent.getDeadChar(0, 0) + 12;
        char c = (char) (30894 - View.getDefaultSize(0, 0));
        Object[] os = new Object[1];
        decodeString(i3, i4, c, os);
        String string = preferences.getString(((String) os[0]).intern(), null);
        int i5 = counter + 87;
        state = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 21 / 0;
        }
        return string;
    }

    public final void setIssuingCountry(String str) {
        int i1 = counter + 33;
        state = i1 % 128;
        SharedPreferences.Editor editor = preferences.edit();
        int i3 = 675 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int i4 = (ViewConfiguration.getScrollBarSize() >> 8) + 12;
        // ImageFormat.getBitsPerPixel(0) is -1 for the unknown format, so c is 30894, the same
        // value getIssuingCountry() uses.
        char c = (char) (ImageFormat.getBitsPerPixel(0) + 30895);
        Object[] os = new Object[1];
        decodeString(i3, i4, c, os);
        editor.putString(((String) os[0]).intern(), str).apply();
        int i5 = state + 9;
        counter = i5 % 128;
    }

    public final void isImportantForContentCapture(String str) {
        int i1 = counter + 33;
        state = i1 % 128;
        SharedPreferences.Editor editor = preferences.edit();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // A positive zoom timeout makes the offset 687. getSize(0) is 0 and lastIndexOf on the
        // empty string is -1, so the length is 20 and the seed 0.
        int i3 = 688 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int i4 = 20 - View.MeasureSpec.getSize(0);
        char c = (char) (-1 - TextUtils.lastIndexOf("", '0'));
        Object[] os = new Object[1];
        decodeString(i3, i4, c, os);
        editor.putString(((String) os[0]).intern(), str).apply();
        int i5 = state + 111;
        counter = i5 % 128;
    }

    public final String getCurp() {
        int i1 = state + 117;
        counter = i1 % 128;
        SharedPreferences preferences = this.preferences;
        // Color.green(0) is 0, the maximum volume is positive and the pid shifts to 0, so the key
        // is 707, 10 and 39988. setCurp builds the same triple from 706 + 1 and 0 + 10.
        int i3 = 707 - Color.green(0);
        float maxVolume = AudioTrack.getMaxVolume();
        int i4 = 11 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        char c = (char) ((android.os.Process.myPid() >> 22) + 39988);
        Object[] os = new Object[1];
        decodeString(i3, i4, c, os);
        String string = preferences.getString(((String) os[0]).intern(), null);
        int i5 = state + 47;
        counter = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return string;
    }

    public final void setCurp(String str) {
        int i1 = state + 39;
        counter = i1 % 128;
        SharedPreferences.Editor editor = preferences.edit();
        int i3 = 706 - TextUtils.lastIndexOf("", '0');
        int i4 = ExpandableListView.getPackedPositionGroup(0L) + 10;
        // getMaximumDrawingCacheSize() >> 24 is 0 while the cache size stays under 16 MiB, so c is
        // 39988, the value getCurp() also uses.
        char c = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 39988);
        Object[] os = new Object[1];
        decodeString(i3, i4, c, os);
        editor.putString(((String) os[0]).intern(), str).apply();
        int i5 = state + 93;
        counter = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }

    public final void PreviewMockedPermissionDialog(String str) {
        int i1 = state + 87;
        counter = i1 % 128;
        SharedPreferences.Editor editor = preferences.edit();
        // The edge slop, priority term and pid all shift to 0, so the value goes under 717, 18 and
        // 0.
        int i3 = 717 - (ViewConfiguration.getEdgeSlop() >> 16);
        int i4 = 18 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        char c = (char) (android.os.Process.myPid() >> 22);
        Object[] os = new Object[1];
        decodeString(i3, i4, c, os);
        editor.putString(((String) os[0]).intern(), str).apply();
        int i5 = state + 81;
        counter = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public final String getAddress() {
        int i1 = counter + 21;
        state = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences preferences = this.preferences;
        Object o;
        if (i2 == 0) {
            int i3 = KeyEvent.normalizeMetaState(0) + 6744;
            int i4 = (ViewConfiguration.getScrollDefaultDelay() + 66) * 74;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char c = (char) ((elapsedCpuTime < 1L ? -1 : elapsedCpuTime == 1L ? 0 : 1) + 1);
            Object[] os = new Object[1];
            decodeString(i3, i4, c, os);
            o = os[0];
        } else {
            // On this odd-counter branch, positive CPU time makes the seed 1 - 1 = 0, so it
            // decodes 735, 9 and 0, the triple setAddress writes.
            int i3 = 735 - KeyEvent.normalizeMetaState(0);
            int i4 = 9 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char c = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            Object[] os = new Object[1];
            decodeString(i3, i4, c, os);
            o = os[0];
        }
        return preferences.getString(((String) o).intern(), null);
    }

    public final void setAddress(String str) {
        int i1 = state + 85;
        counter = i1 % 128;
        SharedPreferences.Editor editor = preferences.edit();
        // getMirror('0') returns 48, so i3 is 735. That is the same first argument the second
        // branch of getAddress() passes.
        int i3 = 783 - AndroidCharacter.getMirror('0');
        // indexOf of the empty needle is 0 and the scroll friction is positive, so the length is 9
        // and the seed 0.
        int i4 = TextUtils.indexOf("", "", 0, 0) + 9;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char c = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
        Object[] os = new Object[1];
        decodeString(i3, i4, c, os);
        editor.putString(((String) os[0]).intern(), str).apply();
        int i5 = counter + 19;
        state = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
    }

    public final String getState() {
        int i1 = state + 87;
        counter = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences preferences = this.preferences;
        Object o;
        if (i2 != 0) {
            int i3 = (ViewConfiguration.getScrollDefaultDelay() - 15) * 30743;
            int i4 = 56 << KeyEvent.keyCodeFromString("");
            char c = (char) (-1 << TextUtils.indexOf("", 'n', 0, 1));
            Object[] os = new Object[1];
            decodeString(i3, i4, c, os);
            o = os[0];
        } else {
            // On this even-counter branch keyCodeFromString("") is 0 and indexOf on the empty
            // string is -1, so it decodes 761, 15 and 0, matching setState.
            int i3 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 761;
            int i4 = 15 - KeyEvent.keyCodeFromString("");
            char c = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
            Object[] os = new Object[1];
            decodeString(i3, i4, c, os);
            o = os[0];
        }
        String string = preferences.getString(((String) o).intern(), null);
        int i3 = state + 125;
        counter = i3 % 128;
        return string;
    }

    public final void setState(String str) {
        int i1 = state + 69;
        counter = i1 % 128;
        SharedPreferences.Editor editor = preferences.edit();
        // getPackedPositionGroup(0L), normalizeMetaState(0) and the edge slop shift are 0, giving
        // 761, 15 and 0.
        int i3 = 761 - ExpandableListView.getPackedPositionGroup(0L);
        int i4 = KeyEvent.normalizeMetaState(0) + 15;
        char c = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] os = new Object[1];
        decodeString(i3, i4, c, os);
        editor.putString(((String) os[0]).intern(), str).apply();
        int i5 = state + 119;
        counter = i5 % 128;
    }

    /**
     * Backs getSpacingValue through dispatch case 9. The priority term is 0 and lastIndexOf on the
     * empty string is -1, so the key is 799, 11 and 43617, the triple setStreet writes.
     */
    private static Object readString(Object[] objArr) {
        LocalDataSource localDataSource = (LocalDataSource) objArr[0];
        int i1 = state + 77;
        counter = i1 % 128;
        SharedPreferences preferences = localDataSource.preferences;
        int i3 = 799 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int i4 = TextUtils.lastIndexOf("", '0', 0) + 12;
        char c = (char) (43617 - KeyEvent.normalizeMetaState(0));
        Object[] os = new Object[1];
        decodeString(i3, i4, c, os);
        String string = preferences.getString(((String) os[0]).intern(), null);
        int i5 = state + 43;
        counter = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return string;
    }

    public final void setStreet(String str) {
        int i1 = counter + 65;
        state = i1 % 128;
        SharedPreferences.Editor editor = preferences.edit();
        // The scroll bar size and fling velocity shift to 0 and elapsedRealtimeNanos is positive,
        // giving 799, 11 and 43617.
        int i3 = (ViewConfiguration.getScrollBarSize() >> 8) + 799;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int i4 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 10;
        char c = (char) (43617 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        Object[] os = new Object[1];
        decodeString(i3, i4, c, os);
        editor.putString(((String) os[0]).intern(), str).apply();
        int i5 = state + 85;
        counter = i5 % 128;
    }

    public final void setThemeConfiguration(String str) {
        int i1 = counter + 73;
        state = i1 % 128;
        SharedPreferences.Editor editor = preferences.edit();
        // indexOf on the empty string is -1, so the offset is 810. With Color.alpha(0) and the
        // priority term both 0, the key uses 810, 19 and 7303.
        int i3 = 809 - TextUtils.indexOf("", '0', 0, 0);
        int i4 = 19 - Color.alpha(0);
        char c = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 7303);
        Object[] os = new Object[1];
        decodeString(i3, i4, c, os);
        editor.putString(((String) os[0]).intern(), str).apply();
        int i5 = counter + 89;
        state = i5 % 128;
    }

    public final String getCity() {
        int i1 = counter + 35;
        state = i1 % 128;
        SharedPreferences preferences = this.preferences;
        // The scroll bar size and pid shift to 0 and convertQuartSecToDecDegrees(0) is 0, so the
        // key is 829, 16 and 0. setCity reaches the same triple from 828 + 1.
        int i3 = (ViewConfiguration.getScrollBarSize() >> 8) + 829;
        int i4 = 16 - (android.os.Process.myPid() >> 22);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char c = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] os = new Object[1];
        decodeString(i3, i4, c, os);
        String string = preferences.getString(((String) os[0]).intern(), null);
        int i5 = state + 65;
        counter = i5 % 128;
        return string;
    }


    /**
     * Stores under 829, 16 and 0, which getCity reads back. This method steps the
     * providesIdCaptureKitObservable pair rather than the counter pair that getCity uses.
     */
    public final void setCity(String str) {
        int bi = providesIdCaptureKitObservable + 49;
        getDrawableState = bi % 128;
        SharedPreferences.Editor edit = this.preferences.edit();
        Object[] objArr = new Object[1];
        decodeString(828 - TextUtils.indexOf("", '0', 0), (ViewConfiguration.getTouchSlop() >> 8) + 16, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), objArr);
        edit.putString(((String) objArr[0]).intern(), str).apply();
        int bi2 = getDrawableState + 61;
        providesIdCaptureKitObservable = bi2 % 128;
        if (bi2 % 2 != 0) {
            int i3 = 22 / 0;
        }
    }

    public final String getBirthDate() {
        int bi = providesIdCaptureKitObservable + 33;
        getDrawableState = bi % 128;
        SharedPreferences sharedPreferences = this.preferences;
        Object[] objArr = new Object[1];
        // getMaxKeyCode() and the window touch slop shift to 0, so the key is 845, 14 and 0, the
        // triple setLocale writes through dispatch case 10.
        decodeString((KeyEvent.getMaxKeyCode() >> 16) + 845, 14 - KeyEvent.normalizeMetaState(0), (char) (ViewConfiguration.getWindowTouchSlop() >> 8), objArr);
        String string = sharedPreferences.getString(((String) objArr[0]).intern(), null);
        int bi2 = getDrawableState + 45;
        providesIdCaptureKitObservable = bi2 % 128;
        return string;
    }

    public final String getPostalCode() {
        int bi = getDrawableState + 47;
        providesIdCaptureKitObservable = bi % 128;
        int i2 = bi % 2;
        SharedPreferences sharedPreferences = this.preferences;
        Object key;
        // Only the even branch passes (859, 22, 0), the triple setPostalCode writes.
        if (i2 != 0) {
            Object[] objArr = new Object[1];
            decodeString(11724 >>> ViewConfiguration.getFadingEdgeLength() / 13, TextUtils.indexOf("", 'K', 1) * 64, (char) (ViewConfiguration.getEdgeSlop() * 103), objArr);
            key = objArr[0];
        } else {
            Object[] objArr = new Object[1];
            decodeString(859 - (ViewConfiguration.getFadingEdgeLength() >> 16), TextUtils.indexOf("", '0', 0) + 23, (char) (ViewConfiguration.getEdgeSlop() >> 16), objArr);
            key = objArr[0];
        }
        return sharedPreferences.getString(((String) key).intern(), null);
    }

    /**
     * Writes the entry that getPostalCode reads on its even branch.
     */
    public final void setPostalCode(String str) {
        int bi = getDrawableState + 97;
        providesIdCaptureKitObservable = bi % 128;
        SharedPreferences.Editor edit = this.preferences.edit();
        // lastIndexOf on the empty string is -1, so the offset is 859. A positive
        // elapsedRealtimeNanos makes the length 22, and the seed is 0.
        int keyOffset = 858 - TextUtils.lastIndexOf("", '0', 0, 0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Object[] objArr = new Object[1];
        decodeString(keyOffset, 23 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), (char) View.getDefaultSize(0, 0), objArr);
        edit.putString(((String) objArr[0]).intern(), str).apply();
        int bi2 = providesIdCaptureKitObservable + 47;
        getDrawableState = bi2 % 128;
    }

    /**
     * Reads the entry setHouseNumber(String) writes, but only when the counter is even.
     */
    public final String getHouseNumber() {
        int bi = getDrawableState + 33;
        providesIdCaptureKitObservable = bi % 128;
        int i2 = bi % 2;
        SharedPreferences sharedPreferences = this.preferences;
        Object key;
        if (i2 != 0) {
            Object[] objArr = new Object[1];
            decodeString(5236 % (ViewConfiguration.getJumpTapTimeout() - 119), 108 - (ViewConfiguration.getKeyRepeatDelay() + 82), (char) Color.green(0), objArr);
            key = objArr[0];
        } else {
            Object[] objArr = new Object[1];
            // The jump-tap timeout and key repeat delay shift to 0, so this branch decodes 881, 19
            // and 0.
            decodeString((ViewConfiguration.getJumpTapTimeout() >> 16) + 881, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 19, (char) Color.green(0), objArr);
            key = objArr[0];
        }
        String string = sharedPreferences.getString(((String) key).intern(), null);
        int i3 = getDrawableState + 5;
        providesIdCaptureKitObservable = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 92 / 0;
        }
        return string;
    }

    public final void setHouseNumber(String str) {
        int bi = providesIdCaptureKitObservable + 97;
        getDrawableState = bi % 128;
        SharedPreferences.Editor edit = this.preferences.edit();
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] objArr = new Object[1];
        // The maximum volume is positive and axisFromString("") is -1, giving 881, 19 and 0, the
        // triple getHouseNumber's even branch reads.
        decodeString((maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 880, 18 - MotionEvent.axisFromString(""), (char) (KeyEvent.getMaxKeyCode() >> 16), objArr);
        edit.putString(((String) objArr[0]).intern(), str).apply();
        int bi2 = providesIdCaptureKitObservable + 119;
        getDrawableState = bi2 % 128;
    }

    /**
     * Reads the entry setGender writes, on the even branch only.
     */
    public final String getGender() {
        int bi = getDrawableState + 111;
        providesIdCaptureKitObservable = bi % 128;
        int i2 = bi % 2;
        SharedPreferences sharedPreferences = this.preferences;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object key;
        if (i2 != 0) {
            Object[] objArr = new Object[1];
            decodeString(6252 % (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), 19 >>> android.os.Process.getGidForName(""), (char) (42549 >>> TextUtils.lastIndexOf("", 'f', 1)), objArr);
            key = objArr[0];
        } else {
            // getGidForName("") is -1 and lastIndexOf on the empty string is -1, so with a
            // positive zoom timeout this branch decodes 900, 27 and 42548.
            int keyLength = 26 - android.os.Process.getGidForName("");
            char keySeed = (char) (TextUtils.lastIndexOf("", '0', 0) + 42549);
            Object[] objArr = new Object[1];
            decodeString(901 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), keyLength, keySeed, objArr);
            key = objArr[0];
        }
        String string = sharedPreferences.getString(((String) key).intern(), null);
        int i3 = getDrawableState + 105;
        providesIdCaptureKitObservable = i3 % 128;
        return string;
    }

    public final void setGender(String str) {
        int bi = providesIdCaptureKitObservable + 113;
        getDrawableState = bi % 128;
        SharedPreferences.Editor edit = this.preferences.edit();
        Object[] objArr = new Object[1];
        // combineMeasuredStates(0, 0) and Color.alpha(0) are 0 and lastIndexOf is -1, giving 900,
        // 27 and 42548.
        decodeString(View.combineMeasuredStates(0, 0) + 900, 27 - Color.alpha(0), (char) (42547 - TextUtils.lastIndexOf("", '0')), objArr);
        edit.putString(((String) objArr[0]).intern(), str).apply();
        int bi2 = getDrawableState + 95;
        providesIdCaptureKitObservable = bi2 % 128;
        if (bi2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Writes the entry keyed by (927, 13, 0), the one getToken reads.
     */
    public final void setToken(String str) {
        int bi = getDrawableState + 101;
        providesIdCaptureKitObservable = bi % 128;
        SharedPreferences.Editor edit = this.preferences.edit();
        Object[] objArr = new Object[1];
        // lastIndexOf on the empty string is -1, so the offset is 927; the jump-tap and
        // scroll-delay shifts are 0.
        decodeString(TextUtils.lastIndexOf("", '0', 0) + 928, (ViewConfiguration.getJumpTapTimeout() >> 16) + 13, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), objArr);
        edit.putString(((String) objArr[0]).intern(), str).apply();
        int i3 = getDrawableState + 17;
        providesIdCaptureKitObservable = i3 % 128;
    }

    /**
     * Reads the entry setDocumentNumber writes, keyed by (940, 21, 63472).
     */
    public final String getDocumentNumber() {
        int bi = getDrawableState + 11;
        providesIdCaptureKitObservable = bi % 128;
        SharedPreferences sharedPreferences = this.preferences;
        Object[] objArr = new Object[1];
        // indexOf on the empty string is -1, so with offset 940 the length is 21 and the seed
        // 63472.
        decodeString(940 - (ViewConfiguration.getFadingEdgeLength() >> 16), TextUtils.indexOf("", '0', 0) + 22, (char) (TextUtils.indexOf("", '0', 0) + 63473), objArr);
        String string = sharedPreferences.getString(((String) objArr[0]).intern(), null);
        int i3 = getDrawableState + 21;
        providesIdCaptureKitObservable = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return string;
    }

    public final void setDocumentNumber(String str) {
        int bi = getDrawableState + 7;
        providesIdCaptureKitObservable = bi % 128;
        SharedPreferences.Editor edit = this.preferences.edit();
        // getPackedPositionType(0L), getMode(0) and the packed group position are all 0, giving
        // 940, 21 and 63472.
        int keyOffset = ExpandableListView.getPackedPositionType(0L) + 940;
        int keyLength = 21 - View.MeasureSpec.getMode(0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Object[] objArr = new Object[1];
        decodeString(keyOffset, keyLength, (char) (63472 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)), objArr);
        edit.putString(((String) objArr[0]).intern(), str).apply();
        int bi2 = providesIdCaptureKitObservable + 9;
        getDrawableState = bi2 % 128;
        if (bi2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public final String getCurrentLocation() {
        int bi = providesIdCaptureKitObservable + 93;
        getDrawableState = bi % 128;
        SharedPreferences sharedPreferences = this.preferences;
        // keyCodeFromString("") is 0, getPackedPositionForChild(0, 0) is negative and the thread
        // id shifts to 0, so the key is 961, 20 and 0, the triple setCachedValue writes.
        int keyOffset = 961 - KeyEvent.keyCodeFromString("");
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] objArr = new Object[1];
        decodeString(keyOffset, 19 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), (char) (android.os.Process.myTid() >> 22), objArr);
        String string = sharedPreferences.getString(((String) objArr[0]).intern(), null);
        int i3 = getDrawableState + 57;
        providesIdCaptureKitObservable = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return string;
    }

    public final void setCachedValue(String str) {
        int bi = providesIdCaptureKitObservable + 119;
        getDrawableState = bi % 128;
        SharedPreferences.Editor edit = this.preferences.edit();
        Object[] objArr = new Object[1];
        // getMaxKeyCode() and the fling velocity shift to 0, so the value goes under 961, 20 and
        // 0, which getCurrentLocation reads.
        decodeString(961 - (KeyEvent.getMaxKeyCode() >> 16), 20 - KeyEvent.normalizeMetaState(0), (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), objArr);
        edit.putString(((String) objArr[0]).intern(), str).apply();
        int i3 = providesIdCaptureKitObservable + 39;
        getDrawableState = i3 % 128;
    }

    public final String getDocumentNumberSecondId() {
        int bi = providesIdCaptureKitObservable + 29;
        getDrawableState = bi % 128;
        int i2 = bi % 2;
        SharedPreferences sharedPreferences = this.preferences;
        Object key;
        if (i2 == 0) {
            Object[] objArr = new Object[1];
            decodeString(12768 >>> ExpandableListView.getPackedPositionChild(0L), ViewConfiguration.getMaximumFlingVelocity() / 111 * 18, (char) (ViewConfiguration.getTouchSlop() + 122), objArr);
            key = objArr[0];
        } else {
            Object[] objArr = new Object[1];
            // getPackedPositionChild(0L) is -1 and the shifts are 0, so this branch decodes 981,
            // 17 and 0.
            decodeString(ExpandableListView.getPackedPositionChild(0L) + 982, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17, (char) (ViewConfiguration.getTouchSlop() >> 8), objArr);
            key = objArr[0];
        }
        String string = sharedPreferences.getString(((String) key).intern(), null);
        int i3 = getDrawableState + 11;
        providesIdCaptureKitObservable = i3 % 128;
        return string;
    }

    /**
     * The key depends on counter parity. Only the odd branch writes the entry getDocumentNumberSecondId() reads.
     */
    public final void setDocumentNumberSecondId(String str) {
        SharedPreferences.Editor edit;
        Object key;
        int bi = providesIdCaptureKitObservable + 23;
        getDrawableState = bi % 128;
        if (bi % 2 == 0) {
            edit = this.preferences.edit();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object[] objArr = new Object[1];
            decodeString(5803 % (elapsedRealtimeNanos < 1L ? -1 : elapsedRealtimeNanos == 1L ? 0 : 1), 14 - KeyEvent.keyCodeFromString(""), (char) KeyEvent.keyCodeFromString(""), objArr);
            key = objArr[0];
        } else {
            edit = this.preferences.edit();
            long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
            Object[] objArr2 = new Object[1];
            // With a positive elapsedRealtimeNanos this branch decodes 981, 17 and 0, the triple
            // the else branch of getDocumentNumberSecondId reads.
            decodeString((elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1) + 980, KeyEvent.keyCodeFromString("") + 17, (char) KeyEvent.keyCodeFromString(""), objArr2);
            key = objArr2[0];
        }
        edit.putString(((String) key).intern(), str).apply();
    }

    /**
     * Persists the session identifiers, or clears them when the config is null. The same three
     * triples are used by loadSessionConfig() to read them back.
     */
    public final void saveSessionConfig(SessionConfig sessionConfig) {
        int getDrawableState = LocalDataSource.getDrawableState;
        int bi = getDrawableState + 111;
        providesIdCaptureKitObservable = bi % 128;
        if (bi % 2 != 0) {
            throw null;
        }
        // A null config removes the stored entries instead of storing empty strings, so
        // loadSessionConfig then falls back to "".
        if (sessionConfig == null) {
            // No session: clear the four stored session entries
            getDrawableState += 105;
            providesIdCaptureKitObservable = getDrawableState % 128;
            SharedPreferences.Editor edit = this.preferences.edit();
            long uptimeMillis = SystemClock.uptimeMillis();
            // Positive uptime and zoom timeout give 998, 23 and 40828. The write branch and
            // loadSessionConfig use the same triple for the interview id.
            int keyOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 997;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int keyLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 22;
            Object[] objArr = new Object[1];
            decodeString(keyOffset, keyLength, (char) (40828 - (KeyEvent.getMaxKeyCode() >> 16)), objArr);
            SharedPreferences.Editor remove = edit.remove(((String) objArr[0]).intern());
            Object[] objArr2 = new Object[1];
            // normalizeMetaState(0), Color.red(0) and the priority term are 0, giving 1021, 27 and
            // 0 for the configuration id.
            decodeString(1021 - KeyEvent.normalizeMetaState(0), Color.red(0) + 27, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), objArr2);
            SharedPreferences.Editor remove2 = remove.remove(((String) objArr2[0]).intern());
            Object[] objArr3 = new Object[1];
            // With getGidForName("") at -1 this triple is 1048, 44 and 47660, the entry
            // setCancelled writes and isCancelled reads. Clearing the session therefore also
            // resets that flag to its default of true.
            decodeString(1047 - android.os.Process.getGidForName(""), 44 - TextUtils.indexOf("", "", 0), (char) (47660 - Color.argb(0, 0, 0, 0)), objArr3);
            SharedPreferences.Editor remove3 = remove2.remove(((String) objArr3[0]).intern());
            Object[] objArr4 = new Object[1];
            // The thread id shifts to 0, and getSize and getDefaultSize of 0 are both 0, giving
            // 1092, 21 and 9614 for the queue name.
            decodeString((android.os.Process.myTid() >> 22) + 1092, 21 - View.MeasureSpec.getSize(0), (char) (9614 - View.getDefaultSize(0, 0)), objArr4);
            remove3.remove(((String) objArr4[0]).intern()).apply();
            return;
        }
        // The three puts are chained on one editor and applied together, so all three values
        // change in the same in-memory update.
        SharedPreferences.Editor edit2 = this.preferences.edit();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        Object[] objArr5 = new Object[1];
        decodeString(998 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1), 23 - Color.argb(0, 0, 0, 0), (char) (KeyEvent.keyCodeFromString("") + 40828), objArr5);
        SharedPreferences.Editor putString = edit2.putString(((String) objArr5[0]).intern(), sessionConfig.getInterviewId());
        Object[] objArr6 = new Object[1];
        // getPackedPositionChild(0L) is -1, so the length is 27. indexOf of the empty needle is 0
        // and the scroll bar size shifts to 0, so the triple is 1021, 27 and 0.
        decodeString(TextUtils.indexOf("", "") + 1021, 26 - ExpandableListView.getPackedPositionChild(0L), (char) (ViewConfiguration.getScrollBarSize() >> 8), objArr6);
        SharedPreferences.Editor putString2 = putString.putString(((String) objArr6[0]).intern(), sessionConfig.getConfigurationId());
        int keyOffset = View.MeasureSpec.getMode(0) + 1092;
        float length = PointF.length(0.0f, 0.0f);
        Object[] objArr7 = new Object[1];
        decodeString(keyOffset, 21 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), (char) (9614 - KeyEvent.normalizeMetaState(0)), objArr7);
        putString2.putString(((String) objArr7[0]).intern(), sessionConfig.getQueueName()).apply();
    }

    /**
     * Rebuilds a SessionConfig from the three entries preferences writes. Missing entries
     * default to "" rather than null, so the config is built even after a clear.
     */
    public final SessionConfig loadSessionConfig() {
        SessionConfig.Builder builder = new SessionConfig.Builder();
        SharedPreferences sharedPreferences = this.preferences;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        Object[] objArr = new Object[1];
        // complexToFraction(0, 0, 0), getSize(0) and the key repeat shift are 0, so the interview
        // id is read from 998, 23 and 40828.
        decodeString(998 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1), View.MeasureSpec.getSize(0) + 23, (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 40828), objArr);
        SessionConfig.Builder builder1 = builder.setInterviewId(sharedPreferences.getString(((String) objArr[0]).intern(), ""));
        SharedPreferences sharedPreferences1 = this.preferences;
        float length = PointF.length(0.0f, 0.0f);
        Object[] objArr1 = new Object[1];
        decodeString(1021 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), 27 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (ViewConfiguration.getScrollBarSize() >> 8), objArr1);
        SessionConfig.Builder builder2 = builder1.setConfigurationId(sharedPreferences1.getString(((String) objArr1[0]).intern(), ""));
        SharedPreferences sharedPreferences2 = this.preferences;
        int keyOffset = 1092 - (ViewConfiguration.getPressedStateDuration() >> 16);
        float complexToFloat = TypedValue.complexToFloat(0);
        int keyLength = (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 21;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] objArr2 = new Object[1];
        // A positive zoom timeout makes the seed 9614, so the queue name is read from 1092, 21 and
        // 9614.
        decodeString(keyOffset, keyLength, (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 9613), objArr2);
        SessionConfig sessionConfig = builder2.setQueueName(sharedPreferences2.getString(((String) objArr2[0]).intern(), "")).build();
        int bi = providesIdCaptureKitObservable + 29;
        getDrawableState = bi % 128;
        return sessionConfig;
    }

    /**
     * Counter pair stepped by the common-config and scan-result save and load methods.
     */
    private static int cursor;
    private static int spin = 1;

    public final void saveCommonConfig(CommonConfig config) {
        int spinValue = LocalDataSource.spin;
        int step = spinValue + 11;
        cursor = step % 128;
        // With no config, all stored settings are removed, so a later loadCommonConfig falls back to
        // each default it passes to the getters.
        if (config == null) {
            spinValue += 113;
            cursor = spinValue % 128;
            SharedPreferences.Editor editor = preferences.edit();
            // indexOf on the empty string is -1, so the close-button key is 1113, 27 and 59486, as
            // in the write branch and loadCommonConfig.
            int closeOffset = TextUtils.indexOf("", '0', 0) + 1114;
            int closeLength = 27 - View.getDefaultSize(0, 0);
            char closeSeed = (char) ((android.os.Process.myTid() >> 22) + 59486);
            Object[] closeKey = new Object[1];
            decodeString(closeOffset, closeLength, closeSeed, closeKey);
            // Each key here must decode to the same text as the matching key in the write branch
            // and in loadCommonConfig. Otherwise a reset leaves the old value readable.
            SharedPreferences.Editor editor1 = editor.remove(((String) closeKey[0]).intern());
            // Color.blue(0) and the pid shift are 0, so the exit key is 1140, 28 and 23911.
            int exitOffset = Color.blue(0) + 1140;
            int exitLength = 28 - (android.os.Process.myPid() >> 22);
            char exitSeed = (char) ((android.os.Process.myPid() >> 22) + 23911);
            Object[] exitKey = new Object[1];
            decodeString(exitOffset, exitLength, exitSeed, exitKey);
            SharedPreferences.Editor editor2 = editor1.remove(((String) exitKey[0]).intern());
            int recognitionOffset = 1168 - View.combineMeasuredStates(0, 0);
            int recognitionLength = 32 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            char recognitionSeed = (char) ExpandableListView.getPackedPositionType(0L);
            Object[] recognitionKey = new Object[1];
            decodeString(recognitionOffset, recognitionLength, recognitionSeed, recognitionKey);
            SharedPreferences.Editor editor3 = editor2.remove(((String) recognitionKey[0]).intern());
            int spoofOffset = 1200 - TextUtils.indexOf("", "");
            int spoofLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 26;
            char spoofSeed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] spoofKey = new Object[1];
            decodeString(spoofOffset, spoofLength, spoofSeed, spoofKey);
            SharedPreferences.Editor editor4 = editor3.remove(((String) spoofKey[0]).intern());
            int glareOffset = 1226 - TextUtils.indexOf("", "", 0, 0);
            int glareLength = TextUtils.getTrimmedLength("") + 28;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char glareSeed = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            Object[] glareKey = new Object[1];
            decodeString(glareOffset, glareLength, glareSeed, glareKey);
            SharedPreferences.Editor editor5 = editor4.remove(((String) glareKey[0]).intern());
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int blurOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1253;
            int blurLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 27;
            // -16777216 minus rgb(0, 0, 0) is 0, and with a positive timeout the blur key is 1254,
            // 27 and 0.
            char blurSeed = (char) (-16777216 - Color.rgb(0, 0, 0));
            Object[] blurKey = new Object[1];
            decodeString(blurOffset, blurLength, blurSeed, blurKey);
            SharedPreferences.Editor editor6 = editor5.remove(((String) blurKey[0]).intern());
            int languageOffset = ExpandableListView.getPackedPositionGroup(0L) + 1281;
            int languageLength = 32 - View.MeasureSpec.makeMeasureSpec(0, 0);
            char languageSeed = (char) (TextUtils.indexOf("", '0', 0) + 1);
            Object[] languageKey = new Object[1];
            decodeString(languageOffset, languageLength, languageSeed, languageKey);
            SharedPreferences.Editor editor7 = editor6.remove(((String) languageKey[0]).intern());
            int themeOffset = 1313 - Gravity.getAbsoluteGravity(0, 0);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int themeLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 29;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char themeSeed = (char) (1152 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            Object[] themeKey = new Object[1];
            decodeString(themeOffset, themeLength, themeSeed, themeKey);
            SharedPreferences.Editor editor8 = editor7.remove(((String) themeKey[0]).intern());
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int introOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1343;
            int introLength = KeyEvent.getDeadChar(0, 0) + 44;
            char introSeed = (char) (57324 - Color.blue(0));
            Object[] introKey = new Object[1];
            decodeString(introOffset, introLength, introSeed, introKey);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background. A loadCommonConfig right after this call already sees the removals.
            editor8.remove(((String) introKey[0]).intern()).apply();
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0 and lastIndexOf is -1, so the close-button key is 1113, 27 and
        // 59486.
        int closeOffset = 1113 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        int closeLength = 26 - TextUtils.lastIndexOf("", '0', 0, 0);
        char closeSeed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 59486);
        Object[] closeKey = new Object[1];
        decodeString(closeOffset, closeLength, closeSeed, closeKey);
        // Each key passed to decodeString must decode to the same text that loadCommonConfig uses for
        // that setting. Changing the arguments on only one side leaves the stored value
        // unreachable, and loadCommonConfig returns the default.
        SharedPreferences.Editor editor1 = editor.putBoolean(((String) closeKey[0]).intern(), config.isShowCloseButton());
        // rgb(0, 0, 0) is -16777216, which makes the offset 1140. A positive scroll friction turns
        // 23912 into 23911.
        int exitOffset = Color.rgb(0, 0, 0) + 16778356;
        int exitLength = 28 - TextUtils.getTrimmedLength("");
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char exitSeed = (char) (23912 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        Object[] exitKey = new Object[1];
        decodeString(exitOffset, exitLength, exitSeed, exitKey);
        SharedPreferences.Editor editor2 = editor1.putBoolean(((String) exitKey[0]).intern(),
                config.isShowExitConfirmation());
        // Thresholds are stored as floats. The recognition key is 1168, 32 and 0 on every path.
        int recognitionOffset = 1168 - ExpandableListView.getPackedPositionType(0L);
        float length1 = PointF.length(0.0F, 0.0F);
        int recognitionLength = (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 32;
        char recognitionSeed = (char) Drawable.resolveOpacity(0, 0);
        Object[] recognitionKey = new Object[1];
        decodeString(recognitionOffset, recognitionLength, recognitionSeed, recognitionKey);
        SharedPreferences.Editor editor3 = editor2.putFloat(((String) recognitionKey[0]).intern(),
                config.getRecognitionThreshold());
        int spoofOffset = 1200 - Color.red(0);
        int spoofLength = Color.argb(0, 0, 0, 0) + 26;
        char spoofSeed = (char) Color.argb(0, 0, 0, 0);
        Object[] spoofKey = new Object[1];
        decodeString(spoofOffset, spoofLength, spoofSeed, spoofKey);
        SharedPreferences.Editor editor4 = editor3.putFloat(((String) spoofKey[0]).intern(), config.getSpoofThreshold());
        int glareOffset = 1226 - View.MeasureSpec.getMode(0);
        int glareLength = 27 - TextUtils.lastIndexOf("", '0', 0, 0);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char glareSeed = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] glareKey = new Object[1];
        decodeString(glareOffset, glareLength, glareSeed, glareKey);
        SharedPreferences.Editor editor5 = editor4.putFloat(((String) glareKey[0]).intern(), config.getIdGlareThreshold());
        int blurOffset = 1254 - (ViewConfiguration.getTouchSlop() >> 8);
        int blurLength = 27 - Color.argb(0, 0, 0, 0);
        char blurSeed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] blurKey = new Object[1];
        decodeString(blurOffset, blurLength, blurSeed, blurKey);
        SharedPreferences.Editor editor6 = editor5.putFloat(((String) blurKey[0]).intern(), config.getIdBlurThreshold());
        int languageOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1281;
        int languageLength = TextUtils.indexOf("", "") + 32;
        char languageSeed = (char) KeyEvent.normalizeMetaState(0);
        Object[] languageKey = new Object[1];
        decodeString(languageOffset, languageLength, languageSeed, languageKey);
        // SharedPreferences treats a null string here like remove, so a null language reads back
        // as the "" default in loadCommonConfig.
        SharedPreferences.Editor editor7 = editor6.putString(((String) languageKey[0]).intern(),
                config.getLocalizationLanguage());
        long uptimeMillis = SystemClock.uptimeMillis();
        int themeOffset = 1314 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int themeLength = 31 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        // lastIndexOf on the empty string is -1, so the theme seed is 1151. With positive uptime
        // and zoom timeout the key is 1313, 30 and 1151, the one dispatch case 21 reads on its
        // even-counter branch.
        char themeSeed = (char) (1150 - TextUtils.lastIndexOf("", '0'));
        Object[] themeKey = new Object[1];
        decodeString(themeOffset, themeLength, themeSeed, themeKey);
        SharedPreferences.Editor editor8 = editor7.putString(((String) themeKey[0]).intern(),
                ThemeConfigurationKt.serialize(config.getThemeConfiguration()));
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The thread time is non-negative and the zoom timeout positive, so the intro key is 1343,
        // 44 and 57324.
        int introOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1342;
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        int introLength = 45 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1);
        char introSeed = (char) (57324 - Drawable.resolveOpacity(0, 0));
        Object[] introKey = new Object[1];
        decodeString(introOffset, introLength, introSeed, introKey);
        editor8.putBoolean(((String) introKey[0]).intern(), config.isShowDelayedOnboardingIntroScreen()).apply();
        int exitStep = LocalDataSource.spin + 83;
        cursor = exitStep % 128;
    }

    /**
     * Rebuilds a CommonConfig from preferences. Any key that is absent, for example after
     * saveCommonConfig(null) or on first run, takes the default given to its getter.
     */
    public final CommonConfig loadCommonConfig() {
        CommonConfig.Builder builder = new CommonConfig.Builder();
        SharedPreferences closePrefs = this.preferences;
        float maxVolume = AudioTrack.getMaxVolume();
        int closeOffset = 1114 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int closeLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 27;
        // The maximum volume is positive and getPackedPositionChild(0L) is -1, so the close-button
        // key is 1113, 27 and 59486; an absent key reads false.
        char closeSeed = (char) (59485 - ExpandableListView.getPackedPositionChild(0L));
        Object[] closeKey = new Object[1];
        decodeString(closeOffset, closeLength, closeSeed, closeKey);
        CommonConfig.Builder builder1 = builder.setShowCloseButton(closePrefs.getBoolean(((String) closeKey[0])
                .intern(), false));
        SharedPreferences exitPrefs = this.preferences;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // getPackedPositionForGroup(0) is 0, so the exit-confirmation key is 1140, 28 and 23911;
        // an absent key reads true.
        int exitOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1140;
        int exitLength = 28 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char exitSeed = (char) (23911 - TextUtils.getTrimmedLength(""));
        Object[] exitKey = new Object[1];
        decodeString(exitOffset, exitLength, exitSeed, exitKey);
        CommonConfig.Builder builder2 = builder1.setShowExitConfirmation(exitPrefs.getBoolean(((String) exitKey[0])
                .intern(), true));
        SharedPreferences recognitionPrefs = this.preferences;
        int recognitionOffset = TextUtils.getOffsetBefore("", 0) + 1168;
        int recognitionLength = 32 - TextUtils.getOffsetAfter("", 0);
        char recognitionSeed = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
        Object[] recognitionKey = new Object[1];
        decodeString(recognitionOffset, recognitionLength, recognitionSeed, recognitionKey);
        // Float defaults replace missing thresholds: 0.6 for recognition, 0.5 for spoof, 0.3 for
        // glare and 0.3 for blur.
        CommonConfig.Builder builder3 = builder2.setRecognitionThreshold(recognitionPrefs.getFloat(((String) recognitionKey[0])
                .intern(), 0.6F));
        SharedPreferences spoofPrefs = this.preferences;
        int spoofOffset = TextUtils.lastIndexOf("", '0') + 1201;
        int spoofLength = TextUtils.lastIndexOf("", '0', 0, 0) + 27;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char spoofSeed = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        Object[] spoofKey = new Object[1];
        decodeString(spoofOffset, spoofLength, spoofSeed, spoofKey);
        CommonConfig.Builder builder4 = builder3.setSpoofThreshold(spoofPrefs.getFloat(((String) spoofKey[0])
                .intern(), 0.5F));
        SharedPreferences glarePrefs = this.preferences;
        int glareOffset = 1226 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        // The low byte of the modifier mask casts to -1, so the glare length is 28, matching the
        // writer's 27 - (-1).
        int glareLength = 27 - (byte) KeyEvent.getModifierMetaStateMask();
        char glareSeed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] glareKey = new Object[1];
        decodeString(glareOffset, glareLength, glareSeed, glareKey);
        CommonConfig.Builder builder5 = builder4.setIdGlareThreshold(glarePrefs.getFloat(((String) glareKey[0])
                .intern(), 0.3F));
        SharedPreferences blurPrefs = this.preferences;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int blurOffset = 1255 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int blurLength = TextUtils.lastIndexOf("", '0', 0, 0) + 28;
        char blurSeed = (char) Color.red(0);
        Object[] blurKey = new Object[1];
        decodeString(blurOffset, blurLength, blurSeed, blurKey);
        CommonConfig.Builder builder6 = builder5.setIdBlurThreshold(blurPrefs.getFloat(((String) blurKey[0])
                .intern(), 0.3F));
        SharedPreferences languagePrefs = this.preferences;
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        int languageOffset = (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 1280;
        int languageLength = 32 - (ViewConfiguration.getLongPressTimeout() >> 16);
        char languageSeed = (char) View.getDefaultSize(0, 0);
        Object[] languageKey = new Object[1];
        decodeString(languageOffset, languageLength, languageSeed, languageKey);
        // An unset language comes back as "" rather than null. The theme configuration is not read
        // here from the key saveCommonConfig writes; it comes from dispatch instead.
        CommonConfig.Builder builder7 = builder6.setLocalizationLanguage(languagePrefs.getString(((String) languageKey[0])
                .intern(), ""))
                .setThemeConfiguration((ThemeConfiguration) dispatch(new Object[]{this}, 302081672,
                -302081651, System.identityHashCode(this)));
        SharedPreferences introPrefs = this.preferences;
        int introOffset = 1343 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        int introLength = 45 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        char introSeed = (char) (TextUtils.getTrimmedLength("") + 57324);
        Object[] introKey = new Object[1];
        decodeString(introOffset, introLength, introSeed, introKey);
        // The intro screen flag reads true when the key is absent.
        CommonConfig config = builder7.setShowDelayedOnboardingIntroScreen(introPrefs.getBoolean(((String) introKey[0])
                .intern(), true)).build();
        int exitStep = cursor + 117;
        spin = exitStep % 128;
        if (exitStep % 2 == 0) {
            int trap = 71 / 0;
        }
        return config;
    }

    /**
     * Writes the scan result through writeScanResult under a key derived here. loadFrontResult
     * finds it only if both key derivations decode to the same text.
     */
    public final void saveFrontResult(IdScanResult result) {
        int step = cursor + 61;
        spin = step % 128;
        Object key;
        if (step % 2 == 0) {
            long uptimeMillis = SystemClock.uptimeMillis();
            int keyOffset = 2611 / (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            int keyLength = 93 % TextUtils.lastIndexOf("", 'G', 1);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char keySeed = (char) (-1 >>> (elapsedRealtimeNanos < 1L ? -1 : elapsedRealtimeNanos == 1L ? 0 : 1));
            Object[] keyOut = new Object[1];
            decodeString(keyOffset, keyLength, keySeed, keyOut);
            key = keyOut[0];
        } else {
            long uptimeMillis = SystemClock.uptimeMillis();
            // Positive uptime and elapsedRealtimeNanos make this odd-counter branch decode 1387,
            // 17 and 0, the triple loadFrontResult reads.
            int keyOffset = 1388 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            int keyLength = TextUtils.lastIndexOf("", '0', 0) + 18;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char keySeed = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
            Object[] keyOut = new Object[1];
            decodeString(keyOffset, keyLength, keySeed, keyOut);
            key = keyOut[0];
        }
        writeScanResult(((String) key).intern(), result);
    }

    /**
     * Same writer as saveFrontResult, but the key is derived from different decodeString arguments.
     * The two methods therefore address separate stored entries unless those arguments decode to
     * the same text.
     */
    public final void saveBackResult(IdScanResult result) {
        int step = spin + 99;
        cursor = step % 128;
        Object key;
        if (step % 2 != 0) {
            int keyOffset = 15705 - KeyEvent.normalizeMetaState(1);
            int keyLength = TextUtils.indexOf("", 'b', 1) + 53;
            char keySeed = (char) (5484 << Color.alpha(0));
            Object[] keyOut = new Object[1];
            decodeString(keyOffset, keyLength, keySeed, keyOut);
            key = keyOut[0];
        } else {
            // normalizeMetaState(0) and Color.alpha(0) are 0 and indexOf on the empty string is
            // -1, so this branch decodes 1404, 16 and 13333, the triple loadCachedResult's else
            // branch reads.
            int keyOffset = KeyEvent.normalizeMetaState(0) + 1404;
            int keyLength = TextUtils.indexOf("", '0', 0) + 17;
            char keySeed = (char) (13333 - Color.alpha(0));
            Object[] keyOut = new Object[1];
            decodeString(keyOffset, keyLength, keySeed, keyOut);
            key = keyOut[0];
        }
        writeScanResult(((String) key).intern(), result);
    }

    public final IdScanResult loadFrontResult() {
        int step = spin + 13;
        cursor = step % 128;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The packed group position is 0 and convertQuartSecToDecDegrees(0) is 0, giving 1387, 17
        // and 0, which saveFrontResult's odd-counter branch writes.
        int keyOffset = 1387 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int keyLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 17;
        char keySeed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] keyOut = new Object[1];
        decodeString(keyOffset, keyLength, keySeed, keyOut);
        IdScanResult result = readScanResult(((String) keyOut[0]).intern());
        int exitStep = cursor + 53;
        spin = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Reads through readScanResult under the key derived here. This is a separate entry from the
     * one loadFrontResult reads, unless the two keys decode to the same text.
     */
    public final IdScanResult loadCachedResult() {
        int step = spin + 59;
        cursor = step % 128;
        Object key;
        if (step % 2 != 0) {
            int keyOffset = 22316 - (byte) KeyEvent.getModifierMetaStateMask();
            int keyLength = 31 << ExpandableListView.getPackedPositionType(1L);
            float maxVolume = AudioTrack.getMaxVolume();
            char keySeed = (char) (20669 % (maxVolume > 2.0F ? 1 : maxVolume == 2.0F ? 0 : -1));
            Object[] keyOut = new Object[1];
            decodeString(keyOffset, keyLength, keySeed, keyOut);
            key = keyOut[0];
        } else {
            // The modifier mask's low byte casts to -1 and the maximum volume is positive, so this
            // branch decodes 1404, 16 and 13333. saveBackResult writes that key on its
            // even-counter branch.
            int keyOffset = (byte) KeyEvent.getModifierMetaStateMask() + 1405;
            int keyLength = 16 - ExpandableListView.getPackedPositionType(0L);
            float maxVolume = AudioTrack.getMaxVolume();
            char keySeed = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 13332);
            Object[] keyOut = new Object[1];
            decodeString(keyOffset, keyLength, keySeed, keyOut);
            key = keyOut[0];
        }
        return readScanResult(((String) key).intern());
    }



    private static char[] cancel;




    // Stores the scan result as JSON under the given key; the JSON keys are decoded at run time.
    private void writeScanResult(String str, IdScanResult id) {
        int i2 = getDrawableState + 61;
        providesIdCaptureKitObservable = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // putString with null acts as remove, so a null result clears the entry. readScanResult
        // then returns null for it.
        if (id == null) {
            this.preferences.edit().putString(str, null).apply();
            return;
        }
        // Each field goes under its own decoded JSON name. The names are built from the same
        // numbers readScanResult uses, for example 1420, 11 and 57631 for the image path and 1431,
        // 13 and 0 for the base64 image.
        JSONObject jSONObject = new JSONObject();
        try {
            int i3 = 1420 - (ViewConfiguration.getTapTimeout() >> 16);
            int i4 = 11 - (android.os.Process.myTid() >> 22);
            char c = (char) (57631 - View.resolveSizeAndState(0, 0, 0));
            Object[] objArr = new Object[1];
            decodeString(i3, i4, c, objArr);
            // JSONObject.put with a null value removes the name, so a null path or base64 string
            // is absent from the JSON and reads back as "".
            jSONObject.put(((String) objArr[0]).intern(), id.idImagePath);
            int i5 = 1431 - View.MeasureSpec.getSize(0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int i6 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 12;
            long uptimeMillis = SystemClock.uptimeMillis();
            char c1 = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            Object[] objArr1 = new Object[1];
            decodeString(i5, i6, c1, objArr1);
            jSONObject.put(((String) objArr1[0]).intern(), id.idImageBase64);
            int i7 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1444;
            int i8 = 10 - View.MeasureSpec.getMode(0);
            char c2 = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 46278);
            Object[] objArr2 = new Object[1];
            decodeString(i7, i8, c2, objArr2);
            jSONObject.put(((String) objArr2[0]).intern(), id.scanStatus);
            int i9 = Color.argb(0, 0, 0, 0) + 1454;
            int i10 = KeyEvent.keyCodeFromString("") + 16;
            float length = PointF.length(0.0F, 0.0F);
            char c3 = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            Object[] objArr3 = new Object[1];
            decodeString(i9, i10, c3, objArr3);
            jSONObject.put(((String) objArr3[0]).intern(), id.classifiedIdType);
            // Enums are saved by ordinal, so reordering IdScan.IdType or IdCategory changes what
            // the stored numbers mean.
            if (id.chosenIdType != null) {
                int i11 = (KeyEvent.getMaxKeyCode() >> 16) + 1470;
                int i12 = 12 - KeyEvent.keyCodeFromString("");
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char c4 = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                Object[] objArr4 = new Object[1];
                decodeString(i11, i12, c4, objArr4);
                jSONObject.put(((String) objArr4[0]).intern(), id.chosenIdType.ordinal());
            }
            if (id.idCategory != null) {
                int i11 = TextUtils.getOffsetAfter("", 0) + 1482;
                int i12 = 9 - TextUtils.indexOf("", '0', 0);
                char c4 = (char) (ViewConfiguration.getTapTimeout() >> 16);
                Object[] objArr4 = new Object[1];
                decodeString(i11, i12, c4, objArr4);
                jSONObject.put(((String) objArr4[0]).intern(), id.idCategory.ordinal());
            }
            if (id.croppedFacePath != null) {
                int i11 = providesIdCaptureKitObservable + 121;
                getDrawableState = i11 % 128;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int i13 = 1493 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                int i14 = 15 - ExpandableListView.getPackedPositionGroup(0L);
                char c4 = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 39423);
                Object[] objArr4 = new Object[1];
                decodeString(i13, i14, c4, objArr4);
                jSONObject.put(((String) objArr4[0]).intern(), id.croppedFacePath);
            }
            if (id.issueName != null) {
                int i11 = providesIdCaptureKitObservable + 3;
                getDrawableState = i11 % 128;
                int i12 = i11 % 2;
                String key;
                String issueName;
                if (i12 == 0) {
                    int i13 = 268 >>> ExpandableListView.getPackedPositionChild(1L);
                    int i14 = 33 - TextUtils.getOffsetAfter("", 1);
                    TextUtils.indexOf("", '5', 0);
                    Object[] objArr4 = new Object[1];
                    decodeString(i13, i14, (char) 0, objArr4);
                    key = ((String) objArr4[0]).intern();
                    issueName = id.issueName;
                } else {
                    // On this odd-counter branch getPackedPositionChild(0L) is -1 and indexOf is
                    // -1, so the name is decoded from 1507, 9 and 0, the one readScanResult uses
                    // for issueName.
                    int i13 = ExpandableListView.getPackedPositionChild(0L) + 1508;
                    int i14 = TextUtils.getOffsetAfter("", 0) + 9;
                    char c4 = (char) (TextUtils.indexOf("", '0', 0) + 1);
                    Object[] objArr4 = new Object[1];
                    decodeString(i13, i14, c4, objArr4);
                    key = ((String) objArr4[0]).intern();
                    issueName = id.issueName;
                }
                jSONObject.put(key, issueName);
            }
            if (id.issueYear != null) {
                int i11 = KeyEvent.getDeadChar(0, 0) + 1516;
                int i12 = 8 - ExpandableListView.getPackedPositionChild(0L);
                char c4 = (char) (Color.argb(0, 0, 0, 0) + 51587);
                Object[] objArr4 = new Object[1];
                decodeString(i11, i12, c4, objArr4);
                jSONObject.put(((String) objArr4[0]).intern(), id.issueYear);
            }
            if (id.countryCode != null) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int i11 = 1525 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                int i12 = KeyEvent.normalizeMetaState(0) + 11;
                char c4 = (char) (-1 - android.os.Process.getGidForName(""));
                Object[] objArr4 = new Object[1];
                decodeString(i11, i12, c4, objArr4);
                jSONObject.put(((String) objArr4[0]).intern(), id.countryCode);
            }
            if (id.failReason != null) {
                int i11 = 1536 - (KeyEvent.getMaxKeyCode() >> 16);
                int i12 = 10 - View.resolveSize(0, 0);
                float length1 = PointF.length(0.0F, 0.0F);
                char c4 = (char) (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1);
                Object[] objArr4 = new Object[1];
                decodeString(i11, i12, c4, objArr4);
                jSONObject.put(((String) objArr4[0]).intern(), id.failReason);
            }
            int i11 = 1546 - View.resolveSizeAndState(0, 0, 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int i12 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 17;
            char c4 = (char) View.MeasureSpec.getMode(0);
            Object[] objArr4 = new Object[1];
            decodeString(i11, i12, c4, objArr4);
            jSONObject.put(((String) objArr4[0]).intern(), id.skipBackIdCapture);
            // The JSON text replaces any earlier value under str in a single apply. A
            // JSONException skips the write and only prints its stack trace.
            this.preferences.edit().putString(str, jSONObject.toString()).apply();
        } catch (JSONException jE) {
            jE.printStackTrace();
        }
    }

    /**
     * Returns the IdScanResult stored under str, or null when the entry is absent or its JSON
     * cannot be parsed.
     */
    private IdScanResult readScanResult(String str) {
        int i2 = getDrawableState + 123;
        providesIdCaptureKitObservable = i2 % 128;
        String string = this.preferences.getString(str, null);
        if (string == null) {
            int i4 = getDrawableState + 1;
            providesIdCaptureKitObservable = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return null;
        }
        try {
            JSONObject jSONObject = new JSONObject(string);
            int i4 = 1420 - (android.os.Process.myTid() >> 22);
            int i5 = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            char c = (char) (TextUtils.indexOf("", '0') + 57632);
            Object[] objArr = new Object[1];
            decodeString(i4, i5, c, objArr);
            // Each key here must be built from the same decodeString arguments as its writer in
            // database. For example, 1420 and 11 are used for the image path on
            // both sides. Changing either side makes earlier saved values unreadable.
            String optString = jSONObject.optString(((String) objArr[0]).intern());
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int i6 = 1431 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            int i7 = 13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            char c1 = (char) View.resolveSizeAndState(0, 0, 0);
            Object[] objArr1 = new Object[1];
            decodeString(i6, i7, c1, objArr1);
            String optString2 = jSONObject.optString(((String) objArr1[0]).intern());
            int i8 = 1443 - ImageFormat.getBitsPerPixel(0);
            int i9 = KeyEvent.getDeadChar(0, 0) + 10;
            char c2 = (char) (46278 - Gravity.getAbsoluteGravity(0, 0));
            Object[] objArr2 = new Object[1];
            decodeString(i8, i9, c2, objArr2);
            // A missing scan status reads as -1.
            Integer optInt = jSONObject.optInt(((String) objArr2[0]).intern(), -1);
            IdScan.IdType[] idTypes = IdScan.IdType.values();
            int i10 = 1470 - TextUtils.getTrimmedLength("");
            int i11 = 11 - (byte) KeyEvent.getModifierMetaStateMask();
            char c3 = (char) Color.alpha(0);
            Object[] objArr3 = new Object[1];
            decodeString(i10, i11, c3, objArr3);
            // A missing chosen id type reads as ordinal 0, the first IdType, not null.
            // writeScanResult leaves the field out when the type was null, so a null type comes
            // back as the first constant.
            IdScan.IdType idType = idTypes[jSONObject.optInt(((String) objArr3[0]).intern(), 0)];
            int i12 = 1454 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int i13 = 15 - TextUtils.lastIndexOf("", '0', 0, 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char c4 = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            Object[] objArr4 = new Object[1];
            decodeString(i12, i13, c4, objArr4);
            String optString3 = jSONObject.optString(((String) objArr4[0]).intern());
            IdCategory[] idCategories = IdCategory.values();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int i14 = 1482 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i15 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9;
            char c5 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] objArr5 = new Object[1];
            decodeString(i14, i15, c5, objArr5);
            // The category works the same way: an absent field means ordinal 0, the first
            // IdCategory.
            IdCategory idCategory = idCategories[jSONObject.optInt(((String) objArr5[0]).intern(), 0)];
            int i16 = (ViewConfiguration.getLongPressTimeout() >> 16) + 1492;
            int i17 = 15 - (KeyEvent.getMaxKeyCode() >> 16);
            char c6 = (char) (TextUtils.indexOf("", "", 0) + 39423);
            Object[] objArr6 = new Object[1];
            decodeString(i16, i17, c6, objArr6);
            String optString4 = jSONObject.optString(((String) objArr6[0]).intern());
            int i18 = 1507 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int i19 = ExpandableListView.getPackedPositionGroup(0L) + 9;
            float scrollFriction1 = ViewConfiguration.getScrollFriction();
            char c7 = (char) ((scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) - 1);
            Object[] objArr7 = new Object[1];
            decodeString(i18, i19, c7, objArr7);
            String optString5 = jSONObject.optString(((String) objArr7[0]).intern());
            int i20 = KeyEvent.getDeadChar(0, 0) + 1516;
            int i21 = 9 - TextUtils.indexOf("", "");
            char c8 = (char) (51587 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            Object[] objArr8 = new Object[1];
            decodeString(i20, i21, c8, objArr8);
            // optInt without a default returns 0 for a missing issue year, so a null year comes
            // back as 0.
            Integer numValueOf = jSONObject.optInt(((String) objArr8[0]).intern());
            int i22 = View.getDefaultSize(0, 0) + 1525;
            long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
            int i23 = 12 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1);
            char c9 = (char) KeyEvent.getDeadChar(0, 0);
            Object[] objArr9 = new Object[1];
            decodeString(i22, i23, c9, objArr9);
            String optString6 = jSONObject.optString(((String) objArr9[0]).intern());
            int i24 = ExpandableListView.getPackedPositionChild(0L) + 1537;
            float minVolume = AudioTrack.getMinVolume();
            int i25 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10;
            char c10 = (char) View.resolveSizeAndState(0, 0, 0);
            Object[] objArr10 = new Object[1];
            decodeString(i24, i25, c10, objArr10);
            String optString7 = jSONObject.optString(((String) objArr10[0]).intern());
            int i26 = 1546 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int i27 = 17 - Gravity.getAbsoluteGravity(0, 0);
            char c11 = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
            Object[] objArr11 = new Object[1];
            decodeString(i26, i27, c11, objArr11);
            // optBoolean defaults to false when the name is absent.
            boolean optBoolean = jSONObject.optBoolean(((String) objArr11[0]).intern());
            // optString returns "" for absent names, so string fields that were null when written
            // come back empty. The last constructor argument is always null.
            return new IdScanResult(optString, optString2, optInt, idType, optString3, idCategory, optString4, optString5, numValueOf, optString6, optString7, optBoolean, null);
        } catch (JSONException jE) {
            jE.printStackTrace();
            return null;
        }
    }

    /**
     * Backs idTypeFor through dispatch case 20. It looks up the int stored under the category's
     * key from case 12 and maps it back to an IdScan.IdType by ordinal.
     */
    private static Object setMaxEms(Object[] objArr) {
        LocalDataSource localDataSource = (LocalDataSource) objArr[0];
        IdCategory idCategory = (IdCategory) objArr[1];
        int i2 = providesIdCaptureKitObservable + 71;
        getDrawableState = i2 % 128;
        if (i2 % 2 == 0) {
            localDataSource.preferences.getInt((String) dispatch(new Object[]{idCategory}, -1378662933,
                    1378662945, (int) System.currentTimeMillis()), -1);
            ((Object) null).hashCode();
            throw null;
        }
        int i3 = localDataSource.preferences.getInt((String) dispatch(new Object[]{idCategory}, -1378662933,
                1378662945, (int) System.currentTimeMillis()), -1);
        // -1, the default for a missing entry, and any other negative value give null.
        if (i3 >= 0) {
            return IdScan.IdType.values()[i3];
        }
        int i4 = getDrawableState + 17;
        providesIdCaptureKitObservable = i4 % 128;
        return null;
    }

    /**
     * Stores idType's ordinal under the key that dispatch case 12 builds for idCategory. A null
     * idType removes that key, so idTypeFor then returns null.
     */
    public final void saveIdType(IdScan.IdType idType, IdCategory idCategory) {
        int getDrawableState = LocalDataSource.getDrawableState;
        int i2 = getDrawableState + 99;
        providesIdCaptureKitObservable = i2 % 128;
        if (idType == null) {
            getDrawableState += 13;
            providesIdCaptureKitObservable = getDrawableState % 128;
            this.preferences.edit()
                    .remove((String) dispatch(new Object[]{idCategory}, -1378662933, 1378662945,
                    (int) System.currentTimeMillis())).apply();
            return;
        }
        this.preferences.edit()
                .putInt((String) dispatch(new Object[]{idCategory}, -1378662933, 1378662945,
                (int) System.currentTimeMillis()), idType.ordinal()).apply();
    }

    public final boolean isExternalTokenPersisted() {
        int i2 = getDrawableState + 95;
        providesIdCaptureKitObservable = i2 % 128;
        SharedPreferences preferences = this.preferences;
        // getMaxKeyCode() shifts to 0, resolveOpacity(0, 0) is 0 and lastIndexOf is -1, so the key
        // is 1583, 23 and 0. The result is false until setVerified stores true.
        int i4 = (KeyEvent.getMaxKeyCode() >> 16) + 1583;
        int i5 = 23 - Drawable.resolveOpacity(0, 0);
        char c = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        Object[] objArr = new Object[1];
        decodeString(i4, i5, c, objArr);
        boolean z = preferences.getBoolean(((String) objArr[0]).intern(), false);
        int i6 = providesIdCaptureKitObservable + 111;
        getDrawableState = i6 % 128;
        return z;
    }

    /**
     * Backs setCancelled through dispatch case 8. getCapsMode is 0 and indexOf on the empty string
     * is -1, so the key is 1048, 44 and 47660.
     */
    private static Object OverlayImagePainter(Object[] objArr) {
        LocalDataSource localDataSource = (LocalDataSource) objArr[0];
        boolean zBooleanValue = (Boolean) objArr[1];
        int i2 = providesIdCaptureKitObservable + 103;
        getDrawableState = i2 % 128;
        SharedPreferences.Editor editor = localDataSource.preferences.edit();
        int i4 = TextUtils.getCapsMode("", 0, 0) + 1048;
        int i5 = TextUtils.indexOf("", '0', 0) + 45;
        char c = (char) (47659 - TextUtils.indexOf("", '0', 0));
        Object[] objArr1 = new Object[1];
        decodeString(i4, i5, c, objArr1);
        editor.putBoolean(((String) objArr1[0]).intern(), zBooleanValue).apply();
        int i6 = providesIdCaptureKitObservable + 85;
        getDrawableState = i6 % 128;
        if (i6 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * Backs isCancelled through case 2. It reads 1048, 44 and 47660 with a default of true, so the
     * flag reads true before any write and after saveSessionConfig(null) removes it.
     */
    private static Object cancel(Object[] objArr) {
        LocalDataSource localDataSource = (LocalDataSource) objArr[0];
        int i2 = getDrawableState + 123;
        providesIdCaptureKitObservable = i2 % 128;
        SharedPreferences preferences = localDataSource.preferences;
        int i4 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1048;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i5 = 44 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        char c = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 47660);
        Object[] objArr1 = new Object[1];
        decodeString(i4, i5, c, objArr1);
        boolean z = preferences.getBoolean(((String) objArr1[0]).intern(), true);
        int i6 = getDrawableState + 57;
        providesIdCaptureKitObservable = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
        return z;
    }

    public final void saveRotationEnabled(boolean z) {
        int i2 = getDrawableState + 125;
        providesIdCaptureKitObservable = i2 % 128;
        SharedPreferences.Editor editor = this.preferences.edit();
        // The pid shift, gravity and minimum volume are all 0, so the flag goes under 1606, 42 and
        // 0, the triple isRotationEnabled's else branch reads.
        int i4 = (android.os.Process.myPid() >> 22) + 1606;
        int i5 = Gravity.getAbsoluteGravity(0, 0) + 42;
        float minVolume = AudioTrack.getMinVolume();
        char c = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] objArr = new Object[1];
        decodeString(i4, i5, c, objArr);
        editor.putBoolean(((String) objArr[0]).intern(), z).apply();
        int i6 = getDrawableState + 43;
        providesIdCaptureKitObservable = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Counter pair stepped by the rotation, NFC, auto-capture, feature-config and server-config
     * methods.
     */
    private static int sequence;
    private static int pendingSequence = 1;
    private static char[] charTable;

    public final boolean isRotationEnabled() {
        int next = pendingSequence + 33;
        sequence = next % 128;
        int parity = next % 2;
        SharedPreferences preferences = this.preferences;
        Object key;
        if (parity != 0) {
            int offset = 17494 >> ViewConfiguration.getFadingEdgeLength() * 88;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int length = 89 >> (zoomControlsTimeout < 1L ? -1 : zoomControlsTimeout == 1L ? 0 : 1);
            char seed = (char) (ViewConfiguration.getScrollDefaultDelay() >>> 106);
            Object[] out = new Object[1];
            decodeString(offset, length, seed, out);
            key = out[0];
        } else {
            // A positive zoom timeout makes the length 42, so this branch reads 1606, 42 and 0;
            // the result is false when nothing was stored.
            int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1606;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 41;
            char seed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] out = new Object[1];
            decodeString(offset, length, seed, out);
            key = out[0];
        }
        return preferences.getBoolean(((String) key).intern(), false);
    }

    public final void setNfcSymbolConfirmationShown(boolean active) {
        int next = sequence + 65;
        pendingSequence = next % 128;
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so isNfcSymbolConfirmationShown sees the new value straight after this call.
        SharedPreferences.Editor editor = preferences.edit();
        int offset = View.getDefaultSize(0, 0) + 1648;
        int length = TextUtils.getTrimmedLength("") + 40;
        char seed = (char) (View.getDefaultSize(0, 0) + 53806);
        Object[] out = new Object[1];
        decodeString(offset, length, seed, out);
        editor.putBoolean(((String) out[0]).intern(), active).apply();
        int after = pendingSequence + 65;
        sequence = after % 128;
    }

    public final boolean isNfcSymbolConfirmationShown() {
        int next = sequence + 117;
        pendingSequence = next % 128;
        int parity = next % 2;
        SharedPreferences preferences = this.preferences;
        boolean value;
        if (parity == 0) {
            int offset = 19527 >>> ViewConfiguration.getEdgeSlop() - 26;
            int length = 26 / TextUtils.indexOf("", '{');
            char seed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 76) + 53806);
            Object[] out = new Object[1];
            decodeString(offset, length, seed, out);
            value = preferences.getBoolean(((String) out[0]).intern(), false);
        } else {
            // The offset, length and seed here match setNfcSymbolConfirmationShown, so this branch reads the key that
            // setNfcSymbolConfirmationShown writes. If it was never written, the value is true.
            int offset = 1648 - (ViewConfiguration.getEdgeSlop() >> 16);
            int length = 39 - TextUtils.indexOf("", '0');
            char seed = (char) (53806 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            Object[] out = new Object[1];
            decodeString(offset, length, seed, out);
            value = preferences.getBoolean(((String) out[0]).intern(), true);
        }
        int after = sequence + 55;
        pendingSequence = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    public final void saveAutoCapture(boolean ready) {
        int next = pendingSequence + 45;
        sequence = next % 128;
        // Written with apply(), so a crash right after this call can lose the value on disk even
        // though isAutoCapture already returned it.
        SharedPreferences.Editor editor = preferences.edit();
        // getAbsoluteGravity(0, 0) is 0 and getMirror('0') is 48, so the length is 45, and the
        // negative packed child position makes the seed 0.
        int offset = Gravity.getAbsoluteGravity(0, 0) + 1688;
        int length = 93 - AndroidCharacter.getMirror('0');
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char seed = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
        Object[] out = new Object[1];
        decodeString(offset, length, seed, out);
        editor.putBoolean(((String) out[0]).intern(), ready).apply();
        int after = sequence + 83;
        pendingSequence = after % 128;
        if (after % 2 == 0) {
            int crash = 8 / 0;
        }
    }

    public final boolean isAutoCapture() {
        int next = pendingSequence + 107;
        sequence = next % 128;
        SharedPreferences preferences = this.preferences;
        // The key arguments match saveAutoCapture. When saveAutoCapture has never run, this returns true, not
        // false.
        int offset = Drawable.resolveOpacity(0, 0) + 1688;
        int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 45;
        char seed = (char) KeyEvent.getDeadChar(0, 0);
        Object[] out = new Object[1];
        decodeString(offset, length, seed, out);
        boolean value = preferences.getBoolean(((String) out[0]).intern(), true);
        int after = sequence + 39;
        pendingSequence = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    // args: the LocalDataSource instance and the Boolean value to store
    private static Object setNeedRetry(Object[] args) {
        LocalDataSource source = (LocalDataSource) args[0];
        boolean needRetry = (Boolean) args[1];
        int next = pendingSequence + 67;
        sequence = next % 128;
        // The key arguments match isNfcDataProcessed, which also defaults to true when nothing has been
        // stored.
        SharedPreferences.Editor editor = source.preferences.edit();
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0 and axisFromString("") is -1, giving 1733, 26 and 34275.
        // isNfcDataProcessed gets 26 from 27 - 1 once CPU time is positive.
        int offset = 1733 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int length = 25 - MotionEvent.axisFromString("");
        char seed = (char) (View.combineMeasuredStates(0, 0) + 34275);
        Object[] out = new Object[1];
        decodeString(offset, length, seed, out);
        editor.putBoolean(((String) out[0]).intern(), needRetry).apply();
        int after = sequence + 1;
        pendingSequence = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return null;
    }

    public final boolean isNfcDataProcessed() {
        int next = pendingSequence + 37;
        sequence = next % 128;
        SharedPreferences preferences = this.preferences;
        int offset = 1733 - TextUtils.getTrimmedLength("");
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int length = 27 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        char seed = (char) ((android.os.Process.myPid() >> 22) + 34275);
        Object[] out = new Object[1];
        decodeString(offset, length, seed, out);
        boolean value = preferences.getBoolean(((String) out[0]).intern(), true);
        int after = sequence + 45;
        pendingSequence = after % 128;
        if (after % 2 == 0) {
            int crash = 48 / 0;
        }
        return value;
    }

    public final void setNfcIdType(IdScan.IdType idType) {
        int next = pendingSequence + 59;
        sequence = next % 128;
        // A null type removes the key instead of storing a marker, so getNfcIdType then falls back
        // to its -1 default and returns null.
        if (idType == null) {
            SharedPreferences.Editor editor = preferences.edit();
            // getPackedPositionType(0L) and the shifts are 0, so the removal uses 1759, 21 and 0.
            int offset = 1759 - ExpandableListView.getPackedPositionType(0L);
            int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21;
            char seed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] out = new Object[1];
            decodeString(offset, length, seed, out);
            editor.remove(((String) out[0]).intern()).apply();
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        int offset = 1759 - TextUtils.getOffsetBefore("", 0);
        int length = ExpandableListView.getPackedPositionChild(0L) + 22;
        char seed = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] out = new Object[1];
        decodeString(offset, length, seed, out);
        // The key arguments match the removal branch above and getNfcIdType, so all three use one
        // preference.
        editor.putInt(((String) out[0]).intern(), idType.ordinal()).apply();
        int after = sequence + 55;
        pendingSequence = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    public final IdScan.IdType getNfcIdType() {
        SharedPreferences preferences = this.preferences;
        int offset = 1759 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // A positive zoom timeout makes the length 21, so the key is 1759, 21 and 0, as in
        // setNfcIdType. A stored -1, or no entry, returns null.
        int length = 22 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        char seed = (char) Color.green(0);
        Object[] out = new Object[1];
        decodeString(offset, length, seed, out);
        int index = preferences.getInt(((String) out[0]).intern(), -1);
        if (index >= 0) {
            IdScan.IdType idType = IdScan.IdType.values()[index];
            int next = pendingSequence + 41;
            sequence = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return idType;
        }
        int next = pendingSequence + 81;
        sequence = next % 128;
        return null;
    }

    /**
     * Returns a Single that, once subscribed, loads all FeatureConfig rows and collects a map from
     * each name to the Boolean that dispatch case 6 produces. When two rows share a name, toMap
     * keeps the later one.
     */
    public final Single<Map<String, Boolean>> getPersistedFeatureConfig() {
        int next = sequence + 75;
        pendingSequence = next % 128;
        int parity = next % 2;
        Single<List<FeatureConfig>> all = database.featureConfigDao().getAll();
        if (parity == 0) {
            all.flatMapObservable((Function<List<FeatureConfig>, ObservableSource<FeatureConfig>>) iterable -> Observable.fromIterable(iterable))
                    .toMap(config -> {
                int step = sequence + 95;
                pendingSequence = step % 128;
                if (step % 2 == 0) {
                    config.getName();
                    throw null;
                }
                String name = config.getName();
                int finalStep = sequence + 67;
                pendingSequence = finalStep % 128;
                if (finalStep % 2 == 0) {
                    int crash = 37 / 0;
                }
                return name;
            }, config -> (Boolean) dispatch(new Object[]{config}, -673531775, 673531781,
                    (int) System.currentTimeMillis()));
            throw null;
        }
        // flatMapObservable turns the list into a stream of rows, so an empty list gives an empty
        // map.
        return all.flatMapObservable((Function<List<FeatureConfig>, ObservableSource<FeatureConfig>>) iterable -> Observable.fromIterable(iterable))
                .toMap(config -> {
            int step = sequence + 95;
            pendingSequence = step % 128;
            if (step % 2 == 0) {
                config.getName();
                throw null;
            }
            String name = config.getName();
            int finalStep = sequence + 67;
            pendingSequence = finalStep % 128;
            if (finalStep % 2 == 0) {
                int crash = 37 / 0;
            }
            return name;
        }, config -> (Boolean) dispatch(new Object[]{config}, -673531775, 673531781,
                (int) System.currentTimeMillis()));
    }

    /**
     * Inserts one flag row, passing 0L as the id to FeatureConfig's constructor. No scheduler is
     * set on this insert, and its subscription is not added to disposables.
     */
    private void saveEntry(Map.Entry<String, Boolean> entry) throws Exception {
        database.featureConfigDao()
                .insert(new FeatureConfig(0L, entry.getKey(), entry.getValue())).subscribe(result -> {
            int lambdaZero = 2 % 2;
            int step = sequence + 41;
            pendingSequence = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
        }, error -> {
            // Failures are logged with the message decoded from 1997, 47 and 0, the same one
            // dispatch case 19 uses on its even branch.
            int step = sequence + 57;
            pendingSequence = step % 128;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int offset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1996;
            int length = 46 - TextUtils.lastIndexOf("", '0', 0, 0);
            char seed = (char) TextUtils.indexOf("", "");
            Object[] out = new Object[1];
            decodeString(offset, length, seed, out);
            Timber.e(error, ((String) out[0]).intern());
            int finalStep = pendingSequence + 103;
            sequence = finalStep % 128;
        });
        int after = sequence + 93;
        pendingSequence = after % 128;
    }

    /**
     * Deletes all feature-config rows on the io scheduler. Completion goes to dispatch case 28,
     * which does nothing, and errors go to case 26, which logs them.
     */
    public final void clearCache() {
        int next = pendingSequence + 23;
        sequence = next % 128;
        if (next % 2 != 0) {
            disposables.add(database.featureConfigDao().deleteAll()
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> dispatch(new Object[0], -961134610, 961134638,
                    (int) System.currentTimeMillis()),
                    error -> dispatch(new Object[]{error}, 975947956, -975947930, (int) System.currentTimeMillis())));
            int crash = 61 / 0;
        } else {
            disposables.add(database.featureConfigDao().deleteAll()
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> dispatch(new Object[0], -961134610, 961134638,
                    (int) System.currentTimeMillis()),
                    error -> dispatch(new Object[]{error}, 975947956, -975947930, (int) System.currentTimeMillis())));
        }
    }

    /**
     * Shared target of cases 17, 24 and 28: it reads nothing and returns null.
     */
    private static Object noOp(Object[] args) {
        int next = sequence + 45;
        pendingSequence = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * Stores six onboarding values on one editor and applies them together.
     * getPersistedServerConfig reads the same six keys.
     */
    public final void persistServerConfig(ResponseOnboardingStart onboardingStart) {
        int next = sequence + 19;
        pendingSequence = next % 128;
        SharedPreferences.Editor editor = preferences.edit();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction(0, 0, 0) is 0 and CPU time is positive, so the first key is 1780, 28
        // and 0.
        int firstOffset = 1780 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int firstLength = 28 - TextUtils.indexOf("", "");
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char firstSeed = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
        Object[] firstKey = new Object[1];
        decodeString(firstOffset, firstLength, firstSeed, firstKey);
        SharedPreferences.Editor afterFirst = editor.putInt(((String) firstKey[0]).intern(),
                onboardingStart.getIdCaptureTimeout());
        // getMirror('0') is 48, so the offset is 1808. The fade shift is 0 and the positive
        // friction gives the seed 14424.
        int secondOffset = AndroidCharacter.getMirror('0') + 1760;
        int secondLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 32;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char secondSeed = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14423);
        Object[] secondKey = new Object[1];
        decodeString(secondOffset, secondLength, secondSeed, secondKey);
        SharedPreferences.Editor afterSecond = afterFirst.putInt(((String) secondKey[0]).intern(),
                onboardingStart.getSelfieCaptureTimeout());
        // The jump-tap, dead-char and double-tap terms are 0, giving 1840, 28 and 58042.
        int thirdOffset = 1840 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int thirdLength = KeyEvent.getDeadChar(0, 0) + 28;
        char thirdSeed = (char) (58042 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        Object[] thirdKey = new Object[1];
        decodeString(thirdOffset, thirdLength, thirdSeed, thirdKey);
        // An unset int field is still stored as whatever getIdCaptureRetries returns; no key is
        // removed here.
        SharedPreferences.Editor afterThird = afterSecond.putInt(((String) thirdKey[0]).intern(),
                onboardingStart.getIdCaptureRetries());
        // The touch slop shifts to 0 and CPU time is positive, giving 1868, 32 and 0.
        int fourthOffset = (ViewConfiguration.getTouchSlop() >> 8) + 1868;
        long elapsedCpuTimeAgain = android.os.Process.getElapsedCpuTime();
        int fourthLength = 33 - (elapsedCpuTimeAgain < 0L ? -1 : elapsedCpuTimeAgain == 0L ? 0 : 1);
        char fourthSeed = (char) Color.argb(0, 0, 0, 0);
        Object[] fourthKey = new Object[1];
        decodeString(fourthOffset, fourthLength, fourthSeed, fourthKey);
        SharedPreferences.Editor afterFourth = afterThird.putInt(((String) fourthKey[0]).intern(),
                onboardingStart.getSelfieCaptureRetries());
        // The edge slop and jump-tap shifts are 0, so the flag key is 1900, 24 and 0.
        int fifthOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 1900;
        int fifthLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 24;
        char fifthSeed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] fifthKey = new Object[1];
        decodeString(fifthOffset, fifthLength, fifthSeed, fifthKey);
        SharedPreferences.Editor afterFifth = afterFourth.putBoolean(((String) fifthKey[0]).intern(),
                onboardingStart.isOptinEnabled());
        // The priority term is 0 and axisFromString("") is -1, so the last key is 1924, 28 and 0.
        int sixthOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1924;
        int sixthLength = MotionEvent.axisFromString("") + 29;
        char sixthSeed = (char) Color.green(0);
        Object[] sixthKey = new Object[1];
        decodeString(sixthOffset, sixthLength, sixthSeed, sixthKey);
        // A null company name is legal for putString and is stored as such.
        afterFifth.putString(((String) sixthKey[0]).intern(),
                onboardingStart.getOptinCompanyName()).apply();
        int after = pendingSequence + 61;
        sequence = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Tables used by the string decoders.
    private static byte[] encodedBytes = null;
    private static int encodedSeed = 0;
    /**
     * Counter pair used only by getPersistedServerConfig.
     */
    private static int flowCounter;
    private static int flowRemainder;


    // Builds the onboarding start settings from values stored in the preferences under encoded keys.
    public final ResponseOnboardingStart getPersistedServerConfig() {
        Object[] keyOut = new Object[1];
        decodeString(1780 - View.resolveSize(0, 0), 28 - Drawable.resolveOpacity(0, 0),
                (char) (ViewConfiguration.getTouchSlop() >> 8), keyOut);
        // resolveSize and resolveOpacity are 0 and the touch slop shifts to 0, so this is the
        // first key persistServerConfig writes; 25 is used when it is absent.
        int firstValue = preferences.getInt(((String) keyOut[0]).intern(), 25);

        int secondStart = 1808 - TextUtils.indexOf("", "");
        long threadTime = SystemClock.currentThreadTimeMillis();
        int secondLength = 33 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        char secondSeed = (char) (14424 - View.MeasureSpec.getSize(0));
        keyOut = new Object[1];
        decodeString(secondStart, secondLength, secondSeed, keyOut);
        // The thread time is non-negative, so the length is 32 and the key is 1808, 32 and 14424;
        // the default is 25.
        int secondValue = preferences.getInt(((String) keyOut[0]).intern(), 25);

        int thirdStart = TextUtils.getOffsetBefore("", 0) + 1840;
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        int thirdLength = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 27;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char thirdSeed = (char) (58042 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
        keyOut = new Object[1];
        decodeString(thirdStart, thirdLength, thirdSeed, keyOut);
        // A positive zoom timeout gives 1840, 28 and 58042, with a default of 3.
        int thirdValue = preferences.getInt(((String) keyOut[0]).intern(), 3);

        int fourthStart = (ViewConfiguration.getTapTimeout() >> 16) + 1868;
        int fourthLength = 32 - TextUtils.getOffsetBefore("", 0);
        char fourthSeed = (char) Color.blue(0);
        keyOut = new Object[1];
        decodeString(fourthStart, fourthLength, fourthSeed, keyOut);
        // The tap timeout shift and Color.blue(0) are 0, giving 1868, 32 and 0, with a default of
        // 3.
        int fourthValue = preferences.getInt(((String) keyOut[0]).intern(), 3);

        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int flagStart = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1900;
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int flagLength = 25 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
        long flagThreadTime = SystemClock.currentThreadTimeMillis();
        char flagSeed = (char) (1 - (flagThreadTime < -1L ? -1 : flagThreadTime == -1L ? 0 : 1));
        keyOut = new Object[1];
        decodeString(flagStart, flagLength, flagSeed, keyOut);
        // Reads 1900, 24 and 0; an absent flag means false.
        boolean flag = preferences.getBoolean(((String) keyOut[0]).intern(), false);

        int textStart = View.resolveSizeAndState(0, 0, 0) + 1924;
        // -16777188 minus rgb(0, 0, 0) is 28, so the key is 1924, 28 and 0; an absent entry gives
        // null.
        int textLength = -16777188 - Color.rgb(0, 0, 0);
        char textSeed = (char) TextUtils.indexOf("", "", 0);
        keyOut = new Object[1];
        decodeString(textStart, textLength, textSeed, keyOut);
        String text = preferences.getString(((String) keyOut[0]).intern(), null);

        // The values go to the constructor in the order persistServerConfig took them from the
        // response.
        ResponseOnboardingStart response = new ResponseOnboardingStart(
                firstValue,
                secondValue,
                thirdValue,
                fourthValue,
                flag,
                text
        );
        int counter = flowCounter + 95;
        flowRemainder = counter % 128;
        if (counter % 2 == 0) {
            int trap = 29 / 0;
        }
        return response;
    }


    /**
     * Replaces all feature-config rows with flags through dispatch case 5 and returns before the
     * work finishes.
     */
    public final void persistServerConfig(Map<String, Boolean> flags) {
        dispatch(new Object[]{this, flags}, 1763335638, -1763335633, System.identityHashCode(this));
    }

    /**
     * Sum 13: the flag goes under the key isNfcDataProcessed reads.
     */
    public final void setRecordSession(boolean enabled) {
        dispatch(new Object[]{this, Boolean.valueOf(enabled)}, -1561289018, 1561289031,
                System.identityHashCode(this));
    }

    /**
     * Sum 2: unboxes the flag, which is true when it was never set.
     */
    public final boolean isCancelled() {
        return (Boolean) dispatch(new Object[]{this}, 3612249, -3612247, System.identityHashCode(this));
    }

    /**
     * Sum 8: stored under 1048, 44 and 47660.
     */
    public final void setCancelled(boolean cancelled) {
        dispatch(new Object[]{this, Boolean.valueOf(cancelled)}, 324708498, -324708490,
                System.identityHashCode(this));
    }

    /**
     * Sum 23: read back by isExternalTokenPersisted.
     */
    public final void setVerified(boolean verified) {
        dispatch(new Object[]{this, Boolean.valueOf(verified)}, -2313310, 2313333, System.identityHashCode(this));
    }

    /**
     * Sum 12: returns the category's key, or null for a null category. The clock as noise does not
     * change the case.
     */
    private static String categoryKey(IdCategory category) {
        return (String) dispatch(new Object[]{category}, -1378662933, 1378662945,
                (int) System.currentTimeMillis());
    }

    /**
     * Sum 20: null when no type is stored for the category.
     */
    public final IdScan.IdType idTypeFor(IdCategory category) {
        return (IdScan.IdType) dispatch(new Object[]{this, category}, -1429071373, 1429071393,
                System.identityHashCode(this));
    }

    /**
     * Sum 21: parses the stored theme string.
     */
    private ThemeConfiguration themeConfig() {
        return (ThemeConfiguration) dispatch(new Object[]{this}, 302081672, -302081651,
                System.identityHashCode(this));
    }

    /**
     * Sum 22: reads 927, 13 and 0, the entry setToken writes.
     */
    public final String getToken() {
        return (String) dispatch(new Object[]{this}, 1169756119, -1169756097, System.identityHashCode(this));
    }

    /**
     * Sum 10: stored where getBirthDate reads.
     */
    public final void setLocale(String locale) {
        dispatch(new Object[]{this, locale}, -740122809, 740122819, System.identityHashCode(this));
    }

    /**
     * Sum 9: returns the value setStreet stored.
     */
    public final String getSpacingValue() {
        return (String) dispatch(new Object[]{this}, -1098420878, 1098420887, System.identityHashCode(this));
    }

    /**
     * Sum 15: stored under 776, 23 and 0.
     */
    public final void setResetBlock(String id) {
        dispatch(new Object[]{this, id}, -1185504308, 1185504323, System.identityHashCode(this));
    }

    /**
     * Sum 3: stored under 744, 17 and 0.
     */
    public final void setResumeUrl(String url) {
        dispatch(new Object[]{this, url}, 1259465489, -1259465486, System.identityHashCode(this));
    }

    /**
     * Sum 24: nothing is logged or stored.
     */
    public final void logProcessingEvents(String prefix) {
        dispatch(new Object[]{this, prefix}, -1641624843, 1641624867, System.identityHashCode(this));
    }

    /**
     * Sum 1: stored under 436, 25 and 16470.
     */
    public final void saveLayer(String scene) {
        dispatch(new Object[]{this, scene}, 1156837405, -1156837404, System.identityHashCode(this));
    }

    /**
     * Sum 25: returns the value setGivenNameMrz stored.
     */
    public final String getDpValue() {
        return (String) dispatch(new Object[]{this}, -968226565, 968226590, System.identityHashCode(this));
    }

    /**
     * Sum 27: stored where getPoaStreet reads.
     */
    public final void setMetadataSource(String metadata) {
        dispatch(new Object[]{this, metadata}, -1062790028, 1062790055, System.identityHashCode(this));
    }

    /**
     * Sum 4: stored where getPoaState reads.
     */
    public final void setRecordSession(String recordSession) {
        dispatch(new Object[]{this, recordSession}, 530729114, -530729110, System.identityHashCode(this));
    }

    /**
     * Sum 16: stored through cacheValue.
     */
    public final void setPreviewKey(String key) {
        dispatch(new Object[]{this, key}, -1255586560, 1255586576, System.identityHashCode(this));
    }

    @Deprecated
    public final void setLegacyKey(String key) {
        // Sum 17: reaches noOp, so key is not stored.
        dispatch(new Object[]{this, key}, -1880371968, 1880371985, System.identityHashCode(this));
    }

    public final void setCacheKey(String key) {
        // Sum 18: stored under 552, 21 and 0.
        dispatch(new Object[]{this, key}, -93840798, 93840816, System.identityHashCode(this));
    }

    /**
     * Reads what setCacheKey(String) stores (552, 21 and 0).
     */
    public final String getExternalId() {
        Object[] result = new Object[1];
        decodeString(552, 21, (char) 0, result);
        return preferences.getString(((String) result[0]).intern(), null);
    }

    /**
     * Like setLegacyKey(String), which stores nothing, a no-op: returns null.
     */
    @Deprecated
    public final String getCustomerToken() {
        return (String) dispatch(new Object[]{this}, 28, 0, System.identityHashCode(this));
    }

    /**
     * Sum 7: returns the value setInterviewId stored.
     */
    public final String getCaptureKit() {
        return (String) dispatch(new Object[]{this}, -734242130, 734242137, System.identityHashCode(this));
    }

    /**
     * Sum 0 reaches the default branch, and token is used as the customer id.
     */
    public final Maybe<List<FaceInfo>> loadFaces(String token) {
        return (Maybe) dispatch(new Object[]{this, token}, -346773884, 346773884, System.identityHashCode(this));
    }

    /**
     * Sum 11: a blocking template query.
     */
    public final List<TemplateModel> getTemplates() {
        return (List) dispatch(new Object[]{this}, 1603984828, -1603984817, System.identityHashCode(this));
    }

    /**
     * Sum 29: returns the value setPersistedValue stored.
     */
    public final String getCustomerUUID() {
        return (String) dispatch(new Object[]{this}, 1940705398, -1940705369, System.identityHashCode(this));
    }

    /**
     * Sum 14: the Movies subfolder or null.
     */
    public final File getCacheFile() {
        return (File) dispatch(new Object[]{this}, -2140286112, 2140286126, System.identityHashCode(this));
    }

    // Decodes a string from the encoded byte table into out[0].
    private static void decodeFromBytes(byte offset, short length, int start, Object[] out) {
        int size = 1 - length * 2;
        int index = 4 - start * 4;
        byte[] source = encodedBytes;
        int current = 100 - offset;
        byte[] result = new byte[size];
        int position;
        if (source == null) {
            int previous = index;
            index++;
            current = previous + -size;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) current;
            if (next == size) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            index++;
            current += -delta;
            position = next;
        }
    }

    /**
     * Called from the static block near the top. The initializers of encodedBytes and encodedSeed
     * further down run after that block, in textual order, and assign those fields again.
     */
    static void initEncodedData() {
        encodedBytes = new byte[]{};
        encodedSeed = 206;
    }

    /**
     * The unchecked cast to T lets any Throwable escape without a throws clause. The declared
     * RuntimeException is never returned; it only lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
