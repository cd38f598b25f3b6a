package nudge

/** Told when a profile page's nudge is acted on. */
interface ProfileActionListener {
    fun onNudgeAction()
}
