package profiletype

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/** Listings where profiles can't be acted on: the member's own preview, blocked, ignored and deleted profiles. */
fun ProfileTypeConstants.isRestricted(): Boolean = this in setOf(
    ProfileTypeConstants.self_profile_preview, ProfileTypeConstants.blocked, ProfileTypeConstants.ignored,
    ProfileTypeConstants.deleted, ProfileTypeConstants.deleted_by_member, ProfileTypeConstants.deleted_by_profile,
    ProfileTypeConstants.deleted_inbox,
)
