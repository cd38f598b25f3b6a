package com.zalvara.android.feature.inbox.stack.adapter

/**
 * Position of the card currently on top of a card stack.
 */
interface ICanProvideTopPosition {
    val topPosition: Int
}
