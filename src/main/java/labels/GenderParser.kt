package labels

import com.zalvara.kmm.core.helpers.data.GenderEnum
import helpers.GenderHelper

/** A profile's gender as stored, and the words the profile pages use for that person. */
object GenderParser {
    /** Anything that isn't a known female value counts as male. */
    @JvmStatic
    fun parse(gender: String?): GenderEnum = GenderHelper.parse(gender) ?: GenderEnum.MALE

    /** "she" / "he": the person as the subject. */
    @JvmStatic
    fun label(gender: GenderEnum): String = if (gender == GenderEnum.FEMALE) "she" else "he"

    /** "her" / "him": the person as the object ("You and him"). */
    @JvmStatic
    fun partnerLabel(gender: GenderEnum): String = if (gender == GenderEnum.FEMALE) "her" else "him"

    /** "her" / "his": whose preferences. */
    @JvmStatic
    fun preferenceLabel(gender: GenderEnum): String = if (gender == GenderEnum.FEMALE) "her" else "his"
}
