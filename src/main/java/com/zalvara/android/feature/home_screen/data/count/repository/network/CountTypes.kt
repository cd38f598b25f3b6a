package com.zalvara.android.feature.home_screen.data.count.repository.network

/**
 * The counts one count batch call asks for; [key] names the request's part in the batch and its
 * answer in the response (CountResponseModelV2).
 */
sealed class CountTypes(val key: String) {
    object ViewedOffCountType : CountTypes("broader_unviewed")
    object ViewedOnCountType : CountTypes("broader_viewed")
    object ReceivedCountType : CountTypes("discovery_newly_joined_unviewed")
    object SentCountType : CountTypes("discovery_recent_visitors_unviewed")
    object FieldSetsCountType : CountTypes("invitations")
    object MatchesCountType : CountTypes("near_me")
    object PlainCountType : CountTypes("preferred")
    object SettingSortCountType : CountTypes("recently_joined")
    object MiniProfileCountType : CountTypes("recommendation")
    object CriteriaCountType : CountTypes("discoveryPremium")
    object CountOnlyType : CountTypes("shortlist")
    object FieldSetCountType : CountTypes("blocked")
    object FieldSetStringCountType : CountTypes("ignored")
    object ThirtyDaysCountType : CountTypes("recently_viewed")
}
