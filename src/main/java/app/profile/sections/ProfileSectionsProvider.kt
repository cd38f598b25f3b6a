/*
 * Declares a suspending contract that turns an optional profile response and a screen type into
 * the ordered list of Section2 entries to display.
 */
package app.profile.sections

import com.zalvara.kmm.engagement.profile.data.repository.network.decorator.ScreenType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2

interface ProfileSectionsProvider {
    suspend fun loadSections(
        profile: ProfileResponseModel?,
        type: ScreenType
    ): List<Section2>
}
