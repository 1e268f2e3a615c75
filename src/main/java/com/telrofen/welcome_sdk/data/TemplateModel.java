/*
 * Holds a template identifier and its template text, each with a getter and a setter. toString
 * builds a description by decoding two label fragments through decodeText and putting the field
 * values, each closed by a quote, between them. The static initializer fills the decode tables,
 * keys and counters before any instance is used. The accessors and both decoders advance static
 * counters modulo 128. decodeText resolves its helper methods by reflection through
 * LayoutInfo.methodCache and keeps them there, so each helper is looked up only once per process.
 */
package com.telrofen.welcome_sdk.data;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;

public class TemplateModel {
    private static byte[] decodeTable;
    private static int decodeKey;
    private static int mask;
    private static int seedValue;
    private static int accessCountA;
    private static int accessCountB;
    private static short[] shortTable;
    private static int cipherSeed;
    private static byte[] encodedData;
    private static int rotationA;
    private static int rotationB;

    static {
        // Runs first, so decodeTable is set before any later static step or decodeName can read
        // it.
        initDecodeTables();
        rotationA = 0;
        rotationB = 1;
        accessCountA = 0;
        accessCountB = 1;
        cipherSeed = 473636005;
        encodedData = new byte[]{};
        mask = -1328629327;
        seedValue = -413570525;
    }

    /**
     * Package-private; both fields stay null after the no-arg constructor, and toString then
     * appends the text "null" for them.
     */
    String templateId;
    String template;

    public TemplateModel() {
    }

    public TemplateModel(String str, String str2) {
        this.templateId = str;
        this.template = str2;
    }

    /**
     * Besides returning the field, each accessor rewrites the shared counters, so calls from
     * several threads race on that static state.
     */
    public String getTemplateId() {
        int i2 = accessCountB + 123;
        accessCountA = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return this.templateId;
    }

