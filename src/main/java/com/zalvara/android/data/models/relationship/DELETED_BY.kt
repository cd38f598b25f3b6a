package com.zalvara.android.data.models.relationship

/**
 * Who deleted a relationship, sent with a delete action: the member or the other profile.
 */
enum class DELETED_BY {
    member,
    profile
}
