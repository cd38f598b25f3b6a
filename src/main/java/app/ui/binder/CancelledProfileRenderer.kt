/*
 * Shows the cancelled-profile message for a ProfileCancelledState in the event profile layout. It
 * wires no taps and keeps no state, so each createBinding call builds a fresh, static view that is
 * not attached to sceneRoot.
 */
package app.ui.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.EventProfileBinding
import app.cta.state.ProfileCancelledState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.PreferenceManager

class CancelledProfileRenderer(
    private val isMale: Boolean
) : ViewBinder<ProfileCancelledState> {
    override fun createBinding(
        context: Context,
        viewState: ProfileCancelledState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return EventProfileBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
            // The format argument comes from PreferenceManager.getHeSheUpperCasePartner(context),
            // read at bind time.
            it.messageView.text = context.getString(
                R.string.carousel_event_profile_cancelled,
                PreferenceManager.getHeSheUpperCasePartner(context)
            )
        }
    }
}
