/*
 * Inflates the accepted-member VIP scene, choosing the layout from viewState.isPremiumUser.
 * Premium users get MemberAcceptedVipBinding; others get MemberAcceptedBinding, which also
 * receives a description and the isMale flag.
 */
package app.relationship.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.relationship.state.MemberAcceptedVipState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

internal class GenderSceneFinder(private val isMale: Boolean) : BaseRelationshipView.SceneFinder<MemberAcceptedVipState> {

    override fun find(context: Context, viewState: MemberAcceptedVipState, sceneRoot: ViewGroup): ViewDataBinding {

        // Matching both true and false covers every Boolean, so the when needs no else branch and
        // every path returns.
        when (viewState.isPremiumUser) {
            true -> {
                return app.binding2.MemberAcceptedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    this.viewState = viewState
                    this.setAccessText(viewState)
                    this.setActions(viewState)
                }
            }

            false -> {
                return app.binding2.MemberAcceptedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    this.viewState = viewState
                    this.setDescription(viewState)
                    this.setAccessText(viewState)
                    this.setActions(viewState)
                    // Only the non-premium layout receives isMale.
                    this.setMale(isMale)
                }
            }
        }

    }

}
