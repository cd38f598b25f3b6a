package app.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.nairshaadi.android.R
import org.json.JSONObject
import java.io.File

/**
 * Opens the app under Robolectric the way a user does: the launcher intent the package manager
 * gives for the app, then every activity each screen starts while the one before it finishes.
 */
object Launch {

    fun launcherIntent(): Intent {
        val context = RuntimeEnvironment.getApplication()
        return checkNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName)) { "no launcher activity" }
    }

    /** Starts the intent's activity and follows the activities it hands over to; returns the one showing. */
    fun open(intent: Intent): Activity {
        var activity = start(intent)
        while (activity.isFinishing) {
            val next = shadowOf(activity).nextStartedActivity ?: break
            activity = start(next)
        }
        return activity
    }

    private fun start(intent: Intent): Activity {
        // As on a device, an Activity the manifest does not declare can't be started.
        checkNotNull(RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)) { "not declared in the manifest: ${intent.component?.className}" }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(checkNotNull(intent.component).className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * On the login screen, types the login and password of the member file (member.json of the
     * stand-in server) and taps the button as a user would; returns the screen that follows.
     */
    fun signIn(activity: Activity, member: File): Activity {
        val login = activity.findViewById<TextView>(R.id.login_input) ?: return activity
        val json = JSONObject(member.readText())
        login.text = json.getString("memberlogin")
        activity.findViewById<TextView>(R.id.password_input).text = json.getString("password")
        activity.findViewById<View>(R.id.login_button).performClick()
        // Thirty seconds, as idleUntil gives: a loaded machine answers slowly.
        val deadline = System.currentTimeMillis() + 30_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val next = shadowOf(activity).nextStartedActivity ?: return activity
        return open(next)
    }

    /** Runs the main looper until the visible texts have not changed for two seconds (the server's answers are in), thirty seconds at most. */
    fun settle(activity: Activity) {
        val deadline = System.currentTimeMillis() + 30_000
        var texts = visibleTexts(activity)
        var since = System.currentTimeMillis()
        while (System.currentTimeMillis() - since < 2_000 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            val now = visibleTexts(activity)
            if (now != texts) { texts = now; since = System.currentTimeMillis() }
        }
    }

    /** The texts a user sees: every shown TextView's non-blank text, in layout order. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    fun writePng(activity: Activity, file: File): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
