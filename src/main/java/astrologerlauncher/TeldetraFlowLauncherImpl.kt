package astrologerlauncher

import android.content.Context
import android.content.Intent
import branolio.TeldetraFlowLauncher
import com.zaltedor.astrollogers_listing.ui.activity.TeldetraListingActivity

/** Opens the astrologer listing. */
class TeldetraFlowLauncherImpl : TeldetraFlowLauncher {
    override fun launch(context: Context) {
        context.startActivity(Intent(context, TeldetraListingActivity::class.java))
    }
}
