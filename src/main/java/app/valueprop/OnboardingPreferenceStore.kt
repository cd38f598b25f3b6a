/*
 * Declares suspending reads and writes of the new-matches onboarding preference, and a LiveData of
 * per-profile-type flags for a requested list of types.
 */
package app.valueprop

import androidx.lifecycle.LiveData
import com.zalvara.android.feature.matches.revamp.onboarding.LayerPropScreens
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

interface OnboardingPreferenceStore {
    suspend fun getPreference(): NewMatchesPreference?
    suspend fun savePreference(newMatchesOnBoardingLayerPreference: NewMatchesPreference)
    suspend fun markLayerPropScreenSeen(layerPropScreens: LayerPropScreens)

    fun observeProfileTypes(profileTypes: List<ProfileTypeConstants>): LiveData<Map<ProfileTypeConstants, Boolean>>
}
