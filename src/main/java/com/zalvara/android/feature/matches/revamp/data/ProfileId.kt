package com.zalvara.android.feature.matches.revamp.data

import android.os.Parcelable
import app.ui.model.ListItem
import kotlinx.parcelize.Parcelize

/** A profile's row in a listing, by the profile's id; the card loads the profile itself. */
@Parcelize
data class ProfileId(val profileId: String) : ListItem, Parcelable {
    val id: String get() = profileId
}
