/*
 * Turns org.json values into plain Java collections and reads result records into Pairs of message
 * text and ResultsStatus. toMap and toList call each other, so nested objects become HashMaps and
 * nested arrays become ArrayLists at any depth. parseResults, parseNested and parseStatus (through
 * dispatch and parsePair) read JSON fields whose key names are built at run time by decodeString.
 * decodeString produces that text from the encoded table through three reflectively resolved
 * methods, which it caches in LayoutInfo.methodCache and names through decodeMethodName. The
 * static initializer runs initKeys before any method can read keyBytes, and several methods share
 * and update the static stateA/stateB and rotor counters.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.DecoderState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class JSONUtils {
    /**
     * Source bytes that decodeMethodName adds into the name it builds; initKeys sets this from the
     * static initializer.
     */
    private static byte[] keyBytes = null;
    private static int seed = 0;
    /**
     * rotorIndex is never assigned in this class, so it stays 0 and every rotorIndex + n in
     * decodeString equals n.
     */
    private static int rotorIndex = 0;
    private static int rotorIndexNext = 1;
    /**
     * Every write sets stateA to stateB plus an odd number and stateB to stateA plus an odd
     * number, both mod 128. Because of this, stateA stays even within 0..126 and stateB stays odd
     * within 1..127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Character table that decodeString reads at input_len plus the current position.
     */
    private static char[] encoded = new char[]{};
    /**
     * Passed unchanged as the mask argument to the reflected per-character decoder in
     * decodeString.
     */
    private static long keyMask = -78164080223806679L;

    static {
        // Runs once when the class loads, so keyBytes is set before decodeMethodName can read it.
        initKeys();
    }

    /**
     * Builds a HashMap copy of object, converting JSONArray values through toList and JSONObject
     * values recursively. Other values, including JSONObject.NULL, are stored as get returns them.
     * Key order is not kept, and an empty object gives an empty map.
     */
    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
        {
        }
        Map<String, Object> map = new HashMap<String, Object>();

        Iterator<String> keysItr = object.keys();
        while (keysItr.hasNext()) {
            String key = keysItr.next();
            Object value = object.get(key);

            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                {
                    // stateA is always even, so next is odd here and control goes on to the
                    // recursive conversion below.
                    int next = stateA + 5;
                    stateB = next % 128;
                    if (next % 2 == 0) {
                        toMap((JSONObject) value);
                        throw new NullPointerException();
                    }
                }

                value = toMap((JSONObject) value);
            }
            map.put(key, value);
            {
                // stateB is odd and 59 is odd, so stateA stays even, which the check above depends
                // on.
                int next = stateB + 59;
                stateA = next % 128;
            }
        }
        return map;
    }

    /**
     * Copies each element in index order into an ArrayList, calling toList for nested arrays and
     * toMap for nested objects. An empty array gives an empty list, and a JSONException from get
     * reaches the caller.
     */
    private static List<Object> toList(JSONArray array) throws JSONException {
        {
        }
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < array.length(); i++) {
            {
                // With stateA even, next is odd, so this block only updates stateB and the element
                // is read normally below.
                int next = stateA + 31;
                stateB = next % 128;
                if (next % 2 == 0) {
                    boolean isArray = array.get(i) instanceof JSONArray;
                    throw new NullPointerException();
                }
            }

            Object value = array.get(i);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
                {
                    int next = stateB + 1;
                    stateA = next % 128;
                }
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            list.add(value);
        }
        {
            int next = stateB + 27;
            stateA = next % 128;
        }
        return list;
    }

    /**
     * Maps each element's decoded message field to a Pair of a second message field and a parsed
     * status. It keeps array order, because LinkedHashMap iterates in insertion order.
     */
    public static LinkedHashMap<String, Pair<String, ResultsStatus>> parseResults(JSONArray resultsArray) {
        {
        }
        LinkedHashMap<String, Pair<String, ResultsStatus>> results = new LinkedHashMap<String, Pair<String, ResultsStatus>>();

        for (int i = 0; i < resultsArray.length(); i++) {
            try {
                final JSONObject resultObj = resultsArray.getJSONObject(i);
                // decodeString writes its result into this one-element array. The interned text is
                // then used as a field name with optString, which returns an empty string when the
                // field is absent.
                Object[] newKey = new Object[1];
                decodeString(KeyEvent.getDeadChar(0, 0), 3 + (ViewConfiguration.getTapTimeout() >> 16),
                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), newKey);
                final String msgNew = resultObj.optString(((String) newKey[0]).intern());
                long uptime = SystemClock.uptimeMillis();
                Object[] oldKey = new Object[1];
                // The second decoded name selects the field stored as the Pair's first element.
                decodeString(3 + (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        6 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)),
                        (char) (View.getDefaultSize(0, 0)), oldKey);
                final String msgOld = resultObj.optString(((String) oldKey[0]).intern());
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                Object[] resultKey = new Object[1];
                // The third decoded name selects the status text handed to ResultsStatus.valueOf.
                decodeString(8 + (groupPosition < 0L ? -1 : (groupPosition == 0L ? 0 : 1)),
                        6 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (char) (android.os.Process.myPid() >> 22), resultKey);
                final String processResult = resultObj.optString(((String) resultKey[0]).intern());
                // When msgNew repeats, put replaces the earlier Pair, and the key keeps the
                // position of its first insertion.
                results.put(msgNew, new Pair<>(msgOld, ResultsStatus.valueOf(processResult)));
            } catch (IllegalArgumentException e) {
                // Both catches log and move on to the next element, so a single bad element never
                // ends the loop. continue also skips the counter update that follows.
                Timber.e(e);
                continue;
            } catch (JSONException e) {
                Timber.e(e);
                continue;
            }
            {
                int next = stateA + 69;
                stateB = next % 128;
            }
        }
        {
            // The final update runs even for an empty array, which then returns an empty map.
            int next = stateB + 91;
            stateA = next % 128;
        }
        return results;
    }

    /**
     * Delegates through dispatch to parsePair, with statusObj as the only entry of the argument
     * array. The three int arguments do not change the result. It returns null when parsePair
     * catches an IllegalArgumentException.
     */
    public static Pair<String, ResultsStatus> parseStatus(JSONObject statusObj) {
        Object[] objects = new Object[]{statusObj};
        Pair<String, ResultsStatus> parseStatus = (Pair<String, ResultsStatus>) dispatch(objects, 1484221854, -1484221854, ((int) System.currentTimeMillis()));
        return parseStatus;
    }

    /**
     * Returns Pair(msg, Pair(msgNested, status)) from three decoded fields of consentObj, or null
     * when IllegalArgumentException is caught. optString does not throw JSONException, so only
     * that exception is handled here.
     */
    public static Pair<String, Pair<String, ResultsStatus>> parseNested(JSONObject consentObj) {
        {
        }
        Pair<String, Pair<String, ResultsStatus>> nestedResults = null;
        try {
            Object[] msgKey = new Object[1];
            decodeString(AndroidCharacter.getMirror('0') - 48, (ViewConfiguration.getEdgeSlop() >> 16) + 3,
                    (char) ((-1) - (TextUtils.lastIndexOf("", '0'))), msgKey);
            String msg = consentObj.optString(((String) msgKey[0]).intern());
            Object[] nestedKey = new Object[1];
            decodeString(TextUtils.getOffsetBefore("", 0) + 3, (android.os.Process.myPid() >> 22) + 5,
                    (char) (Color.blue(0)), nestedKey);
            String msgNested = consentObj.optString(((String) nestedKey[0]).intern());
            Object[] resultKey = new Object[1];
            decodeString(8 - (ViewConfiguration.getJumpTapTimeout() >> 16), 5 - MotionEvent.axisFromString(""),
                    (char) (View.combineMeasuredStates(0, 0)), resultKey);
            String processResult = consentObj.optString(((String) resultKey[0]).intern());
            Pair<String, ResultsStatus> resultsStatus = new Pair<>(msgNested, ResultsStatus.valueOf(processResult));
            nestedResults = new Pair<>(msg, resultsStatus);
        } catch (IllegalArgumentException e) {
            Timber.e(e);
            return null;
        }
        {
            int next = stateB + 69;
            stateA = next % 128;
        }
        return nestedResults;
    }

    /**
     * Sets the key bytes and seed. The static initializer calls this once.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        seed = 167;
    }

    /**
     * Decodes {@code loops} characters of the encoded table starting at {@code input_len}
     * and stores the resulting string in {@code output[0]}.
     */
    private static void decodeString(int input_len, int loops, char hashSeed, Object[] output) {
        // Every Throwable, checked or not, leaves through rethrowUnchecked in the outer catch, so
        // callers need no throws clause.
        try {
            DecoderState state = new DecoderState();
            // temp_out holds one decoded long per output character, and loops is both its size and
            // the length of the result string.
            long[] temp_out = new long[loops];
            state.position = 0;
            Throwable failure;
            while (true) {
                // Phase one ends once position reaches loops. Phase two then restarts position at
                // 0 and narrows each stored long to a char.
                if (state.position >= loops) {
                    char[] temp_string = new char[loops];
                    state.position = 0;
                    while (true) {
                        if (state.position >= loops) {
                            String result = new String(temp_string);
                            int next = rotorIndex + 35;
                            rotorIndexNext = next % 128;
                            if (next % 2 == 0) {
                                int trap = 2 / 0;
                                output[0] = result;
                                return;
                            }
                            output[0] = result;
                            return;
                        }
                        int next = rotorIndex + 43;
                        rotorIndexNext = next % 128;
                        if (next % 2 == 0) {
                            temp_string[state.position] = (char) (int) temp_out[state.position];
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = state;
                                advanceArgs[0] = state;
                                Object advance = LayoutInfo.methodCache.get(-1823624623);
                                if (advance == null) {
                                    Class<?> owner = (Class<?>) LayoutInfo.resolveClass(
                                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            2172 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            79 - ExpandableListView.getPackedPositionType(0L));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(first, second, (byte) (second + 3), nameOut);
                                    advance = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                    LayoutInfo.methodCache.put(-1823624623, advance);
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                            } catch (Throwable caught) {
                                failure = caught;
                                break;
                            }
                            throw new NullPointerException();
                        }
                        // The cast goes through int to char, which keeps the low 16 bits of the
                        // decoded long.
                        temp_string[state.position] = (char) (int) temp_out[state.position];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = state;
                            advanceArgs[0] = state;
                            // The advance method is resolved once and cached under -1823624623.
                            // All three call sites build the same name and use that key, so
                            // whichever one runs first fills the cache for the others.
                            Object advance = LayoutInfo.methodCache.get(-1823624623);
                            if (advance == null) {
                                Class<?> owner = (Class<?>) LayoutInfo.resolveClass(
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                        2172 - Drawable.resolveOpacity(0, 0),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 79);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(first, second, (byte) (second + 3), nameOut);
                                advance = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-1823624623, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable caught) {
                            // A reflection or invocation failure is saved and the loop is left,
                            // and the code after both loops rethrows it.
                            failure = caught;
                            break;
                        }
                    }
                    break;
                }
                int next = rotorIndex + 113;
                rotorIndexNext = next % 128;
                // slot is taken before the reflective calls, so the decoded value lands at the
                // index that was read whatever those calls do to state.
                int slot = state.position;
                // With start input_len and count loops, the characters read run from
                // encoded[input_len] through encoded[input_len + loops - 1].
                char encodedChar = encoded[input_len + state.position];
                long mixed;
                try {
                    Object[] mixArgs = {(int) encodedChar};
                    // The mixer is found on first use by class and decoded name and cached under
                    // -764543712. It takes the character as an int and returns a Long, which is
                    // unboxed below.
                    Object mixer = LayoutInfo.methodCache.get(-764543712);
                    if (mixer == null) {
                        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class<?> owner = (Class<?>) LayoutInfo.resolveClass(
                                (char) (-1 - (childPosition < 0L ? -1 : (childPosition == 0L ? 0 : 1))),
                                TextUtils.indexOf("", '0', 0) + 2090,
                                30 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(first, second, (byte) second, nameOut);
                        mixer = owner.getMethod((String) nameOut[0], int.class);
                        LayoutInfo.methodCache.put(-764543712, mixer);
                    }
                    mixed = (Long) ((Method) mixer).invoke(null, mixArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                long index = state.position;
                long mask = keyMask;
                long decoded;
                try {
                    // The arguments are the mixed value, the character index, keyMask and hashSeed
                    // widened to int, in that order, to match the long, long, long, int signature
                    // requested below.
                    Object[] decodeArgs = new Object[4];
                    decodeArgs[3] = (int) hashSeed;
                    decodeArgs[2] = mask;
                    decodeArgs[1] = index;
                    decodeArgs[0] = mixed;
                    Object decoder = LayoutInfo.methodCache.get(1338015595);
                    if (decoder == null) {
                        Class<?> owner = (Class<?>) LayoutInfo.resolveClass(
                                (char) (View.MeasureSpec.getMode(0) + 41959),
                                2251 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                29 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(first, second, (byte) (second + 1), nameOut);
                        decoder = owner.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                        LayoutInfo.methodCache.put(1338015595, decoder);
                    }
                    decoded = (Long) ((Method) decoder).invoke(null, decodeArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                temp_out[slot] = decoded;
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    Object advance = LayoutInfo.methodCache.get(-1823624623);
                    if (advance == null) {
                        char classKey = (char) (-1 - MotionEvent.axisFromString(""));
                        int classOffset = 2172 - View.combineMeasuredStates(0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class<?> owner = (Class<?>) LayoutInfo.resolveClass(classKey, classOffset,
                                (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)) + 78);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(first, second, (byte) (second + 3), nameOut);
                        advance = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(-1823624623, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    // On success, continue goes on to the next position. Reaching the break below
                    // means the advance call failed.
                    continue;
                } catch (Throwable caught) {
                    failure = caught;
                }
                break;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause is rethrown when present to surface the target's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Reads two decoded fields from the JSONObject in objArray[0]: the message used as the Pair's
     * first element and the status text given to ResultsStatus.valueOf. It returns null when
     * IllegalArgumentException is caught.
     */
    private static Object parsePair(Object[] objArray) {
        JSONObject json = (JSONObject) objArray[0];
        {
        }
        Pair<String, ResultsStatus> msgResults = null;
        try {
            // This value, like the ones read below, feeds decodeString's arguments only through
            // its sign.
            float pointLength = PointF.length(0.0F, 0.0F);
            Object[] oldKey = new Object[1];
            decodeString(3 + (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    ExpandableListView.getPackedPositionGroup(0L) + 5,
                    (char) (pointLength > 0.0F ? 1 : (pointLength == 0.0F ? 0 : -1)), oldKey);
            String msgOld = json.optString(((String) oldKey[0]).intern());
            float minVolume = AudioTrack.getMinVolume();
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            long globalActionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] resultKey = new Object[1];
            decodeString(8 + (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)),
                    7 - (zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1)),
                    (char) ((globalActionTimeout < 0L ? -1 : (globalActionTimeout == 0L ? 0 : 1)) - 1), resultKey);
            String processResult = json.optString(((String) resultKey[0]).intern());
            msgResults = new Pair<>(msgOld, ResultsStatus.valueOf(processResult));
        } catch (IllegalArgumentException e) {
            Timber.e(e);
            return null;
        }
        {
            // The counter update runs only on success; the catch path returns before reaching it.
            int next = stateB + 45;
            stateA = next % 128;
        }
        return msgResults;
    }

    /**
     * The result depends only on args; mark, negatedMark and time are not read.
     */
    public static Object dispatch(Object[] args, int mark, int negatedMark, int time) {
        return parsePair(args);
    }

    /**
     * Builds a method name from the key bytes and stores it in {@code output[0]}.
     */
    private static void decodeMethodName(short indexSeed, short lengthSeed, short valueSeed, Object[] output) {
        // value starts at 100 - valueSeed and becomes the first byte, and each later byte adds
        // source[index] to the running value as index rises from 3 - indexSeed * 4. Every caller
        // here passes lengthSeed 0, so last is 0, the name is the single byte 100 - valueSeed, and
        // the loop returns before it reads source.
        int value = 100 - valueSeed;
        byte[] source = keyBytes;
        int last = lengthSeed * 2;
        int index = 3 - indexSeed * 4;
        byte[] name = new byte[last + 1];
        int position;
        // When keyBytes is null, the start index is folded into the first byte instead.
        if (source == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        while (true) {
            name[position] = (byte) value;
            if (position == last) {
                // String(byte[], int hibyte) builds each char from hibyte 0 and the byte's low
                // eight bits, so bytes map to chars 0..255 without using a charset.
                output[0] = new String(name, 0);
                return;
            }
            index++;
            position++;
            value = source[index] + value;
        }
    }

    /**
     * Throws thrown unchanged. The cast to T is unchecked and erased, so a checked exception
     * escapes without a throws clause. The RuntimeException return type is never produced; it only
     * lets callers write throw rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
