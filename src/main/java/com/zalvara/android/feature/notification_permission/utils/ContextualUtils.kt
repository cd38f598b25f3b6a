package com.zalvara.android.feature.notification_permission.utils

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.FragmentActivity

/** Helpers of the notification permission nudges. */
object ContextualUtils {

    /** The screens that show the nudge. */
    enum class NotificationPermissionNudgeScreenType {
        CHATS,
        NOTIFICATION_LISTING,
    }

    /** From Android 13 notifications need a runtime permission. */
    fun isOs13OrAbove(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    /** The app's page in the system settings, where notifications can be turned on. */
    fun openAppInfo(activity: FragmentActivity) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
