/*
 * Shows a text-only status once the profile has accepted, with no click handling. The message is a
 * format string filled with a capitalised partner pronoun that PreferenceManager looks up from the
 * context, so none of the state's fields enter the text.
 */
package app.morematches.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import binding.TextCtaBinding
import app.cta.state.ProfileAcceptedState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.PreferenceManager

class EventAcceptedByProfileBinder : ViewBinder<ProfileAcceptedState> {
    override fun createBinding(
        context: Context,
        viewState: ProfileAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return TextCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                text.setText(
                    context.getString(
                        R.string.carousel_cta_event_accepted_by_profile,
                        PreferenceManager.getHeSheUpperCasePartner(context)
                    )
                )
            }
    }
}
