package app.util.range;

/**
 * An inclusive int range with step 1, built on IntProgression, where first greater than last means
 * empty. EMPTY_INT_RANGE uses 1..0. Equality and hashing treat every empty range as the same
 * value: two empty ranges, for example 5..3 and 1..0, are equal and both hash to -1. Non-empty
 * ranges are compared by first and last.
 */
public final class IntRange extends IntProgression {
    public static final IntRange EMPTY_INT_RANGE = new IntRange(1, 0);

    public final boolean contains(int value) {
        // An empty range contains nothing, because no value can satisfy first <= value <= last
        // when first exceeds last.
        return first <= value && value <= last;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            // All empty ranges are equal to each other.
            if (!isEmpty() || !((IntRange) other).isEmpty()) {
                int first = this.first;
                IntProgression progression = (IntRange) other;
                if (first != progression.first || last != progression.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: 2..5 hashes to 2 * 31 + 5 = 67, while every empty range hashes to -1, which
        // keeps hashing consistent with equals.
        return isEmpty() ? -1 : first * 31 + last;
    }

    @Override
    public final boolean isEmpty() {
        return first > last;
    }

    @Override
    public final String toString() {
        // Prints the bounds as given, so the empty constant prints as 1..0.
        return first + ".." + last;
    }

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
}
