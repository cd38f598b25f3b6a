package pitch

/** A child that shows or hides its upgrade pitch. */
interface PitchStateListener {
    fun onPitchStateChanged(pitchState: Boolean)
}
