package profilepage

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import ctaresult.ActionInfo
import meta.MetaKey2
import result.ApiResult

/** The profile list that holds profile pages, told what happens on each page. */
interface IProfileItemToListCoordinator {
    fun onProfileLoaded(profile: ProfileListItem)

    fun onCtaRequested(result: ApiResult<ActionInfo>, metaKey: MetaKey2)

    fun onProfileCardEvent(type: String, data: Map<String, String>, metaKey: MetaKey2)
}
