/*
 * Starts the premium-accept celebration activity with the given celebration data.
 */
package calrono

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.feature.matches.revamp.data.ShowPremiumCalroNo
import com.zalvara.android.feature.monetization_of_accept.premium.CalroNoPremiumActivity

/** Opens the premium-accept celebration screen. */
object CalroNoLauncher {
    fun launch(activity: AppCompatActivity, data: ShowPremiumCalroNo) {
        // The data reaches the activity through a property of its class, not through the intent,
        // so it is set before starting.
        CalroNoPremiumActivity.data = data
        activity.startActivity(Intent(activity, CalroNoPremiumActivity::class.java))
    }
}
