package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter

/** The rows of an event's detail page. */
sealed class EventDetailsListingAdapterStates {
    /** The questions members ask about the events, each with its answer. */
    data class ZalvaraLiveFAQDetails(val title: String, val faqs: Map<String, String>) : EventDetailsListingAdapterStates()

    /** The page's closing note; its linkText opens url. */
    data class ZalvaraLiveFooterDetails(val text: String, val linkText: String = "", val url: String = "") : EventDetailsListingAdapterStates()
}
