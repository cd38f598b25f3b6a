package relationship.inbox.cards

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.relationship.cta3.SceneLayouts
import app.relationship.state.MemberState

/**
 * The inbox cards that several member states share: the contacted/accepted card, the free-access
 * card and the card for the member's gender. Inbox cards come in without animation.
 */
object CardInflater {

    fun inflateCard(context: Context, sceneRoot: ViewGroup, viewState: MemberState): ViewDataBinding =
        SceneLayouts.inflateRestrictedAccessScene(context, sceneRoot, shouldAnimate = false, viewState = viewState)

    fun inflateFreeAccessCard(context: Context, sceneRoot: ViewGroup, viewState: MemberState): ViewDataBinding =
        SceneLayouts.inflateFreeAccessScene(context, sceneRoot, false, viewState)

    fun inflateCardForGender(context: Context, sceneRoot: ViewGroup, viewState: MemberState, male: Boolean): ViewDataBinding =
        SceneLayouts.inflateRestrictedAccessScene(context, sceneRoot, male, false, viewState)
}
