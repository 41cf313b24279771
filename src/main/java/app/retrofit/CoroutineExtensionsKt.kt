package app.retrofit

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Suspends first and rethrows the exception once resumed from the default dispatcher.
suspend fun Exception.suspendAndThrow() {
    // Returning COROUTINE_SUSPENDED before the exception is delivered means the caller always
    // suspends first, and the throw happens on resumption.
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            // intercepted() routes the resumption through the coroutine's own dispatcher, not the
            // Default thread.
            continuation.intercepted().resumeWithException(this)
        })
        COROUTINE_SUSPENDED
    }
}
