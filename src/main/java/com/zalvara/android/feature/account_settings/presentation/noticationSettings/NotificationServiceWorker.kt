package com.zalvara.android.feature.account_settings.presentation.noticationSettings

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zalvara.android.utils.tracking.FirebaseTracking

/**
 * Queued when the settings screen closes: records that notification settings may have changed, so
 * the next sync picks them up.
 */
class NotificationServiceWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        FirebaseTracking.trackEvent("notification_settings_closed")
        return Result.success()
    }
}
