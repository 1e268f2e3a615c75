/*
 * Supplies the SDK's local storage and scanning objects to Dagger as singletons: an app-private
 * SharedPreferences file, two Room databases and a Google Play services BarcodeDetector built from
 * the Application. The preference and database providers never use literal names. Each computes a
 * length, calls decode to turn a char sequence into a name, and interns that name. decode works on
 * pairs of chars through sixteen rounds. It hands each half-round to a four-int static method that
 * it looks up by reflection through LayoutInfo and caches in LayoutInfo.methodCache, and buildName
 * and nameData supply that method's name. Every field is static, so the providers and decode share
 * one set of counters and keys, and each call rewrites them.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.Room;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabaseCallback;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import dagger.Provides;

import java.lang.reflect.Method;

import javax.inject.Singleton;

/**
 * Holds no instance state, so every module instance Dagger creates works on the same static
 * counters and keys.
 */
@dagger.Module
public class LocalModule {
    /**
     * Byte deltas that buildName turns into a method name; the static initializer fills it through
     * initNameData before any provider can call decode.
     */
    private static byte[] nameData = null;
    private static int nameSeed = 0;
    /**
     * Scratch state of decode only; each update takes a value modulo 128, so both stay between 0
     * and 127.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    /**
     * Shared by all four providers; each provider sets one from the other plus a constant, modulo
     * 128, so both stay between 0 and 127.
     */
    private static int counter;
    private static int seed;
    /**
     * Round keys for decode: the two mix keys go straight to the reflected round method, while
     * each shift key is XORed with a long constant and narrowed to its low 16 bits before it is
     * added to the shifted half.
     */
    private static char firstMixKey;
    private static char secondShiftKey;
    private static char firstShiftKey;
    private static char secondMixKey;

    static {
        // initNameData has to run first, because buildName reads nameData whenever decode must
        // resolve its round method.
        initNameData();
        decodeCounter = 0;
        decodeSeed = 1;
        counter = 0;
        seed = 1;
        firstMixKey = '\u9f93';
        secondShiftKey = '\u8e86';
        firstShiftKey = '\u1ef8';
        secondMixKey = '\u084e';
    }

    /**
     * The parity of seed + 107 picks one of two length formulas for decode; both branches produce
     * a name the same way and open the file identically.
     */
    @Provides
    @Singleton
    SharedPreferences providesUserSharedPreferences(Application application) {
        int step = seed + 107;
        counter = step % 128;
        Object name;
        if (step % 2 != 0) {
            int length = 38 >>> TextUtils.getOffsetBefore("", 1);
            Object[] result = new Object[1];
            decode("", length, result);
            name = result[0];
        } else {
            int length = 38 - TextUtils.getOffsetBefore("", 0);
            Object[] result = new Object[1];
            decode("", length, result);
            name = result[0];
        }
        // The decoded name is interned and opened with MODE_PRIVATE, so only this app can read the
        // preferences.
        SharedPreferences sharedPreferences = application.getSharedPreferences(((String) name).intern(), Context.MODE_PRIVATE);
        int after = counter + 57;
        seed = after % 128;
        return sharedPreferences;
    }

    /**
     * Registers both migrations so Room can upgrade an older on-disk WelcomeDatabase along the
     * registered paths instead of failing to open it.
     */
    @Provides
    @Singleton
    WelcomeDatabase providesWelcomeDatabase(Application application) {
        int step = seed + 9;
        counter = step % 128;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The sign term is -1, 0 or 1, so the length is 8, 9 or 10; a running clock reads above
        // zero, which gives 10.
        int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 9;
        Object[] result = new Object[1];
        decode("", length, result);
        String name = ((String) result[0]).intern();
        // Room takes no empty name: while the name's table is empty the database is kept in memory.
        WelcomeDatabase database = (name.isEmpty() ? Room.inMemoryDatabaseBuilder(application, WelcomeDatabase.class)
                : Room.databaseBuilder(application, WelcomeDatabase.class, name)).addMigrations(WelcomeDatabase.FIRST_MIGRATION).addMigrations(WelcomeDatabase.SECOND_MIGRATION).build();
        int after = counter + 125;
        seed = after % 128;
        if (after % 2 == 0) {
            int crash = 25 / 0;
        }
        return database;
    }

