package com.zalvara.android.feature.ondeck.tracking

/** Tracks what the on-deck views do, by event and the promo's name. */
interface IOnDeckTracking {
    fun track(event: String, promoName: String)
}
