package com.zalvara.android.utils

import android.content.Context

/** A daily recommendations page that can leave for the My Matches tab. */
interface DRTabSwitcher {
    fun goToMyMatches(context: Context) = context.goToMyMatches()
}
