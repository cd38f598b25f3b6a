package verification.aadhaar

/** A page the Aadhaar web view is about to open, and the two redirects that end the check. */
data class AadhaarUrlRequest(val url: String?, val successUrl: String, val failUrl: String)

sealed class AadhaarUrlResult

object AadhaarUrlSuccess : AadhaarUrlResult()

object AadhaarUrlFailed : AadhaarUrlResult()

/** Any other page: the web view opens it itself. */
object AadhaarUrlContinue : AadhaarUrlResult()

/** Tells the provider's redirects to the success or fail URL apart from its own pages. */
class AadhaarUrlOverriding {
    fun overrideUrl(request: AadhaarUrlRequest): AadhaarUrlResult {
        val url = request.url ?: return AadhaarUrlContinue
        return when {
            url.startsWith(request.successUrl) -> AadhaarUrlSuccess
            url.startsWith(request.failUrl) -> AadhaarUrlFailed
            else -> AadhaarUrlContinue
        }
    }
}
