// Stand-in for card-stack-view's CardStackView (com.yuyakaido.android:card-stack-view, not served here):
// a RecyclerView that swipes its CardStackLayoutManager's top card on call.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class CardStackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    /** Swipes the top card as the manager's SwipeAnimationSetting says. */
    fun swipe() {
        val manager = layoutManager as? CardStackLayoutManager ?: return
        smoothScrollToPosition(manager.topPosition + 1)
    }
}
