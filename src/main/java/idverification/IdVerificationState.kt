package idverification

import verification.IdVerificationCardStatus

/** The daily recommendations' ID verification card: whether it still asks for the member's ID. */
data class IdVerificationState(val status: IdVerificationCardStatus)

sealed class IdVerificationEvent

/** Opens the choice of ID to verify with. */
object ShowIdOptionDialog : IdVerificationEvent()
