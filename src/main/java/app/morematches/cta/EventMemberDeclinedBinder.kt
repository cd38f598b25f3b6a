/*
 * Shows a text-only status for a member-declined state. It fills the declined string with an
 * object pronoun for the partner, which PreferenceManager looks up from the context when the
 * binding is built. The text depends only on that resource and that lookup.
 */
package app.morematches.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import binding.TextCtaBinding
import app.cta.state.MemberDeclinedState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.PreferenceManager

class EventMemberDeclinedBinder(private val isMale: Boolean) : ViewBinder<MemberDeclinedState> {

    override fun createBinding(
        context: Context,
        viewState: MemberDeclinedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return TextCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                text.setText(
                    context.getString(
                        R.string.carousel_cta_event_member_declined,
                        PreferenceManager.getHimHerPartner(context)
                    )
                )
            }
    }
}
