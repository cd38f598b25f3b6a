/*
 * Inflates one of three call-to-action layouts for a not-contacted premium card and turns their
 * button taps into card actions for an optional listener. `find` chooses the layout from the VIP
 * flag and the CTA state, wires the click handlers, and stores the binding when the layout has a
 * super-connect button. `handleExhausted` can animate that button only after `find` has stored a
 * binding; before that, or for the simple VIP layout, which is never stored, it does nothing.
 */
package app.alnelix

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding.GalneRioAlneLixCtaBinding
import app.binding.VipGalneRioAlneLixCtaBinding
import app.binding.VipSimpleGalneRioAlneLixCtaBinding
import connectcta.ConnectCtaListener
import app.relationship.cta3.ButtonAnimator
import app.relationship.state.ConnectCtaState
import app.relationship.state.NotContactedPremiumState
import com.nairshaadi.android.R
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.InternalStackCardAction
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.ZalvaraUtils

/**
 * The CTA state is read only while `find` inflates a layout, so later changes to it show only
 * after `find` runs again with a new binder.
 */
class AlneLixCtaViewBinder(
        private val onCardActionListener: ((InternalStackCardAction) -> Unit)?,
        private val mAlneLixCtaState: ConnectCtaState
) : BaseRelationshipView.SceneFinder<NotContactedPremiumState>,
        ConnectCtaListener {

    /**
     * Each stored binding gets its own animation of `btnAlneLix` with the same `onFinished`; with
     * both fields null nothing runs and `onFinished` is never called here.
     */
    override fun handleExhausted(alneLixDailyLimit: Int, replenishTimeLeft: Long, canShowExhaustedAnimation: Boolean, onFinished: () -> Unit) {
        layoutBinding?.let {
            ButtonAnimator.animate(it.btnAlneLix, canShowExhaustedAnimation, replenishTimeLeft, {onFinished.invoke()})
        }
        vipLayoutBinding?.let {
            ButtonAnimator.animate(it.btnAlneLix, canShowExhaustedAnimation, replenishTimeLeft,  {onFinished.invoke()})
        }
    }

    /**
     * Set only when the VIP layout with the VIP CTA enabled is inflated; otherwise it stays null.
     */
    private var vipLayoutBinding: VipGalneRioAlneLixCtaBinding? = null

    /**
     * Set only for the non-VIP layout.
     */
    private var layoutBinding: GalneRioAlneLixCtaBinding? = null

    override fun find(
            context: Context, viewState: NotContactedPremiumState, sceneRoot: ViewGroup
    ): ViewDataBinding {


        // This local shadows the layoutBinding field, which is why the field is assigned through
        // this@AlneLixCtaViewBinder below.
        val layoutBinding: ViewDataBinding

        // Example: `isVip` true and `isVipCtaEnabled` false gives the simple VIP layout with only
        // connect and ignore, and neither field is set.
        if (viewState.isVip) {
            if (mAlneLixCtaState.isVipCtaEnabled) {
                layoutBinding = VipGalneRioAlneLixCtaBinding
                        .inflate(LayoutInflater.from(context), sceneRoot, false).apply {

                            // The background is picked once at inflate time from
                            // `canShowActiveCta` (blue when true, grey when false), so a later
                            // change needs another `find`.
                            btnAlneLix.setBackgroundResource(if(mAlneLixCtaState.canShowActiveCta) R.drawable.super_connect_heart_blue_background else R.drawable.super_connect_heart_grey_background)

                            btnConnect.setOnClickListener(::onConnectHeartClick)
                            btnAlneLix.setOnClickListener(::onAlneLixHeartClick)
                            btnIgnore.setOnClickListener(::onIgnoreHeartClick)
                            // No local named `vipLayoutBinding` exists, so this assigns the field
                            // directly, unlike the non-VIP branch below.
                            vipLayoutBinding = this
                        }
            } else {
                layoutBinding = VipSimpleGalneRioAlneLixCtaBinding
                        .inflate(LayoutInflater.from(context), sceneRoot, false).apply {

                            btnConnect.setOnClickListener(::onConnectVipClick)
                            btnIgnore.setOnClickListener(::onIgnoreVipClick)
                        }
            }

        } else {
            layoutBinding = GalneRioAlneLixCtaBinding
                    .inflate(LayoutInflater.from(context), sceneRoot, false).apply {

                        // The non-VIP layout gets the state as a data-binding variable, so its
                        // layout expressions decide how the buttons look.
                        this.ctaState = mAlneLixCtaState

                        btnConnect.setOnClickListener(::onConnectClick)
                        btnAlneLix.setOnClickListener(::onAlneLixClick)
                        btnIgnore.setOnClickListener(::onIgnoreClick)
                        this@AlneLixCtaViewBinder.layoutBinding = this

                    }
        }
        // The binding is inflated with `attachToRoot` false, so the caller must add its root to
        // the scene.
        return layoutBinding
    }

    /**
     * Click Listeners for non-VIP user
     * */
    private fun onConnectClick(view: View) =
            onCardActionListener?.invoke(InternalStackCardAction.CONNECT)

    private fun onAlneLixClick(view: View) {
        // Only super-connect taps are debounced. A second tap that ZalvaraUtils reports as a double
        // click is dropped, so one action is sent.
        if (ZalvaraUtils.isDoubleClicked()) {
            return
        }

        onCardActionListener?.invoke(InternalStackCardAction.SUPER_CONNECT)
    }

    private fun onIgnoreClick(view: View) =
            onCardActionListener?.invoke(InternalStackCardAction.IGNORE)

    /**
     * Click Listeners for VIP user
     * */
    private fun onConnectHeartClick(view: View) =
            onCardActionListener?.invoke(InternalStackCardAction.CONNECT)

    /**
     * The same double-click guard as `onAlneLixClick`, for the super-connect button of the VIP
     * layout.
     */
    private fun onAlneLixHeartClick(view: View) {
        if (ZalvaraUtils.isDoubleClicked()) {
            return
        }

        onCardActionListener?.invoke(InternalStackCardAction.SUPER_CONNECT)
    }

    private fun onIgnoreHeartClick(view: View) =
            onCardActionListener?.invoke(InternalStackCardAction.IGNORE)

    /**
     * Click Listeners for VIP user with the VIP CTA disabled
     * */
    private fun onConnectVipClick(view: View) =
            onCardActionListener?.invoke(InternalStackCardAction.CONNECT)

    private fun onIgnoreVipClick(view: View) =
            onCardActionListener?.invoke(InternalStackCardAction.IGNORE)

}
