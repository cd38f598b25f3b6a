package com.zalvara.android.feature.inbox.stack.adapter

import app.tracking2.EventJourney

/**
 * The journey that a card's actions are tracked under.
 */
interface ICanProvideEventJourney {
    fun provideEventJourney(): EventJourney
}
