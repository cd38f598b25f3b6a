package com.zalvara.android.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants

/** Brings the home screen back on the My Matches tab. */
fun openMyMatches(activity: Activity) {
    activity.startActivity(
        Intent(activity, MainActivity::class.java)
            .putExtra("landing_panel", AppConstants.PANEL_ITEMS.MY_MATCHES.ordinal)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    )
}

/** Brings the home screen back on [panel]; the keys of [data] reach that panel's screen. */
fun openBottomNav(activity: Activity, panel: AppConstants.PANEL_ITEMS, data: Bundle?) {
    activity.startActivity(
        Intent(activity, MainActivity::class.java)
            .putExtra("landing_panel", panel.ordinal)
            .apply { data?.let { putExtras(it) } }
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    )
}
