package compliments.visibility

import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentLocation

/**
 * Maps a profile detail section name to its [ComplimentLocation].
 * Unknown section names map to [ComplimentLocation.NONE].
 */
fun toLocation(sectionName: String): ComplimentLocation = sectionName.toComplimentLocation()

/**
 * Matching is exact and case-sensitive, so any other spelling or casing falls through to NONE.
 */
private fun String.toComplimentLocation(): ComplimentLocation = when (this) {
    "aboutYourself" -> ComplimentLocation.ABOUT_ME
    "hobbiesInterests" -> ComplimentLocation.HOBBIES_AND_INTEREST
    else -> ComplimentLocation.NONE
}
