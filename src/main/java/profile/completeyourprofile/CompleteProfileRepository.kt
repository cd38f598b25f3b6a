package profile.completeyourprofile

import androidx.lifecycle.LiveData as h0_2
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.complete_your_profile.model.Profile

interface CompleteProfileRepository {
  /**
   * The result comes wrapped in Resource inside h0_2, not returned directly.
   */
  fun fetchProfile(item: CompleteProfileItem): h0_2<Resource<Profile>>
  fun logEvent(eventType: String, listingType: String)
  fun onItemClick(item: CompleteProfileItem)
}
