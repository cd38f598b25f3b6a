package launcher

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Opens the astrologer sub-app (EllaTra, the astro star) at its splash screen, with the link the
 * caller gives ("native_link" names the sub-app's page to land on). The splash screen is the
 * sub-app's own (com.zaltedor.astrollogers_listing), named here by its class name.
 */
class AstroStarFlowLauncher {

    fun launch(context: Context, bundle: Bundle) {
        context.startActivity(Intent().setClassName(context, SPLASH).putExtras(bundle))
    }

    companion object {
        const val SPLASH = "com.zaltedor.astrollogers_listing.ui.activity.SplashScreenActivity"
    }
}
