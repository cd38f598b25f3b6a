/*
 * Turns observed recent-chat profile ids and all chat messages into an ordered list state. Each
 * paired emission starts a job that first cancels the previous one. The job orders messages newest
 * first, maps them to the other participant's id, splits the profile ids by their stored
 * receiverFilteredOut flag, and posts the ids ordered by latest message with filtered-out ones
 * last. refresh and loadMore only forward fetch requests to the profile repository.
 */
package recentchat

import androidx.lifecycle.viewModelScope
import app.extensions.zipLiveData
import app.chat.message.ChatMessageRepository
import app.profile.db.ProfileSource
import base.mvi.BaseLiveViewModel
import model.ChatMessage
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import profiledetail.ProfileDetailRepository

internal class RecentChatViewModel(
    private val profileDetailRepo: ProfileDetailRepository,
    private val chatMessageRepository: ChatMessageRepository,
    private val appPreferenceHelper: AppPreferenceHelper,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val chatProfileDao: ProfileSource
) : BaseLiveViewModel<UIUpdatedState, RecentChatEvent>() {

    private val tag = "RecentChatViewModel2"

    private val profileType = ProfileTypeConstants.recent_chat

    private var recentChatJob: Job? = null

    init {
        state.addSource(
            zipLiveData(
                profileDetailRepo.observeProfileIds(profileType),
                chatMessageRepository.observeAllMessages()
            )
        ) {
            // A missing result or payload gives an empty list, so a state with no profiles is
            // still posted.
            val profileIds = it.first.data?.data ?: listOf()
            val loading = it.first.status == Status.LOADING
            // Error statuses only post a message; the ordering below still runs with whatever ids
            // were delivered.
            if (it.first.status == Status.ERROR || it.first.status == Status.UNSUCCESSFUL)
                event.postValue(UiMessageEvent(it.first.message))

            val previousJob = recentChatJob
            recentChatJob = viewModelScope.launch(appCoroutineDispatchers.computation) {
                // Cancels and waits for the previous run, so two runs never overlap and state
                // posts stay in emission order.
                previousJob?.cancelAndJoin()
                val sortedProfileIds = sortChatMessagesToProfileIds(it.second)

                val profilesFilteredOut = partitionProfilesByFilter(profileIds)

                val orderedProfileIds =
                    orderProfilesByFilter(sortedProfileIds, profilesFilteredOut)

                val filteredMemberProfile =
                    findFilteredMemberProfile(orderedProfileIds)

                state.postValue(UIUpdatedState(orderedProfileIds, loading, filteredMemberProfile))
            }
        }
        event.postValue(UiMessageEvent("Updating Recent Chats."))
    }

    private suspend fun findFilteredMemberProfile(
        sortedProfilesAsPerType: List<String>
    ) = withContext(viewModelScope.coroutineContext + appCoroutineDispatchers.diskIO) {
        // Filtered-out ids sit at the end of the ordered list, so this is the first of them, or an
        // empty string when none is flagged.
        sortedProfilesAsPerType.firstOrNull { chatProfileDao.getProfile(it)?.chat?.receiverFilteredOut == true }
            ?: ""
    }

    private suspend fun partitionProfilesByFilter(
        stateProfiles: List<String>
    ): Map<Boolean, List<String>> {
        return withContext(viewModelScope.coroutineContext + appCoroutineDispatchers.diskIO) {
            // Profiles missing from the source or lacking chat data fall under false, so they stay
            // in the unfiltered group.
            stateProfiles.groupBy {
                chatProfileDao.getProfile(it)?.chat?.receiverFilteredOut ?: false
            }
        }
    }

    private fun sortChatMessagesToProfileIds(chatMessageList: List<ChatMessage>): List<String> {
        // Each message maps to its other party, so a peer with several messages appears several
        // times; indexOf later picks its newest position.
        return chatMessageList.sortedWith(ChatDateComparator()).map {
            if (it.senderId == appPreferenceHelper.getMemberLogin())
                it.receiverId
            else it.senderId
        }
    }

    // Profiles filtered out by the receiver are placed after the others.
    private fun orderProfilesByFilter(
        sortedProfileList: List<String>,
        profilesFilteredOut: Map<Boolean, List<String>>
    ): List<String> {
        // Each group keeps its peers' newest-message order, and an id with no message gets index
        // -1 and leads. With sortedProfileList [b, a] and group [a, c, b], the result is [c, b,
        // a].
        val filteredOutProfiles =
            profilesFilteredOut[true]?.sortedWith(FilteredProfileOrderComparator(sortedProfileList))
                ?: listOf()
        val filteredInProfiles =
            profilesFilteredOut[false]?.sortedWith(
                UnfilteredProfileOrderComparator(
                    sortedProfileList
                )
            )
                ?: listOf()
        return filteredInProfiles + filteredOutProfiles
    }

    override fun refresh() {
        // Asks the repository to fetch recent chat profiles; nothing is returned or posted here.
        profileDetailRepo.fetchProfiles(profileType, null, mapOf())
    }

    override fun loadMore() {
        this.profileDetailRepo.fetchMoreProfiles(profileType, mapOf())
    }

    private class ChatDateComparator : Comparator<ChatMessage> {
        override fun compare(first: ChatMessage, second: ChatMessage): Int {
            // Arguments are swapped so newer timestamps sort first: timestamps 5 and 9 compare as
            // compareValues(9, 5), which places the 9 message earlier.
            return compareValues(second.timestamp, first.timestamp)
        }
    }

    private class UnfilteredProfileOrderComparator(private val sortedProfileList: List<String>) :
        Comparator<String> {
        override fun compare(first: String, second: String): Int {
            // Orders ids by their first position in the message-derived list, which is each peer's
            // newest message.
            return compareValues(sortedProfileList.indexOf(first), sortedProfileList.indexOf(second))
        }
    }

    private class FilteredProfileOrderComparator(private val sortedProfileList: List<String>) :
        Comparator<String> {
        override fun compare(first: String, second: String): Int {
            return compareValues(sortedProfileList.indexOf(first), sortedProfileList.indexOf(second))
        }
    }
}
