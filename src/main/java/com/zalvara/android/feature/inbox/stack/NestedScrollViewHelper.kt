/*
 * Reports the scroll offset of a NestedScrollView to the sliding panel library, so the panel can
 * tell whether the content sits at its edge; any other view reports 0.
 */
package com.zalvara.android.feature.inbox.stack

import android.view.View
import androidx.core.widget.NestedScrollView
import com.sothree.slidinguppanel.ScrollableViewHelper

class NestedScrollViewHelper: ScrollableViewHelper() {
    override fun getScrollableViewScrollPosition(scrollableView: View, isSlidingUp: Boolean): Int {
        return if (scrollableView is NestedScrollView) {
            if (isSlidingUp) {
                scrollableView.scrollY
            } else {
                // Gives the distance left to the bottom. For example, a child bottom of 1500 with
                // height 1000 and scrollY 300 gives 200. It assumes the view has a first child.
                scrollableView.getChildAt(0).bottom - (scrollableView.height + scrollableView.scrollY)
            }
        }else{
            0
        }
    }

}
