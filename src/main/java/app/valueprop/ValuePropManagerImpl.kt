/*
 * Keeps per-feed onboarding prompt flags and a welcome-layer flag in OnboardingPreferenceStore,
 * and shows them only when the stored gender is female. Reads map each of the three feed types in
 * profileTypes to its own flag. Marking a type clears that flag on a copy of the stored state,
 * then records the matching LayerPropScreens entry as seen.
 */
package app.valueprop

import androidx.lifecycle.LiveData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.matches.revamp.onboarding.LayerPropScreens
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

class ValuePropManagerImpl(
    private val prefs: IPreferenceHelper,
    private val valuePropRepo: OnboardingPreferenceStore
) : PropVisibilityStore {

    /**
     * Only these three types are eligible, and the live observer receives exactly this list.
     */
    private val profileTypes: List<ProfileTypeConstants> by lazy{ listOf(
        ProfileTypeConstants.daily_recommendations,
        ProfileTypeConstants.matches,
        ProfileTypeConstants.recently_joined
    )
    }

    private suspend fun loadState(): NewMatchesPreference {
        // With nothing stored, writes start from all four flags false, so clearing one flag
        // persists a record that is false throughout.
        return valuePropRepo.getPreference() ?: NewMatchesPreference(false, false, false, false)
    }

    private fun isFemale(): Boolean = GenderEnum.FEMALE == prefs.getGender()

    private fun isEligibleProfileType(currentProfileType: ProfileTypeConstants): Boolean =
        isFemale() && profileTypes.contains(currentProfileType)

    /**
     * There is no gender check here, so any caller clears the flag whether or not the user is
     * eligible.
     */
    override suspend fun markPropShown(currentProfileType: ProfileTypeConstants) {
        loadState().let { current ->
            val (updated, screen) = when (currentProfileType) {
                ProfileTypeConstants.daily_recommendations ->
                    current.copy(propDr = false) to LayerPropScreens.RenvaNiaProp

                ProfileTypeConstants.matches ->
                    current.copy(propMyMatches = false) to LayerPropScreens.MyMatchesProp

                ProfileTypeConstants.recently_joined ->
                    current.copy(propNewMatches = false) to LayerPropScreens.NewMatchesProp

                else -> return
            }

            valuePropRepo.savePreference(updated)
            valuePropRepo.markLayerPropScreenSeen(screen)
        }
    }

    override suspend fun isPropShown(currentProfileType: ProfileTypeConstants): Boolean {
        if (!isEligibleProfileType(currentProfileType)) return false

        // Unlike loadState, a missing record means hidden rather than a default state.
        val pref = valuePropRepo.getPreference() ?: return false
        return when (currentProfileType) {
            ProfileTypeConstants.daily_recommendations -> pref.propDr
            ProfileTypeConstants.matches -> pref.propMyMatches
            ProfileTypeConstants.recently_joined -> pref.propNewMatches
            else -> false
        }
    }

    /**
     * Only layerWelcome is cleared, and the per-feed flags keep their stored values.
     */
    override suspend fun clearPropShown() {
        val current = loadState()
        valuePropRepo.savePreference(current.copy(layerWelcome = false))
        valuePropRepo.markLayerPropScreenSeen(LayerPropScreens.WelcomeLayer)
    }

    override suspend fun shouldShowWelcome(): Boolean {
        if (!isFemale()) return false
        return valuePropRepo.getPreference()?.layerWelcome == true
    }

    /**
     * Delegates directly, without the gender check that isPropShown applies.
     */
    override fun observePropVisibility(): LiveData<Map<ProfileTypeConstants, Boolean>> {
        return valuePropRepo.observeProfileTypes(profileTypes)
    }
}
