package verification

/** Whether the daily recommendations may show the card that asks for the member's ID. */
enum class IdVerificationCardStatus { ALLOWED, NOT_ALLOWED }
