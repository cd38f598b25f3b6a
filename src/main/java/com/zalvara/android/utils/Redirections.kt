package com.zalvara.android.utils

import android.app.Activity
import android.content.Intent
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