    public void setTemplateId(String str) {
        int countA = accessCountA;
        int i2 = countA + 5;
        accessCountB = i2 % 128;
        this.templateId = str;
        int i4 = countA + 59;
        accessCountB = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public String getTemplate() {
        int i2 = accessCountA + 51;
        accessCountB = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.template;
    }

    public void setTemplate(String str) {
        int countB = accessCountB;
        int i2 = countB + 63;
        accessCountA = i2 % 128;
        if (i2 % 2 != 0) {
            this.template = str;
            int i3 = 91 / 0;
        } else {
            this.template = str;
        }
        countB += 65;
        accessCountA = countB % 128;
        if (countB % 2 != 0) {
            throw null;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i2 = -1469567818 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        byte b = (byte) (25 - TextUtils.indexOf("", '0'));
        Object[] objArr = new Object[1];
        // The numeric arguments mix fixed constants with values read from framework calls; the
        // decoded text comes back in objArr[0] and is interned before being appended.
        decodeText(1393187560 + (ViewConfiguration.getScrollDefaultDelay() >> 16), (short) View.MeasureSpec.getMode(0), (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 13, i2, b, objArr);
        StringBuilder sb2 = sb.append(((String) objArr[0]).intern()).append(this.templateId).append('\'');
        Object[] objArr2 = new Object[1];
        // Second fragment, placed between the quote that closes templateId and the template value.
        decodeText(TextUtils.indexOf("", "", 0) + 1393187585, (short) TextUtils.getTrimmedLength(""), View.MeasureSpec.getSize(0), -1486345074 - Color.rgb(0, 0, 0), (byte) (-16777120 - Color.rgb(0, 0, 0)), objArr2);
        String str = sb2.append(((String) objArr2[0]).intern()).append(this.template).append("'}").toString();
        int i3 = accessCountA + 27;
        accessCountB = i3 % 128;
        return str;
    }

    /**
     * Decodes an obfuscated string and stores it in {@code objArr[0]}.
     */
    private static void decodeText(int i, short i2, int i3, int i4, byte b, Object[] objArr) {
        // Any failure, including a reflective call that throws, is caught below and rethrown
        // without the checked-exception wrapper.
        try {
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int key = mask;
            Object[] objArr2 = {i3, key};
            // Helper methods are cached under fixed integer keys; on a miss the class is obtained
            // from LayoutInfo.SessionId, the method is found by signature and stored, so later
            // calls skip the lookup.
            Object obj = LayoutInfo.methodCache.get(827391089);
            if (obj == null) {
                obj = ((Class) LayoutInfo.SessionId((char) (13124 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), Color.blue(0) + 3428, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 46)).getMethod("", int.class, int.class);
                LayoutInfo.methodCache.put(827391089, obj);
            }
            // The helper's result is the number of characters to produce; -1 means the count must
            // be read from a table instead, recorded as hasTable = 1.
            int length = (Integer) ((Method) obj).invoke(null, objArr2);
            int hasTable;
            if (length == -1) {
                int i6 = rotationA + 37;
                rotationB = i6 % 128;
                hasTable = 1;
            } else {
                hasTable = 0;
            }
            if (hasTable != 0) {
                // The transform writes into a new array assigned to the local bytes, so
                // encodedData itself is not changed by this pass.
                byte[] bytes = encodedData;
                if (bytes != null) {
                    int size = bytes.length;
                    byte[] decoded = new byte[size];
                    int i6 = 0;
                    while (i6 < size) {
                        int i7 = rotationA + 81;
                        rotationB = i7 % 128;
                        if (i7 % 2 == 0) {
                            Object[] objArr3 = {(int) bytes[i6]};
                            Object obj2 = LayoutInfo.methodCache.get(1227501767);
                            if (obj2 == null) {
                                char c = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 44463);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                obj2 = ((Class) LayoutInfo.SessionId(c, 284 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), Color.blue(0) + 55)).getMethod("", int.class);
                                LayoutInfo.methodCache.put(1227501767, obj2);
                            }
                            decoded[i6] = (Byte) ((Method) obj2).invoke(null, objArr3);
                            continue;
                        }
                        Object[] objArr3 = {(int) bytes[i6]};
                        Object obj2 = LayoutInfo.methodCache.get(1227501767);
                        if (obj2 == null) {
                            obj2 = ((Class) LayoutInfo.SessionId((char) (44462 - (byte) KeyEvent.getModifierMetaStateMask()), 284 - (android.os.Process.myPid() >> 22), 55 - View.MeasureSpec.getSize(0))).getMethod("", int.class);
                            LayoutInfo.methodCache.put(1227501767, obj2);
                        }
                        decoded[i6] = (Byte) ((Method) obj2).invoke(null, objArr3);
                        i6++;
                    }
                    bytes = decoded;
                }
                // With a byte table the count is read at an index returned by the cached helper;
                // without one, shortTable is indexed directly instead.
                if (bytes != null) {
                    byte[] table = encodedData;
                    int seed = cipherSeed;
                    Object[] objArr3 = {i, seed};
                    Object obj2 = LayoutInfo.methodCache.get(827391089);
                    if (obj2 == null) {
                        obj2 = ((Class) LayoutInfo.SessionId((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13124), TextUtils.indexOf("", "") + 3428, TextUtils.indexOf("", "", 0, 0) + 46)).getMethod("", int.class, int.class);
                        LayoutInfo.methodCache.put(827391089, obj2);
                    }
                    int index = (Integer) ((Method) obj2).invoke(null, objArr3);
                    length = (byte) ((byte) (int) (table[index] ^ 0xdfa5b8f9b0ceb9bdL) + (int) (mask ^ 0xdfa5b8f9b0ceb9bdL));
                } else {
                    length = (short) ((short) (int) (shortTable[i + (int) (cipherSeed ^ 0xdfa5b8f9b0ceb9bdL)] ^ 0xdfa5b8f9b0ceb9bdL) + (int) (mask ^ 0xdfa5b8f9b0ceb9bdL));
                }
            }
            // When the count is zero or negative no characters are produced and objArr[0] receives
            // an empty string.
            if (length > 0) {
                int i6 = rotationB + 83;
                rotationA = i6 % 128;
                int start;
                int offset;
                if (i6 % 2 != 0) {
                    start = i % length << 4 >>> (int) (cipherSeed & 0xdfa5b8f9b0ceb9bdL);
                    if (hasTable == 0) {
                        offset = 0;
                    } else {
                        offset = 1;
                    }
                } else {
                    start = i + length - 2 + (int) (cipherSeed ^ 0xdfa5b8f9b0ceb9bdL);
                    if (hasTable == 0) {
                        offset = 0;
                    } else {
                        offset = 1;
                    }
                }
                // This is the first table index read; the loop below moves it downward, so the
                // table is consumed from high indices to low.
                state.position = start + offset;
                int seed = seedValue;
                // The first character is produced by a reflective helper that receives the state,
                // i4, seedValue and the builder, and leaves the character in state.current; its
                // method name comes from decodeName.
                Object[] objArr3 = {state, i4, seed, sb};
                Object obj2 = LayoutInfo.methodCache.get(760354285);
                if (obj2 == null) {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class cls = (Class) LayoutInfo.SessionId((char) (4350 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 880, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 66);
                    byte b1 = (byte) -1;
                    byte b2 = (byte) (b1 + 1);
                    Object[] objArr4 = new Object[1];
                    decodeName(b1, b2, (byte) b2, objArr4);
                    obj2 = cls.getMethod((String) objArr4[0], Object.class, int.class, int.class, Object.class);
                    LayoutInfo.methodCache.put(760354285, obj2);
                }
                Object result = ((Method) obj2).invoke(null, objArr3);
                ((StringBuilder) result).append(state.current);
                // Each following character is the previous one plus an adjustment from the table,
                // a running sum: if the previous char is 65 and the adjustment is 1, the next is
                // 66.
                state.previous = state.current;
                byte[] bytes = encodedData;
                if (bytes != null) {
                    int size = bytes.length;
                    byte[] decoded = new byte[size];
                    for (int i7 = 0; i7 < size; i7++) {
                        int i8 = rotationA + 3;
                        rotationB = i8 % 128;
                        decoded[i7] = (byte) (int) (bytes[i7] ^ 0xdfa5b8f9b0ceb9bdL);
                    }
                    bytes = decoded;
                }
                int useBytes;
                if (bytes != null) {
                    int i7 = rotationB + 105;
                    rotationA = i7 % 128;
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                // Starts at 1 because the first character is already appended, so the loop adds
                // length - 1 more and the result has exactly length characters.
                state.counter = 1;
                while (state.counter < length) {
                    if (useBytes != 0) {
                        // Post-decrement reads the current slot and then steps the position back
                        // for the next iteration.
                        byte b1 = (byte) (int) (encodedData[state.position--] ^ 0xdfa5b8f9b0ceb9bdL);
                        state.current = (char) (state.previous + ((byte) (b1 + i2) ^ b));
                    } else {
                        short s1 = (short) (int) (shortTable[state.position--] ^ 0xdfa5b8f9b0ceb9bdL);
                        state.current = (char) (state.previous + ((short) (s1 + i2) ^ b));
                    }
                    sb.append(state.current);
                    state.previous = state.current;
                    state.counter++;
                }
            }
            // The only output channel; callers pass a one-element array and read index 0
            // afterwards.
            objArr[0] = sb.toString();
        } catch (Throwable th) {
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown when present to surface the original error.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw TemplateModel.<RuntimeException>sneakyThrow(cause);
            }
            throw TemplateModel.<RuntimeException>sneakyThrow(th);
        }
    }

    /**
     * Produces a byte array of length 1 - 4 * i2; the first byte is the starting value and each
     * later byte subtracts the next decodeTable entry from the running value. The loop stops once
     * i7 reaches i6, which is -4 * i2, and the bytes become chars with a zero high byte through
     * the String(byte[], int) constructor.
     */
    private static void decodeName(int i, short s, int i2, Object[] objArr) {
        int i3 = (s * 4) + 103;
        int i4 = i2 * 4;
        int i5 = i + 4;
        byte[] bArr = decodeTable;
        byte[] bArr2 = new byte[1 - i4];
        int i6 = 0 - i4;
        int i7;
        // With no table, the starting value is shifted instead of indexing, and the array still
        // receives one byte per step.
        if (bArr == null) {
            i7 = 0;
            i3 += -i6;
        } else {
            i7 = 0;
        }
        while (true) {
            bArr2[i7] = (byte) i3;
            i5++;
            if (i7 == i6) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i7++;
            i3 += -bArr[i5];
        }
    }

    /**
     * Called from the static initializer before the other static fields are assigned.
     */
    static void initDecodeTables() {
        decodeTable = new byte[]{};
        decodeKey = 20;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
