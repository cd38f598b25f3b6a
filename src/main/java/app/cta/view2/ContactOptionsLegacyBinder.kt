/*
 * Builds the contact options card for an accepted member. It mirrors the contacted-member version:
 * premium users get three direct actions, and others get an upgrade button plus a label worded by
 * the male flag. Every button forwards to the state.
 */
package app.cta.view2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ContactOptionsLegacyDefaultBinding
import app.binding2.ContactOptionsLegacyPrimaryBinding
import app.cta.state.MemberAcceptedState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R

internal class ContactOptionsLegacyBinder(private var male: Boolean) : ViewBinder<MemberAcceptedState> {

    override fun createBinding(
        context: Context,
        viewState: MemberAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Uses isPremiumUser from the accepted state; premium users see no upgrade button and no
        // worded label.
        return if (viewState.isPremiumUser) {
            ContactOptionsLegacyPrimaryBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                optionOne.setOnClickListener { viewState.viewContact() }
                optionTwo.setOnClickListener { viewState.sendMessage() }
                optionThree.setOnClickListener { viewState.startChat() }
            }
        } else {
            ContactOptionsLegacyDefaultBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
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
