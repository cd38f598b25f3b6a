package com.zalvara.android.feature.splash

import com.zalvara.android.data.preference.cache_user_data.UserDataExtractor

/**
 * The app launch's extractor: sets isSuccess[0] to whether the member was stored, for the launch
 * worker to read once caching returns.
 */
class LaunchCallback(private val isSuccess: BooleanArray, val launch: AppLaunchWorker) : UserDataExtractor() {
    override fun onResult(saved: Boolean) {
        isSuccess[0] = saved
    }
}
