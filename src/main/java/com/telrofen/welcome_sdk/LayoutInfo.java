/*
 * Keeps two shared static maps from int to object, both created empty, and four lookups that take
 * a char and two ints. No code here writes to the maps, and each lookup returns null whatever it
 * is given.
 */
package com.telrofen.welcome_sdk;

import java.util.HashMap;
import java.util.Map;

/** Plain cache and class resolver of the obfuscated reflective calls: it resolves nothing. */
public final class LayoutInfo {
    public static final Map<Integer, Object> isDuplicateParentStateEnabled = new HashMap<>();
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    /**
     * Returns null for any key, offset and length, so a caller that uses the result must handle
     * null.
     */
    public static Object CipherOutputStream(char key, int offset, int length) {
        return null;
    }

    public static Object SessionId(char key, int offset, int length) {
        return null;
    }

    public static Object loadClass(char key, int offset, int length) {
        return null;
    }

    public static Object resolveClass(char key, int offset, int length) {
        return null;
    }
}
