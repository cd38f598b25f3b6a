package app.relationship.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.LayoutAnimatorBinding
import app.binding2.LayoutGatedBinding
import app.binding2.LayoutIgnoredBinding
import app.binding2.LayoutNotContactedVipBinding
import app.relationship.state.NotContactedState
import cta.scene.AnimationPlayable
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

/**
 * Finds the scene for a profile that has not been contacted yet.
 *
 * For the animator scene the class also handles the clicks and plays the connect animation
 * once the user has requested to connect.
 */
class AnimatorViewFinder(private val isMale: Boolean, private val animLock: AnimationLock?) : BaseRelationshipView.SceneFinder<NotContactedState>, AnimationPlayable {

    // Holds onto the view so that it can enable the animator again after a delay.
    private lateinit var animatorBinding: LayoutAnimatorBinding

    // Used to set the locks if user has requested to contact.
    private var connectRequested = false

    // State the animator scene was last built for.
    lateinit var viewState: NotContactedState

    /**
     * Disables the button for one second so a quick second tap cannot call connect again.
     * connectRequested is set so the next play call plays.
     */
    private fun onAnimatorClick(finder:AnimatorViewFinder, viewState: NotContactedState, view: View) {
        // The view can be clicked again after one second.
        val delay = 1000L
        finder.animatorBinding.animatorButton.setEnabled(false)
        finder.animatorBinding.animatorButton.postDelayed({ enableAnimatorAfterDelay(finder) }, delay)
        finder.connectRequested = true
        viewState.connect()
    }
    private fun enableAnimatorAfterDelay(finder:AnimatorViewFinder) {
        finder.animatorBinding.animatorButton.setEnabled( true)
    }
    /**
     * Unlike the animator button, this one is not disabled, so repeated taps each call connect.
     */
    private fun onSecondaryClick(finder:AnimatorViewFinder, viewState: NotContactedState, view: View) {
        finder.connectRequested = true
        viewState.connect()
    }
    private fun onDetailsClick(finder:AnimatorViewFinder, view: View){
        ButtonAnimator.showProfileTooltip(view, finder.isMale)
    }

    override fun play() {

        // Only plays the animation when the user has requested to connect.
        if (connectRequested) {
            // connectRequested is set only by listeners on animatorBinding's buttons, so
            // animatorBinding is initialised whenever this runs. With a null animLock no lock is
            // taken.
            animLock?.lock()
            ConnectAnimator.playConnectAnimation(animatorBinding, animLock)
        }
    }

    override fun find(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        // VIP is checked first, so VIP profiles never get the gated scene. In every branch an
        // ignored profile gets the ignored layout.
        return when {
            viewState.isVip -> {
                if (viewState.isIgnored) {
                   val layoutBinding= LayoutIgnoredBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    layoutBinding.setViewState(viewState)
                    layoutBinding
                }else{
                  val layoutBinding=  LayoutNotContactedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    layoutBinding.setViewState(viewState)
                    layoutBinding
                }

            }
            viewState.accessType == AccessType.RECENTLY_JOINED || viewState.accessType == AccessType.CONNECT_GATED ->{
                if(viewState.isIgnored) {
                    val layoutBinding = LayoutIgnoredBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    layoutBinding.setViewState(viewState)
                    layoutBinding
                }else{
                    val layoutBinding = LayoutGatedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    layoutBinding.setViewState(viewState)
                    layoutBinding
                }
            }
            else -> {
                if (viewState.isIgnored) {
                  val layoutBinding=  LayoutIgnoredBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    layoutBinding.setViewState(viewState)
                    layoutBinding
                } else {
                    // viewState is updated only for the animator scene. Reading it before the
                    // first one throws, as it is lateinit.
                    this.viewState = viewState
                    animatorBinding = LayoutAnimatorBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        setViewState(viewState)
                        // Always false here, since ignored profiles return earlier.
                        setIsIgnored(viewState.isIgnored)
                        setIsFreeAccess(viewState.accessType == AccessType.FREE_ACCESS)
                    }
                    animatorBinding.animatorButton.setOnClickListener {
                        onAnimatorClick(this@AnimatorViewFinder,viewState,it)
                     }
                    animatorBinding.secondaryButton.setOnClickListener { onSecondaryClick(this@AnimatorViewFinder,viewState,it) }
                    animatorBinding.detailsButton.setOnClickListener { onDetailsClick(this@AnimatorViewFinder,it) }
                    animatorBinding
                }
            }
        }
    }
}
