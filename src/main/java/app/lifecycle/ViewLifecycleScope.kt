package app.lifecycle

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

/**
 * The coroutine scope of the screen this view is shown in: its work stops when that screen is
 * destroyed. Only a view attached to a screen has one.
 */
val View.lifecycleScope: LifecycleCoroutineScope
    get() = checkNotNull(findViewTreeLifecycleOwner()) { "$this is not attached to a screen" }.lifecycleScope
