package com.telrofen.welcome_sdk.data.local;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;

/**
 * Keeps short string values in one SharedPreferences file. Each accessor gets its preference key
 * from decodeString, then reads or writes a single string under that key. Writers and readers that
 * pass equal arguments to decodeString work on the same entry.
 */
@ApplicationScope
public class LocalDataSource {
    // Rolling counters that drive the branch checks around each accessor.
    private static int providesIdCaptureKitObservable;
    private static int getDrawableState;
    /**
     * This is the only storage the class uses. It keeps no in-memory copy of any value, so every
     * read goes back to the preferences.
     */
    private final SharedPreferences dispatchDisplayHint;

    /**
     * Stores s under a decoded key. The arguments reduce to 305, 21 and 0, because
     * elapsedRealtimeNanos is positive once the device has booted.
     */
    public final void PermissionOpenSettingsScreenKt(String s) {
        int i = 2 % 2;
        int i1 = getDrawableState + 23;
        providesIdCaptureKitObservable = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int i3 = 306 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so i4 is 21.
        int i4 = Color.rgb(0, 0, 0) + 16777237;
        char c = (char) View.getDefaultSize(0, 0);
        // The preference key is decoded at runtime into result[0].
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read straight after sees the new value. Passing null for s removes the entry
        // instead of storing an empty value.
        editor.putString(((String) result[0]).intern(), s).apply();
        int i5 = getDrawableState + 69;
        providesIdCaptureKitObservable = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Uses arguments 326, 14 and 0, the same as printStackTrace. getPackedPositionChild(0L) is -1
     * because a packed value of 0 is a group position. getMirror('0') is '0' (48), since that
     * character has no mirror.
     */
    public final String setChildrenDrawingCacheEnabled() {
        int i = 2 % 2;
        int i1 = providesIdCaptureKitObservable + 19;
        getDrawableState = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences dispatchDisplayHint = this.dispatchDisplayHint;
        int i3 = 325 - ExpandableListView.getPackedPositionChild(0L);
        int i4 = 62 - AndroidCharacter.getMirror('0');
        char c = (char) (TextUtils.lastIndexOf("", '0') + 1);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        // Returns null when nothing has been stored under the key or when the value was cleared
        // with null.
        String string = dispatchDisplayHint.getString(((String) result[0]).intern(), null);
        int i5 = getDrawableState + 121;
        providesIdCaptureKitObservable = i5 % 128;
        int i6 = i5 % 2;
        return string;
    }

    /**
     * Uses arguments 326, 14 and 0. The shifts leave 0 for the small view constants, and
     * axisFromString("") is -1, so the key matches the one setChildrenDrawingCacheEnabled() reads.
     */
    public final void printStackTrace(String s) {
        int i = 2 % 2;
        int i1 = providesIdCaptureKitObservable + 35;
        getDrawableState = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int i3 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 326;
        int i4 = 14 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        char c = (char) (MotionEvent.axisFromString("") + 1);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), s).apply();
        int i5 = getDrawableState + 23;
        providesIdCaptureKitObservable = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Uses arguments 340, 22 and 0. lastIndexOf over the empty range 0..0 returns -1, so i4 is 21
     * + 1.
     */
    public final void setChildrenDrawingCacheEnabled(String s) {
        int i = 2 % 2;
        int i1 = providesIdCaptureKitObservable + 41;
        getDrawableState = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int i3 = 340 - Color.red(0);
        int i4 = 21 - TextUtils.lastIndexOf("", '0', 0, 0);
        char c = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), s).apply();
        int i5 = providesIdCaptureKitObservable + 105;
        getDrawableState = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Uses arguments 362, 13 and 0. Once the process has used CPU time, the sign term is 1.
     * AudioTrack.getMaxVolume() is positive, so c is 1 - 1.
     */
    public final String isLayoutRequested() {
        int i = 2 % 2;
        int i1 = getDrawableState + 113;
        providesIdCaptureKitObservable = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences dispatchDisplayHint = this.dispatchDisplayHint;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int i3 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 361;
        int i4 = 13 - TextUtils.getOffsetBefore("", 0);
        float maxVolume = AudioTrack.getMaxVolume();
        char c = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        String string = dispatchDisplayHint.getString(((String) result[0]).intern(), null);
        int i5 = getDrawableState + 11;
        providesIdCaptureKitObservable = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return string;
    }

    /**
     * Uses arguments 375, 12 and 12888, the same as MetadataSource. keyCodeFromString("") gives 0.
     */
    public final void getModuleTypeName(String s) {
        int i = 2 % 2;
        int i1 = providesIdCaptureKitObservable + 27;
        getDrawableState = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int i3 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 375;
        int i4 = KeyEvent.keyCodeFromString("") + 12;
        char c = (char) (12888 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), s).apply();
        int i5 = providesIdCaptureKitObservable + 23;
        getDrawableState = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Reads what getModuleTypeName stores. lastIndexOf("", '0') is -1, so i4 is 12 and c is 12888.
     */
    public final String MetadataSource() {
        int i = 2 % 2;
        int i1 = providesIdCaptureKitObservable + 19;
        getDrawableState = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences dispatchDisplayHint = this.dispatchDisplayHint;
        int i3 = 375 - Gravity.getAbsoluteGravity(0, 0);
        int i4 = TextUtils.lastIndexOf("", '0') + 13;
        char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 12889);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        String string = dispatchDisplayHint.getString(((String) result[0]).intern(), null);
        int i5 = providesIdCaptureKitObservable + 111;
        getDrawableState = i5 % 128;
        int i6 = i5 % 2;
        return string;
    }

    /**
     * Uses arguments 387, 18 and 3194, the same as the else branch of
     * isDuplicateParentStateEnabled(). elapsedRealtime is positive after boot.
     */
    public final void shouldUpRecreateTask(String s) {
        int i = 2 % 2;
        int i1 = getDrawableState + 125;
        providesIdCaptureKitObservable = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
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
     * Which set of decodeString arguments is used depends on the parity of the counter. Both paths
     * end in the same lookup.
     */
    public final String isDuplicateParentStateEnabled() {
        int i = 2 % 2;
        int i1 = getDrawableState + 97;
        providesIdCaptureKitObservable = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences dispatchDisplayHint = this.dispatchDisplayHint;
        Object o;
        if (i2 != 0) {
            int i3 = 8859 >>> KeyEvent.normalizeMetaState(0);
            int i4 = 124 >> ViewConfiguration.getMinimumFlingVelocity() % 6;
            char c = (char) (3642 % ExpandableListView.getPackedPositionType(1L));
            Object[] result = new Object[1];
            decodeString(i3, i4, c, result);
            o = result[0];
        } else {
            int i3 = 387 - KeyEvent.normalizeMetaState(0);
            int i4 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18;
            char c = (char) (ExpandableListView.getPackedPositionType(0L) + 3194);
            Object[] result = new Object[1];
            decodeString(i3, i4, c, result);
            o = result[0];
        }
        return dispatchDisplayHint.getString(((String) o).intern(), null);
    }

    public final String saveLayer() {
        int i = 2 % 2;
        int i1 = providesIdCaptureKitObservable + 83;
        getDrawableState = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences dispatchDisplayHint = this.dispatchDisplayHint;
        int i3 = 405 - View.resolveSize(0, 0);
        int i4 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14;
        char c = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 59842);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        String string = dispatchDisplayHint.getString(((String) result[0]).intern(), null);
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
     * arguments as setAntifraudBus.
     */
    private static Object getAntifraudBus(Object[] args) {
        LocalDataSource source = (LocalDataSource) args[0];
        int i = 2 % 2;
        int i1 = getDrawableState + 87;
        providesIdCaptureKitObservable = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences dispatchDisplayHint = source.dispatchDisplayHint;
        Object o;
        if (i2 != 0) {
            int i3 = 3268 - KeyEvent.normalizeMetaState(1);
            int i4 = 20 % (ViewConfiguration.getLongPressTimeout() - 68);
            char c = (char) (60079 << Color.alpha(1));
            Object[] result = new Object[1];
            decodeString(i3, i4, c, result);
            o = result[0];
        } else {
            int i3 = KeyEvent.normalizeMetaState(0) + 419;
            int i4 = (ViewConfiguration.getLongPressTimeout() >> 16) + 17;
            char c = (char) (Color.alpha(0) + 60079);
            Object[] result = new Object[1];
            decodeString(i3, i4, c, result);
            o = result[0];
        }
        String string = dispatchDisplayHint.getString(((String) o).intern(), null);
        int i3 = getDrawableState + 13;
        providesIdCaptureKitObservable = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 86 / 0;
        }
        return string;
    }

    public final void setAntifraudBus(String s) {
        int i = 2 % 2;
        int i1 = providesIdCaptureKitObservable + 43;
        getDrawableState = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int i3 = 419 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int i4 = 17 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        // myPid() >> 22 is 0 for any pid below 2^22, which leaves 60079.
        char c = (char) (60079 - (android.os.Process.myPid() >> 22));
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), s).apply();
        int i5 = getDrawableState + 9;
        providesIdCaptureKitObservable = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Uses arguments 461, 16 and 20453. lastIndexOf returns -1, which gives 460 + 1. These are the
     * same arguments as isLayoutRequested(String).
     */
    public final String LayoutInfo() {
        int i = 2 % 2;
        int i1 = providesIdCaptureKitObservable + 95;
        getDrawableState = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences dispatchDisplayHint = this.dispatchDisplayHint;
        int i3 = 460 - TextUtils.lastIndexOf("", '0', 0);
        int i4 = 16 - KeyEvent.getDeadChar(0, 0);
        char c = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20453);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        String string = dispatchDisplayHint.getString(((String) result[0]).intern(), null);
        int i5 = providesIdCaptureKitObservable + 93;
        getDrawableState = i5 % 128;
        int i6 = i5 % 2;
        return string;
    }

    /**
     * Stores the value that LayoutInfo() reads. Once the process has used CPU time, i3 is 462 - 1.
     */
    public final void isLayoutRequested(String s) {
        int i = 2 % 2;
        int i1 = providesIdCaptureKitObservable + 63;
        getDrawableState = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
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

    /**
     * Uses arguments 477, 24 and 21260. Thread priorities run from -20 to 19, so adding 20 gives
     * 0..39, and shifting right by 6 gives 0.
     */
    public final void isDuplicateParentStateEnabled(String s) {
        int i = 2 % 2;
        int i1 = providesIdCaptureKitObservable + 21;
        getDrawableState = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int i3 = 477 - KeyEvent.getDeadChar(0, 0);
        int i4 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 24;
        char c = (char) (KeyEvent.normalizeMetaState(0) + 21260);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), s).apply();
        int i5 = providesIdCaptureKitObservable + 71;
        getDrawableState = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Its else branch uses 501, 15 and 0, the same arguments as setSelectedChildViewEnabled.
     * getPackedPositionForGroup(0) is 0, so the sign term is 0.
     */
    public final String onEnterTaxIdContinueClicked() {
        int i = 2 % 2;
        int i1 = providesIdCaptureKitObservable + 43;
        getDrawableState = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences dispatchDisplayHint = this.dispatchDisplayHint;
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
        String string = dispatchDisplayHint.getString(((String) o).intern(), null);
        int i3 = getDrawableState + 91;
        providesIdCaptureKitObservable = i3 % 128;
        int i4 = i3 % 2;
        return string;
    }

    /**
     * Stores the value that onEnterTaxIdContinueClicked() reads. PointF.length(0, 0) is 0, so i4
     * stays 15.
     */
    public final void setSelectedChildViewEnabled(String s) {
        int i = 2 % 2;
        int i1 = getDrawableState + 9;
        providesIdCaptureKitObservable = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int i3 = 501 - (ViewConfiguration.getEdgeSlop() >> 16);
        float length = PointF.length(0.0F, 0.0F);
        int i4 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 15;
        char c = (char) View.combineMeasuredStates(0, 0);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), s).apply();
        int i5 = providesIdCaptureKitObservable + 71;
        getDrawableState = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Uses arguments 516, 23 and 0. The global-action timeout is positive, and getMirror('0') is
     * 48, which gives 48 - 25.
     */
    public final void onEnterTaxIdContinueClicked(String s) {
        int i = 2 % 2;
        int i1 = providesIdCaptureKitObservable + 105;
        getDrawableState = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int i3 = 517 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        int i4 = AndroidCharacter.getMirror('0') - 25;
        char c = (char) View.getDefaultSize(0, 0);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), s).apply();
        int i5 = providesIdCaptureKitObservable + 123;
        getDrawableState = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Uses arguments 539, 13 and 0, the same as LayoutInfo(String), so it reads that method's
     * value.
     */
    public final String addVideoSelfie() {
        int i = 2 % 2;
        int i1 = getDrawableState + 63;
        providesIdCaptureKitObservable = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences dispatchDisplayHint = this.dispatchDisplayHint;
        int i3 = 538 - ExpandableListView.getPackedPositionChild(0L);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i4 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 12;
        char c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        String string = dispatchDisplayHint.getString(((String) result[0]).intern(), null);
        int i5 = providesIdCaptureKitObservable + 113;
        getDrawableState = i5 % 128;
        if (i5 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return string;
    }

    /**
     * getMirror('0') is 48, so i3 is 539. myTid() >> 22 is 0 for thread ids below 2^22.
     */
    public final void LayoutInfo(String s) {
        int i = 2 % 2;
        int i1 = providesIdCaptureKitObservable + 31;
        getDrawableState = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int i3 = 587 - AndroidCharacter.getMirror('0');
        int i4 = View.resolveSize(0, 0) + 13;
        char c = (char) (android.os.Process.myTid() >> 22);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), s).apply();
        int i5 = providesIdCaptureKitObservable + 7;
        getDrawableState = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * args[0] must be a LocalDataSource and args[1] the String to store. Uses arguments 552, 21
     * and 0, since argb(0, 0, 0, 0) is 0.
     */
    private static Object Approval(Object[] args) {
        LocalDataSource source = (LocalDataSource) args[0];
        String s = (String) args[1];
        int i = 2 % 2;
        int i1 = getDrawableState + 17;
        providesIdCaptureKitObservable = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = source.dispatchDisplayHint.edit();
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

    /**
     * Its else branch uses 573, 11 and 207, since axisFromString("") is -1 and the shifts leave 0.
     */
    public final String logProcessingEvents() {
        int i = 2 % 2;
        int i1 = getDrawableState + 69;
        providesIdCaptureKitObservable = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences dispatchDisplayHint = this.dispatchDisplayHint;
        Object o;
        if (i2 != 0) {
            int i3 = MotionEvent.axisFromString("") * 26104;
            int i4 = 91 - ViewConfiguration.getTapTimeout() / 26;
            char c = (char) (6274 >>> (ViewConfiguration.getFadingEdgeLength() >>> 32));
            Object[] result = new Object[1];
            decodeString(i3, i4, c, result);
            o = result[0];
        } else {
            int i3 = 572 - MotionEvent.axisFromString("");
            int i4 = (ViewConfiguration.getTapTimeout() >> 16) + 11;
            char c = (char) (207 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            Object[] result = new Object[1];
            decodeString(i3, i4, c, result);
            o = result[0];
        }
        String string = dispatchDisplayHint.getString(((String) o).intern(), null);
        int i3 = getDrawableState + 75;
        providesIdCaptureKitObservable = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return string;
    }
}
