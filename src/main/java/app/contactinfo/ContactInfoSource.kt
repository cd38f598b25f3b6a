/*
 * Declares the contract for loading contact details and checking mobile verification.
 */
package app.contactinfo

interface ContactInfoSource {
    suspend fun fetchContactInfo(): ResponseDTO
    fun isMobileVerified(): Boolean
}
