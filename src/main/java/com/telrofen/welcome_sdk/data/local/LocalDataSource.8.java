package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.ThemeConfiguration;
import com.telrofen.welcome_sdk.ThemeConfigurationKt;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.results.IdScanResult;
import io.reactivex.disposables.CompositeDisposable;

// Preference keys are decoded at runtime through decodeString.
@ApplicationScope
public class LocalDataSource {
    /**
     * cursor and spin are only ever assigned a non-negative value taken % 128, so both stay within
     * 0..127.
     */
    private static int cursor;
    private static int spin;
    private final Application application;
    private final SharedPreferences preferences;
    private final WelcomeDatabase database;
    private final CompositeDisposable disposables;

    /**
     * Persists every CommonConfig field to preferences. A null config clears the same keys instead
     * of writing them.
     */
    public final void saveConfig(CommonConfig config) {
        int unusedMod = 2 % 2;
        int spinValue = LocalDataSource.spin;
        int step = spinValue + 11;
        cursor = step % 128;
        int parity = step % 2;
        // With no config, all stored settings are removed, so a later loadConfig falls back to
        // each default it passes to the getters.
        if (config == null) {
            spinValue += 113;
            cursor = spinValue % 128;
            int nullParity = spinValue % 2;
            // Every removal is chained on this one editor, so the whole reset is committed
            // together by the single apply() at the end.
            SharedPreferences.Editor editor = preferences.edit();
            int closeOffset = TextUtils.indexOf("", '0', 0) + 1114;
            int closeLength = 27 - View.getDefaultSize(0, 0);
            char closeSeed = (char) ((android.os.Process.myTid() >> 22) + 59486);
            Object[] closeKey = new Object[1];
            decodeString(closeOffset, closeLength, closeSeed, closeKey);
            // Each key here must decode to the same text as the matching key in the write branch
            // and in loadConfig. Otherwise a reset leaves the old value readable.
            SharedPreferences.Editor editor1 = editor.remove(((String) closeKey[0]).intern());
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
            // background. A loadConfig right after this call already sees the removals.
            editor8.remove(((String) introKey[0]).intern()).apply();
            return;
        }
        // All nine settings go through one editor, so readers never see a half-written config once
        // apply() runs.
        SharedPreferences.Editor editor = preferences.edit();
        float length = PointF.length(0.0F, 0.0F);
        int closeOffset = 1113 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        int closeLength = 26 - TextUtils.lastIndexOf("", '0', 0, 0);
        char closeSeed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 59486);
        Object[] closeKey = new Object[1];
        decodeString(closeOffset, closeLength, closeSeed, closeKey);
        // Each key passed to decodeString must decode to the same text that loadConfig uses for
        // that setting. Changing the arguments on only one side leaves the stored value
        // unreachable, and loadConfig returns the default.
        SharedPreferences.Editor editor1 = editor.putBoolean(((String) closeKey[0]).intern(), config.isShowCloseButton());
        int exitOffset = Color.rgb(0, 0, 0) + 16778356;
        int exitLength = 28 - TextUtils.getTrimmedLength("");
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char exitSeed = (char) (23912 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        Object[] exitKey = new Object[1];
        decodeString(exitOffset, exitLength, exitSeed, exitKey);
        SharedPreferences.Editor editor2 = editor1.putBoolean(((String) exitKey[0]).intern(),
                config.isShowExitConfirmation());
        int recognitionOffset = 1168 - ExpandableListView.getPackedPositionType(0L);
        float length1 = PointF.length(0.0F, 0.0F);
        int recognitionLength = (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 32;
        char recognitionSeed = (char) Drawable.resolveOpacity(0, 0);
        Object[] recognitionKey = new Object[1];
        decodeString(recognitionOffset, recognitionLength, recognitionSeed, recognitionKey);
        // The thresholds are stored with putFloat and read back with getFloat. If a key ever held
        // another type, SharedPreferences.getFloat would throw ClassCastException.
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
        // as the "" default in loadConfig.
        SharedPreferences.Editor editor7 = editor6.putString(((String) languageKey[0]).intern(),
                config.getLocalizationLanguage());
        long uptimeMillis = SystemClock.uptimeMillis();
        int themeOffset = 1314 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int themeLength = 31 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        char themeSeed = (char) (1150 - TextUtils.lastIndexOf("", '0'));
        Object[] themeKey = new Object[1];
        decodeString(themeOffset, themeLength, themeSeed, themeKey);
        // The theme is stored as a string produced by ThemeConfigurationKt.serialize, not as
        // separate fields.
        SharedPreferences.Editor editor8 = editor7.putString(((String) themeKey[0]).intern(),
                ThemeConfigurationKt.serialize(config.getThemeConfiguration()));
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int introOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1342;
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        int introLength = 45 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1);
        char introSeed = (char) (57324 - Drawable.resolveOpacity(0, 0));
        Object[] introKey = new Object[1];
        decodeString(introOffset, introLength, introSeed, introKey);
        // One apply() commits the whole batch asynchronously. Nothing is written if the method
        // throws before reaching it.
        editor8.putBoolean(((String) introKey[0]).intern(), config.isShowDelayedOnboardingIntroScreen()).apply();
        int exitStep = LocalDataSource.spin + 83;
        cursor = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Rebuilds a CommonConfig from preferences. Any key that is absent, for example after
     * saveConfig(null) or on first run, takes the default given to its getter.
     */
    public final CommonConfig loadConfig() {
        int unusedMod = 2 % 2;
        CommonConfig.Builder builder = new CommonConfig.Builder();
        SharedPreferences closePrefs = this.preferences;
        float maxVolume = AudioTrack.getMaxVolume();
        int closeOffset = 1114 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int closeLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 27;
        char closeSeed = (char) (59485 - ExpandableListView.getPackedPositionChild(0L));
        Object[] closeKey = new Object[1];
        decodeString(closeOffset, closeLength, closeSeed, closeKey);
        // Close button defaults to hidden (false).
        CommonConfig.Builder builder1 = builder.setShowCloseButton(closePrefs.getBoolean(((String) closeKey[0])
                .intern(), false));
        SharedPreferences exitPrefs = this.preferences;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int exitOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1140;
        int exitLength = 28 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char exitSeed = (char) (23911 - TextUtils.getTrimmedLength(""));
        Object[] exitKey = new Object[1];
        decodeString(exitOffset, exitLength, exitSeed, exitKey);
        // Exit confirmation defaults to shown (true).
        CommonConfig.Builder builder2 = builder1.setShowExitConfirmation(exitPrefs.getBoolean(((String) exitKey[0])
                .intern(), true));
        SharedPreferences recognitionPrefs = this.preferences;
        int recognitionOffset = TextUtils.getOffsetBefore("", 0) + 1168;
        int recognitionLength = 32 - TextUtils.getOffsetAfter("", 0);
        char recognitionSeed = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
        Object[] recognitionKey = new Object[1];
        decodeString(recognitionOffset, recognitionLength, recognitionSeed, recognitionKey);
        // Defaults when absent: recognition 0.6, spoof 0.5, glare 0.3 and blur 0.3. A config never
        // saved therefore has a recognition threshold above its spoof threshold, and the two ID
        // thresholds equal.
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
        // here from the key saveConfig writes; it comes from dispatch instead.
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
        // Delayed onboarding intro defaults to shown (true). build() is called only after every
        // setter, so all eight fields are set before the config is created.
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
     * Writes the scan result through writeScanResult under a key derived here. loadScanResult
     * finds it only if both key derivations decode to the same text.
     */
    public final void saveScanResult(IdScanResult result) {
        int unusedMod = 2 % 2;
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
     * Same writer as saveScanResult, but the key is derived from different decodeString arguments.
     * The two methods therefore address separate stored entries unless those arguments decode to
     * the same text.
     */
    public final void storeScanResult(IdScanResult result) {
        int unusedMod = 2 % 2;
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
            int keyOffset = KeyEvent.normalizeMetaState(0) + 1404;
            int keyLength = TextUtils.indexOf("", '0', 0) + 17;
            char keySeed = (char) (13333 - Color.alpha(0));
            Object[] keyOut = new Object[1];
            decodeString(keyOffset, keyLength, keySeed, keyOut);
            key = keyOut[0];
        }
        writeScanResult(((String) key).intern(), result);
    }

    /**
     * Reads the scan result through readScanResult under a key derived here. The key has to match
     * the one the corresponding writer used, or the lookup misses that entry.
     */
    public final IdScanResult loadScanResult() {
        int unusedMod = 2 % 2;
        int step = spin + 13;
        cursor = step % 128;
        int parity = step % 2;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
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
     * one loadScanResult reads, unless the two keys decode to the same text.
     */
    public final IdScanResult loadCachedResult() {
        int unusedMod = 2 % 2;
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
}
