/*
 * Runs a suspend lambda or block at once on the calling thread, with no dispatch. runCoroutine
 * installs the completion's thread context only while the body runs synchronously, then restores
 * it, and hands either the immediate result or a thrown exception to the completion.
 * awaitCoroutine starts a block with the scope coroutine itself as continuation. If the block
 * finishes without suspending, it settles the scope through makeCompletingOnce and then returns
 * the value, rethrows the cause, or returns COROUTINE_SUSPENDED while children still run.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

// 在当前线程直接执行挂起函数，执行期间切换为 completion 的线程上下文
@InternalCoroutinesApi
fun <R, T> (suspend (R) -> T).runCoroutine(receiver: R, completion: Continuation<T>) {
    // The start and the resumes below go through this probed continuation, not the raw completion.
    val probeCoroutineCreated = probeCoroutineCreated(completion)
    val nullContinuation = try {
        val context = completion.context
        // The previous thread state is kept so the finally block can put it back even when the
        // body throws.
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, probeCoroutineCreated)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // Any synchronous failure, including one from the context switch, ends the coroutine as a
        // failure; returning skips the success delivery.
        probeCoroutineCreated.resumeWith(Result.failure(e))
        return
    }
    // COROUTINE_SUSPENDED means the body will resume the continuation itself later; resuming here
    // as well would complete it twice.
    if (nullContinuation !== COROUTINE_SUSPENDED){
        @Suppress("UNCHECKED_CAST")
        probeCoroutineCreated.resumeWith(Result.success(nullContinuation as T))
    }
}

// 未挂起时直接返回结果；以异常结束时抛出其原因
@InternalCoroutinesApi
public fun <T, R> ScopeCoroutine<T>.awaitCoroutine(receiver: R, block: suspend R.() -> T): Any? {
    var securityException = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // A synchronous throw is wrapped so that makeCompletingOnce treats it as exceptional
        // completion of the scope.
        CompletedExceptionally(e, handled = false)
    }
    if (securityException === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val makeCompletingOnce = makeCompletingOnce(securityException)
    // Children are still active, so the scope completes later and the caller must suspend.
    if (makeCompletingOnce === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (makeCompletingOnce is CompletedExceptionally) throw makeCompletingOnce.cause
    return makeCompletingOnce.unboxState()
}
