/*
 * Builds the scene for a MemberCancelledState, choosing the layout from its isConnectGated flag:
 * ChatEnabledBinding when true, ChatDisabledBinding when false. In both cases the state is bound
 * as viewState and the binding comes back detached from sceneRoot.
 */
package app.relationship.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.relationship.state.MemberCancelledState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import app.binding2.ChatDisabledBinding
import app.binding2.ChatEnabledBinding

internal class ConnectionViewFactory : BaseRelationshipView.SceneFinder<MemberCancelledState> {
    override fun find(context: Context, viewState: MemberCancelledState, sceneRoot: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(context)

        // The two branches return different binding classes; the shared ViewDataBinding return
        // type is what lets either one through.
        if (viewState.isConnectGated) {
            val chatEnabledBinding = ChatEnabledBinding.inflate(inflater, sceneRoot, false)
            chatEnabledBinding.setViewState(viewState)


            return chatEnabledBinding
        } else {
            val chatDisabledBinding = ChatDisabledBinding.inflate(inflater, sceneRoot, false)
            chatDisabledBinding.setViewState(viewState)
            return chatDisabledBinding
        }
    }
}
