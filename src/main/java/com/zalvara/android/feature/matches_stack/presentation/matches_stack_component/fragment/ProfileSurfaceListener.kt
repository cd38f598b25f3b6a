/*
 * Declares a callback that reports a surfaced profile and its position, defaulting to -1.
 */
package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment

import com.zalvara.android.feature.matches.revamp.data.ProfileId

interface ProfileSurfaceListener {
    fun onProfileSurfaced(profile: ProfileId, position: Int = -1)
}
