/*
 * Checks ID details on the device before verification: the name rule first, then, for requests
 * that carry a number, that number's format for the chosen ID type. validate takes either request
 * kind and returns the success object or a failure with a title and message to show.
 */
package validation

import com.zalvara.android.feature.digital_id_verification.IdOption

/**
 * Both request kinds carry the ID type and name. Only OtherIdValidationRequest also has a number,
 * so an Aadhaar request is checked for its name alone.
 */
sealed class IdValidationRequest {
    abstract val idType: IdOption
    abstract val name: String
}

data class AadhaarValidationRequest(override val idType: IdOption, override val name: String) : IdValidationRequest()

data class OtherIdValidationRequest(
    override val idType: IdOption,
    override val name: String,
    val number: String,
) : IdValidationRequest()

sealed class IdValidationResult

object IdValidationSuccess : IdValidationResult()

data class IdValidationFailed(val title: String, val message: String) : IdValidationResult()

/**
 * Checks the entered details before anything is sent: a name of letters, and a card number in
 * the format of its ID type (PAN ABCDE1234F, voter ID ABC1234567, driving licence a state code and
 * 13 digits).
 */
class IdClientSideValidation {

    fun validate(request: IdValidationRequest): IdValidationResult {
        val name = request.name.trim()
        // The name is trimmed first. It fails if it is under two characters or has any character
        // other than a letter, space, dot, apostrophe or hyphen, so "J" and "Jo2" both fail.
        if (name.length < 2 || !NAME.matches(name)) {
            return IdValidationFailed("Invalid name", "Enter your full name as it appears on your ID.")
        }
        if (request is OtherIdValidationRequest) {
            // Spaces and hyphens are removed and letters are upper-cased first, so "abcde 1234-f"
            // becomes ABCDE1234F and matches PAN.
            val number = request.number.replace(" ", "").replace("-", "").uppercase()
            val format = when (request.idType) {
                IdOption.PAN -> PAN
                IdOption.VOTER -> VOTER
                IdOption.DL -> DL
                IdOption.AADHAAR -> AADHAAR
            }
            if (!format.matches(number)) {
                return IdValidationFailed("Invalid ID number", "Check the number on your ID card and enter it again.")
            }
        }
        return IdValidationSuccess
    }

    private companion object {
        /**
         * Letters are matched by Unicode category, so names in any script pass.
         */
        val NAME = Regex("[\\p{L} .'-]+")
        val PAN = Regex("[A-Z]{5}[0-9]{4}[A-Z]")
        val VOTER = Regex("[A-Z]{3}[0-9]{7}")
        val DL = Regex("[A-Z]{2}[0-9]{13}")
        val AADHAAR = Regex("[0-9]{12}")
    }
}
