/*
 * Contract for loading several profile listings as one per-type result map, and for acting on the
 * listing currently in progress.
 */
package profile.listings

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList

interface ProfileListingsSource {

    fun observeListings(requestDTO: RequestDTO): LiveData<Map<ProfileTypeConstants, Resource<PaginatedList<String>>>>

    fun stopCurrentListing()
}
