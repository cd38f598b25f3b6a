package ellatra

import android.content.Context
import android.os.Bundle

/**
 * Entry point that opens the EllaTra flow with caller-supplied extras.
 */
interface EllaTraLauncher {
    fun start(context: Context, bundle: Bundle)
}
