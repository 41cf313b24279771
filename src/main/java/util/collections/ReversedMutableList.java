package util.collections;

import java.util.ArrayList;
import java.util.List;

import app.util.range.IntRange;

/**
 * Mutable reversed view over a list. Reads and writes go straight to the wrapped list at a
 * mirrored index, so changes show through in both directions.
 */
public final class ReversedMutableList<T> extends AbstractMutableList<T> {
    public final List<T> list;

    @Override
    public final void clear() {
        // Clears the wrapped list itself, not a copy.
        list.clear();
    }

    @Override
    public final int getSize() {
        return this.list.size();
    }

    @Override
    public final T removeAt(int index) {

        // Every indexed access is translated through CollectionUtils.reverseElementIndex before it
        // reaches the wrapped list.
        return this.list.remove(CollectionUtils.reverseElementIndex(index, this));
    }

    @Override
    public final T get(int index) {
        return this.list.get(CollectionUtils.reverseElementIndex(index, this));
    }

    @Override
    public final T set(int index, T element) {
        return this.list.set(CollectionUtils.reverseElementIndex(index, this), element);
    }

    @Override
    public final void add(int i, T e) {
        int i2 = i;
        Object element = e;
        List list = this.list;
        // The bounds check runs before any change, so a rejected position leaves the wrapped list
        // untouched.
        IntRange intRange = new IntRange(0, size());
        if (!intRange.contains(i2)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Position index ");
            sb.append(i2);
            sb.append(" must be in range [");
            sb.append(intRange);
            sb.append("].");
            String message = sb.toString();
            throw new IndexOutOfBoundsException(message);
        }

        // Inserts at size minus i. With 3 elements, add(0, x) puts x at index 3, which is the end
        // of the wrapped list and the front of this view. add(3, x) puts x at index 0.
        list.add(this.size() - i, element);
    }

    /**
     * Stores the given list without copying it, so the caller and the view share the same
     * elements.
     */
    public ReversedMutableList(ArrayList list) {
        super();
        this.list = list;
    }
}
