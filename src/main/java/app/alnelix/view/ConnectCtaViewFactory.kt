/*
 * Picks and wires one of five call-to-action layouts for a not-yet-contacted profile, based on
 * viewState.isVip, viewState.accessType and flags in the shared ConnectCtaState. Each branch
 * inflates a binding detached from sceneRoot, attaches listeners that call connect() or
 * sendMessage() on the captured state, and returns it. Nothing is stored between calls, so each
 * result depends only on the arguments and the current ConnectCtaState flags.
 */
package app.alnelix.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ConnectCtaBinding
import app.binding2.ConnectDefaultBinding
import app.binding2.ConnectGatedBinding
import app.binding2.ConnectRecentBinding
import app.binding2.AlneLixBinding2
import app.cta.state.NotContactedState
import app.relationship.state.ConnectCtaState
import app.ui.core.ViewBinder
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

/**
 * Like AlneLixCtaViewFactory, but stores no bindings and has no animation hook. Buttons here
 * keep the background from their layout.
 */
class ConnectCtaViewFactory(private val alneLixCtaState: ConnectCtaState) :
    ViewBinder<NotContactedState> {

    /**
     * The view argument is unused. onConnectPrimaryClick, onConnectSecondaryClick,
     * onConnectRecentClick, onConnectGatedClick and onConnectDefaultClick all call connect().
     * onAlneLixClick and onConnectDefaultAltClick call sendMessage().
     */
    private fun onConnectPrimaryClick(viewState: NotContactedState, it: View) {
        viewState.connect()
    }

    private fun onConnectSecondaryClick(viewState: NotContactedState, it: View) {
        viewState.connect()
    }

    private fun onAlneLixClick(viewState: NotContactedState, it: View) {
        viewState.sendMessage()
    }

    private fun onConnectRecentClick(viewState: NotContactedState, it: View) {
        viewState.connect()
    }

    private fun onConnectGatedClick(viewState: NotContactedState, it: View) {
        viewState.connect()
    }

    private fun onConnectDefaultClick(viewState: NotContactedState, it: View) {
        viewState.connect()
    }

    private fun onConnectDefaultAltClick(viewState: NotContactedState, it: View) {
        viewState.sendMessage()
    }


    override fun createBinding(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // The vip path shows the message layout only when both canShowCta and isVipCtaEnabled
        // hold, and otherwise falls back to ConnectRecentBinding with a single connect button.
        // accessType is not consulted on this path.
        if (viewState.isVip) {
            if (alneLixCtaState.canShowCta && alneLixCtaState.isVipCtaEnabled) {
                return AlneLixBinding2.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .also {
                        // Here the vip message layout's primary view uses onConnectSecondaryClick,
                        // which still calls connect().
                        it.primaryView.setOnClickListener { v ->
                            onConnectSecondaryClick(
                                viewState,
                                v
                            )
                        }
                        it.alneLixButton.setOnClickListener { v ->
                            onAlneLixClick(
                                viewState,
                                v
                            )
                        }
                    }
            } else return ConnectRecentBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false
            ).also {
                it.primaryView.setOnClickListener { v -> onConnectRecentClick(viewState, v) }
            }
        } else {
            // The non-vip path checks access type before ConnectCtaState. RECENTLY_JOINED or
            // CONNECT_GATED always get ConnectCtaBinding with one connect button. Example:
            // accessType CONNECT_GATED with canShowCta true still yields ConnectCtaBinding, not
            // ConnectGatedBinding.
            if (viewState.accessType == AccessType.RECENTLY_JOINED || viewState.accessType == AccessType.CONNECT_GATED) {
                return ConnectCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        primaryView.setOnClickListener { onConnectGatedClick(viewState, it) }
                    }
            } else {
                if (alneLixCtaState.canShowCta) {
                    // Offers both actions: primary calls connect() and secondary calls
                    // alneLix().
                    return ConnectGatedBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    ).apply {
                        primaryView.setOnClickListener {
                            onConnectDefaultClick(
                                viewState,
                                it
                            )
                        }
                        secondaryView.setOnClickListener {
                            onConnectDefaultAltClick(
                                viewState,
                                it
                            )
                        }
                    }
                } else return ConnectDefaultBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                ).apply {
                    // This is the fallback for a non-vip state with any other access type when
                    // canShowCta is false: a single button that connects.
                    primaryView.setOnClickListener { onConnectPrimaryClick(viewState, it) }
                }
            }
        }
    }
}
