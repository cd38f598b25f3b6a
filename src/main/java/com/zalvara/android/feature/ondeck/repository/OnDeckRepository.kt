package com.zalvara.android.feature.ondeck.repository

/**
 * What the screens after login know about the member's notification permission for this run of
 * the app: how often it was asked for, and whether it was granted.
 */
class OnDeckRepository {
    var notificationPermissionDeniedCount: Int = 0
        private set
    var isNotificationPermissionGranted: Boolean = false
        private set

    fun updateDeniedCount(count: Int) {
        notificationPermissionDeniedCount = count
    }

    fun setNotificationPermissionGranted(granted: Boolean) {
        isNotificationPermissionGranted = granted
    }
}
