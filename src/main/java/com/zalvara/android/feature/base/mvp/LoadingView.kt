package com.zalvara.android.feature.base.mvp

/**
 * A host that can show a blocking progress indicator.
 */
interface LoadingView {
    fun showLoading()
    fun hideLoading()
}
