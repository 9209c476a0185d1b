/*
 * Process-wide store for loaded resources in a synchronized map, keyed by resource name plus
 * language suffix.
 */
package com.evtetec.i18n;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class I18NResCache {
    /**
     * A put under an existing key replaces the earlier entry, which is how a reload refreshes a
     * resource.
     */
    public static final Map map = Collections.synchronizedMap(new LinkedHashMap());

    public static void put(String resKey, Object resObject) {
        map.put(resKey, resObject);
    }

    public static Object get(String resKey) {
        return map.get(resKey);
    }

    public static boolean isContain(String resKey) {
        return map.containsKey(resKey);
    }

}
