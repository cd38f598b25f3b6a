/*
 * Contract pairing an on/off flag with a profile-type check, where isAllowed rejects only non-null
 * restricted types.
 */
package profile.share

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import profiletype.isRestricted

interface ProfileTypeFilter {
    fun isEnabled(): Boolean

    fun isAllowed(profileTypeConstants: ProfileTypeConstants?): Boolean =
        !(profileTypeConstants != null && profileTypeConstants.isRestricted())
}
