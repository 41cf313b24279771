package util.collections;

import java.util.AbstractSet;

import markers.MutableSetMarker;

public abstract class AbstractMutableSet<E> extends AbstractSet<E> implements MutableSetMarker {

    public abstract int getSize();

    /**
     * size() is final, and subclasses report their size through getSize.
     */
    @Override
    public final int size() {
        return getSize();
    }

}
