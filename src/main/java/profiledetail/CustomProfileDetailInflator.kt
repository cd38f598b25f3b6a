package profiledetail

import android.os.Bundle

/**
 * The host of a profile page that hands results back to the screen that opened it: [h] sets the
 * result extras and stays, [H1] sets them with [resultCode] and closes.
 */
interface CustomProfileDetailInflator {
    fun h(bundle: Bundle)
    fun H1(bundle: Bundle, resultCode: Int)
}
