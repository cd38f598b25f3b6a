package app.cta.animation

import androidx.databinding.ViewDataBinding
import app.connect.ConnectAnimator
import app.ui.core.Lockable

/**
 * The connect press animation of the call-to-action bindings: when it ends the lock is released,
 * then onEnd runs.
 */
object ButtonAnimator {

    fun playConnectAnimation(binding: ViewDataBinding, animLock: Lockable?, onEnd: () -> Unit = {}) =
        ConnectAnimator.playConnectAnimation(binding, null) {
            animLock?.release()
            onEnd()
        }
}
