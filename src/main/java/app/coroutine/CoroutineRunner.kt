@file:JvmName("CoroutineRunner")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Runs [block] without dispatching, in the current thread until its first suspension,
 * with the thread context of [completion] applied.
 */
fun <R, T> startCoroutineUndispatched(
    block: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>,
) {
    // All later resumes use the probed completion, so debug probes see this coroutine as created.
    val probedCompletion = probeCoroutineCreated(completion)
    val result = try {
        val coroutineContext = completion.context
        // The completion's thread-local context elements are applied only while the block runs up
        // to its first suspension. The finally block restores them even if the block throws.
        val oldValue = updateThreadContext(coroutineContext, null)
        try {
            block.startCoroutineUninterceptedOrReturn(receiver, probedCompletion)
        } finally {
            restoreThreadContext(coroutineContext, oldValue)
        }
    } catch (throwable: Throwable) {
        // A throw before the first suspension fails the completion, and the success path is
        // skipped.
        probedCompletion.resumeWith(Result.failure(throwable))
        return
    }
    // On suspension the coroutine resumes the completion itself later, so the result is delivered
    // only when the block returned directly.
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        probedCompletion.resumeWith(Result.success(result as T))
    }
}

/**
 * Like [runUndispatched], but a timeout of [completion] itself does not fail the call:
 * the block's own result is returned, or its own exception rethrown.
 */
internal fun <T, R> runUndispatchedIgnoringTimeout(
    completion: ScopeCoroutine<T>,
    receiver: R,
    block: suspend R.() -> T,
): Any? {
    // run the block in place, keeping a thrown exception as its result
    val initialResult = try {
        block.startCoroutineUninterceptedOrReturn(receiver, completion)
    } catch (throwable: Throwable) {
        // A thrown exception becomes a completion state, so makeCompletingOnce handles it like a
        // returned value.
        CompletedExceptionally(throwable)
    }
    // the block suspended, so its result comes later
    if (initialResult === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    // try to complete the scope coroutine with the block's result
    val finalResult = completion.makeCompletingOnce(initialResult)
    return when {
        // Children are still running, so the scope completes later and the caller suspends.
        finalResult === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
        finalResult is CompletedExceptionally -> {
            val cause = finalResult.cause
            // Any failure is rethrown except a timeout raised for this same scope coroutine.
            if ((cause !is TimeoutCancellationException) || (cause.coroutine !== completion)) {
                throw cause
            }
            // re-throw
            if (initialResult is CompletedExceptionally) {
                throw initialResult.cause
            }
            // returned result
            initialResult
        }
        else -> finalResult.unboxState()
    }
}

/**
 * Runs [block] in place and completes [completion] with its result; returns [COROUTINE_SUSPENDED]
 * when the result is not ready yet.
 */
internal fun <T, R> runUndispatched(
    completion: ScopeCoroutine<T>,
    receiver: R,
    block: suspend R.() -> T,
): Any? {
    // run the block in place, keeping a thrown exception as its result
    val initialResult = try {
        block.startCoroutineUninterceptedOrReturn(receiver, completion)
    } catch (throwable: Throwable) {
        CompletedExceptionally(throwable)
    }
    // the block suspended, so its result comes later
    if (initialResult === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    // try to complete the scope coroutine with the block's result
    val finalResult = completion.makeCompletingOnce(initialResult)
    return when {
        finalResult === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
        finalResult is CompletedExceptionally -> {
            // re-throw
            throw finalResult.cause
        }
        else -> finalResult.unboxState()
    }
}
