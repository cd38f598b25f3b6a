package app.digitalid

/**
 * Interface for Digital ID Intro Layer.
 */
interface DigitalIdIntroView : IdVerificationView {
    /**
     * Adds only the intro layer to the base verification view members.
     */
    fun showDigitalIdIntro()
}
