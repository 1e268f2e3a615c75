/*
 * Tracks device motion by listening to a sensor, keeping the magnitudes of the last four readings
 * and judging stability from how those magnitudes change. The constructor gets the sensor service
 * under a name produced by decodeString and picks the default linear-acceleration sensor. start
 * registers this object as listener, stop unregisters it, and onSensorChanged feeds each
 * qualifying reading into a LimitedQueue capped at four. Static counters predicateSeed and
 * predicateState are rewritten by most methods, and their parity picks branches, so earlier calls
 * change what later calls do.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedList;

public class MovementDetector implements SensorEventListener {
    /**
     * Filled by initDecodeTable from the static initializer and read only by buildName.
     */
    private static byte[] decodeTable;
    private static int decodeTableOffset = 0;
    private static int decodeState = 0;
    private static int decodeSeed = 1;
    private static int predicateState = 0;
    private static int predicateSeed = 1;
    /**
     * Each of these three constants is XORed with the same 64-bit mask in decodeString before
     * being mixed into every output char.
     */
    private static long cipherKey = -3388835671532450661L;
    private static int cipherXor = -351689990;
    private static char cipherChar = 41722;
    private SensorManager mSensorManager;
    private Sensor mSensor;
    /**
     * Holds reading magnitudes with the oldest at the head; never more than four, because
     * LimitedQueue drops from the head.
     */
    private LimitedQueue<Float> last4Movements;

    static {
        // Runs once at class load, before any constructor, so buildName always finds decodeTable
        // assigned.
        initDecodeTable();
    }

    public MovementDetector(Context context) {
        // Shifting right by 16 drops the low 16 bits, so any duration below 65536 adds 0 and
        // leaves the constant unchanged.
        char c10 = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 60753);
        int shift = ViewConfiguration.getEdgeSlop() >> 16;
        Object[] objArr = new Object[1];
        decodeString("", c10, "", "", shift, objArr);
        // The cast result may be null; the check below then leaves mSensor null, and start and
        // stop do nothing.
        mSensorManager = (SensorManager) context.getSystemService(((String) objArr[0]).intern());

        if (mSensorManager != null) {
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        }

        // Capacity 4 is what makes isDeviceStable compare at most three consecutive pairs.
        last4Movements = new LimitedQueue<>(4);
    }

    public void start() {
        int i4 = predicateSeed + 43;
        predicateState = i4 % 128;
        if (mSensorManager != null && mSensor != null) {
            // Needs both the manager and the sensor; 3 is the value of
            // SensorManager.SENSOR_DELAY_NORMAL.
            mSensorManager.registerListener(this, mSensor, 3);
        }
        int i6 = predicateSeed + 75;
        predicateState = i6 % 128;
    }

    public void stop() {
        if (mSensorManager != null) {
            int seed = predicateSeed;
            int i4 = seed + 27;
            predicateState = i4 % 128;
            if (mSensor != null) {
                seed += 65;
                predicateState = seed % 128;
                // unregisterListener(this) detaches this listener from every sensor it was
                // registered on.
                mSensorManager.unregisterListener(this);
                int i7 = predicateState + 97;
                predicateSeed = i7 % 128;
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        int i4 = predicateSeed + 35;
        predicateState = i4 % 128;
        // The parity of predicateSeed + 35 picks the accepted type: odd accepts 3
        // (TYPE_ORIENTATION), even accepts 10 (TYPE_LINEAR_ACCELERATION). With predicateSeed at
        // its initial 1 the sum is 36, so only readings from the registered linear-acceleration
        // sensor pass.
        if (i4 % 2 != 0 ? sensorEvent.sensor.getType() == 3 : sensorEvent.sensor.getType() == 10) {
            float f = sensorEvent.values[0];
            float f2 = sensorEvent.values[1];
            float f3 = sensorEvent.values[2];
            // Euclidean length of the three axes; for example (0.3, 0.4, 0) gives 0.5.
            float sqrt = (float) Math.sqrt((f * f) + (f2 * f2) + (f3 * f3));
            // Appending past four entries makes LimitedQueue drop the oldest.
            last4Movements.add(Float.valueOf(sqrt));
            int i5 = predicateSeed + 107;
            predicateState = i5 % 128;
        }
    }

    // Not stable when two consecutive magnitudes rise by more than 0.1.
    public boolean isDeviceStable() {
        // With predicateSeed at 1 the sum is 26, which is even, so control reaches the walk below.
        int i4 = predicateSeed + 25;
        predicateState = i4 % 128;
        if (i4 % 2 != 0) {
            last4Movements.iterator();
            throw null;
        }
        // Iterates oldest to newest, since entries are appended at the tail.
        Iterator<Float> it = last4Movements.iterator();
        // Holds the previous magnitude; null on the first element, so the first reading is only
        // stored.
        Float f = null;
        while (it.hasNext()) {
            int i5 = predicateSeed + 73;
            predicateState = i5 % 128;
            if (i5 % 2 != 0) {
                it.next();
                ((Object) null).hashCode();
                throw null;
            }
            Float next = it.next();
            if (f != null) {
                int i6 = predicateSeed + 105;
                predicateState = i6 % 128;
                if (i6 % 2 != 0) {
                    next.floatValue();
                    f.floatValue();
                    throw null;
                }
                // Only rises count; a drop of any size is ignored. Example: 0.20 followed by 0.35
                // rises by 0.15, which exceeds 0.1.
                if (next.floatValue() > f.floatValue() && next.floatValue() - f.floatValue() > 0.1) {
                    int i7 = predicateSeed + 75;
                    predicateState = i7 % 128;
                    // The answer comes from the parity of predicateSeed + 75; with predicateSeed
                    // at 1 the sum is 76, so false is returned.
                    return i7 % 2 != 0;
                }
            }
            f = next;
        }
        // Reached for an empty or one-element queue, or when no consecutive pair rises by more
        // than 0.1.
        return true;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i10) {
        // Accuracy changes only feed the shared counters; the reading queue is untouched.
        int i4 = predicateState + 121;
        predicateSeed = i4 % 128;
    }

    // Decodes an obfuscated string through reflectively resolved cipher steps.
    private static void decodeString(String encoded, char seedChar, String keyText, String tableText, int shift, Object[] result) {
        try {
            char[] table = tableText != null ? tableText.toCharArray() : null;
            // A null keyText or tableText makes key.length or table.length below throw
            // NullPointerException, which the outer catch rethrows.
            char[] key = keyText != null ? keyText.toCharArray() : null;
            char[] chars;
            if (encoded != null) {
                int i12 = decodeSeed + 77;
                decodeState = i12 % 128;
                if (i12 % 2 != 0) {
                    chars = encoded.toCharArray();
                    int i13 = 99 / 0;
                } else {
                    chars = encoded.toCharArray();
                }
            } else {
                chars = null;
            }
            // Carries position and output between this loop and the methods invoked reflectively;
            // position drives the loop.
            PermissionOpenSettingsScreenKt cipherState = new PermissionOpenSettingsScreenKt();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Needs at least one key char and three table chars, otherwise
            // ArrayIndexOutOfBoundsException is thrown.
            keyCopy[0] ^= seedChar;
            tableCopy[2] += (char) shift;
            int length = chars.length;
            char[] decoded = new char[length];
            cipherState.position = 0;
            // Produces exactly one decoded char per encoded char, advancing position at the end of
            // each pass.
            while (cipherState.position < length) {
                int tableIndex;
                int slotIndex;
                try {
                    Object[] args = {cipherState};
                    // Each resolved Method is cached under a fixed int key, so class and name
                    // resolution through LayoutInfo and buildName runs only on a cache miss.
                    Object method = LayoutInfo.methodCache.get(2098027967);
                    if (method == null) {
                        char c1 = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20883);
                        int i2 = View.combineMeasuredStates(0, 0) + 1460;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class<?> type = (Class<?>) LayoutInfo.resolveClass(c1, i2,
                                33 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] name = new Object[1];
                        buildName(b, b1, (byte) (b1 + 1), name);
                        method = type.getMethod((String) name[0], Object.class);
                        LayoutInfo.methodCache.put(2098027967, method);
                    }
                    // tableIndex and slotIndex both come from methods applied to cipherState and
                    // pick the table and key slots used in this pass.
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] args2 = {cipherState};
                    Object method2 = LayoutInfo.methodCache.get(445522824);
                    if (method2 == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class<?> type = (Class<?>) LayoutInfo.resolveClass((char) ((minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1) + 52231),
                                1428 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                33 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] name = new Object[1];
                        buildName(b, b1, b1, name);
                        method2 = type.getMethod((String) name[0], Object.class);
                        LayoutInfo.methodCache.put(445522824, method2);
                    }
                    slotIndex = (Integer) ((Method) method2).invoke(null, args2);
                } catch (Throwable th) {
                    // Reflective calls wrap thrown exceptions in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Uses position mod 4, so the key must have at least four chars once position
                // reaches 3.
                int mixed = keyCopy[cipherState.position % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixed;
                    args[0] = cipherState;
                    Object method = LayoutInfo.methodCache.get(353839383);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        char c2 = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        int i3 = TextUtils.indexOf("", "") + 96;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class<?>) LayoutInfo.resolveClass(c2, i3,
                                56 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                                .getMethod("", Object.class, int.class, int.class);
                        LayoutInfo.methodCache.put(353839383, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int mixed2 = keyCopy[slotIndex] * 32718;
                char tableChar2 = tableCopy[tableIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableChar2;
                    args[0] = mixed2;
                    Object method = LayoutInfo.methodCache.get(-1751775216);
                    if (method == null) {
                        Class<?> type = (Class<?>) LayoutInfo.resolveClass((char) KeyEvent.normalizeMetaState(0),
                                Color.rgb(0, 0, 0) + 16780455, (android.os.Process.myTid() >> 22) + 30);
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] name = new Object[1];
                        buildName(b, b1, (byte) (b1 | 0x36), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        LayoutInfo.methodCache.put(-1751775216, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Writing back into the table and key makes every later char depend on the earlier
                // ones.
                tableCopy[slotIndex] = charValue;
                keyCopy[slotIndex] = cipherState.output;
                int position = cipherState.position;
                char encodedChar = chars[cipherState.position];
                // Each output char is the updated key char XOR the encoded char XOR the three
                // masked constants, truncated to 16 bits by the char cast.
                long l = keyCopy[slotIndex] ^ encodedChar ^ (cipherKey ^ 0xd514d671eb09a2faL);
                decoded[position] = (char) (int) ((int) (cipherXor ^ 0xd514d671eb09a2faL) ^ l
                        ^ (char) (int) (cipherChar ^ 0xd514d671eb09a2faL));
                cipherState.position++;
                int i5 = decodeSeed + 65;
                decodeState = i5 % 128;
                if (i5 % 2 != 0) {
                    int i6 = 3 / 5;
                }
            }
            // The method is void, so the string is handed back through element 0 of the caller's
            // array.
            result[0] = new String(decoded);
        } catch (Throwable th) {
            // Rethrows checked exceptions too without declaring them.
            throw sneakyThrow(th);
        }
    }

    private static void buildName(short s, short s1, int i, Object[] result) {
        // With s = 0 the length is 1, so the loop writes one byte, 120 - i, and returns before
        // reading decodeTable.
        int length = 1 - s * 4;
        byte[] source = decodeTable;
        int position = s1 * 3 + 4;
        int value = 120 - i;
        byte[] bytes = new byte[length];
        int index;
        // The position and starting value shift only when decodeTable is null.
        if (source == null) {
            position++;
            value += length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                result[0] = new String(bytes, 0);
                return;
            }
            // Each further byte is the running sum of table bytes, truncated to a byte.
            byte b = source[position];
            position++;
            value += b;
            index = next;
        }
    }

    static void initDecodeTable() {
        // Assigns an empty table and sets decodeTableOffset; called only from the static
        // initializer.
        decodeTable = new byte[]{};
        decodeTableOffset = 85;
    }

    /**
     * The unchecked cast to T is erased, so any Throwable passes through; the declared return type
     * lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * An inner class, so each queue keeps a reference to its enclosing MovementDetector.
     */
    public class LimitedQueue<E> extends LinkedList<E> {
        private static int queueSeed = 1;
        private static int queueState;
        /**
         * Maximum number of entries kept after any add.
         */
        private int limit;

        public LimitedQueue(int limit) {
            this.limit = limit;
        }

        @Override
        public boolean add(E o) {
            int i4 = queueSeed + 25;
            queueState = i4 % 128;
            if (i4 % 2 != 0) {
                super.add(o);
                ((Object) null).hashCode();
                throw null;
            }
            // Appends at the tail, then removes from the head until size is at most limit; with
            // limit 4, adding a fifth entry drops the oldest.
            boolean added = super.add(o);
            while (added) {
                int i5 = queueSeed + 35;
                queueState = i5 % 128;
                if (i5 % 2 != 0) {
                    size();
                    ((Object) null).hashCode();
                    throw null;
                }
                if (size() <= limit) {
                    break;
                }
                // LinkedList.remove() takes the first element, which is the oldest.
                super.remove();
            }
            int i6 = queueState + 77;
            queueSeed = i6 % 128;
            // Returns what super.add returned; a LinkedList append returns true.
            return added;
        }

        public int getLimit() {
            int i4 = queueState + 29;
            queueSeed = i4 % 128;
            // The parity of queueState + 29 decides the path; an odd sum returns the limit.
            if (i4 % 2 == 0) {
                throw null;
            }
            return limit;
        }
    }
}
