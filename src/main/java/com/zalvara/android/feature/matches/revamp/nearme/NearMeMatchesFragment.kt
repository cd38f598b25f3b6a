package com.zalvara.android.feature.matches.revamp.nearme

import android.location.Location
import com.zalvara.android.feature.matches.revamp.MatchesFragment2
import settings.OnUserBackFromSettingsListener

/**
 * The Near Me tab: the matches listing for the near_me profile type (its tab sets the type). A
 * member back from granting location in settings, or whose location the priming layer captured,
 * gets the list refreshed.
 */
class NearMeMatchesFragment : MatchesFragment2(), OnUserBackFromSettingsListener, NearMePrimingLayerCallback {

    override fun onUserBackFromSettings() {
        refresh()
    }

    override fun onSkipped() {}

    override fun onViewMatches() {
        refresh()
    }

    override fun onLocationUpdated(location: Location) {
        refresh()
    }
}
