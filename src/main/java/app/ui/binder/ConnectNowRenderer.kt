/*
 * Renders the connect-now call to action for a NotContactedState. A tap sets connectClicked and
 * calls viewState.connect(). The next refresh() clears the flag, locks animLock and plays the
 * button-to-tick animation, releasing the lock when it ends. Because only a tap sets the flag, and
 * the listener comes from createBinding, refresh never reads the lateinit binding before it is
 * assigned.
 */
package app.ui.binder

import android.content.Context
import android.view.LayoutInflater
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

class ConnectNowRenderer(
    val animLock: Lockable
) : ViewBinder<NotContactedState>, Refreshable {

    lateinit var binding: ConnectNowBinding
    /**
     * Only a tap sets this; the refresh that plays the animation clears it.
     */
    private var connectClicked = false

    // Plays the morph animation after a tap, holding the lock until it ends.
    override fun refresh() {
        if (connectClicked) {
            // The flag is reset first, so repeated refreshes play the animation once per tap.
            connectClicked = false
            animLock.lock()
            ConnectButtonAnimator(binding.btnMorphConnectNow, binding.imgAnimatedTick).apply {
                setListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        animLock.release()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
            }.startAnimation()
        }
    }

    override fun createBinding(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {

        // Inflated unattached; sceneRoot only gives the layout parameters.
        binding = ConnectNowBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.btnMorphConnectNow.setText(R.string.connect_now)

        // Setting the flag before connect() makes it visible to any refresh that connect() leads
        // to.
        binding.btnMorphConnectNow.setOnClickListener { view ->
            connectClicked = true
            viewState.connect()
        }

        return binding
    }
}
