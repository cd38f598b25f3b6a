package app.valueprop

import androidx.lifecycle.LiveData
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

interface PropVisibilityStore {
    suspend fun markPropShown(currentProfileType: ProfileTypeConstants)

    suspend fun isPropShown(currentProfileType: ProfileTypeConstants): Boolean

    suspend fun clearPropShown()

    suspend fun shouldShowWelcome(): Boolean

    fun observePropVisibility(): LiveData<Map<ProfileTypeConstants, Boolean>>
}
