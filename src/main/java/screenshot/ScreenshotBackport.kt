/*
 * Detects screenshots by watching the media store's external images while an attached activity is
 * started, and tracks one event naming that activity for each changed image whose display name
 * contains "screenshot". attach creates one content observer per activity and ties its
 * registration to the activity's lifecycle. It registers in onStart and unregisters in onStop, so
 * nothing is reported while the screen is stopped.
 */
package screenshot

import android.app.Activity
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.tracking.EventTracker
import javax.inject.Provider

/**
 * Notices screenshots taken while an attached screen is in front (a new image whose name says
 * "screenshot" appears in the media store) and tracks them with the screen's name.
 */
class ScreenshotBackport(private val tracker: Provider<EventTracker>) : FileAccessFeature {

    override fun attach(activity: Activity) {
        // An activity that is not a lifecycle owner is ignored without any message, since
        // registration relies on its lifecycle callbacks.
        val owner = activity as? LifecycleOwner ?: return
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                // A null uri is skipped, and so is any image whose name does not look like a
                // screenshot.
                if (uri != null && isScreenshot(activity, uri)) {
                    tracker.get().track(mapOf("event" to "screenshot_taken", "screen" to activity.javaClass.simpleName))
                }
            }
        }
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                // Passing true also reports changes to descendant uris, which is how onChange
                // receives the uri of the single new image.
                activity.contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
            }

            override fun onStop(owner: LifecycleOwner) {
                activity.contentResolver.unregisterContentObserver(observer)
            }
        })
    }

    private fun isScreenshot(activity: Activity, uri: Uri): Boolean =
        activity.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DISPLAY_NAME), null, null, null)?.use {
            // An empty cursor or a null name counts as not a screenshot. A null cursor from query
            // yields false, and use closes the cursor.
            it.moveToFirst() && it.getString(0)?.contains("screenshot", ignoreCase = true) == true
        } ?: false
}
