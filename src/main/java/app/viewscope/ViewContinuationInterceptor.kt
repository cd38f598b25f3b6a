package app.viewscope

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * [ViewContinuationInterceptor] is a coroutine context interceptor that binds the [Job]
 * of an intercepted coroutine to a specified [View] via a [DetachCancelListener].
 *
 * **How it works:**
 * When a continuation is intercepted and its context contains a [Job], this interceptor will:
 * 1. Extract the [Job] from the coroutine context.
 * 2. Call [bindJobToView] to attach a [DetachCancelListener] to the associated [View].
 *
 * When the [View] then detaches from its window, the bound [Job] is cancelled.
 *
 * @param view The [View] to which any [Job]s intercepted from the coroutine context
 *             will be bound. The job will be cancelled if this view detaches from the window.
 */
@Deprecated(
    message = "ViewContinuationInterceptor is deprecated. Use other mechanisms for view-scoped coroutines."
)
/**
 * The key is ContinuationInterceptor itself, so in a context sum this replaces any interceptor
 * added before it, and a later one replaces it.
 */
internal class ViewContinuationInterceptor(private val view: View) : ContinuationInterceptor {

    /**
     * Returns the key for this [ContinuationInterceptor].
     */
    override val key: CoroutineContext.Key<*>
        get() = ContinuationInterceptor

    /**
     * Intercepts the continuation.
     *
     * This method is called by the coroutine framework. It checks if the continuation's context
     * contains a [Job]. If it does, the job is bound to the [view] this interceptor is configured
     * with using the [bindJobToView] function, so that it is cancelled if the view detaches.
     *
     * As it takes the dispatcher's slot in the context, it hands the continuation on to
     * [Dispatchers.Main], so the coroutine runs and resumes on the main thread, where views are touched.
     *
     * @param continuation The [Continuation] to intercept.
     * @return The continuation as intercepted by [Dispatchers.Main]. The binding of the [Job] happens
     * as a side effect.
     */
    override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> {
        // A context without a Job binds nothing. Only the job found in the intercepted
        // continuation's own context is bound to the view.
        continuation.context[Job.Key]?.let(view::bindJobToView)
        return Dispatchers.Main.interceptContinuation(continuation)
    }

    override fun releaseInterceptedContinuation(continuation: Continuation<*>) =
        Dispatchers.Main.releaseInterceptedContinuation(continuation)

}
