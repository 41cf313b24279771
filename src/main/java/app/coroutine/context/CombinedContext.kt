/*
 * Keeps coroutine context elements as an immutable chain of nodes, each holding one element and a
 * left context that the code treats as either another node or, at the end, a plain element. get
 * walks leftward from the newest element, while fold recurses to the leftmost element first so
 * callers see elements oldest first. minusKey rebuilds only the nodes in front of the removed
 * element and reuses the rest. equals and hashCode both ignore element order, so two chains built
 * in different orders can compare equal.
 */
package app.coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    private val element: Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * Equal when both contexts hold the same number of elements and every element of this one is found in the other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false

        // Starts at 2 because a node whose left is a plain element holds two elements, and each
        // nested node adds one, so a chain of A, B and C counts 3.
        var size: Int = 2

        var node: CombinedContext = other

        loop@ while (true) {
            val nextLeft: CoroutineContext = node.left
            if (nextLeft is CombinedContext) {
                node = nextLeft
                size++
            } else {
                break@loop
            }
        }

        var size2: Int = 2

        node = this

        loop@ while (true) {
            val nextLeft: CoroutineContext = node.left
            if (nextLeft is CombinedContext) {
                node = nextLeft
                size2++
            } else {
                break@loop
            }
        }

        // Counts must match first, or a context with extra elements would still pass the lookup
        // loop below.
        if (size != size2) {
            return false
        }

        node = this

        loop@ while (true) {
            val element: Element = node.element
            val key: CoroutineContext.Key<*> = element.key
            // Looks each element up in the other context by its key, so the order of elements does
            // not matter.
            if (other[key] != element) {
                return false
            }

            val nextLeft: CoroutineContext = node.left

            if (nextLeft is CombinedContext) {
                node = nextLeft
                continue
            }
            // The cast relies on the chain ending in a plain Element rather than an empty context.
            val lastElement: Element = nextLeft as Element
            return (other[lastElement.key] == lastElement)
        }
    }

    override fun toString(): String {
        val str: String = fold("", ContextToStringFolder)
        return "[$str]"
    }

    /**
     * Searches iteratively from the newest element toward the oldest and returns the first match,
     * or null once the final left context has no match.
     */
    override fun <E : Element> get(key: CoroutineContext.Key<E>): E? {
        var cur: CombinedContext = this

        while (true) {
            val found: E? = cur.element[key]
            if (found != null) {
                return found
            }
            val next: CoroutineContext = cur.left
            if (next is CombinedContext) {
                cur = next
                continue
            }
            return next[key]
        }
    }

    override fun <R> fold(initial: R, operation: Function2<R, Element, R>): R {
        val leftContext: CoroutineContext = this.left
        // Folding the left side first hands the operation the oldest element first, so toString
        // lists elements in the order they were added.
        val folded: R = leftContext.fold(initial, operation)
        return operation(folded, this.element)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // When this node's element has the key, dropping the node means returning the left context
        // as it is.
        if (this.element[key] != null) {
            return this.left
        } else {
            val leftContext: CoroutineContext = this.left
            val newLeft: CoroutineContext = leftContext.minusKey(key)
            // An unchanged left means the key was absent, so this node is returned and nothing is
            // allocated.
            return (if (newLeft === leftContext) {
                this
            } else {
                // If removal empties the left side, only the bare element remains instead of a
                // node wrapping an empty context.
                if (newLeft === EmptyCoroutineContext) {
                    this.element
                } else {
                    CombinedContext(this.element, newLeft)
                }
            })
        }
    }

    override fun hashCode(): Int {
        // Adding the hashes makes the result independent of order, which matches equals.
        return this.left.hashCode() + this.element.hashCode()
    }

    private object ContextToStringFolder : Function2<String, Element, String> {
        override fun invoke(acc: String, element: Element): String {
            val text: String
            // With elements A then B, the accumulator goes from "A" to "A, B", and toString wraps
            // it as "[A, B]".
            if (acc.isEmpty()) {
                text = element.toString()
            } else {
                text = "$acc, $element"
            }
            return text
        }
    }

}
