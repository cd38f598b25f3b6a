/*
 * Chooses and inflates a call-to-action layout for a profile not yet contacted, using one private
 * builder per layout and a click handler for each button. createBinding is the only entry point:
 * it branches on viewState.isVip, viewState.accessType and the flags of the injected
 * ConnectCtaState, then delegates to a builder. Every builder inflates detached from sceneRoot and
 * routes clicks back to viewState: connect buttons to connect(), btnAlneLix to offer(), and
 * compliment reactions to receiveCompliment with location ALBUM_VIEW. Unlike
 * AlneLixAnimViewFactory, it keeps no binding after creation.
 */
package app.alnelix.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ComplimentActionsBaseBinding
import app.binding2.ComplimentedAlneLixBinding
import app.binding2.ConnectCtaBinding
import app.binding2.NonVipAlneLixBinding
import app.binding2.PlainAlneLixBinding
import app.compliments.ComplimentRequestData
import app.cta.state.NotContactedState
import app.relationship.state.ConnectCtaState
import app.ui.core.ViewBinder
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentLocation
import compliments.reaction.ReactButtonBinder

class CallToActionViewFactory(
    private val alneLixCtaState: ConnectCtaState
) : ViewBinder<NotContactedState> {

    /**
     * isVip=true, canShowCta=true, isVipCtaEnabled=true gives the VIP layout, while isVip=true
     * with isVipCtaEnabled=false gives the complimented layout. isVip=false with accessType
     * CONNECT_GATED gives the accept layout even when canShowCta is true. isVip=false with any
     * other accessType and canShowCta=false gives the basic layout.
     */
    override fun createBinding(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return if (viewState.isVip) {
            if (alneLixCtaState.canShowCta && alneLixCtaState.isVipCtaEnabled) {
                createVipBinder(
                    context = context,
                    viewState = viewState,
                    sceneRoot = sceneRoot
                )
            } else {
                createComplimentedBinder(
                    context = context,
                    viewState = viewState,
                    sceneRoot = sceneRoot
                )
            }
        } else {
            // accessType is checked before canShowCta, so RECENTLY_JOINED and CONNECT_GATED users
            // never get the super connect button. For VIP users accessType is not consulted at
            // all.
            if (viewState.accessType == AccessType.RECENTLY_JOINED || viewState.accessType == AccessType.CONNECT_GATED) {
                createAcceptBinder(
                    context = context,
                    viewState = viewState,
                    sceneRoot = sceneRoot
                )
            } else {
                if (alneLixCtaState.canShowCta) {
                    createPremiumBinder(
                        context = context,
                        viewState = viewState,
                        sceneRoot = sceneRoot
                    )
                } else {
                    // Fallback - basic binder without super connect
                    createBasicBinder(
                        context = context,
                        viewState = viewState,
                        sceneRoot = sceneRoot
                    )
                }
            }
        }
    }

    /**
     * Handler for the basic layout's connect button. Like every connect handler here it ignores
     * view and calls connect().
     */
    private fun onFallbackConnectClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }


    /**
     * Only this builder and createPremiumBinder wire btnAlneLix. Neither sets its background,
     * unlike the animated factory, so the heart keeps what the layout gives it.
     */
    private fun createVipBinder(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ComplimentActionsBaseBinding {
        return ComplimentActionsBaseBinding.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        ).apply {
            btnConnect.setOnClickListener { onVipConnectClick(viewState, it) }
            btnAlneLix.setOnClickListener { onVipComplimentClick(viewState, it) }
            // The lambda's it is the compliment type the binder delivers. It is wrapped with
            // ALBUM_VIEW, so every layout reports the same location.
            ReactButtonBinder.bindReactButton(
                button = btnCompliment,
                context = context,
                hiddenComplimentIconsGroup = complimentGroup
            ) {
                viewState.receiveCompliment(
                    ComplimentRequestData(
                        type = it,
                        location = ComplimentLocation.ALBUM_VIEW
                    )
                )
            }
        }
    }

    private fun onVipConnectClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }

    private fun onVipComplimentClick(viewState: NotContactedState, view: View) {
        viewState.offer()
    }

    /**
     * Used for VIP users when the super connect CTA is hidden or disabled. Its connect button
     * shares onBasicConnectClick, and it has no btnAlneLix wiring.
     */
    private fun createComplimentedBinder(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ComplimentedAlneLixBinding {
        return ComplimentedAlneLixBinding.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        ).apply {
            btnConnect.setOnClickListener { onBasicConnectClick(viewState, it) }
            ReactButtonBinder.bindReactButton(
                button = btnCompliment,
                context = context,
                hiddenComplimentIconsGroup = complimentGroup
            ) {
                viewState.receiveCompliment(
                    ComplimentRequestData(
                        type = it,
                        location = ComplimentLocation.ALBUM_VIEW
                    )
                )
            }
        }
    }

    private fun onBasicConnectClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }

    /**
     * Accept layout for the two gated access types: a single ConnectCtaBinding connect button with
     * no compliment reaction.
     */
    private fun createAcceptBinder(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ConnectCtaBinding {
        return ConnectCtaBinding.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        ).apply {
            btnConnect.setOnClickListener { onAcceptConnectClick(viewState, it) }
        }
    }

    /**
     * Routes to connect(), the same state call that every connect button in this class makes.
     */
    private fun onAcceptConnectClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }

    /**
     * Non-VIP builder used when accessType is not one of the two gated values and canShowCta
     * holds. It carries connect and offer() buttons plus compliments.
     */
    private fun createPremiumBinder(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): NonVipAlneLixBinding {
        return NonVipAlneLixBinding.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        ).apply {
            btnConnect.setOnClickListener { onPremiumConnectClick(viewState, it) }
            btnAlneLix.setOnClickListener { onPremiumComplimentClick(viewState, it) }
            ReactButtonBinder.bindReactButton(
                button = btnCompliment,
                context = context,
                hiddenComplimentIconsGroup = complimentGroup
            ) {
                viewState.receiveCompliment(
                    ComplimentRequestData(
                        type = it,
                        location = ComplimentLocation.ALBUM_VIEW
                    )
                )
            }
        }
    }

    private fun onPremiumConnectClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }

    private fun onPremiumComplimentClick(viewState: NotContactedState, view: View) {
        viewState.offer()
    }

    /**
     * Last fallback for non-VIP users: connect and compliment only, with the click going to
     * onFallbackConnectClick.
     */
    private fun createBasicBinder(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): PlainAlneLixBinding {
        return PlainAlneLixBinding.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        ).apply {
            btnConnect.setOnClickListener { onFallbackConnectClick(viewState, it) }
            ReactButtonBinder.bindReactButton(
                button = btnCompliment,
                context = context,
                hiddenComplimentIconsGroup = complimentGroup
            ) {
                viewState.receiveCompliment(
                    ComplimentRequestData(
                        type = it,
                        location = ComplimentLocation.ALBUM_VIEW
                    )
                )
            }
        }
    }

}
