package com.zalvara.android.feature.matches.revamp.data

import app.ui.model.ListItem

/**
 * An inbox row by id: a profile card or a banner shown in a card's place.
 */
sealed class ProfileOrBannerId : ListItem {
    abstract val id: String
}

/** An inbox profile card; the card loads the profile by this id. */
data class InboxProfileId(override val id: String) : ProfileOrBannerId()

/** A banner that takes a profile card's place in the inbox list. */
data class BannerId(override val id: String) : ProfileOrBannerId()
