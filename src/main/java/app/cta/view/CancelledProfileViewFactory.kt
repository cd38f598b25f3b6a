/*
 * Inflates the profile status banner for a cancelled profile and fills its title and subtitle from
 * string resources chosen by isMale. When isMale is true the she/female strings are used,
 * otherwise the he/male ones. The banner has no click handling.
 */
package app.cta.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ProfileStatusBinding
import app.cta.state.ProfileCancelledState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R

class CancelledProfileViewFactory(private val isMale: Boolean) : ViewBinder<ProfileCancelledState> {

    override fun createBinding(context: Context, viewState: ProfileCancelledState, sceneRoot: ViewGroup): ViewDataBinding {
        return ProfileStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                // Both texts come from the same flag, so the title and subtitle always agree on
                // gender.
                val statusTitle = if (isMale) {
                    context.getString(R.string.she_cancelled_her_invitation)
                } else {
                    context.getString(R.string.he_cancelled_his_invitation)
                }

                val statusSubtitle = if (isMale) {
                    context.getString(R.string.cta_message_profile_cancelled_female)
                } else {
                    context.getString(R.string.cta_message_profile_cancelled_male)
                }

                titleText.text = statusTitle
                subtitleText.text = statusSubtitle
            }
    }
}
