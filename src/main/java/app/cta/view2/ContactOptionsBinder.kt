/*
 * Builds the contact options card for a contacted member. Premium users get three direct actions,
 * while others also get an upgrade button and a label worded by the male flag. Every button
 * forwards to an action on the state.
 */
package app.cta.view2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ContactOptionsDefaultBinding
import app.binding2.ContactOptionsPrimaryBinding
import app.cta.state.MemberContactedState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R

internal class ContactOptionsBinder(private val male: Boolean) : ViewBinder<MemberContactedState> {

    override fun createBinding(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // The choice rests only on premiumUser; the male flag matters only in the non-premium
        // layout.
        return if (viewState.premiumUser) {
            ContactOptionsPrimaryBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                optionOne.setOnClickListener { viewState.viewContact() }
                optionTwo.setOnClickListener { viewState.sendMessage() }
                optionThree.setOnClickListener { viewState.startChat() }
            }
        } else {
            ContactOptionsDefaultBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                optionFour.setOnClickListener { viewState.upgradeMembership() }
                directOne.setOnClickListener { viewState.viewContact() }
                directTwo.setOnClickListener { viewState.sendMessage() }
                directThree.setOnClickListener { viewState.startChat() }
                // male true selects the string about contacting her, false the one about him.
                directLabel.setText(
                    if (male) R.string.to_contact_her_directly_2
                    else R.string.to_contact_him_directly_2
                )
            }
        }
    }
}
