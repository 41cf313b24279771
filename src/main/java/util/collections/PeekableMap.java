/*
 * A map that can produce a value without a key lookup; getOrThrow uses getFirstValue in place of
 * get.
 */
package util.collections;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface PeekableMap<K, V> extends Map<K, V>, KMappedMarker {
    Object getFirstValue();
}
