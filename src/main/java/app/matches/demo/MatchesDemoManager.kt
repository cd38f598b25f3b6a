package app.matches.demo

/**
 * Tracks whether the matches switcher and list demo should still be shown.
 */
interface MatchesDemoManager {
    fun isSwitcherPending(): Boolean
    fun markSwitcherShown()
    fun isAccountEligible(): Boolean
    fun refreshDemoState()
    fun isDemoActive(): Boolean
    fun init()

    // The names the matches listing view model uses.
    fun isDemoPending(): Boolean = isSwitcherPending()
    fun markDemoShown() = markSwitcherShown()

    /** Whether the demo is due (the daily recommendations stack's idle prompt asks it). */
    fun shouldShowDemo(): Boolean
}
