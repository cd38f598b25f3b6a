package connectedlist

import androidx.lifecycle.viewModelScope
import app.profile.state2.ActionStateListener
import app.recent.RecentProfileStore
import com.evvitix.helpers.arch.Status
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import base.mvi.BaseFlowViewModel
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import profiledetail.ProfileDetailRepository

/** What the connected-list sheet of the swipe stack shows. */
sealed class StackConnectedListState

/** No profile connected with from the stack yet. */
object StackConnectedListEmpty : StackConnectedListState()

/** The connected profiles, newest first, for the sheet's list. */
data class StackConnectedListData(val profiles: List<ProfileId>) : StackConnectedListState()

/** The sheet's header: up to three photos and how many profiles are waiting. */
data class StackConnectedListContent(val icons: List<ConnectedIcon>, val count: Int) : StackConnectedListState()

data class ConnectedIcon(val profileId: String, val profileImage: String?)

/** The sheet sends no one-off events. */
sealed class StackConnectedListEvent

sealed class StackConnectedListUiEvent {
    object Start : StackConnectedListUiEvent()
}

/**
 * Follows the profiles connected with from the swipe stack (the recent profile store) and turns
 * them into the sheet's list and header.
 */
class StackConnectedListViewModel(
    private val recentProfileStore: RecentProfileStore,
    private val profileDetailRepo: ProfileDetailRepository,
) : BaseFlowViewModel<StackConnectedListState, StackConnectedListEvent>(), ActionStateListener<Resource<ActionResponse>> {

    private val state = MutableSharedFlow<StackConnectedListState>(replay = 2, extraBufferCapacity = 16)
    private var started = false

    override fun getState(): Flow<StackConnectedListState> = state

    fun dispatch(event: StackConnectedListUiEvent) {
        when (event) {
            StackConnectedListUiEvent.Start -> start()
        }
    }

    private fun start() {
        if (started) return
        started = true
        viewModelScope.launch {
            recentProfileStore.data.collect { ids -> show(ids.toList()) }
        }
        viewModelScope.launch { recentProfileStore.emitData() }
    }

    /** A card's connect or accept went through: the list is shown again from the store. */
    override fun onActionStateReceived(state: Resource<ActionResponse>): Boolean {
        if (state.status == Status.SUCCESS && started) viewModelScope.launch { recentProfileStore.emitData() }
        return false
    }

    private suspend fun show(ids: List<ProfileId>) {
        if (ids.isEmpty()) {
            state.emit(StackConnectedListEmpty)
            return
        }
        state.emit(StackConnectedListData(ids))
        val icons = ids.take(3).map { id ->
            ConnectedIcon(id.id, profileDetailRepo.getProfile(id.id)?.photoDetails?.displayPicture?.smallImage)
        }
        state.emit(StackConnectedListContent(icons, ids.size))
    }
}
