/*
 * A Glide bitmap transformation that rotates each loaded bitmap by an angle fixed at construction,
 * and adds that angle to Glide's disk cache key so that copies rotated by different angles are
 * cached apart. The key is a decoded text prefix followed by the angle. decodeString builds the
 * prefix by passing each char in a range of encodedChars through three methods. It finds those
 * methods by reflection on classes from LayoutInfo.resolveClass and caches each Method in
 * LayoutInfo.methodCache under a fixed int key, so each lookup runs once. decodeName builds the
 * method names from nameBytes, so the static initializer must run initTables before any decode.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.security.MessageDigest;

public class RotateTransformation extends BitmapTransformation {
    /**
     * Per-step deltas read by decodeName; set only by initTables.
     */
    private static byte[] nameBytes;
    /**
     * Masked with 0xb and 0xa to pick the decodeName arguments for two of the reflective lookups.
     */
    private static int nameSeed;
    /**
     * These four static counters are rewritten as (value + constant) % 128 in several methods, so
     * each lands in 0..127, and they are shared by every instance.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int flowCounter;
    private static int flowToggle;
    /**
     * Source chars; decodeString reads indices start through start + length - 1.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument of the per-char transform call in decodeString.
     */
    private static long decodeKey;
    /**
     * Angle in degrees, given to Matrix.postRotate and appended to the cache key.
     */
    private float rotationDegrees;

    static {
        nameSeed = 0;
        // initTables overwrites the nameSeed set just above, so nameSeed ends as 183, giving 3 for
        // the 0xb mask and 2 for the 0xa mask.
        initTables();
        decodeCounter = 0;
        decodeToggle = 1;
        flowCounter = 0;
        flowToggle = 1;
        encodedChars = new char[]{};
        decodeKey = -6229744150682992926L;
    }

    public RotateTransformation(float rotationDegrees) {
        this.rotationDegrees = rotationDegrees;
    }

    @Override // com.bumptech.glide.load.resource.bitmap.BitmapTransformation
    protected Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2) {
        // Bitmap.createBitmap with a matrix sizes the result to the rotated bounds, so 90 degrees
        // on a 200x100 source gives 100x200; the final true turns on bilinear filtering.
        Matrix matrix = new Matrix();
        matrix.postRotate(this.rotationDegrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        int next = flowToggle + 1;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return rotated;
    }

    @Override // com.bumptech.glide.load.Key
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        StringBuilder sb = new StringBuilder();
        float maxVolume = AudioTrack.getMaxVolume();
        // Sign of the max volume minus one, so a positive max volume gives a start index of 0.
        int startIndex = (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) - 1;
        // Any fading edge length under 65536 shifts to 0 here, giving a length of 6.
        int length = 6 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        // One minus the sign of the uptime, so a positive uptime gives a mask of 0.
        char mask = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        Object[] objArr = new Object[1];
        decodeString(startIndex, length, mask, objArr);
        // The digest gets the interned prefix followed by the float's string form, so an angle of
        // 90 appends "90.0", encoded with the platform default charset.
        messageDigest.update(sb.append(((String) objArr[0]).intern()).append(this.rotationDegrees).toString().getBytes());
        int next = flowCounter + 125;
        flowToggle = next % 128;
    }

    // Decodes a string from encodedChars using helper methods resolved by reflection and cached in LayoutInfo.
    private static void decodeString(int start, int length, char mask, Object[] out) {
        // Two passes: the first fills values with one transformed long per char, and the second
        // narrows them into chars. cursor.index is never incremented in this method, only handed
        // to the reflected two-argument method, so both loops end only if that method moves the
        // index forward.
        try {
            DecodeCursor cursor = new DecodeCursor();
            // A negative length makes this allocation throw NegativeArraySizeException, which the
            // outer catch rethrows.
            long[] values = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int next = decodeCounter + 55;
                        decodeToggle = next % 128;
                        // The cast keeps the low 16 bits of each long.
                        chars[cursor.index] = (char) (int) values[cursor.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // Same cache key as the advance step in the first pass, so whichever
                            // pass resolves the method first fills the cache for both.
                            Object method = LayoutInfo.methodCache.get(-1823624623);
                            if (method == null) {
                                char classKey = (char) TextUtils.getOffsetBefore("", 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class owner = (Class) LayoutInfo.resolveClass(classKey,
                                        2173 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 79);
                                byte nameStart = (byte) 0;
                                byte nameEnd = (byte) nameStart;
                                Object[] name = new Object[1];
                                decodeName(nameStart, nameEnd, (byte) nameEnd, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Breaks the inner loop; the break after it leaves the outer loop and
                            // reaches the unwrap below.
                            failure = t;
                            break;
                        }
                    }
                    break;
                }
                int next = decodeToggle + 21;
                decodeCounter = next % 128;
                int slot = cursor.index;
                // If start + length passes the end of encodedChars, this throws
                // ArrayIndexOutOfBoundsException outside the inner tries, and the outer catch
                // rethrows it unchanged.
                char encoded = encodedChars[start + cursor.index];
                long mixed;
                try {
                    // The char is widened to int and boxed to match the int parameter.
                    Object[] args = {(int) encoded};
                    Object method = LayoutInfo.methodCache.get(-764543712);
                    if (method == null) {
                        char classKey = (char) TextUtils.getOffsetAfter("", 0);
                        int classOffset = 2088 - TextUtils.indexOf("", '0');
                        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class owner = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                30 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1));
                        byte nameStart = (byte) (nameSeed & 0xb);
                        byte nameEnd = (byte) (nameStart - 3);
                        Object[] name = new Object[1];
                        decodeName(nameStart, nameEnd, (byte) nameEnd, name);
                        method = owner.getMethod((String) name[0], int.class);
                        LayoutInfo.methodCache.put(-764543712, method);
                    }
                    // invoke is given a null receiver, so each resolved method must be static.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                long position = cursor.index;
                long key = RotateTransformation.decodeKey;
                long transformed;
                try {
                    // Argument order is the mixed value, position, key and mask, matching the
                    // long, long, long, int signature looked up below.
                    Object[] args = new Object[4];
                    args[3] = (int) mask;
                    args[2] = key;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = LayoutInfo.methodCache.get(1338015595);
                    if (method == null) {
                        Class owner = (Class) LayoutInfo.resolveClass((char) (41959 - KeyEvent.normalizeMetaState(0)),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2251,
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 29);
                        byte nameStart = (byte) (nameSeed & 0xa);
                        byte nameEnd = (byte) (nameStart - 2);
                        Object[] name = new Object[1];
                        decodeName(nameStart, nameEnd, (byte) nameEnd, name);
                        method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        LayoutInfo.methodCache.put(1338015595, method);
                    }
                    transformed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // slot was read before any advancing call, so the value lands at the index it was
                // computed for.
                values[slot] = transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = LayoutInfo.methodCache.get(-1823624623);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class owner = (Class) LayoutInfo.resolveClass((char) ((packedPosition < 0L ? -1
                                : packedPosition == 0L ? 0 : 1) + 1),
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 2172,
                                TextUtils.indexOf("", '0', 0, 0) + 80);
                        byte nameStart = (byte) 0;
                        byte nameEnd = (byte) nameStart;
                        Object[] name = new Object[1];
                        decodeName(nameStart, nameEnd, (byte) nameEnd, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(-1823624623, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Goes on only after a successful advance; any failure falls through to the
                    // break.
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause is rethrown to surface the original.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets a checked Throwable escape although this method declares none.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective member name from nameBytes.
    private static void decodeName(int seed, int count, int offset, Object[] out) {
        // Table reads start at 4 - 2 * offset, and the output holds 1 - 2 * count bytes, so count
        // must be 0 or negative.
        int index = 4 - offset * 2;
        int length = 1 - count * 2;
        byte[] table = nameBytes;
        int current = seed + 97;
        byte[] result = new byte[length];
        int pos;
        if (table == null) {
            int previous = index;
            index++;
            current = -current + previous;
            pos = 0;
        } else {
            pos = 0;
        }
        // Each output byte is the previous one minus the next table byte; the loop returns after
        // writing the last byte, so it makes length - 1 table reads.
        while (true) {
            int nextPos = pos + 1;
            result[pos] = (byte) current;
            if (nextPos == length) {
                // The String(byte[], int hibyte) constructor forms each char from the byte's low 8
                // bits with a high byte of 0.
                out[0] = new String(result, 0);
                return;
            }
            byte step = table[index];
            index++;
            current = -step + current;
            pos = nextPos;
        }
    }

    /**
     * Called from the static initializer before the counters are set.
     */
    static void initTables() {
        nameBytes = new byte[]{};
        nameSeed = 183;
    }

    /**
     * The unchecked cast to an erased T lets any Throwable be thrown as is; the RuntimeException
     * return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
