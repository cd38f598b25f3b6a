/*
 * Builds the scene for a NotContactedState from its accessType: RECENTLY_JOINED and CONNECT_GATED
 * get ChatEnabledBinding, every other value gets ChatDisabledBinding, and either layout receives
 * the state as viewState.
 */
package app.relationship.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.relationship.state.NotContactedState
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import app.binding2.ChatDisabledBinding
import app.binding2.ChatEnabledBinding

internal class GatedAccessViewFactory : BaseRelationshipView.SceneFinder<NotContactedState> {
    override fun find(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(context)

        // Example: CONNECT_GATED makes the second test false, so the && is false and control
        // reaches the enabled layout below; a value other than those two makes both tests true and
        // returns here.
        if (viewState.accessType != AccessType.RECENTLY_JOINED && viewState.accessType != AccessType.CONNECT_GATED) {
            val chatDisabledBinding = ChatDisabledBinding.inflate(inflater, sceneRoot, false)
            chatDisabledBinding.setViewState(viewState)
            return chatDisabledBinding
        }

        val chatEnabledBinding = ChatEnabledBinding.inflate(inflater, sceneRoot, false)
        chatEnabledBinding.setViewState(viewState)
        return chatEnabledBinding

    }
}
