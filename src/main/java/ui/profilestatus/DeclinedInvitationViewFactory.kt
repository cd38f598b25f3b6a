/*
 * Builds the profile status view for a ProfileBlockedState with the same inflation and
 * declined-invitation wording as the alternate factory. The title and message are chosen by the
 * isMale flag fixed at construction.
 */
package ui.profilestatus

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ProfileStatusBinding
import app.cta.state.ProfileBlockedState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R

class DeclinedInvitationViewFactory(
    private val isMale: Boolean
) : ViewBinder<ProfileBlockedState> {
    override fun createBinding(
        context: Context,
        viewState: ProfileBlockedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Inflated without attaching, so adding the returned root to sceneRoot is left to the
        // caller.
        val binding = ProfileStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // Title and message read the same flag, so true always pairs the she-declined title with
        // the female message.
        val title = if (isMale) {
            context.getString(R.string.she_declined_your_invitation)
        } else {
            context.getString(R.string.he_declined_your_invitation)
        }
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
