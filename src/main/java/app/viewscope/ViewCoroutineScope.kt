package app.viewscope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * A [CoroutineScope] used for coroutines tied to a [android.view.View].
 *
 * This class implements [CoroutineScope] and is typically obtained via the [viewScope] extension function,
 * which stores it as a tag on the view.
 *
 * @property coroutineContext The [CoroutineContext] that will be used for coroutines
 * launched in this scope. When created by [viewScope], it includes a [ViewContinuationInterceptor].
 *
 * @see viewScope
 * @see ViewContinuationInterceptor
 * @see DetachCancelListener
 */
class ViewCoroutineScope(override val coroutineContext: CoroutineContext) : CoroutineScope
