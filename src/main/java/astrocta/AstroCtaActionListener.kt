package astrocta

import com.zalvara.android.data.models.relationship.ACTIONS

/** Told when the member takes a relationship action from the astro screens opened over a profile. */
interface AstroCtaActionListener {
    fun onAstroCtaAction(actions: ACTIONS, profileId: String) {}

    /** A stack card has handed on the action taken there. */
    fun onActionPerformed() {}
    fun onProfileAction(action: ACTIONS, profileId: String) {}
}
