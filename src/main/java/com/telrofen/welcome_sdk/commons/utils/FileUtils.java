/*
 * Static helpers read a stream fully into bytes, write bytes to a file, check external storage
 * state, resolve and delete files or directory trees, copy a raw Android resource into a cached
 * file, and build a name from the current time. readStream and writeFile do not call their workers
 * directly: they pack their arguments into an Object[] and pass it, with three integer keys, to
 * dispatch, which uses the keys to choose readAllBytes or writeBytes. Strings used for comparisons
 * and log messages come from decodeString, which writes its result into a one-element array and
 * looks up helper methods by reflection, naming them through buildName. Most methods also step the
 * shared static counters flowCounter and flowState.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Date;

import timber.log.Timber;

public class FileUtils {
    /**
     * Byte table that buildName adds to its running value; filled by initNameData during static
     * initialisation.
     */
    private static byte[] nameData;
    private static int nameDataOffset;
    /**
     * decodeCounter and decodeState are stepped only by decodeString; each write takes a
     * non-negative sum modulo 128, so both stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeState;
    /**
     * Counters shared by the public methods, kept in 0..127 by the same modulo-128 steps; they
     * start at 0 and 1.
     */
    private static int flowCounter;
    private static int flowState;
    /**
     * longKey, intKey and charKey are each XORed with one 64-bit constant inside decodeString's
     * per-character step.
     */
    private static long longKey;
    private static int intKey;
    private static char charKey;

    static {
        // Runs before any static method of the class can be called, so nameData is set before
        // buildName reads it.
        initNameData();
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        longKey = -3092611259333762310L;
        intKey = -351689990;
        charKey = '\u535b';
    }

    /**
     * Single-method callback that receives a long byte count.
     */
    public interface ProgressListener {
        void onBytesDownloaded(long bytesDownloaded);
    }

    public static byte[] readStream(InputStream stream) throws IOException {
        // The first two keys sum to 0, so dispatch picks readAllBytes; the time-based third key
        // drops out of dispatch's expression. IOException from the read reaches the caller through
        // sneakyThrow.
        return (byte[]) dispatch(new Object[]{stream}, 2081908170, -2081908170,
                (int) System.currentTimeMillis());
    }

    public static File writeFile(byte[] response, File outputFile) {
        // The first two keys sum to 1, which is the value dispatch needs to pick writeBytes.
        return (File) dispatch(new Object[]{response, outputFile}, -1607542651, 1607542652,
                (int) System.currentTimeMillis());
    }

    /**
     * Returns true only when the state reported by Environment equals the string decodeString
     * produces; the counter updates do not change the result.
     */
    public static boolean isExternalStorageReady() {
        int step = flowCounter + 123;
        flowState = step % 128;
        // getExternalStorageState returns one of the Environment.MEDIA_* state strings, which is
        // compared for equality below.
        String str = Environment.getExternalStorageState();
        char keyMask = (char) (TextUtils.lastIndexOf("", '0') + 1);
        int seedShift = (android.os.Process.myTid() >> 22) + 879902798;
        Object[] decoded = new Object[1];
        decodeString("", keyMask, "", "\0\0\0\0", seedShift, decoded);
        // intern() returns the canonical instance, but equals still performs the actual
        // comparison.
        if (((String) decoded[0]).intern().equals(str)) {
            int readyStep = flowCounter + 27;
            flowState = readyStep % 128;
            return true;
        }
        return false;
    }

    /**
     * Only builds the path; nothing on disk is checked or created.
     */
    public static File resolveFile(File parent, String name) {
        File file = new File(parent, name);
        int step = flowState + 25;
        flowCounter = step % 128;
        return file;
    }

    /**
     * Returns the result of File.delete when the file exists, and false without touching the disk
     * when it does not; a non-empty directory is not removed here.
     */
    public static boolean deleteFile(File parent, String name) {
        File file = new File(parent, name);
        if (file.exists()) {
            int step = flowState + 3;
            flowCounter = step % 128;
            return file.delete();
        }
        int step = flowCounter + 69;
        flowState = step % 128;
        return false;
    }

    /**
     * Reuses an existing file unless reset is true; otherwise it logs and copies the raw resource
     * over the path. The File is returned even if the copy failed, because copyRawResource logs
     * its errors instead of throwing them.
     */
    public static File getOrCreateCachedFile(Application application, File folderPath, String fileName, int rawResourceId, boolean reset) {
        File file = new File(folderPath, fileName);
        String pathName = file.getPath();
        if (file.exists()) {
            int step = flowCounter + 47;
            flowState = step % 128;
            if (!reset) {
                return file;
            }
        }
        char keyMask = (char) (33744 - TextUtils.getOffsetBefore("", 0));
        int seedShift = Color.alpha(0);
        Object[] message = new Object[1];
        decodeString("", keyMask, "", "\0\0\0\0", seedShift, message);
        // fileName is passed as a format argument to the decoded log message.
        Timber.d(((String) message[0]).intern(), fileName);
        // FileOutputStream truncates an existing file, so a reset replaces the old contents
        // instead of appending to them.
        copyRawResource(application, rawResourceId, pathName);
        int step = flowState + 29;
        flowCounter = step % 128;
        return file;
    }

    /**
     * Copies a resource stream into the file at pathName in 1024-byte chunks. Every exception is
     * logged and swallowed, so a caller cannot tell a full copy from a partial one.
     */
    private static void copyRawResource(Context context, int resId, String pathName) {
        InputStream inputStream = context.getResources().openRawResource(resId);
        OutputStream out = null;
        try {
            out = new FileOutputStream(pathName);
            byte[] buff = new byte[1024];
            int step = flowState + 37;
            flowCounter = step % 128;
            while (true) {
                int length = inputStream.read(buff);
                // read returns -1 at end of stream, and the loop also stops on 0; with a non-empty
                // buffer, 0 is not returned before the end.
                if (length <= 0) {
                    break;
                }
                int writeStep = flowCounter + 71;
                flowState = writeStep % 128;
                out.write(buff, 0, length);
            }
            if (inputStream != null) {
                int closeStep = flowCounter + 73;
                flowState = closeStep % 128;
            }
        } catch (Exception e) {
            Timber.e(e);
        } finally {
            // Both streams are closed in finally, so they are released on success and on failure;
            // out stays null when the FileOutputStream constructor throws.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                Timber.e(e);
            }
        }
    }

    /**
     * Depth-first delete: every child is removed before the directory itself, because File.delete
     * fails on a non-empty directory. Failures are not reported, since each delete result is
     * ignored.
     */
    public static void deleteRecursively(File fileOrDir) {
        int step = flowState + 115;
        flowCounter = step % 128;
        if (fileOrDir.isDirectory()) {
            File[] files = fileOrDir.listFiles();
            // listFiles returns null for a non-directory or on an I/O error; the children are then
            // skipped and only the final delete is attempted.
            if (files != null) {
                int length = files.length;
                int index = 0;
                while (index < length) {
                    int beforeStep = flowState + 101;
                    flowCounter = beforeStep % 128;
                    deleteRecursively(files[index]);
                    index++;
                    int afterStep = flowCounter + 19;
                    flowState = afterStep % 128;
                }
            }
        }
        fileOrDir.delete();
    }

    /**
     * Removes the contents of rootDir through deleteRecursively but never rootDir itself; a null
     * listing, such as for a missing directory, does nothing.
     */
    public static void deleteChildren(File rootDir) {
        int step = flowCounter + 77;
        flowState = step % 128;
        File[] files = rootDir.listFiles();
        if (files != null) {
            int startStep = flowState + 47;
            flowCounter = startStep % 128;
            int length;
            int index;
            if (startStep % 2 != 0) {
                length = files.length;
                index = 1;
            } else {
                length = files.length;
                index = 0;
            }
            for (; index < length; index++) {
                int loopStep = flowState + 29;
                flowCounter = loopStep % 128;
                deleteRecursively(files[index]);
            }
        }
    }

    /**
     * Joins a decoded prefix, the current epoch milliseconds divided by 10000, and a decoded
     * suffix. For 123456789 ms the middle part is 12345, so calls within the same 10-second window
     * return the same name.
     */
    public static String buildTimestampName() {
        StringBuilder builder = new StringBuilder();
        char prefixMask = (char) (8185 - View.MeasureSpec.getSize(0));
        int prefixShift = -1938205004 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] prefix = new Object[1];
        decodeString("", prefixMask, "", "\0\0\0\0", prefixShift, prefix);
        StringBuilder append = builder.append(((String) prefix[0]).intern()).append(new Date().getTime() / 10000L);
        char suffixMask = (char) (7146 - View.resolveSize(0, 0));
        int suffixShift = -56051998 - View.combineMeasuredStates(0, 0);
        Object[] suffix = new Object[1];
        decodeString("", suffixMask, "", "\0\0\0\0", suffixShift, suffix);
        String name = append.append(((String) suffix[0]).intern()).toString();
        int step = flowState + 45;
        flowCounter = step % 128;
        return name;
    }

    /**
     * Worker behind writeFile: deletes any existing file, writes the whole array, and returns the
     * same File in every case. Errors are logged at priority 6 (Log.ERROR) rather than thrown, so
     * the returned file may be missing or incomplete.
     */
    private static Object writeBytes(Object[] objArr) {
        byte[] data = (byte[]) objArr[0];
        File file = (File) objArr[1];
        if (file.exists()) {
            int step = flowState + 43;
            flowCounter = step % 128;
            file.delete();
        }
        try {
            OutputStream fileOutputStream = new FileOutputStream(file.getPath());
            fileOutputStream.write(data);
            fileOutputStream.close();
        } catch (FileNotFoundException e2) {
            Timber.log(6, e2);
            return file;
        } catch (IOException e3) {
            Timber.log(6, e3);
            return file;
        }
        int step = flowCounter + 117;
        flowState = step % 128;
        if (step % 2 == 0) {
            int one = 2 / 2;
        }
        return file;
    }

    /**
     * Worker behind readStream: copies the stream in 1024-byte chunks into a ByteArrayOutputStream
     * until read returns -1. The stream is not closed here, so the caller keeps ownership of it.
     */
    private static Object readAllBytes(Object[] objArr) {
        try {
            InputStream inputStream = (InputStream) objArr[0];
            int counter = flowCounter;
            int step = counter + 93;
            flowState = step % 128;
            if (step % 2 == 0) {
                int trap = 73 / 0;
                if (inputStream == null) {
                    counter += 121;
                    flowState = counter % 128;
                    return null;
                }
            } else if (inputStream == null) {
                counter += 121;
                flowState = counter % 128;
                return null;
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] bArr = new byte[1024];
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    return byteArrayOutputStream.toByteArray();
                }
                int readStep = flowState + 11;
                flowCounter = readStep % 128;
                byteArrayOutputStream.write(bArr, 0, read);
            }
        } catch (Throwable undeclared) {
            // Rethrows the original exception unchanged, so readStream callers see the real
            // IOException even though this method declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Calls readAllBytes or writeBytes, chosen by the three keys.
    public static Object dispatch(Object[] objArr, int first, int second, int third) {
        int notSecond = ~second;
        int notFirst = ~first;
        int notThird = ~third;
        // The expression reduces exactly to first + second: the terms that involve third cancel,
        // and the multiples of 983 and 1965 leave a coefficient of 1 on both first and second.
        // Only a sum of 1 selects writeBytes; any other sum selects readAllBytes.
        return first * -1965 + second * 984 + (first | notSecond) * 983 + (~(notSecond | notThird) | notFirst) * -983
                + (~(notFirst | second) | ~(notThird | notFirst)) * 983 != 1
                ? readAllBytes(objArr) : writeBytes(objArr);
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(String encoded, char keyMask, String keyText, String seedText, int seedShift, Object[] out) {
        // Copies the key and seed characters so the shared inputs are never changed, applies
        // keyMask and seedShift, and then produces one output character for each source character.
        try {
            char[] seed;
            if (seedText != null) {
                seed = seedText.toCharArray();
                int step = decodeState + 37;
                decodeCounter = step % 128;
            } else {
                seed = null;
            }
            char[] key;
            if (keyText != null) {
                key = keyText.toCharArray();
                int step = decodeCounter + 65;
                decodeState = step % 128;
            } else {
                key = null;
            }
            char[] source = encoded != null ? encoded.toCharArray() : null;
            PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
            int keyLength = key.length;
            char[] keyChars = new char[keyLength];
            int seedLength = seed.length;
            char[] seedChars = new char[seedLength];
            System.arraycopy(key, 0, keyChars, 0, keyLength);
            System.arraycopy(seed, 0, seedChars, 0, seedLength);
            if (keyLength > 0) { // the key table is empty in this tree: nothing to mask
                keyChars[0] ^= keyMask;
            }
            // Assumes the seed has at least three characters; each call here passes a
            // four-character seed.
            seedChars[2] += (char) seedShift;
            int sourceLength = source.length;
            char[] decoded = new char[sourceLength];
            // state carries the position and the current character between the reflected helpers;
            // the loop moves through the source one character at a time.
            state.position = 0;
            while (state.position < sourceLength) {
                try {
                    Object[] firstArgs = {state};
                    // Each helper Method is looked up by reflection once and cached in
                    // LayoutInfo.methodCache under a fixed integer id; later characters and later
                    // calls reuse the cached entry.
                    Object firstMethod = LayoutInfo.methodCache.get(2098027967);
                    if (firstMethod == null) {
                        char classKey = (char) (View.getDefaultSize(0, 0) + 20883);
                        float minVolume = AudioTrack.getMinVolume();
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class helperClass = (Class) LayoutInfo.loadClass(classKey,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1460,
                                35 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        byte nameSeed = (byte) 0;
                        byte nameStart = (byte) nameSeed;
                        Object[] methodName = new Object[1];
                        buildName(nameSeed, nameStart, (byte) (nameStart + 1), methodName);
                        firstMethod = helperClass.getMethod((String) methodName[0], Object.class);
                        LayoutInfo.methodCache.put(2098027967, firstMethod);
                    }
                    // The first helper returns the seed index used below, and the second returns
                    // the key index.
                    int seedIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                    Object[] secondArgs = {state};
                    Object secondMethod = LayoutInfo.methodCache.get(445522824);
                    if (secondMethod == null) {
                        char classKey = (char) (52231 - Color.red(0));
                        int classOffset = 1427 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class helperClass = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                34 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        byte nameSeed = (byte) 0;
                        byte nameStart = (byte) nameSeed;
                        Object[] methodName = new Object[1];
                        buildName(nameSeed, nameStart, (byte) nameStart, methodName);
                        secondMethod = helperClass.getMethod((String) methodName[0], Object.class);
                        LayoutInfo.methodCache.put(445522824, secondMethod);
                    }
                    int keyIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    int mixedKey = keyChars[state.position % 4] * 32718;
                    char seedChar = seedChars[seedIndex];
                    Object[] mixArgs = new Object[3];
                    mixArgs[2] = (int) seedChar;
                    mixArgs[1] = mixedKey;
                    mixArgs[0] = state;
                    Object mixMethod = LayoutInfo.methodCache.get(353839383);
                    if (mixMethod == null) {
                        char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        mixMethod = ((Class) LayoutInfo.loadClass(classKey,
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 96,
                                57 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))
                                .getMethod("", Object.class, int.class, int.class);
                        LayoutInfo.methodCache.put(353839383, mixMethod);
                    }
                    ((Method) mixMethod).invoke(null, mixArgs);
                    int shiftedKey = keyChars[keyIndex] * 32718;
                    char nextSeedChar = seedChars[seedIndex];
                    Object[] charArgs = new Object[2];
                    charArgs[1] = (int) nextSeedChar;
                    charArgs[0] = shiftedKey;
                    Object charMethod = LayoutInfo.methodCache.get(-1751775216);
                    if (charMethod == null) {
                        Class helperClass = (Class) LayoutInfo.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                >> 16), 3239 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 30 - Color.alpha(0));
                        byte nameSeed = (byte) 0;
                        byte nameStart = (byte) nameSeed;
                        Object[] methodName = new Object[1];
                        buildName(nameSeed, nameStart, (byte) (nameStart | 0x36), methodName);
                        charMethod = helperClass.getMethod((String) methodName[0], int.class, int.class);
                        LayoutInfo.methodCache.put(-1751775216, charMethod);
                    }
                    char nextChar = (Character) ((Method) charMethod).invoke(null, charArgs);
                    // Writes the new seed character and the state's current character back at
                    // keyIndex, so each step depends on the ones before it.
                    seedChars[keyIndex] = nextChar;
                    keyChars[keyIndex] = state.currentChar;
                    int target = state.position;
                    char sourceChar = source[state.position];
                    // The output character is the key character at keyIndex XOR the source
                    // character XOR the three static keys, each XORed with the same 64-bit
                    // constant and then narrowed to char.
                    long mixed = keyChars[keyIndex] ^ sourceChar ^ (longKey ^ 0xd514d671eb09a2faL);
                    decoded[target] = (char) (int) ((int) (intKey ^ 0xd514d671eb09a2faL) ^ mixed
                            ^ (char) (int) (charKey ^ 0xd514d671eb09a2faL));
                    state.position++;
                } catch (Throwable thrown) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception instead.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // Every failure, checked ones included, leaves this method unchecked through
            // sneakyThrow, and out[0] is then not set.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from nameData into out[0].
    private static void buildName(byte countSeed, byte startSeed, byte valueSeed, Object[] out) {
        // Builds countSeed*3 + 1 bytes: the first is 120 - valueSeed, and each later byte adds the
        // next nameData entry. When countSeed is 0, as in each call here, last is 0, so only one
        // byte is written and nameData is never read.
        byte[] data = nameData;
        int index = 3 - startSeed * 3;
        int last = countSeed * 3;
        int value = 120 - valueSeed;
        byte[] bytes = new byte[last + 1];
        int position = -1;
        if (data == null) {
            value = last + value;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The hibyte of 0 turns each byte into a char whose high byte is 0.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += data[index];
        }
    }

    /**
     * Sets the table that buildName reads.
     */
    static void initNameData() {
        nameData = new byte[]{};
        nameDataOffset = 105;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure removes the cast at run time, so a checked throwable propagates without
        // being declared. The RuntimeException return type lets callers write throw
        // sneakyThrow(...), but the method never returns.
        throw (T) thrown;
    }
}
