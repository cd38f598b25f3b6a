/*
 * Provides the connect-now button scene for NotContactedPremiumState and can animate that button
 * afterwards. find inflates and stores the binding, and a tap records connectClicked and calls
 * viewState.connect(). play is called later by the owning view and runs ConnectButtonAnimator only
 * if that tap happened. The animation holds animLock from its start until onAnimationEnd, and the
 * owning view checks that lock before switching scenes.
 */
package cta.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.ViewDataBinding
import app.binding2.ConnectButtonBinding
import app.relationship.state.NotContactedPremiumState
import com.nairshaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import premium.carousel.ConnectButtonAnimator

public class ConnectButtonSceneFinder(val animLock: AnimationLock) :
    BaseRelationshipView.SceneFinder<NotContactedPremiumState>, AnimationPlayable {

    /**
     * Set by find and read by play; play can rely on it because connectClicked only turns true
     * from a listener on this binding's button.
     */
    public lateinit var binding: ConnectButtonBinding

    private var connectClicked: Boolean = false

    override fun play() {
        if (connectClicked) {
            animLock.lock()
            val button = binding.button
            val tick = binding!!.tick
            val animator = ConnectButtonAnimator(button, tick)
            animator.listener = object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    animLock.release()
                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            }
            animator.startAnimation()
        }
    }

    override fun find(
        context: Context,
        viewState: NotContactedPremiumState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        binding = ConnectButtonBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.title = context.getString(R.string.connect_now)
        binding.button.setOnClickListener {
            // Recorded so that play animates only after this button was actually
            // tapped.
            connectClicked = true
            viewState.connect()
        }
        return binding
    }

}
