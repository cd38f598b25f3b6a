package profile.completeyourprofile

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.complete_your_profile.model.Profile

interface CompleteProfileRepository {
  /**
   * The result comes wrapped in Resource inside LiveData, not returned directly.
   */
  fun fetchProfile(item: CompleteProfileItem): LiveData<Resource<Profile>>
  fun logEvent(eventType: String, listingType: String)
  fun onItemClick(item: CompleteProfileItem)
}