    /**
     * Builds the DelayedOnboardingDatabase with a DelayedOnboardingDatabaseCallback attached, so
     * Room runs that callback's hooks when the database is created or opened.
     */
    @Provides
    @Singleton
    DelayedOnboardingDatabase providesDelayedOnboardingDatabase(Application application) {
        int length = KeyEvent.getDeadChar(0, 0) + 21;
        Object[] result = new Object[1];
        decode("", length, result);
        String name = ((String) result[0]).intern();
        // Room takes no empty name: while the name's table is empty the database is kept in memory.
        DelayedOnboardingDatabase database = (name.isEmpty()
                ? Room.inMemoryDatabaseBuilder(application, DelayedOnboardingDatabase.class)
                : Room.databaseBuilder(application, DelayedOnboardingDatabase.class, name)).addCallback(new DelayedOnboardingDatabaseCallback()).build();
        int step = counter + 89;
        seed = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return database;
    }

    /**
     * Builds a detector from the Application context with the builder's default settings; unlike
     * the other providers, it needs no decoded name.
     */
    @Provides
    @Singleton
    public BarcodeDetector createBarcodeDetector(Application application) {
        BarcodeDetector detector = new BarcodeDetector.Builder(application).build();
        int step = counter + 95;
        seed = step % 128;
        return detector;
    }

