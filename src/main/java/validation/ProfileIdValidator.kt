package validation

/** A member or profile id is usable only when it has some non-blank text. */
object ProfileIdValidator {
    fun isInvalid(profileId: String?): Boolean = profileId.isNullOrBlank()
}
