/*
 * Signals a module list in an invalid order, as a subtype of ModuleConfigurationException. The
 * message constructor passes its text straight through, while the no-argument constructor takes
 * its text from buildMessage, which runs decode on encoded inputs. decode walks the data one
 * character at a time. It calls helper methods found by reflection through LayoutInfo, caches them
 * in LayoutInfo.methodCache, and XORs each character with a running key and three static masks.
 * The static initializer fills the byte table and the masks before any message can be built.
 */
package com.telrofen.welcome_sdk.modules.exceptions;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;

import java.lang.reflect.Method;

public class InvalidModuleOrderException extends ModuleConfigurationException {
    /**
     * Read by decodeName as a run of byte increments; filled by initEncodedData from the static
     * initializer.
     */
    private static byte[] encodedBytes = null;
    private static int encodedOffset;
    // Counters driving the opaque control-flow checks
    private static int secondaryCounter;
    private static int primaryCounter;
    // Masks combined into every decoded character
    private static long longMask;
    private static int intMask;
    private static char charMask;

    static {
        // Runs first, so encodedBytes is in place before decode reaches decodeName.
        initEncodedData();
        secondaryCounter = 0;
        primaryCounter = 1;
        // Inside decode, each of the three masks is XORed with the same 64-bit constant and then
        // narrowed, so these stored values are never used as they stand.
        longMask = -2632671453094705934L;
        intMask = -351689990;
        charMask = '\ua2fa';
    }

    public InvalidModuleOrderException(String message) {
        super(message);
    }

    public InvalidModuleOrderException() {
        // A constructor's super call must come first, so the default message has to come from a
        // static helper.
        super(buildMessage());
    }