    // Decodes an obfuscated string pairwise and stores its first length chars in result[0].
    private static void decode(String source, int length, Object[] result) {
        // Every failure inside, including those from reflection, reaches the outer catch and is
        // rethrown through rethrow without being declared.
        try {
            Object chars;
            // A null source leaves input null, so input.length below throws NullPointerException,
            // which is then rethrown.
            if (source != null) {
                int step = decodeSeed + 33;
                decodeCounter = step % 128;
                if (step % 2 != 0) {
                    source.toCharArray();
                    throw null;
                }
                chars = source.toCharArray();
            } else {
                chars = source;
            }
            char[] input = (char[]) chars;
            DecodeCursor cursor = new DecodeCursor();
            // input must have an even length: each step reads index and index + 1, so an odd
            // length throws ArrayIndexOutOfBoundsException on the last char.
            char[] output = new char[input.length];
            cursor.index = 0;
            char[] pair = new char[2];
            while (cursor.index < input.length) {
                int step = decodeCounter + 29;
                decodeSeed = step % 128;
                pair[0] = input[cursor.index];
                pair[1] = input[cursor.index + 1];
                int nextStep = decodeCounter + 9;
                decodeSeed = nextStep % 128;
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, ending at
                // 58224 - 16 * 40503 = -589824 once a pair is finished.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // Java binds + before ^, so this is (left + sum) ^ ((left << 4) + low
                            // 16 bits of the XORed shift key).
                            int mixed = left + sum
                                    ^ (left << 4) + (char) (int) (firstShiftKey ^ 0x8b3dd43dc87da944L);
                            int shifted = left >>> 5;
                            char mixKey = firstMixKey;
                            char newRight;
                            try {
                                // The arguments are the right half, the mixed value, the shifted
                                // value and the key, matching the four int parameters of the
                                // method looked up below; the result comes back boxed as a
                                // Character.
                                Object[] args = new Object[4];
                                args[3] = (int) mixKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // Resolved once and cached under 693029573; the second half-round
                                // reads the same key, so whichever runs first fills the entry for
                                // both.
                                Object method = LayoutInfo.methodCache.get(693029573);
                                if (method == null) {
                                    // Color.green(0) is 0, so the first argument to resolveClass
                                    // is 31626.
                                    char classKey = (char) (31626 - Color.green(0));
                                    float minVolume = AudioTrack.getMinVolume();
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class cipherClass = (Class) LayoutInfo.resolveClass(classKey,
                                            686 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 66);
                                    byte nameOffset = (byte) (nameData[3] - 1);
                                    byte nameSize = (byte) nameOffset;
                                    Object[] name = new Object[1];
                                    buildName(nameOffset, nameSize, (byte) nameSize, name);
                                    method = cipherClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    LayoutInfo.methodCache.put(693029573, method);
                                }
                                // invoke wraps anything the method throws in
                                // InvocationTargetException; the catch stores it and leaves the
                                // labelled block so that its cause can be rethrown.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            // The new right half is stored before the left is updated, because the
                            // second half-round mixes from it.
                            pair[1] = newRight;
                            char target = pair[0];
                            // Same shape as the first half-round, but driven by the new right half
                            // and the second key pair, and its result replaces the left half.
                            int secondMixed = newRight + sum
                                    ^ (newRight << 4) + (char) (int) (secondShiftKey ^ 0x8b3dd43dc87da944L);
                            int secondShifted = newRight >>> 5;
                            char secondKey = secondMixKey;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = secondShifted;
                                args[1] = secondMixed;
                                args[0] = (int) target;
                                Object method = LayoutInfo.methodCache.get(693029573);
                                if (method == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class cipherClass = (Class) LayoutInfo.resolveClass((char) (31626
                                            - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 686,
                                            65 - Color.green(0));
                                    byte nameOffset = (byte) (nameData[3] - 1);
                                    byte nameSize = (byte) nameOffset;
                                    Object[] name = new Object[1];
                                    buildName(nameOffset, nameSize, (byte) nameSize, name);
                                    method = cipherClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    LayoutInfo.methodCache.put(693029573, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            pair[0] = newLeft;
                            // Once both halves have changed, sum moves on and the loop repeats
                            // until round reaches 16.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the pair is written back at the positions it was read
                        // from, so output keeps the layout of input.
                        output[cursor.index] = pair[0];
                        output[cursor.index + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // A separate cache entry, 1611344572, holds the two-Object method that
                            // moves the cursor; the outer loop ends only because this call
                            // advances cursor.index.
                            Object method = LayoutInfo.methodCache.get(1611344572);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) LayoutInfo.resolveClass((char) (31653
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                        339 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 78))
                                        .getMethod("", Object.class, Object.class);
                                LayoutInfo.methodCache.put(1611344572, method);
                            }
                            // Advances the cursor to the next pair.
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop for the next pair, and is reached only when
                            // the cursor call succeeds.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Reflective failures usually arrive wrapped, so the cause is rethrown when
                    // there is one, exposing the method's own exception; otherwise the caught
                    // throwable itself is rethrown.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // The name is cut to length chars but never past the decoded text: a length of 10 on 6
            // decoded chars yields all 6.
            result[0] = new String(output, 0, Math.min(length, output.length));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the bytes in nameData and stores it in result[0].
    private static void buildName(byte offset, short size, short base, Object[] result) {
        // The start index is offset * 4 + 4, the first byte is base * 2 + 109 and the name has 1 -
        // size * 3 bytes, so size -2 gives 7 bytes; any size above 0 makes the array size
        // negative.
        int index = offset * 4 + 4;
        int value = base * 2 + 109;
        byte[] data = nameData;
        int length = 1 - size * 3;
        byte[] bytes = new byte[length];
        int position;
        if (data == null) {
            int start = index;
            position = 0;
            index++;
            value = start + -length;
        } else {
            position = 0;
        }
        while (true) {
            // Each byte after the first is the previous one minus the next nameData entry:
            // starting at 107 with entries 3 and then -2 gives 107, 104, 106.
            bytes[position] = (byte) value;
            if (++position == length) {
                // new String(bytes, 0) takes each byte as the low 8 bits of a char whose high byte
                // is 0, so every char of the name lies between 0 and 255.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[index];
            index++;
            value += -delta;
        }
    }

    /**
     * Called from the static initializer; it sets nameData, which buildName reads, and nameSeed.
     */
    static void initNameData() {
        nameData = new byte[]{};
        nameSeed = 55;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked throwables escape without
        // a throws clause; the RuntimeException return type lets callers write throw rethrow(x),
        // so the compiler sees that path end.
        throw (T) thrown;
    }
}
