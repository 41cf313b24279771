package util.collections;

import java.util.Map;

import markers.MappedMarker;

public interface PeekableMap<K, V> extends Map<K, V>, MappedMarker {
    /**
     * Returns a value without any key. getOrThrow uses it for every key.
     */
    Object getFirstValue();
}
