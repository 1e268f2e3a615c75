package com.telrofen.welcome_sdk.data.local;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;
import io.reactivex.disposables.CompositeDisposable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps local state in SharedPreferences. Scan results are stored as JSON strings, ID type choices
 * as enum ordinals, and a few boolean flags are stored directly.
 */
@ApplicationScope
public class LocalDataSource {

    /**
     * Both counters start at 0 and are only ever set to a non-negative value modulo 128, so they
     * stay within 0..127.
     */
    private static int providesIdCaptureKitObservable;

    private static int getDrawableState;

    private static char[] cancel;

    private final SharedPreferences dispatchDisplayHint;

    private final WelcomeDatabase getDateOfExpiryCheckDigit;

    private final CompositeDisposable OverlayImagePainter;

    // Stores the scan result as JSON under the given key; the JSON keys are decoded at run time.
    private void getDateOfExpiryCheckDigit(String str, IdScanResult id) {
        int i = 2 % 2;
        int i2 = getDrawableState + 61;
        providesIdCaptureKitObservable = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // putString with null acts as remove, so a null result clears the entry. loadIdScanResult
        // then returns null for it.
        if (id == null) {
            this.dispatchDisplayHint.edit().putString(str, null).apply();
            return;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            int i3 = 1420 - (ViewConfiguration.getTapTimeout() >> 16);
            int i4 = 11 - (android.os.Process.myTid() >> 22);
            char c = (char) (57631 - View.resolveSizeAndState(0, 0, 0));
            Object[] objArr = new Object[1];
            decodeString(i3, i4, c, objArr);
            // JSONObject.put with a null value removes the key rather than storing null. Fields
            // that are null when saved are therefore absent, and the reader's optString gives ""
            // for them, not null.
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
            // Enums are saved by ordinal, and only when non-null. The reader substitutes ordinal 0
            // for an absent value.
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
                int i12 = i11 % 2;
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
            // skipBackIdCapture is written unconditionally, unlike the optional fields above.
            jSONObject.put(((String) objArr4[0]).intern(), id.skipBackIdCapture);
            // Every field is packed into one JSON string and written with a single apply(). The
            // in-memory preferences update immediately, and the disk write happens asynchronously.
            this.dispatchDisplayHint.edit().putString(str, jSONObject.toString()).apply();
        } catch (JSONException jE) {
            jE.printStackTrace();
        }
    }

