package bluetick.verification

/** What the blue tick verification screen shows. */
sealed interface BlueTickVerificationState

/** One-off instructions from the blue tick verification view model. */
sealed interface BlueTickVerificationEvent
