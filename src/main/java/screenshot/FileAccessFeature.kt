package screenshot

import android.app.Activity

/** Watches an activity for screenshots of the member's screens once attached to it. */
interface FileAccessFeature {
    fun attach(activity: Activity)
}
