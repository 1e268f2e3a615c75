package com.telrofen.welcome_sdk;

import java.util.HashMap;
import java.util.Map;

/** Plain cache and class resolver of the obfuscated reflective calls: it resolves nothing. */
public final class ReflectCache {
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    public static Object loadClass(char key, int offset, int length) {
        return null;
    }
}
