/*
 * Builds the contact call-to-action for a profile that has already been contacted. The layout is
 * chosen by viewState.isCompliment and the wording by the current member's gender flag. In both
 * layouts a primary tap goes to viewContact(), and the compliment layout also relabels its primary
 * button with the upgrade text.
 */
package app.alnelix.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ContactBinding2
import app.binding2.ContactHerBinding
import app.cta.state.MemberContactedState
import foc.FocUseCase
import app.ui.core.ViewBinder
import com.nairshaadi.android.R

class ContactHerViewFactory(
    private val isCurrentMemberMale: Boolean,
    private val focUsecase: FocUseCase
) :
    ViewBinder<MemberContactedState> {

    private fun onContactClick(viewState: MemberContactedState, view: View) {
        viewState.viewContact()
    }

    private fun onContactAltClick(viewState: MemberContactedState, view: View) {
        viewState.viewContact()
    }

    override fun createBinding(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // In the compliment case, ContactBinding2 gets the upgrade label on primaryView and the
        // direct-contact text on secondaryView. Otherwise, ContactHerBinding keeps its layout's
        // primary text and shows the direct-contact text on tertiaryView.
        return if (viewState.isCompliment) {
            ContactBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                primaryView.text = context.getString(R.string.btn_upgrade_now)
                primaryView.setOnClickListener {
                    onContactClick(viewState, it)
                }
                secondaryView.text = context.getString(
                    if (isCurrentMemberMale) {
                        R.string.contact_her_directly
                    } else {
                        R.string.contact_him_directly
                    }
                )
            }
        } else {
            ContactHerBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                primaryView.setOnClickListener {
                    onContactAltClick(viewState, it)
                }
                tertiaryView.text =
                    context.getString(
                        if (isCurrentMemberMale) {
                            R.string.contact_her_directly
                        } else {
                            R.string.contact_him_directly
                        }
                    )
            }
        }
    }
}
