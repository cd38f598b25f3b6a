package stackviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.ui.model.ListItem
import base.mvi.BaseFlowViewModel
import com.evvitix.helpers.arch.Status
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel.StackAction
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import profiledetail.ProfileDetailRepository
import stackbanner.BannerItem

/** What the matches swipe stack shows. */
sealed class GalneRioState
object Hidden : GalneRioState()
object Visible : GalneRioState()
data class Loaded(val items: List<ListItem>) : GalneRioState()
object Empty : GalneRioState()
object BottomSheetRequested : GalneRioState()

sealed class GalneRioEvent {
    /** Swipe the top card away to the right, as a button did what the swipe would. */
    object AnimateSwipeRight : GalneRioEvent()
}

sealed class GalneRioAction {
    data class ScreenVisible(val profileType: ProfileTypeConstants) : GalneRioAction()
    data class ActionTaken(val position: Int, val action: StackAction) : GalneRioAction()
    data class CardSwiped(val position: Int, val size: Int) : GalneRioAction()
}

/** A banner card in the stack that pitches connecting with more profiles. */
interface ConnectBanner : BannerItem

/**
 * The matches swipe stack's view model: it loads the listing of the stack's profile type once the
 * stack is shown, and offers its profiles as cards; when the last card is swiped the stack is empty
 * and the connected list is asked for.
 */
class GalneRioViewModel(
    private val profileDetailRepo: ProfileDetailRepository,
) : BaseFlowViewModel<GalneRioState, GalneRioEvent>() {

    /** The last two states are replayed, so a screen that connects late still sees what the stack holds. */
    private val state = MutableSharedFlow<GalneRioState>(replay = 2, extraBufferCapacity = 16)
    private val events = MutableSharedFlow<GalneRioEvent?>(extraBufferCapacity = 4)
    private var profileType: ProfileTypeConstants? = null
    private var listing: LiveData<Resource<PaginatedList<String>>>? = null
    private val listingObserver = Observer<Resource<PaginatedList<String>>> { onListing(it) }

    override fun getState(): Flow<GalneRioState> = state

    override fun getEvent(): Flow<GalneRioEvent?> = events

    fun onAction(action: GalneRioAction) {
        when (action) {
            is GalneRioAction.ScreenVisible -> load(action.profileType)
            is GalneRioAction.ActionTaken -> events.tryEmit(GalneRioEvent.AnimateSwipeRight)
            is GalneRioAction.CardSwiped -> if (action.position >= action.size - 1) {
                state.tryEmit(Empty)
                state.tryEmit(BottomSheetRequested)
            }
        }
    }

    private fun load(type: ProfileTypeConstants) {
        if (type == profileType) return
        profileType = type
        listing?.removeObserver(listingObserver)
        listing = profileDetailRepo.getListingLiveData(type).also { it.observeForever(listingObserver) }
        // From the first page: the list that the stack replaces dropped its loaded ids (clearListing) and kept its pages.
        profileDetailRepo.fetchProfiles(type, null, emptyMap())
    }

    private fun onListing(resource: Resource<PaginatedList<String>>) {
        val ids = resource.data?.data.orEmpty()
        when {
            ids.isNotEmpty() -> {
                state.tryEmit(Hidden)
                state.tryEmit(Loaded(ids.map { ProfileId(it) }))
            }
            resource.status == Status.SUCCESS -> {
                state.tryEmit(Visible)
                state.tryEmit(Empty)
            }
        }
    }

    override fun onCleared() {
        listing?.removeObserver(listingObserver)
        super.onCleared()
    }
}
