/*
 * Lets coroutines suspend on a Play services Task and get its result, exception or cancellation. A
 * finished task is handled without suspending. Otherwise a completion listener resumes the
 * coroutine, and a given token source is cancelled when the coroutine is cancelled.
 */
package app.tasks

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.await(cancellationTokenSource: CancellationTokenSource): T = awaitInternal(cancellationTokenSource)

suspend fun <T> Task<T>.await(): T = awaitInternal(null)

private suspend fun <T> Task<T>.awaitInternal(cancellationTokenSource: CancellationTokenSource?): T {
    // fast path
    if (isComplete) {
        val e = exception
        return if (e == null) {
            // Cancellation is checked before reading result, which would throw for a cancelled
            // task.
            if (isCanceled) {
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                result
            }
        } else {
            throw e
        }
    }

    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(
            DirectExecutor,
            { task ->
                val e = task.exception
                if (e == null) {
                    if (task.isCanceled) cont.cancel() else cont.resume(task.result)
                } else {
                    cont.resumeWithException(e)
                }
            }
        )
        cancellationTokenSource?.let { cts -> cont.invokeOnCancellation { cts.cancel() } }
    }
}
