// Stand-in for UXCam's screen-action scanning types (com.uxcam:uxcam, not served here) that the app's
// ComposeRootsProviderImpl builds on: a view to scan, and the Compose roots found beneath it.
package com.uxcam.screenaction.compose

import android.view.View
import android.view.ViewGroup

interface ComposeRootsProvider {
    fun a(views: ArrayList<View>): ArrayList<ScannableView>
}

sealed class ScannableView {
    class AndroidView(val view: View) : ScannableView()
}

/** The Compose host views in [root]'s view tree, [root] included. */
fun a(root: ScannableView): List<ScannableView> {
    val found = ArrayList<ScannableView>()
    fun scan(view: View) {
        if (view.javaClass.name == "androidx.compose.ui.platform.AndroidComposeView") {
            found.add(ScannableView.AndroidView(view))
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) scan(view.getChildAt(i))
        }
    }
    if (root is ScannableView.AndroidView) scan(root.view)
    return found
}
