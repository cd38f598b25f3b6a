/*
 * Shows a text-only status when the profile has cancelled, formatting the cancelled string with a
 * capitalised subject pronoun for the partner from PreferenceManager. Like the other text binders,
 * it inflates the shared text layout unattached and sets no listeners.
 */
package app.morematches.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import binding.TextCtaBinding
import app.cta.state.ProfileCancelledState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.PreferenceManager

class EventProfileCancelledBinder(private val isMale: Boolean) : ViewBinder<ProfileCancelledState> {
    override fun createBinding(
        context: Context,
        viewState: ProfileCancelledState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // sceneRoot only supplies layout params here; the root is returned unattached for the
        // caller to place.
        return TextCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                text.setText(
                    context.getString(
                        R.string.carousel_event_profile_cancelled,
                        PreferenceManager.getHeSheUpperCasePartner(context)
                    )
                )
            }
    }
}
