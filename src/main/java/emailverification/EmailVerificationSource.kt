package emailverification

/** Whether the member may be asked to verify the email; invoke lets callers write source(). */
fun interface EmailVerificationSource {
    operator fun invoke(): EmailVerificationStatus
}

sealed class EmailVerificationStatus

object EmailVerificationAllowed : EmailVerificationStatus()
