package viewlifecycle

import android.view.View
import androidx.lifecycle.LifecycleOwner
import viewutils.findLifecycleOwner

/** The lifecycle a view is shown in. */
fun lifecycleOwnerOf(view: View): LifecycleOwner = findLifecycleOwner(view)

/** The lifecycle this view is shown in (its screen's, or its activity's). */
fun View.requireLifecycleOwner(): LifecycleOwner = findLifecycleOwner(this)
