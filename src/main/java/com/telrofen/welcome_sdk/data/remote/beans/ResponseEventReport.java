/*
 * Saves an OkHttp response body to a file and wraps that file in a report object. create builds
 * the file name from a caller prefix and a decoded suffix, writeBody streams the body to disk, and
 * an instance is built only after the write succeeds. decodeString turns a char string into text
 * through sixteen mixing rounds per pair of chars, with each round step done by a method that is
 * loaded by reflection and cached in LayoutInfo.methodCache. decodeBytes builds a method name from
 * a running byte sum over encodedBytes, and the static initializer sets the key chars before any
 * decoding runs.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

public class ResponseEventReport {

    /**
     * The file that create wrote the response body into; set once by the constructor.
     */
    private File file;

    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static int seed;
    private static byte[] encodedBytes;
    private static int stateIndexA;
    private static int stateIndexB;
    private static int sequenceA;
    private static int sequenceB;

    /**
     * Private, so create is the only way to get an instance, and an instance exists only once its
     * file has been written.
     */
    private ResponseEventReport(File file) {
        this.file = file;
    }

    public final File getFile() {
        sequenceB = (sequenceA + 97) % 128;
        if ((sequenceA + 97) % 2 == 0) {
            int unused = 74 / 0;
        }
        return file;
    }

    @Override
    public String toString() {
        // decodeString returns its text through this one-element array; the second argument is how
        // many decoded chars to keep.
        Object[] prefix = new Object[1];
        decodeString("", 32 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), prefix);
        // File's string form is its path, so the result is the decoded text followed by the file
        // path.
        String str = new StringBuilder().append(((String) prefix[0]).intern()).append(file).append("").toString();
        sequenceA = (sequenceB + 61) % 128;
        return str;
    }

    /**
     * Color.blue(0) is 0, so the suffix length argument works out to 15, and the file name is
     * fileNamePrefix followed by those decoded chars.
     */
    public static ResponseEventReport create(ResponseBody body, String fileNamePrefix, File dir) throws IOException {
        StringBuilder builder = new StringBuilder().append(fileNamePrefix);
        Object[] suffix = new Object[1];
        decodeString("", 15 - Color.blue(0), suffix);
        String fileName = builder.append(((String) suffix[0]).intern()).toString();
        File file = new File(dir, fileName);
        // On a failed write, no report is created and the IOException message is the file's path.
        if (!writeBody(body, file)) {
            throw new IOException(file.getPath());
        }
        ResponseEventReport report = new ResponseEventReport(file);

        sequenceB = (sequenceA + 1) % 128;
        if ((sequenceA + 1) % 2 == 0) {
            int unused = 15 / 0;
        }
        return report;
    }

    /**
     * Returns true only if the whole body is copied and both streams close; an IOException during
     * copying or closing gives false, and any other Throwable is rethrown once the streams are
     * closed. FileOutputStream truncates an existing file of the same name.
     */
    private static boolean writeBody(ResponseBody body, File file) {
        InputStream input = null;
        OutputStream output = null;
        try {
            byte[] buffer = new byte[4 * 1024]; // 4K
            int read;
            input = body.byteStream();
            output = new FileOutputStream(file);
            // read returns -1 at end of stream; only the bytes actually read are written, so a
            // final read of 1000 bytes writes 1000, not 4096.
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            output.flush();
        } catch (IOException e) {
            try {
                if (input != null) {
                    input.close();
                }
                // A null output means the failure came before or while the file was being opened,
                // so there is nothing more to close.
                if (output == null) {
                    return false;
                }
                output.close();
            } catch (IOException closeError) {
                return false;
            }
            sequenceB = (sequenceA + 93) % 128;
            return false;
        } catch (Throwable e) {
            // Closes both streams before passing on the original error; if a close throws an
            // IOException, false is returned instead.
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    int next = sequenceB + 125;
                    sequenceA = next % 128;
                    output.close();
                    if (next % 2 != 0) {
                        ((Object) null).hashCode();
                    }
                    sequenceA = (sequenceB + 109) % 128;
                }
            } catch (IOException closeError) {
                return false;
            }
            throw e;
        }
        // output is non-null here because the FileOutputStream was created; a failure while
        // closing it still turns the result into false.
        try {
            if (input != null) {
                input.close();
            }
            output.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Works on codeString two chars at a time, runs sixteen rounds on each pair, writes the pair
     * back in place, and stores the first codeStringLength decoded chars in codeStringOut[0]; each
     * pair reads index + 1, so the input length has to be even.
     */
    private static void decodeString(String codeString, int codeStringLength, Object[] codeStringOut) {
        try {
            char[] chars;
            if (codeString != null) {
                chars = codeString.toCharArray();
                stateIndexB = (stateIndexA + 27) % 128;
            } else {
                chars = null;
            }
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = new char[chars.length];
            cursor.index = 0;
            char[] pair = new char[2];
            while (cursor.index < chars.length) {
                pair[0] = chars[cursor.index];
                pair[1] = chars[cursor.index + 1];
                stateIndexB = (stateIndexA + 117) % 128;
                if ((stateIndexA + 117) % 2 == 0) {
                }
                // sum drops by 40503 each round: 58224, then 17721, then -22782, and so on for
                // sixteen rounds.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char high = pair[1];
                    char low = pair[0];
                    // Additive operators bind tighter than shift and xor, so this is (low + sum) ^
                    // ((low << 4) + key), where the key is the low sixteen bits of keyC xored with
                    // the long constant.
                    int mixedLow = low + sum ^ (low << 4) + (char) (int) (keyC ^ 0x8b3dd43dc87da944L);
                    int shiftedLow = low >>> 5;
                    try {
                        // The round method takes four ints (the other half, the mixed value, the
                        // shifted value and a key char), and its char result replaces pair[1].
                        Object[] args = new Object[4];
                        args[3] = (int) keyA;
                        args[2] = shiftedLow;
                        args[1] = mixedLow;
                        args[0] = (int) high;
                        // The round function is resolved reflectively once and cached
                        Object roundFunction = LayoutInfo.methodCache.get(693029573);
                        // Both halves of a round look up the same cache key, so the method found
                        // here is reused by the second half and by every later pair.
                        if (roundFunction == null) {
                            Class<?> type = (Class<?>) LayoutInfo.loadClass((char) (View.combineMeasuredStates(0, 0) + 31626),
                                    686 - (ViewConfiguration.getScrollDefaultDelay() >> 16), Color.alpha(0) + 65);
                            Object[] name = new Object[1];
                            decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
                            roundFunction = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            LayoutInfo.methodCache.put(693029573, roundFunction);
                        }
                        pair[1] = (Character) ((Method) roundFunction).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a thrown exception in InvocationTargetException, so the
                        // cause is thrown instead and callers see the round method's own
                        // exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // The second half reads the pair[1] just updated and writes pair[0], so the
                    // two halves have to run in this order.
                    char newLow = pair[0];
                    char newHigh = pair[1];
                    int mixedHigh = newHigh + sum ^ (newHigh << 4) + (char) (int) (keyB ^ 0x8b3dd43dc87da944L);
                    int shiftedHigh = newHigh >>> 5;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyD;
                        args[2] = shiftedHigh;
                        args[1] = mixedHigh;
                        args[0] = (int) newLow;
                        Object roundFunction = LayoutInfo.methodCache.get(693029573);
                        if (roundFunction == null) {
                            Class<?> type = (Class<?>) LayoutInfo.loadClass((char) (31626
                                    - ExpandableListView.getPackedPositionGroup(0L)),
                                    TextUtils.indexOf("", "", 0) + 686, KeyEvent.keyCodeFromString("") + 65);
                            Object[] name = new Object[1];
                            decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
                            roundFunction = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            LayoutInfo.methodCache.put(693029573, roundFunction);
                        }
                        pair[0] = (Character) ((Method) roundFunction).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    sum -= 40503;
                }
                // After sixteen rounds the pair goes back to the positions it was read from.
                decoded[cursor.index] = pair[0];
                decoded[cursor.index + 1] = pair[1];
                try {
                    // The same cursor is passed as both arguments, and the while loop ends only if
                    // this call moves cursor.index forward.
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // Advances the cursor to the next pair
                    Object advance = LayoutInfo.methodCache.get(1611344572);
                    if (advance == null) {
                        // complexToFloat(0) is 0, so the sign expression gives 0 and the class
                        // char argument is 31652.
                        float complexToFloat = TypedValue.complexToFloat(0);
                        advance = ((Class<?>) LayoutInfo.loadClass((char) ((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 31652),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 339,
                                View.resolveSizeAndState(0, 0, 0) + 78))
                                .getMethod("", Object.class, Object.class);
                        LayoutInfo.methodCache.put(1611344572, advance);
                    }
                    ((Method) advance).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first codeStringLength chars are kept, and that count cannot be larger than
            // the decoded array.
            codeStringOut[0] =
                    new String(decoded, 0, codeStringLength);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds count * 3 + 1 bytes: the first is 109 - base * 3, and each following byte adds the
     * next entry of encodedBytes, starting at index start * 3 + 4. With all-zero arguments the
     * length is 1, so one byte is written and no source byte is read.
     */
    private static void decodeBytes(short start, byte count, byte base, Object[] out) {
        byte[] source = encodedBytes;
        int sourceIndex = start * 3 + 4;
        int length = count * 3 + 1;
        int value = 109 - base * 3;
        byte[] result = new byte[length];
        int resultIndex = 0;
        if (source == null) {
            // When there is no source array, the start value and the index are both shifted by the
            // length.
            value += length;
            sourceIndex++;
        }

        do {
            result[resultIndex++] = (byte) value;
            if (resultIndex == length) {
                // The two-argument String constructor sets each char's high byte to 0, so every
                // char holds its byte's unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            value += source[sourceIndex++];
        } while (true);
    }

    /**
     * Runs from the static initializer, so encodedBytes is set before decodeBytes can read it.
     */
    static void initConstants() {
        encodedBytes = new byte[]{};
        seed = 137;
    }

    /**
     * Generic erasure makes the cast unchecked, so the original throwable is thrown as it is; the
     * return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs once when the class loads, so the key chars used by decodeString are set before
        // create or toString can call it.
        initConstants();
        stateIndexA = 0;
        stateIndexB = 1;
        sequenceA = 0;
        sequenceB = 1;
        keyA = '\u8703';
        keyB = '\u0b1f';
        keyC = '\ufe30';
        keyD = '\uc341';
    }
}
