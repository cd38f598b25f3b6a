/*
 * Keeps the listing's screen state in one StateFlow (rows, loading flag, config, formatted
 * balance) and sends one-off loading and error events through a small shared flow. Every fetch
 * runs through the repository on the io dispatcher, then updates state on the presenter's scope.
 * loadPage replaces the rows for page 1 and appends for later pages, while refreshLoadedRows reads
 * all shown rows again in one request. The fields loadedPages, lastPageFull and loadingPage are
 * shared by these paths and decide whether scrolling may ask for more. Scrolling and onStarted do
 * nothing until a first page has loaded, so dispatch or reinitialize must run first.
 */
package teldetra.listing

import analytics.AnalyticsEventWithData
import app.configsync.ConfigRepository
import app.resource.ApiSuccessResult
import app.ui.model.ListItem
import com.zaltedor.data.astrollogers.model.Teldetra
import com.zaltedor.data.config.model.ConfigData
import com.zaltedor.data.pagination.ListingTypeConstant
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import presenter.BasePresenter
import presenter.Presenter
import result.ApiError
import result.ErrorResult
import result.Success
import teldetra.TeldetraRepository
import tracking.TrackerManager
import java.text.NumberFormat
import java.util.Locale

/**
 * The astrologer listing: loads the astrologers a page at a time (the next page once the list is
 * scrolled to its end), refreshes on demand, and tells the screen of a failed load.
 */
