/*
 * Converts between ProfileTypeKey and ProfileType in both directions, copying only the type and
 * the profile id.
 */
package profiletype

import com.zalvara.android.repo.profile.data.ProfileType
import app.profile.listing.model.ProfileTypeKey

/**
 * Arguments are passed by position, profileType first and profileId second.
 */
fun ProfileTypeKey.toProfileType(): ProfileType = ProfileType(
    this.profileType,
    this.profileId,
)

fun ProfileType.toProfileTypeKey(): ProfileTypeKey = ProfileTypeKey(
    profileType = this.type,
    profileId = this.profileId
)
