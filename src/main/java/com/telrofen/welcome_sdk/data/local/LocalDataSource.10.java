package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.modules.IdScan;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Keeps onboarding flags and settings in SharedPreferences and feature configs in the database,
 * one instance per application scope. Preference keys are never spelled out; each is rebuilt by
 * decodeString from an offset, a length and a seed, so a getter and its setter only share a
 * preference when those three values match.
 */
@ApplicationScope
public class LocalDataSource {

    /**
     * Each method moves these two counters along, and % 128 keeps them in 0..127. The parity of
     * the new value picks which branch runs.
     */
    private static int sequence;
    private static int pendingSequence;
    private static char[] charTable;
    private final Application application;
    private final SharedPreferences preferences;
    private final WelcomeDatabase database;
    private final CompositeDisposable disposables;

    public final boolean isEnabled() {
        int zero = 2 % 2;
        int next = pendingSequence + 33;
        sequence = next % 128;
        int parity = next % 2;
        // The preference is false when the key has never been written.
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

    public final void setActive(boolean active) {
        int zero = 2 % 2;
        int next = sequence + 65;
        pendingSequence = next % 128;
        int parity = next % 2;
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so isActive sees the new value straight after this call.
        SharedPreferences.Editor editor = preferences.edit();
        int offset = View.getDefaultSize(0, 0) + 1648;
        int length = TextUtils.getTrimmedLength("") + 40;
        char seed = (char) (View.getDefaultSize(0, 0) + 53806);
        Object[] out = new Object[1];
        decodeString(offset, length, seed, out);
        editor.putBoolean(((String) out[0]).intern(), active).apply();
        int after = pendingSequence + 65;
        sequence = after % 128;
        int afterParity = after % 2;
    }

    public final boolean isActive() {
        int zero = 2 % 2;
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
            // The offset, length and seed here match setActive, so this branch reads the key that
            // setActive writes. If it was never written, the value is true.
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

    public final void setReady(boolean ready) {
        int zero = 2 % 2;
        int next = pendingSequence + 45;
        sequence = next % 128;
        int parity = next % 2;
        // Written with apply(), so a crash right after this call can lose the value on disk even
        // though isReady already returned it.
        SharedPreferences.Editor editor = preferences.edit();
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

    public final boolean isReady() {
        int zero = 2 % 2;
        int next = pendingSequence + 107;
        sequence = next % 128;
        int parity = next % 2;
        SharedPreferences preferences = this.preferences;
        // The key arguments match setReady. When setReady has never run, this returns true, not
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
        int zero = 2 % 2;
        int next = pendingSequence + 67;
        sequence = next % 128;
        int parity = next % 2;
        // The key arguments match isNeedRetry, which also defaults to true when nothing has been
        // stored.
        SharedPreferences.Editor editor = source.preferences.edit();
        float complexToFloat = TypedValue.complexToFloat(0);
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

    public final boolean isNeedRetry() {
        int zero = 2 % 2;
        int next = pendingSequence + 37;
        sequence = next % 128;
        int parity = next % 2;
        SharedPreferences preferences = this.preferences;
        int offset = 1733 - TextUtils.getTrimmedLength("");
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // A running process has used CPU time, so the sign term is 1 and the length comes out as
        // 26, the same as in setNeedRetry.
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

    /**
     * Stores the enum ordinal, not its name. Reordering or inserting constants in IdScan.IdType
     * changes what stored values mean.
     */
    public final void saveIdType(IdScan.IdType idType) {
        int zero = 2 % 2;
        int next = pendingSequence + 59;
        sequence = next % 128;
        int parity = next % 2;
        // A null type removes the key instead of storing a marker, so loadIdType then falls back
        // to its -1 default and returns null.
        if (idType == null) {
            SharedPreferences.Editor editor = preferences.edit();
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
        // The key arguments match the removal branch above and loadIdType, so all three use one
        // preference.
        editor.putInt(((String) out[0]).intern(), idType.ordinal()).apply();
        int after = sequence + 55;
        pendingSequence = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    public final IdScan.IdType loadIdType() {
        int zero = 2 % 2;
        SharedPreferences preferences = this.preferences;
        int offset = 1759 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int length = 22 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        char seed = (char) Color.green(0);
        Object[] out = new Object[1];
        decodeString(offset, length, seed, out);
        // -1 stands for "not stored", because a real ordinal is never negative.
        int index = preferences.getInt(((String) out[0]).intern(), -1);
        if (index >= 0) {
            // An ordinal at or beyond the current values() length throws
            // ArrayIndexOutOfBoundsException. This can happen if constants were removed after the
            // value was saved.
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
        int parity = next % 2;
        // No stored type gives null rather than a default type, so callers must handle null.
        return null;
    }

    /**
     * Builds a map from each feature name to its flag. An empty table gives an empty map. With
     * duplicate names, toMap keeps the value of the later row.
     */
    public final Single<Map<String, Boolean>> getFeatureConfigs() {
        int zero = 2 % 2;
        int next = sequence + 75;
        pendingSequence = next % 128;
        int parity = next % 2;
        // getAll() is only assembled here. Nothing reads the database until the returned Single is
        // subscribed.
        Single<List<FeatureConfig>> all = database.featureConfigDao().getAll();
        if (parity == 0) {
            all.flatMapObservable((Function<List<FeatureConfig>, ObservableSource<FeatureConfig>>) iterable -> Observable.fromIterable(iterable))
                    .toMap(config -> {
                int lambdaZero = 2 % 2;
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
            }, config -> (Boolean) dispatchCall(new Object[]{config}, -673531775, 673531781,
                    (int) System.currentTimeMillis()));
            throw null;
        }
        return all.flatMapObservable((Function<List<FeatureConfig>, ObservableSource<FeatureConfig>>) iterable -> Observable.fromIterable(iterable))
                .toMap(config -> {
            int lambdaZero = 2 % 2;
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
        }, config -> (Boolean) dispatchCall(new Object[]{config}, -673531775, 673531781,
                (int) System.currentTimeMillis()));
    }

    /**
     * Inserts one name and flag as a new FeatureConfig with id 0. The insert is subscribed here
     * and runs on whatever scheduler the DAO uses.
     */
    private void saveEntry(Map.Entry<String, Boolean> entry) throws Exception {
        int zero = 2 % 2;
        database.featureConfigDao()
                .insert(new FeatureConfig(0L, entry.getKey(), entry.getValue())).subscribe(result -> {
            int lambdaZero = 2 % 2;
            int step = sequence + 41;
            pendingSequence = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
        }, error -> {
            int lambdaZero = 2 % 2;
            int step = sequence + 57;
            pendingSequence = step % 128;
            int stepParity = step % 2;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int offset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1996;
            int length = 46 - TextUtils.lastIndexOf("", '0', 0, 0);
            char seed = (char) TextUtils.indexOf("", "");
            Object[] out = new Object[1];
            decodeString(offset, length, seed, out);
            Timber.e(error, ((String) out[0]).intern());
            int finalStep = pendingSequence + 103;
            sequence = finalStep % 128;
            int finalParity = finalStep % 2;
        });
        int after = sequence + 93;
        pendingSequence = after % 128;
        int afterParity = after % 2;
    }

    public final void clearCache() {
        int zero = 2 % 2;
        int next = pendingSequence + 23;
        sequence = next % 128;
        if (next % 2 != 0) {
            // Runs deleteAll on the io scheduler so that clearing the table stays off the calling
            // thread. The Disposable is added to disposables so that disposing them stops an
            // unfinished delete.
            disposables.add(database.featureConfigDao().deleteAll()
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> dispatchCall(new Object[0], -961134610, 961134638,
                    (int) System.currentTimeMillis()),
                    error -> dispatchCall(new Object[]{error}, 975947956, -975947930, (int) System.currentTimeMillis())));
            int crash = 61 / 0;
        } else {
            disposables.add(database.featureConfigDao().deleteAll()
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> dispatchCall(new Object[0], -961134610, 961134638,
                    (int) System.currentTimeMillis()),
                    error -> dispatchCall(new Object[]{error}, 975947956, -975947930, (int) System.currentTimeMillis())));
        }
    }

    /**
     * Takes nothing from args and returns null on the path that completes.
     */
    private static Object noOp(Object[] args) {
        int zero = 2 % 2;
        int next = sequence + 45;
        pendingSequence = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * All six values go into one editor with a single apply() at the end, so readers see either
     * none or all of them. The write still happens if any value from onboardingStart fails before
     * apply(), because nothing is put until every earlier value is resolved.
     */
    public final void saveOnboardingStart(ResponseOnboardingStart onboardingStart) {
        int zero = 2 % 2;
        int next = sequence + 19;
        pendingSequence = next % 128;
        int parity = next % 2;
        SharedPreferences.Editor editor = preferences.edit();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int firstOffset = 1780 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int firstLength = 28 - TextUtils.indexOf("", "");
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char firstSeed = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
        Object[] firstKey = new Object[1];
        decodeString(firstOffset, firstLength, firstSeed, firstKey);
        // The first two integers and the final string are read through
        // ResponseOnboardingStart.resolveValue. Each call is told apart by its constant pair and
        // gets the response's identity hash.
        SharedPreferences.Editor afterFirst = editor.putInt(((String) firstKey[0]).intern(),
                ((Integer) ResponseOnboardingStart.resolveValue(new Object[]{onboardingStart}, -241735940, 241735940,
                System.identityHashCode(onboardingStart))).intValue());
        int secondOffset = AndroidCharacter.getMirror('0') + 1760;
        int secondLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 32;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char secondSeed = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14423);
        Object[] secondKey = new Object[1];
        decodeString(secondOffset, secondLength, secondSeed, secondKey);
        SharedPreferences.Editor afterSecond = afterFirst.putInt(((String) secondKey[0]).intern(),
                ((Integer) ResponseOnboardingStart.resolveValue(new Object[]{onboardingStart}, 489178753, -489178751,
                System.identityHashCode(onboardingStart))).intValue());
        int thirdOffset = 1840 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int thirdLength = KeyEvent.getDeadChar(0, 0) + 28;
        char thirdSeed = (char) (58042 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        Object[] thirdKey = new Object[1];
        decodeString(thirdOffset, thirdLength, thirdSeed, thirdKey);
        // An unset int field is still stored as whatever getPrimaryIntSetting returns; no key is
        // removed here.
        SharedPreferences.Editor afterThird = afterSecond.putInt(((String) thirdKey[0]).intern(),
                onboardingStart.getPrimaryIntSetting());
        int fourthOffset = (ViewConfiguration.getTouchSlop() >> 8) + 1868;
        long elapsedCpuTimeAgain = android.os.Process.getElapsedCpuTime();
        int fourthLength = 33 - (elapsedCpuTimeAgain < 0L ? -1 : elapsedCpuTimeAgain == 0L ? 0 : 1);
        char fourthSeed = (char) Color.argb(0, 0, 0, 0);
        Object[] fourthKey = new Object[1];
        decodeString(fourthOffset, fourthLength, fourthSeed, fourthKey);
        SharedPreferences.Editor afterFourth = afterThird.putInt(((String) fourthKey[0]).intern(),
                onboardingStart.getSecondaryIntSetting());
        int fifthOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 1900;
        int fifthLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 24;
        char fifthSeed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] fifthKey = new Object[1];
        decodeString(fifthOffset, fifthLength, fifthSeed, fifthKey);
        SharedPreferences.Editor afterFifth = afterFourth.putBoolean(((String) fifthKey[0]).intern(),
                onboardingStart.isFlagSetting());
        int sixthOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1924;
        int sixthLength = MotionEvent.axisFromString("") + 29;
        char sixthSeed = (char) Color.green(0);
        Object[] sixthKey = new Object[1];
        decodeString(sixthOffset, sixthLength, sixthSeed, sixthKey);
        // A null string from resolveValue is legal for putString and is stored as such.
        afterFifth.putString(((String) sixthKey[0]).intern(),
                (String) ResponseOnboardingStart.resolveValue(new Object[]{onboardingStart}, -2023905454, 2023905455,
                System.identityHashCode(onboardingStart))).apply();
        int after = pendingSequence + 61;
        sequence = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
