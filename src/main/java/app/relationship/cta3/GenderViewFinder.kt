/*
 * Inflates the contacted-VIP layout for a MemberContactedVIPState, using the premium variant when
 * isPremiumUser is true. Both variants set the view, reminder and contact state. The non-premium
 * one also gets the VIP state and the male flag from the constructor.
 */
package app.relationship.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.LayoutContactedVipBinding
import app.binding2.LayoutContactedVipPremiumBinding
import app.relationship.state.MemberContactedVIPState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

/**
 * male is fixed for each instance and is read only by the non-premium layout.
 */
class GenderViewFinder(private val male: Boolean) : BaseRelationshipView.SceneFinder<MemberContactedVIPState> {
    override fun find(context: Context, viewState: MemberContactedVIPState, sceneRoot: ViewGroup): ViewDataBinding {
        return if (viewState.isPremiumUser) {
           // attachToRoot is false, so attaching the returned root is left to the caller.
           val layoutBinding= LayoutContactedVipPremiumBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            layoutBinding.setViewState(viewState)
            layoutBinding.setReminderState(viewState)
            layoutBinding.setContactState(viewState)
            layoutBinding
        } else {
            val layoutBinding= LayoutContactedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            layoutBinding.setViewState(viewState)
            layoutBinding.setReminderState(viewState)
            layoutBinding.setVipState(viewState)
            layoutBinding.setContactState(viewState)
            layoutBinding.setIsMale(male)
            layoutBinding
        }
    }

}
