/*
 * Picks and inflates one of four connect and compliment layouts for a profile that has not been
 * contacted, and lets a later exhausted-limit event animate the super connect button.
 * createBinding branches first on viewState.isVip and then on alneLixCtaState flags. Only the two
 * layouts that carry btnAlneLix are kept in fields, and handleExhausted reads those fields to hand
 * the button to ButtonAnimator, so it has nothing to animate until createBinding has built one of
 * them. Connect buttons call connect(), btnAlneLix calls offer(), and each compliment reaction
 * calls receiveCompliment tagged ALBUM_VIEW.
 */
package app.alnelix.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ComplimentActionsBaseBinding
import app.binding2.ComplimentedAlneLixBinding
import app.binding2.NonVipAlneLixBinding
import app.binding2.PlainAlneLixBinding
import app.compliments.ComplimentRequestData
import app.cta.state.NotContactedState
import app.relationship.cta3.ButtonAnimator
import app.relationship.state.ConnectCtaState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentLocation
import compliments.reaction.ReactButtonBinder
import connectcta.ConnectCtaListener

class AlneLixAnimViewFactory(
    private val alneLixCtaState: ConnectCtaState
) : ViewBinder<NotContactedState>, ConnectCtaListener {

    /**
     * Set only by the non-VIP branch when canShowCta is true. Nothing here clears it, so it keeps
     * the last such binding until another one replaces it.
     */
    private var notContactedBinding: NonVipAlneLixBinding? = null
    /**
     * Set only by the VIP branch when canShowCta and isVipCtaEnabled both hold, and likewise never
     * reset here.
     */
    private var vipBinding: ComplimentActionsBaseBinding? = null

    /**
     * Animates whichever stored super connect button exists. If neither layout was inflated,
     * nothing runs and onFinished is not invoked. alneLixDailyLimit is not read here.
     */
    override fun handleExhausted(
        alneLixDailyLimit: Int,
        replenishTimeLeft: Long,
        canShowExhaustedAnimation: Boolean,
        onFinished: () -> Unit
    ) {
        // The mutable field is copied to a local so the null check smart-casts it. The two
        // bindings are checked independently, so when both fields are set each button gets its own
        // ButtonAnimator call carrying onFinished.
        val nonVipBinding = notContactedBinding
        if (nonVipBinding != null) {
            val btnAlneLix = nonVipBinding.btnAlneLix
            ButtonAnimator.animate(
                btnAlneLix,
                canShowExhaustedAnimation,
                replenishTimeLeft,
                onFinished = { onFinished() }
            )
        }
        val vipBindingLocal = vipBinding
        if (vipBindingLocal != null) {
            val btnAlneLix = vipBindingLocal.btnAlneLix
            ButtonAnimator.animate(
                btnAlneLix,
                canShowExhaustedAnimation,
                replenishTimeLeft,
                onFinished = { onFinished() }
            )
        }
    }

    /**
     * isVip with canShowCta and isVipCtaEnabled gives ComplimentActionsBaseBinding, and any other
     * isVip case gives ComplimentedAlneLixBinding. Non-VIP with canShowCta gives
     * NonVipAlneLixBinding, and without it PlainAlneLixBinding. For example isVip=true,
     * canShowCta=true, isVipCtaEnabled=false falls to ComplimentedAlneLixBinding, which has no
     * btnAlneLix and so is not stored.
     */
    override fun createBinding(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return if (viewState.isVip) {
            if (alneLixCtaState.canShowCta && alneLixCtaState.isVipCtaEnabled) {
                // Passing sceneRoot with attachToParent false lets the inflater take layout params
                // from the parent while leaving the view detached for the caller to add.
                ComplimentActionsBaseBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                ).apply {
                    btnConnect.setOnClickListener { onVipConnectClick(viewState, it) }
                    btnAlneLix.setOnClickListener { onVipComplimentClick(viewState, it) }
                    // The trailing lambda receives the chosen compliment type as it and reports it
                    // with location ALBUM_VIEW. The same block is repeated in all four layouts.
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
                    // The heart background is chosen once, from canShowActiveCta at inflation
                    // time: blue when true, grey when false.
                    btnAlneLix.setBackgroundResource(
                        if (alneLixCtaState.canShowActiveCta) {
                            R.drawable.super_connect_heart_blue_background
                        } else {
                            R.drawable.super_connect_heart_grey_background
                        }
                    )
                    // Stored so handleExhausted can reach this button later.
                    vipBinding = this
                }
            } else {
                // VIP users whose super connect is hidden or disabled get connect and compliment
                // only. This branch wires no offer() click and stores no binding.
                ComplimentedAlneLixBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                ).apply {
                    btnConnect.setOnClickListener { onConnectClick(viewState, it) }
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
        } else {
            if (alneLixCtaState.canShowCta) {
                // The non-VIP path ignores isVipCtaEnabled and depends on canShowCta alone.
                NonVipAlneLixBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                ).apply {
                    btnConnect.setOnClickListener { onBasicConnectClick(viewState, it) }
                    btnAlneLix.setOnClickListener { onBasicComplimentClick(viewState, it) }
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
                    btnAlneLix.setBackgroundResource(
                        if (alneLixCtaState.canShowActiveCta) {
                            R.drawable.super_connect_heart_blue_background
                        } else {
                            R.drawable.super_connect_heart_grey_background
                        }
                    )
                    // Kept so handleExhausted can animate this btnAlneLix, in the same way as the
                    // VIP binding.
                    notContactedBinding = this
                }
            } else {
                // Without canShowCta the non-VIP user gets connect and compliment only, and
                // nothing is stored for handleExhausted.
                PlainAlneLixBinding.inflate(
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
    }

    /**
     * Each handler ignores the clicked View. All connect variants call connect(), and both
     * compliment variants call offer().
     */
    private fun onVipConnectClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }

    private fun onVipComplimentClick(viewState: NotContactedState, view: View) {
        viewState.offer()
    }

    private fun onConnectClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }

    private fun onBasicConnectClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }

    private fun onBasicComplimentClick(viewState: NotContactedState, view: View) {
        viewState.offer()
    }

    private fun onFallbackConnectClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }
}
