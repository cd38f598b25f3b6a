package com.zalvara.android.feature.custom.stickyHeader

import android.view.ViewGroup

/** A list whose rows stand under sticky headers: each row's header id, the header's view and its redraw under a new header. */
interface StickyHeaderAdapter<H, VH> {
    fun getHeaderId(position: Int): H?

    fun onCreateHeaderViewHolder(parent: ViewGroup, position: Int): VH

    fun onBindHeaderViewHolder(holder: VH, position: Int)

    fun onReDraw(holder: VH, newHeader: H)
}
