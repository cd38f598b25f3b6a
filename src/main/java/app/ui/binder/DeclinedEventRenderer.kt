/*
 * Shows the declined message for a ProfileDeclinedState in the event profile layout. No listeners
 * or state are kept, so every createBinding call returns a new static view that is not attached to
 * sceneRoot.
 */
package app.ui.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.EventProfileBinding
import app.cta.state.ProfileDeclinedState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.PreferenceManager

class DeclinedEventRenderer(
    private val isMale: Boolean
) : ViewBinder<ProfileDeclinedState> {

    override fun createBinding(
        context: Context,
        viewState: ProfileDeclinedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return EventProfileBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
            // The message is formatted with PreferenceManager.getHeSheUpperCasePartner(context),
            // read each time the binding is created.
            it.messageView.text = context.getString(
                R.string.carousel_event_profile_declined,
                PreferenceManager.getHeSheUpperCasePartner(context)
            )
        }
    }

}
