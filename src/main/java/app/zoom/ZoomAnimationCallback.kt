package app.zoom

import android.view.View

/** Told when a pinch zoom of a view starts and when it ends; the names differ by caller. */
interface ZoomAnimationCallback {
    fun onAnimationStart(drawerView: View?) {}
    fun onAnimationEnd(drawerView: View?) {}
    fun onZoomStart(v: View?) {}
    fun onZoomEnd(v: View?) {}
    fun onStart(view: View) {}
    fun onEnd(view: View) {}
}
