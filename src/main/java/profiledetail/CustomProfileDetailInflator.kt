package profiledetail

import android.os.Bundle

/**
 * The host of a profile page that hands results back to the screen that opened it: [setResultExtras] sets the
 * result extras and stays, [finishWithResult] sets them with [resultCode] and closes.
 */
interface CustomProfileDetailInflator {
    fun setResultExtras(bundle: Bundle)
    fun finishWithResult(bundle: Bundle, resultCode: Int)
}
