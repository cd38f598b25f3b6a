package app.start

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.nairshaadi.android.R
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Signs in on the login screen the launcher opens, as the member of [member], and stays there. */
fun signIn(member: File) {
    val login = Launch.open(Launch.launcherIntent())
    val json = JSONObject(member.readText())
    login.findViewById<TextView>(R.id.login_input).text = json.getString("memberlogin")
    login.findViewById<TextView>(R.id.password_input).text = json.getString("password")
    login.findViewById<View>(R.id.login_button).performClick()
    idleUntil { login.isFinishing }
}

/** Runs the main looper until [done] holds, for ten seconds at most. */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
