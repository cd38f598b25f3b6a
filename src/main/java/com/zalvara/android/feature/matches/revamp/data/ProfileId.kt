package com.zalvara.android.feature.matches.revamp.data

import app.ui.model.ListItem

/** A profile's row in a listing, by the profile's id; the card loads the profile itself. */
data class ProfileId(val profileId: String) : ListItem {
    val id: String get() = profileId
}
