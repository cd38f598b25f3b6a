/*
 * Implements the onboarding preference store: preferences are read and written on the disk
 * dispatcher, a seen layer screen is reported through OptionsSaver on the network dispatcher, and
 * profile-type counts are turned into presence flags.
 */
package app.valueprop

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.matches.revamp.onboarding.LayerPropScreens
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.AppCoroutineDispatchers
import count.ProfileCounts
import java.util.Arrays
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class MatchesOnBoardingRepository(
    private val preferenceHelper: IPreferenceHelper,
    private val api: OptionsSaver,
    private val dispatchers: AppCoroutineDispatchers,
    private val profileListCountRepo: ProfileCounts
) : OnboardingPreferenceStore {

    override suspend fun getPreference(): NewMatchesPreference? {
        // If no preference is stored yet, wait briefly and read it once more.
        return withContext(dispatchers.diskIO) {
            // delay returns Unit, so run just performs the second read after 3000 ms; null is
            // returned if the preference is still absent.
            preferenceHelper.matchesOnBoardingLayerPreference
                ?: delay(3000L).run { preferenceHelper.matchesOnBoardingLayerPreference }
        }
    }

    override suspend fun markLayerPropScreenSeen(layerPropScreens: LayerPropScreens) {
        withContext(dispatchers.networkIO) {
            // The key is sent as a one-element bracketed list, so key k becomes the string "[k]".
            api.saveOptions(Arrays.toString(arrayOf(layerPropScreens.key)))
        }
    }

    override suspend fun savePreference(preference: NewMatchesPreference) {
        withContext(dispatchers.diskIO) {
            preferenceHelper.matchesOnBoardingLayerPreference = preference
        }
    }

    override fun observeProfileTypes(profileTypes: List<ProfileTypeConstants>): LiveData<Map<ProfileTypeConstants, Boolean>> {
        return profileListCountRepo.observeCounts(profileTypes).map {
                // Only the emitted map's keys are used; each maps to true when getCount has a
                // non-null value for it.
                it.keys.associateWith { profileType-> profileListCountRepo.getCount(profileType) != null }
        }
    }
}
