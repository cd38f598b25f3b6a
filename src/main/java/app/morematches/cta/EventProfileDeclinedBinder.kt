/*
 * Binds a ProfileBlockedState, which the manager routes here. It shows the profile-declined
 * message filled with a capitalised partner pronoun from PreferenceManager, on the shared text
 * layout with no click action.
 */
package app.morematches.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import binding.TextCtaBinding
import app.cta.state.ProfileBlockedState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.PreferenceManager

class EventProfileDeclinedBinder(private val isMale: Boolean) : ViewBinder<ProfileBlockedState> {
    override fun createBinding(
        context: Context,
        viewState: ProfileBlockedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return TextCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                text.setText(
                    context.getString(
                        R.string.carousel_event_profile_declined,
                        PreferenceManager.getHeSheUpperCasePartner(context)
                    )
                )
            }
    }
}
