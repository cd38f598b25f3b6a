/*
 * Builds the profile status view for a ProfileHiddenState. It inflates ProfileStatusBinding and
 * sets a fixed title and a hidden-member message chosen by the isMale flag given at construction.
 */
package ui.profilestatus

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ProfileStatusBinding
import app.cta.state.ProfileHiddenState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R

class HiddenProfileViewFactory(
    private val isMale: Boolean
) : ViewBinder<ProfileHiddenState> {
    override fun createBinding(
        context: Context,
        viewState: ProfileHiddenState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val binding = ProfileStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // true selects the female message resource and false the male one.
        val message = if (isMale) {
            context.getString(R.string.profile_page_hidden_member_message_female)
        } else {
            context.getString(R.string.profile_page_hidden_member_message_male)
        }
        // Unlike the message, the title is a plain string literal that does not depend on isMale.
        binding.title.text = "Profile Hidden"
        binding.message.text = message
        return binding
    }
}
