package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc;
import com.telrofen.welcome_sdk.results.NfcScanResult;
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistModel;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;

import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Builds JSON payloads for the onboarding API and sends them through the injected services.
 * JSON keys and log messages are decoded at runtime; a {@link JSONException} while building
 * a payload is logged and {@code null} is returned.
 */
public class RemoteDataSource {

    private static int counter;
    private static int lastCounter;
    private static char[] encodedChars;
    private final SmileToOnboardService smileToOnboardService;
    private final VideoConferenceService videoConferenceService;
    private final boolean enabled;

    /**
     * Builds a one-key JSON body from str2; str goes to the service unchanged. Returns null, not
     * an error Observable, when the body cannot be built, so callers must check for null.
     */
    public final Observable<ResponseAddCurp> addCurp(String str, String str2) {
        int i = 2 % 2;
        JSONObject jSONObject = new JSONObject();
        Observable observable;
        try {
            float minVolume = AudioTrack.getMinVolume();
            // AudioTrack.getMinVolume() is 0.0, so the decoder receives 1373 and 4 here.
            int i1 = 1373 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int i2 = 4 - View.combineMeasuredStates(0, 0);
            char c = (char) (View.resolveSize(0, 0) + 44466);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            // org.json removes the key when the value is null, so a null str2 sends an empty
            // object instead of failing.
            jSONObject.put(((String) os[0]).intern(), str2);
            observable = getSmileToOnboardService().addCurp(str, toRequestBody(jSONObject)).map(ResponseAddCurp::parse);
        } catch (JSONException e) {
            // These arguments (1221, 35, char 0) equal those of the failure log in addCurpV2,
            // where Color.rgb(0, 0, 0) + 16777216 is also 0. Both methods therefore log the same
            // text.
            int i1 = 1221 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            long uptimeMillis = SystemClock.uptimeMillis();
            int i2 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 34;
            char c = (char) ExpandableListView.getPackedPositionGroup(0L);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            Timber.e(e, ((String) os[0]).intern());
            return null;
        }
        int i1 = counter + 115;
        lastCounter = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Takes its arguments packed in an array: index 0 is the instance, index 1 the first service
     * argument, and indexes 2 to 7 the body values in key order. A shorter array or a non-String
     * element throws an unchecked exception that the JSONException handler does not catch.
     */
    private static Object addCurpV2(Object[] objArr) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) objArr[0];
        String str = (String) objArr[1];
        String str2 = (String) objArr[2];
        String str3 = (String) objArr[3];
        String str4 = (String) objArr[4];
        String str5 = (String) objArr[5];
        String str6 = (String) objArr[6];
        String str7 = (String) objArr[7];
        int i = 2 % 2;
        JSONObject jSONObject = new JSONObject();
        Observable observable;
        try {
            // The six key decodes use argument pairs 525/4, 1414/13, 1427/14, 1441/6, 1447/9 and
            // 1456/5. From the second pair on, each first value is the previous first plus the
            // previous second, and 1456 + 5 = 1461 is where validateRfc begins.
            int i1 = TextUtils.indexOf("", '0', 0) + 526;
            int i2 = ExpandableListView.getPackedPositionType(0L) + 4;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char c = (char) (63215 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
            Object[] os1 = new Object[1];
            decodeString(i1, i2, c, os1);
            // With the arguments 525, 4 and 63215, this key matches the full-name key in
            // addOcrData. Given the positive platform timeouts, the keys for str5 (1441, 6) and
            // str6 (1447, 9) likewise match the sex and date-of-birth keys there.
            jSONObject.put(((String) os1[0]).intern(), str2);
            int i3 = (ViewConfiguration.getPressedStateDuration() >> 16) + 1414;
            // getMirror('0') returns '0' (48) because the digit has no mirror, which gives 13.
            int i4 = 61 - AndroidCharacter.getMirror('0');
            char c1 = (char) (27905 - TextUtils.lastIndexOf("", '0', 0));
            Object[] os2 = new Object[1];
            decodeString(i3, i4, c1, os2);
            jSONObject.put(((String) os2[0]).intern(), str3);
            int i5 = 1427 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int i6 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 13;
            char c2 = (char) KeyEvent.keyCodeFromString("");
            Object[] os3 = new Object[1];
            decodeString(i5, i6, c2, os3);
            jSONObject.put(((String) os3[0]).intern(), str4);
            int i7 = 1441 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
            int i8 = 7 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1);
            char c3 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] os4 = new Object[1];
            decodeString(i7, i8, c3, os4);
            jSONObject.put(((String) os4[0]).intern(), str5);
            int i9 = TextUtils.indexOf("", '0', 0, 0) + 1448;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i10 = 10 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            char c4 = (char) View.combineMeasuredStates(0, 0);
            Object[] os5 = new Object[1];
            decodeString(i9, i10, c4, os5);
            jSONObject.put(((String) os5[0]).intern(), str6);
            int i11 = (android.os.Process.myPid() >> 22) + 1456;
            // getGidForName("") yields -1, so the second value is 5.
            int i12 = 4 - android.os.Process.getGidForName("");
            char c5 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] os6 = new Object[1];
            decodeString(i11, i12, c5, os6);
            jSONObject.put(((String) os6[0]).intern(), str7);
            observable = remoteDataSource.getSmileToOnboardService().addCurpV2(str, toRequestBody(jSONObject)).map(ResponseAddCurpV2::parse);
        } catch (JSONException e) {
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int i1 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 1221;
            double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int i2 = 35 - (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1);
            char c = (char) (Color.rgb(0, 0, 0) + 16777216);
            Object[] os1 = new Object[1];
            decodeString(i1, i2, c, os1);
            Timber.e(e, ((String) os1[0]).intern());
            return null;
        }
        int i1 = counter + 29;
        lastCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return observable;
    }

    public final Single<ResponseValidateRfc> validateRfc(String str, String str2) {
        int i = 2 % 2;
        Single single;
        try {
            JSONObject jSONObject = new JSONObject();
            int i1 = (android.os.Process.myTid() >> 22) + 1461;
            int i2 = 3 - View.resolveSize(0, 0);
            // getPackedPositionChild(0L) is -1 because 0L packs a group position, so the char
            // becomes 28717.
            char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 28718);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            jSONObject.put(((String) os[0]).intern(), str2);
            single = getSmileToOnboardService().validateRfc(str, toRequestBody(jSONObject)).map(ResponseValidateRfc::parse);
        } catch (JSONException e) {
            int i1 = 1464 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int i2 = 40 - KeyEvent.getDeadChar(0, 0);
            char c = (char) (42162 - TextUtils.indexOf("", '0', 0, 0));
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            Timber.e(e, ((String) os[0]).intern());
            return null;
        }
        int i1 = counter + 97;
        lastCounter = i1 % 128;
        int i2 = i1 % 2;
        return single;
    }

    /**
     * Sends the flag, then JSON and encoded data for DG1 and DG2, then the SOD data. A null
     * nfcScanResult throws NullPointerException, which the handler does not catch. Null getter
     * results leave their key out.
     */
    public final Observable<ResponseSuccess> addNfcData(String str, boolean z, NfcScanResult nfcScanResult) {
        int i = 2 % 2;
        Observable observable;
        try {
            JSONObject jSONObject = new JSONObject();
            // The pairs here run 1504/14, 1518/3, 1521/6, 1527/3, 1530/6 and 1536/3. The failure
            // log starts at 1539, so each pair follows directly on the one before.
            int i1 = 1504 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int i2 = TextUtils.indexOf("", "", 0) + 14;
            char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            // put with a boolean always adds the key, unlike the object puts below, which drop
            // null values.
            jSONObject.put(((String) os[0]).intern(), z);
            int i3 = 1518 - View.MeasureSpec.getSize(0);
            int i4 = AndroidCharacter.getMirror('0') - 45;
            char c1 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] os1 = new Object[1];
            decodeString(i3, i4, c1, os1);
            jSONObject.put(((String) os1[0]).intern(), nfcScanResult.getDg1Json());
            int i5 = android.os.Process.getGidForName("") + 1522;
            int i6 = android.os.Process.getGidForName("") + 7;
            char c2 = (char) Color.alpha(0);
            Object[] os2 = new Object[1];
            decodeString(i5, i6, c2, os2);
            jSONObject.put(((String) os2[0]).intern(), nfcScanResult.getDg1EncodedData());
            int i7 = 1527 - TextUtils.getTrimmedLength("");
            int i8 = 2 - TextUtils.lastIndexOf("", '0');
            char c3 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] os3 = new Object[1];
            decodeString(i7, i8, c3, os3);
            jSONObject.put(((String) os3[0]).intern(), nfcScanResult.getDg2Json());
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int i9 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1530;
            float minVolume = AudioTrack.getMinVolume();
            int i10 = 6 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char c4 = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                    + 27150);
            Object[] os4 = new Object[1];
            decodeString(i9, i10, c4, os4);
            jSONObject.put(((String) os4[0]).intern(), nfcScanResult.getDg2EncodedData());
            int i11 = (ViewConfiguration.getTouchSlop() >> 8) + 1536;
            int i12 = 3 - KeyEvent.keyCodeFromString("");
            char c5 = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 53300);
            Object[] os5 = new Object[1];
            decodeString(i11, i12, c5, os5);
            jSONObject.put(((String) os5[0]).intern(), nfcScanResult.getSodEncodedData());
            observable = getSmileToOnboardService().addNfcData(str, toRequestBody(jSONObject)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            int i1 = (ViewConfiguration.getTouchSlop() >> 8) + 1539;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int i2 = 37 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            char c = (char) (KeyEvent.getMaxKeyCode() >> 16);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            Timber.e(e, ((String) os[0]).intern());
            return null;
        }
        int i1 = counter + 79;
        lastCounter = i1 % 128;
        int i2 = i1 % 2;
        return observable;
    }

    /**
     * Sends six fields from idInfoModel, and z chooses the first argument passed to the service.
     * Returns null on JSONException.
     */
    public final Observable<ResponseSuccess> addOcrData(String str, IdInfoModel idInfoModel, boolean z) {
        int i = 2 % 2;
        try {
            JSONObject jSONObject = new JSONObject();
            int i1 = 1575 - TextUtils.getOffsetBefore("", 0);
            int i2 = 7 - View.MeasureSpec.makeMeasureSpec(0, 0);
            char c = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18953);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            jSONObject.put(((String) os[0]).intern(), idInfoModel.getAddress());
            float length = PointF.length(0.0F, 0.0F);
            int i3 = 1582 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int i4 = 14 - TextUtils.getOffsetAfter("", 0);
            char c1 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] os1 = new Object[1];
            decodeString(i3, i4, c1, os1);
            jSONObject.put(((String) os1[0]).intern(), idInfoModel.getDocumentNumber());
            // getPackedPositionForChild sets the top bit, so the value is negative and the first
            // value is 1596, which is 1582 + 14.
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int i5 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1597;
            int i6 = ExpandableListView.getPackedPositionChild(0L) + 9;
            char c2 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] os2 = new Object[1];
            decodeString(i5, i6, c2, os2);
            jSONObject.put(((String) os2[0]).intern(), idInfoModel.getExpiryDate());
            int i7 = 525 - View.resolveSize(0, 0);
            int i8 = Gravity.getAbsoluteGravity(0, 0) + 4;
            char c3 = (char) (63215 - TextUtils.indexOf("", ""));
            Object[] os3 = new Object[1];
            decodeString(i7, i8, c3, os3);
            jSONObject.put(((String) os3[0]).intern(), idInfoModel.getFullName());
            int i9 = 1447 - Drawable.resolveOpacity(0, 0);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int i10 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 9;
            char c4 = (char) (-1 - TextUtils.indexOf("", '0', 0));
            Object[] os4 = new Object[1];
            decodeString(i9, i10, c4, os4);
            jSONObject.put(((String) os4[0]).intern(), idInfoModel.getDateOfBirth());
            int i11 = TextUtils.indexOf("", '0', 0, 0) + 1442;
            int i12 = 6 - View.resolveSizeAndState(0, 0, 0);
            char c5 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] os5 = new Object[1];
            decodeString(i11, i12, c5, os5);
            jSONObject.put(((String) os5[0]).intern(), idInfoModel.getSex());
            SmileToOnboardService service = getSmileToOnboardService();
            // the first argument of addOcrData depends on the flag
            String str2;
            // The two choices use different pairs: 1643/29 when z is false, and 1604/39 when it is
            // true. Since 1604 + 39 = 1643, the two are adjacent, and 1643 + 29 = 1672 is where
            // the failure log starts.
            if (!z) {
                int i13 = Color.alpha(0) + 1643;
                int i14 = TextUtils.indexOf("", '0', 0, 0) + 30;
                char c6 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] os6 = new Object[1];
                decodeString(i13, i14, c6, os6);
                str2 = ((String) os6[0]).intern();
            } else {
                int i13 = lastCounter + 49;
                counter = i13 % 128;
                int i14 = i13 % 2;
                int i15 = 1604 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                // The addition binds before the shift. Thread priorities run from -20 to 19, so
                // (priority + 20) >> 6 is 0 and the second value stays 39.
                int i16 = 39 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                char c6 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] os6 = new Object[1];
                decodeString(i15, i16, c6, os6);
                str2 = ((String) os6[0]).intern();
                int i17 = lastCounter + 67;
                counter = i17 % 128;
                int i18 = i17 % 2;
            }
            return service.addOcrData(str2, str, toRequestBody(jSONObject)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            int i1 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1672;
            int i2 = 36 - Color.blue(0);
            char c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            Timber.e(e, ((String) os[0]).intern());
            return null;
        }
    }

    /**
     * Returns the raw ResponseBody without parsing it. Returns null on JSONException.
     */
    public final Single<ResponseBody> addGlobalWatchlistData(String str, GlobalWatchlistModel globalWatchlistModel) {
        int i = 2 % 2;
        try {
            JSONObject jSONObject = new JSONObject();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // getPackedPositionForChild is negative, so this pair starts at 1708; the pairs then
            // run 1717/7, 1724/9 and 1733/12, and the failure log starts at 1745.
            int i1 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1709;
            int i2 = View.resolveSize(0, 0) + 9;
            char c = (char) (KeyEvent.getDeadChar(0, 0) + 2831);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            jSONObject.put(((String) os[0]).intern(), globalWatchlistModel.getFirstName());
            int i3 = 1717 - ExpandableListView.getPackedPositionType(0L);
            int i4 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 7;
            char c1 = (char) View.resolveSizeAndState(0, 0, 0);
            Object[] os1 = new Object[1];
            decodeString(i3, i4, c1, os1);
            jSONObject.put(((String) os1[0]).intern(), globalWatchlistModel.getSurName());
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i5 = 1725 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            int i6 = TextUtils.lastIndexOf("", '0') + 10;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char c2 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1092);
            Object[] os2 = new Object[1];
            decodeString(i5, i6, c2, os2);
            // putOpt leaves the key out when the birth year is null.
            jSONObject.putOpt(((String) os2[0]).intern(), globalWatchlistModel.getBirthYear());
            // The country code is sent as a one-element JSON array, and only when present; a null
            // code omits the key entirely.
            if (globalWatchlistModel.getCountryCode() != null) {
                List list = new ArrayList<>();
                list.add(globalWatchlistModel.getCountryCode());
                JSONArray jSONArray = new JSONArray(list);
                int i7 = TextUtils.getOffsetBefore("", 0) + 1733;
                int i8 = (android.os.Process.myTid() >> 22) + 12;
                char c3 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 54613);
                Object[] os3 = new Object[1];
                decodeString(i7, i8, c3, os3);
                jSONObject.put(((String) os3[0]).intern(), jSONArray);
                int i9 = lastCounter + 79;
                counter = i9 % 128;
                int i10 = i9 % 2;
            }
            return getSmileToOnboardService().addGlobalWatchlistData(str, toRequestBody(jSONObject));
        } catch (JSONException e) {
            int i1 = 1745 - Color.argb(0, 0, 0, 0);
            int i2 = 48 - (KeyEvent.getMaxKeyCode() >> 16);
            char c = (char) (android.os.Process.myTid() >> 22);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            Timber.e(e, ((String) os[0]).intern());
            return null;
        }
    }
}
