@file:JvmName("CoroutineLauncher")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Creates the coroutine of [block] on [receiver] and starts it through its dispatcher in a cancellable way.
 * A failure while starting is passed to [completion] and rethrown.
 */
fun <R, T> startCoroutine(
    block: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>,
    onCancel: ((Throwable) -> Unit)? = null,
) {
    // Creating, intercepting or dispatching can throw, and any such throw fails completion before
    // reaching the caller.
    try {
        block.createCoroutineUnintercepted(receiver, completion)
            .intercepted()
            .resumeCancellableWith(Result.success(Unit), onCancel)
    } catch (throwable: Throwable) {
        failCompletion(completion, throwable)
    }
}

/**
 * Resumes the already created coroutine [continuation] through its dispatcher in a cancellable way.
 * A failure while resuming is passed to [completion] and rethrown.
 */
fun startCoroutineCatching(
    continuation: Continuation<Unit>,
    completion: Continuation<*>,
) {
    try {
        // The continuation is wrapped with the dispatcher from its context, so the resume is
        // dispatched rather than run in place.
        continuation.intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (throwable: Throwable) {
        failCompletion(completion, throwable)
    }
}

/**
 * Completion is resumed with the failure first so its waiter finishes, then the same throwable
 * goes up the caller's stack.
 */
private fun failCompletion(completion: Continuation<*>, throwable: Throwable) {
    completion.resumeWith(Result.failure(throwable))
    throw throwable
}
