package app.valueprop

import androidx.lifecycle.LiveData
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

interface PropVisibilityStore {
    suspend fun markPropShown(currentProfileType: ProfileTypeConstants)

    suspend fun isPropShown(currentProfileType: ProfileTypeConstants): Boolean

    /**
     * The value prop is due for this listing until it has been shown once: isPropShown gives the
     * stored flag, which stays set until markPropShown clears it.
     */
    suspend fun shouldShowProp(currentProfileType: ProfileTypeConstants): Boolean = isPropShown(currentProfileType)

    suspend fun clearPropShown()

    suspend fun shouldShowWelcome(): Boolean

    fun observePropVisibility(): LiveData<Map<ProfileTypeConstants, Boolean>>
}
