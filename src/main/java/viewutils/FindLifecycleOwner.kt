package viewutils

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

/** The lifecycle a view is shown in: its fragment's view, else its activity. */
fun findLifecycleOwner(view: View): LifecycleOwner =
    view.findViewTreeLifecycleOwner() ?: view.context as LifecycleOwner
