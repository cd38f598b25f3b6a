/*
 * Reports whether a list type is recent visitors; null or no argument gives false.
 */
package app.profile.listing

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

class RecentVisitorFilter {
    fun isRecentVisitors(profileTypeConstants: ProfileTypeConstants? = null) =
        profileTypeConstants == ProfileTypeConstants.recent_visitors
}
