package app.viewscope

import android.view.View
import kotlin.coroutines.ContinuationInterceptor

/**
 * Creates a [ContinuationInterceptor] that binds coroutine cancellation to the lifecycle of a [View].
 *
 * When the bound [View] detaches from its window, the [kotlinx.coroutines.Job] of an intercepted
 * coroutine will be cancelled.
 *
 * @param view The [View] to which the coroutine's lifecycle will be bound.
 * @return A [ContinuationInterceptor] that can be added to a [kotlin.coroutines.CoroutineContext].
 * @see ViewContinuationInterceptor
 */
@Deprecated(
    message = "createViewInterceptor is deprecated. Use other mechanisms for view-scoped coroutines."
)
/**
 * Each call builds a new interceptor that holds a strong reference to the view for as long as the
 * context holding it lives.
 */
fun createViewInterceptor(view: View) : ContinuationInterceptor =
    ViewContinuationInterceptor(view)

/**
 * Creates a [ContinuationInterceptor] that binds coroutine cancellation to the lifecycle of this [View].
 *
 * This is a convenience extension function for [createViewInterceptor].
 *
 * When the [View] on which this function is called detaches from its window, the
 * [kotlinx.coroutines.Job] of an intercepted coroutine will be cancelled.
 *
 * Example usage:
 * ```
 * scope.launch(it.viewInterceptorOf()) {
 * // This coroutine's lifetime is tied to `it` view.
 * }
 * ```
 *
 * @receiver The [View] to bind the coroutine's lifecycle to.
 * @return A [ContinuationInterceptor] that can be added to a [kotlin.coroutines.CoroutineContext].
 * @see createViewInterceptor
 */
@Deprecated(
    message = "viewInterceptorOf is deprecated. Use other mechanisms for view-scoped coroutines."
)
/**
 * Placed in a context, this takes the ContinuationInterceptor slot, so it replaces any dispatcher
 * or interceptor added earlier in the same sum.
 */
fun View.viewInterceptorOf() : ContinuationInterceptor =
    createViewInterceptor(this)
