package app.relationship.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ComplimentActionsBaseBinding
import app.binding2.ComplimentedAlneLixBinding
import app.binding2.NonVipAlneLixBinding
import app.binding2.PlainAlneLixBinding
import app.compliments.ComplimentRequestData
import app.relationship.cta3.ButtonAnimator
import app.relationship.state.NotContactedPremiumState
import relationshipstates.AlneLixCtaState
import com.nairshaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import compliments.reaction.ReactButtonBinder
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentLocation
import connectcta.ConnectCtaListener

/**
 * Chooses one of four layouts from VIP status and the super connect flags. Keeps the two layouts
 * that have a super connect button so later limit updates can animate it.
 */
class AlneLixCtaBinder(
    private val alneLixCtaState: AlneLixCtaState,
) : BaseRelationshipView.SceneFinder<NotContactedPremiumState>, ConnectCtaListener {

    /**
     * Stays null until the matching layout is inflated by find.
     */
    private var layoutCtaNotContactedPremiumAlneLixBinding: NonVipAlneLixBinding? = null
    private var layoutNotContactedPremiumVipAlneLixBinding: ComplimentActionsBaseBinding? = null

    /**
     * Animates whichever super connect buttons have been inflated. If neither exists yet, the call
     * does nothing and onFinished is not passed on.
     */
    override fun handleExhausted(
        alneLixDailyLimit: Int,
        replenishTimeLeft: Long,
        canShowExhaustedAnimation: Boolean,
        onFinished: () -> Unit
    ) {
        layoutCtaNotContactedPremiumAlneLixBinding?.btnAlneLix?.apply {
            ButtonAnimator.animate(this, canShowExhaustedAnimation, replenishTimeLeft, onFinished)
        }
        layoutNotContactedPremiumVipAlneLixBinding?.btnAlneLix?.apply {
            ButtonAnimator.animate(this, canShowExhaustedAnimation, replenishTimeLeft, onFinished)
        }
    }

    override fun find(
        context: Context,
        viewState: NotContactedPremiumState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        // VIP with both flags set gives full actions with super connect. Other VIP cases get the
        // layout without it. Non-VIP with canShowCta gets its own super connect layout. All
        // remaining cases get the plain layout.
        return if (viewState.isVip()) {
            if (alneLixCtaState.canShowCta && alneLixCtaState.isVipCtaEnabled) {
                ComplimentActionsBaseBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                ).apply {
                    btnConnect.setOnClickListener { viewState.connect() }
                    // The super connect button calls onRemind, while connect stays on its own
                    // button.
                    btnAlneLix.setOnClickListener { viewState.onRemind() }
                    ReactButtonBinder.bindReactButton(btnCompliment, context, reactionGroup) {
                        // Every layout tags compliment reactions with ALBUM_VIEW.
                        viewState.receiveCompliment(ComplimentRequestData(it, ComplimentLocation.ALBUM_VIEW))
                    }
                    // canShowActiveCta only picks the background colour; the click listener is
                    // attached either way.
                    btnAlneLix.setBackgroundResource(
                        if (alneLixCtaState.canShowActiveCta) {
                            R.drawable.super_connect_heart_blue_background
                        } else {
                            R.drawable.super_connect_heart_grey_background
                        }
                    )
                    // Kept so handleExhausted can animate this button later.
                    layoutNotContactedPremiumVipAlneLixBinding = this
                }
            } else {
                ComplimentedAlneLixBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                ).apply {
                    btnConnect.setOnClickListener { viewState.connect() }
                    ReactButtonBinder.bindReactButton(btnCompliment, context, reactionGroup) {
                        viewState.receiveCompliment(ComplimentRequestData(it, ComplimentLocation.ALBUM_VIEW))
                    }
                }
            }
        } else if (alneLixCtaState.canShowCta) {
            NonVipAlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                btnConnect.setOnClickListener { viewState.connect() }
                btnAlneLix.setOnClickListener { viewState.onRemind() }
                ReactButtonBinder.bindReactButton(btnCompliment, context, reactionGroup) {
                    viewState.receiveCompliment(ComplimentRequestData(it, ComplimentLocation.ALBUM_VIEW))
                }
                btnAlneLix.setBackgroundResource(
                    if (alneLixCtaState.canShowActiveCta) {
                        R.drawable.super_connect_heart_blue_background
                    } else {
                        R.drawable.super_connect_heart_grey_background
                    }
                )
                // Kept so handleExhausted can animate this button later.
                layoutCtaNotContactedPremiumAlneLixBinding = this
            }
        } else {
            PlainAlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                btnConnect.setOnClickListener { viewState.connect() }
                ReactButtonBinder.bindReactButton(btnCompliment, context, reactionGroup) {
                    viewState.receiveCompliment(ComplimentRequestData(it, ComplimentLocation.ALBUM_VIEW))
                }
            }
        }
    }
}
