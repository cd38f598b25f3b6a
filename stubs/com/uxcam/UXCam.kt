// Stand-in for UXCam's session analytics SDK (com.uxcam:uxcam, not served here): with no UXCam account to send
// to, events go to the log.
package com.uxcam

import android.util.Log

object UXCam {
    @JvmStatic
    fun logEvent(eventName: String) {
        Log.i("UXCam", eventName)
    }
}
