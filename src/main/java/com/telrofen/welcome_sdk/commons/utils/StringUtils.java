package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * Text helpers.
 */
public class StringUtils {

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    /** The URL with a slash at its end, as Retrofit wants its base URL. */
    public static String addTrailingSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    /** The text with the first occurrence of highlighted in bold. */
    public static SpannableString getSpannableStringWithHighlightedSection(String text, String highlighted, Context context) {
        SpannableString spannable = new SpannableString(text);
        int start = text.indexOf(highlighted);
        if (start >= 0 && !highlighted.isEmpty()) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + highlighted.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    /** The phone number with only its digits and a leading plus. */
    public static String sanitizePhoneNumber(String phone) {
        if (phone == null) {
            return null;
        }
        String digits = phone.replaceAll("[^0-9]", "");
        return phone.trim().startsWith("+") ? "+" + digits : digits;
    }

    /** A CPF without its dots and dash: only the digits. */
    public static String removeSpecialCharactersFromCPF(String cpf) {
        return cpf == null ? null : cpf.replaceAll("[^0-9]", "");
    }

    /** The values that are not blank, joined with the delimiter. */
    public static String joinNonBlankStringArray(String[] values, String delimiter) {
        List<String> nonBlank = new ArrayList<>();
        for (String value : values) {
            if (isNotBlank(value)) {
                nonBlank.add(value.trim());
            }
        }
        return String.join(delimiter, nonBlank);
    }
}
