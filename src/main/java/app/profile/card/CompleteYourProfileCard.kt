package app.profile.card

import app.matches.ui.ProfileListItem

/**
 * The complete-your-profile card of the matches listings: the card the member's profile has to fill, when its
 * source gives one, placed once after the first three rows (at the end of a shorter list).
 */
open class CompleteYourProfileCard(private val card: () -> ProfileListItem?) {

    fun addCard(list: MutableList<ProfileListItem>) {
        val item = card() ?: return
        if (item !in list) list.add(minOf(3, list.size), item)
    }
}
