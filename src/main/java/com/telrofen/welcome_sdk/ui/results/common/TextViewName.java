/*
 * A text view that can swap its text for the first whitespace-separated word and then restore it.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows a person's full name, or only its first word while the header is collapsed.
 */
public class TextViewName extends AppCompatTextView {
    /**
     * Captured on the first showShortName call and kept after that, so showFullName restores that
     * first text.
     */
    private CharSequence fullName;

    public TextViewName(Context context) {
        super(context);
    }

    public TextViewName(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewName(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does nothing until showShortName has run once.
     */
    public void showFullName() {
        if (fullName != null) {
            setText(fullName);
        }
    }

    public void showShortName() {
        if (fullName == null) {
            fullName = getText();
        }
        // Splitting the trimmed text on runs of whitespace turns "first second" into "first";
        // empty text yields one empty word.
        String[] words = fullName.toString().trim().split("\\s+");
        setText(words[0]);
    }
}
