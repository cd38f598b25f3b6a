package app.feature.nudge

/**
 * Listener interface for nudge actions
 */
interface NudgeListener {
    
    /**
     * Carries no nudge details; implementers get only the fact of an action.
     */
    fun onNudgeAction()
    
}
