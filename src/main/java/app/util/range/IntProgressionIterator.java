/*
 * Walks an arithmetic int sequence from start toward last by step and yields last itself as the
 * final value. Whether the sequence is empty is decided once in the constructor; after that,
 * reaching last is the only way the iteration stops. Stepping from start must land exactly on
 * last, as with start 1, last 7 and step 3, which gives 1, 4 and 7.
 */
package app.util.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int last;
    public boolean hasRemaining;
    public int next;

    public IntProgressionIterator(int start, int last, int step) {
        this.step = step;
        this.last = last;
        boolean notEmpty = true;
        // A positive step is empty when start is past last; otherwise it is empty when start is
        // below last.
        if (step > 0 ? start > last : start < last) {
            notEmpty = false;
        }
        hasRemaining = notEmpty;
        // In the empty case, next is set to last so the first nextInt takes the last-value branch
        // and throws.
        next = !notEmpty ? last : start;
    }

    @Override
    public final boolean hasNext() {
        return hasRemaining;
    }

    @Override
    public final int nextInt() {
        int value = next;
        if (value == last) {
            // The last element ends the iteration instead of stepping past it.
            if (!hasRemaining) {
                throw new NoSuchElementException();
            }
            hasRemaining = false;
        } else {
            next = step + value;
        }
        return value;
    }
}
