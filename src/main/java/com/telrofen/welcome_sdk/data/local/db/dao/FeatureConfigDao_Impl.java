package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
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
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.CharIndexState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;
import com.telrofen.welcome_sdk.StringDecoderState;
import com.telrofen.welcome_sdk.data.local.FeatureConfig;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FeatureConfigDao_Impl implements FeatureConfigDao {
    private static byte[] encryptedBytes = null;

    private static int keySeed = 0;

    private static short[] cipherShorts;

    private static int counterA;

    private static int counterB;

    private static int stateA;

    private static int stateB;

    private static int xorKey;

    private static byte[] cipherBytes;

    private static int secret;

    private static int observableId;

    final RoomDatabase database;

    final EntityInsertionAdapter<FeatureConfig> insertionAdapter;

    final SharedSQLiteStatement deleteAllStatement;

    static {
        initStatics();
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        xorKey = -1889793423;
        cipherBytes = new byte[]{};
        secret = -1328629256;
        observableId = 2134869885;
    }

    public FeatureConfigDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<FeatureConfig>(database) {
            private static byte[] adapterNameBytes = null;
            private static int adapterNameSeed = 0;
            private static int adapterCounterA;
            private static int adapterCounterB;
            private static int adapterStateA;
            private static int adapterStateB;
            private static char[] adapterChars;
            private static long adapterKey;

            static {
                initAdapterStatics();
                adapterCounterA = 0;
                adapterCounterB = 1;
                adapterStateA = 0;
                adapterStateB = 1;
                adapterChars = new char[]{};
                adapterKey = -4091931800295215736L;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FeatureConfig value) {
                int entryTick = adapterStateB + 69;
                adapterStateA = entryTick % 128;
                int entryParity = entryTick % 2;
                bindConfig(statement, value);
                if (entryParity != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                int exitTick = adapterStateB + 19;
                adapterStateA = exitTick % 128;
            }

            @Override
            public String createQuery() {
                int entryTick = adapterStateA + 107;
                adapterStateB = entryTick % 128;
                Object decoded;
                if (entryTick % 2 == 0) {
                    int offset = TextUtils.lastIndexOf("", '\u0003', 0, 1) - 1;
                    int length = 108 - ImageFormat.getBitsPerPixel(0);
                    char key = (char) TextUtils.indexOf("", "", 0, 1);
                    Object[] out = new Object[1];
                    decodeAdapterString(offset, length, key, out);
                    decoded = out[0];
                } else {
                    int offset = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
                    int length = ImageFormat.getBitsPerPixel(0) + 93;
                    char key = (char) TextUtils.indexOf("", "", 0, 0);
                    Object[] out = new Object[1];
                    decodeAdapterString(offset, length, key, out);
                    decoded = out[0];
                }
                String query = ((String) decoded).intern();
                int exitTick = adapterStateA + 89;
                adapterStateB = exitTick % 128;
                if (exitTick % 2 == 0) {
                    throw null;
                }
                return query;
            }

            private static void bindConfig(SupportSQLiteStatement statement, FeatureConfig config) {
                int entryTick = adapterStateA + 9;
                adapterStateB = entryTick % 128;
                long id = config.getId();
                int enabled = 1;
                statement.bindLong(1, id);
                if (config.getName() == null) {
                    int nullTick = adapterStateB + 59;
                    adapterStateA = nullTick % 128;
                    if (nullTick % 2 != 0) {
                        statement.bindNull(5);
                    } else {
                        statement.bindNull(2);
                    }
                } else {
                    statement.bindString(2, config.getName());
                }
                if (!(Boolean) FeatureConfig.dispatch(new Object[]{config}, -1391505602, 1391505602,
                        System.identityHashCode(config))) {
                    enabled = 0;
                } else {
                    int trueTick = adapterStateA + 67;
                    adapterStateB = trueTick % 128;
                }
                statement.bindLong(3, enabled);
            }

            // Decodes the obfuscated insert query into out[0].
            private static void decodeAdapterString(int offset, int length, char key, Object[] out) {
                CharIndexState state = new CharIndexState();
                long[] values = new long[length];
                state.index = 0;
                Throwable e;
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
                                    Class helperClass = (Class) LayoutInfo.loadClass((char) (android.os.Process.getThreadPriority(0)
                                            + 20 >> 6), (android.os.Process.myTid() >> 22) + 2172,
                                            78 - TextUtils.indexOf("", '0', 0, 0));
                                    byte nameOffset = (byte) 0;
                                    byte nameIndex = (byte) nameOffset;
                                    Object[] name = new Object[1];
                                    decodeAdapterName(nameOffset, nameIndex, (byte) nameIndex, name);
                                    method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                    LayoutInfo.methodCache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                e = t;
                                break decode;
                            }
                            int copyTick = adapterCounterB + 65;
                            adapterCounterA = copyTick % 128;
                        }
                        out[0] = new String(chars);
                        return;
                    }
                    int loopTick = adapterCounterA + 13;
                    adapterCounterB = loopTick % 128;
                    if (loopTick % 2 == 0) {
                        int position = state.index;
                        char source = adapterChars[offset >> state.index];
                        long mixed;
                        try {
                            Object[] args = {(int) source};
                            Object method = LayoutInfo.methodCache.get(-764543712);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class helperClass = (Class) LayoutInfo.loadClass((char) (1
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        Drawable.resolveOpacity(0, 0) + 2089, 30 - (KeyEvent.getMaxKeyCode() >> 16));
                                byte nameOffset = (byte) 0;
                                byte nameIndex = (byte) nameOffset;
                                Object[] name = new Object[1];
                                decodeAdapterName(nameOffset, nameIndex, (byte) (nameIndex + 3), name);
                                method = helperClass.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(-764543712, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            e = t;
                            break;
                        }
                        long index = state.index;
                        long cipherKey = adapterKey;
                        long decodedValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = cipherKey;
                            args[1] = index;
                            args[0] = mixed;
                            Object method = LayoutInfo.methodCache.get(1338015595);
                            if (method == null) {
                                char classKey = (char) (View.resolveSize(0, 0) + 41959);
                                int classIndex = Color.argb(0, 0, 0, 0) + 2251;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class helperClass = (Class) LayoutInfo.loadClass(classKey, classIndex,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 28);
                                byte nameOffset = (byte) 0;
                                byte nameIndex = (byte) nameOffset;
                                Object[] name = new Object[1];
                                decodeAdapterName(nameOffset, nameIndex, (byte) (nameIndex + 2), name);
                                method = helperClass.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                                LayoutInfo.methodCache.put(1338015595, method);
                            }
                            decodedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            e = t;
                            break;
                        }
                        values[position] = decodedValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = LayoutInfo.methodCache.get(-1823624623);
                            if (method == null) {
                                char classKey = (char) TextUtils.indexOf("", "", 0);
                                int classIndex = 2172 - View.resolveSize(0, 0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class helperClass = (Class) LayoutInfo.loadClass(classKey, classIndex,
                                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 79);
                                byte nameOffset = (byte) 0;
                                byte nameIndex = (byte) nameOffset;
                                Object[] name = new Object[1];
                                decodeAdapterName(nameOffset, nameIndex, (byte) nameIndex, name);
                                method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            e = t;
                        }
                    } else {
                        int position = state.index;
                        char source = adapterChars[offset + state.index];
                        long mixed;
                        try {
                            Object[] args = {(int) source};
                            Object method = LayoutInfo.methodCache.get(-764543712);
                            if (method == null) {
                                char classKey = (char) View.MeasureSpec.getSize(0);
                                int classIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 2089;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class helperClass = (Class) LayoutInfo.loadClass(classKey, classIndex,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 30);
                                byte nameOffset = (byte) 0;
                                byte nameIndex = (byte) nameOffset;
                                Object[] name = new Object[1];
                                decodeAdapterName(nameOffset, nameIndex, (byte) (nameIndex + 3), name);
                                method = helperClass.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(-764543712, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            e = t;
                            break;
                        }
                        long index = state.index;
                        long cipherKey = adapterKey;
                        long decodedValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = cipherKey;
                            args[1] = index;
                            args[0] = mixed;
                            Object method = LayoutInfo.methodCache.get(1338015595);
                            if (method == null) {
                                Class helperClass = (Class) LayoutInfo.loadClass((char) (TextUtils.indexOf("", "", 0, 0)
                                        + 41959), 2251 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        29 - (ViewConfiguration.getEdgeSlop() >> 16));
                                byte nameOffset = (byte) 0;
                                byte nameIndex = (byte) nameOffset;
                                Object[] name = new Object[1];
                                decodeAdapterName(nameOffset, nameIndex, (byte) (nameIndex + 2), name);
                                method = helperClass.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                                LayoutInfo.methodCache.put(1338015595, method);
                            }
                            decodedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            e = t;
                            break;
                        }
                        values[position] = decodedValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = LayoutInfo.methodCache.get(-1823624623);
                            if (method == null) {
                                char classKey = (char) TextUtils.getOffsetBefore("", 0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class helperClass = (Class) LayoutInfo.loadClass(classKey,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2173,
                                        78 - TextUtils.lastIndexOf("", '0', 0));
                                byte nameOffset = (byte) 0;
                                byte nameIndex = (byte) nameOffset;
                                Object[] name = new Object[1];
                                decodeAdapterName(nameOffset, nameIndex, (byte) nameIndex, name);
                                method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            e = t;
                        }
                    }
                    break;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }

            // Decodes a reflective method name from adapterNameBytes into out[0].
            private static void decodeAdapterName(byte offset, int index, int seed, Object[] out) {
                int value = seed + 97;
                byte[] source = adapterNameBytes;
                int doubled = index * 2;
                int position = 4 - offset * 2;
                byte[] result = new byte[1 - doubled];
                int last = 0 - doubled;
                int cursor = -1;
                if (source == null) {
                    value = position++ + -value;
                }
                while (true) {
                    cursor++;
                    result[cursor] = (byte) value;
                    if (cursor == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte delta = source[position];
                    position++;
                    value += -delta;
                }
            }

            static void initAdapterStatics() {
                adapterNameBytes = new byte[]{};
                adapterNameSeed = 155;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            private static byte[] statementNameBytes = null;
            private static int statementNameSeed = 0;
            private static int statementCounterA;
            private static int statementCounterB;
            private static int statementStateA;
            private static int statementStateB;
            private static long statementKey;
            private static int statementMask;
            private static char statementCharKey;

            static {
                initStatementStatics();
                statementCounterA = 0;
                statementCounterB = 1;
                statementStateA = 0;
                statementStateB = 1;
                statementKey = -3092611259333762310L;
                statementMask = -782286723;
                statementCharKey = '\ua2fa';
            }

            @Override
            public String createQuery() {
                int entryTick = statementStateA + 125;
                statementStateB = entryTick % 128;
                Object decoded;
                if (entryTick % 2 == 0) {
                    ExpandableListView.getPackedPositionChild(1L);
                    TextUtils.lastIndexOf("", 'e');
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char key = (char) (15070 / (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    int shift = ViewConfiguration.getEdgeSlop() + 79;
                    Object[] out = new Object[1];
                    decodeStatementString("",
                            key, "", "", shift, out);
                    decoded = out[0];
                } else {
                    ExpandableListView.getPackedPositionChild(0L);
                    TextUtils.lastIndexOf("", '0');
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6793);
                    int shift = ViewConfiguration.getEdgeSlop() >> 16;
                    Object[] out = new Object[1];
                    decodeStatementString("",
                            key, "", "", shift, out);
                    decoded = out[0];
                }
                String query = ((String) decoded).intern();
                int exitTick = statementStateB + 75;
                statementStateA = exitTick % 128;
                if (exitTick % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return query;
            }

            // Decodes the obfuscated delete query into out[0].
            private static void decodeStatementString(String input, char key, String keyText, String tableText, int shift,
                    Object[] out) {
                int entryTick = statementCounterB + 65;
                statementCounterA = entryTick % 128;
                Object tableSource;
                if (entryTick % 2 != 0) {
                    int unused = 65 / 0;
                    if (tableText == null) {
                        tableSource = tableText;
                    } else {
                        tableSource = tableText.toCharArray();
                    }
                } else if (tableText == null) {
                    tableSource = tableText;
                } else {
                    tableSource = tableText.toCharArray();
                }
                char[] table = (char[]) tableSource;
                Object keySource;
                if (keyText != null) {
                    int keyTick = statementCounterA + 119;
                    statementCounterB = keyTick % 128;
                    if (keyTick % 2 == 0) {
                        keyText.toCharArray();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    keySource = keyText.toCharArray();
                } else {
                    keySource = keyText;
                }
                char[] keyChars = (char[]) keySource;
                char[] inputChars = (char[]) (input != null ? input.toCharArray() : input);
                PermissionOpenSettingsScreenKt cipher = new PermissionOpenSettingsScreenKt();
                int keyLength = keyChars.length;
                char[] keyCopy = new char[keyLength];
                int tableLength = table.length;
                char[] tableCopy = new char[tableLength];
                System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
                System.arraycopy(table, 0, tableCopy, 0, tableLength);
                keyCopy[0] ^= key;
                tableCopy[2] += (char) shift;
                int inputLength = inputChars.length;
                char[] result = new char[inputLength];
                cipher.index = 0;
                int startTick = statementCounterA + 19;
                statementCounterB = startTick % 128;
                if (startTick % 2 == 0) {
                    int unused = 2 / 5;
                }
                while (cipher.index < inputLength) {
                    Throwable e;
                    step: {
                        int first;
                        int second;
                        try {
                            Object[] args = {cipher};
                            Object method = LayoutInfo.methodCache.get(2098027967);
                            if (method == null) {
                                Class helperClass = (Class) LayoutInfo.loadClass((char) (20882
                                        - ExpandableListView.getPackedPositionChild(0L)),
                                        1460 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        34 - ExpandableListView.getPackedPositionType(0L));
                                byte nameOffset = (byte) -1;
                                byte nameIndex = (byte) -nameOffset;
                                Object[] name = new Object[1];
                                decodeStatementName(nameOffset, nameIndex, (byte) (nameIndex - 1), name);
                                method = helperClass.getMethod((String) name[0], Object.class);
                                LayoutInfo.methodCache.put(2098027967, method);
                            }
                            first = (Integer) ((Method) method).invoke(null, args);
                            Object[] secondArgs = {cipher};
                            Object secondMethod = LayoutInfo.methodCache.get(445522824);
                            if (secondMethod == null) {
                                Class helperClass = (Class) LayoutInfo.loadClass((char) (52231 - Color.blue(0)),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1427,
                                        33 - (android.os.Process.myTid() >> 22));
                                byte nameOffset = (byte) -1;
                                byte nameIndex = (byte) (nameOffset + 1);
                                Object[] name = new Object[1];
                                decodeStatementName(nameOffset, nameIndex, (byte) nameIndex, name);
                                secondMethod = helperClass.getMethod((String) name[0], Object.class);
                                LayoutInfo.methodCache.put(445522824, secondMethod);
                            }
                            second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                        } catch (Throwable t) {
                            e = t;
                            break step;
                        }
                        int scaledKey = keyCopy[cipher.index % 4] * 32718;
                        char tableChar = tableCopy[first];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) tableChar;
                            args[1] = scaledKey;
                            args[0] = cipher;
                            Object method = LayoutInfo.methodCache.get(353839383);
                            if (method == null) {
                                method = ((Class) LayoutInfo.loadClass((char) (TextUtils.lastIndexOf("", '0', 0, 0)
                                        + 1), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 96,
                                        View.MeasureSpec.getMode(0) + 56))
                                        .getMethod("", Object.class, int.class, int.class);
                                LayoutInfo.methodCache.put(353839383, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            e = t;
                            break step;
                        }
                        int scaledSecond = keyCopy[second] * 32718;
                        char updatedTableChar = tableCopy[first];
                        char mixedChar;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) updatedTableChar;
                            args[0] = scaledSecond;
                            Object method = LayoutInfo.methodCache.get(-1751775216);
                            if (method == null) {
                                Class helperClass = (Class) LayoutInfo.loadClass((char) Color.alpha(0),
                                        3239 - View.MeasureSpec.getSize(0), TextUtils.indexOf("", '0', 0, 0) + 31);
                                byte nameOffset = (byte) -1;
                                Object[] name = new Object[1];
                                decodeStatementName(nameOffset, (byte) (nameOffset & 0x36), (byte) 0, name);
                                method = helperClass.getMethod((String) name[0], int.class, int.class);
                                LayoutInfo.methodCache.put(-1751775216, method);
                            }
                            mixedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            e = t;
                            break step;
                        }
                        tableCopy[second] = mixedChar;
                        keyCopy[second] = cipher.current;
                        int position = cipher.index;
                        char inputChar = inputChars[cipher.index];
                        long mixed = keyCopy[second] ^ inputChar ^ (statementKey ^ 0xd514d671eb09a2faL);
                        result[position] = (char) (int) ((int) (statementMask ^ 0xd514d671eb09a2faL) ^ mixed
                                ^ (char) (int) (statementCharKey ^ 0xd514d671eb09a2faL));
                        cipher.index++;
                        continue;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                out[0] = new String(result);
            }

            // Decodes a reflective method name from statementNameBytes into out[0].
            private static void decodeStatementName(int offset, byte base, byte length, Object[] out) {
                int position = offset + 4;
                int value = 120 - base;
                int last = length * 3;
                byte[] source = statementNameBytes;
                byte[] result = new byte[last + 1];
                int cursor = -1;
                if (source == null) {
                    cursor = -1;
                    value = -position + value;
                }
                while (true) {
                    position++;
                    cursor++;
                    result[cursor] = (byte) value;
                    if (cursor == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    value = -source[position] + value;
                }
            }

            static void initStatementStatics() {
                statementNameBytes = new byte[]{};
                statementNameSeed = 107;
            }
        };
    }

    @Override
    public final Single<Long> insert(FeatureConfig featureConfig) {
        int zero = 2 % 2;
        FeatureConfigDao_Impl dao = this;
        Single<Long> single = Single.fromCallable(new Callable<Long>() {
            private static int insertStateA;
            private static int insertStateB = 1;

            @Override
            public Long call() throws Exception {
                int entryTick = insertStateB + 63;
                insertStateA = entryTick % 128;
                if (entryTick % 2 != 0) {
                    insertConfig();
                    ((Object) null).hashCode();
                    throw null;
                }
                return insertConfig();
            }

            private Long insertConfig() throws Exception {
                int entryTick = insertStateB + 87;
                insertStateA = entryTick % 128;
                dao.database.beginTransaction();
                Long id;
                try {
                    long insertedId = dao.insertionAdapter.insertAndReturnId(featureConfig);
                    dao.database.setTransactionSuccessful();
                    id = insertedId;
                } finally {
                    dao.database.endTransaction();
                }
                int exitTick = insertStateB + 71;
                insertStateA = exitTick % 128;
                if (exitTick % 2 != 0) {
                    throw null;
                }
                return id;
            }
        });
        int exitTick = stateB + 3;
        stateA = exitTick % 128;
        if (exitTick % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return single;
    }

    @Override
    public final Completable deleteAll() {
        int zero = 2 % 2;
        FeatureConfigDao_Impl dao = this;
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int deleteStateA = 1;
            private static int deleteStateB;

            @Override
            public Void call() throws Exception {
                int entryTick = deleteStateA + 35;
                deleteStateB = entryTick % 128;
                if (entryTick % 2 != 0) {
                    deleteRows();
                    ((Object) null).hashCode();
                    throw null;
                }
                return deleteRows();
            }

            private Void deleteRows() throws Exception {
                int entryTick = deleteStateB + 115;
                deleteStateA = entryTick % 128;
                SupportSQLiteStatement statement = dao.deleteAllStatement.acquire();
                dao.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                    dao.deleteAllStatement.release(statement);
                }
                int exitTick = deleteStateB + 121;
                deleteStateA = exitTick % 128;
                return null;
            }
        });
        int exitTick = stateA + 109;
        stateB = exitTick % 128;
        if (exitTick % 2 == 0) {
            int unused = 86 / 0;
        }
        return completable;
    }

    @Override
    public final Single<List<FeatureConfig>> getAll() {
        int zero = 2 % 2;
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getScrollFriction();
        TextUtils.indexOf("", "", 0, 0);
        Color.alpha(0);
        ExpandableListView.getPackedPositionForGroup(0);
        int offset = -1066578892 - TextUtils.indexOf("", "", 0, 0);
        short delta = (short) KeyEvent.normalizeMetaState(0);
        int lengthKey = (ViewConfiguration.getTouchSlop() >> 8) - 41;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int seed = 806273428 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        byte mask = (byte) (TextUtils.lastIndexOf("", '0', 0) + 1);
        Object[] out = new Object[1];
        decryptString(offset, delta, lengthKey, seed, mask, out);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 0);
        FeatureConfigDao_Impl dao = this;
        Single<List<FeatureConfig>> single = RxRoom.createSingle(new Callable<List<FeatureConfig>>() {
            private static byte[] queryNameBytes = null;
            private static int queryNameSeed = 0;
            private static int queryCounterA;
            private static int queryCounterB;
            private static int queryStateA;
            private static int queryStateB;
            private static int queryKey;

            static {
                initQueryStatics();
                queryCounterA = 0;
                queryCounterB = 1;
                queryStateA = 0;
                queryStateB = 1;
                queryKey = 1270198641;
            }

            // Decodes an obfuscated column name into out[0].
            private static void decodeColumnName(String input, int length, int delta, boolean reverse, int rotation,
                    Object[] out) {
                int tick = queryCounterA;
                int entryTick = tick + 25;
                queryCounterB = entryTick % 128;
                Object source;
                convert: {
                    if (entryTick % 2 == 0) {
                        int unused = 39 / 0;
                        if (input == null) {
                            source = input;
                            break convert;
                        }
                    } else if (input == null) {
                        source = input;
                        break convert;
                    }
                    tick += 83;
                    queryCounterB = tick % 128;
                    if (tick % 2 == 0) {
                        input.toCharArray();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    source = input.toCharArray();
                }
                char[] chars = (char[]) source;
                Approval state = new Approval();
                char[] result = new char[length];
                state.index = 0;
                int startTick = queryCounterB + 71;
                queryCounterA = startTick % 128;
                Throwable e;
                decode: while (true) {
                    if (state.index >= length) {
                        if (rotation > 0) {
                            int rotateTick = queryCounterB + 85;
                            queryCounterA = rotateTick % 128;
                            state.shift = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(result, 0, copy, 0, length);
                            System.arraycopy(copy, 0, result, length - state.shift, state.shift);
                            System.arraycopy(copy, state.shift, result, 0, length - state.shift);
                        }
                        if (reverse) {
                            char[] reversed = new char[length];
                            state.index = 0;
                            while (state.index < length) {
                                int reverseTick = queryCounterA + 113;
                                queryCounterB = reverseTick % 128;
                                reversed[state.index] = result[length - state.index - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = LayoutInfo.methodCache.get(1424251102);
                                    if (method == null) {
                                        Class helperClass = (Class) LayoutInfo.loadClass((char) TextUtils.indexOf("", "",
                                                0), 485 - Gravity.getAbsoluteGravity(0, 0),
                                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 29);
                                        byte nameOffset = (byte) 0;
                                        byte nameIndex = (byte) nameOffset;
                                        Object[] name = new Object[1];
                                        decodeQueryName(nameOffset, nameIndex, (byte) (nameIndex - 1), name);
                                        method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                        LayoutInfo.methodCache.put(1424251102, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    e = t;
                                    break decode;
                                }
                            }
                            result = reversed;
                        }
                        out[0] = new String(result);
                        return;
                    }
                    int loopTick = queryCounterB + 35;
                    queryCounterA = loopTick % 128;
                    state.current = chars[state.index];
                    result[state.index] = (char) (delta + state.current);
                    int position = state.index;
                    char plain = result[position];
                    int key = queryKey;
                    char mixedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) plain;
                        Object method = LayoutInfo.methodCache.get(-1527143316);
                        if (method == null) {
                            Class helperClass = (Class) LayoutInfo.loadClass((char) ((ViewConfiguration.getPressedStateDuration()
                                    >> 16) + 41959), android.os.Process.getGidForName("") + 2252,
                                    Drawable.resolveOpacity(0, 0) + 29);
                            byte nameOffset = (byte) 0;
                            byte nameIndex = (byte) (nameOffset + 1);
                            Object[] name = new Object[1];
                            decodeQueryName(nameOffset, nameIndex, (byte) -nameIndex, name);
                            method = helperClass.getMethod((String) name[0], int.class, int.class);
                            LayoutInfo.methodCache.put(-1527143316, method);
                        }
                        mixedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        e = t;
                        break;
                    }
                    result[position] = mixedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = LayoutInfo.methodCache.get(1424251102);
                        if (method == null) {
                            Class helperClass = (Class) LayoutInfo.loadClass((char) TextUtils.getTrimmedLength(""),
                                    View.MeasureSpec.getMode(0) + 485, View.getDefaultSize(0, 0) + 29);
                            byte nameOffset = (byte) 0;
                            byte nameIndex = (byte) nameOffset;
                            Object[] name = new Object[1];
                            decodeQueryName(nameOffset, nameIndex, (byte) (nameIndex - 1), name);
                            method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(1424251102, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        e = t;
                    }
                    break;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }

            @Override
            public List<FeatureConfig> call() throws Exception {
                int entryTick = queryStateA + 39;
                queryStateB = entryTick % 128;
                int entryParity = entryTick % 2;
                List<FeatureConfig> list = readAll();
                if (entryParity == 0) {
                    int unused = 43 / 0;
                }
                return list;
            }

            private List<FeatureConfig> readAll() throws Exception {
                try {
                    Cursor cursor = DBUtil.query(dao.database, _statement, false, null);
                    int idIndex;
                    int nameIndex;
                    int valueIndex;
                    List<FeatureConfig> list;
                    Throwable e;
                    try {
                        int idLength = 2 - TextUtils.indexOf("", "", 0);
                        int idDelta = 125 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int idRotation = 1
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        Object[] idColumn = new Object[1];
                        decodeColumnName("", idLength, idDelta, false, idRotation, idColumn);
                        idIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idColumn[0]).intern());
                        int nameLength = 7 - TextUtils.getTrimmedLength("");
                        int nameDelta = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 129;
                        int nameRotation = ImageFormat.getBitsPerPixel(0) + 5;
                        Object[] nameColumn = new Object[1];
                        decodeColumnName("", nameLength, nameDelta, true, nameRotation, nameColumn);
                        nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) nameColumn[0]).intern());
                        int valueLength = 6 - TextUtils.indexOf("", '0', 0);
                        int valueDelta = KeyEvent.normalizeMetaState(0) + 125;
                        int valueRotation = 3 - TextUtils.indexOf("", "", 0);
                        Object[] valueColumn = new Object[1];
                        decodeColumnName("", valueLength, valueDelta, false, valueRotation, valueColumn);
                        valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) valueColumn[0]).intern());
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable t) {
                        e = t;
                        cursor.close();
                        throw e;
                    }
                    while (true) {
                        boolean hasNext;
                        try {
                            hasNext = cursor.moveToNext();
                        } catch (Throwable t) {
                            e = t;
                            break;
                        }
                        if (!hasNext) {
                            cursor.close();
                            return list;
                        }
                        int rowTick = queryStateA + 13;
                        queryStateB = rowTick % 128;
                        long id;
                        String name;
                        boolean value;
                        read: {
                            try {
                                id = cursor.getLong(idIndex);
                                name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                                if (cursor.getInt(valueIndex) != 0) {
                                    value = true;
                                    break read;
                                }
                            } catch (Throwable t) {
                                e = t;
                                break;
                            }
                            int falseTick = queryStateB + 67;
                            queryStateA = falseTick % 128;
                            value = false;
                        }
                        try {
                            list.add(new FeatureConfig(id, name, value));
                        } catch (Throwable t) {
                            e = t;
                            break;
                        }
                    }
                    cursor.close();
                    throw e;
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            @Override
            protected void finalize() {
                int entryTick = queryStateB + 87;
                queryStateA = entryTick % 128;
                _statement.release();
                int exitTick = queryStateB + 25;
                queryStateA = exitTick % 128;
                if (exitTick % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }

            // Decodes a reflective method name from queryNameBytes into out[0].
            private static void decodeQueryName(short length, int base, byte offset, Object[] out) {
                int value = base * 3 + 98;
                int scaled = length * 4;
                int position = offset + 4;
                byte[] source = queryNameBytes;
                byte[] result = new byte[1 - scaled];
                int last = 0 - scaled;
                int cursor;
                if (source == null) {
                    cursor = 0;
                    value += last;
                } else {
                    cursor = 0;
                }
                while (true) {
                    result[cursor] = (byte) value;
                    position++;
                    if (cursor == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    cursor++;
                    value += source[position];
                }
            }

            static void initQueryStatics() {
                queryNameBytes = new byte[]{};
                queryNameSeed = 45;
            }
        });
        int exitTick = stateB + 125;
        stateA = exitTick % 128;
        if (exitTick % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return single;
    }

    public static List<Class<?>> getRequiredConverters() {
        int entryTick = stateB + 7;
        stateA = entryTick % 128;
        if (entryTick % 2 != 0) {
            Collections.emptyList();
            throw null;
        }
        List<Class<?>> list = Collections.emptyList();
        int exitTick = stateA + 49;
        stateB = exitTick % 128;
        if (exitTick % 2 == 0) {
            throw null;
        }
        return list;
    }

    // Decodes an obfuscated string into out[0]; reflective helpers are cached in LayoutInfo.methodCache.
    private static void decryptString(int offset, short delta, int lengthKey, int seed, byte mask, Object[] out) {
        try {
            StringDecoderState state = new StringDecoderState();
            StringBuilder builder = new StringBuilder();
            int secretKey = secret;
            Throwable e;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = secretKey;
                    args[0] = lengthKey;
                    Object method = LayoutInfo.methodCache.get(827391089);
                    if (method == null) {
                        char classKey = (char) (Color.alpha(0) + 13124);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) LayoutInfo.loadClass(classKey,
                                3429 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 46)).getMethod("", int.class, int.class);
                        LayoutInfo.methodCache.put(827391089, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    e = t;
                    break decode;
                }
                int useBytes;
                if (length == -1) {
                    int tick = counterA + 85;
                    counterB = tick % 128;
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                if (useBytes != 0) {
                    byte[] bytes = FeatureConfigDao_Impl.cipherBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] copy = new byte[count];
                        int copyTick = counterB + 123;
                        counterA = copyTick % 128;
                        int index = 0;
                        while (index < count) {
                            int loopTick = counterB + 21;
                            counterA = loopTick % 128;
                            byte source = bytes[index];
                            byte converted;
                            try {
                                Object[] args = {(int) source};
                                Object method = LayoutInfo.methodCache.get(1227501767);
                                if (method == null) {
                                    char classKey = (char) (TextUtils.indexOf("", '0') + 44464);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) LayoutInfo.loadClass(classKey,
                                            284 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            55 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                            .getMethod("", int.class);
                                    LayoutInfo.methodCache.put(1227501767, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                e = t;
                                break decode;
                            }
                            copy[index] = converted;
                            index++;
                            int nextTick = counterB + 119;
                            counterA = nextTick % 128;
                        }
                        bytes = copy;
                    }
                    if (bytes != null) {
                        byte[] table = FeatureConfigDao_Impl.cipherBytes;
                        int key = FeatureConfigDao_Impl.xorKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = offset;
                            Object method = LayoutInfo.methodCache.get(827391089);
                            if (method == null) {
                                method = ((Class) LayoutInfo.loadClass((char) (13124
                                        - (ViewConfiguration.getScrollBarSize() >> 8)),
                                        MotionEvent.axisFromString("") + 3429, KeyEvent.getDeadChar(0, 0) + 46))
                                        .getMethod("", int.class, int.class);
                                LayoutInfo.methodCache.put(827391089, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            e = t;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0xdfa5b8f9b0ceb9bdL)
                                + (int) (secret ^ 0xdfa5b8f9b0ceb9bdL));
                        int tick = counterA + 49;
                        counterB = tick % 128;
                    } else {
                        length = (short) ((short) (int) (cipherShorts[offset
                                + (int) (FeatureConfigDao_Impl.xorKey ^ 0xdfa5b8f9b0ceb9bdL)] ^ 0xdfa5b8f9b0ceb9bdL)
                                + (int) (secret ^ 0xdfa5b8f9b0ceb9bdL));
                    }
                }
                if (length > 0) {
                    int tick = counterB + 49;
                    counterA = tick % 128;
                    int start;
                    int flag;
                    if (tick % 2 != 0) {
                        start = (offset % length << 3) / (int) (FeatureConfigDao_Impl.xorKey + -2331253849541658179L);
                        if (useBytes == 0) {
                            flag = 0;
                        } else {
                            flag = 1;
                        }
                    } else {
                        start = offset + length - 2 + (int) (FeatureConfigDao_Impl.xorKey ^ 0xdfa5b8f9b0ceb9bdL);
                        if (useBytes == 0) {
                            flag = 0;
                        } else {
                            flag = 1;
                        }
                    }
                    state.index = start + flag;
                    int observableKey = FeatureConfigDao_Impl.observableId;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = observableKey;
                        args[1] = seed;
                        args[0] = state;
                        Object method = LayoutInfo.methodCache.get(760354285);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char classKey = (char) (4351 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            int classIndex = 880 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class helperClass = (Class) LayoutInfo.loadClass(classKey, classIndex,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 65);
                            byte nameOffset = (byte) 0;
                            byte nameIndex = (byte) nameOffset;
                            Object[] name = new Object[1];
                            decodeBytes(nameOffset, nameIndex, (byte) nameIndex, name);
                            method = helperClass.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            LayoutInfo.methodCache.put(760354285, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        e = t;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = FeatureConfigDao_Impl.cipherBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] copy = new byte[count];
                        int index = 0;
                        while (index < count) {
                            copy[index] = (byte) (int) (bytes[index] ^ 0xdfa5b8f9b0ceb9bdL);
                            index++;
                            int loopTick = counterA + 63;
                            counterB = loopTick % 128;
                        }
                        bytes = copy;
                    }
                    int hasBytes = bytes != null ? 1 : 0;
                    state.count = 1;
                    while (state.count < length) {
                        if (hasBytes != 0) {
                            int loopTick = counterA + 101;
                            counterB = loopTick % 128;
                            byte source = (byte) (int) (FeatureConfigDao_Impl.cipherBytes[state.index--]
                                    ^ 0xdfa5b8f9b0ceb9bdL);
                            state.current = (char) (state.previous + ((byte) (source + delta) ^ mask));
                        } else {
                            short source = (short) (int) (cipherShorts[state.index--] ^ 0xdfa5b8f9b0ceb9bdL);
                            state.current = (char) (state.previous + ((short) (source + delta) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Decodes a reflective method name from encryptedBytes into out[0].
    private static void decodeBytes(short length, int offset, byte base, Object[] out) {
        byte[] source = encryptedBytes;
        int position = offset * 2 + 4;
        int value = base * 2 + 103;
        int doubled = length * 2;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int cursor;
        if (source == null) {
            cursor = 0;
            value = position + value;
            position++;
        } else {
            cursor = 0;
        }
        while (true) {
            result[cursor] = (byte) value;
            if (cursor == last) {
                out[0] = new String(result, 0);
                return;
            }
            cursor++;
            value += source[position];
            position++;
        }
    }

    static void initStatics() {
        encryptedBytes = new byte[]{};
        keySeed = 15;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
