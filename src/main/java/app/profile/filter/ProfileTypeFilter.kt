package app.profile.filter

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/** Tells whether a card on a listing of this profile type shows the profile's personality tags. */
interface ProfileTypeFilter {
    fun matches(profileTypeConstants: ProfileTypeConstants): Boolean
}
