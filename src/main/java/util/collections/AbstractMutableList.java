/*
 * Adapts java.util.AbstractList to a size and remove-by-index pair supplied by subclasses. The
 * public size and remove are final and only forward to getSize and removeAt, so subclasses
 * override those two instead.
 */
package util.collections;

import java.util.AbstractList;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class AbstractMutableList<E> extends AbstractList<E> implements KMappedMarker {

    public abstract int getSize();

    public abstract E removeAt(int index);

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final E remove(int i) {
        return removeAt(i);
    }
}
