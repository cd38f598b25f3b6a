/*
 * Declares what the main screen exposes to code driving it. This covers tab and content refresh, a
 * loading state, the DR mode flag, opening or selecting sub-tabs, handling an intent action with a
 * Boolean result, the power-optimisation tracker, finishing and item clicks. ProfileDetailLauncher
 * is inherited for opening profile details.
 */
package app.zaltenix.chat

import android.os.Bundle
import com.zalvara.android.feature.profile_details.ProfileDetailLauncher
import com.zalvara.android.feature.stoppage.power_optimize.PowerOptimisationTrackingSnowplow
import com.zalvara.android.utils.constants.AppConstants

interface MainView : ProfileDetailLauncher {

    fun refreshTabs()

    val navigator: MatchesPreferencesSheet

    fun setLoading(isLoading: Boolean)

    fun setDrMode(isDR: Boolean)
    fun openSubTab(subTab: AppConstants.SUBTAB, bundle: Bundle?)

    fun selectSubTab(subTab: AppConstants.SUBTAB)

    fun getPowerOptimisationTracker(): PowerOptimisationTrackingSnowplow

    fun handleIntentAction(intentBundle: Bundle?, actionToBeTaken: String?): Boolean

    fun finish()

    fun refresh()

    fun onItemClicked(clickedOn: Int)
}
