/*
 * Adapts java.util.AbstractSet so subclasses provide getSize. The final size method forwards to
 * it, and iteration and the other set operations come from AbstractSet.
 */
package util.collections;

import java.util.AbstractSet;

import kotlin.jvm.internal.markers.KMutableSet;

public abstract class AbstractMutableSet<E> extends AbstractSet<E> implements KMutableSet {

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }

}
