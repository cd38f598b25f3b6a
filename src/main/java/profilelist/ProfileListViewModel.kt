package profilelist

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import count.Count
import count.ProfileCounts
import profiletype.ProfileTypeTitleMapper

/** A tab's count as shown: the text (capped, as "99+"), and the new and total numbers behind it. */
data class CountModel(val displayCount: String?, val newCount: Int, val totalCount: Int)

/** A listing's title and how many profiles it holds, for the toolbar of a screen showing it. */
data class TitledCount(val title: String, val count: Int)

/**
 * The counts shown on the matches and invitations tabs, from the profile counts store. A count is
 * shown with at most [digits] digits; tab counts show the total, other counts the new profiles.
 */
class ProfileListViewModel internal constructor(private val profileCounts: ProfileCounts) : ViewModel() {

    fun getProfileCount(profileType: ProfileTypeConstants): LiveData<TitledCount> =
        profileCounts.observeCount(profileType).map { TitledCount(ProfileTypeTitleMapper().titleOrDefault(profileType), it.total) }

    fun countFor(profileType: ProfileTypeConstants, digits: Int): LiveData<CountModel> =
        tabCount(profileType, digits, false)

    fun tabCount(profileType: ProfileTypeConstants, digits: Int, showTotal: Boolean): LiveData<CountModel> =
        profileCounts.observeCount(profileType).map { toModel(it, digits, showTotal) }

    fun countForBuckets(bucketIds: List<String>, digits: Int): LiveData<CountModel>? =
        tabCountForBuckets(bucketIds, digits, false)

    /** The bucket ids are profile type names; null when none of them is one. */
    fun tabCountForBuckets(bucketIds: List<String>, digits: Int, showTotal: Boolean): LiveData<CountModel>? {
        val types = bucketIds.mapNotNull { id -> ProfileTypeConstants.entries.firstOrNull { it.name == id } }
        if (types.isEmpty()) return null
        return profileCounts.observeCounts(types).map { counts ->
            toModel(Count(counts.values.sumOf { it.total }, counts.values.sumOf { it.new }), digits, showTotal)
        }
    }

    /** Whether a tab with this count gets the new-profiles dot. */
    fun updateCount(count: Count): Boolean = count.new > 0

    private fun toModel(count: Count, digits: Int, showTotal: Boolean): CountModel {
        val shown = if (showTotal) count.total else count.new
        val cap = (1..digits).fold(1) { acc, _ -> acc * 10 } - 1
        val display = when {
            shown <= 0 -> null
            shown > cap -> "$cap+"
            else -> shown.toString()
        }
        return CountModel(display, count.new, count.total)
    }
}
