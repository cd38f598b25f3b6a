package com.zalvara.android.feature.custom.scrolview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves spacePx between a list's items: beside each other when isHorizontal, else below each other. */
class SimpleItemDividerDecorator(private val spacePx: Int, private val isHorizontal: Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) return
        if (isHorizontal) outRect.right = spacePx else outRect.bottom = spacePx
    }
}
