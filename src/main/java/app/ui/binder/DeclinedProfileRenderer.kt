/*
 * Binds a ProfileBlockedState to the event profile layout with the same declined string that
 * DeclinedEventRenderer uses, so blocked and declined profiles show identical text. It wires no
 * taps and holds no state.
 */
package app.ui.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.EventProfileBinding
import app.cta.state.ProfileBlockedState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.PreferenceManager

class DeclinedProfileRenderer(
    private val isMale: Boolean
) : ViewBinder<ProfileBlockedState> {

    override fun createBinding(
        context: Context,
        viewState: ProfileBlockedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return EventProfileBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
            // The format argument is read from PreferenceManager.getHeSheUpperCasePartner(context)
            // on every bind.
            it.messageView.text = context.getString(
                R.string.carousel_event_profile_declined,
                PreferenceManager.getHeSheUpperCasePartner(context)
            )
        }
    }
}