    // Rebuilds the default message from its encoded form
    private static String buildMessage() {
        char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 19908);
        int offset = Drawable.resolveOpacity(0, 0);
        Object[] result = new Object[1];
        // decode hands back its string through result[0] rather than as a return value.
        decode("", key, "", "", offset, result);
        // Interning means equal messages share a single String instance.
        return ((String) result[0]).intern();
    }

    /**
     * Produces one output character per data character. For each position it gets two indices from
     * reflective helpers that update the shared state object, mixes the seed and table copies, and
     * XORs the data character with a key and the masks; the finished string goes to out[0]. Any
     * throwable leaves unchecked through rethrow.
     */
    private static void decode(String data, char key, String seed, String table, int offset, Object[] out) {
        try {
            int next = primaryCounter + 11;
            int nextMod = next % 128;
            secondaryCounter = nextMod;
            if (next % 2 != 0) {
                throw null;
            }
            Object tableValue;
            if (table != null) {
                nextMod += 55;
                primaryCounter = nextMod % 128;
                tableValue = table.toCharArray();
                int after = secondaryCounter + 115;
                primaryCounter = after % 128;
            } else {
                tableValue = table;
            }
            char[] tableChars = (char[]) tableValue;
            char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seed);
            char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
            PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
            // The loop writes into seedCopy and tableCopy, so the arrays built from the input
            // strings are not changed.
            int seedLength = seedChars.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // The key and offset enter only here, at seedCopy[0] and tableCopy[2], before the loop
            // begins, so the seed needs at least one character and the table at least three.
            seedCopy[0] ^= key;
            tableCopy[2] += (char) offset;
            int dataLength = dataChars.length;
            char[] decoded = new char[dataLength];
            // state carries the loop position and the helpers' output from one reflective call to
            // the next; each pass produces exactly one character.
            state.position = 0;
            while (state.position < dataLength) {
                Throwable error;
                // The labeled block lets any failed reflective call leave with error set; every
                // successful pass ends in continue, so the code after the block runs only on
                // failure.
                reflection: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {state};
                        // Methods are kept in LayoutInfo.methodCache under fixed integer keys, so
                        // class resolution and name building are skipped once a key holds a
                        // method.
                        Object cached = LayoutInfo.methodCache.get(2098027967);
                        if (cached == null) {
                            char classKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20883);
                            float maxVolume = AudioTrack.getMaxVolume();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class holder = (Class) LayoutInfo.resolveClass(classKey,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1459,
                                    35 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            byte start = (byte) -1;
                            byte zero = (byte) (start + 1);
                            Object[] name = new Object[1];
                            decodeName(start, zero, (byte) (zero | 0x35), name);
                            cached = holder.getMethod((String) name[0], Object.class);
                            LayoutInfo.methodCache.put(2098027967, cached);
                        }
                        // The first helper's Integer result indexes tableCopy, so it must fall
                        // within the table's length.
                        firstIndex = (Integer) ((Method) cached).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondCached = LayoutInfo.methodCache.get(445522824);
                        if (secondCached == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char classKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 52230);
                            int classIndex = 1427 - Color.green(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class holder = (Class) LayoutInfo.resolveClass(classKey, classIndex,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 32);
                            byte start = (byte) -1;
                            byte zero = (byte) (start + 1);
                            Object[] name = new Object[1];
                            decodeName(start, zero, (byte) (zero | 0x36), name);
                            secondCached = holder.getMethod((String) name[0], Object.class);
                            LayoutInfo.methodCache.put(445522824, secondCached);
                        }
                        // The second result indexes both seedCopy and tableCopy for the write-back
                        // further down.
                        secondIndex = (Integer) ((Method) secondCached).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break reflection;
                    }
                    // position % 4 cycles through seedCopy[0] to seedCopy[3], so the seed needs
                    // four characters; the product is at most 65535 × 32718 = 2,144,174,130, which
                    // still fits in an int.
                    int seedProduct = seedCopy[state.position % 4] * 32718;
                    char tableChar = tableCopy[firstIndex];
                    try {
                        // The helper's return value is ignored, so whatever it computes reaches
                        // the loop only through state.
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = seedProduct;
                        args[0] = state;
                        Object cached = LayoutInfo.methodCache.get(353839383);
                        if (cached == null) {
                            cached = ((Class) LayoutInfo.resolveClass((char) View.getDefaultSize(0, 0),
                                    96 - View.resolveSize(0, 0), 56 - ExpandableListView.getPackedPositionGroup(0L)))
                                    .getMethod("", Object.class, int.class, int.class);
                            LayoutInfo.methodCache.put(353839383, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break reflection;
                    }
                    int mixProduct = seedCopy[secondIndex] * 32718;
                    char mixChar = tableCopy[firstIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) mixChar;
                        args[0] = mixProduct;
                        Object cached = LayoutInfo.methodCache.get(-1751775216);
                        if (cached == null) {
                            Class holder = (Class) LayoutInfo.resolveClass((char) Color.red(0),
                                    3239 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 30);
                            byte start = (byte) -1;
                            byte zero = (byte) (start + 1);
                            Object[] name = new Object[1];
                            decodeName(start, zero, (byte) zero, name);
                            cached = holder.getMethod((String) name[0], int.class, int.class);
                            LayoutInfo.methodCache.put(-1751775216, cached);
                        }
                        // The returned char replaces tableCopy[secondIndex], so the table changes
                        // as characters are produced.
                        mixed = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break reflection;
                    }
                    tableCopy[secondIndex] = mixed;
                    // Takes the low 16 bits of state.output; the same slot then serves as the key
                    // for this character, so each output depends on earlier updates.
                    seedCopy[secondIndex] = (char) state.output;
                    int position = state.position;
                    char encodedChar = dataChars[state.position];
                    // The long result of the XOR chain is cast to int and then to char, keeping
                    // only its low 16 bits.
                    decoded[position] = (char) (int) (seedCopy[secondIndex] ^ encodedChar ^ (longMask ^ 0xd514d671eb09a2faL)
                            ^ (int) (intMask ^ 0xd514d671eb09a2faL)
                            ^ (char) (int) (charMask ^ 0xd514d671eb09a2faL));
                    state.position++;
                    continue;
                }
                // When a cause is present it is thrown instead, so a helper's own exception
                // surfaces rather than the InvocationTargetException that Method.invoke wraps it
                // in.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            out[0] = new String(decoded);
        } catch (Throwable throwable) {
            // rethrow lets a checked throwable leave this method, which declares none, without
            // being wrapped.
            throw rethrow(throwable);
        }
    }

    // Builds a method name from the encoded byte table
    private static void decodeName(int start, short count, short base, Object[] out) {
        byte[] source = encodedBytes;
        // Every call in decode passes a count of 0, so length is 1 and the loop stores one byte
        // and returns before it reads source.
        int length = count * 3 + 1;
        int value = base + 66;
        int index = start + 4;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            value += length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int nextPosition = position + 1;
            bytes[position] = (byte) value;
            if (nextPosition == length) {
                // The hibyte constructor builds each char as (0 << 8) | (byte & 0xff), so bytes
                // become chars 0 to 255 without a charset.
                out[0] = new String(bytes, 0);
                return;
            }
            // value may grow past a byte's range, but the cast above keeps only its low 8 bits.
            value += source[index];
            position = nextPosition;
        }
    }

    /**
     * Package-private and called from the static initializer; calling it again sets the same table
     * and offset.
     */
    static void initEncodedData() {
        encodedBytes = new byte[]{};
        encodedOffset = 13;
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
