/*
 * Text span that draws and measures with a given Typeface, faking bold or italic on the paint when
 * the paint's previous typeface had that style and the new one does not.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {

    /**
     * Must be non-null, because applyTypefaceToPaint reads its style.
     */
    private Typeface typeface;

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypefaceToPaint(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypefaceToPaint(paint, typeface);
    }

    private static void applyTypefaceToPaint(Paint paint, Typeface typeface) {
        Typeface current = paint.getTypeface();
        int mergedFontProperties = current == null ? 0 : current.getStyle();
        int requestedFontProperties = typeface.getStyle();
        // Styles the old typeface had but the new one lacks are faked on the paint
        int fakedStyleBits = mergedFontProperties & ~requestedFontProperties;
        // Example: a bold-italic paint (3) given an italic typeface (2) yields 3 & ~2 = 1, so only
        // bold is faked.
        if ((fakedStyleBits & Typeface.BOLD) != 0) paint.setFakeBoldText(true);
        if ((fakedStyleBits & Typeface.ITALIC) != 0) paint.setTextSkewX(-0.25f);
        paint.setTypeface(typeface);
    }

    protected CustomTypefaceSpan(Typeface typeface) {
        super((String) null);
        this.typeface = typeface;
    }
}
