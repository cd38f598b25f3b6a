package app.profile.listing

import app.profile.listing.model.ProfileTypeKey
import app.profilelist.ProfileTypeDaoBase
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import entity.ProfileTypeItem

/** Which listings the profiles stand in, over the app's listing store (the profile types). */
class ProfileListingRepository(private val profileTypeDao: ProfileTypeDaoBase) {

    /** The profile's place in the listing, or null when it doesn't stand there. */
    fun findProfile(profileId: String?, profileType: ProfileTypeConstants): ProfileTypeKey? =
        ProfileTypeKey(profileType.toString(), profileId).takeIf { profileId != null && profileId in profileTypeDao.getProfileIds(it.profileType) }

    /** Puts the profile in the listing; a key without a profile puts nothing. */
    fun save(key: ProfileTypeKey) = profileTypeDao.insertProfileTypes(listOfNotNull(key.profileId?.let { ProfileTypeItem(key.profileType, it, false) }))
}
