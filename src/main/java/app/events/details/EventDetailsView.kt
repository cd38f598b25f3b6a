/*
 * Declares a contract for an event details screen: a nullable event name, paired getters and
 * setters for FAQ, footer, onboarding videos, short videos and glimpses, and a URL-opening action.
 */
package app.events.details

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.ZalvaraLiveDetailPageContentResponse
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.ZalvaraLiveEventOnboardingVideo
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.ZalvaraLiveEventOnboardingVideoShort
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates

interface EventDetailsView {

    /**
     * Nullable, so callers must handle a missing name.
     */
    fun getEventName(): String?

    fun getFaqDetails(): EventDetailsListingAdapterStates.ZalvaraLiveFAQDetails

    /**
     * Each setter takes the same type its matching getter returns.
     */
    fun setFaqDetails(faq: EventDetailsListingAdapterStates.ZalvaraLiveFAQDetails)

    fun getFooterDetails(): EventDetailsListingAdapterStates.ZalvaraLiveFooterDetails

    fun setFooterDetails(footerDetails: EventDetailsListingAdapterStates.ZalvaraLiveFooterDetails)

    fun getOnboardingVideos():List<ZalvaraLiveEventOnboardingVideo>

    fun setOnboardingVideos(videos: List<ZalvaraLiveEventOnboardingVideo>)

    fun getShortVideos():List<ZalvaraLiveEventOnboardingVideoShort>

    fun setShortVideos(videos: List<ZalvaraLiveEventOnboardingVideoShort>)

    fun getGlimpses(): List<ZalvaraLiveDetailPageContentResponse.Glimpse>

    /**
     * Despite the parameter name, this takes Glimpse items, not onboarding or short videos.
     */
    fun setGlimpses(videos: List<ZalvaraLiveDetailPageContentResponse.Glimpse>)

    /**
     * Any URL handling is left to the implementer.
     */
    fun openUrl(url: String)
}
