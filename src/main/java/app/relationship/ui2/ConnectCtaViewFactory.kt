/*
 * Selects the connect call-to-action layout for a not-contacted profile, using the same VIP,
 * access type and ConnectCtaState checks as the compliment variant but without compliment buttons.
 * Only the VIP active layout gets click listeners set here. Every other branch just hands
 * viewState to the layout's binding variable.
 */
package app.relationship.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ActiveConnectCtaBinding
import app.binding2.ConnectCtaFallbackBinding
import app.binding2.ConnectGatedCtaBinding
import app.binding2.AlneLixBinding2
import app.binding2.VipConnectCtaBinding
import app.relationship.state.ConnectCtaState
import app.relationship.state.NotContactedState
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class ConnectCtaViewFactory(
    private val alneLixCtaState: ConnectCtaState
) : BaseRelationshipView.SceneFinder<NotContactedState> {

    override fun find(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(context)
        if (viewState.isVip) {
            if (alneLixCtaState.canShowCta && alneLixCtaState.isVipCtaEnabled) {
                // This reuses the VIP active layout that the premium factory also uses, but here
                // the binding is not kept and no background is set.
                val vipActiveCtaBinding = AlneLixBinding2.inflate(inflater, sceneRoot, false)
                vipActiveCtaBinding.btnConnect.setOnClickListener { viewState.connect() }
                vipActiveCtaBinding.btnAlneLix.setOnClickListener { viewState.onRemind() }
                return vipActiveCtaBinding
            }
            // Reached when either CTA flag is false.
            val binding = VipConnectCtaBinding.inflate(inflater, sceneRoot, false)
            binding.viewState = viewState;
            return binding;
        } else {
            // Gated access types are checked first, so canShowCta has no effect for them.
            if (viewState.accessType == AccessType.RECENTLY_JOINED || viewState.accessType == AccessType.CONNECT_GATED) {
                val binding = ConnectGatedCtaBinding.inflate(inflater, sceneRoot, false)
                binding.viewState = viewState;
                return binding;
            } else {
                if (alneLixCtaState.canShowCta) {
                    val binding = ActiveConnectCtaBinding.inflate(inflater, sceneRoot, false)
                    binding.viewState = viewState;
                    return binding;
                } else {
                    val binding = ConnectCtaFallbackBinding.inflate(inflater, sceneRoot, false)
                    binding.viewState = viewState;
                    return binding;
                }

            }
        }

    }
}
