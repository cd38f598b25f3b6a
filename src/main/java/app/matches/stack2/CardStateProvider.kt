/*
 * Supplies the current CardStackState of the card stack view on request.
 */
package app.matches.stack2

import com.yuyakaido.android.cardstackview.internal.CardStackState

interface CardStateProvider {
    fun getCardState(): CardStackState
}
