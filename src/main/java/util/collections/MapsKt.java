/*
 * Static helpers that build and query maps. Pairs are stored in LinkedHashMap so iteration follows
 * insertion order. Empty results share EmptyMap.INSTANCE, and a single pair uses singletonMap.
 * mapCapacity and singletonMap come from CoroutineLauncher.
 */
package util.collections;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import core.CoroutineLauncher;

import tuples.Pair;

import id.Intrinsics;

public class MapsKt extends CoroutineLauncher {

    /**
     * With a repeated key, the later pair's value wins and the key stays at its first position.
     * For example, (a,1),(b,2),(a,3) gives {a=3, b=2}.
     */
    public static final Map mapOf(Pair... pairs) {
        int len = pairs.length;
        Map map;
        if (len > 0) {
            int size = mapCapacity(pairs.length);
            map = new LinkedHashMap(size);
            for (Pair pair: pairs) {
                map.put(pair.first, pair.second);
            }
        } else {
            map = EmptyMap.INSTANCE;
        }
        return map;
    }

    /**
     * Each element is cast to Pair, so any other element type throws ClassCastException.
     */
    public static final void putAllPairs(ArrayList receiver, LinkedHashMap map) {
        for (Pair pair : (ArrayList<Pair>) receiver) {
            map.put(pair.first, pair.second);
        }
    }

    /**
     * A PeekableMap answers with getFirstValue whatever the key. Other maps use get, and
     * containsKey tells a stored null from a missing key. For {a=null}, key a returns null, while
     * key b throws "Key b is missing in the map."
     */
    public static final Object getOrThrow(Comparable key, Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Object value;
        if (map instanceof PeekableMap) {
            value = ((PeekableMap) map).getFirstValue();
        } else {
            value = map.get(key);
            if (value == null && !map.containsKey(key)) {
                String message = "Key " + key + " is missing in the map.";
                throw new NoSuchElementException(message);
            }
        }
        return value;
    }

    /**
     * Zero pairs give EmptyMap.INSTANCE, one pair gives singletonMap, and two or more give a
     * LinkedHashMap sized by mapCapacity.
     */
    public static final Map toMap(ArrayList receiver) {
        int size = receiver.size();
        Map map;
        if (size != 0) {
            if (size != 1) {
                LinkedHashMap linkedMap = new LinkedHashMap(mapCapacity(receiver.size()));
                map = linkedMap;
                putAllPairs(receiver, linkedMap);
            } else {
                map = singletonMap((Pair) receiver.get(0));
            }
        } else {
            map = EmptyMap.INSTANCE;
        }
        return map;
    }

}
