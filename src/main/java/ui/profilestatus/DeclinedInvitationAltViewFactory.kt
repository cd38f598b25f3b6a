/*
 * Builds the profile status view shown for a ProfileDeclinedState. It inflates
 * ProfileStatusBinding, then fills the title and message with declined-invitation strings chosen
 * by the isMale flag given at construction.
 */
package ui.profilestatus

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ProfileStatusBinding
import app.cta.state.ProfileDeclinedState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R

class DeclinedInvitationAltViewFactory(
    private val isMale: Boolean
) : ViewBinder<ProfileDeclinedState> {
    override fun createBinding(
        context: Context,
        viewState: ProfileDeclinedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // attachToParent is false, so the caller decides when to add the returned root; sceneRoot
        // only supplies layout parameters.
        val binding = ProfileStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // true gives the she-declined title, false the he-declined one.
        val title = if (isMale) {
            context.getString(R.string.she_declined_your_invitation)
        } else {
            context.getString(R.string.he_declined_your_invitation)
        }
        // Keyed on the same flag as the title, so true always pairs with the female message.
        val message = if (isMale) {
            context.getString(R.string.cta_message_profile_declined_female)
        } else {
            context.getString(R.string.cta_message_profile_declined_male)
        }
        binding.title.text = title
        binding.message.text = message
        return binding
    }
}
