package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;

/**
 * Looks up translated texts by name.
 */
public class ResourceUtils {

    /** The string resource named prefix + key (the key lower-cased), or the key itself when there is none. */
    public static String getTranslatedString(Context context, String prefix, String key) {
        if (context == null || key == null) {
            return key;
        }
        int id = context.getResources().getIdentifier(prefix + key.toLowerCase(java.util.Locale.US), "string", context.getPackageName());
        return id == 0 ? key : context.getString(id);
    }
}
