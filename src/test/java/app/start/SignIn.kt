package app.start

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.fragment.SelectIdToVerifyLayerFragment
import org.json.JSONObject
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.io.File
import java.time.Duration

/** A test's stand-in server over the seed data (stubs/server/data), these experiment buckets set, with its member signed in; stopped after the test. */
class SignedInMember(private vararg val buckets: Pair<String, String>) : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        val data = File("stubs/server/data")
        server = StubServer.start(0, data)
        buckets.forEach { (experiment, bucket) -> server.data().`object`("experiments").addProperty(experiment, bucket) }
        signIn(File(data, "member.json"))
    }

    override fun after() = server.stop()
}

/** Signs in on the login screen the launcher opens, as the member of [member], and stays there. */
fun signIn(member: File) {
    freshPreferences()
    val login = Launch.open(Launch.launcherIntent())
    val json = JSONObject(member.readText())
    login.findViewById<TextView>(R.id.login_input).text = json.getString("memberlogin")
    login.findViewById<TextView>(R.id.password_input).text = json.getString("password")
    login.findViewById<View>(R.id.login_button).performClick()
    idleUntil { login.isFinishing }
}

/**
 * Runs the main looper until [done] holds, for thirty seconds at most (a loaded machine answers slowly). Its clock
 * moves on by the 20 ms each round sleeps, as a device's would: Robolectric's stands still between frames, so work the
 * app posts for later (a listing shown 200 ms after its page came) would wait forever once the screen stops drawing.
 */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
}

/**
 * Robolectric gives each test a new application, while the app's preference singletons (AppPreferenceHelper,
 * PreferenceUtil) outlive it; they are dropped, so that the app makes them again over this test's application.
 */
fun freshPreferences() {
    for ((type, field) in listOf(AppPreferenceHelper::class.java to "appPreferenceHelper", PreferenceUtil::class.java to "instance")) {
        type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
    }
    // The ID layer's showing flag is cleared when its activity is destroyed; an earlier test's activity never is.
    SelectIdToVerifyLayerFragment::class.java.getDeclaredField("layerShowing").apply { isAccessible = true }.setBoolean(null, false)
}
