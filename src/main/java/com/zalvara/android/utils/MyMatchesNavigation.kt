@file:JvmName("MyMatchesNavigation")

package com.zalvara.android.utils

import android.content.Context
import android.content.Intent
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants

/**
 * Brings home to the front on the member's matches.
 */
fun Context.goToMyMatches() {
    startActivity(
        Intent(this, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("landing_panel", AppConstants.PANEL_ITEMS.MY_MATCHES.ordinal)
    )
}

@JvmName("goToMyMatchesFrom")
fun goToMyMatches(context: Context) = context.goToMyMatches()
