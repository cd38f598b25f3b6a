package helpers

import com.zalvara.kmm.core.helpers.data.GenderEnum

/**
 * Reads a gender as the server and preferences write it ("M"/"F", "male"/"female", any case) into
 * a [GenderEnum]; anything else gives null, and callers pick their own default.
 */
object GenderHelper {
    @JvmStatic
    fun parse(gender: String?): GenderEnum? = when (gender?.trim()?.lowercase()) {
        "m", "male" -> GenderEnum.MALE
        "f", "female" -> GenderEnum.FEMALE
        else -> null
    }

    @JvmStatic
    fun parseGender(gender: String?): GenderEnum? = parse(gender)

    @JvmStatic
    fun fromString(gender: String?): GenderEnum? = parse(gender)

    @JvmStatic
    fun fromName(gender: String?): GenderEnum? = parse(gender)

    @JvmStatic
    fun toGenderEnum(gender: String?): GenderEnum? = parse(gender)
}
