package com.telrofen.welcome_sdk.ui.video_conference;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;
import com.opentok.android.OpentokError;
import com.opentok.android.PublisherKit;
import com.opentok.android.Stream;

import java.lang.reflect.Method;
import java.util.HashMap;

import timber.log.Timber;

class VideoConferencePresenter$1$1 implements PublisherKit.PublisherListener {

    private static byte[] decodeTable = null;

    private static int tableSeed = 0;

    private static int stepIndex;

    private static int stepCounter;

    private static int listenerStepIndex;

    private static int listenerStepCounter;

    private static long keyLong;
    private static int keyInt;
    private static char keyChar;

    private VideoConferencePresenter$1 outer;

    static {
        initTables();
        stepIndex = 0;
        stepCounter = 1;
        listenerStepIndex = 0;
        listenerStepCounter = 1;
        keyLong = -3092611259333762310L;
        keyInt = -351689990;
        keyChar = '\u6d3e';
    }

    // Decodes an obfuscated string into result[0]; the mixing steps are resolved reflectively and cached.
    private static void decodeString(String encoded, char keyXor, String key, String table, int tableOffset, Object[] result) {
        try {
            int step = stepIndex + 109;
            stepCounter = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            char[] charTable = (char[]) (table != null ? table.toCharArray() : table);
            char[] charKey = (char[]) (key != null ? key.toCharArray() : key);
            char[] charStr = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            PermissionOpenSettingsScreenKt row = new PermissionOpenSettingsScreenKt();

            int keyLength = charKey.length;
            char[] charKeyClone = new char[keyLength];
            int tableLength = charTable.length;
            char[] charTableClone = new char[tableLength];

            System.arraycopy(charKey, 0, charKeyClone, 0, keyLength);
            System.arraycopy(charTable, 0, charTableClone, 0, tableLength);
            if (keyLength > 0) {
                charKeyClone[0] ^= keyXor;
            }
            charTableClone[2] += (char) tableOffset;
            int messageLength = charStr.length;
            char[] messageStr = new char[messageLength];

            row.index = 0;
            while (row.index < messageLength) {
                Throwable error;
                failed: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] indexArgs = {row};
                        Object indexMethod = LayoutInfo.methodCache.get(2098027967);
                        if (indexMethod == null) {
                            char classKey = (char) (20883 - (ViewConfiguration.getEdgeSlop() >> 16));
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class owner = (Class) LayoutInfo.resolveClass(classKey,
                                    1460 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    Gravity.getAbsoluteGravity(0, 0) + 34);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            init(first, second, (byte) (second | 0x35), name);
                            indexMethod = owner.getMethod((String) name[0], Object.class);
                            LayoutInfo.methodCache.put(2098027967, indexMethod);
                        }
                        tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] keyArgs = {row};
                        Object keyMethod = LayoutInfo.methodCache.get(445522824);
                        if (keyMethod == null) {
                            Class owner = (Class) LayoutInfo.resolveClass((char) (52231 - KeyEvent.getDeadChar(0, 0)),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 1427,
                                    33 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            init(first, second, (byte) (second | 0x36), name);
                            keyMethod = owner.getMethod((String) name[0], Object.class);
                            LayoutInfo.methodCache.put(445522824, keyMethod);
                        }
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    int scaledKey = charKeyClone[row.index % 4] * 32718;
                    char tableChar = charTableClone[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = scaledKey;
                        args[0] = row;
                        Object method = LayoutInfo.methodCache.get(353839383);
                        if (method == null) {
                            method = ((Class) LayoutInfo.resolveClass((char) KeyEvent.getDeadChar(0, 0),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 96,
                                    56 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("", Object.class, int.class, int.class);
                            LayoutInfo.methodCache.put(353839383, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    int scaledIndexKey = charKeyClone[keyIndex] * 32718;
                    char indexTableChar = charTableClone[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) indexTableChar;
                        args[0] = scaledIndexKey;
                        Object method = LayoutInfo.methodCache.get(-1751775216);
                        if (method == null) {
                            char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                            int classOffset = 3239 - TextUtils.indexOf("", "", 0, 0);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class owner = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                    29 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            init(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            LayoutInfo.methodCache.put(-1751775216, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    charTableClone[keyIndex] = charValue;
                    charKeyClone[keyIndex] = row.nextKeyChar;
                    int position = row.index;
                    char encodedChar = charStr[row.index];
                    messageStr[position] = (char) (int) (charKeyClone[keyIndex] ^ encodedChar ^ (keyLong ^ 0xd514d671eb09a2faL)
                            ^ (int) (keyInt ^ 0xd514d671eb09a2faL)
                            ^ (char) (int) (keyChar ^ 0xd514d671eb09a2faL));

                    row.index++;
                    int next = stepCounter + 3;
                    stepIndex = next % 128;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            result[0] = new String(messageStr);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    VideoConferencePresenter$1$1(VideoConferencePresenter$1 outer) {
        this.outer = outer;
    }

    public void onStreamCreated(PublisherKit publisherKit, Stream stream) {
        char mask = (char) Color.green(0);
        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
        Object[] objects = new Object[1];
        decodeString("", mask, "", "\u0000\u0000\u0000\u0000", absoluteGravity, objects);
        Timber.d(((String) objects[0]).intern());
        HashMap<String, Object> localHashMap = new HashMap<>();
        localHashMap.put(EventValues.SCREEN_NAME.getValue(), outer.this$0.repository.getCurrentScreenName().name());
        EventUtils.sendEvent(outer.this$0.repository, Event.CONFERENCE_USER_STREAM_SHOWN, Modules.CONFERENCE,
                localHashMap);
        int step = listenerStepIndex + 125;
        listenerStepCounter = step % 128;
    }

    public void onStreamDestroyed(PublisherKit publisherKit, Stream stream) {
        int step = listenerStepIndex + 53;
        listenerStepCounter = step % 128;
        char mask = (char) View.combineMeasuredStates(0, 0);
        int offset = ViewConfiguration.getWindowTouchSlop() >> 8;
        Object[] objects = new Object[1];

        decodeString("", mask, "", "\u0000\u0000\u0000\u0000", offset, objects);

        Timber.d(((String) objects[0]).intern());
        int next = listenerStepIndex + 47;
        listenerStepCounter = next % 128;
    }

    public void onError(PublisherKit publisherKit, OpentokError error) {
        char mask = (char) ((android.os.Process.myPid() >> 22) + 48833);
        float length = PointF.length(0.0F, 0.0F);
        int offset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 691272969;
        Object[] objects = new Object[1];
        decodeString("", mask, "", "\u0000\u0000\u0000\u0000", offset, objects);
        Timber.e(((String) objects[0]).intern(), error.getMessage());
        outer.this$0.view.onVideoConferenceEnded(new VideoConferenceResult(ResultCode.ERROR, error.getException()));
        int step = listenerStepCounter + 123;
        listenerStepIndex = step % 128;
    }

    // Builds a string from the decode table into result[0].
    private static void init(short offset, short lengthFactor, int seed, Object[] result) {
        byte[] table = decodeTable;
        int position = offset + 4;
        int lastIndex = lengthFactor * 4;
        int value = seed + 66;
        byte[] out = new byte[lastIndex + 1];
        int index;
        if (table == null) {
            value = position + lastIndex;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            int next = index + 1;
            position++;
            if (index == lastIndex) {
                result[0] = new String(out, 0);
                return;
            }
            value += table[position];
            index = next;
        }
    }

    static void initTables() {
        decodeTable = new byte[]{};
        tableSeed = 217;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
