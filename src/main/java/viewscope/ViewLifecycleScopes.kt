package viewscope

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

/**
 * The coroutine scope of the lifecycle a view is shown in (its fragment's view or its activity),
 * so work started for the view stops with it.
 */
object ViewLifecycleScopes {
    @JvmStatic
    fun of(view: View): LifecycleCoroutineScope =
        (view.findViewTreeLifecycleOwner() ?: view.context as LifecycleOwner).lifecycleScope

    @JvmStatic
    fun lifecycleScope(view: View) = of(view)

    @JvmStatic
    fun viewScope(view: View) = of(view)

    @JvmStatic
    fun scopeOf(view: View) = of(view)

    @JvmStatic
    fun coroutineScopeOf(view: View) = of(view)

    @JvmStatic
    fun launchIn(view: View) = of(view)
}
