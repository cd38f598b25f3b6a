/*
 * Renders the accept call to action for a ProfileContactedState. createBinding inflates the
 * connect-now layout with the accept label and wires a tap that sets the clicked flag and calls
 * viewState.accept(). A later refresh() sees the flag, locks animLock and plays the button-to-tick
 * animation, releasing the lock in onAnimationEnd. refresh reads the lateinit binding only after a
 * tap, and a tap needs the listener that createBinding sets, so binding is assigned by then.
 */
package app.ui.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.ViewDataBinding
import app.binding2.ConnectNowBinding
import app.cta.state.ProfileContactedState
import app.ui.core.Lockable
import app.ui.core.Refreshable
import app.ui.core.ViewBinder
import com.nairshaadi.android.R
import premium.carousel.ConnectButtonAnimator

class AcceptRenderer(
    val animLock: Lockable
) : ViewBinder<ProfileContactedState>, Refreshable {

    lateinit var binding: ConnectNowBinding
    /**
     * Only a tap sets this; the refresh that plays the animation clears it.
     */
    private var clicked = false

    // Plays the morph animation after a tap, holding the lock until it ends.
    override fun refresh() {
        if (clicked) {
            // Clearing the flag before starting means a second refresh during the animation
            // neither replays it nor locks again.
            clicked = false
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

    override fun createBinding(
        context: Context,
        viewState: ProfileContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {

        // The view is not attached to sceneRoot here; sceneRoot only supplies layout parameters to
        // the inflater.
        binding = ConnectNowBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.btnMorphConnectNow.setText(R.string.cta_event_accept)

        // The flag is set before accept(), so it is already true if a refresh runs as a result.
        binding.btnMorphConnectNow.setOnClickListener { view ->
            clicked = true
            viewState.accept()
        }

        return binding
    }
}
