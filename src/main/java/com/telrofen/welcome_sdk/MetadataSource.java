package com.telrofen.welcome_sdk;

import java.util.HashMap;
import java.util.Map;

/** Plain cache and class resolver of the obfuscated reflective calls: it resolves nothing. */
public final class MetadataSource {
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    public static Object resolveClass(int offset, char key, int length) {
        return null;
    }
}
