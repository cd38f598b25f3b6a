package bluetick.eligibility

/** Whether the member who just registered is sent to the blue tick flow. */
interface BlueTickEligibilityProvider {
    /** A member living in India whose registration bucket shows the blue tick. */
    fun isNewUser(): Boolean

    /** A member living abroad whose bucket shows the blue tick. */
    fun isBlueTickEnabled(): Boolean
}
