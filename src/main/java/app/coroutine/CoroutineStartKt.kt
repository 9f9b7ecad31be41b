/*
 * Starts or resumes coroutines through their dispatcher in cancellable mode, with one shared
 * failure path. If creating, intercepting or dispatching throws, handleFatalException first fails
 * the given completion so whoever awaits it sees the error, then rethrows to the caller.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith

fun handleFatalException(completion: Continuation<*>, e: Throwable) {
    completion.resumeWith(Result.failure(e))
    throw e
}

/**
 * Resumes this continuation through its dispatcher; if that fails, the
 * exception is passed to [fatalCompletion] and rethrown.
 */
fun Continuation<Unit>.resumeCancellableUnit(fatalCompletion: Continuation<*>) {
    try {
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        handleFatalException(fatalCompletion, e)
    }
}

fun <R, T> (suspend (R) -> T).startCoroutineCancellable(
    receiver: R, completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) =
    try {
        // The coroutine is created without running, wrapped with the context's dispatcher, and
        // only then resumed in cancellable mode.
        createCoroutineUnintercepted(receiver, completion).intercepted()
            .resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        handleFatalException(completion, e)
    }
