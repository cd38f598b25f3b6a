package com.zalvara.android.feature.inbox.stack

import com.zalvara.android.utils.constants.AppConstants

/**
 * Moves the user out of an inbox list: to another inbox sub tab, optionally refreshing it, or to
 * the matches.
 */
interface IExtNavigationManager {
    fun redirectTo(subTab: AppConstants.REQUEST_SUB_TABS)

    fun redirectToAndRefreshScreen(subTab: AppConstants.REQUEST_SUB_TABS)

    fun redirectToMatches()
}
