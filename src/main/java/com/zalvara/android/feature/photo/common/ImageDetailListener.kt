package com.zalvara.android.feature.photo.common

import com.zalvara.android.feature.custom.ZoomImageViewPager

/** A screen that pages through photos and hands its pager to the photo pages it shows. */
interface ImageDetailListener {
    fun getViewPager(): ZoomImageViewPager

    fun hideKeyboard()
}
