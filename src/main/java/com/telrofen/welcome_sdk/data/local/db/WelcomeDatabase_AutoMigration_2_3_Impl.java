package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;

class WelcomeDatabase_AutoMigration_2_3_Impl extends Migration {
    private static byte[] nameTable = null;
    private static int nameSeed = 0;
    private static int decodeCounter;
    private static int decodeParity;
    private static int migrateCounter;
    private static int migrateParity;
    private static char[] encodedChars;
    private static long decodeKey;

    static {
        initNameTable();
        decodeCounter = 0;
        decodeParity = 1;
        migrateCounter = 0;
        migrateParity = 1;
        encodedChars = new char[]{};
        decodeKey = -1702141504604788768L;
    }

    public WelcomeDatabase_AutoMigration_2_3_Impl() {
        super(2, 3);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        int step = migrateCounter + 121;
        migrateParity = step % 128;
        int offset = ViewConfiguration.getScrollBarSize() >> 8;
        int length = View.getDefaultSize(0, 0) + 146;
        char seed = (char) KeyEvent.getDeadChar(0, 0);
        Object[] result = new Object[1];
        decode(offset, length, seed, result);
        database.execSQL(((String) result[0]).intern());
        int nextStep = migrateCounter + 83;
        migrateParity = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string from the encoded char table through reflectively resolved helpers.
    private static void decode(int offset, int length, char seed, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                if (state.index >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    int step = decodeCounter + 119;
                    decodeParity = step % 128;
                    while (true) {
                        if (state.index >= length) {
                            result[0] = new String(chars);
                            return;
                        }
                        chars[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = LayoutInfo.methodCache.get(-1823624623);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class helperClass = (Class) LayoutInfo.resolveClass((char) ((elapsedRealtimeNanos < 0L ? -1
                                        : elapsedRealtimeNanos == 0L ? 0 : 1) - 1), TextUtils.indexOf("", "", 0) + 2172,
                                        79 - View.MeasureSpec.getSize(0));
                                byte start = (byte) 0;
                                byte base = (byte) (start + 3);
                                Object[] name = new Object[1];
                                decodeName(start, base, (byte) (base - 3), name);
                                method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                int step = decodeCounter + 53;
                decodeParity = step % 128;
                if (step % 2 == 0) {
                    int index = state.index;
                    char encoded = encodedChars[offset << state.index];
                    long charValue;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = LayoutInfo.methodCache.get(-764543712);
                        if (method == null) {
                            Class helperClass = (Class) LayoutInfo.resolveClass((char) ExpandableListView.getPackedPositionType(0L),
                                    TextUtils.getOffsetBefore("", 0) + 2089,
                                    30 - ExpandableListView.getPackedPositionType(0L));
                            byte start = (byte) 0;
                            byte base = (byte) start;
                            Object[] name = new Object[1];
                            decodeName(start, base, (byte) base, name);
                            method = helperClass.getMethod((String) name[0], int.class);
                            LayoutInfo.methodCache.put(-764543712, method);
                        }
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    long position = state.index;
                    long key = WelcomeDatabase_AutoMigration_2_3_Impl.decodeKey;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) seed;
                        args[2] = key;
                        args[1] = position;
                        args[0] = charValue;
                        Object method = LayoutInfo.methodCache.get(1338015595);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class helperClass = (Class) LayoutInfo.resolveClass((char) (41959
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                    2252 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 29);
                            byte start = (byte) 0;
                            byte base = (byte) (start + 1);
                            Object[] name = new Object[1];
                            decodeName(start, base, (byte) (base - 1), name);
                            method = helperClass.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            LayoutInfo.methodCache.put(1338015595, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    values[index] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = LayoutInfo.methodCache.get(-1823624623);
                        if (method == null) {
                            Class helperClass = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getMinimumFlingVelocity()
                                    >> 16), Color.green(0) + 2172, 79 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            byte start = (byte) 0;
                            byte base = (byte) (start + 3);
                            Object[] name = new Object[1];
                            decodeName(start, base, (byte) (base - 3), name);
                            method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(-1823624623, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                } else {
                    int index = state.index;
                    char encoded = encodedChars[offset + state.index];
                    long charValue;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = LayoutInfo.methodCache.get(-764543712);
                        if (method == null) {
                            char classSeed = (char) (KeyEvent.getMaxKeyCode() >> 16);
                            float length0 = PointF.length(0.0F, 0.0F);
                            Class helperClass = (Class) LayoutInfo.resolveClass(classSeed,
                                    (length0 > 0.0F ? 1 : length0 == 0.0F ? 0 : -1) + 2089, Color.argb(0, 0, 0, 0) + 30);
                            byte start = (byte) 0;
                            byte base = (byte) start;
                            Object[] name = new Object[1];
                            decodeName(start, base, (byte) base, name);
                            method = helperClass.getMethod((String) name[0], int.class);
                            LayoutInfo.methodCache.put(-764543712, method);
                        }
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    long position = state.index;
                    long key = WelcomeDatabase_AutoMigration_2_3_Impl.decodeKey;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) seed;
                        args[2] = key;
                        args[1] = position;
                        args[0] = charValue;
                        Object method = LayoutInfo.methodCache.get(1338015595);
                        if (method == null) {
                            Class helperClass = (Class) LayoutInfo.resolveClass((char) (41958
                                    - android.os.Process.getGidForName("")), Color.blue(0) + 2251,
                                    TextUtils.indexOf("", '0', 0, 0) + 30);
                            byte start = (byte) 0;
                            byte base = (byte) (start + 1);
                            Object[] name = new Object[1];
                            decodeName(start, base, (byte) (base - 1), name);
                            method = helperClass.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            LayoutInfo.methodCache.put(1338015595, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    values[index] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = LayoutInfo.methodCache.get(-1823624623);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class helperClass = (Class) LayoutInfo.resolveClass((char) (minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1),
                                    2172 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), Color.alpha(0) + 79);
                            byte start = (byte) 0;
                            byte base = (byte) (start + 3);
                            Object[] name = new Object[1];
                            decodeName(start, base, (byte) (base - 3), name);
                            method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(-1823624623, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the byte table as a running sum of its entries.
    private static void decodeName(short start, int base, int lengthFactor, Object[] result) {
        int position = start * 4 + 4;
        int last = lengthFactor * 3;
        byte[] table = nameTable;
        int current = 100 - base;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        if (table == null) {
            current = position++ + current;
        }
        while (true) {
            index++;
            bytes[index] = (byte) current;
            if (index == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            position++;
            current += delta;
        }
    }

    static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 121;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
