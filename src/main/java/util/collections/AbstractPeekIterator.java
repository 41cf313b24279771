/*
 * Base for iterators that fetch elements lazily. hasNext calls computeNext only when needed, and
 * computeNext reports its result by setting state and nextValue. next returns the value that is
 * ready and resets state. Removal is refused.
 */
package util.collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

import enums.EnumOrdinals;

import markers.MappedMarker;

public abstract class AbstractPeekIterator<T> implements Iterator<T>, MappedMarker {

    // 1: value ready, 2: value must be computed, 4: computing or failed
    public int state = 2;
    public T nextValue;

    @Override
    public final boolean hasNext() {
        // A state of 4 means a computeNext call ended without setting a state, so any later
        // hasNext or next fails here.
        if (!(this.state != 4)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        boolean result = false;
        // The branch depends on the ordinal that EnumOrdinals gives for state. Only the default
        // branch computes a new value.
        switch (EnumOrdinals.ordinal(this.state)) {
            case 0:
                result = true;
                break;
            case 2:
                result = false;
                break;
            default:
                // Set before computeNext, so if computeNext throws or returns without choosing a
                // state, the iterator is left in the failing state.
                this.state = 4;
                computeNext();
                // The result is true only if computeNext set state to 1. Any other value it sets
                // gives false.
                if (this.state != 1) {
                    break;
                }
                result = true;
                break;
        }
        return result;
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Reset before returning, so the value just handed out counts as used.
        state = 2;
        T result = nextValue;

        return result;
    }

    /**
     * Operation is not supported for read-only collection
     */
    @Override
    public final void remove() {
        String message = "Operation is not supported for read-only collection";
        throw new UnsupportedOperationException(message);
    }

    /**
     * Implementations must set state to 1 and fill nextValue, or set a state other than 1 and 4 to
     * end the iteration.
     */
    public abstract void computeNext();
}
