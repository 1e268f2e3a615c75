package com.telrofen.welcome_sdk.data.local;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;

/**
 * Keeps SDK values as strings in one SharedPreferences. Each key comes from decodeString(offset,
 * length, seed), so a getter and a setter share an entry only when they pass the same triple. The
 * two static counters are only stepped mod 128 here, and their parity picks which key some methods
 * use.
 */
@ApplicationScope
public class LocalDataSource {
    private static int providesIdCaptureKitObservable;
    private static int getDrawableState;
    private final SharedPreferences dispatchDisplayHint;

    /**
     * Writes the entry keyed by the triple (829, 16, 0). TextUtils.indexOf("", '0', 0) returns -1,
     * so 828 - (-1) = 829. apply() updates memory at once and writes to disk later.
     */
    public final void getRecognitionThresholdonboard_recogKitFullRelease(String str) {
        int i = 2 % 2;
        int bi = providesIdCaptureKitObservable + 49;
        getDrawableState = bi % 128;
        int i2 = bi % 2;
        SharedPreferences.Editor edit = this.dispatchDisplayHint.edit();
        Object[] objArr = new Object[1];
        decodeString(828 - TextUtils.indexOf("", '0', 0), (ViewConfiguration.getTouchSlop() >> 8) + 16, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), objArr);
        edit.putString(((String) objArr[0]).intern(), str).apply();
        int bi2 = getDrawableState + 61;
        providesIdCaptureKitObservable = bi2 % 128;
        if (bi2 % 2 != 0) {
            int i3 = 22 / 0;
        }
    }

    /**
     * Reads the entry keyed by (845, 14, 0). Returns null when that entry was never written.
     */
    public final String PreviewMockedPermissionDialog() {
        int i = 2 % 2;
        int bi = providesIdCaptureKitObservable + 33;
        getDrawableState = bi % 128;
        int i2 = bi % 2;
        SharedPreferences sharedPreferences = this.dispatchDisplayHint;
        Object[] objArr = new Object[1];
        decodeString((KeyEvent.getMaxKeyCode() >> 16) + 845, 14 - KeyEvent.normalizeMetaState(0), (char) (ViewConfiguration.getWindowTouchSlop() >> 8), objArr);
        String string = sharedPreferences.getString(((String) objArr[0]).intern(), null);
        int bi2 = getDrawableState + 45;
        providesIdCaptureKitObservable = bi2 % 128;
        int i3 = bi2 % 2;
        return string;
    }

    /**
     * The key depends on the parity of the shared counter, so two calls can read different
     * entries.
     */
    public final String getSecondaryValue() {
        int i = 2 % 2;
        int bi = getDrawableState + 47;
        providesIdCaptureKitObservable = bi % 128;
        int i2 = bi % 2;
        SharedPreferences sharedPreferences = this.dispatchDisplayHint;
        Object key;
        // Only the even branch passes (859, 22, 0), the triple ResponseAntifraudCompanion writes.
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
     * Writes the entry that getSecondaryValue reads on its even branch.
     */
    public final void ResponseAntifraudCompanion(String str) {
        int i = 2 % 2;
        int bi = getDrawableState + 97;
        providesIdCaptureKitObservable = bi % 128;
        int i2 = bi % 2;
        SharedPreferences.Editor edit = this.dispatchDisplayHint.edit();
        int keyOffset = 858 - TextUtils.lastIndexOf("", '0', 0, 0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Object[] objArr = new Object[1];
        // elapsedRealtimeNanos() is positive after boot, so its sign is 1 and the length is 23 - 1
        // = 22. The offset is 858 - (-1) = 859.
        decodeString(keyOffset, 23 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), (char) View.getDefaultSize(0, 0), objArr);
        edit.putString(((String) objArr[0]).intern(), str).apply();
        int bi2 = providesIdCaptureKitObservable + 47;
        getDrawableState = bi2 % 128;
        int i3 = bi2 % 2;
    }

    /**
     * Reads the entry FillAnimation(String) writes, but only when the counter is even.
     */
    public final String Font() {
        int i = 2 % 2;
        int bi = getDrawableState + 33;
        providesIdCaptureKitObservable = bi % 128;
        int i2 = bi % 2;
        SharedPreferences sharedPreferences = this.dispatchDisplayHint;
        Object key;
        if (i2 != 0) {
            Object[] objArr = new Object[1];
            decodeString(5236 % (ViewConfiguration.getJumpTapTimeout() - 119), 108 - (ViewConfiguration.getKeyRepeatDelay() + 82), (char) Color.green(0), objArr);
            key = objArr[0];
        } else {
            Object[] objArr = new Object[1];
            // keyRepeatDelay >> 16 is 0, giving (881, 19, 0).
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

    /**
     * Writes the entry keyed by (881, 19, 0).
     */
    public final void FillAnimation(String str) {
        int i = 2 % 2;
        int bi = providesIdCaptureKitObservable + 97;
        getDrawableState = bi % 128;
        int i2 = bi % 2;
        SharedPreferences.Editor edit = this.dispatchDisplayHint.edit();
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] objArr = new Object[1];
        // The maximum volume is 1.0, so its sign adds 1 (880 + 1 = 881). axisFromString("") gives
        // -1, so the length is 18 + 1 = 19.
        decodeString((maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 880, 18 - MotionEvent.axisFromString(""), (char) (KeyEvent.getMaxKeyCode() >> 16), objArr);
        edit.putString(((String) objArr[0]).intern(), str).apply();
        int bi2 = providesIdCaptureKitObservable + 119;
        getDrawableState = bi2 % 128;
        int i3 = bi2 % 2;
    }

    /**
     * Reads the entry computeHorizontalScrollRange writes, on the even branch only.
     */
    public final String resume() {
        int i = 2 % 2;
        int bi = getDrawableState + 111;
        providesIdCaptureKitObservable = bi % 128;
        int i2 = bi % 2;
        SharedPreferences sharedPreferences = this.dispatchDisplayHint;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object key;
        if (i2 != 0) {
            Object[] objArr = new Object[1];
            decodeString(6252 % (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), 19 >>> android.os.Process.getGidForName(""), (char) (42549 >>> TextUtils.lastIndexOf("", 'f', 1)), objArr);
            key = objArr[0];
        } else {
            int keyLength = 26 - android.os.Process.getGidForName("");
            char keySeed = (char) (TextUtils.lastIndexOf("", '0', 0) + 42549);
            Object[] objArr = new Object[1];
            // A positive zoom timeout gives 901 - 1 = 900. getGidForName("") is -1, so the length
            // is 26 + 1 = 27, and the seed is 42549 - 1 = 42548.
            decodeString(901 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), keyLength, keySeed, objArr);
            key = objArr[0];
        }
        String string = sharedPreferences.getString(((String) key).intern(), null);
        int i3 = getDrawableState + 105;
        providesIdCaptureKitObservable = i3 % 128;
        int i4 = i3 % 2;
        return string;
    }

    /**
     * Writes the entry keyed by (900, 27, 42548). lastIndexOf("", '0') is -1, so the seed is 42547
     * + 1.
     */
    public final void computeHorizontalScrollRange(String str) {
        int i = 2 % 2;
        int bi = providesIdCaptureKitObservable + 113;
        getDrawableState = bi % 128;
        int i2 = bi % 2;
        SharedPreferences.Editor edit = this.dispatchDisplayHint.edit();
        Object[] objArr = new Object[1];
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
     * Writes the entry keyed by (927, 13, 0). No getter here passes this triple.
     */
    public final void setPreferenceValue(String str) {
        int i = 2 % 2;
        int bi = getDrawableState + 101;
        providesIdCaptureKitObservable = bi % 128;
        int i2 = bi % 2;
        SharedPreferences.Editor edit = this.dispatchDisplayHint.edit();
        Object[] objArr = new Object[1];
        decodeString(TextUtils.lastIndexOf("", '0', 0) + 928, (ViewConfiguration.getJumpTapTimeout() >> 16) + 13, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), objArr);
        edit.putString(((String) objArr[0]).intern(), str).apply();
        int i3 = getDrawableState + 17;
        providesIdCaptureKitObservable = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Reads the entry getBreakStrategy writes, keyed by (940, 21, 63472).
     */
    public final String getCompositionTimeEntries() {
        int i = 2 % 2;
        int bi = getDrawableState + 11;
        providesIdCaptureKitObservable = bi % 128;
        int i2 = bi % 2;
        SharedPreferences sharedPreferences = this.dispatchDisplayHint;
        Object[] objArr = new Object[1];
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

    public final void getBreakStrategy(String str) {
        int i = 2 % 2;
        int bi = getDrawableState + 7;
        providesIdCaptureKitObservable = bi % 128;
        int i2 = bi % 2;
        SharedPreferences.Editor edit = this.dispatchDisplayHint.edit();
        // A packed position of 0 has the group type 0, and group 0 packs to 0L. Its sign is 0, so
        // the seed stays 63472.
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

    /**
     * Reads the entry setCachedValue writes, keyed by (961, 20, 0).
     */
    public final String setThemeConfiguration() {
        int i = 2 % 2;
        int bi = providesIdCaptureKitObservable + 93;
        getDrawableState = bi % 128;
        int i2 = bi % 2;
        SharedPreferences sharedPreferences = this.dispatchDisplayHint;
        int keyOffset = 961 - KeyEvent.keyCodeFromString("");
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] objArr = new Object[1];
        // A packed child position has its top bit set, so it is negative and 19 - (-1) = 20.
        // myTid() >> 22 is 0 for thread ids below 2^22.
        decodeString(keyOffset, 19 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), (char) (android.os.Process.myTid() >> 22), objArr);
        String string = sharedPreferences.getString(((String) objArr[0]).intern(), null);
        int i3 = getDrawableState + 57;
        providesIdCaptureKitObservable = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return string;
    }

    /**
     * Writes the entry keyed by (961, 20, 0).
     */
    public final void setCachedValue(String str) {
        int i = 2 % 2;
        int bi = providesIdCaptureKitObservable + 119;
        getDrawableState = bi % 128;
        int i2 = bi % 2;
        SharedPreferences.Editor edit = this.dispatchDisplayHint.edit();
        Object[] objArr = new Object[1];
        decodeString(961 - (KeyEvent.getMaxKeyCode() >> 16), 20 - KeyEvent.normalizeMetaState(0), (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), objArr);
        edit.putString(((String) objArr[0]).intern(), str).apply();
        int i3 = providesIdCaptureKitObservable + 39;
        getDrawableState = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Reads the entry setPersistedValue writes. Both use (981, 17, 0) only when the counter is
     * odd.
     */
    public final String setResetBlock() {
        int i = 2 % 2;
        int bi = providesIdCaptureKitObservable + 29;
        getDrawableState = bi % 128;
        int i2 = bi % 2;
        SharedPreferences sharedPreferences = this.dispatchDisplayHint;
        Object key;
        // getPackedPositionChild(0L) is -1 for a group position, so the odd branch uses 982 - 1 =
        // 981.
        if (i2 == 0) {
            Object[] objArr = new Object[1];
            decodeString(12768 >>> ExpandableListView.getPackedPositionChild(0L), ViewConfiguration.getMaximumFlingVelocity() / 111 * 18, (char) (ViewConfiguration.getTouchSlop() + 122), objArr);
            key = objArr[0];
        } else {
            Object[] objArr = new Object[1];
            decodeString(ExpandableListView.getPackedPositionChild(0L) + 982, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17, (char) (ViewConfiguration.getTouchSlop() >> 8), objArr);
            key = objArr[0];
        }
        String string = sharedPreferences.getString(((String) key).intern(), null);
        int i3 = getDrawableState + 11;
        providesIdCaptureKitObservable = i3 % 128;
        int i4 = i3 % 2;
        return string;
    }

    /**
     * The key depends on counter parity. Only the odd branch writes the entry setResetBlock reads.
     */
    public final void setPersistedValue(String str) {
        SharedPreferences.Editor edit;
        Object key;
        int i = 2 % 2;
        int bi = providesIdCaptureKitObservable + 23;
        getDrawableState = bi % 128;
        if (bi % 2 == 0) {
            edit = this.dispatchDisplayHint.edit();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object[] objArr = new Object[1];
            decodeString(5803 % (elapsedRealtimeNanos < 1L ? -1 : elapsedRealtimeNanos == 1L ? 0 : 1), 14 - KeyEvent.keyCodeFromString(""), (char) KeyEvent.keyCodeFromString(""), objArr);
            key = objArr[0];
        } else {
            edit = this.dispatchDisplayHint.edit();
            long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
            Object[] objArr2 = new Object[1];
            // elapsedRealtimeNanos() is positive, so its sign adds 1 (980 + 1 = 981), and
            // keyCodeFromString("") adds 0.
            decodeString((elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1) + 980, KeyEvent.keyCodeFromString("") + 17, (char) KeyEvent.keyCodeFromString(""), objArr2);
            key = objArr2[0];
        }
        edit.putString(((String) key).intern(), str).apply();
    }

    /**
     * Persists the session identifiers, or clears them when the config is null. The same three
     * triples are used by FillAnimation() to read them back.
     */
    public final void dispatchDisplayHint(SessionConfig sessionConfig) {
        int i = 2 % 2;
        int getDrawableState = LocalDataSource.getDrawableState;
        int bi = getDrawableState + 111;
        providesIdCaptureKitObservable = bi % 128;
        if (bi % 2 != 0) {
            throw null;
        }
        if (sessionConfig == null) {
            // No session: clear the four stored session entries
            getDrawableState += 105;
            providesIdCaptureKitObservable = getDrawableState % 128;
            int i3 = getDrawableState % 2;
            // All removals go into one editor and one apply(), so they land together.
            SharedPreferences.Editor edit = this.dispatchDisplayHint.edit();
            long uptimeMillis = SystemClock.uptimeMillis();
            int keyOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 997;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int keyLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 22;
            Object[] objArr = new Object[1];
            decodeString(keyOffset, keyLength, (char) (40828 - (KeyEvent.getMaxKeyCode() >> 16)), objArr);
            SharedPreferences.Editor remove = edit.remove(((String) objArr[0]).intern());
            Object[] objArr2 = new Object[1];
            decodeString(1021 - KeyEvent.normalizeMetaState(0), Color.red(0) + 27, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), objArr2);
            SharedPreferences.Editor remove2 = remove.remove(((String) objArr2[0]).intern());
            Object[] objArr3 = new Object[1];
            // This fourth key, (1048, 44, 47660), is only removed here. The non-null branch never
            // writes it.
            decodeString(1047 - android.os.Process.getGidForName(""), 44 - TextUtils.indexOf("", "", 0), (char) (47660 - Color.argb(0, 0, 0, 0)), objArr3);
            SharedPreferences.Editor remove3 = remove2.remove(((String) objArr3[0]).intern());
            Object[] objArr4 = new Object[1];
            decodeString((android.os.Process.myTid() >> 22) + 1092, 21 - View.MeasureSpec.getSize(0), (char) (9614 - View.getDefaultSize(0, 0)), objArr4);
            remove3.remove(((String) objArr4[0]).intern()).apply();
            return;
        }
        // The three puts share one editor and one apply(). A null getter value is stored like
        // removing the key.
        SharedPreferences.Editor edit2 = this.dispatchDisplayHint.edit();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        Object[] objArr5 = new Object[1];
        decodeString(998 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1), 23 - Color.argb(0, 0, 0, 0), (char) (KeyEvent.keyCodeFromString("") + 40828), objArr5);
        // Interview id under (998, 23, 40828). complexToFraction(0, 0, 0) is 0, so the offset
        // stays 998.
        SharedPreferences.Editor putString = edit2.putString(((String) objArr5[0]).intern(), sessionConfig.getInterviewId());
        Object[] objArr6 = new Object[1];
        decodeString(TextUtils.indexOf("", "") + 1021, 26 - ExpandableListView.getPackedPositionChild(0L), (char) (ViewConfiguration.getScrollBarSize() >> 8), objArr6);
        // Configuration id under (1021, 27, 0). getPackedPositionChild(0L) is -1, so 26 + 1 = 27.
        SharedPreferences.Editor putString2 = putString.putString(((String) objArr6[0]).intern(), sessionConfig.getConfigurationId());
        int keyOffset = View.MeasureSpec.getMode(0) + 1092;
        float length = PointF.length(0.0f, 0.0f);
        Object[] objArr7 = new Object[1];
        decodeString(keyOffset, 21 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), (char) (9614 - KeyEvent.normalizeMetaState(0)), objArr7);
        // Queue name under (1092, 21, 9614).
        putString2.putString(((String) objArr7[0]).intern(), sessionConfig.getQueueName()).apply();
    }

    /**
     * Rebuilds a SessionConfig from the three entries dispatchDisplayHint writes. Missing entries
     * default to "" rather than null, so the config is built even after a clear.
     */
    public final SessionConfig FillAnimation() {
        int i = 2 % 2;
        SessionConfig.Builder builder = new SessionConfig.Builder();
        SharedPreferences sharedPreferences = this.dispatchDisplayHint;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        Object[] objArr = new Object[1];
        decodeString(998 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1), View.MeasureSpec.getSize(0) + 23, (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 40828), objArr);
        SessionConfig.Builder builder1 = builder.setInterviewId(sharedPreferences.getString(((String) objArr[0]).intern(), ""));
        SharedPreferences sharedPreferences1 = this.dispatchDisplayHint;
        float length = PointF.length(0.0f, 0.0f);
        Object[] objArr1 = new Object[1];
        decodeString(1021 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), 27 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (ViewConfiguration.getScrollBarSize() >> 8), objArr1);
        SessionConfig.Builder builder2 = builder1.setConfigurationId(sharedPreferences1.getString(((String) objArr1[0]).intern(), ""));
        SharedPreferences sharedPreferences2 = this.dispatchDisplayHint;
        int keyOffset = 1092 - (ViewConfiguration.getPressedStateDuration() >> 16);
        float complexToFloat = TypedValue.complexToFloat(0);
        int keyLength = (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 21;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] objArr2 = new Object[1];
        // A positive zoom timeout adds 1 to 9613, giving the seed 9614 used when writing the queue
        // name.
        decodeString(keyOffset, keyLength, (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 9613), objArr2);
        SessionConfig sessionConfig = builder2.setQueueName(sharedPreferences2.getString(((String) objArr2[0]).intern(), "")).build();
        int bi = providesIdCaptureKitObservable + 29;
        getDrawableState = bi % 128;
        int i2 = bi % 2;
        return sessionConfig;
    }
}
