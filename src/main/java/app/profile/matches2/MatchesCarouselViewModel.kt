/*
 * Drives the matches carousel by fetching the my-matches list page by page and turning each
 * observed result into a UiState of carousel rows plus a loading flag. The raw profiles from the
 * latest result are kept, so a tap that carries only a profile id can be turned into a chat bundle
 * and sent as a ShowChatScreenState event. Paging state lives in the injected checker, which sees
 * every result before loadMore asks for another page.
 */
package app.profile.matches2

import androidx.lifecycle.viewModelScope
import app.profile.chatbundle.ProfileBundleMapper
import app.profile.chatbundle.RequestDTO as ProfileBundleRequest
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.launch
import app.profile.matches2.ViewEvent.Message
import app.profile.matches2.ViewEvent.ShowChatScreenState
import base.mvi.BaseLiveViewModel
import pager.PagerShouldLoadChecker
import profiledetail.ProfileDetailRepository

class MatchesCarouselViewModel(
    private val profileDetailRepo: ProfileDetailRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val paginationChecker: PagerShouldLoadChecker,
    private val openLegacyPrivateChatNavigationData: ProfileBundleMapper,
):BaseLiveViewModel<UiState, ViewEvent>() {

    private val logTag = "RMatchesCarouselVM"

    private val matchesType = ProfileTypeConstants.buddylist_my_matches

    var profiles: List<Profile>? = null

    init {
        paginationChecker.setStartPage(1)
        loadFirstPage()
        state.addSource(
            profileDetailRepo.observeProfiles(
                matchesType
            )
        ) {
            // Loading and error emissions reach the checker too, and loadMore relies on it to
            // decide whether another page may be fetched.
            paginationChecker.onResult(it)
            profiles = it.data?.data
            // A result with no payload maps to an empty list, so loading or error states without
            // data clear the rows.
            val mappedList = it.data?.data?.map {
                it.toCarouselItem()
            } ?: emptyList()
            when (it.status) {
                Status.SUCCESS -> state.postValue(UiState(mappedList, false))
                Status.LOADING -> state.postValue(UiState(mappedList, true))
                Status.ERROR,
                Status.UNSUCCESSFUL -> {
                    state.postValue(UiState(mappedList, false))
                    // Failures keep whatever rows came with the result and also emit a one-shot
                    // message whose text may be null.
                    event.postValue(Message(it.message))
                }

                else -> {}

            }

        }
    }

    fun loadFirstPage() {
        profileDetailRepo.fetchProfiles(matchesType, null, legacyParams = emptyMap())
    }

    fun openChatScreen(profileId: String) {
        viewModelScope.launch(
            appCoroutineDispatchers.diskIO) {
            // Searches only the last stored result; if the id is absent or nothing has loaded yet,
            // no event is posted.
            val data = profiles?.firstOrNull { profileId==it.account.memberlogin }
            data?.let {
                val legacyData=
                openLegacyPrivateChatNavigationData.buildBundle(
                    ProfileBundleRequest(
                        currentProfile = data.mapToProfileCard(),
                        source = "RecentChatsFragment",
                    )
                )
                event.postValue(ShowChatScreenState(legacyData.toMap()))
            }
        }


    }

    override fun loadMore() {
        if (paginationChecker.shouldLoad()) {
            profileDetailRepo.fetchMoreProfiles(matchesType, legacyParams = emptyMap())
        }
    }
}
