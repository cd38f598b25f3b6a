package app.relationship.ui

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * Entry animation of a call-to-action scene, run when the scene holder allowed an animated
 * transition into the new state: the scene's buttons slide up and fade in.
 */
object MutableStateFlowFactory {

    fun animateCtas(binding: ViewDataBinding) {
        val root: View = binding.root
        root.alpha = 0f
        root.translationY = root.resources.displayMetrics.density * 24
        root.animate().alpha(1f).translationY(0f).setDuration(250L).start()
    }
}
