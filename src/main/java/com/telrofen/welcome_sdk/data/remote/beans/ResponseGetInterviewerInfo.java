package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseGetInterviewerInfo {
    private static byte[] nameBytes;
    private static int nameSeed;
    private static int decodeGuard;
    private static int decodeToggle;
    private static int flowGuard;
    private static int flowToggle;
    private static long decodeKeyLong;
    private static int decodeKeyInt;
    private static char decodeKeyChar;

    public static Object invokeGetName(Object[] objArr, int i, int i2, int i3) {
        return readName(objArr);
    }

    private String name;
    private String email;
    private String phone;
    private String role;

    private ResponseGetInterviewerInfo(String name, String email, String phone, String role) {
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.role = role;
    }

    private static Object readName(Object[] objArr) {
        ResponseGetInterviewerInfo responseGetInterviewerInfo = (ResponseGetInterviewerInfo) objArr[0];
        int i2 = flowGuard + 117;
        int i3 = i2 % 128;
        flowToggle = i3;
        String str = responseGetInterviewerInfo.name;
        int i5 = i3 + 75;
        flowGuard = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 77 / 0;
        }
        return str;
    }

    public final String getEmail() {
        int i2 = flowToggle + 85;
        int i3 = i2 % 128;
        flowGuard = i3;
        String str = this.email;
        int i5 = i3 + 13;
        flowToggle = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return str;
    }

    public final String getPhone() {
        int i2 = flowGuard + 59;
        int i3 = i2 % 128;
        flowToggle = i3;
        String str = this.phone;
        int i5 = i3 + 83;
        flowGuard = i5 % 128;
        return str;
    }

    public final String getRole() {
        int i2 = flowToggle + 111;
        int i3 = i2 % 128;
        flowGuard = i3;
        if (i2 % 2 != 0) {
            throw null;
        }
        String str = this.role;
        i3 += 97;
        flowToggle = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return str;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        char c = (char) (KeyEvent.getDeadChar(0, 0) + 42062);
        int i2 = -1 - TextUtils.indexOf("", '0');
        Object[] objArr = new Object[1];
        decrypt("", c, "", "\u0000\u0000\u0000\u0000", i2, objArr);
        sb.append(((String) objArr[0]).intern()).append(this.name).append('\'');
        char c2 = (char) (21598 - TextUtils.lastIndexOf("", '0', 0));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int i3 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
        Object[] objArr2 = new Object[1];
        decrypt("", c2, "", "\u0000\u0000\u0000\u0000", i3, objArr2);
        sb.append(((String) objArr2[0]).intern()).append(this.email).append('\'');
        char c3 = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 32459);
        int i4 = 1570892553 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] objArr3 = new Object[1];
        decrypt("", c3, "", "\u0000\u0000\u0000\u0000", i4, objArr3);
        sb.append(((String) objArr3[0]).intern()).append(this.phone).append('\'');
        char c4 = (char) (9664 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        int i5 = (KeyEvent.getMaxKeyCode() >> 16) - 371260427;
        Object[] objArr4 = new Object[1];
        decrypt("", c4, "", "\u0000\u0000\u0000\u0000", i5, objArr4);
        String str = sb.append(((String) objArr4[0]).intern()).append(this.role).append("").toString();
        int i6 = flowGuard + 61;
        flowToggle = i6 % 128;
        return str;
    }

    public static ResponseGetInterviewerInfo fromResponse(ResponseBody responseBody) throws IOException, JSONException {
        JSONObject jSONObject = new JSONObject(responseBody.string());
        float maxVolume = AudioTrack.getMaxVolume();
        char c = (char) (47949 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        int i2 = 1891764840 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] objArr = new Object[1];
        decrypt("", c, "", "\u0000\u0000\u0000\u0000", i2, objArr);
        String optString = jSONObject.optString(((String) objArr[0]).intern());
        char c2 = (char) ((android.os.Process.myPid() >> 22) + 27988);
        int i3 = TextUtils.indexOf("", '0', 0, 0) + 1;
        Object[] objArr2 = new Object[1];
        decrypt("", c2, "", "\u0000\u0000\u0000\u0000", i3, objArr2);
        String string = jSONObject.getString(((String) objArr2[0]).intern());
        char c3 = (char) (Color.red(0) + 53568);
        int i4 = ImageFormat.getBitsPerPixel(0) + 1;
        Object[] objArr3 = new Object[1];
        decrypt("", c3, "", "\u0000\u0000\u0000\u0000", i4, objArr3);
        String string2 = jSONObject.getString(((String) objArr3[0]).intern());
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char c4 = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
        int i5 = -1646378221 - Gravity.getAbsoluteGravity(0, 0);
        Object[] objArr4 = new Object[1];
        decrypt("", c4, "", "\u0000\u0000\u0000\u0000", i5, objArr4);
        String string3 = jSONObject.getString(((String) objArr4[0]).intern());
        ResponseGetInterviewerInfo responseGetInterviewerInfo = new ResponseGetInterviewerInfo(optString, string, string3, string2);
        int i6 = flowToggle + 59;
        flowGuard = i6 % 128;
        return responseGetInterviewerInfo;
    }

    // Decodes an obfuscated string and stores the result in objArr[0].
    private static void decrypt(String str, char c, String str2, String str3, int i, Object[] objArr) {
        try {
            Object obj;
            if (str3 != null) {
                int i3 = decodeGuard + 107;
                decodeToggle = i3 % 128;
                obj = str3.toCharArray();
            } else {
                obj = str3;
            }
            char[] cArr = (char[]) obj;
            char[] cArr2 = (char[]) (str2 != null ? str2.toCharArray() : str2);
            char[] cArr3 = (char[]) (str != null ? str.toCharArray() : str);
            PermissionOpenSettingsScreenKt permissionOpenSettingsScreenKt = new PermissionOpenSettingsScreenKt();
            int length = cArr2.length;
            char[] cArr4 = new char[length];
            int length2 = cArr.length;
            char[] cArr5 = new char[length2];
            System.arraycopy(cArr2, 0, cArr4, 0, length);
            System.arraycopy(cArr, 0, cArr5, 0, length2);
            cArr4[0] ^= c;
            cArr5[2] += (char) i;
            int length3 = cArr3.length;
            char[] cArr6 = new char[length3];
            permissionOpenSettingsScreenKt.position = 0;
            while (permissionOpenSettingsScreenKt.position < length3) {
                int i5 = decodeGuard + 113;
                decodeToggle = i5 % 128;
                try {
                    Object[] objArr2 = {permissionOpenSettingsScreenKt};
                    Object obj2 = LayoutInfo.methodCache.get(2098027967);
                    if (obj2 == null) {
                        char c2 = (char) (20883 - (android.os.Process.myTid() >> 22));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class cipherClass = (Class) LayoutInfo.resolveClass(c2,
                                1461 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                33 - ExpandableListView.getPackedPositionChild(0L));
                        byte b = (byte) 0;
                        Object[] objArr3 = new Object[1];
                        decodeName((byte) 53, b, (byte) (b - 1), objArr3);
                        obj2 = cipherClass.getMethod((String) objArr3[0], Object.class);
                        LayoutInfo.methodCache.put(2098027967, obj2);
                    }
                    int intValue = (Integer) ((Method) obj2).invoke(null, objArr2);
                    Object[] objArr4 = {permissionOpenSettingsScreenKt};
                    Object obj3 = LayoutInfo.methodCache.get(445522824);
                    if (obj3 == null) {
                        Class cipherClass2 = (Class) LayoutInfo.resolveClass((char) ((ViewConfiguration.getTapTimeout() >> 16) + 52231),
                                Color.blue(0) + 1427, 33 - View.MeasureSpec.getSize(0));
                        byte b2 = (byte) 0;
                        Object[] objArr5 = new Object[1];
                        decodeName((byte) 54, b2, (byte) (b2 - 1), objArr5);
                        obj3 = cipherClass2.getMethod((String) objArr5[0], Object.class);
                        LayoutInfo.methodCache.put(445522824, obj3);
                    }
                    int intValue2 = (Integer) ((Method) obj3).invoke(null, objArr4);
                    int i7 = cArr4[permissionOpenSettingsScreenKt.position % 4] * 32718;
                    char c3 = cArr5[intValue];
                    Object[] objArr6 = {permissionOpenSettingsScreenKt, i7, (int) c3};
                    Object obj4 = LayoutInfo.methodCache.get(353839383);
                    if (obj4 == null) {
                        char c4 = (char) KeyEvent.keyCodeFromString("");
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        obj4 = ((Class) LayoutInfo.resolveClass(c4,
                                97 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                56 - (ViewConfiguration.getTapTimeout() >> 16)))
                                .getMethod("", Object.class, int.class, int.class);
                        LayoutInfo.methodCache.put(353839383, obj4);
                    }
                    ((Method) obj4).invoke(null, objArr6);
                    int i8 = cArr4[intValue2] * 32718;
                    char c5 = cArr5[intValue];
                    Object[] objArr7 = {i8, (int) c5};
                    Object obj5 = LayoutInfo.methodCache.get(-1751775216);
                    if (obj5 == null) {
                        char c6 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        float minVolume = AudioTrack.getMinVolume();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class cipherClass3 = (Class) LayoutInfo.resolveClass(c6,
                                3239 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 29);
                        byte b3 = (byte) 0;
                        byte b4 = (byte) b3;
                        Object[] objArr8 = new Object[1];
                        decodeName(b3, b4, (byte) (b4 - 1), objArr8);
                        obj5 = cipherClass3.getMethod((String) objArr8[0], int.class, int.class);
                        LayoutInfo.methodCache.put(-1751775216, obj5);
                    }
                    char charValue = (Character) ((Method) obj5).invoke(null, objArr7);
                    cArr5[intValue2] = charValue;
                    cArr4[intValue2] = permissionOpenSettingsScreenKt.currentChar;
                    int i9 = permissionOpenSettingsScreenKt.position;
                    char c7 = cArr3[permissionOpenSettingsScreenKt.position];
                    cArr6[i9] = (char) (int) (cArr4[intValue2] ^ c7 ^ (decodeKeyLong ^ 0xd514d671eb09a2faL)
                            ^ (int) (decodeKeyInt ^ 0xd514d671eb09a2faL)
                            ^ (char) (int) (decodeKeyChar ^ 0xd514d671eb09a2faL));
                    permissionOpenSettingsScreenKt.position++;
                } catch (Throwable th2) {
                    Throwable cause = th2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th2;
                }
            }
            objArr[0] = new String(cArr6);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final String getName() {
        return (String) invokeGetName(new Object[]{this}, 190361677, -190361677, System.identityHashCode(this));
    }

    // Builds a reflective method name from the byte table.
    private static void decodeName(byte b, short s, int i, Object[] objArr) {
        int i2 = i + 4;
        int i3 = (s * 3) + 1;
        int i4 = b + 66;
        byte[] bArr = nameBytes;
        byte[] bArr2 = new byte[i3];
        int i5 = 0;
        if (bArr == null) {
            i4 = i4 + i3;
        }
        while (true) {
            i2++;
            int i6 = i5 + 1;
            bArr2[i5] = (byte) i4;
            if (i6 == i3) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i4 += bArr[i2];
            i5 = i6;
        }
    }

    static {
        initTables();
        decodeGuard = 0;
        decodeToggle = 1;
        flowGuard = 0;
        flowToggle = 1;
        decodeKeyLong = -3092611259333762310L;
        decodeKeyInt = -351689990;
        decodeKeyChar = '\u7712';
    }

    static void initTables() {
        nameBytes = new byte[]{};
        nameSeed = 240;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
