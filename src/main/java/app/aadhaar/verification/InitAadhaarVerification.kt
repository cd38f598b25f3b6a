/*
 * Immutable value that pairs an id with a url, compared by content.
 */
package app.aadhaar.verification

internal data class InitAadhaarVerification(val id: String, val url: String) {
}
