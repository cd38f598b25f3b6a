/*
 * Chooses and inflates the call-to-action layout for a not-contacted premium profile from the VIP
 * flag and the shared ConnectCtaState, and later animates that layout's button when
 * handleExhausted is called. find inflates one of three layouts and, for the two active-CTA
 * layouts, keeps the binding in a field. handleExhausted reads those fields, so it has an effect
 * only after find has produced one of those layouts. Default layouts are not stored and are never
 * animated.
 */
package app.relationship.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.AlbumNotContactedPremiumAlneLixBinding
import app.binding2.AlneLixBinding2
import app.binding2.AlneLixDefaultBinding
import app.relationship.cta3.ButtonAnimator
import app.relationship.state.ConnectCtaState
import app.relationship.state.NotContactedPremiumState
import connectcta.ConnectCtaListener
import com.nairshaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class AlneLixViewFactory(
    private val alneLixCtaState: ConnectCtaState
) : BaseRelationshipView.SceneFinder<NotContactedPremiumState>, ConnectCtaListener {

    /**
     * Set only when the matching layout is inflated. While null, handleExhausted skips that
     * binding.
     */
    private var notContactedBinding: AlbumNotContactedPremiumAlneLixBinding? = null
    /**
     * Holds the VIP active-CTA binding from find; it stays null until that branch runs.
     */
    private var notContactedVipBinding: AlneLixBinding2? = null

    override fun handleExhausted(
        alneLixDailyLimit: Int,
        replenishTimeLeft: Long,
        canShowExhaustedAnimation: Boolean,
        onFinished: () -> Unit
    ) {
        // Each stored binding gets its own animation, so if both fields are set, onFinished is
        // passed to two animations.
        notContactedBinding?.let {
            ButtonAnimator.animate(
                it.btnAlneLix,
                canShowExhaustedAnimation,
                replenishTimeLeft
            ) { onFinished() }
        }
        notContactedVipBinding?.let {
            ButtonAnimator.animate(
                it.btnAlneLix,
                canShowExhaustedAnimation,
                replenishTimeLeft
            ) { onFinished() }
        }

    }

    override fun find(context: Context, viewState: NotContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(context)
        if(viewState.isVip){
            // A VIP user gets the active layout only when the CTA is allowed and the VIP variant
            // is enabled; otherwise the default layout is used.
            if (alneLixCtaState.canShowCta && alneLixCtaState.isVipCtaEnabled) {
                val activeCtaVipBinding = AlneLixBinding2.inflate(inflater, sceneRoot, false)
                // The button background comes from canShowActiveCta: the blue drawable when the
                // active CTA applies, the grey one otherwise.
                activeCtaVipBinding.btnAlneLix.setBackgroundResource(if (alneLixCtaState.canShowActiveCta) R.drawable.super_connect_heart_blue_background else R.drawable.super_connect_heart_grey_background)
                activeCtaVipBinding.btnConnect.setOnClickListener { viewState.connect() }
                activeCtaVipBinding.btnAlneLix.setOnClickListener { viewState.onRemind() }
                notContactedVipBinding = activeCtaVipBinding
                return activeCtaVipBinding
            }else{
                val alneLixDefaultBinding = AlneLixDefaultBinding.inflate(inflater, sceneRoot, false)
                alneLixDefaultBinding.viewState = viewState
                return alneLixDefaultBinding
            }
        }else {
            // Non-VIP users need only canShowCta; isVipCtaEnabled is not checked on this path.
            if (alneLixCtaState.canShowCta) {
                val binding =
                    AlbumNotContactedPremiumAlneLixBinding.inflate(inflater, sceneRoot, false)
                binding.viewState = viewState
                binding.activeCta = alneLixCtaState.canShowActiveCta
                notContactedBinding = binding
                return binding
            } else {
                val binding = AlneLixDefaultBinding.inflate(inflater, sceneRoot, false)
                binding.viewState = viewState;
                return binding;
            }
        }
    }
}
