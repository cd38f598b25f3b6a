package app.viewscope

import android.view.View
import com.nairshaadi.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Returns a [CoroutineScope] that is tied to the lifecycle of this [View].
 *
 * If a scope has already been associated with this view via this function, that same
 * instance will be returned. Otherwise, a new [ViewCoroutineScope] is created and
 * stored as a tag on the view.
 *
 * The newly created scope's context includes:
 * - A new job.
 * - A dispatcher.
 * - A [ViewContinuationInterceptor] which binds the job of each coroutine it intercepts
 *   to this view, so that it is cancelled when the view detaches from its window.
 *
 * @return The [CoroutineScope] associated with this view.
 * @see ViewCoroutineScope
 * @see View.bindJobToView
 */
fun View.viewScope() : CoroutineScope {
    // The tag caches one scope per view, so later calls return the same instance.
    val key = R.id.autodispose_view_tag
    return (getTag(key) as? CoroutineScope) ?: kotlin.run {
        // The interceptor comes last in the sum, so it takes the slot of Dispatchers.Main before
        // it and hands each continuation on to Dispatchers.Main itself.
        val context = SupervisorJob() + Dispatchers.Main + viewInterceptorOf()
        ViewCoroutineScope(context).also { setTag(key, it) }
    }
}
