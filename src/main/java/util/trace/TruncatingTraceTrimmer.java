package util.trace;

public final class TruncatingTraceTrimmer implements TraceTrimmer {
    public final int maxDepth = 1024;

    // Keeps the first and last frames of an overlong trace, dropping the middle.
    @Override
    public final StackTraceElement[] trim(StackTraceElement[] elements) {
        // Traces of 1024 or fewer frames return the same array, not a copy.
        if (elements.length <= this.maxDepth) {
            return elements;
        }
        // For 3000 frames this keeps frames 0–511 and 2488–2999, 1024 in total.
        int half = this.maxDepth / 2;
        int i = this.maxDepth - half;
        StackTraceElement[] trimmed = new StackTraceElement[this.maxDepth];
        System.arraycopy(elements, 0, trimmed, 0, i);
        System.arraycopy(elements, elements.length - half, trimmed, i,
            half);
        return trimmed;
    }
}
