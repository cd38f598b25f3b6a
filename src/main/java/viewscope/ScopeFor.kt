package viewscope

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope

/** The coroutine scope of the lifecycle this view is shown in. */
fun View.scopeFor(): LifecycleCoroutineScope = ViewLifecycleScopes.of(this)

/** The coroutine scope of the lifecycle this view is shown in. */
fun lifecycleScopeOf(view: View): LifecycleCoroutineScope = ViewLifecycleScopes.of(view)

fun viewScope(view: View): LifecycleCoroutineScope = ViewLifecycleScopes.of(view)

/** The coroutine scope of the lifecycle this view is shown in. */
val View.lifecycleScope: LifecycleCoroutineScope get() = ViewLifecycleScopes.of(this)
