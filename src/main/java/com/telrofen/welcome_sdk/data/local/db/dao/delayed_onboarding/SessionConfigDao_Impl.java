package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.BlockCipherState;
import com.telrofen.welcome_sdk.CharMaskState;
import com.telrofen.welcome_sdk.CharRotationState;
import com.telrofen.welcome_sdk.CharTableState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.OnboardingValidationModuleListConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SessionConfigDao_Impl implements SessionConfigDao {
    private static byte[] lookupBytes = null;
    private static int baseOffset = 0;
    private static int stateIndex;
    private static int stateSeed;
    private static int stateA;
    private static int stateB;
    private static int[] encodedKeys;
    final OnboardingValidationModuleListConverter converter = new OnboardingValidationModuleListConverter();
    final RoomDatabase __db;
    final EntityInsertionAdapter<SessionConfigEntity> __insertionAdapterOfSessionConfigEntity;
    final EntityDeletionOrUpdateAdapter<SessionConfigEntity> __deletionAdapterOfSessionConfigEntity;
    final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    static {
        initStaticData();
        stateIndex = 0;
        stateSeed = 1;
        stateA = 0;
        stateB = 1;
        encodedKeys = new int[]{};
    }

    // Entry point for the outlined body of getSessionConfigById; the numeric arguments are ignored.
    public static Object dispatchGetSessionConfigById(Object[] args, int first, int second, int identity) {
        return getSessionConfigByIdImpl(args);
    }

    public SessionConfigDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSessionConfigEntity = new EntityInsertionAdapter<SessionConfigEntity>(__db) {
            private static byte[] lookupBytes = null;
            private static int baseOffset = 0;
            private static int stateIndex;
            private static int stateSeed;
            private static int stateA;
            private static int stateB;
            private static int keyValue;

            static {
                initStaticData();
                stateIndex = 0;
                stateSeed = 1;
                stateA = 0;
                stateB = 1;
                keyValue = 1270198579;
            }

            /**
             * Binds a SQLite statement to persist the given entity.
             *
             * @param statement The SQLite statement to bind values into.
             * @param value     The entity instance.
             */
            @Override
            public void bind(SupportSQLiteStatement statement, SessionConfigEntity value) {
                int entry = stateA + 93;
                stateB = entry % 128;
                int entryParity = entry % 2;
                bindEntity(statement, value);
                if (entryParity == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                int exit = stateA + 107;
                stateB = exit % 128;
            }

            /**
             * Creates the SQL query for this adapter.
             *
             * @return returned SQL query.
             */
            @Override
            public String createQuery() {
                int entry = stateB + 77;
                stateA = entry % 128;
                float minVolume = AudioTrack.getMinVolume();
                int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 246;
                int offset = 176 - ExpandableListView.getPackedPositionGroup(0L);
                int rotation = 187 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                Object[] result = new Object[1];
                decodeString("",
                        length, offset, true, rotation, result);
                String query = ((String) result[0]).intern();
                int exit = stateB + 109;
                stateA = exit % 128;
                return query;
            }

            private void bindEntity(SupportSQLiteStatement stmt, SessionConfigEntity item) {
                stmt.bindLong(1, item.getId());
                if (item.getSecondValue() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, item.getSecondValue());
                }
                if (item.getThirdValue() == null) {
                    int step = stateA + 101;
                    stateB = step % 128;
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, item.getThirdValue());
                }
                final String _tmp = SessionConfigDao_Impl.this.converter.fromModuleList(item.getValidationModules());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                if (item.getFifthValue() == null) {
                    int step = stateB + 89;
                    stateA = step % 128;
                    if (step % 2 != 0) {
                        stmt.bindNull(2);
                    } else {
                        stmt.bindNull(5);
                    }
                } else {
                    stmt.bindString(5, item.getFifthValue());
                }
                if ((String) SessionConfigEntity.invokeSixthValue(new Object[]{item}, -1334138570, 1334138571,
                        System.identityHashCode(item)) == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6,
                            (String) SessionConfigEntity.invokeSixthValue(new Object[]{item}, -1334138570,
                                    1334138571, System.identityHashCode(item)));
                }
                if (item.getSeventhValue() == null) {
                    int step = stateB + 79;
                    stateA = step % 128;
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, item.getSeventhValue());
                }
                if (item.getEighthValue() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, item.getEighthValue());
                }
                if (item.getNinthValue() == null) {
                    int step = stateA + 9;
                    stateB = step % 128;
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, item.getNinthValue());
                }
                if (item.getTenthValue() == null) {
                    stmt.bindNull(10);
                    return;
                }
                stmt.bindString(10, item.getTenthValue());
            }

            // Decodes an obfuscated string into result[0].
            private static void decodeString(String encoded, int length, int offset, boolean reverse, int rotation,
                                             Object[] result) {
                try {
                    int seed = stateSeed;
                    int entry = seed + 95;
                    stateIndex = entry % 128;
                    Object source;
                    if (encoded != null) {
                        seed += 7;
                        stateIndex = seed % 128;
                        if (seed % 2 != 0) {
                            encoded.toCharArray();
                            ((Object) null).hashCode();
                            throw null;
                        }
                        source = encoded.toCharArray();
                    } else {
                        source = encoded;
                    }
                    char[] input = (char[]) source;
                    CharRotationState state = new CharRotationState();
                    char[] output = new char[length];
                    state.index = 0;
                    Throwable error;
                    decode: while (true) {
                        if (state.index >= length) {
                            if (rotation > 0) {
                                state.rotation = rotation;
                                char[] copy = new char[length];
                                System.arraycopy(output, 0, copy, 0, length);
                                System.arraycopy(copy, 0, output, length - state.rotation, state.rotation);
                                System.arraycopy(copy, state.rotation, output, 0, length - state.rotation);
                                int step = stateSeed + 117;
                                stateIndex = step % 128;
                            }
                            if (reverse) {
                                char[] reversed = new char[length];
                                state.index = 0;
                                while (state.index < length) {
                                    int step = stateSeed + 29;
                                    stateIndex = step % 128;
                                    reversed[state.index] = output[length - state.index - 1];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionCache.methodCache.get(1424251102);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.getSize(0),
                                                    485 - TextUtils.getOffsetBefore("", 0),
                                                    29 - (ViewConfiguration.getScrollBarSize() >> 8));
                                            byte zero = (byte) 0;
                                            byte same = (byte) zero;
                                            Object[] name = new Object[1];
                                            decodeBytes(zero, same, (byte) same, name);
                                            method = type.getMethod((String) name[0], Object.class, Object.class);
                                            ReflectionCache.methodCache.put(1424251102, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break decode;
                                    }
                                }
                                int step = stateSeed + 113;
                                stateIndex = step % 128;
                                if (step % 2 != 0) {
                                    int ignored = 5 / 4;
                                }
                                output = reversed;
                            }
                            result[0] = new String(output);
                            return;
                        }
                        state.current = input[state.index];
                        output[state.index] = (char) (offset + state.current);
                        int position = state.index;
                        char current = output[position];
                        int key = keyValue;
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(-1527143316);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) (View.getDefaultSize(0, 0) + 41959),
                                        Color.blue(0) + 2251, KeyEvent.normalizeMetaState(0) + 29);
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                Object[] name = new Object[1];
                                decodeBytes(zero, one, (byte) (one - 1), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1527143316, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        output[position] = charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(1424251102);
                            if (method == null) {
                                char classKey = (char) ExpandableListView.getPackedPositionType(0L);
                                int classOffset = Color.argb(0, 0, 0, 0) + 485;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 29);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, same, (byte) same, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(1424251102, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                        break;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Builds a reflective member name from lookupBytes into result[0].
            private static void decodeBytes(short count, int base, int start, Object[] result) {
                int position = 4 - start * 4;
                int value = base * 3 + 98;
                byte[] table = lookupBytes;
                int last = count * 3;
                byte[] bytes = new byte[last + 1];
                int index = -1;
                if (table == null) {
                    value = position++ + -last;
                }
                while (true) {
                    index++;
                    bytes[index] = (byte) value;
                    if (index == last) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = table[position];
                    position++;
                    value += -delta;
                }
            }

            static void initStaticData() {
                lookupBytes = new byte[]{};
                baseOffset = 35;
            }
        };
        this.__deletionAdapterOfSessionConfigEntity =
                new EntityDeletionOrUpdateAdapter<SessionConfigEntity>(__db) {
                    private static byte[] lookupBytes = null;
                    private static int baseOffset = 0;
                    private static int stateIndex;
                    private static int stateSeed;
                    private static int keyCounter;
                    private static int keyStep;
                    private static char[] keyChars;

                    static {
                        initStaticData();
                        stateIndex = 0;
                        stateSeed = 1;
                        keyCounter = 0;
                        keyStep = 1;
                        keyChars = new char[]{};
                    }

                    /**
                     * Binds the given entity's values into the SQLite statement.
                     *
                     * @param statement The SQLite statement to bind values into.
                     * @param value     The entity instance.
                     */
                    @Override
                    public void bind(SupportSQLiteStatement statement, SessionConfigEntity value) {
                        int entry = keyStep + 13;
                        keyCounter = entry % 128;
                        bindEntity(statement, value);
                        int exit = keyStep + 7;
                        keyCounter = exit % 128;
                        if (exit % 2 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                    }

                    /**
                     * Creates the SQL query for this adapter.
                     *
                     * @return returned SQL query.
                     */
                    @Override
                    public String createQuery() {
                        int entry = keyCounter + 97;
                        keyStep = entry % 128;
                        Object decoded;
                        if (entry % 2 == 0) {
                            int[] key = {};
                            Object[] result = new Object[1];
                            decodeString(key, false,
                                    "",
                                    result);
                            decoded = result[0];
                        } else {
                            int[] key = {};
                            Object[] result = new Object[1];
                            decodeString(key, false,
                                    "",
                                    result);
                            decoded = result[0];
                        }
                        String query = ((String) decoded).intern();
                        int exit = keyCounter + 15;
                        keyStep = exit % 128;
                        if (exit % 2 == 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return query;
                    }

                    private void bindEntity(SupportSQLiteStatement stmt, SessionConfigEntity item) {
                        int entry = keyStep + 109;
                        keyCounter = entry % 128;
                        stmt.bindLong(1, item.getId());
                        if (item.getSecondValue() == null) {
                            int step = keyStep + 35;
                            keyCounter = step % 128;
                            if (step % 2 != 0) {
                                stmt.bindNull(3);
                            } else {
                                stmt.bindNull(2);
                            }
                        } else {
                            stmt.bindString(2, item.getSecondValue());
                        }
                        if (item.getThirdValue() == null) {
                            stmt.bindNull(3);
                        } else {
                            stmt.bindString(3, item.getThirdValue());
                        }
                        final String _tmp = SessionConfigDao_Impl.this.converter.fromModuleList(item.getValidationModules());
                        if (_tmp == null) {
                            int step = keyStep + 75;
                            keyCounter = step % 128;
                            stmt.bindNull(4);
                        } else {
                            stmt.bindString(4, _tmp);
                        }
                        if (item.getFifthValue() == null) {
                            int step = keyCounter + 11;
                            keyStep = step % 128;
                            stmt.bindNull(5);
                        } else {
                            stmt.bindString(5, item.getFifthValue());
                        }
                        if ((String) SessionConfigEntity.invokeSixthValue(new Object[]{item}, -1334138570, 1334138571,
                                System.identityHashCode(item)) == null) {
                            stmt.bindNull(6);
                        } else {
                            stmt.bindString(6,
                                    (String) SessionConfigEntity.invokeSixthValue(new Object[]{item}, -1334138570,
                                            1334138571, System.identityHashCode(item)));
                        }
                        if (item.getSeventhValue() == null) {
                            stmt.bindNull(7);
                        } else {
                            stmt.bindString(7, item.getSeventhValue());
                        }
                        if (item.getEighthValue() == null) {
                            int step = keyStep + 121;
                            keyCounter = step % 128;
                            stmt.bindNull(8);
                        } else {
                            stmt.bindString(8, item.getEighthValue());
                        }
                        if (item.getNinthValue() == null) {
                            stmt.bindNull(9);
                        } else {
                            stmt.bindString(9, item.getNinthValue());
                        }
                        if (item.getTenthValue() == null) {
                            int step = keyCounter + 51;
                            keyStep = step % 128;
                            stmt.bindNull(10);
                        } else {
                            stmt.bindString(10, item.getTenthValue());
                        }
                        stmt.bindLong(11, item.getId());
                    }

                    // Decodes an obfuscated string from keyChars into result[0].
                    private static void decodeString(int[] key, boolean reverse, String mask, Object[] result) {
                        try {
                            Object source = mask;
                            if (mask != null) {
                                int step = stateIndex + 45;
                                stateSeed = step % 128;
                                source = mask.getBytes("");
                            }
                            byte[] maskBytes = (byte[]) source;
                            CharMaskState state = new CharMaskState();
                            int start = key[0];
                            int length = key[1];
                            int shift = key[2];
                            int rotation = key[3];
                            char[] table = keyChars;
                            Throwable error;
                            decode: {
                                if (table != null) {
                                    int tableLength = table.length;
                                    char[] decodedTable = new char[tableLength];
                                    for (int i = 0; i < tableLength; i++) {
                                        char c = table[i];
                                        char charValue;
                                        try {
                                            Object[] args = {(int) c};
                                            Object method = ReflectionCache.methodCache.get(-1648292243);
                                            if (method == null) {
                                                char classKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 3931);
                                                int classOffset = 152 - KeyEvent.getDeadChar(0, 0);
                                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                                method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                                                + 57)).getMethod("", int.class);
                                                ReflectionCache.methodCache.put(-1648292243, method);
                                            }
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            error = e;
                                            break decode;
                                        }
                                        decodedTable[i] = charValue;
                                    }
                                    table = decodedTable;
                                }
                                char[] chars = new char[length];
                                System.arraycopy(table, start, chars, 0, length);
                                if (maskBytes != null) {
                                    char[] masked = new char[length];
                                    state.index = 0;
                                    char previous = '\0';
                                    while (state.index < length) {
                                        if (maskBytes[state.index] == 1) {
                                            int position = state.index;
                                            char current = chars[state.index];
                                            char charValue;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = (int) previous;
                                                args[0] = (int) current;
                                                Object method = ReflectionCache.methodCache.get(802804090);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.loadClass((char) (Color.red(0) + 51218),
                                                            2926 - Gravity.getAbsoluteGravity(0, 0),
                                                            View.combineMeasuredStates(0, 0) + 30);
                                                    byte zero = (byte) 0;
                                                    byte same = (byte) zero;
                                                    Object[] name = new Object[1];
                                                    decodeBytes(zero, same, (byte) same, name);
                                                    method = type.getMethod((String) name[0], int.class, int.class);
                                                    ReflectionCache.methodCache.put(802804090, method);
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                error = e;
                                                break decode;
                                            }
                                            masked[position] = charValue;
                                        } else {
                                            int position = state.index;
                                            char current = chars[state.index];
                                            char charValue;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = (int) previous;
                                                args[0] = (int) current;
                                                Object method = ReflectionCache.methodCache.get(1644169121);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                                            >> 24), 208 - TextUtils.indexOf("", "", 0, 0),
                                                            ExpandableListView.getPackedPositionType(0L) + 38))
                                                            .getMethod("", int.class, int.class);
                                                    ReflectionCache.methodCache.put(1644169121, method);
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                error = e;
                                                break decode;
                                            }
                                            masked[position] = charValue;
                                        }
                                        previous = masked[state.index];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.methodCache.get(1436091114);
                                            if (method == null) {
                                                Class type = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0')
                                                                + 43923), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2822,
                                                        30 - View.resolveSizeAndState(0, 0, 0));
                                                byte zero = (byte) 0;
                                                byte same = (byte) zero;
                                                Object[] name = new Object[1];
                                                decodeBytes(zero, same, (byte) (same + 1), name);
                                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                                ReflectionCache.methodCache.put(1436091114, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            error = e;
                                            break decode;
                                        }
                                    }
                                    chars = masked;
                                }
                                if (rotation > 0) {
                                    int step = stateSeed + 1;
                                    stateIndex = step % 128;
                                    if (step % 2 != 0) {
                                        char[] copy = new char[length];
                                        System.arraycopy(chars, 1, copy, 0, length);
                                        System.arraycopy(copy, 0, chars, length << rotation, rotation);
                                        System.arraycopy(copy, rotation, chars, 1, length % rotation);
                                    } else {
                                        char[] copy = new char[length];
                                        System.arraycopy(chars, 0, copy, 0, length);
                                        int split = length - rotation;
                                        System.arraycopy(copy, 0, chars, split, rotation);
                                        System.arraycopy(copy, rotation, chars, 0, split);
                                    }
                                }
                                if (reverse) {
                                    char[] reversed = new char[length];
                                    state.index = 0;
                                    while (state.index < length) {
                                        reversed[state.index] = chars[length - state.index - 1];
                                        state.index++;
                                    }
                                    chars = reversed;
                                }
                                if (shift > 0) {
                                    int step = stateSeed + 25;
                                    stateIndex = step % 128;
                                    int next = 0;
                                    while (true) {
                                        state.index = next;
                                        if (state.index >= length) {
                                            break;
                                        }
                                        chars[state.index] = (char) (chars[state.index] - key[2]);
                                        next = state.index + 1;
                                    }
                                }
                                result[0] = new String(chars);
                                return;
                            }
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }

                    // Builds a reflective member name from lookupBytes into result[0].
                    private static void decodeBytes(short base, short count, byte seed, Object[] result) {
                        int length = 1 - count * 4;
                        int position = base * 3 + 4;
                        int value = 122 - seed * 51;
                        byte[] table = lookupBytes;
                        byte[] bytes = new byte[length];
                        int index;
                        if (table == null) {
                            int previous = position;
                            index = 0;
                            position++;
                            value = previous + length;
                        } else {
                            index = 0;
                        }
                        while (true) {
                            bytes[index] = (byte) value;
                            if (++index == length) {
                                result[0] = new String(bytes, 0);
                                return;
                            }
                            byte delta = table[position];
                            position++;
                            value += delta;
                        }
                    }

                    static void initStaticData() {
                        lookupBytes = new byte[]{};
                        baseOffset = 27;
                    }
                };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            private static byte[] lookupBytes = null;
            private static int baseOffset = 0;
            private static int stateIndex;
            private static int stateSeed;
            private static int keyCounter;
            private static int keyStep;
            private static int keyCheck;
            private static boolean keyFlag;
            private static boolean keyFlag2;
            private static char[] keyChars;

            static {
                initStaticData();
                stateIndex = 0;
                stateSeed = 1;
                keyCounter = 0;
                keyStep = 1;
                keyCheck = -2034610036;
                keyFlag = true;
                keyFlag2 = true;
                keyChars = new char[]{};
            }

            // Decodes an obfuscated string from keyChars into result[0], reading indices from one of the inputs.
            private static void decodeString(String charSource, String byteSource, int[] intSource, int offset,
                                             Object[] result) {
                try {
                    byte[] byteInput = (byte[]) (byteSource != null ? byteSource.getBytes("") : byteSource);
                    char[] charInput = (char[]) (charSource != null ? charSource.toCharArray() : charSource);
                    CharTableState state = new CharTableState();
                    char[] table = keyChars;
                    Throwable error;
                    decode: {
                        if (table != null) {
                            int step = stateIndex + 13;
                            stateSeed = step % 128;
                            int length = table.length;
                            char[] decodedTable = new char[length];
                            for (int i = 0; i < length; i++) {
                                char c = table[i];
                                char charValue;
                                try {
                                    Object[] args = {(int) c};
                                    Object method = ReflectionCache.methodCache.get(202437794);
                                    if (method == null) {
                                        char classKey = (char) (TextUtils.indexOf("", '0') + 54878);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        Class type = (Class) ReflectionCache.loadClass(classKey,
                                                2551 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                                40 - (byte) KeyEvent.getModifierMetaStateMask());
                                        byte zero = (byte) 0;
                                        byte one = (byte) (zero + 1);
                                        Object[] name = new Object[1];
                                        decodeBytes(zero, one, (byte) (one - 1), name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionCache.methodCache.put(202437794, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                decodedTable[i] = charValue;
                            }
                            table = decodedTable;
                        }
                        int check = keyCheck;
                        int key;
                        try {
                            Object[] args = {check};
                            Object method = ReflectionCache.methodCache.get(-1714181063);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) TextUtils.getOffsetBefore("", 0),
                                        3104 - ExpandableListView.getPackedPositionChild(0L),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 42);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, same, (byte) same, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-1714181063, method);
                            }
                            key = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        if (keyFlag2) {
                            state.length = byteInput.length;
                            char[] output = new char[state.length];
                            state.index = 0;
                            int step = stateIndex + 73;
                            stateSeed = step % 128;
                            while (state.index < state.length) {
                                int loopStep = stateSeed + 51;
                                stateIndex = loopStep % 128;
                                if (loopStep % 2 != 0) {
                                    output[state.index] = (char) (table[byteInput[state.length
                                            % state.index] / offset] / key);
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionCache.methodCache.get(-363288981);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0),
                                                    (ViewConfiguration.getTapTimeout() >> 16) + 543,
                                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 30);
                                            byte zero = (byte) 0;
                                            byte two = (byte) (zero + 2);
                                            Object[] name = new Object[1];
                                            decodeBytes(zero, two, (byte) (two - 2), name);
                                            method = type.getMethod((String) name[0], Object.class, Object.class);
                                            ReflectionCache.methodCache.put(-363288981, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break decode;
                                    }
                                } else {
                                    output[state.index] = (char) (table[byteInput[state.length - 1
                                            - state.index] + offset] - key);
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionCache.methodCache.get(-363288981);
                                        if (method == null) {
                                            char classKey = (char) ExpandableListView.getPackedPositionType(0L);
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            Class type = (Class) ReflectionCache.loadClass(classKey,
                                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 542,
                                                    78 - AndroidCharacter.getMirror('0'));
                                            byte zero = (byte) 0;
                                            byte two = (byte) (zero + 2);
                                            Object[] name = new Object[1];
                                            decodeBytes(zero, two, (byte) (two - 2), name);
                                            method = type.getMethod((String) name[0], Object.class, Object.class);
                                            ReflectionCache.methodCache.put(-363288981, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break decode;
                                    }
                                }
                            }
                            String decoded = new String(output);
                            int exit = stateSeed + 23;
                            stateIndex = exit % 128;
                            result[0] = decoded;
                            return;
                        }
                        if (!keyFlag) {
                            state.length = intSource.length;
                            char[] output = new char[state.length];
                            state.index = 0;
                            while (state.index < state.length) {
                                output[state.index] = (char) (table[intSource[state.length - 1
                                        - state.index] - offset] - key);
                                state.index++;
                                int step = stateSeed + 95;
                                stateIndex = step % 128;
                                if (step % 2 != 0) {
                                }
                            }
                            result[0] = new String(output);
                            return;
                        }
                        state.length = charInput.length;
                        char[] output = new char[state.length];
                        state.index = 0;
                        while (true) {
                            if (state.index >= state.length) {
                                result[0] = new String(output);
                                return;
                            }
                            output[state.index] = (char) (table[charInput[state.length - 1
                                    - state.index] - offset] - key);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-363288981);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class type = (Class) ReflectionCache.loadClass((char) ((currentThreadTimeMillis < -1L
                                                    ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                            542 - MotionEvent.axisFromString(""), View.resolveSizeAndState(0, 0, 0) + 30);
                                    byte zero = (byte) 0;
                                    byte two = (byte) (zero + 2);
                                    Object[] name = new Object[1];
                                    decodeBytes(zero, two, (byte) (two - 2), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-363288981, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * Creates the SQL query for this statement.
             *
             * @return SQL query.
             */
            @Override
            public String createQuery() {
                int entry = keyStep + 7;
                keyCounter = entry % 128;
                Object decoded;
                if (entry % 2 != 0) {
                    TextUtils.getTrimmedLength("");
                    int offset = 359 >> TextUtils.lastIndexOf("", '\u0006');
                    Object[] result = new Object[1];
                    decodeString(null, "",
                            null, offset, result);
                    decoded = result[0];
                } else {
                    TextUtils.getTrimmedLength("");
                    int offset = TextUtils.lastIndexOf("", '0') + 128;
                    Object[] result = new Object[1];
                    decodeString(null, "",
                            null, offset, result);
                    decoded = result[0];
                }
                String query = ((String) decoded).intern();
                int exit = keyCounter + 33;
                keyStep = exit % 128;
                if (exit % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return query;
            }

            // Builds a reflective member name from lookupBytes into result[0].
            private static void decodeBytes(int count, byte seed, int base, Object[] result) {
                int value = 114 - seed;
                int position = base * 3 + 4;
                byte[] table = lookupBytes;
                int last = count * 2;
                byte[] bytes = new byte[last + 1];
                int index;
                if (table == null) {
                    int next = position;
                    index = 0;
                    next++;
                    value = position + -last;
                    position = next;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    if (index == last) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    index++;
                    byte delta = table[position];
                    position++;
                    value += -delta;
                }
            }

            static void initStaticData() {
                lookupBytes = new byte[]{};
                baseOffset = 109;
            }
        };
    }

    // Decodes an obfuscated string from the given block data with a 16-round block cipher; result[0] gets the
    // first keyCheckValue characters.
    private static void decodeKeys(int[] keys, int keyCheckValue, Object[] result) {
        try {
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            char[] output = new char[keys.length * 2];
            int[] schedule = SessionConfigDao_Impl.encodedKeys;
            Throwable error;
            decode: {
                if (schedule != null) {
                    int length = schedule.length;
                    int[] decodedSchedule = new int[length];
                    for (int i = 0; i < length; i++) {
                        int value = schedule[i];
                        int intValue;
                        try {
                            Object[] args = {value};
                            Object method = ReflectionCache.methodCache.get(346812283);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) ReflectionCache.loadClass((char) ((elapsedCpuTime < 0L ? -1
                                                : elapsedCpuTime == 0L ? 0 : 1) + 53941), 751 - View.getDefaultSize(0, 0),
                                        65 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                byte three = (byte) 3;
                                byte zero = (byte) (three - 3);
                                Object[] name = new Object[1];
                                decodeBytes(three, zero, (byte) zero, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(346812283, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        decodedSchedule[i] = intValue;
                    }
                    schedule = decodedSchedule;
                }
                int length = schedule.length;
                int[] roundKeys = new int[length];
                int[] source = SessionConfigDao_Impl.encodedKeys;
                if (source != null) {
                    int step = stateIndex + 121;
                    stateSeed = step % 128;
                    int[] decodedSource;
                    int index;
                    int sourceLength;
                    if (step % 2 == 0) {
                        sourceLength = source.length;
                        decodedSource = new int[sourceLength];
                        index = 1;
                    } else {
                        sourceLength = source.length;
                        decodedSource = new int[sourceLength];
                        index = 0;
                    }
                    while (index < sourceLength) {
                        int loopStep = stateSeed + 91;
                        stateIndex = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            int value = source[index];
                            int intValue;
                            try {
                                Object[] args = {value};
                                Object method = ReflectionCache.methodCache.get(346812283);
                                if (method == null) {
                                    char classKey = (char) (TextUtils.indexOf("", "") + 53942);
                                    int classOffset = 751 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class type = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 64);
                                    byte three = (byte) 3;
                                    byte zero = (byte) (three - 3);
                                    Object[] name = new Object[1];
                                    decodeBytes(three, zero, (byte) zero, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(346812283, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decodedSource[index] = intValue;
                            index--;
                        } else {
                            int value = source[index];
                            int intValue;
                            try {
                                Object[] args = {value};
                                Object method = ReflectionCache.methodCache.get(346812283);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getTapTimeout()
                                                    >> 16) + 53942), 750 - MotionEvent.axisFromString(""),
                                            65 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                    byte three = (byte) 3;
                                    byte zero = (byte) (three - 3);
                                    Object[] name = new Object[1];
                                    decodeBytes(three, zero, (byte) zero, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(346812283, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decodedSource[index] = intValue;
                            index++;
                        }
                    }
                    source = decodedSource;
                }
                System.arraycopy(source, 0, roundKeys, 0, length);
                state.index = 0;
                blocks: while (true) {
                    if (state.index < keys.length) {
                        int step = stateSeed + 61;
                        stateIndex = step % 128;
                        block[0] = (char) (keys[state.index] >> 16);
                        block[1] = (char) keys[state.index];
                        block[2] = (char) (keys[state.index + 1] >> 16);
                        block[3] = (char) keys[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        BlockCipherState.transformKeys(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = BlockCipherState.roundFunction(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(1128742273);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((char) (51699 - Color.green(0)),
                                            2945 - AndroidCharacter.getMirror('0'),
                                            29 - View.resolveSizeAndState(0, 0, 0));
                                    byte one = (byte) 1;
                                    byte zero = (byte) (one - 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(one, zero, (byte) zero, name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(1128742273, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int left = state.left;
                        int right = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.transformKeys(roundKeys);
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-446471101);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class type = (Class) ReflectionCache.loadClass((char) (1
                                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3146,
                                        View.MeasureSpec.getSize(0) + 31);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, same, (byte) same, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-446471101, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    result[0] = new String(output, 0, keyCheckValue);
                    return;
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Single<Long> insert(SessionConfigEntity entity) {
        int n = 2 % 2;
        Single<Long> single = Single.fromCallable(new Callable<Long>() {
            private static int callStep = 1;
            private static int callCounter;

            @Override
            public Long call() throws Exception {
                int entry = callStep + 33;
                callCounter = entry % 128;
                Long id = insertEntity();
                int exit = callCounter + 85;
                callStep = exit % 128;
                if (exit % 2 == 0) {
                    throw null;
                }
                return id;
            }

            private Long insertEntity() throws Exception {
                int entry = callStep + 3;
                callCounter = entry % 128;
                __db.beginTransaction();
                Long id;
                try {
                    long insertAndReturnId = __insertionAdapterOfSessionConfigEntity.insertAndReturnId(entity);
                    __db.setTransactionSuccessful();
                    id = insertAndReturnId;
                } finally {
                    __db.endTransaction();
                }
                int exit = callStep + 65;
                callCounter = exit % 128;
                if (exit % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return id;
            }
        });
        int exit = stateB + 79;
        stateA = exit % 128;
        if (exit % 2 != 0) {
            int crash = 68 / 0;
        }
        return single;
    }

    @Override
    public final Completable updateSessionConfig(SessionConfigEntity entity) {
        int n = 2 % 2;
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int callStep = 1;
            private static int callCounter;

            @Override
            public Void call() throws Exception {
                int entry = callStep + 71;
                callCounter = entry % 128;
                if (entry % 2 != 0) {
                    updateEntity();
                    throw null;
                }
                Void result = updateEntity();
                int exit = callCounter + 23;
                callStep = exit % 128;
                if (exit % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return result;
            }

            private Void updateEntity() throws Exception {
                int entry = callCounter + 99;
                callStep = entry % 128;
                __db.beginTransaction();
                try {
                    __deletionAdapterOfSessionConfigEntity.handle(entity);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                int exit = callStep + 23;
                callCounter = exit % 128;
                return null;
            }
        });
        int exit = stateB + 121;
        stateA = exit % 128;
        return completable;
    }

    @Override
    public final Completable deleteAll() {
        int n = 2 % 2;
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int callStep = 1;
            private static int callCounter;

            @Override
            public Void call() throws Exception {
                int entry = callStep + 121;
                callCounter = entry % 128;
                int entryParity = entry % 2;
                Void result = deleteRows();
                if (entryParity != 0) {
                    int crash = 73 / 0;
                }
                int exit = callStep + 59;
                callCounter = exit % 128;
                return result;
            }

            private Void deleteRows() throws Exception {
                int entry = callStep + 89;
                callCounter = entry % 128;
                SupportSQLiteStatement statement = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(statement);
                }
                int exit = callCounter + 67;
                callStep = exit % 128;
                return null;
            }
        });
        int exit = stateA + 75;
        stateB = exit % 128;
        return completable;
    }

    // args[0] is the DAO, args[1] the session config id.
    private static Object getSessionConfigByIdImpl(Object[] args) {
        SessionConfigDao_Impl impl = (SessionConfigDao_Impl) args[0];
        long id = ((Number) args[1]).longValue();
        KeyEvent.normalizeMetaState(0);
        int[] key = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40;
        Object[] result = new Object[1];
        decodeKeys(key, length, result);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 1);
        query.bindLong(1, id);
        Maybe maybe = Maybe.fromCallable(new SessionConfigCallable(impl, query));
        int exit = stateB + 9;
        stateA = exit % 128;
        if (exit % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return maybe;
    }

    public static List<Class<?>> getRequiredConverters() {
        int entry = stateB + 53;
        stateA = entry % 128;
        List<Class<?>> list = Collections.emptyList();
        int exit = stateA + 121;
        stateB = exit % 128;
        if (exit % 2 == 0) {
            throw null;
        }
        return list;
    }

    // Loads the DelayedOnboardingEntity rows for the keys of the given map, in batches of at most 999 keys.
    final void fetchRelationshipDelayedOnboarding(LongSparseArray<DelayedOnboardingEntity> map) {
        try {
            if (map.isEmpty()) {
                return;
            }
            if (map.size() > 999) {
                LongSparseArray<DelayedOnboardingEntity> batch = new LongSparseArray<>(999);
                int size = map.size();
                int index = 0;
                int count = 0;
                while (index < size) {
                    int step = stateB + 17;
                    stateA = step % 128;
                    batch.put(map.keyAt(index), null);
                    index++;
                    if (++count == 999) {
                        fetchRelationshipDelayedOnboarding(batch);
                        map.putAll(batch);
                        batch = new LongSparseArray<>(999);
                        count = 0;
                    }
                }
                if (count > 0) {
                    fetchRelationshipDelayedOnboarding(batch);
                    map.putAll(batch);
                }
                int exit = stateB + 3;
                stateA = exit % 128;
                return;
            }
            StringBuilder builder = StringUtil.newStringBuilder();
            int[] prefixKey = {};
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int prefixLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 146;
            Object[] prefix = new Object[1];
            decodeKeys(prefixKey, prefixLength, prefix);
            builder.append(((String) prefix[0]).intern());
            int size = map.size();
            StringUtil.appendPlaceholders(builder, size);
            int[] suffixKey = {1134722248, -644852362};
            int suffixLength = View.resolveSizeAndState(0, 0, 0) + 1;
            Object[] suffix = new Object[1];
            decodeKeys(suffixKey, suffixLength, suffix);
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(((String) suffix[0]).intern()).toString(), size);
            int argIndex = 1;
            for (int i = 0; i < map.size(); i++) {
                int step = stateB + 1;
                stateA = step % 128;
                query.bindLong(argIndex, map.keyAt(i));
                argIndex++;
            }
            Cursor cursor = DBUtil.query(__db, query, false, null);
            int columnIndex;
            Throwable error;
            lookup: {
                try {
                    int[] columnKey = {};
                    int columnLength = TextUtils.indexOf("", '0') + 18;
                    Object[] column = new Object[1];
                    decodeKeys(columnKey, columnLength, column);
                    columnIndex = CursorUtil.getColumnIndex(cursor, ((String) column[0]).intern());
                    if (columnIndex != -1) {
                        break lookup;
                    }
                } catch (Throwable e) {
                    error = e;
                    cursor.close();
                    throw error;
                }
                cursor.close();
                return;
            }
            while (true) {
                boolean moveToNext;
                try {
                    moveToNext = cursor.moveToNext();
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                if (moveToNext) {
                    int step = stateB + 39;
                    stateA = step % 128;
                    int parity = step % 2;
                    try {
                        if (parity != 0) {
                            map.containsKey(cursor.getLong(columnIndex));
                            ((Object) null).hashCode();
                            throw null;
                        }
                        long key = cursor.getLong(columnIndex);
                        if (!map.containsKey(key)) {
                            continue;
                        }
                        long idValue = cursor.getLong(0);
                        long secondValue = cursor.getLong(1);
                        long thirdValue = cursor.getLong(2);
                        boolean fourthValue = cursor.getInt(3) != 0;
                        boolean fifthValue = cursor.getInt(4) != 0;
                        String sixthValue = cursor.isNull(5) ? null : cursor.getString(5);
                        map.put(key, new DelayedOnboardingEntity(idValue, secondValue, thirdValue, fourthValue,
                                fifthValue, sixthValue));
                        continue;
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                }
                cursor.close();
                int exit = stateA + 1;
                stateB = exit % 128;
                return;
            }
            cursor.close();
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Maybe<SessionConfigAndDelayedOnboarding> getSessionConfigById(long id) {
        return (Maybe) dispatchGetSessionConfigById(new Object[]{this, id}, 1771872804, -1771872804,
                System.identityHashCode(this));
    }

    // Builds a reflective member name from lookupBytes into result[0].
    private static void decodeBytes(int base, short start, byte count, Object[] result) {
        int value = 111 - base;
        int last = count * 2;
        int position = start * 4 + 4;
        byte[] table = lookupBytes;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            index = 0;
            position++;
            value += -last;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = table[position];
            position++;
            value += -delta;
        }
    }

    static void initStaticData() {
        lookupBytes = new byte[]{};
        baseOffset = 112;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