class TeldetraListingViewModel(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    coroutineScope: CoroutineScope,
    logger: AppLogger,
    private val teldetraRepository: TeldetraRepository,
    private val trackerManager: TrackerManager,
    private val configRepository: ConfigRepository,
) : BasePresenter<TeldetraListingViewModel.ListingState, TeldetraListingViewModel.ListingUiState>(
    appCoroutineDispatchers, coroutineScope, ListingUiState(), logger,
) {

    sealed interface ListingAction {
        data class FetchInitialData(val listingType: ListingTypeConstant) : ListingAction
    }

    /** The screen's one-off events. */
    sealed interface ListingState {
        data class ErrorState(val error: String) : ListingState

        data object LoadingState : ListingState
    }

    data class ListingUiState(
        val isLoading: Boolean = true,
        val list: List<ListItem> = emptyList(),
        val formattedWalletBalance: String = "",
        val configData: ConfigData? = null,
        val showUnreadMessageCount: Int = 0,
    )

    private val uiState = MutableStateFlow(initialState)
    /**
     * Holds up to 8 events for slow collectors; once that buffer is full, tryEmit returns false
     * and drops the event, while emit suspends instead.
     */
    private val events = MutableSharedFlow<ListingState>(extraBufferCapacity = 8)
    private var listingType = ListingTypeConstant.TELDETRA_LISTING
    /**
     * Number of the last page appended; the next scroll load asks for loadedPages + 1.
     */
    private var loadedPages = 0
    /**
     * True when the last page came back with at least as many rows as were asked for, so another
     * page may exist.
     */
    private var lastPageFull = false
    /**
     * Set while a fetch runs, so scrolling and onStarted cannot start a second one; reinitialize
     * does not check it.
     */
    private var loadingPage = false

    override val state: StateFlow<ListingUiState> = uiState

    override fun initialEvents(): Flow<ListingState> = events

    fun dispatch(action: ListingAction) {
        when (action) {
            is ListingAction.FetchInitialData -> {
                // Stored before reloading, so every later fetch uses this listing type.
                listingType = action.listingType
                reinitialize()
            }
        }
    }

    /** Loads the first page again, replacing the list. */
    fun reinitialize() {
        // Cleared again when loadPage's result arrives, whether it succeeds or fails.
        uiState.value = uiState.value.copy(isLoading = true)
        loadPage(1, PAGE_SIZE)
    }

    /** Once the row at [position] is the last one and the last page was full, the next page follows. */
    fun onListingScrolled(position: Int, listingType: ListingTypeConstant, limit: Int) {
        this.listingType = listingType
        // Fires at the last row or beyond: with 20 rows, position 19 qualifies. With an empty list
        // any position passes, because size - 1 is -1.
        if (position >= uiState.value.list.size - 1 && lastPageFull && !loadingPage) {
            events.tryEmit(ListingState.LoadingState)
            loadPage(loadedPages + 1, limit)
        }
    }

    /** Back on the listing with astrologers shown: their presence may have changed, so it is read again. */
    fun onStarted() {
        if (loadedPages > 0 && !loadingPage) refreshLoadedRows()
    }

    private fun refreshLoadedRows() {
        // One request for page 1, sized to the rows shown and at least PAGE_SIZE: 23 rows shown
        // ask for 23, and 4 rows ask for 10. loadedPages and lastPageFull stay as they are, and a
        // failed read keeps the current rows.
        val count = uiState.value.list.size.coerceAtLeast(PAGE_SIZE)
        loadingPage = true
        coroutineScope.launch {
            val result = withContext(appCoroutineDispatchers.io) { teldetraRepository.fetchTeldetras(listingType, 1, count) }
            loadingPage = false
            if (result is Success) {
                val teldetras: List<Teldetra> = result.data
                uiState.value = uiState.value.copy(isLoading = false, list = teldetras)
            }
        }
    }

    /** Follows the sub-app's config (page size, offer) and the wallet's balance, and reads both afresh. */
    fun observeConfigUpdates() {
        coroutineScope.launch {
            configRepository.observeConfigAndWallet().collect { resource ->
                if (resource is ApiSuccessResult) {
                    val (config, wallet) = resource.data
                    // Uses the currency format of the en-IN locale, so the symbol and the digit
                    // grouping follow that locale.
                    val balance = NumberFormat.getCurrencyInstance(Locale("en", "IN")).format(wallet.amount)
                    uiState.value = uiState.value.copy(configData = config, formattedWalletBalance = balance)
                }
            }
        }
        // Runs in its own coroutine, because the collect above keeps its coroutine suspended for
        // as long as the flow runs.
        coroutineScope.launch(appCoroutineDispatchers.io) { configRepository.refreshWalletAndConfig() }
    }

    fun trackEvent(eventName: String) = trackerManager.track(AnalyticsEventWithData(eventName))

    private fun loadPage(page: Int, limit: Int) {
        loadingPage = true
        coroutineScope.launch {
            val result = withContext(appCoroutineDispatchers.io) { teldetraRepository.fetchTeldetras(listingType, page, limit) }
            loadingPage = false
            if (result is Success) {
                val teldetras: List<Teldetra> = result.data
                // Page 1 starts from an empty list, so a reload replaces the rows; any later page
                // is appended to the rows already shown.
                val kept = if (page == 1) emptyList() else uiState.value.list
                loadedPages = page
                // With limit 10, a page of 10 rows allows another scroll load, and a page of 7
                // ends paging.
                lastPageFull = teldetras.size >= limit
                uiState.value = uiState.value.copy(isLoading = false, list = kept + teldetras)
            } else {
                uiState.value = uiState.value.copy(isLoading = false)
                // Takes the message of an ApiError, else of an ErrorResult, else the fixed text
                // below.
                val message = (result as? ApiError)?.message ?: (result as? ErrorResult)?.message
                events.emit(ListingState.ErrorState(message ?: "Could not load the astrologers"))
            }
        }
    }

    class ListingViewModelFactory(
        private val appCoroutineDispatchers: AppCoroutineDispatchers,
        private val logger: AppLogger,
        private val teldetraRepository: TeldetraRepository,
        private val trackerManager: TrackerManager,
        private val configRepository: ConfigRepository,
    ) : Presenter.ViewModelFactory {
        /**
         * Each call builds a new view model bound to the given scope, so its launched fetches are
         * cancelled with that scope.
         */
        override fun create(coroutineScope: CoroutineScope): Presenter<*, *> =
            TeldetraListingViewModel(appCoroutineDispatchers, coroutineScope, logger, teldetraRepository, trackerManager, configRepository)
    }

    private companion object {
        const val PAGE_SIZE = 10
    }
}
