/*
 * Picks and inflates one of four card layouts for a NotContactedState and wires its buttons so
 * that each tap reports an InternalStackCardAction through the optional listener. VIP states get
 * VipAlneLixCard when the CTA state enables the VIP CTA, and VipConnectCard otherwise. Non-VIP
 * states get GatedConnectCard only when they are recently joined or connect-gated and not ignored,
 * and AlneLixCard in every other case. Only the two super-connect handlers check ZalvaraUtils for
 * a double click before reporting.
 */
package app.alnelix

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.GatedConnectCardBinding
import app.binding2.AlneLixCardBinding
import app.binding2.VipConnectCardBinding
import app.binding2.VipAlneLixCardBinding
import app.relationship.state.ConnectCtaState
import app.relationship.state.NotContactedState
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.InternalStackCardAction
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.ZalvaraUtils

/**
 * Serves as the NotContactedState scene finder for BaseRelationshipView. It holds no state of its
 * own beyond the two constructor values, so one instance can build cards again and again.
 */
class AlneLixCardViewFactory(
    private val onCardActionListener: ((InternalStackCardAction) -> Unit)?,
    private val mAlneLixCtaState: ConnectCtaState
) : BaseRelationshipView.SceneFinder<NotContactedState> {

    /**
     * Each inflate passes sceneRoot with attachToParent false, so sceneRoot supplies layout params
     * and the caller attaches the returned binding itself.
     */
    override fun find(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {

        return when {
            viewState.isVip -> {
                if (mAlneLixCtaState.isVipCtaEnabled) {
                    VipAlneLixCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
                        binding.connectButton.setOnClickListener(::handleConnectRecentClick)
                        binding.alneLixButton.setOnClickListener(::handleAlneLixRecentClick)
                        binding.ignoreButton.setOnClickListener(::handleIgnoreRecentClick)
                    }
                } else {
                    VipConnectCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
                        binding.connectButton.setOnClickListener(::handleConnectGatedClick)
                        binding.ignoreButton.setOnClickListener(::handleIgnoreGatedClick)
                    }
                }
            }
            // Since && binds tighter than ||, this reads as (neither RECENTLY_JOINED nor
            // CONNECT_GATED) or isIgnored. For example, RECENTLY_JOINED with isIgnored true lands
            // here, while RECENTLY_JOINED with isIgnored false falls through to GatedConnectCard.
            viewState.accessType != AccessType.RECENTLY_JOINED && viewState.accessType != AccessType.CONNECT_GATED || viewState.isIgnored -> {
                AlneLixCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
                    binding.setCtaState(mAlneLixCtaState)
                    binding.connectButton.setOnClickListener(::handleConnectClick)
                    binding.alneLixButton.setOnClickListener(::handleAlneLixClick)
                    binding.ignoreButton.setOnClickListener(::handleIgnoreClick)
                }

            }
            else -> {
                GatedConnectCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
                    binding.connectButton.setOnClickListener(::handleConnectPlainClick)
                    binding.ignoreButton.setOnClickListener(::handleIgnorePlainClick)
                }
            }
        }
    }

    /**
     * Every handler takes a View only so that a function reference fits View.OnClickListener, and
     * each one ignores that view. Handlers with the same action behave identically whichever
     * layout they are wired to.
     */
    private fun handleConnectClick(view: View) {
        onCardActionListener?.invoke(InternalStackCardAction.CONNECT)
    }

    private fun handleAlneLixClick(view: View) {
        // Returns early when ZalvaraUtils reports a double click, so no SUPER_CONNECT is sent for
        // that tap. Connect and ignore have no such check.
        if (ZalvaraUtils.isDoubleClicked())
            return

        onCardActionListener?.invoke(InternalStackCardAction.SUPER_CONNECT)
    }

    private fun handleIgnoreClick(view: View) {
        onCardActionListener?.invoke(InternalStackCardAction.IGNORE)
    }

    private fun handleConnectRecentClick(view: View) {
        onCardActionListener?.invoke(InternalStackCardAction.CONNECT)
    }

    /**
     * Same double-click guard as handleAlneLixClick.
     */
    private fun handleAlneLixRecentClick(view: View) {
        if (ZalvaraUtils.isDoubleClicked())
            return

        onCardActionListener?.invoke(InternalStackCardAction.SUPER_CONNECT)
    }

    private fun handleIgnoreRecentClick(view: View) {
        onCardActionListener?.invoke(InternalStackCardAction.IGNORE)
    }

    private fun handleConnectGatedClick(view: View) {
        onCardActionListener?.invoke(InternalStackCardAction.CONNECT)
    }

    private fun handleIgnoreGatedClick(view: View) {
        onCardActionListener?.invoke(InternalStackCardAction.IGNORE)
    }

    private fun handleConnectPlainClick(view: View) {
        onCardActionListener?.invoke(InternalStackCardAction.CONNECT)
    }

    private fun handleIgnorePlainClick(view: View) {
        onCardActionListener?.invoke(InternalStackCardAction.IGNORE)
    }

}
