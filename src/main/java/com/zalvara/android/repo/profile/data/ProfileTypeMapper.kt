package com.zalvara.android.repo.profile.data

import app.mappers.toDetailProfileType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import entity.ProfileTypeItem

/**
 * The listing-type row as the app's own store keys it: under the app's profile type name; a type
 * the app doesn't know keeps its name.
 */
fun ProfileTypeItem.toNativeProfileType(): ProfileTypeItem {
    val constant = ProfileTypeConstants.values().firstOrNull { it.name == type } ?: return this
    return copy(type = constant.toDetailProfileType().toString()).also { it.id = id; it.date = date }
}
