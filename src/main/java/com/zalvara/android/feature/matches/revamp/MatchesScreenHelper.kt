/*
 * Maps a ProfileTypeConstants value to the header, empty-state texts, list visibility and screen
 * logger used for that list on the matches screen. Header and logger are picked by naming
 * constants, and each viewed or unviewed variant shares the result of its base type. The
 * empty-state texts and visibility are picked by the constant's ordinal, so they follow the enum's
 * declaration order, and reordering or inserting constants changes which branch each type hits.
 * Types that no branch names fall back to an empty header, a generic empty-state pair, visible, or
 * a null logger.
 */
package com.zalvara.android.feature.matches.revamp

import android.content.Context
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.tracking.TrackingHelper

object MatchesScreenHelper {

    /**
     * Example: reverse_unviewed returns the same reverse header as reverse. Any type not named
     * below returns an empty string rather than a resource.
     */
    fun getHeaderText(context: Context, profileType: ProfileTypeConstants): String {
        return when (profileType) {
            ProfileTypeConstants.matches, ProfileTypeConstants.most_preferred, ProfileTypeConstants.preferred -> return context.getString(R.string.matches_header_preffered)
            ProfileTypeConstants.shortlisted -> return context.getString(R.string.matches_header_shortlisted)
            ProfileTypeConstants.recent_visitors -> return context.getString(R.string.matches_header_recent_visitors)
            ProfileTypeConstants.broader, ProfileTypeConstants.broader_viewed, ProfileTypeConstants.broader_unviewed -> return context.getString(R.string.matches_header_may_like)
            ProfileTypeConstants.reverse, ProfileTypeConstants.reverse_viewed, ProfileTypeConstants.reverse_unviewed -> return context.getString(R.string.matches_header_reverse)
            ProfileTypeConstants.discovery_recently_joined, ProfileTypeConstants.discovery_recently_joined_viewed, ProfileTypeConstants.discovery_recently_joined_unviewed -> return context.getString(
                R.string.matches_header_recently_joined
            )
            ProfileTypeConstants.discovery_premium, ProfileTypeConstants.discovery_premium_viewed, ProfileTypeConstants.discovery_premium_unviewed -> return context.getString(
                R.string.matches_header_premium_matches
            )
            ProfileTypeConstants.ignored -> return context.getString(R.string.matches_header_ignore)
            ProfileTypeConstants.recently_viewed -> return context.getString(R.string.matches_header_recently_viewed)
            ProfileTypeConstants.blocked -> return context.getString(R.string.matches_header_blocked)
            // featured reuses the premium-matches header shown for the discovery_premium group.
            ProfileTypeConstants.featured -> return context.getString(R.string.matches_header_premium_matches)
            ProfileTypeConstants.near_me -> return context.getString(R.string.matches_header_near_me)
            // recently_joined uses the new-matches text, not the recently-joined text of the
            // discovery group above.
            ProfileTypeConstants.recently_joined -> return context.getString(R.string.matches_header_new_matches)
            ProfileTypeConstants.search_by_criteria, ProfileTypeConstants.search_by_id -> return context.getString(
                R.string.matches_header_search
            )
            else -> ""
        }
    }


    /**
     * Both texts are private and read only through the two getters; equality compares both texts.
     */
    data class NoResultData(private val labelText: String, private val buttonText: String) {
        fun getHeadingText(): String = labelText
        fun getActionText(): String = buttonText
    }

    /**
     * Ordinals are zero-based: a constant declared twelfth has ordinal 11, so it gets the
     * no-reverse-matches text with the search action.
     */
    fun getNoResultData(context: Context, profileType: ProfileTypeConstants): NoResultData {
        // Branches are keyed by the declaration position of ProfileTypeConstants.
        when (profileType.ordinal) {
            11, 12, 13 -> {
                return NoResultData(
                    context.getString(R.string.no_reverse_matches),
                    context.getString(R.string.search_for_profiles)
                )
            }
            1 -> {
                return NoResultData(
                    context.getString(R.string.empty_matches_checkout_more_matches),
                    context.getString(R.string.go_to_more_matches)
                )
            }
            5 -> {
                return NoResultData(
                    context.getString(R.string.search_for_another_location),
                    context.getString(R.string.change_my_location)
                )
            }
            14 -> {
                return NoResultData(
                    context.getString(R.string.empty_new_matches_text),
                    context.getString(R.string.redirect_my_matches)
                )
            }
            // These seven ordinals share the generic heading but offer the discover action instead
            // of search.
            15, 16, 17, 19, 20, 21, 39 -> {
                return NoResultData(
                    context.getString(R.string.no_matches_this_section),
                    context.getString(R.string.discover_more_matches)
                )
            }
            else -> {
                // Every ordinal not listed above, including 0, gets the generic heading with the
                // search action.
                return NoResultData(
                    context.getString(R.string.no_matches_this_section),
                    context.getString(R.string.search_for_profiles)
                )
            }
        }
    }

    /**
     * Only ordinals 6, 38, 39 and 40 are hidden. For example, ordinal 7 returns true.
     */
    fun isVisibleInList(profileType: ProfileTypeConstants): Boolean {
        // Keyed by the declaration position of ProfileTypeConstants.
        return when (profileType.ordinal) {
            6, 38, 39, 40 -> false
            else -> true
        }
    }

    /**
     * Returns null for any type not named below, such as near_me, featured or the search types.
     */
    @Deprecated("use basemodel")
    fun getScreenLogger(profileType: ProfileTypeConstants): TrackingHelper.SCREENLOGGER? {
        return when (profileType) {
            // These three types all log under the preferred-matches screen, matching their shared
            // header in getHeaderText.
            ProfileTypeConstants.preferred, ProfileTypeConstants.most_preferred, ProfileTypeConstants.matches -> return TrackingHelper.SCREENLOGGER.PREFERREDMATCHES
            ProfileTypeConstants.shortlisted -> return TrackingHelper.SCREENLOGGER.MYMAYBE
            ProfileTypeConstants.recent_visitors -> return TrackingHelper.SCREENLOGGER.DISCOVER_RECENTVISITORS
            ProfileTypeConstants.reverse, ProfileTypeConstants.reverse_viewed, ProfileTypeConstants.reverse_unviewed -> return TrackingHelper.SCREENLOGGER.REVERSEMATCHES
            ProfileTypeConstants.broader, ProfileTypeConstants.broader_viewed, ProfileTypeConstants.broader_unviewed -> return TrackingHelper.SCREENLOGGER.BROADERMATCHES
            ProfileTypeConstants.discovery_recently_joined, ProfileTypeConstants.discovery_recently_joined_viewed, ProfileTypeConstants.discovery_recently_joined_unviewed -> return TrackingHelper.SCREENLOGGER.DISCOVER_RECENTLYJOINED
            ProfileTypeConstants.discovery_premium, ProfileTypeConstants.discovery_premium_viewed, ProfileTypeConstants.discovery_premium_unviewed -> return TrackingHelper.SCREENLOGGER.DISCOVER_PREMIUMMATCHES
            ProfileTypeConstants.ignored -> return TrackingHelper.SCREENLOGGER.IGNOREDMEMBERS
            ProfileTypeConstants.recently_viewed -> return TrackingHelper.SCREENLOGGER.PROFILESVIEWED
            ProfileTypeConstants.blocked -> return TrackingHelper.SCREENLOGGER.BLOCKEDMEMBERS
            else -> null
        }
    }


}
