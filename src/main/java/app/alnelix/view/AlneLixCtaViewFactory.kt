/*
 * Chooses and wires one of three call-to-action layouts for a not-yet-contacted profile, and later
 * animates the message button when a daily limit runs out. createBinding branches first on
 * viewState.isVip and then on flags read from the shared ConnectCtaState. The two branches that
 * show a message button store their binding in a field. handleExhausted, called through
 * ConnectCtaListener, reads those fields, so it has an effect only after createBinding has
 * inflated one of those layouts. Every layout is inflated with attachToParent false, so the caller
 * decides when it joins sceneRoot.
 */
package app.alnelix.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.AlneLixBinding2
import app.binding2.AlneLixLockedBinding
import app.binding2.AlneLixVipBinding
import connectcta.ConnectCtaListener
import app.cta.state.NotContactedState
import app.relationship.cta3.ButtonAnimator
import app.relationship.state.ConnectCtaState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R

class AlneLixCtaViewFactory(private val alneLixCtaState: ConnectCtaState) :
    ViewBinder<NotContactedState>, ConnectCtaListener {

    /**
     * The view argument is ignored by every click helper here. The four connect helpers all call
     * connect() and the two message helpers call sendMessage(), so several listeners end up doing
     * the same action.
     */
    private fun onConnectPrimaryClick(viewState: NotContactedState, it: View) {
        viewState.connect()
    }

    private fun onAlneLixPrimaryClick(viewState: NotContactedState, it: View) {
        viewState.sendMessage()
    }

    private fun onConnectSecondaryClick(viewState: NotContactedState, it: View) {
        viewState.connect()
    }

    private fun onConnectVipPrimaryClick(viewState: NotContactedState, it: View) {
        viewState.connect()
    }

    private fun onAlneLixVipClick(viewState: NotContactedState, it: View) {
        viewState.sendMessage()
    }

    private fun onConnectVipSecondaryClick(viewState: NotContactedState, it: View) {
        viewState.connect()
    }

    // Set only once the matching super connect layout has been inflated
    private var alneLixBinding: AlneLixVipBinding? = null

    /**
     * Holds the AlneLixBinding2 from the vip branch. It stays null while the locked layout is
     * shown.
     */
    private var vipAlneLixBinding: AlneLixBinding2? = null


    /**
     * Hands each stored message button that is non-null to ButtonAnimator, together with the
     * replenish time and whether the exhausted animation may show, and runs onFinished from each
     * trailing lambda. If both fields are set, onFinished can run twice. If neither is set,
     * nothing is animated and onFinished is never called. alneLixDailyLimit is not read here.
     */
    override fun handleExhausted(
        alneLixDailyLimit: Int,
        replenishTimeLeft: Long,
        canShowExhaustedAnimation: Boolean,
        onFinished: () -> Unit
    ) {
        alneLixBinding?.alneLixButton?.let {
            ButtonAnimator.animate(
                it,
                canShowExhaustedAnimation,
                replenishTimeLeft = replenishTimeLeft
            ) {
                onFinished()
            }
        }
        vipAlneLixBinding?.alneLixButton?.let {
            ButtonAnimator.animate(
                it,
                canShowExhaustedAnimation,
                replenishTimeLeft = replenishTimeLeft
            ) {
                onFinished()
            }
        }
    }

    override fun createBinding(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Decision table: a vip state with canShowCta and isVipCtaEnabled gets AlneLixBinding2,
        // and any other vip state gets the locked layout. A non-vip state with canShowCta gets
        // AlneLixVipBinding, otherwise the locked layout. Example: isVip false, canShowCta true,
        // isVipCtaEnabled false yields AlneLixVipBinding.
        if (viewState.isVip) {
            if (alneLixCtaState.canShowCta && alneLixCtaState.isVipCtaEnabled) {
                return AlneLixBinding2.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                ).also {
                    it.primaryView.setOnClickListener { v -> onConnectPrimaryClick(viewState, v) }
                    it.alneLixButton.setOnClickListener { v ->
                        onAlneLixPrimaryClick(
                            viewState,
                            v
                        )
                    }
                    // Grey or blue is purely visual. The button calls alneLix() whether or
                    // not canShowActiveCta is true.
                    it.alneLixButton.setBackgroundResource(
                        if (!alneLixCtaState.canShowActiveCta) {
                            R.drawable.super_connect_heart_grey_background
                        } else {
                            R.drawable.super_connect_heart_blue_background
                        }
                    )
                    // Kept so handleExhausted can reach this button. Each new inflate of
                    // this layout replaces it.
                    vipAlneLixBinding = it
                }
            } else {
                // The locked layout has only a connect button and stores no binding. A binding
                // stored by an earlier call is therefore left in place for handleExhausted.
                return AlneLixLockedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        primaryView.setOnClickListener {
                            onConnectSecondaryClick(
                                viewState,
                                it
                            )
                        }
                    }
            }
        } else {
            // The non-vip path ignores isVipCtaEnabled, so canShowCta alone decides between the
            // message layout and the locked one.
            if (alneLixCtaState.canShowCta) {
                return AlneLixVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .also {
                        it.primaryView.setOnClickListener { v ->
                            onConnectVipPrimaryClick(
                                viewState,
                                v
                            )
                        }
                        it.alneLixButton.setOnClickListener { v ->
                            onAlneLixVipClick(
                                viewState,
                                v
                            )
                        }
                        // This uses the same rule as the vip branch: canShowActiveCta false picks
                        // the grey drawable and true picks the blue one.
                        it.alneLixButton.setBackgroundResource(
                            if (!alneLixCtaState.canShowActiveCta) {
                                R.drawable.super_connect_heart_grey_background
                            } else {
                                R.drawable.super_connect_heart_blue_background
                            }
                        )
                        // Replaced on every inflate of this layout and read by
                        // handleExhausted.
                        alneLixBinding = it
                    }
            } else {
                // This is the same locked layout as in the vip branch. Only the handler differs,
                // and both handlers call connect().
                return AlneLixLockedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        primaryView.setOnClickListener {
                            onConnectVipSecondaryClick(
                                viewState,
                                it
                            )
                        }
                    }
            }
        }
    }
}