    private IdScanResult loadIdScanResult(String str) {
        int i = 2 % 2;
        int i2 = getDrawableState + 123;
        providesIdCaptureKitObservable = i2 % 128;
        int i3 = i2 % 2;
        String string = this.dispatchDisplayHint.getString(str, null);
        // Nothing saved under this key, or a previous null save that removed it, gives a null
        // result.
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
            // getDateOfExpiryCheckDigit. For example, 1420 and 11 are used for the image path on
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
            // scanStatus defaults to -1 when absent, so a missing status is distinguishable from a
            // stored 0.
            Integer optInt = jSONObject.optInt(((String) objArr2[0]).intern(), -1);
            IdScan.IdType[] idTypes = IdScan.IdType.values();
            int i10 = 1470 - TextUtils.getTrimmedLength("");
            int i11 = 11 - (byte) KeyEvent.getModifierMetaStateMask();
            char c3 = (char) Color.alpha(0);
            Object[] objArr3 = new Object[1];
            decodeString(i10, i11, c3, objArr3);
            // The stored ordinal indexes IdScan.IdType.values(), so reordering or removing enum
            // constants changes what old saved data means. A missing key falls back to ordinal 0.
            // Only JSONException is caught, so an out-of-range ordinal is not turned into a null
            // result.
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
            // The same ordinal rule applies to IdCategory. A missing key maps to the first
            // category.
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
            // optInt without a fallback gives 0. An issue year that was null when saved comes back
            // as 0, not null.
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
            // A missing skipBackIdCapture flag reads as false.
            boolean optBoolean = jSONObject.optBoolean(((String) objArr11[0]).intern());
            // The final constructor argument is always null when a result is restored from
            // preferences.
            return new IdScanResult(optString, optString2, optInt, idType, optString3, idCategory, optString4, optString5, numValueOf, optString6, optString7, optBoolean, null);
        } catch (JSONException jE) {
            jE.printStackTrace();
            return null;
        }
    }

    private static Object setMaxEms(Object[] objArr) {
        LocalDataSource localDataSource = (LocalDataSource) objArr[0];
        IdCategory idCategory = (IdCategory) objArr[1];
        int i = 2 % 2;
        int i2 = providesIdCaptureKitObservable + 71;
        getDrawableState = i2 % 128;
        if (i2 % 2 == 0) {
            localDataSource.dispatchDisplayHint.getInt((String) OverlayImagePainter(new Object[]{idCategory}, -1378662933,
                    1378662945, (int) System.currentTimeMillis()), -1);
            ((Object) null).hashCode();
            throw null;
        }
        int i3 = localDataSource.dispatchDisplayHint.getInt((String) OverlayImagePainter(new Object[]{idCategory}, -1378662933,
                1378662945, (int) System.currentTimeMillis()), -1);
        // -1 is the default for an absent key, so any negative value means no type has been stored
        // for this category.
        if (i3 >= 0) {
            // The stored value is an IdScan.IdType ordinal, so enum order must stay stable across
            // saved data.
            return IdScan.IdType.values()[i3];
        }
        int i4 = getDrawableState + 17;
        providesIdCaptureKitObservable = i4 % 128;
        int i5 = i4 % 2;
        return null;
    }

    /**
     * Saves the chosen ID type for a category as its ordinal.
     */
    public final void OverlayImagePainter(IdScan.IdType idType, IdCategory idCategory) {
        int i = 2 % 2;
        // This local copy shadows the static field. The +13 below changes only the local copy and
        // providesIdCaptureKitObservable.
        int getDrawableState = LocalDataSource.getDrawableState;
        int i2 = getDrawableState + 99;
        providesIdCaptureKitObservable = i2 % 128;
        int i3 = i2 % 2;
        // A null type removes the entry, so setMaxEms returns null for this category afterwards.
        if (idType == null) {
            getDrawableState += 13;
            providesIdCaptureKitObservable = getDrawableState % 128;
            int i4 = getDrawableState % 2;
            this.dispatchDisplayHint.edit()
                    .remove((String) OverlayImagePainter(new Object[]{idCategory}, -1378662933, 1378662945,
                    (int) System.currentTimeMillis())).apply();
            return;
        }
        this.dispatchDisplayHint.edit()
                .putInt((String) OverlayImagePainter(new Object[]{idCategory}, -1378662933, 1378662945,
                (int) System.currentTimeMillis()), idType.ordinal()).apply();
    }

    public final boolean getRecognitionThresholdonboard_recogKitFullRelease() {
        int i = 2 % 2;
        int i2 = getDrawableState + 95;
        providesIdCaptureKitObservable = i2 % 128;
        int i3 = i2 % 2;
        SharedPreferences dispatchDisplayHint = this.dispatchDisplayHint;
        int i4 = (KeyEvent.getMaxKeyCode() >> 16) + 1583;
        int i5 = 23 - Drawable.resolveOpacity(0, 0);
        char c = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        Object[] objArr = new Object[1];
        decodeString(i4, i5, c, objArr);
        // The flag reads as false until something writes it.
        boolean z = dispatchDisplayHint.getBoolean(((String) objArr[0]).intern(), false);
        int i6 = providesIdCaptureKitObservable + 111;
        getDrawableState = i6 % 128;
        int i7 = i6 % 2;
        return z;
    }

    /**
     * Writes the flag that cancel reads. indexOf("", '0', 0) is -1, so the key length is 45 - 1 =
     * 44 and the char is 47659 + 1 = 47660, matching cancel's arguments of 1048, 44 and 47660.
     */
    private static Object OverlayImagePainter(Object[] objArr) {
        LocalDataSource localDataSource = (LocalDataSource) objArr[0];
        boolean zBooleanValue = (Boolean) objArr[1];
        int i = 2 % 2;
        int i2 = providesIdCaptureKitObservable + 103;
        getDrawableState = i2 % 128;
        int i3 = i2 % 2;
        SharedPreferences.Editor editor = localDataSource.dispatchDisplayHint.edit();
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

    private static Object cancel(Object[] objArr) {
        LocalDataSource localDataSource = (LocalDataSource) objArr[0];
        int i = 2 % 2;
        int i2 = getDrawableState + 123;
        providesIdCaptureKitObservable = i2 % 128;
        int i3 = i2 % 2;
        SharedPreferences dispatchDisplayHint = localDataSource.dispatchDisplayHint;
        int i4 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1048;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i5 = 44 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        char c = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 47660);
        Object[] objArr1 = new Object[1];
        decodeString(i4, i5, c, objArr1);
        boolean z = dispatchDisplayHint.getBoolean(((String) objArr1[0]).intern(), true);
        int i6 = getDrawableState + 57;
        providesIdCaptureKitObservable = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
        return z;
    }

    public final void OverlayImagePainter(boolean z) {
        int i = 2 % 2;
        int i2 = getDrawableState + 125;
        providesIdCaptureKitObservable = i2 % 128;
        int i3 = i2 % 2;
        SharedPreferences.Editor editor = this.dispatchDisplayHint.edit();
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
}
