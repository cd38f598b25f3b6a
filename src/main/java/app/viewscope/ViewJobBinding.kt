package app.viewscope

import android.view.View
import kotlinx.coroutines.Job

/**
 * Binds a [Job] to the lifecycle of this [View].
 * The job will be cancelled when the view detaches from its window.
 *
 * This function adds a [DetachCancelListener] to the view. When the view is detached from the window,
 * the listener removes itself and cancels the provided [Job].
 *
 * This is used by [ViewContinuationInterceptor] when a [Job] is found in the coroutine context.
 *
 * @receiver The [View] to which the job's lifecycle will be bound.
 * @param job The [Job] whose lifecycle is tied to this view.
 */
@Deprecated(
    message = "bindJobToView is deprecated. Use other mechanisms for view-scoped coroutines."
)
internal fun View.bindJobToView(job: Job) {
    // Each call adds a new listener, so binding one job twice adds two listeners. A second cancel
    // of an already cancelled job has no further effect.
    val listener = DetachCancelListener(this, job)
    addOnAttachStateChangeListener(listener)
}
