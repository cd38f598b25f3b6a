/*
 * Builds the blocked-style card for declined, cancelled and hidden members. find inflates the
 * blocked layout, copies the two flags into its binding variables and picks the message by the
 * state's runtime type. It then hands the state to the layout's viewState variable; the bound type
 * guarantees it is both a MemberState and a DismissAction.
 */
package app.inbox.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.LayoutQuareVanBlockedBinding
import app.relationship.state.DismissAction
import app.relationship.state.MemberState
import app.relationship.state.ProfileCancelledState
import app.relationship.state.ProfileDeclinedState
import app.relationship.state.ProfileHiddenState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

/**
 * The cancelled and hidden cards are this same finder, told apart only inside find by the state's
 * type.
 */
typealias ProfileCancelledCtaFinder = ProfileDeclinedCtaFinder<ProfileCancelledState>
typealias ProfileHiddenCtaFinder = ProfileDeclinedCtaFinder<ProfileHiddenState>

/**
 * A member who declined, cancelled their invitation or hid the profile (the server's hidden reason),
 * shown as the blocked card is; the card may be deleted.
 * showDeleteCta is true only when the controller's screen is Received or Accepted.
 */
class ProfileDeclinedCtaFinder<T>(
    private val isMale: Boolean,
    private val hiddenReason: String?,
    private val showDeleteCta: Boolean,
    private val isSuper: Boolean = false
) : BaseRelationshipView.SceneFinder<T> where T : MemberState, T : DismissAction {

    // Leaves hiddenReason null, so a hidden state shown through this constructor gets an empty
    // message.
    constructor(isMale: Boolean, showDeleteCta: Boolean, isSuper: Boolean = false) : this(isMale, null, showDeleteCta, isSuper)

    override fun find(context: Context, viewState: T, sceneRoot: ViewGroup): ViewDataBinding {
        return LayoutQuareVanBlockedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                // The labelled this is needed because inside apply the bare names refer to the
                // binding's own variables.
                showDeleteCta = this@ProfileDeclinedCtaFinder.showDeleteCta
                isSuper = this@ProfileDeclinedCtaFinder.isSuper
                // The hidden check comes first, then cancelled; any other state gets the declined
                // text. For example, isMale=false with a cancelled state gives "He Cancelled his
                // Invitation.\nThis member cannot be contacted."
                message = when (viewState) {
                    is ProfileHiddenState -> hiddenReason.orEmpty()
                    is ProfileCancelledState -> (if (isMale) "She Cancelled her Invitation." else "He Cancelled his Invitation.") + "\nThis member cannot be contacted."
                    else -> (if (isMale) "She Declined your Invitation." else "He Declined your Invitation.") + "\nThis member cannot be contacted."
                }
                this.viewState = viewState
            }
    }
}
