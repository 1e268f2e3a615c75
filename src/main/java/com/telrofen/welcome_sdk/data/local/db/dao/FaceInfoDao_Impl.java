package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.BlockCipherState;
import com.telrofen.welcome_sdk.ByteCipherState;
import com.telrofen.welcome_sdk.CharTableState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.LongCipherState;
import com.telrofen.welcome_sdk.LongMixState;
import com.telrofen.welcome_sdk.PreviewView;
import com.telrofen.welcome_sdk.data.local.FaceInfo;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FaceInfoDao_Impl implements FaceInfoDao {
    private static byte[] decodeTable = null;
    private static int decodeSeed = 0;
    private static int decodeCounter;
    private static int decodeOffset;
    private static int flowCounter;
    private static int flowOffset;
    private static int charTableKey;
    private static boolean decodeFromChars;
    private static boolean decodeFromBytes;
    private static char[] charTable;
    final RoomDatabase database;
    final EntityInsertionAdapter<FaceInfo> insertAdapter;
    final SharedSQLiteStatement deleteStatement;
    final SharedSQLiteStatement clearStatement;

    static {
        initDecodeTable();
        decodeCounter = 0;
        decodeOffset = 1;
        flowCounter = 0;
        flowOffset = 1;
        charTableKey = -2034609851;
        decodeFromChars = true;
        decodeFromBytes = true;
        charTable = new char[]{};
    }

    // Builds the Completable returned by deleteFaceInfos().
    public static Object createDeleteAll(Object[] args, int dispatchKey, int dispatchCheck, int identityHash) {
        FaceInfoDao_Impl dao = (FaceInfoDao_Impl) args[0];
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                SupportSQLiteStatement statement = dao.clearStatement.acquire();
                dao.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                    dao.clearStatement.release(statement);
                }
                return null;
            }
        });
        int next = flowOffset + 63;
        flowCounter = next % 128;
        return completable;
    }

    public FaceInfoDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<FaceInfo>(database) {
            private static byte[] decodeTable = null;
            private static int decodeSeed = 0;
            private static short[] shortTable;
            private static int decodeCounter;
            private static int decodeOffset;
            private static int flowCounter;
            private static int flowOffset;
            private static int offsetKey;
            private static byte[] byteTable;
            private static int lengthKey;
            private static int startKey;

            static {
                initDecodeTable();
                decodeCounter = 0;
                decodeOffset = 1;
                flowCounter = 0;
                flowOffset = 1;
                offsetKey = -1101913236;
                byteTable = new byte[]{};
                lengthKey = -2100714780;
                startKey = 229604420;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FaceInfo info) {
                int next = flowOffset + 81;
                flowCounter = next % 128;
                bindFaceInfo(statement, info);
                int next2 = flowOffset + 87;
                flowCounter = next2 % 128;
            }

            @Override
            public String createQuery() {
                int next = flowCounter + 115;
                flowOffset = next % 128;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 245144273;
                short shift = (short) (ViewConfiguration.getWindowTouchSlop() >> 8);
                int lengthSeed = AndroidCharacter.getMirror('0') - 839326470;
                int startSeed = 1117665871 - TextUtils.lastIndexOf("", '0', 0);
                byte mask = (byte) (-16777137 - Color.rgb(0, 0, 0));
                Object[] result = new Object[1];
                decodeQuery(offset, shift, lengthSeed, startSeed, mask, result);
                String query = ((String) result[0]).intern();
                int next2 = flowOffset + 55;
                flowCounter = next2 % 128;
                return query;
            }

            private static void bindFaceInfo(SupportSQLiteStatement statement, FaceInfo info) {
                int next = flowOffset + 33;
                flowCounter = next % 128;
                if (next % 2 != 0) {
                    statement.bindLong(0, info.getFaceInfoId());
                    if (info.getTemplateId() != null) {
                        statement.bindString(2, info.getTemplateId());
                    } else {
                        statement.bindNull(2);
                    }
                } else {
                    statement.bindLong(1, info.getFaceInfoId());
                    if (info.getTemplateId() != null) {
                        statement.bindString(2, info.getTemplateId());
                    } else {
                        statement.bindNull(2);
                    }
                }
                if (info.getFaceTemplate() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, info.getFaceTemplate());
                }
                if (info.getCustomerUUID() == null) {
                    int next2 = flowCounter + 45;
                    flowOffset = next2 % 128;
                    if (next2 % 2 == 0) {
                        statement.bindNull(5);
                    } else {
                        statement.bindNull(4);
                    }
                    return;
                }
                statement.bindString(4, info.getCustomerUUID());
            }

            // Decodes the obfuscated insert query into out[0].
            private static void decodeQuery(int offset, short shift, int lengthSeed, int startSeed, byte mask,
                    Object[] out) {
                ByteCipherState state = new ByteCipherState();
                StringBuilder builder = new StringBuilder();
                int lengthKeyValue = lengthKey;
                Throwable error;
                decode: {
                    int length;
                    try {
                        Object[] args = new Object[2];
                        args[1] = lengthKeyValue;
                        args[0] = lengthSeed;
                        Object method = LayoutInfo.methodCache.get(827391089);
                        if (method == null) {
                            char classKey = (char) (13123 - android.os.Process.getGidForName(""));
                            int classOffset = 3428 - (KeyEvent.getMaxKeyCode() >> 16);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) LayoutInfo.loadClass(classKey, classOffset,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 46))
                                    .getMethod("", int.class, int.class);
                            LayoutInfo.methodCache.put(827391089, method);
                        }
                        length = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    int negative;
                    if (length == -1) {
                        negative = 1;
                    } else {
                        negative = 0;
                    }
                    if (negative != 0) {
                        int next = decodeOffset + 109;
                        decodeCounter = next % 128;
                        if (next % 2 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        byte[] table = byteTable;
                        if (table != null) {
                            int tableLength = table.length;
                            byte[] decoded = new byte[tableLength];
                            for (int index = 0; index < tableLength; index++) {
                                byte value = table[index];
                                byte decodedValue;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = LayoutInfo.methodCache.get(1227501767);
                                    if (method == null) {
                                        method = ((Class) LayoutInfo.loadClass((char) (44463
                                                - View.MeasureSpec.getMode(0)), 284 - (KeyEvent.getMaxKeyCode() >> 16),
                                                -16777161 - Color.rgb(0, 0, 0))).getMethod("", int.class);
                                        LayoutInfo.methodCache.put(1227501767, method);
                                    }
                                    decodedValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                decoded[index] = decodedValue;
                            }
                            table = decoded;
                        }
                        if (table != null) {
                            int next2 = decodeCounter + 63;
                            decodeOffset = next2 % 128;
                            byte[] rawTable = byteTable;
                            int offsetKeyValue = offsetKey;
                            int tableIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offsetKeyValue;
                                args[0] = offset;
                                Object method = LayoutInfo.methodCache.get(827391089);
                                if (method == null) {
                                    method = ((Class) LayoutInfo.loadClass((char) (Color.alpha(0) + 13124),
                                            3428 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            46 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                            .getMethod("", int.class, int.class);
                                    LayoutInfo.methodCache.put(827391089, method);
                                }
                                tableIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            length = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0xdfa5b8f9b0ceb9bdL)
                                    + (int) (lengthKey ^ 0xdfa5b8f9b0ceb9bdL));
                        } else {
                            length = (short) ((short) (int) (shortTable[offset
                                    + (int) (offsetKey ^ 0xdfa5b8f9b0ceb9bdL)] ^ 0xdfa5b8f9b0ceb9bdL)
                                    + (int) (lengthKey ^ 0xdfa5b8f9b0ceb9bdL));
                        }
                    }
                    if (length > 0) {
                        int start = offset + length - 2 + (int) (offsetKey ^ 0xdfa5b8f9b0ceb9bdL);
                        int extra;
                        if (negative != 0) {
                            int next = decodeCounter + 99;
                            decodeOffset = next % 128;
                            extra = 1;
                        } else {
                            extra = 0;
                        }
                        state.index = start + extra;
                        int startKeyValue = startKey;
                        Object appended;
                        try {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = startKeyValue;
                            args[1] = startSeed;
                            args[0] = state;
                            Object method = LayoutInfo.methodCache.get(760354285);
                            if (method == null) {
                                char classKey = (char) (4350 - TextUtils.indexOf("", '0', 0));
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class methodClass = (Class) LayoutInfo.loadClass(classKey,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 879,
                                        (android.os.Process.myTid() >> 22) + 66);
                                byte nameSeed = (byte) 0;
                                byte nameShift = (byte) nameSeed;
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameShift, (byte) nameShift, name);
                                method = methodClass.getMethod((String) name[0], Object.class, int.class, int.class,
                                        Object.class);
                                LayoutInfo.methodCache.put(760354285, method);
                            }
                            appended = ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        ((StringBuilder) appended).append(state.current);
                        state.previous = state.current;
                        byte[] table = byteTable;
                        if (table != null) {
                            int next = decodeOffset + 125;
                            decodeCounter = next % 128;
                            int tableLength = table.length;
                            byte[] decoded = new byte[tableLength];
                            for (int index = 0; index < tableLength; index++) {
                                decoded[index] = (byte) (int) (table[index] ^ 0xdfa5b8f9b0ceb9bdL);
                            }
                            table = decoded;
                        }
                        int useBytes;
                        if (table != null) {
                            int next = decodeOffset + 1;
                            decodeCounter = next % 128;
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                        state.counter = 1;
                        while (state.counter < length) {
                            int next = decodeCounter + 101;
                            decodeOffset = next % 128;
                            if (next % 2 == 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            if (useBytes != 0) {
                                byte value = (byte) (int) (byteTable[state.index--] ^ 0xdfa5b8f9b0ceb9bdL);
                                state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                            } else {
                                short value = (short) (int) (shortTable[state.index--] ^ 0xdfa5b8f9b0ceb9bdL);
                                state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.counter++;
                        }
                    }
                    out[0] = builder.toString();
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw FaceInfoDao_Impl.sneakyThrow(cause);
                }
                throw FaceInfoDao_Impl.sneakyThrow(error);
            }

            private static void decodeName(short seed, int shift, short count, Object[] out) {
                int tableIndex = seed * 3 + 4;
                int lastIndex = count * 4;
                byte[] table = decodeTable;
                int value = 103 - shift * 4;
                byte[] bytes = new byte[lastIndex + 1];
                int position;
                if (table == null) {
                    value = -value + lastIndex;
                    tableIndex++;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    bytes[position] = (byte) value;
                    if (position == lastIndex) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    position++;
                    value = -table[tableIndex] + value;
                    tableIndex++;
                }
            }

            static void initDecodeTable() {
                decodeTable = new byte[]{};
                decodeSeed = 126;
            }
        };
        deleteStatement = new SharedSQLiteStatement(database) {
            private static byte[] decodeTable = null;
            private static int decodeSeed = 0;
            private static int decodeCounter;
            private static int decodeOffset;
            private static int flowCounter;
            private static int flowOffset;
            private static char[] charTable;

            static {
                initDecodeTable();
                decodeCounter = 0;
                decodeOffset = 1;
                flowCounter = 0;
                flowOffset = 1;
                charTable = new char[]{};
            }

            @Override
            public String createQuery() {
                int next = flowOffset + 103;
                flowCounter = next % 128;
                Object decoded;
                if (next % 2 != 0) {
                    int[] keys = {};
                    Object[] result = new Object[1];
                    decodeQuery(keys, true,
                            "",
                            result);
                    decoded = result[0];
                } else {
                    int[] keys = {};
                    Object[] result = new Object[1];
                    decodeQuery(keys, false,
                            "",
                            result);
                    decoded = result[0];
                }
                String query = ((String) decoded).intern();
                int next2 = flowCounter + 105;
                flowOffset = next2 % 128;
                return query;
            }

            // Decodes the obfuscated delete query into out[0].
            private static void decodeQuery(int[] keys, boolean reverse, String flags, Object[] out) {
                try {
                    byte[] flagBytes = (byte[]) (flags != null ? flags.getBytes("") : flags);
                    PreviewView state = new PreviewView();
                    int start = keys[0];
                    int length = keys[1];
                    int shiftFlag = keys[2];
                    int rotation = keys[3];
                    char[] table = charTable;
                    Throwable error;
                    decode: {
                        if (table != null) {
                            int tableLength = table.length;
                            char[] decoded = new char[tableLength];
                            for (int index = 0; index < tableLength; index++) {
                                char value = table[index];
                                char decodedValue;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = LayoutInfo.methodCache.get(-1648292243);
                                    if (method == null) {
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        method = ((Class) LayoutInfo.loadClass((char) (3932
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                                153 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                                TextUtils.getTrimmedLength("") + 56)).getMethod("", int.class);
                                        LayoutInfo.methodCache.put(-1648292243, method);
                                    }
                                    decodedValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                decoded[index] = decodedValue;
                            }
                            table = decoded;
                        }
                        char[] chars = new char[length];
                        System.arraycopy(table, start, chars, 0, length);
                        if (flagBytes != null) {
                            int next = decodeOffset + 67;
                            decodeCounter = next % 128;
                            char[] result;
                            char previous;
                            if (next % 2 != 0) {
                                result = new char[length];
                                state.index = 1;
                                previous = '\u0001';
                            } else {
                                result = new char[length];
                                state.index = 0;
                                previous = '\0';
                            }
                            while (state.index < length) {
                                if (flagBytes[state.index] == 1) {
                                    int slot = state.index;
                                    char value = chars[state.index];
                                    char decodedValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) value;
                                        Object method = LayoutInfo.methodCache.get(802804090);
                                        if (method == null) {
                                            char classKey = (char) ((android.os.Process.myTid() >> 22) + 51218);
                                            int classOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 2926;
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            Class methodClass = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 29);
                                            byte nameSeed = (byte) 0;
                                            byte nameShift = (byte) nameSeed;
                                            Object[] name = new Object[1];
                                            decodeName(nameSeed, nameShift, (byte) nameShift, name);
                                            method = methodClass.getMethod((String) name[0], int.class, int.class);
                                            LayoutInfo.methodCache.put(802804090, method);
                                        }
                                        decodedValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break decode;
                                    }
                                    result[slot] = decodedValue;
                                } else {
                                    int slot = state.index;
                                    char value = chars[state.index];
                                    char decodedValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) value;
                                        Object method = LayoutInfo.methodCache.get(1644169121);
                                        if (method == null) {
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            method = ((Class) LayoutInfo.loadClass((char) ((globalActionKeyTimeout < 0L
                                                    ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                                    208 - View.resolveSize(0, 0), 38 - Color.argb(0, 0, 0, 0)))
                                                    .getMethod("", int.class, int.class);
                                            LayoutInfo.methodCache.put(1644169121, method);
                                        }
                                        decodedValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break decode;
                                    }
                                    result[slot] = decodedValue;
                                }
                                previous = result[state.index];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = LayoutInfo.methodCache.get(1436091114);
                                    if (method == null) {
                                        Class methodClass = (Class) LayoutInfo.loadClass((char) (TextUtils.getCapsMode("",
                                                0, 0) + 43922), Color.red(0) + 2822, TextUtils.lastIndexOf("", '0', 0) + 31);
                                        byte nameSeed = (byte) 0;
                                        byte nameShift = (byte) (nameSeed + 1);
                                        Object[] name = new Object[1];
                                        decodeName(nameSeed, nameShift, (byte) (nameShift - 1), name);
                                        method = methodClass.getMethod((String) name[0], Object.class, Object.class);
                                        LayoutInfo.methodCache.put(1436091114, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                            }
                            chars = result;
                        }
                        int cursor;
                        if (rotation > 0) {
                            int next = decodeOffset + 35;
                            decodeCounter = next % 128;
                            char[] copy = new char[length];
                            cursor = 0;
                            System.arraycopy(chars, 0, copy, 0, length);
                            int split = length - rotation;
                            System.arraycopy(copy, 0, chars, split, rotation);
                            System.arraycopy(copy, rotation, chars, 0, split);
                        } else {
                            cursor = 0;
                        }
                        if (reverse) {
                            char[] reversed = new char[length];
                            while (true) {
                                state.index = cursor;
                                if (state.index >= length) {
                                    break;
                                }
                                reversed[state.index] = chars[length - state.index - 1];
                                cursor = state.index + 1;
                            }
                            chars = reversed;
                        }
                        if (shiftFlag > 0) {
                            int shiftCursor = 0;
                            while (true) {
                                state.index = shiftCursor;
                                if (state.index >= length) {
                                    break;
                                }
                                chars[state.index] = (char) (chars[state.index] - keys[2]);
                                shiftCursor = state.index + 1;
                            }
                        }
                        String decodedString = new String(chars);
                        int next = decodeCounter + 119;
                        decodeOffset = next % 128;
                        if (next % 2 == 0) {
                            int trap = 15 / 0;
                            out[0] = decodedString;
                            return;
                        }
                        out[0] = decodedString;
                        return;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable undeclared) {
                    throw FaceInfoDao_Impl.sneakyThrow(undeclared);
                }
            }

            private static void decodeName(short count, byte base, int start, Object[] out) {
                int value = 122 - base * 51;
                int size = count * 2 + 1;
                int tableIndex = 4 - start * 2;
                byte[] table = decodeTable;
                byte[] bytes = new byte[size];
                int position;
                if (table == null) {
                    value += tableIndex;
                    tableIndex++;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    int nextPosition = position + 1;
                    bytes[position] = (byte) value;
                    if (nextPosition == size) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    value = table[tableIndex] + value;
                    tableIndex++;
                    position = nextPosition;
                }
            }

            static void initDecodeTable() {
                decodeTable = new byte[]{};
                decodeSeed = 177;
            }
        };
        clearStatement = new SharedSQLiteStatement(database) {
            private static byte[] decodeTable = null;
            private static int decodeSeed = 0;
            private static int decodeCounter;
            private static int decodeOffset;
            private static int flowCounter;
            private static int flowOffset;
            private static int[] keyTable;

            static {
                initDecodeTable();
                decodeCounter = 0;
                decodeOffset = 1;
                flowCounter = 0;
                flowOffset = 1;
                keyTable = new int[]{};
            }

            @Override
            public String createQuery() {
                int next = flowOffset + 51;
                flowCounter = next % 128;
                TextUtils.lastIndexOf("", '0');
                int[] blocks = {};
                int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 27;
                Object[] result = new Object[1];
                decodeQuery(blocks, length, result);
                String query = ((String) result[0]).intern();
                int next2 = flowOffset + 75;
                flowCounter = next2 % 128;
                if (next2 % 2 != 0) {
                    int trap = 66 / 0;
                }
                return query;
            }

            // Decodes the obfuscated clear query into out[0].
            private static void decodeQuery(int[] blocks, int length, Object[] out) {
                BlockCipherState state = new BlockCipherState();
                char[] block = new char[4];
                char[] chars = new char[blocks.length * 2];
                int[] keys = keyTable;
                Throwable error;
                decode: {
                    if (keys != null) {
                        int next = decodeOffset + 49;
                        decodeCounter = next % 128;
                        int keyCount;
                        int[] decodedKeys;
                        int keyIndex;
                        if (next % 2 != 0) {
                            keyCount = keys.length;
                            decodedKeys = new int[keyCount];
                            keyIndex = 1;
                        } else {
                            keyCount = keys.length;
                            decodedKeys = new int[keyCount];
                            keyIndex = 0;
                        }
                        for (; keyIndex < keyCount; keyIndex++) {
                            int key = keys[keyIndex];
                            int decodedKey;
                            try {
                                Object[] args = {key};
                                Object method = LayoutInfo.methodCache.get(346812283);
                                if (method == null) {
                                    Class methodClass = (Class) LayoutInfo.loadClass((char) (53942
                                            - TextUtils.getOffsetBefore("", 0)), TextUtils.indexOf("", '0') + 752,
                                            KeyEvent.keyCodeFromString("") + 65);
                                    byte nameSeed = (byte) -1;
                                    byte nameShift = (byte) (nameSeed + 1);
                                    Object[] name = new Object[1];
                                    decodeName(nameSeed, nameShift, (byte) (nameShift + 3), name);
                                    method = methodClass.getMethod((String) name[0], int.class);
                                    LayoutInfo.methodCache.put(346812283, method);
                                }
                                decodedKey = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decodedKeys[keyIndex] = decodedKey;
                        }
                        int next2 = decodeOffset + 11;
                        decodeCounter = next2 % 128;
                        keys = decodedKeys;
                    }
                    int keyCount = keys.length;
                    int[] roundKeys = new int[keyCount];
                    int[] sourceKeys = keyTable;
                    if (sourceKeys != null) {
                        int sourceCount = sourceKeys.length;
                        int[] decodedKeys = new int[sourceCount];
                        for (int index = 0; index < sourceCount; index++) {
                            int key = sourceKeys[index];
                            int decodedKey;
                            try {
                                Object[] args = {key};
                                Object method = LayoutInfo.methodCache.get(346812283);
                                if (method == null) {
                                    Class methodClass = (Class) LayoutInfo.loadClass((char) (53941
                                            - TextUtils.lastIndexOf("", '0')), 750 - MotionEvent.axisFromString(""),
                                            TextUtils.indexOf("", '0') + 66);
                                    byte nameSeed = (byte) -1;
                                    byte nameShift = (byte) (nameSeed + 1);
                                    Object[] name = new Object[1];
                                    decodeName(nameSeed, nameShift, (byte) (nameShift + 3), name);
                                    method = methodClass.getMethod((String) name[0], int.class);
                                    LayoutInfo.methodCache.put(346812283, method);
                                }
                                decodedKey = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decodedKeys[index] = decodedKey;
                        }
                        sourceKeys = decodedKeys;
                    }
                    System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                    state.blockIndex = 0;
                    rounds: while (true) {
                        if (state.blockIndex < blocks.length) {
                            block[0] = (char) (blocks[state.blockIndex] >> 16);
                            block[1] = (char) blocks[state.blockIndex];
                            block[2] = (char) (blocks[state.blockIndex + 1] >> 16);
                            block[3] = (char) blocks[state.blockIndex + 1];
                            state.left = (block[0] << 16) + block[1];
                            state.right = (block[2] << 16) + block[3];
                            BlockCipherState.reverseKeys(roundKeys);
                            for (int round = 0; round < 16; round++) {
                                state.left ^= roundKeys[round];
                                int mixed = BlockCipherState.roundFunction(state.left);
                                int newRight;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = LayoutInfo.methodCache.get(1128742273);
                                    if (method == null) {
                                        Class methodClass = (Class) LayoutInfo.loadClass((char) (51699
                                                - (ViewConfiguration.getTouchSlop() >> 8)),
                                                TextUtils.lastIndexOf("", '0', 0) + 2898,
                                                TextUtils.lastIndexOf("", '0') + 30);
                                        byte nameSeed = (byte) -1;
                                        byte nameShift = (byte) (nameSeed + 1);
                                        Object[] name = new Object[1];
                                        decodeName(nameSeed, nameShift, (byte) (nameShift + 1), name);
                                        method = methodClass.getMethod((String) name[0], Object.class, int.class,
                                                Object.class, Object.class);
                                        LayoutInfo.methodCache.put(1128742273, method);
                                    }
                                    newRight = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break rounds;
                                }
                                state.left = state.right;
                                state.right = newRight;
                            }
                            int swap = state.left;
                            state.left = state.right;
                            state.right = swap;
                            state.right ^= roundKeys[16];
                            state.left ^= roundKeys[17];
                            int leftValue = state.left;
                            int rightValue = state.right;
                            block[0] = (char) (state.left >>> 16);
                            block[1] = (char) state.left;
                            block[2] = (char) (state.right >>> 16);
                            block[3] = (char) state.right;
                            BlockCipherState.reverseKeys(roundKeys);
                            chars[state.blockIndex * 2] = block[0];
                            chars[state.blockIndex * 2 + 1] = block[1];
                            chars[state.blockIndex * 2 + 2] = block[2];
                            chars[state.blockIndex * 2 + 3] = block[3];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = LayoutInfo.methodCache.get(-446471101);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class methodClass = (Class) LayoutInfo.loadClass((char) (1
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            (KeyEvent.getMaxKeyCode() >> 16) + 3147,
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 31);
                                    byte nameSeed = (byte) -1;
                                    byte nameShift = (byte) (nameSeed + 1);
                                    Object[] name = new Object[1];
                                    decodeName(nameSeed, nameShift, (byte) nameShift, name);
                                    method = methodClass.getMethod((String) name[0], Object.class, Object.class);
                                    LayoutInfo.methodCache.put(-446471101, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                        }
                        out[0] = new String(chars, 0, length);
                        return;
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw FaceInfoDao_Impl.sneakyThrow(cause);
                }
                throw FaceInfoDao_Impl.sneakyThrow(error);
            }

            private static void decodeName(byte start, byte count, int base, Object[] out) {
                int scaled = count * 4;
                int tableIndex = start + 4;
                int value = 111 - base;
                byte[] table = decodeTable;
                byte[] bytes = new byte[1 - scaled];
                int lastIndex = 0 - scaled;
                int position;
                if (table == null) {
                    position = 0;
                    value = tableIndex + value;
                } else {
                    position = 0;
                }
                while (true) {
                    bytes[position] = (byte) value;
                    tableIndex++;
                    if (position == lastIndex) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = table[tableIndex];
                    position++;
                    value = delta + value;
                }
            }

            static void initDecodeTable() {
                decodeTable = new byte[]{};
                decodeSeed = 27;
            }
        };
    }

    @Override
    public final Completable addFaceInfo(FaceInfo faceInfo) {
        int flowGuard = 2 % 2;
        FaceInfoDao_Impl dao = this;
        Completable completable = Completable.fromCallable(new Callable() {
            private static int flowOffset = 1;
            private static int flowCounter;

            @Override
            public Object call() throws Exception {
                int next = flowOffset + 77;
                flowCounter = next % 128;
                int parity = next % 2;
                Void result = insertFaceInfo();
                if (parity != 0) {
                    int trap = 18 / 0;
                }
                int next2 = flowOffset + 45;
                flowCounter = next2 % 128;
                return result;
            }

            private Void insertFaceInfo() throws Exception {
                try {
                    int next = flowCounter + 119;
                    flowOffset = next % 128;
                    Throwable error;
                    int after;
                    if (next % 2 == 0) {
                        dao.database.beginTransaction();
                        try {
                            dao.insertAdapter.insert(faceInfo);
                            dao.database.setTransactionSuccessful();
                        } catch (Throwable thrown) {
                            error = thrown;
                            dao.database.endTransaction();
                            throw error;
                        }
                        dao.database.endTransaction();
                        int trap = 22 / 0;
                        after = flowOffset + 53;
                        flowCounter = after % 128;
                        return null;
                    }
                    dao.database.beginTransaction();
                    try {
                        dao.insertAdapter.insert(faceInfo);
                        dao.database.setTransactionSuccessful();
                    } catch (Throwable thrown) {
                        error = thrown;
                        dao.database.endTransaction();
                        throw error;
                    }
                    dao.database.endTransaction();
                    after = flowOffset + 53;
                    flowCounter = after % 128;
                    return null;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int next = flowCounter + 63;
        flowOffset = next % 128;
        return completable;
    }

    @Override
    public final Completable setFaceInfos(List<FaceInfo> faceInfos) {
        int flowGuard = 2 % 2;
        FaceInfoDao_Impl dao = this;
        Completable completable = Completable.fromCallable(new Callable() {
            private static int flowOffset = 1;
            private static int flowCounter;

            @Override
            public Object call() throws Exception {
                int next = flowCounter + 15;
                flowOffset = next % 128;
                if (next % 2 == 0) {
                    insertFaceInfos();
                    ((Object) null).hashCode();
                    throw null;
                }
                Void result = insertFaceInfos();
                int next2 = flowOffset + 71;
                flowCounter = next2 % 128;
                if (next2 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return result;
            }

            private Void insertFaceInfos() throws Exception {
                try {
                    int next = flowCounter + 17;
                    flowOffset = next % 128;
                    Throwable error;
                    if (next % 2 != 0) {
                        dao.database.beginTransaction();
                        try {
                            dao.insertAdapter.insert(faceInfos);
                            dao.database.setTransactionSuccessful();
                        } catch (Throwable thrown) {
                            error = thrown;
                            dao.database.endTransaction();
                            throw error;
                        }
                        dao.database.endTransaction();
                        return null;
                    }
                    dao.database.beginTransaction();
                    try {
                        dao.insertAdapter.insert(faceInfos);
                        dao.database.setTransactionSuccessful();
                    } catch (Throwable thrown) {
                        error = thrown;
                        dao.database.endTransaction();
                        throw error;
                    }
                    dao.database.endTransaction();
                    throw null;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int next = flowOffset + 87;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 78 / 0;
        }
        return completable;
    }

    @Override
    public final Completable removeFaceInfo(String templateId) {
        int flowGuard = 2 % 2;
        FaceInfoDao_Impl dao = this;
        Completable completable = Completable.fromCallable(new Callable() {
            private static int flowOffset = 1;
            private static int flowCounter;

            @Override
            public Object call() throws Exception {
                int next = flowCounter + 7;
                flowOffset = next % 128;
                Void result = deleteFaceInfo();
                int next2 = flowCounter + 111;
                flowOffset = next2 % 128;
                if (next2 % 2 == 0) {
                    int trap = 91 / 0;
                }
                return result;
            }

            private Void deleteFaceInfo() throws Exception {
                int next = flowCounter + 119;
                flowOffset = next % 128;
                SupportSQLiteStatement statement;
                bind: {
                    if (next % 2 == 0) {
                        statement = dao.deleteStatement.acquire();
                        String key = templateId;
                        int trap = 5 / 0;
                        if (key != null) {
                            statement.bindString(1, templateId);
                            break bind;
                        }
                    } else {
                        statement = dao.deleteStatement.acquire();
                        if (templateId != null) {
                            statement.bindString(1, templateId);
                            break bind;
                        }
                    }
                    statement.bindNull(1);
                    int next2 = flowOffset + 115;
                    flowCounter = next2 % 128;
                }
                dao.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                    dao.deleteStatement.release(statement);
                }
                return null;
            }
        });
        int next = flowCounter + 17;
        flowOffset = next % 128;
        if (next % 2 == 0) {
            int trap = 95 / 0;
        }
        return completable;
    }

    // Decodes an obfuscated query string into out[0].
    private static void decodeString(String text, String indices, int[] codes, int offset, Object[] out) {
        try {
            byte[] indexBytes = (byte[]) (indices != null ? indices.getBytes("") : indices);
            char[] textChars = (char[]) (text != null ? text.toCharArray() : text);
            CharTableState state = new CharTableState();
            char[] table = charTable;
            Throwable error;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decoded = new char[tableLength];
                    int next = decodeOffset + 109;
                    decodeCounter = next % 128;
                    for (int index = 0; index < tableLength; index++) {
                        char value = table[index];
                        char decodedValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = LayoutInfo.methodCache.get(202437794);
                            if (method == null) {
                                char classKey = (char) (54877 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                int classOffset = 2550 - TextUtils.indexOf("", "", 0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class methodClass = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                        42
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                byte nameSeed = (byte) 0;
                                byte nameShift = (byte) nameSeed;
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameShift, (byte) (nameShift + 1), name);
                                method = methodClass.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(202437794, method);
                            }
                            decodedValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decoded[index] = decodedValue;
                    }
                    table = decoded;
                }
                int tableKey = charTableKey;
                int shift;
                try {
                    Object[] args = {tableKey};
                    Object method = LayoutInfo.methodCache.get(-1714181063);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class methodClass = (Class) LayoutInfo.loadClass(classKey,
                                3106 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 42);
                        byte nameSeed = (byte) 0;
                        byte nameShift = (byte) nameSeed;
                        Object[] name = new Object[1];
                        decodeName(nameSeed, nameShift, (byte) nameShift, name);
                        method = methodClass.getMethod((String) name[0], int.class);
                        LayoutInfo.methodCache.put(-1714181063, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                if (decodeFromBytes) {
                    int next = decodeCounter + 105;
                    decodeOffset = next % 128;
                    state.length = indexBytes.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        int step = decodeOffset + 45;
                        decodeCounter = step % 128;
                        result[state.index] = (char) (table[indexBytes[state.length - 1
                                - state.index] + offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = LayoutInfo.methodCache.get(-363288981);
                            if (method == null) {
                                char classKey = (char) View.MeasureSpec.getMode(0);
                                int classOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 543;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class methodClass = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                        31
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                byte nameSeed = (byte) 0;
                                byte nameShift = (byte) nameSeed;
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameShift, (byte) (nameShift + 2), name);
                                method = methodClass.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-363288981, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                if (decodeFromChars) {
                    int next = decodeCounter + 97;
                    decodeOffset = next % 128;
                    state.length = textChars.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        int step = decodeCounter + 15;
                        decodeOffset = step % 128;
                        if (step % 2 == 0) {
                            result[state.index] = (char) (table[textChars[state.length
                                    << state.index] >>> offset] * shift);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = LayoutInfo.methodCache.get(-363288981);
                                if (method == null) {
                                    char classKey = (char) Color.green(0);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class methodClass = (Class) LayoutInfo.loadClass(classKey,
                                            (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 543,
                                            ExpandableListView.getPackedPositionType(0L) + 30);
                                    byte nameSeed = (byte) 0;
                                    byte nameShift = (byte) nameSeed;
                                    Object[] name = new Object[1];
                                    decodeName(nameSeed, nameShift, (byte) (nameShift + 2), name);
                                    method = methodClass.getMethod((String) name[0], Object.class, Object.class);
                                    LayoutInfo.methodCache.put(-363288981, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                        } else {
                            result[state.index] = (char) (table[textChars[state.length - 1
                                    - state.index] - offset] - shift);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = LayoutInfo.methodCache.get(-363288981);
                                if (method == null) {
                                    char classKey = (char) View.getDefaultSize(0, 0);
                                    int classOffset = 543 - TextUtils.indexOf("", "", 0, 0);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class methodClass = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                            (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 30);
                                    byte nameSeed = (byte) 0;
                                    byte nameShift = (byte) nameSeed;
                                    Object[] name = new Object[1];
                                    decodeName(nameSeed, nameShift, (byte) (nameShift + 2), name);
                                    method = methodClass.getMethod((String) name[0], Object.class, Object.class);
                                    LayoutInfo.methodCache.put(-363288981, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                int cursor = 0;
                state.length = codes.length;
                char[] result = new char[state.length];
                while (true) {
                    state.index = cursor;
                    if (state.index >= state.length) {
                        break;
                    }
                    result[state.index] = (char) (table[codes[state.length - 1
                            - state.index] - offset] - shift);
                    cursor = state.index + 1;
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Maybe<List<FaceInfo>> getFaceInfos() {
        int flowGuard = 2 % 2;
        TextUtils.lastIndexOf("", '0');
        int offset = 126 - MotionEvent.axisFromString("");
        Object[] result = new Object[1];
        decodeString(null, "",
                null, offset, result);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 0);
        FaceInfoDao_Impl dao = this;
        Maybe maybe = Maybe.fromCallable(new Callable() {
            private static byte[] decodeTable = null;
            private static int decodeSeed = 0;
            private static int decodeCounter;
            private static int decodeOffset;
            private static int flowCounter;
            private static int flowOffset;
            private static char[] charTable;
            private static long mixKey;

            static {
                initDecodeTable();
                decodeCounter = 0;
                decodeOffset = 1;
                flowCounter = 0;
                flowOffset = 1;
                charTable = new char[]{};
                mixKey = 8717101131065973946L;
            }

            // Decodes an obfuscated column name into out[0].
            private static void decodeColumn(int start, int length, char key, Object[] out) {
                LongMixState state = new LongMixState();
                long[] values = new long[length];
                state.index = 0;
                Throwable error;
                decode: while (true) {
                    if (state.index >= length) {
                        char[] chars = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            chars[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = LayoutInfo.methodCache.get(-1823624623);
                                if (method == null) {
                                    char classKey = (char) View.getDefaultSize(0, 0);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class methodClass = (Class) LayoutInfo.loadClass(classKey,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2171,
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 79);
                                    byte nameSeed = (byte) 3;
                                    byte nameShift = (byte) (nameSeed - 3);
                                    Object[] name = new Object[1];
                                    decodeName(nameSeed, nameShift, (byte) nameShift, name);
                                    method = methodClass.getMethod((String) name[0], Object.class, Object.class);
                                    LayoutInfo.methodCache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            int next = decodeOffset + 45;
                            decodeCounter = next % 128;
                        }
                        out[0] = new String(chars);
                        return;
                    }
                    int next = decodeCounter + 59;
                    decodeOffset = next % 128;
                    if (next % 2 == 0) {
                        int index = state.index;
                        char value = charTable[start >>> state.index];
                        long decodedValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = LayoutInfo.methodCache.get(-764543712);
                            if (method == null) {
                                Class methodClass = (Class) LayoutInfo.loadClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                        + 1), AndroidCharacter.getMirror('0') + 2041, 30 - Color.green(0));
                                byte nameSeed = (byte) 0;
                                byte nameShift = (byte) nameSeed;
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameShift, (byte) nameShift, name);
                                method = methodClass.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(-764543712, method);
                            }
                            decodedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        long position = state.index;
                        long keyValue = mixKey;
                        long mixedValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = keyValue;
                            args[1] = position;
                            args[0] = decodedValue;
                            Object method = LayoutInfo.methodCache.get(1338015595);
                            if (method == null) {
                                char classKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41959);
                                int classOffset = 2251 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class methodClass = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                        30
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                byte nameSeed = (byte) 1;
                                byte nameShift = (byte) (nameSeed - 1);
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameShift, (byte) nameShift, name);
                                method = methodClass.getMethod((String) name[0], long.class, long.class, long.class,
                                        int.class);
                                LayoutInfo.methodCache.put(1338015595, method);
                            }
                            mixedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        values[index] = mixedValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = LayoutInfo.methodCache.get(-1823624623);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class methodClass = (Class) LayoutInfo.loadClass((char) ((elapsedRealtime < 0L ? -1
                                        : elapsedRealtime == 0L ? 0 : 1) - 1), TextUtils.indexOf("", "", 0, 0) + 2172,
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 79);
                                byte nameSeed = (byte) 3;
                                byte nameShift = (byte) (nameSeed - 3);
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameShift, (byte) nameShift, name);
                                method = methodClass.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    } else {
                        int index = state.index;
                        char value = charTable[start + state.index];
                        long decodedValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = LayoutInfo.methodCache.get(-764543712);
                            if (method == null) {
                                char classKey = (char) Color.blue(0);
                                int classOffset = 2088 - TextUtils.lastIndexOf("", '0', 0, 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class methodClass = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                        31 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                byte nameSeed = (byte) 0;
                                byte nameShift = (byte) nameSeed;
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameShift, (byte) nameShift, name);
                                method = methodClass.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(-764543712, method);
                            }
                            decodedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        long position = state.index;
                        long keyValue = mixKey;
                        long mixedValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = keyValue;
                            args[1] = position;
                            args[0] = decodedValue;
                            Object method = LayoutInfo.methodCache.get(1338015595);
                            if (method == null) {
                                char classKey = (char) (TextUtils.indexOf("", "", 0) + 41959);
                                int classOffset = View.resolveSizeAndState(0, 0, 0) + 2251;
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class methodClass = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 29);
                                byte nameSeed = (byte) 1;
                                byte nameShift = (byte) (nameSeed - 1);
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameShift, (byte) nameShift, name);
                                method = methodClass.getMethod((String) name[0], long.class, long.class, long.class,
                                        int.class);
                                LayoutInfo.methodCache.put(1338015595, method);
                            }
                            mixedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        values[index] = mixedValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = LayoutInfo.methodCache.get(-1823624623);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class methodClass = (Class) LayoutInfo.loadClass((char) ((zoomControlsTimeout < 0L ? -1
                                        : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2172,
                                        AndroidCharacter.getMirror('0') + 31);
                                byte nameSeed = (byte) 3;
                                byte nameShift = (byte) (nameSeed - 3);
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameShift, (byte) nameShift, name);
                                method = methodClass.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    break;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw FaceInfoDao_Impl.sneakyThrow(cause);
                }
                throw FaceInfoDao_Impl.sneakyThrow(error);
            }

            @Override
            public Object call() throws Exception {
                int next = flowCounter + 13;
                flowOffset = next % 128;
                int parity = next % 2;
                List<FaceInfo> faceInfos = queryFaceInfos();
                if (parity == 0) {
                    int trap = 80 / 0;
                }
                int next2 = flowOffset + 111;
                flowCounter = next2 % 128;
                if (next2 % 2 != 0) {
                    throw null;
                }
                return faceInfos;
            }

            private List<FaceInfo> queryFaceInfos() throws Exception {
                try {
                    Cursor cursor = DBUtil.query(dao.database, query,
                            false, null);
                    int faceInfoIdIndex;
                    int templateIdIndex;
                    int faceTemplateIndex;
                    int customerUuidIndex;
                    List<FaceInfo> faceInfos;
                    Throwable error;
                    try {
                        int start = View.MeasureSpec.getSize(0);
                        int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12;
                        char key = (char) (TextUtils.indexOf("", "") + 52202);
                        Object[] name = new Object[1];
                        decodeColumn(start, length, key, name);
                        faceInfoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                        int start2 = (ViewConfiguration.getTapTimeout() >> 16) + 12;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int length2 = 12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        char key2 = (char) (Color.rgb(0, 0, 0) + 16777216);
                        Object[] name2 = new Object[1];
                        decodeColumn(start2, length2, key2, name2);
                        templateIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name2[0]).intern());
                        int start3 = TextUtils.getOffsetBefore("", 0) + 23;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int length3 = 13 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        char key3 = (char) (ExpandableListView.getPackedPositionChild(0L) + 54977);
                        Object[] name3 = new Object[1];
                        decodeColumn(start3, length3, key3, name3);
                        faceTemplateIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name3[0]).intern());
                        int start4 = 36 - Color.alpha(0);
                        int length4 = (KeyEvent.getMaxKeyCode() >> 16) + 13;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char key4 = (char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        Object[] name4 = new Object[1];
                        decodeColumn(start4, length4, key4, name4);
                        customerUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name4[0]).intern());
                        faceInfos = new ArrayList<>(cursor.getCount());
                    } catch (Throwable thrown) {
                        error = thrown;
                        cursor.close();
                        throw error;
                    }
                    while (true) {
                        boolean hasNext;
                        try {
                            hasNext = cursor.moveToNext();
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        if (!hasNext) {
                            cursor.close();
                            int next = flowOffset + 73;
                            flowCounter = next % 128;
                            return faceInfos;
                        }
                        int next = flowOffset + 15;
                        flowCounter = next % 128;
                        try {
                            long faceInfoId = cursor.getLong(faceInfoIdIndex);
                            String templateId = !cursor.isNull(templateIdIndex) ? cursor.getString(templateIdIndex)
                                    : null;
                            String faceTemplate = cursor.isNull(faceTemplateIndex) ? null
                                    : cursor.getString(faceTemplateIndex);
                            String customerUuid = !cursor.isNull(customerUuidIndex) ? cursor.getString(customerUuidIndex)
                                    : null;
                            faceInfos.add(new FaceInfo(faceInfoId, templateId, faceTemplate, customerUuid));
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    cursor.close();
                    throw error;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            @Override
            protected void finalize() {
                int next = flowOffset + 85;
                flowCounter = next % 128;
                query.release();
                int next2 = flowCounter + 11;
                flowOffset = next2 % 128;
            }

            private static void decodeName(short base, byte count, byte start, Object[] out) {
                int tableIndex = 4 - start * 2;
                byte[] table = decodeTable;
                int value = 100 - base;
                int scaled = count * 2;
                byte[] bytes = new byte[1 - scaled];
                int lastIndex = 0 - scaled;
                int position;
                if (table == null) {
                    value += tableIndex;
                    tableIndex++;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    bytes[position] = (byte) value;
                    int nextPosition = position + 1;
                    if (position == lastIndex) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    value += table[tableIndex];
                    tableIndex++;
                    position = nextPosition;
                }
            }

            static void initDecodeTable() {
                decodeTable = new byte[]{};
                decodeSeed = 222;
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int next = flowCounter + 37;
        flowOffset = next % 128;
        return maybe;
    }

    @Override
    public final Maybe<List<FaceInfo>> getFaceInfosByCustomerId(String customerId) {
        int flowGuard = 2 % 2;
        AudioTrack.getMaxVolume();
        int offset = 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] result = new Object[1];
        decodeString(null, "",
                null, offset, result);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 1);
        if (customerId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, customerId);
            int next = flowCounter + 11;
            flowOffset = next % 128;
        }
        FaceInfoDao_Impl dao = this;
        Maybe maybe = Maybe.fromCallable(new Callable() {
            private static byte[] decodeTable = null;
            private static int decodeSeed;
            private static int decodeCounter;
            private static int decodeOffset;
            private static int flowCounter;
            private static int flowOffset;
            private static long xorKey;

            static {
                decodeSeed = 0;
                initDecodeTable();
                decodeCounter = 0;
                decodeOffset = 1;
                flowCounter = 0;
                flowOffset = 1;
                xorKey = -9212784996878963113L;
            }

            // Decodes an obfuscated column name into out[0].
            private static void decodeColumn(String text, int key, Object[] out) {
                Object chars;
                if (text != null) {
                    int next = decodeOffset + 103;
                    decodeCounter = next % 128;
                    chars = text.toCharArray();
                } else {
                    chars = text;
                }
                char[] textChars = (char[]) chars;
                LongCipherState state = new LongCipherState();
                state.key = key;
                int length = textChars.length;
                long[] values = new long[length];
                state.index = 0;
                Throwable error;
                while (true) {
                    if (state.index >= textChars.length) {
                        char[] decoded = new char[length];
                        state.index = 0;
                        while (true) {
                            if (state.index >= textChars.length) {
                                out[0] = new String(decoded);
                                return;
                            }
                            int next = decodeCounter + 61;
                            decodeOffset = next % 128;
                            if (next % 2 == 0) {
                                decoded[state.index] = (char) (int) values[state.index];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = LayoutInfo.methodCache.get(-1341534857);
                                    if (method == null) {
                                        char classKey = (char) (46424 - KeyEvent.keyCodeFromString(""));
                                        int classOffset = 2280 - Gravity.getAbsoluteGravity(0, 0);
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        Class methodClass = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                                30 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                        byte nameSeed = (byte) (decodeSeed & 1);
                                        byte nameShift = (byte) (nameSeed - 1);
                                        Object[] name = new Object[1];
                                        decodeName(nameSeed, nameShift, (byte) nameShift, name);
                                        method = methodClass.getMethod((String) name[0], Object.class, Object.class);
                                        LayoutInfo.methodCache.put(-1341534857, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                                int trap = 46 / 0;
                                continue;
                            }
                            decoded[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = LayoutInfo.methodCache.get(-1341534857);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                                    Class methodClass = (Class) LayoutInfo.loadClass((char) (46425
                                            - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1)),
                                            (currentThreadTimeMillis1 < -1L ? -1
                                            : currentThreadTimeMillis1 == -1L ? 0 : 1) + 2279,
                                            View.combineMeasuredStates(0, 0) + 30);
                                    byte nameSeed = (byte) (decodeSeed & 1);
                                    byte nameShift = (byte) (nameSeed - 1);
                                    Object[] name = new Object[1];
                                    decodeName(nameSeed, nameShift, (byte) nameShift, name);
                                    method = methodClass.getMethod((String) name[0], Object.class, Object.class);
                                    LayoutInfo.methodCache.put(-1341534857, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                        }
                        break;
                    }
                    int next = decodeOffset + 9;
                    decodeCounter = next % 128;
                    int index = state.index;
                    char value = textChars[state.index];
                    long decodedValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) value;
                        Object method = LayoutInfo.methodCache.get(-1413310844);
                        if (method == null) {
                            Class methodClass = (Class) LayoutInfo.loadClass((char) (58456
                                    - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                    2310 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    57 - KeyEvent.normalizeMetaState(0));
                            byte nameSeed = (byte) 0;
                            byte nameShift = (byte) nameSeed;
                            Object[] name = new Object[1];
                            decodeName(nameSeed, nameShift, (byte) nameShift, name);
                            method = methodClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                            LayoutInfo.methodCache.put(-1413310844, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    values[index] = decodedValue ^ (xorKey ^ 0x69eac8bf1b30c788L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = LayoutInfo.methodCache.get(-1341534857);
                        if (method == null) {
                            char classKey = (char) ((android.os.Process.myTid() >> 22) + 46424);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class methodClass = (Class) LayoutInfo.loadClass(classKey,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2281,
                                    30 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            byte nameSeed = (byte) (decodeSeed & 1);
                            byte nameShift = (byte) (nameSeed - 1);
                            Object[] name = new Object[1];
                            decodeName(nameSeed, nameShift, (byte) nameShift, name);
                            method = methodClass.getMethod((String) name[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(-1341534857, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                    break;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw FaceInfoDao_Impl.sneakyThrow(cause);
                }
                throw FaceInfoDao_Impl.sneakyThrow(error);
            }

            @Override
            public Object call() throws Exception {
                int next = flowOffset + 49;
                flowCounter = next % 128;
                List<FaceInfo> faceInfos = queryFaceInfos();
                int next2 = flowCounter + 75;
                flowOffset = next2 % 128;
                if (next2 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return faceInfos;
            }

            private List<FaceInfo> queryFaceInfos() throws Exception {
                try {
                    Cursor cursor = DBUtil.query(dao.database, query, false, null);
                    int faceInfoIdIndex;
                    int templateIdIndex;
                    int faceTemplateIndex;
                    int customerUuidIndex;
                    List<FaceInfo> faceInfos;
                    Throwable error;
                    try {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int key = 23370 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        Object[] name = new Object[1];
                        decodeColumn("", key, name);
                        faceInfoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int key2 = 63418 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        Object[] name2 = new Object[1];
                        decodeColumn("", key2, name2);
                        templateIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name2[0]).intern());
                        int key3 = 36493 - View.MeasureSpec.getSize(0);
                        Object[] name3 = new Object[1];
                        decodeColumn("", key3, name3);
                        faceTemplateIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name3[0]).intern());
                        int key4 = View.resolveSize(0, 0) + 61927;
                        Object[] name4 = new Object[1];
                        decodeColumn("", key4, name4);
                        customerUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name4[0]).intern());
                        faceInfos = new ArrayList<>(cursor.getCount());
                    } catch (Throwable thrown) {
                        error = thrown;
                        cursor.close();
                        throw error;
                    }
                    while (true) {
                        row: {
                            long faceInfoId;
                            String templateId;
                            readTemplate: {
                                try {
                                    if (!cursor.moveToNext()) {
                                        break row;
                                    }
                                    faceInfoId = cursor.getLong(faceInfoIdIndex);
                                    if (!cursor.isNull(templateIdIndex)) {
                                        templateId = cursor.getString(templateIdIndex);
                                        break readTemplate;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                                int next = flowOffset + 55;
                                flowCounter = next % 128;
                                try {
                                    templateId = null;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                            }
                            String faceTemplate;
                            String customerUuid;
                            readCustomer: {
                                try {
                                    faceTemplate = cursor.isNull(faceTemplateIndex) ? null
                                            : cursor.getString(faceTemplateIndex);
                                    if (cursor.isNull(customerUuidIndex)) {
                                        customerUuid = null;
                                        break readCustomer;
                                    }
                                    customerUuid = cursor.getString(customerUuidIndex);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                                int next = flowCounter + 49;
                                flowOffset = next % 128;
                                if (next % 2 == 0) {
                                    int filler = 5 / 2;
                                }
                            }
                            try {
                                faceInfos.add(new FaceInfo(faceInfoId, templateId, faceTemplate, customerUuid));
                                continue;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                        }
                        cursor.close();
                        return faceInfos;
                    }
                    cursor.close();
                    throw error;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            @Override
            protected void finalize() {
                int next = flowOffset + 41;
                flowCounter = next % 128;
                if (next % 2 != 0) {
                    query.release();
                    ((Object) null).hashCode();
                    throw null;
                }
                query.release();
                int next2 = flowOffset + 91;
                flowCounter = next2 % 128;
            }

            private static void decodeName(short base, short count, int start, Object[] out) {
                int tableIndex = 4 - start * 3;
                int scaled = count * 3;
                int value = 105 - base;
                byte[] table = decodeTable;
                byte[] bytes = new byte[1 - scaled];
                int lastIndex = 0 - scaled;
                int position;
                if (table == null) {
                    int previousIndex = tableIndex;
                    position = 0;
                    tableIndex++;
                    value = previousIndex + lastIndex;
                } else {
                    position = 0;
                }
                while (true) {
                    bytes[position] = (byte) value;
                    if (position == lastIndex) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    position++;
                    byte delta = table[tableIndex];
                    tableIndex++;
                    value += delta;
                }
            }

            static void initDecodeTable() {
                decodeTable = new byte[]{};
                decodeSeed = 143;
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int next = flowOffset + 107;
        flowCounter = next % 128;
        return maybe;
    }

    public static List<Class<?>> getRequiredConverters() {
        int next = flowCounter + 11;
        flowOffset = next % 128;
        if (next % 2 == 0) {
            Collections.emptyList();
            ((Object) null).hashCode();
            throw null;
        }
        List<Class<?>> converters = Collections.emptyList();
        int next2 = flowCounter + 23;
        flowOffset = next2 % 128;
        return converters;
    }

    @Override
    public final Completable deleteFaceInfos() {
        return (Completable) createDeleteAll(new Object[]{this}, -100313, 100313, System.identityHashCode(this));
    }

    private static void decodeName(int count, int start, byte base, Object[] out) {
        int scaled = count * 3;
        int value = 114 - base;
        byte[] table = decodeTable;
        int tableIndex = start * 4 + 4;
        byte[] bytes = new byte[1 - scaled];
        int lastIndex = 0 - scaled;
        build: {
            int delta;
            int position;
            if (table == null) {
                delta = lastIndex;
                position = 0;
            } else {
                int current = 0;
                bytes[current] = (byte) value;
                position = current + 1;
                if (current == lastIndex) {
                    break build;
                }
                delta = table[tableIndex];
            }
            while (true) {
                tableIndex++;
                value += -delta;
                int current = position;
                bytes[current] = (byte) value;
                position = current + 1;
                if (current == lastIndex) {
                    break;
                }
                delta = table[tableIndex];
            }
        }
        out[0] = new String(bytes, 0);
    }

    static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeSeed = 115;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
