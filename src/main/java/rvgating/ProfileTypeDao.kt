package rvgating

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/** Whether the recent-visitors gating applies to the profiles of a listing type (their pages use the RV decorator). */
interface ProfileTypeDao {
    fun shouldApply(profileType: ProfileTypeConstants): Boolean

    /** The name the profile page uses. */
    fun isRevamp(profileType: ProfileTypeConstants): Boolean = shouldApply(profileType)
}
