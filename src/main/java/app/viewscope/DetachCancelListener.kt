package app.viewscope

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

/**
 * An [View.OnAttachStateChangeListener] that cancels a [Job] when
 * its associated [View] is detached from the window.
 *
 * It can also be invoked as a function with a [Throwable], which removes the listener
 * and cancels the job with a [CancellationException] carrying the throwable's message.
 *
 * @property view The [View] to which the detach event will be listened.
 * @property job The [Job] to be cancelled when the view detaches.
 */
@Deprecated(
    message = "DetachCancelListener is deprecated. Use other mechanisms for view-scoped coroutines."
)
/**
 * Also a (Throwable?) -> Unit, so it can be passed where a completion handler is expected.
 */
internal class DetachCancelListener(
    private val view: View,
    private val job: Job
): View.OnAttachStateChangeListener, (Throwable?) -> Unit {

    fun handleCancel(it: Throwable?) {
        // Removing first means a later detach of the view cannot reach this job again.
        view.removeOnAttachStateChangeListener(this)
        // A null throwable gives an exception with a null message.
        job.cancel(CancellationException(it?.message))
    }
    /**
     * Callback method for [View.OnAttachStateChangeListener].
     * This is invoked when the `view` is attached to a window.
     * This implementation does nothing upon attaching.
     */
    override fun onViewAttachedToWindow(v: View) {}

    /**
     * Callback method for [View.OnAttachStateChangeListener].
     * This is invoked when the `view` is detached from its window.
     * It removes itself from the view's listeners to prevent further calls
     * and then cancels the `job`.
     */
    override fun onViewDetachedFromWindow(v: View) {
        // Removal makes this fire at most once. After a reattach and a second detach, this job is
        // not touched.
        view.removeOnAttachStateChangeListener(this)
        job.cancel()
    }

    /**
     * Removes itself as an attach state listener and then cancels the job
     * with a [CancellationException] carrying the message of the given throwable.
     *
     * @param it A [Throwable] whose message is used for the cancellation, or null.
     */
    override fun invoke(it: Throwable?) = handleCancel(it)
}
