/*
 * Chooses the connect scene for NotContactedState by its accessType. CONNECT_GATED gets a
 * ConnectGatedBinding whose button only calls connect(), and any other access type gets the
 * animatable connect-now button. play works as in ConnectButtonSceneFinder: it runs
 * ConnectButtonAnimator under animLock only after the plain button was tapped.
 */
package cta.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.ViewDataBinding
import app.binding2.ConnectButtonBinding
import app.binding2.ConnectGatedBinding
import app.relationship.state.NotContactedState
import com.nairshaadi.android.R
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import premium.carousel.ConnectButtonAnimator

public class ConnectGatedSceneFinder(val animLock: AnimationLock) :
        BaseRelationshipView.SceneFinder<NotContactedState>, AnimationPlayable {

    public lateinit var binding: ConnectButtonBinding
    /**
     * Only the plain-button branch sets this, so play never animates a gated scene.
     */
    private var connectClicked: Boolean = false

    override fun play() {
        if (connectClicked) {
            // The lock is taken before the animation starts, and this class releases it only in
            // onAnimationEnd below.
            animLock.lock()
            val button = binding!!.button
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
            viewState: NotContactedState,
            sceneRoot: ViewGroup
    ): ViewDataBinding {
        when (viewState.accessType) {
            AccessType.CONNECT_GATED -> {
                // The gated binding stays local and is not stored in binding, which stays
                // uninitialized; play does not read binding on this path because connectClicked
                // stays false.
                val gatedBinding =
                        ConnectGatedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                gatedBinding.button.setOnClickListener {
                    viewState.connect()
                }
                return gatedBinding;
            }
            else -> {
                // Stored so that play can reach button and tick after the tap.
                binding = ConnectButtonBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                binding!!.title = context.getString(R.string.connect_now)
                binding.button.setOnClickListener {
                    connectClicked = true
                    viewState.connect()
                }

                return binding!!
            }
        }

    }

}
