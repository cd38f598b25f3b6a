package com.zalvara.android.feature.inbox.stack.adapter

import com.yuyakaido.android.cardstackview.internal.CardStackState

/**
 * State of a card stack, telling manual swipes from programmatic ones.
 */
interface ICanProvideCardStatus {
    val cardState: CardStackState
}
