package idverification

/** One-off instructions from the add-ID-details view model to its screen. */
abstract class ThreadFactoryWrapper

/** The ID could not be checked: clear the form and let the member pick an ID again. */
object ResetFormEvent : ThreadFactoryWrapper()

/** Open the Aadhaar provider's page; it redirects to successUrl or failUrl when done. */
data class AadhaarLaunchEvent(
    val url: String,
    val name: String,
    val transactionId: String,
    val successUrl: String,
    val failUrl: String,
) : ThreadFactoryWrapper()

/** Verification inside registration is done. */
object CompleteVerificationEvent : ThreadFactoryWrapper()

/** The member skipped verification inside registration. */
object ShowAddIdDetailsEvent : ThreadFactoryWrapper()
