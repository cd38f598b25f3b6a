/*
 * Builds the blocked-member call-to-action scene. It inflates the blocked layout without attaching
 * it to the scene root, then sets the delete-button flag, the super flag, a fixed message and the
 * state on the binding.
 */
package app.inbox.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.LayoutQuareVanBlockedBinding
import app.relationship.state.MemberBlockedState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class BlockedCtaFinder(
    private val isMale: Boolean,
    private val showDeleteCta: Boolean,
    private val isSuper: Boolean
) : BaseRelationshipView.SceneFinder<MemberBlockedState> {

    override fun find(context: Context, viewState: MemberBlockedState, sceneRoot: ViewGroup): ViewDataBinding {
        return LayoutQuareVanBlockedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                // The this@BlockedCtaFinder qualifier is required because, inside apply, the bare
                // name resolves to the binding's own property of the same name.
                showDeleteCta = this@BlockedCtaFinder.showDeleteCta
                isSuper = this@BlockedCtaFinder.isSuper
                message = "You have Blocked this Member."
                this.viewState = viewState
            }
    }
}
