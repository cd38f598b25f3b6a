/*
 * Picks the connect call-to-action layout for a not-contacted premium profile. Ignored profiles
 * get the ignored layout, VIP profiles the VIP connect layout and all others the contacted connect
 * layout, each bound to the view state. Only the last layout gets a listener, which drives the
 * connect animation with the shared lock.
 */
package app.relationship.cta3

import app.connect.ConnectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ContactedConnectBinding
import app.binding2.IgnoredContactedBinding
import app.binding2.VipConnectBinding
import app.relationship.state.NotContactedPremiumState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class ContactedCtaViewFinder(
    private val animLock: AnimationLock?,

) : BaseRelationshipView.SceneFinder<NotContactedPremiumState> {

    override fun find(
        context: Context,
        viewState: NotContactedPremiumState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Ignored is checked before VIP, so an ignored VIP profile still gets the ignored layout.
        return if (viewState.isIgnored) {
            IgnoredContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                .apply {
                    setViewState(viewState)
                }

        } else {
            if (viewState.isVip) {
                VipConnectBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        setViewState(viewState)
                    }
            } else {
                ContactedConnectBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        setViewState(viewState)
                        connectButton.setOnClickListener {
                            // The button stays disabled until the animator invokes the callback
                            // below. This blocks repeated taps while the animation is pending.
                            it.isEnabled = false
                            ConnectAnimator.playConnectAnimation(this@apply, animLock) {
                                // connect runs inside the lambda handed to the animator, not on
                                // the tap itself, so the connect call waits on the animator
                                // invoking it.
                                viewState.connect()
                                it.isEnabled = true
                            }
                        }
                    }
            }
        }
    }
}
