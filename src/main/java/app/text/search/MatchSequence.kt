/*
 * Lazily splits the input into the index ranges that lie between the matches nextMatch reports as
 * (index, length) pairs, without copying any substrings. The iterator works out one range ahead in
 * calculateNext and caches it for hasNext, and next hands it out and resets the state. For "a,b"
 * with a comma matcher, it yields 0..0, then 2..2, then stops.
 */
package app.text.search

class MatchSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val nextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: IntRange? = null
        var currentStartIndex: Int = startIndex.coerceIn(0, input.length)
        var nextSearchIndex: Int = currentStartIndex
        var counter: Int = 0

        private fun calculateNext() {
            val startIndex = nextSearchIndex
            if (startIndex < 0) {
                nextState = 0
                nextItem = null
                return
            }
            // With limit 2, the second call raises counter to 2 and yields the rest of the input,
            // so at most limit ranges come out. A limit of 0 or less means there is no cap.
            if ((limit > 0 && ++counter >= limit) || nextSearchIndex > input.length) {
                nextItem = currentStartIndex..input.lastIndex
                nextSearchIndex = -1
            } else {
                val match = nextMatch(input, nextSearchIndex)
                if (match == null) {
                    nextItem = currentStartIndex..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val (index, length) = match
                    nextItem = currentStartIndex until index
                    currentStartIndex = index + length
                    // A zero-length match would be found again at the same index forever, so the
                    // search moves one past it while the next range still starts at the match.
                    nextSearchIndex = currentStartIndex + (if (length == 0) 1 else 0)
                }
            }
            nextState = 1
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calculateNext()
            return nextState == 1
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calculateNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem
            nextItem = null
            nextState = -1
            return result as IntRange
        }
    }
}
