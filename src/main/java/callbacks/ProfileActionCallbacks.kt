package callbacks

import astrocta.AstroCtaActionListener
import com.zalvara.android.data.models.relationship.ACTIONS

/** A profile page told of relationship actions taken on its profile, here or on its astro screens. */
interface ProfileActionCallbacks : AstroCtaActionListener {
    fun onSuccess()
    fun onError()
    fun onActionRequested(actions: ACTIONS, profileId: String)
    fun onConnectClicked()
    fun performAction(actions: ACTIONS, profileId: String)

    override fun onAstroCtaAction(actions: ACTIONS, profileId: String) = onActionRequested(actions, profileId)
}
