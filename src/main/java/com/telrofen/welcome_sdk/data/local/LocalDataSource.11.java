package com.telrofen.welcome_sdk.data.local;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.ThemeConfiguration;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.modules.IdScan;

import io.reactivex.Maybe;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.List;
import java.util.Map;

@ApplicationScope
public class LocalDataSource {
    // Tables used by the string decoders.
    private static byte[] encodedBytes = null;
    private static int encodedSeed = 0;
    private static int flowCounter;
    private static int flowRemainder;
    private static char[] charTable;

    private final WelcomeDatabase database;
    private final SharedPreferences preferences;
    private final CompositeDisposable disposables;

    // Builds the onboarding start settings from values stored in the preferences under encoded keys.
    public final ResponseOnboardingStart loadOnboardingStart() {
        Object[] keyOut = new Object[1];
        decodeString(1780 - View.resolveSize(0, 0), 28 - Drawable.resolveOpacity(0, 0),
                (char) (ViewConfiguration.getTouchSlop() >> 8), keyOut);
        int firstValue = preferences.getInt(((String) keyOut[0]).intern(), 25);

        int secondStart = 1808 - TextUtils.indexOf("", "");
        long threadTime = SystemClock.currentThreadTimeMillis();
        int secondLength = 33 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        char secondSeed = (char) (14424 - View.MeasureSpec.getSize(0));
        keyOut = new Object[1];
        decodeString(secondStart, secondLength, secondSeed, keyOut);
        int secondValue = preferences.getInt(((String) keyOut[0]).intern(), 25);

        int thirdStart = TextUtils.getOffsetBefore("", 0) + 1840;
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        int thirdLength = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 27;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char thirdSeed = (char) (58042 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
        keyOut = new Object[1];
        decodeString(thirdStart, thirdLength, thirdSeed, keyOut);
        int thirdValue = preferences.getInt(((String) keyOut[0]).intern(), 3);

        int fourthStart = (ViewConfiguration.getTapTimeout() >> 16) + 1868;
        int fourthLength = 32 - TextUtils.getOffsetBefore("", 0);
        char fourthSeed = (char) Color.blue(0);
        keyOut = new Object[1];
        decodeString(fourthStart, fourthLength, fourthSeed, keyOut);
        int fourthValue = preferences.getInt(((String) keyOut[0]).intern(), 3);

        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int flagStart = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1900;
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int flagLength = 25 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
        long flagThreadTime = SystemClock.currentThreadTimeMillis();
        char flagSeed = (char) (1 - (flagThreadTime < -1L ? -1 : flagThreadTime == -1L ? 0 : 1));
        keyOut = new Object[1];
        decodeString(flagStart, flagLength, flagSeed, keyOut);
        boolean flag = preferences.getBoolean(((String) keyOut[0]).intern(), false);

        int textStart = View.resolveSizeAndState(0, 0, 0) + 1924;
        int textLength = -16777188 - Color.rgb(0, 0, 0);
        char textSeed = (char) TextUtils.indexOf("", "", 0);
        keyOut = new Object[1];
        decodeString(textStart, textLength, textSeed, keyOut);
        String text = preferences.getString(((String) keyOut[0]).intern(), null);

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


    public final void setFlags(Map<String, Boolean> flags) {
        dispatch(new Object[]{this, flags}, 1763335638, -1763335633, System.identityHashCode(this));
    }

    public final void setRecordSession(boolean enabled) {
        dispatch(new Object[]{this, Boolean.valueOf(enabled)}, -1561289018, 1561289031,
                System.identityHashCode(this));
    }

    public final boolean isEnabled() {
        return (Boolean) dispatch(new Object[]{this}, 3612249, -3612247, System.identityHashCode(this));
    }

    public final void setCancelled(boolean cancelled) {
        dispatch(new Object[]{this, Boolean.valueOf(cancelled)}, 324708498, -324708490,
                System.identityHashCode(this));
    }

    public final void setVerified(boolean verified) {
        dispatch(new Object[]{this, Boolean.valueOf(verified)}, -2313310, 2313333, System.identityHashCode(this));
    }

    private static String categoryKey(IdCategory category) {
        return (String) dispatch(new Object[]{category}, -1378662933, 1378662945,
                (int) System.currentTimeMillis());
    }

    public final IdScan.IdType idTypeFor(IdCategory category) {
        return (IdScan.IdType) dispatch(new Object[]{this, category}, -1429071373, 1429071393,
                System.identityHashCode(this));
    }

    private ThemeConfiguration themeConfig() {
        return (ThemeConfiguration) dispatch(new Object[]{this}, 302081672, -302081651,
                System.identityHashCode(this));
    }

    public final String getToken() {
        return (String) dispatch(new Object[]{this}, 1169756119, -1169756097, System.identityHashCode(this));
    }

    public final void setLocale(String locale) {
        dispatch(new Object[]{this, locale}, -740122809, 740122819, System.identityHashCode(this));
    }

    public final String getSpacingValue() {
        return (String) dispatch(new Object[]{this}, -1098420878, 1098420887, System.identityHashCode(this));
    }

    public final void setResetBlock(String id) {
        dispatch(new Object[]{this, id}, -1185504308, 1185504323, System.identityHashCode(this));
    }

    public final void setResumeUrl(String url) {
        dispatch(new Object[]{this, url}, 1259465489, -1259465486, System.identityHashCode(this));
    }

    public final void logProcessingEvents(String prefix) {
        dispatch(new Object[]{this, prefix}, -1641624843, 1641624867, System.identityHashCode(this));
    }

    public final void saveLayer(String scene) {
        dispatch(new Object[]{this, scene}, 1156837405, -1156837404, System.identityHashCode(this));
    }

    public final String getDpValue() {
        return (String) dispatch(new Object[]{this}, -968226565, 968226590, System.identityHashCode(this));
    }

    public final void setMetadataSource(String metadata) {
        dispatch(new Object[]{this, metadata}, -1062790028, 1062790055, System.identityHashCode(this));
    }

    public final void setRecordSession(String recordSession) {
        dispatch(new Object[]{this, recordSession}, 530729114, -530729110, System.identityHashCode(this));
    }

    public final void setPreviewKey(String key) {
        dispatch(new Object[]{this, key}, -1255586560, 1255586576, System.identityHashCode(this));
    }

    @Deprecated
    public final void setLegacyKey(String key) {
        dispatch(new Object[]{this, key}, -1880371968, 1880371985, System.identityHashCode(this));
    }

    public final void setCacheKey(String key) {
        dispatch(new Object[]{this, key}, -93840798, 93840816, System.identityHashCode(this));
    }

    public final String getCaptureKit() {
        return (String) dispatch(new Object[]{this}, -734242130, 734242137, System.identityHashCode(this));
    }

    public final Maybe<List<FaceInfo>> loadFaces(String token) {
        return (Maybe) dispatch(new Object[]{this, token}, -346773884, 346773884, System.identityHashCode(this));
    }

    public final List<TemplateModel> getTemplates() {
        return (List) dispatch(new Object[]{this}, 1603984828, -1603984817, System.identityHashCode(this));
    }

    public final String getSessionToken() {
        return (String) dispatch(new Object[]{this}, 1940705398, -1940705369, System.identityHashCode(this));
    }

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

    static void initEncodedData() {
        encodedBytes = new byte[]{};
        encodedSeed = 206;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
