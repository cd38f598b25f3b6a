package com.zalvara.android.utils

/** A view holder that frees what it holds (images, listeners, animations) when recycled. */
interface IViewHolder {
    fun clearResources()
}
