package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;

// Preference keys are not stored as literals; each one is decoded at runtime by decodeString.
@ApplicationScope
public class LocalDataSource {

    /**
     * counter and state are shared by every instance. Each method sets one of them to the other
     * plus a positive constant, modulo 128, so both stay within 0..127.
     */
    private static int counter;
    private static int state;
    private final Application application;
    /**
     * Every key this class reads or writes lives in this one SharedPreferences.
     */
    private final SharedPreferences preferences;

    /**
     * Stores str under one decoded key and replaces any earlier value. A null str removes the
     * entry instead, because Editor.putString treats null as remove.
     */
    public final void addVideoSelfie(String str) {
        int i = 2 % 2;
        int i1 = counter + 59;
        state = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = preferences.edit();
        // The shifts drop values far below 65536, so the arguments stay fixed. With the default
        // repeat delay and touch slop they are 573 and 207, and with the maximum volume of 1.0, i4
        // is 12 - 1 = 11.
        int i3 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 573;
        float maxVolume = AudioTrack.getMaxVolume();
        int i4 = 12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        char c = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 207);
        Object[] os = new Object[1];
        decodeString(i3, i4, c, os);
        // apply() updates the in-memory map at once and writes to disk later without reporting
        // errors. A getter called right after sees the new value even if the disk write fails.
        editor.putString(((String) os[0]).intern(), str).apply();
        int i5 = counter + 81;
        state = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
    }

    public final void getButtonNeedHelpResIdonboard_recogKitFullRelease(String str) {
        int i = 2 % 2;
        int i1 = state + 27;
        counter = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = preferences.edit();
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

    /**
     * Returns null when nothing has been stored under the key.
     */
    public final String setSelectedChildViewEnabled() {
        int i = 2 % 2;
        int i1 = state + 27;
        counter = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences preferences = this.preferences;
        // normalizeMetaState(0) is 0 and the minimum volume is 0.0, which gives 603, 19 and 50556.
        // findFirst(String) builds the same three values, so this reads the entry that method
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
        int i6 = i5 % 2;
        return string;
    }

    public final void findFirst(String str) {
        int i = 2 % 2;
        int i1 = counter + 113;
        state = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int i3 = (ViewConfiguration.getEdgeSlop() >> 16) + 603;
        int i4 = 19 - View.MeasureSpec.getSize(0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // getPackedPositionForChild(0, 0) sets the top bit, so the value is negative and c becomes
        // 50557 - 1 = 50556. That matches the key read by setSelectedChildViewEnabled().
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

    public final void MachineLearningConsentContractPresenter(String str) {
        int i = 2 % 2;
        int i1 = state + 13;
        counter = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = preferences.edit();
        // getMirror('0') returns '0' unchanged, which is 48, so i3 is 622.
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
     * Returns the value stored by onCustomWatchlistProcessed(String), or null if there is none.
     */
    public final String onCustomWatchlistProcessed() {
        int i = 2 % 2;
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
            // onCustomWatchlistProcessed(String), so it reads the entry that method writes.
            int i3 = 649 - TextUtils.indexOf("", "", 0);
            int i4 = 9 - View.MeasureSpec.makeMeasureSpec(0, 0);
            char c = (char) (2810 - KeyEvent.getDeadChar(0, 0));
            Object[] os = new Object[1];
            decodeString(i3, i4, c, os);
            o = os[0];
        }
        // intern() does not change which entry is found, since keys are compared by equality.
        return preferences.getString(((String) o).intern(), null);
    }

    public final void onCustomWatchlistProcessed(String str) {
        int i = 2 % 2;
        int i1 = state + 85;
        counter = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = preferences.edit();
        // With the minimum volume at 0.0 and the fling velocity far below 65536, the arguments are
        // 649, 9 and 2810.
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
     * Which of two decoded keys receives str depends on the parity of state + 27.
     */
    public final void Selection(String str) {
        int i = 2 % 2;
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
            // Uptime is above zero once the device is running, so i2 is 658. A pid below 4194304
            // shifted right by 22 gives c = 0.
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
     * Reads the entry that Font(String) writes, or returns null if there is none.
     */
    public final String Selection() {
        int i = 2 % 2;
        int i1 = state + 1;
        counter = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences preferences = this.preferences;
        int i3 = TextUtils.indexOf("", "", 0, 0) + 675;
        int i4 = KeyEvent.getDeadChar(0, 0) + 12;
        // getDefaultSize(0, 0) returns 0, so c is 30894.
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

    public final void Font(String str) {
        int i = 2 % 2;
        int i1 = counter + 33;
        state = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int i3 = 675 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int i4 = (ViewConfiguration.getScrollBarSize() >> 8) + 12;
        // ImageFormat.getBitsPerPixel(0) is -1 for the unknown format, so c is 30894, the same
        // value Selection() uses.
        char c = (char) (ImageFormat.getBitsPerPixel(0) + 30895);
        Object[] os = new Object[1];
        decodeString(i3, i4, c, os);
        editor.putString(((String) os[0]).intern(), str).apply();
        int i5 = state + 9;
        counter = i5 % 128;
        int i6 = i5 % 2;
    }

    public final void isImportantForContentCapture(String str) {
        int i = 2 % 2;
        int i1 = counter + 33;
        state = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = preferences.edit();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i3 = 688 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int i4 = 20 - View.MeasureSpec.getSize(0);
        char c = (char) (-1 - TextUtils.lastIndexOf("", '0'));
        Object[] os = new Object[1];
        decodeString(i3, i4, c, os);
        editor.putString(((String) os[0]).intern(), str).apply();
        int i5 = state + 111;
        counter = i5 % 128;
        int i6 = i5 % 2;
    }

    public final String findFirst() {
        int i = 2 % 2;
        int i1 = state + 117;
        counter = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences preferences = this.preferences;
        int i3 = 707 - Color.green(0);
        float maxVolume = AudioTrack.getMaxVolume();
        int i4 = 11 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        // With the maximum volume at 1.0, i4 is 10, and a pid below 4194304 leaves c at 39988.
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

    public final void accessgetSpacing_D9Ej5fMjd(String str) {
        int i = 2 % 2;
        int i1 = state + 39;
        counter = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int i3 = 706 - TextUtils.lastIndexOf("", '0');
        int i4 = ExpandableListView.getPackedPositionGroup(0L) + 10;
        // getMaximumDrawingCacheSize() >> 24 is 0 while the cache size stays under 16 MiB, so c is
        // 39988, the value findFirst() also uses.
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
        int i = 2 % 2;
        int i1 = state + 87;
        counter = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int i3 = 717 - (ViewConfiguration.getEdgeSlop() >> 16);
        // Thread priorities run from -20 to 19, so priority + 20 falls in 0..39 and the shift by 6
        // gives 0, making i4 18.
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

    public final String MachineLearningConsentContractPresenter() {
        int i = 2 % 2;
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

    public final void R(String str) {
        int i = 2 % 2;
        int i1 = state + 85;
        counter = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = preferences.edit();
        // getMirror('0') returns 48, so i3 is 735. That is the same first argument the second
        // branch of MachineLearningConsentContractPresenter() passes.
        int i3 = 783 - AndroidCharacter.getMirror('0');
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

    public final String getButtonNeedHelpResIdonboard_recogKitFullRelease() {
        int i = 2 % 2;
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
        int i4 = i3 % 2;
        return string;
    }

    public final void checkLayoutParams(String str) {
        int i = 2 % 2;
        int i1 = state + 69;
        counter = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int i3 = 761 - ExpandableListView.getPackedPositionGroup(0L);
        int i4 = KeyEvent.normalizeMetaState(0) + 15;
        char c = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] os = new Object[1];
        decodeString(i3, i4, c, os);
        editor.putString(((String) os[0]).intern(), str).apply();
        int i5 = state + 119;
        counter = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Static helper that reads through the instance in objArr[0]. That element must be a
     * LocalDataSource or the cast throws ClassCastException. Returns null when the key is absent.
     */
    private static Object readString(Object[] objArr) {
        LocalDataSource localDataSource = (LocalDataSource) objArr[0];
        int i = 2 % 2;
        int i1 = state + 77;
        counter = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences preferences = localDataSource.preferences;
        // The same priority shift gives 0, so i3 is 799.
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

    public final void getCompositionTimeEntries(String str) {
        int i = 2 % 2;
        int i1 = counter + 65;
        state = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int i3 = (ViewConfiguration.getScrollBarSize() >> 8) + 799;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos() is positive on a running device, so i4 is 11.
        int i4 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 10;
        char c = (char) (43617 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        Object[] os = new Object[1];
        decodeString(i3, i4, c, os);
        editor.putString(((String) os[0]).intern(), str).apply();
        int i5 = state + 85;
        counter = i5 % 128;
        int i6 = i5 % 2;
    }

    public final void setThemeConfiguration(String str) {
        int i = 2 % 2;
        int i1 = counter + 73;
        state = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int i3 = 809 - TextUtils.indexOf("", '0', 0, 0);
        int i4 = 19 - Color.alpha(0);
        char c = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 7303);
        Object[] os = new Object[1];
        decodeString(i3, i4, c, os);
        editor.putString(((String) os[0]).intern(), str).apply();
        int i5 = counter + 89;
        state = i5 % 128;
        int i6 = i5 % 2;
    }

    public final String isImportantForContentCapture() {
        int i = 2 % 2;
        int i1 = counter + 35;
        state = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences preferences = this.preferences;
        int i3 = (ViewConfiguration.getScrollBarSize() >> 8) + 829;
        // myPid() >> 22 is 0 for pids below 4194304, so i4 is 16.
        int i4 = 16 - (android.os.Process.myPid() >> 22);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) is 0.0, so c is 0.
        char c = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] os = new Object[1];
        decodeString(i3, i4, c, os);
        String string = preferences.getString(((String) os[0]).intern(), null);
        int i5 = state + 65;
        counter = i5 % 128;
        int i6 = i5 % 2;
        return string;
    }

}
