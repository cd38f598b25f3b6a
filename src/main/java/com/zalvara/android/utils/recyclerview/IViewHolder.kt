package com.zalvara.android.utils.recyclerview

/**
 * A list row that is given its item by the adapter and told when it comes onto and goes off the
 * window, so it can start and stop what it shows (images, observers).
 */
interface IViewHolder<T> {
    fun setData(data: T)
    fun onViewAttached()
    fun onViewDetached()
}
