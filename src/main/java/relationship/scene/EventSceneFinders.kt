/*
 * Builds the relationship view's scenes for each member state. Message scenes inflate a message
 * layout and set one string chosen by the subclass. Connect scenes inflate a layout with an action
 * button. A tap on that button takes the animation lock and plays the connect animation, and the
 * state's connect runs in the animation's callback. Each concrete finder supplies only its string
 * or its connect call.
 */
package relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.MessageSceneBinding
import app.binding2.SceneLayoutBinding
import app.connect.ConnectAnimator
import app.relationship.cta3.AnimationLock
import app.relationship.state.ConnectBlockedState
import app.relationship.state.MemberAcceptedState
import app.relationship.state.MemberBlockedState
import app.relationship.state.MemberCancelledState
import app.relationship.state.MemberContactedState
import app.relationship.state.MemberDeclinedState
import app.relationship.state.MemberHiddenState
import app.relationship.state.MemberState
import app.relationship.state.NotContactedState
import app.relationship.state.ProfileAcceptedState
import app.relationship.state.ProfileBlockedState
import app.relationship.state.ProfileCancelledState
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

/** A scene that only tells what happened between the member and the profile. */
abstract class EventMessageSceneFinder<T : MemberState> : BaseRelationshipView.SceneFinder<T> {

    /**
     * Resolved on each find with the context passed in, so the text follows that context's
     * resources.
     */
    abstract fun message(context: Context): String

    override fun find(context: Context, viewState: T, sceneRoot: ViewGroup): ViewDataBinding =
        MessageSceneBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
            it.message = message(context)
        }
}

/**
 * A scene with one connect button: a tap plays the connect animation, holding the lock until it
 * ends, then connects.
 */
abstract class ConnectActionSceneFinder<T : MemberState>(private val animationLock: AnimationLock) :
    BaseRelationshipView.SceneFinder<T> {

    abstract fun connect(viewState: T)

    /**
     * Each find makes a new binding and listener, bound to the viewState passed in that call.
     */
    override fun find(context: Context, viewState: T, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = SceneLayoutBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.actionButton.setOnClickListener {
            // The lock is taken before the animation starts, and the same lock is handed to the
            // animator.
            animationLock.lock()
            // connect is not called on the tap itself. It runs only in the callback given to the
            // animator.
            ConnectAnimator.playConnectAnimation(binding, animationLock) { connect(viewState) }
        }
        return binding
    }
}

class ProfileBlockedSceneFinder : EventMessageSceneFinder<ProfileBlockedState>() {
    /**
     * The partner's upper-case pronoun from PreferenceManager fills the string's format argument.
     */
    override fun message(context: Context) =
        context.getString(R.string.carousel_event_profile_blocked, PreferenceManager.getHeSheUpperCasePartner(context))
}

class ConnectBlockedSceneFinder : EventMessageSceneFinder<ConnectBlockedState>() {
    override fun message(context: Context) = context.getString(R.string.carousel_event_connect_blocked)
}

class MemberAcceptedSceneFinder : EventMessageSceneFinder<MemberAcceptedState>() {
    override fun message(context: Context) = context.getString(R.string.carousel_cta_event_accepted)
}

class MemberBlockedSceneFinder : EventMessageSceneFinder<MemberBlockedState>() {
    override fun message(context: Context) = context.getString(R.string.carousel_event_member_blocked)
}

/**
 * One of two connect scenes; the other is NotContactedSceneFinder. Both call the state's own
 * connect.
 */
class MemberCancelledSceneFinder(animationLock: AnimationLock) : ConnectActionSceneFinder<MemberCancelledState>(animationLock) {
    override fun connect(viewState: MemberCancelledState) = viewState.connect()
}

class MemberContactedSceneFinder : EventMessageSceneFinder<MemberContactedState>() {
    override fun message(context: Context) = context.getString(R.string.carousel_cta_event_invitation_sent)
}

class MemberDeclinedSceneFinder : EventMessageSceneFinder<MemberDeclinedState>() {
    override fun message(context: Context) = context.getString(R.string.carousel_cta_event_member_declined)
}

class MemberHiddenSceneFinder : EventMessageSceneFinder<MemberHiddenState>() {
    override fun message(context: Context) = context.getString(R.string.carousel_event_member_hidden)
}

class NotContactedSceneFinder(animationLock: AnimationLock) : ConnectActionSceneFinder<NotContactedState>(animationLock) {
    override fun connect(viewState: NotContactedState) = viewState.connect()
}

class ProfileAcceptedSceneFinder : EventMessageSceneFinder<ProfileAcceptedState>() {
    override fun message(context: Context) = context.getString(R.string.carousel_cta_event_accepted_by_profile)
}

class ProfileCancelledSceneFinder : EventMessageSceneFinder<ProfileCancelledState>() {
    /**
     * Fills the same pronoun argument as the profile-blocked message.
     */
    override fun message(context: Context) =
        context.getString(R.string.carousel_event_profile_cancelled, PreferenceManager.getHeSheUpperCasePartner(context))
}
