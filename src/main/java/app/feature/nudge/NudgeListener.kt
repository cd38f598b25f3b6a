package app.feature.nudge

import com.zalvara.android.data.models.relationship.ACTIONS

/**
 * Listener interface for nudge actions
 */
interface NudgeListener {
    
    /**
     * Carries no nudge details; implementers get only the fact of an action.
     */
    fun onNudgeAction() {}

    /** The nudge's flow moves the page on to the next profile. */
    fun onMoveNext() {}

    /** The member took [actions] on the profile from the nudge. */
    fun onActionDone(actions: ACTIONS, profileId: String) {}
    
}
