/*
 * Scene that inflates the onboarding connect layout for a not-contacted view state, prefixes the
 * button label with a tick image span, and forwards clicks to viewState.connect(). play() runs the
 * animation: it takes the animation lock and cross-fades the button into a loader. It then hides
 * the button, cancels the loader, swaps in the tick image after 350 ms and starts its animated
 * drawable, and releases the lock 350 ms after the drawable's listener fires. find must run before
 * play, because binding is set only there.
 */
package app.relationship.scene

import android.content.Context
import android.graphics.drawable.Animatable2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.relationship.cta3.AnimationLock
import animator.ViewAnimatorBuilder
import app.binding2.OnboardingBinding
import com.nairshaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.animation.setListener
import cta.scene.AnimationPlayable
import app.relationship.state.NotContactedState as MyMatchesStack
import inbox.phonebook.DelayedTasks
import unnamed.span

class AlneLixOnboardingScene(private val animationLock: AnimationLock) :
    BaseRelationshipView.SceneFinder<MyMatchesStack>, AnimationPlayable {

    /**
     * Reading this before find has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: OnboardingBinding

    override fun play() {
        binding.startAnimation()
    }

    override fun find(
        context: Context,
        viewState: MyMatchesStack,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        binding = OnboardingBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The label is read from the freshly inflated button before this assignment replaces it,
        // so the layout's own text follows the tick image.
        binding.connectButton.text = span {
            image(context, R.drawable.tick_blue, 1) {
                text("")
            }
            text(binding.connectButton.text.toString())
        }.build()

        binding.connectButton.setOnClickListener { view ->
            onConnectClicked(viewState, view)
        }
        return binding
    }

    private fun onConnectClicked(viewState: MyMatchesStack, view: View) {
        viewState.connect()
    }

    /**
     * The scene is passed in so that the delayed callbacks release the lock through it.
     */
    private fun hideAndReleaseLock(binding: OnboardingBinding, scene: AlneLixOnboardingScene) {
        // Hide the Button
        binding.connectButton.visibility = View.INVISIBLE

        binding.loadingView.cancelAnimation()

        // Swap the loader for the tick image after a delay
        DelayedTasks.runDelayed(350) {
            binding.loadingView.visibility = View.GONE
            binding.tickImage.visibility = View.VISIBLE
            val animatable = binding.tickImage.drawable
            // The Animatable2Compat case is checked first. A drawable of neither type starts no
            // animation and schedules no release.
            when (animatable) {
                is Animatable2Compat -> {
                    animatable.setListener {
                        DelayedTasks.runDelayed(350) {
                            scene.animationLock.release()
                        }
                    }
                    animatable.start()
                }

                is Animatable2 -> {
                    animatable.setListener {
                        DelayedTasks.runDelayed(350) {
                            scene.animationLock.release()
                        }
                    }
                    animatable.start()
                }
            }
        }
    }

    /**
     * Declared inside the class so it can reach animationLock. The lock stays held from this call
     * until 350 ms after the tick drawable's listener fires.
     */
    fun OnboardingBinding.startAnimation() {
        animationLock.lock()

        val scene = this@AlneLixOnboardingScene
        // Fade the button out while the loader fades in
        ViewAnimatorBuilder.animate(connectButton)
            .fadeOut()
            .withView(loadingView)
            .fadeIn()
            .duration(50)
            .delay(100)
            .onEnd {
                // The onEnd callback runs after the 100 ms delay and the 50 ms fade, and from
                // there the hide-and-release sequence starts.
                hideAndReleaseLock(this, scene)
            }
            .start()
    }
}
