package app.eventloop

import app.internal.ArrayQueue

/**
 * Non-unconfined increments also mark the loop as shared, which lets a later decrement call
 * shutdown.
 */
internal abstract class EventLoop : EventLoopBase() {
    /**
     * Use count: an unconfined increment adds 1 shl 32, any other increment adds 1,
     * and [decrementUseCount] takes 1 shl 32 away again.
     */
    private var useCount = 0L

    fun incrementUseCount(unconfined: Boolean = false) {
        useCount += if (unconfined) 1L shl 32 else 1L
        if (!unconfined) shared = true
    }

    fun decrementUseCount() {
        useCount  -= 1L shl 32
        // Shutdown runs only once the count is zero or below and the loop was marked shared.
        if (useCount > 0) return
        if (shared) shutdown()
    }

    private var shared = false // set by any increment that is not unconfined

    internal var taskQueue: ArrayQueue<EventTask<*>>? = null

    fun enqueueTask(task: EventTask<*>) {
        val queue = taskQueue ?: ArrayQueue<EventTask<*>>().also { taskQueue = it }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        // Masking with size - 1 wraps the index, which relies on a power-of-two array size;
        // doubling keeps that.
        queue.tail = (elements.size - 1) and (tail + 1)
        val head = queue.head
        // Queue is full: double the array and move the elements to its start
        if (queue.tail == head) {
            // E.g. size 8, head 3: slots 3..7 move to 0..4, slots 0..2 to 5..7, then head 0, tail
            // 8.
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(newElements, 0, head, elements.size)
            elements.copyInto(newElements, elements.size - head, 0, head)
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }

    fun runNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val head = queue.head
        var task: EventTask<*>? = null
        if (head != queue.tail) {
            val elements = queue.elements
            task = elements[head] as EventTask<*>
            // Clearing the slot drops the queue's reference to the taken task.
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
        }
        if (task == null) return false
            task.run()
        return true
    }

    open fun shutdown() {}
}
