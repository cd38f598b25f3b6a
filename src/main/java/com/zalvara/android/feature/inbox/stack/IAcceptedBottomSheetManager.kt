package com.zalvara.android.feature.inbox.stack

import com.yuyakaido.android.cardstackview.CardStackLayoutManager

/**
 * A host activity that shows the accepted list in a bottom sheet under the received stack: the
 * stack hands it its card layout manager and tells it whether the member is premium.
 */
interface IAcceptedBottomSheetManager {
    fun linkWithCardStackLayoutManager(manager: CardStackLayoutManager)

    fun setup(isPremium: Boolean)
}
