package invitation

/**
 * Whether a new-invitation notification opens the invitation's profile straight away: when on,
 * the inbox screens read the profile id from their arguments and redirect to it.
 */
interface NewInvitationNotificationRedirectionUseCase {
    fun isEnabled(): Boolean

    fun isRedirectionEnabled(): Boolean = isEnabled()

    fun isApplicable(): Boolean = isEnabled()

    /** The screen should look in its arguments for the profile to open. */
    fun shouldCheckArguments(): Boolean = isEnabled()
}
