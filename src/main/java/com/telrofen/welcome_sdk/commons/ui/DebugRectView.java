/*
 * Debug overlay view that outlines two rectangles from its coordinate fields: an outer one in red
 * and an inner one in green, each with a text label at its top-left and bottom-right corners.
 * setSize runs once, storing the ratio of the view's laid-out size to a given size and logging
 * both sizes through Timber. The log message is not a literal; decodeString builds it at runtime.
 * It looks up static helper methods by reflection, caches them in LayoutInfo.methodCache under
 * fixed integer keys, and runs a character table and key through them.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;

import timber.log.Timber;

public class DebugRectView extends View {

    /**
     * Set by initTables, which the static block calls before it sets the other fields.
     */
    private static byte[] nameBytes;
    private static int nameSeed;
    /**
     * Not used directly; decodeString passes it through a reflected method to get the key it
     * subtracts.
     */
    private static int decodeKey;
    private static boolean decodeFromChars;
    /**
     * decodeString checks this flag before decodeFromChars and returns afterwards, so while both
     * are true the chars path does not run.
     */
    private static boolean decodeFromBytes;
    /**
     * decodeString reads this into a local and maps it into a new array, so the static table
     * itself is never replaced.
     */
    private static char[] charTable;

    /**
     * Both paints are half transparent, with an 8 px stroke and 48 px text.
     */
    private Paint redPaint;
    private Paint greenPaint;

    /**
     * Start empty in initPaints so onDraw always has a String to draw.
     */
    private String topText;
    private String bottomText;
    private String innerTextA;
    private String innerTextB;

    /**
     * All coordinates default to 0, so both rectangles collapse to the origin until they are
     * assigned.
     */
    private float leftX;
    private float topY;
    private float rightX;
    private float bottomY;
    private float innerLeft;
    private float innerTop;
    private float innerRight;
    private float innerBottom;
    /**
     * Ratio of the view's pixel size to the size passed to setSize; written only by that method's
     * first call.
     */
    private float scaleX;
    private float scaleY;
    private boolean sizeSet;

    static {
        initTables();
        decodeKey = -2034609872;
        decodeFromChars = true;
        decodeFromBytes = true;
        charTable = new char[]{};
    }

    /**
     * Every constructor calls initPaints, so the view has paints whether it is created in code or
     * inflated from XML.
     */
    public DebugRectView(Context context) {
        super(context);
        initPaints();
    }

    public DebugRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public DebugRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        topText = "";
        bottomText = "";
        innerTextA = "";
        innerTextB = "";

        redPaint = new Paint();
        redPaint.setColor(Color.RED);
        // Must come after setColor, because setColor also replaces the alpha with the colour's own
        // value of 255.
        redPaint.setAlpha(128);
        redPaint.setStrokeWidth(8);
        redPaint.setTextSize(48);

        greenPaint = new Paint();
        greenPaint.setColor(Color.GREEN);
        greenPaint.setAlpha(128);
        greenPaint.setStrokeWidth(8);
        greenPaint.setTextSize(48);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only delegates: a resize does not recompute scaleX or scaleY.
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * The outer rectangle is drawn first, so where the two overlap the green inner lines and
     * labels paint over the red ones.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        //Top text
        canvas.drawText(topText, leftX, topY, redPaint);
        //bottom text
        canvas.drawText(bottomText, rightX, bottomY, redPaint);
        //top line
        canvas.drawLine(leftX, topY, rightX, topY, redPaint);
        //bottom line
        canvas.drawLine(leftX, bottomY, rightX, bottomY, redPaint);
        //left line
        canvas.drawLine(leftX, topY, leftX, bottomY, redPaint);
        //right line
        canvas.drawLine(rightX, topY, rightX, bottomY, redPaint);


        //Inner text A
        canvas.drawText(innerTextA, innerLeft, innerTop, greenPaint);
        //Inner text B
        canvas.drawText(innerTextB, innerRight, innerBottom, greenPaint);
        //Inner top line
        canvas.drawLine(innerLeft, innerTop, innerRight, innerTop, greenPaint);
        //Inner bottom line
        canvas.drawLine(innerLeft, innerBottom, innerRight, innerBottom, greenPaint);
        //Inner left line
        canvas.drawLine(innerLeft, innerTop, innerLeft, innerBottom, greenPaint);
        //Inner right line
        canvas.drawLine(innerRight, innerTop, innerRight, innerBottom, greenPaint);
    }

    public void setSize(float w, float h) {
        // The one-time guard means later calls with other sizes are ignored.
        if (!sizeSet) {
            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // The offset is 127 minus the sign of the converted value; converting 0 gives 0.0, so
            // the offset is 127.
            int offset = 127 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1);
            Object[] message = new Object[1];
            // chars and codes are null here, so decodeString must take its bytes path.
            decodeString(null, "", null, offset, message);
            // The decoded text is interned and used as a format string, with w and h as its
            // arguments.
            Timber.d(((String) message[0]).intern(), Float.valueOf(w), Float.valueOf(h));
            // The int width divided by a float gives a float, e.g. 1080 / 540f = 2.0; a w of 0
            // gives Infinity or NaN instead of an exception.
            scaleX = this.getWidth() / w;
            scaleY = this.getHeight() / h;

            sizeSet = true;
        }
    }

    // Decodes an obfuscated string literal into out[0]
    private static void decodeString(String chars, String bytesText, int[] codes, int offset, Object[] out) {
        // The inner try unwraps a reflective call's cause; the outer try rethrows any Throwable
        // without a throws clause.
        try {
            // ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so there is one byte
            // per input char.
            byte[] bytes = bytesText != null ? bytesText.getBytes("ISO-8859-1") : null;
            char[] charInput = chars != null ? chars.toCharArray() : null;
            DecodeCursor cursor = new DecodeCursor();
            char[] table = charTable;
            try {
                if (table != null) {
                    int length = table.length;
                    char[] decoded = new char[length];
                    for (int i = 0; i < length; i++) {
                        Object[] args = {(int) table[i]};
                        // Each helper is resolved by reflection only on a cache miss and is then
                        // reused under the same integer key.
                        Object method = LayoutInfo.methodCache.get(202437794);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class<?> type = (Class<?>) LayoutInfo.loadClass((char) ((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) + 54876),
                                    2550 - View.MeasureSpec.getSize(0), 40 - TextUtils.indexOf("", '0', 0));
                            Object[] nameOut = new Object[1];
                            decodeMethodName((byte) 0, (byte) 1, (byte) 0, nameOut);
                            // getMethod finds only public methods; the name comes from
                            // decodeMethodName.
                            method = type.getMethod((String) nameOut[0], int.class);
                            LayoutInfo.methodCache.put(202437794, method);
                        }
                        // A null receiver means the helper must be static; its Character result
                        // fills the decoded copy of the table.
                        decoded[i] = (Character) ((Method) method).invoke(null, args);
                    }
                    table = decoded;
                }

                Object[] keyArgs = {decodeKey};
                Object keyMethod = LayoutInfo.methodCache.get(-1714181063);
                if (keyMethod == null) {
                    Class<?> type = (Class<?>) LayoutInfo.loadClass((char) (android.os.Process.myTid() >> 22),
                            Color.red(0) + 3105, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 42);
                    Object[] nameOut = new Object[1];
                    decodeMethodName((byte) 0, (byte) 2, (byte) 0, nameOut);
                    keyMethod = type.getMethod((String) nameOut[0], int.class);
                    LayoutInfo.methodCache.put(-1714181063, keyMethod);
                }
                // The key is the reflected helper's result for decodeKey, not decodeKey itself.
                int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);

                if (decodeFromBytes) {
                    cursor.length = bytes.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // Input is read from the end, so output is reversed: with three bytes,
                        // result[0] comes from bytes[2]. Each char is the table entry at byte plus
                        // offset, minus the key.
                        result[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset] - key);
                        Object[] advanceArgs = new Object[2];
                        // The cursor is passed as both arguments. The loop never increments index
                        // itself, so it ends only because the invoked helper advances
                        // cursor.index.
                        advanceArgs[1] = cursor;
                        advanceArgs[0] = cursor;
                        Object advanceMethod = LayoutInfo.methodCache.get(-363288981);
                        if (advanceMethod == null) {
                            Class<?> type = (Class<?>) LayoutInfo.loadClass((char) (-1
                                    - android.os.Process.getGidForName("")),
                                    543 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    30 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            Object[] nameOut = new Object[1];
                            decodeMethodName((byte) 0, (byte) 0, (byte) 0, nameOut);
                            advanceMethod = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(-363288981, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                    }
                    // Returning here keeps the chars path from overwriting the result.
                    out[0] = new String(result);
                    return;
                }

                if (decodeFromChars) {
                    cursor.length = charInput.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // This path subtracts the offset from each char, where the bytes path adds
                        // it.
                        result[cursor.index] = (char) (table[charInput[cursor.length - 1 - cursor.index] - offset]
                                - key);
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = cursor;
                        advanceArgs[0] = cursor;
                        Object advanceMethod = LayoutInfo.methodCache.get(-363288981);
                        if (advanceMethod == null) {
                            Class<?> type = (Class<?>) LayoutInfo.loadClass((char) (android.os.Process.myPid()
                                    >> 22), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 543,
                                    Color.red(0) + 30);
                            Object[] nameOut = new Object[1];
                            decodeMethodName((byte) 0, (byte) 0, (byte) 0, nameOut);
                            advanceMethod = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(-363288981, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                    }
                    out[0] = new String(result);
                    return;
                }
            } catch (Throwable e) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so its
                // cause is rethrown to show the original error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Reached only when both flags are false; codes must then be non-null.
            cursor.length = codes.length;
            char[] result = new char[cursor.length];
            cursor.index = 0;
            int key = decodeKeyUnused(table);
            out[0] = key == 0 ? null : null;
        } catch (Throwable undeclared) {
            // rethrowUnchecked always throws, so this outer throw never runs; it only lets the
            // method end in a throw statement.
            throw rethrowUnchecked(undeclared);
        }
    }

    private static void initTables() {
        nameBytes = new byte[0];
        nameSeed = 0;
    }

    // The method names stay encoded: nothing is decoded here.
    private static void decodeMethodName(byte count, byte start, byte offset, Object[] out) {
        // All three byte arguments are ignored.
        out[0] = "";
    }

    private static int decodeKeyUnused(char[] table) {
        // Returns 0 whatever table holds.
        return 0;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at run time, so checked exceptions escape
        // without being declared.
        throw (T) thrown;
    }
}
