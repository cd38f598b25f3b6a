package pronouns

import com.zalvara.kmm.core.helpers.data.GenderEnum
import labels.GenderParser

/** The words that start a sentence about a profile, by its gender. */
object GenderPronouns {
    /** "She" / "He": the person as the subject, capitalised. */
    fun subjectPronoun(gender: GenderEnum): String = GenderParser.label(gender).replaceFirstChar { it.uppercase() }
}
