package util;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Small unmodifiable maps written out as key, value pairs.
 */
public final class MapFactory {

    private MapFactory() {
    }

    public static <K, V> Map<K, V> of(K k1, V v1, K k2, V v2) {
        Map<K, V> map = new LinkedHashMap<>();
        map.put(k1, v1);
        map.put(k2, v2);
        return Collections.unmodifiableMap(map);
    }
}
