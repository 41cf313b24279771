/*
 * Builds new LinkedHashSets from an existing set plus more elements and leaves the source set
 * unmodified. Capacity comes from CoroutineLauncher.mapCapacity for the expected total, and the
 * source set's order comes first.
 */
package util.collections;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import core.CoroutineLauncher;

import id.Intrinsics;

import sets.SetsBase;

public final class SetsKt extends SetsBase {

    public static final LinkedHashSet plusAll(Set set, Collection collection) {

        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(collection, "elements");

        // collection.size() is boxed, so sizeNum is never null and the first branch is always
        // taken.
        Number sizeNum = collection.size();

        // Sized for both inputs: a set of 3 and a collection of 2 give mapCapacity(5). Duplicates
        // only leave unused room.
        int initCapacity = (sizeNum != null) ?
                (sizeNum.intValue() +
                set.size())
                : set.size() * 2;
        LinkedHashSet result = new LinkedHashSet(CoroutineLauncher.mapCapacity(initCapacity));
        result.addAll(set);
        // The collection's elements are handed to CollectionUtils.addAll with result after the
        // set's elements, and the returned set holds only the entries result ends up with.
        CollectionUtils.addAll(collection, result);

        return result;
    }

    public static final LinkedHashSet plusElement(Set set, Object obj) {
        Intrinsics.checkNotNullParameter(set, "<this>");

        // Room for one more than the source holds.
        int capacity = CoroutineLauncher.mapCapacity(set.size() + 1);
        LinkedHashSet result = new LinkedHashSet(capacity);
        result.addAll(set);
        // If obj is already present, the result equals a copy of set and obj keeps its first
        // position.
        result.add(obj);

        return result;
    }
}
