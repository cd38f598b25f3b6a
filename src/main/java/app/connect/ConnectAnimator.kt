package app.connect

import androidx.databinding.ViewDataBinding
import app.relationship.cta3.AnimationLock
import app.relationship.ui.MutableStateFlowFactory

/**
 * Animations of the connect cards and buttons.
 */
object ConnectAnimator {

    /** Entry animation of the connect card, the same as a call-to-action scene's. */
    fun animateConnectCard(binding: ViewDataBinding) = MutableStateFlowFactory.animateCtas(binding)

    /**
     * The tap feedback of a connect: the scene dips and comes back, then releases animLock (the
     * caller took it), so the scene holder can show the state that follows the connect, and runs onEnd.
     */
    fun playConnectAnimation(binding: ViewDataBinding, animLock: AnimationLock?, onEnd: () -> Unit = {}) {
        val root = binding.root
        root.animate().scaleX(0.95f).scaleY(0.95f).alpha(0.6f).setDuration(150L).withEndAction {
            root.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(150L).withEndAction {
                animLock?.release()
                onEnd()
            }.start()
        }.start()
    }
}
