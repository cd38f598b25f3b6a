/*
 * Binds the connect-now button for a member not yet contacted and plays a confirmation animation
 * after a tap. A click records a pending request and calls connect; a later refresh sees the flag,
 * clears it and animates the button and tick image while holding animLock. The two steps share
 * connectRequested and binding.
 */
package app.ui.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.ViewDataBinding
import app.binding2.ConnectNowBinding
import app.cta.state.NotContactedState
import app.ui.core.Lockable
import app.ui.core.Refreshable
import app.ui.core.ViewBinder
import com.nairshaadi.android.R
import premium.carousel.ConnectButtonAnimator

class ConnectNowBinder(val animLock: Lockable) : ViewBinder<NotContactedState>, Refreshable {

    /**
     * Set by a click and cleared by refresh, so one tap yields at most one animation however often
     * refresh runs.
     */
    private var connectRequested: Boolean = false

    /**
     * Replaced on each createBinding. refresh reads it only when connectRequested is true, which
     * needs a click on a button made by createBinding, so it is always initialized by then.
     */
    lateinit var binding: ConnectNowBinding

    private val onConnectNowClicked = { viewState: NotContactedState, view: View ->
        connectRequested = true
        viewState.connect()
    }

    // Plays the connect animation only after a tap on the button; the lock is held until it ends.
    override fun refresh() {
        if (connectRequested) {
            // Cleared before the lock and animation start, so a refresh arriving mid-animation
            // does not start it again.
            connectRequested = false
            animLock.lock()
            val connectButtonAnimator = ConnectButtonAnimator(binding.button, binding.tickImage)
            connectButtonAnimator.setListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    animLock.release()
                }

                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
            connectButtonAnimator.startAnimation()
        }
    }

    override fun createBinding(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        this.binding = ConnectNowBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        this.binding.button.setText(R.string.connect_now)
        this.binding.button.setOnClickListener {
            onConnectNowClicked(viewState, it)
        }
        return this.binding
    }

}
