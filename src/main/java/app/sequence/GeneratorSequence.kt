package app.sequence

/**
 * Ends at the first null from seed or step, so null never appears as an item.
 */
internal class GeneratorSequence<T: Any>(private val seed: () -> T?, private val step: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var value: T? = null
        var state = -2 // -2 before the first item, -1 next item not computed yet, 0 done, 1 next item ready

        /**
         * Computes the next item: the seed on first use, otherwise the step applied to the current item.
         * */
        fun calcNext() {
            // Step always gets the last returned item, which was non-null because state was 1.
            value = if (state == -2) seed() else step(value !!)
            state = if (value == null) 0 else 1
        }

        override fun next(): T {
            val result: T

            // hasNext may have computed the item already (state 1), so nothing is recomputed.
            if (state < 0) {
                calcNext()
            }

            if (state == 0) throw NoSuchElementException()
            result = value as T
            state = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (state < 0) {
                calcNext()
            }
            return state == 1
        }
    }
}
