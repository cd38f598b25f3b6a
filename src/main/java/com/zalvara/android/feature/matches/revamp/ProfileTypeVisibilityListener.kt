/*
 * Receives a callback with a profile type and whether it is now visible.
 */
package com.zalvara.android.feature.matches.revamp

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

interface ProfileTypeVisibilityListener {
    fun onProfileTypeVisibilityChanged(profileType: ProfileTypeConstants, isVisible: Boolean)
}
