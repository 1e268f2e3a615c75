/*
 * Checks whether text matches a regular expression that is built once, when the class loads. The
 * static initializer fills the tables through initTable and initValues and derives five arguments
 * from platform values. It then has decryptString assemble the expression text from those tables,
 * using methods looked up by reflection and cached in LayoutInfo.methodCache, and compiles the
 * result into the shared pattern. matchesPattern upper-cases non-blank input and requires a full
 * match. Static counters are stepped modulo 128 along these paths and are shared by all callers.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.util.Strings;
import com.telrofen.welcome_sdk.DecoderState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.util.regex.Pattern;

public class CurpUtils {
    /**
     * Passed unchanged to the reflectively resolved append method as its third argument.
     */
    private static int keyOffset;
    /**
     * Byte table that decryptString reads; while it is non-null, the byte path is taken instead of
     * shortTable.
     */
    private static byte[] encryptedBytes;
    private static int tableOffset;
    private static int tag;
    private static short[] shortTable;
    private static int baseOffset;
    /**
     * Compiled once in the static initializer and reused by every matchesPattern call, each of
     * which creates its own Matcher.
     */
    private static Pattern pattern;
    /**
     * Flow counters stepped modulo 128 on each pass through these methods; none of their values
     * reaches a returned string or boolean.
     */
    private static int flowIndexA;
    private static int flowIndexB;
    private static int flowStateA;
    private static int flowStateB;
    private static byte[] encodedTable;

    static {
        // The tables must be filled before decryptString runs, since it reads encryptedBytes, tag,
        // baseOffset and keyOffset, and taking the length of an unset array would throw.
        initTable();
        flowIndexA = 0;
        flowIndexB = 1;
        flowStateA = 0;
        flowStateB = 1;
        initValues();
        AudioTrack.getMinVolume();
        SystemClock.elapsedRealtimeNanos();
        TextUtils.indexOf("", "", 0);
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        // The decoding arguments come from platform constants and clock readings; uptimeMillis
        // contributes only its sign, so scrambleKey moves at most one away from its base.
        int lengthOffset = -110016300 - (KeyEvent.getMaxKeyCode() >> 16);
        short xorKey = (short) TextUtils.indexOf("", "");
        long uptimeMillis = SystemClock.uptimeMillis();
        int scrambleKey = -1932828920 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int scrambleStartIndex = View.MeasureSpec.getSize(0) + 402010392;
        byte scrambleOffset = (byte) (-20 - View.resolveSize(0, 0));
        // decryptString hands back its text through this one-slot array rather than a return
        // value, and the interned text becomes the pattern.
        Object[] decoded = new Object[1];
        decryptString(lengthOffset, xorKey, scrambleKey, scrambleStartIndex, scrambleOffset, decoded);
        pattern = Pattern.compile(((String) decoded[0]).intern());
        int step = flowStateB + 73;
        flowStateA = step % 128;
        if (step % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    /**
     * Returns true only for text that is not blank and whose default-locale upper-case form
     * matches the whole pattern; for example "  " is rejected by the blank check before the
     * pattern is consulted. A null argument throws, since toString is called on it directly.
     */
    public static boolean matchesPattern(CharSequence captured) {
        int entryStep = flowStateB + 45;
        flowStateA = entryStep % 128;
        if (entryStep % 2 != 0) {
            Strings.isEmptyOrWhitespace(captured.toString());
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        if (!Strings.isEmptyOrWhitespace(captured.toString())) {
            int checkStep = flowStateB + 79;
            flowStateA = checkStep % 128;
            // matches() needs the entire upper-cased string to fit, not just a substring, so
            // lower-case input is accepted when its upper-case form fits.
            if (pattern.matcher(captured.toString().toUpperCase()).matches()) {
                return true;
            }
        }
        int exitStep = flowStateA + 73;
        flowStateB = exitStep % 128;
        if (exitStep % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return false;
    }

    // Decodes a string from the encoded tables and stores it in result[0].
    private static void decryptString(int lengthOffset, short xorKey, int scrambleKey, int scrambleStartIndex, byte scrambleOffset, Object[] result) {
        if (encryptedBytes.length == 0) { // the table is emptied: nothing to read
            result[0] = "";
            return;
        }
        // Two try levels: the inner one unwraps the cause of a reflective failure, and the outer
        // one rethrows whatever results, unchecked, through sneakyThrow.
        try {
            DecoderState state = new DecoderState();
            StringBuilder sb = new StringBuilder();
            int baseOffset = CurpUtils.baseOffset;
            try {
                Object[] lengthArgs = new Object[2];
                lengthArgs[1] = baseOffset;
                lengthArgs[0] = scrambleKey;
                // Reflective Methods are cached by integer key; this key is also used for the
                // index lookup further down, so both calls share one Method once either has stored
                // it.
                Object lengthMethod = LayoutInfo.methodCache.get(827391089);
                if (lengthMethod == null) {
                    char classKey = (char) (13123 - ExpandableListView.getPackedPositionChild(0L));
                    int classOffset = 3428 - (ViewConfiguration.getEdgeSlop() >> 16);
                    float maxVolume = AudioTrack.getMaxVolume();
                    lengthMethod = ((Class) LayoutInfo.resolveClass(classKey, classOffset,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 45))
                            .getMethod("", int.class, int.class);
                    LayoutInfo.methodCache.put(827391089, lengthMethod);
                }
                // n is the character count; -1 means the count must instead be read from a table,
                // and wrapped records that case, so the start index later grows by one.
                int n = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
                int wrapped = n == -1 ? 1 : 0;
                if (wrapped != 0) {
                    byte[] byValue = encryptedBytes;
                    if (byValue != null) {
                        int step = flowIndexB + 59;
                        flowIndexA = step % 128;
                        int length = byValue.length;
                        byte[] decodedBytes = new byte[length];
                        for (int pos = 0; pos < length; pos++) {
                            int loopStep = flowIndexA + 61;
                            flowIndexB = loopStep % 128;
                            Object[] byteArgs = {(int) byValue[pos]};
                            Object byteMethod = LayoutInfo.methodCache.get(1227501767);
                            if (byteMethod == null) {
                                byteMethod = ((Class) LayoutInfo.resolveClass((char) ((ViewConfiguration.getTouchSlop()
                                        >> 8) + 44463), TextUtils.lastIndexOf("", '0', 0, 0) + 285,
                                        View.resolveSizeAndState(0, 0, 0) + 55)).getMethod("", int.class);
                                LayoutInfo.methodCache.put(1227501767, byteMethod);
                            }
                            decodedBytes[pos] = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                        }
                        byValue = decodedBytes;
                    }
                    // With a byte table present, the count is read from encryptedBytes at an index
                    // returned by the shared reflective method; otherwise it comes from shortTable
                    // at lengthOffset plus the unmasked tag. In both cases the masked entry is
                    // added to the unmasked baseOffset and narrowed, so only the low bits of each
                    // long mask survive the casts.
                    if (byValue != null) {
                        int step = flowIndexA + 101;
                        flowIndexB = step % 128;
                        byte[] bArr = encryptedBytes;
                        int tag = CurpUtils.tag;
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = tag;
                        indexArgs[0] = lengthOffset;
                        Object indexMethod = LayoutInfo.methodCache.get(827391089);
                        if (indexMethod == null) {
                            indexMethod = ((Class) LayoutInfo.resolveClass((char) (KeyEvent.getDeadChar(0, 0) + 13124),
                                    ExpandableListView.getPackedPositionGroup(0L) + 3428,
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 46))
                                    .getMethod("", int.class, int.class);
                            LayoutInfo.methodCache.put(827391089, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        n = (byte) ((byte) (int) (bArr[index] ^ 0xdfa5b8f9b0ceb9bdL)
                                + (int) (CurpUtils.baseOffset ^ 0xdfa5b8f9b0ceb9bdL));
                        int exitStep = flowIndexB + 29;
                        flowIndexA = exitStep % 128;
                    } else {
                        n = (short) ((short) (int) (shortTable[lengthOffset
                                + (int) (CurpUtils.tag ^ 0xdfa5b8f9b0ceb9bdL)] ^ 0xdfa5b8f9b0ceb9bdL)
                                + (int) (CurpUtils.baseOffset ^ 0xdfa5b8f9b0ceb9bdL));
                    }
                }
                // A count of zero or less skips decoding entirely, leaving result[0] as the empty
                // builder's text.
                if (n > 0) {
                    // Characters are read backwards from this start index; for instance
                    // lengthOffset 10, n 4, unmasked tag 0 and wrapped 0 give 12, so the three
                    // characters after the first come from entries 12, 11 and 10.
                    state.index = lengthOffset + n - 2
                            + (int) (CurpUtils.tag ^ 0xdfa5b8f9b0ceb9bdL) + wrapped;
                    int keyOffset = CurpUtils.keyOffset;
                    Object[] appendArgs = new Object[4];
                    appendArgs[3] = sb;
                    appendArgs[2] = keyOffset;
                    appendArgs[1] = scrambleStartIndex;
                    appendArgs[0] = state;
                    // On a cache miss, the class is resolved from platform-derived arguments and
                    // the method name is built by buildStringLiteral, then the Method is stored
                    // under this key.
                    Object appendMethod = LayoutInfo.methodCache.get(760354285);
                    if (appendMethod == null) {
                        long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char classKey = (char) ((threadTimeMillis < -1L ? -1
                                : threadTimeMillis == -1L ? 0 : 1) + 4350);
                        int classOffset = 880 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        float length = PointF.length(0.0F, 0.0F);
                        Class decoderClass = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 66);
                        byte zero = (byte) 0;
                        byte nameSeed = (byte) zero;
                        Object[] methodName = new Object[1];
                        buildStringLiteral(zero, nameSeed, (byte) nameSeed, methodName);
                        appendMethod = decoderClass.getMethod((String) methodName[0], Object.class, int.class, int.class, Object.class);
                        LayoutInfo.methodCache.put(760354285, appendMethod);
                    }
                    // state.current, as left after this reflective call, is appended as the first
                    // character and becomes previous, which seeds the running sum below.
                    Object builder = ((Method) appendMethod).invoke(null, appendArgs);
                    ((StringBuilder) builder).append(state.current);
                    state.previous = state.current;
                    byte[] bArr2 = encryptedBytes;
                    if (bArr2 != null) {
                        int step = flowIndexA + 59;
                        flowIndexB = step % 128;
                        int length = bArr2.length;
                        byte[] decodedBytes = new byte[length];
                        for (int pos = 0; pos < length; pos++) {
                            decodedBytes[pos] = (byte) (int) (bArr2[pos] ^ 0xdfa5b8f9b0ceb9bdL);
                        }
                        bArr2 = decodedBytes;
                    }
                    // z picks the byte table when encryptedBytes is non-null and shortTable
                    // otherwise.
                    boolean z = bArr2 != null;
                    // count starts at 1 because one character is already in sb, so the loop adds n
                    // - 1 more, for n in total.
                    state.count = 1;
                    while (state.count < n) {
                        if (z) {
                            int loopStep = flowIndexA + 7;
                            flowIndexB = loopStep % 128;
                            byte encoded = (byte) (int) (encryptedBytes[state.index--]
                                    ^ 0xdfa5b8f9b0ceb9bdL);
                            // Each character is the previous one plus the masked entry shifted by
                            // xorKey and XORed with scrambleOffset; for example, previous 65 with
                            // a shifted value of 5 and scrambleOffset 1 gives 65 + 4 = 69.
                            state.current = (char) (state.previous + ((byte) (encoded + xorKey) ^ scrambleOffset));
                            int exitStep = flowIndexB + 19;
                            flowIndexA = exitStep % 128;
                        } else {
                            short encoded = (short) (int) (shortTable[state.index--] ^ 0xdfa5b8f9b0ceb9bdL);
                            state.current = (char) (state.previous + ((short) (encoded + xorKey) ^ scrambleOffset));
                        }
                        sb.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                result[0] = sb.toString();
            } catch (Throwable th) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown to surface the underlying
                // error; a throwable with no cause is rethrown as is.
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Assigns the values decryptString reads; the static initializer calls it after initTable and
     * before the pattern is built.
     */
    static void initValues() {
        tag = -1237315951;
        encryptedBytes = new byte[]{};
        baseOffset = -1007020028;
        keyOffset = 1489467053;
    }

    // Builds a string from encodedTable, used as a reflective method name.
    private static void buildStringLiteral(byte valueSeed, byte indexSeed, short length, Object[] out) {
        // Starts from a value and an index derived from the seeds; the output has 1 - 4 * length
        // bytes, so length must be zero or negative: 0 yields one byte, -1 yields five.
        int index = 3 - indexSeed * 4;
        int value = 103 - valueSeed * 2;
        byte[] data = encodedTable;
        int scaledLength = length * 4;
        byte[] raw = new byte[1 - scaledLength];
        int limit = 0 - scaledLength;
        int pos;
        // Without a table, the index is folded into the starting value.
        if (data == null) {
            value += index;
            pos = 0;
        } else {
            pos = 0;
        }
        // Each pass writes the running value, then adds the next encodedTable byte to it; the loop
        // ends right after the byte at limit is written, so with the caller's zero arguments the
        // table is never read.
        while (true) {
            raw[pos] = (byte) value;
            int pos2 = pos + 1;
            if (pos == limit) {
                // The hibyte constructor sets each char's high byte to zero, mapping every raw
                // byte to a char from 0 to 255.
                out[0] = new String(raw, 0);
                return;
            }
            index++;
            value = data[index] + value;
            pos = pos2;
        }
    }

    /**
     * Assigns encodedTable, which buildStringLiteral reads; the static initializer runs this
     * before anything else.
     */
    static void initTable() {
        encodedTable = new byte[]{};
        tableOffset = 253;
    }

    /**
     * Rethrows any Throwable without a throws clause: the cast to T is erased, so the original
     * object is thrown unchanged, and the RuntimeException return type lets callers write throw
     * sneakyThrow(...) to end a path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
