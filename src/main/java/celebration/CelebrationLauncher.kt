package celebration

import android.app.Activity
import calrono.FreeCalroNoNavigator
import com.zalvara.android.feature.matches.revamp.data.ShowFreeCalroNo

/** The stack inbox's name for the free member's accept celebration (FreeCalroNoNavigator). */
object CelebrationLauncher {
    fun launch(activity: Activity, state: ShowFreeCalroNo) = FreeCalroNoNavigator.show(activity, state)
}
