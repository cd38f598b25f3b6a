/*
 * Holds contact settings as two flags, their matching 0/1 indexes and nullable contact fields.
 * Every property has a default, so a no-argument instance is valid.
 */
package app.contactinfo

data class ResponseDTO(
    val updateTxtVerificationBadge: Boolean = false,
    val updateFullDOBFormat: Boolean = false,
    val prevSelectedVerification: Int = 0,
    val prevSelectedDob: Int = 0,
    val contactNumber: String? = null,
    val contactNumberStatus: String? = null,
    val email: String? = null,
    val connectType: String? = null
) {
    /** The name the settings screen reads it by. */
    val updateFullDobFormat: Boolean get() = updateFullDOBFormat

    /**
     * This is written by hand, so adding or renaming a property means editing it here too;
     * updateFullDobFormat is not included.
     */
    override fun toString(): String =
        "ResponseDTO(updateTxtVerificationBadge=$updateTxtVerificationBadge, updateFullDOBFormat=$updateFullDOBFormat, prevSelectedVerification=$prevSelectedVerification, prevSelectedDob=$prevSelectedDob, contactNumber=$contactNumber, contactNumberStatus=$contactNumberStatus, email=$email, connectType=$connectType)"
}
