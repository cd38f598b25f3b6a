/*
 * Prepends one MatchesRefineData2 header to the list for every profile type. Types rejected by
 * isHeaderSupported get a header with both flags false and no extra data. All other types get a
 * header marked true, carrying the page repository's support flag plus any data fetched for that
 * specific type.
 */
package app.profile.listbanner

import mymatches.MyMatchesDataApi
import app.matches.ui.MatchesRefineData2
import app.matches.ui.ProfileListItem
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import profile.engagement.NearMeStore
import profile.engagement.PageRepository

class ProfileHeaderInserter(
    private val iMyMatchesDataForApi: MyMatchesDataApi,
    private val pageRepo: PageRepository,
    private val iNearMeDataProvider: NearMeStore
):SectionBannerInserter {

    /**
     * Recently viewed, ignored, blocked, shortlisted and search-by-criteria lists get a disabled
     * header; every other type gets the full one.
     */
    private fun isHeaderSupported(profileType: ProfileTypeConstants): Boolean {
        return when (profileType) {
            ProfileTypeConstants.recently_viewed -> false
            ProfileTypeConstants.ignored -> false
            ProfileTypeConstants.blocked -> false
            ProfileTypeConstants.shortlisted -> false
            ProfileTypeConstants.search_by_criteria -> false
            else -> true
        }
    }

    /**
     * Adds the refine header at the top of the list.
     */
    override suspend fun insertSectionBanners(
        mainList: MutableList<ProfileListItem>,
        profileType: ProfileTypeConstants
    ) {
        if (isHeaderSupported(profileType)) {
            // isMostPreferred stays null for every type except matches, and nearMeResponse stays
            // null for every type except near_me. As a result, each of those suspend calls runs
            // only for the one type that uses its result.
            val isMostPreferred =
                if (profileType == ProfileTypeConstants.matches) iMyMatchesDataForApi.isMostPreferredEnabled() else null
            val isProfileTypeEnabled = pageRepo.isSupported(profileType)

            val nearMeResponse = if (profileType == ProfileTypeConstants.near_me)
                iNearMeDataProvider.loadNearMeData()
            else {
                null
            }

            mainList.add(
                0,
                MatchesRefineData2(
                    true,
                    isProfileTypeEnabled,
                    profileType,
                    isMostPreferredEnabled = isMostPreferred,
                    nearMeUIData = nearMeResponse
                )
            )
        } else {
            mainList.add(0, MatchesRefineData2(false, false, profileType))
        }
    }
}
