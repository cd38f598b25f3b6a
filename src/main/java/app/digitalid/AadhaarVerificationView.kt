package app.digitalid

/**
 * Interface for Aadhaar Verification layers.
 * Provides Aadhaar-specific methods (Webview navigation).
 */
interface AadhaarVerificationView : IdVerificationView, IdOptionSelector, SelectIdView, IdVerificationSuccessView{
    /**
     * All five arguments are non-null, so callers must supply both callback and cancel URLs.
     */
    fun launchAadhaarWebview(
        url: String,
        name: String,
        number: String,
        callbackUrl: String,
        cancelUrl: String
    )
}
