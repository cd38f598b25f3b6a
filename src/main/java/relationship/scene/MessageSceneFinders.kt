package relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import app.binding2.MessageSceneBinding
import app.relationship.state.MemberAcceptedState
import app.relationship.state.MemberBlockedState
import app.relationship.state.MemberContactedState
import app.relationship.state.MemberDeclinedState
import app.relationship.state.MemberHiddenState
import app.relationship.state.MemberState
import app.relationship.state.ProfileAcceptedState
import app.relationship.state.ProfileBlockedState
import app.relationship.state.ProfileCancelledState
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

/**
 * The relationship states whose scene is a fixed message, like [DeclinedSceneFinder]: the message
 * string, given the partner's upper-case he/she pronoun where it has a placeholder.
 */
open class MessageSceneFinder<T : MemberState>(@StringRes private val message: Int) : BaseRelationshipView.SceneFinder<T> {
    override fun find(context: Context, viewState: T, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = MessageSceneBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.message = context.getString(message, PreferenceManager.getHeSheUpperCasePartner(context))
        return binding
    }
}

class ProfileBlockedSceneFinder : MessageSceneFinder<ProfileBlockedState>(R.string.carousel_event_profile_blocked)
class MemberAcceptedSceneFinder : MessageSceneFinder<MemberAcceptedState>(R.string.carousel_cta_event_accepted)
class MemberBlockedSceneFinder : MessageSceneFinder<MemberBlockedState>(R.string.carousel_event_member_blocked)
class MemberContactedSceneFinder : MessageSceneFinder<MemberContactedState>(R.string.carousel_cta_event_invitation_sent)
class MemberDeclinedSceneFinder : MessageSceneFinder<MemberDeclinedState>(R.string.carousel_cta_event_member_declined)
class MemberHiddenSceneFinder : MessageSceneFinder<MemberHiddenState>(R.string.carousel_event_member_hidden)
class ProfileAcceptedSceneFinder : MessageSceneFinder<ProfileAcceptedState>(R.string.carousel_cta_event_accepted_by_profile)
class ProfileCancelledSceneFinder : MessageSceneFinder<ProfileCancelledState>(R.string.carousel_event_profile_cancelled)
