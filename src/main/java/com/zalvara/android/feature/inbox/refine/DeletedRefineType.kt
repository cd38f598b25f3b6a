package com.zalvara.android.feature.inbox.refine

/**
 * What the Deleted tab shows: everything, profiles the member declined, profiles that declined or
 * cancelled on the member, or deleted profiles.
 */
enum class DeletedRefineType {
    all,
    decline_by_me,
    decline_by_them,
    deleted
}
