package callback

/** Told what the member did with a permission nudge. */
interface NudgeCallback {
    fun onAllowed()
    fun onDismissed()
}
