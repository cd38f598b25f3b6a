package eventlisting

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.ZalvaraLiveEventType
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.ZalvaraLiveEventCardReferrer
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventListingUiState

/** The screen hosting the Zalvara Live event pages: where their links lead, and the loading spinner over them. */
interface ShaadiLiveMultiEventListingView {
    fun setLoading(isLoading: Boolean)

    fun showTips()

    fun showEventListing(eventType: ZalvaraLiveEventType)

    fun showCallLog(postEvent: EventListingUiState.PostEventUiState, referrer: ZalvaraLiveEventCardReferrer)
}
