package app.matches.minicard

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * The two parts a "more matches" list is loaded in: the profiles not yet viewed (broader ->
 * broader_unviewed), then the viewed ones (broader -> broader_viewed). A list without such parts
 * is loaded as itself.
 */
class ProfileTypeFinder {
    fun primaryType(type: ProfileTypeConstants): ProfileTypeConstants = part(type, "_unviewed")

    fun secondaryType(type: ProfileTypeConstants): ProfileTypeConstants = part(type, "_viewed")

    /** The list a card's adapter shows first. */
    fun toAdapterType(type: ProfileTypeConstants): ProfileTypeConstants = primaryType(type)

    fun toSecondaryType(type: ProfileTypeConstants): ProfileTypeConstants = secondaryType(type)

    private fun part(type: ProfileTypeConstants, suffix: String): ProfileTypeConstants =
        ProfileTypeConstants.entries.firstOrNull { it.name == type.name + suffix } ?: type
}
