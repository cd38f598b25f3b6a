package com.zalvara.android.feature.profile_details

/** A screen that opens profile details over itself (home, the listings). */
interface ProfileDetailLauncher {
    fun openProfileDetail(launchParams: ProfileDetailsListFragment.Companion.LaunchParams)
}
