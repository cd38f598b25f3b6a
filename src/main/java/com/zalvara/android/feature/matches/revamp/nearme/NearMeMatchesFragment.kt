package com.zalvara.android.feature.matches.revamp.nearme

import com.zalvara.android.feature.matches.revamp.MatchesFragment2
import settings.OnUserBackFromSettingsListener

/**
 * The Near Me tab: the matches listing for the near_me profile type (its tab sets the type). A
 * member back from granting location in settings gets the list refreshed.
 */
class NearMeMatchesFragment : MatchesFragment2(), OnUserBackFromSettingsListener {

    override fun onUserBackFromSettings() {
        refresh()
    }
}
