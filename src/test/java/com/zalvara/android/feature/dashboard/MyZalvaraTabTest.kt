package com.zalvara.android.feature.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.start.Launch
import com.nairshaadi.android.R
import com.zalvara.android.feature.account_settings.presentation.fragment.AccountSettingsFragment
import com.zalvara.android.feature.dashboard.revamped.presentation.DorvaNiaHamburgerMenuFragment
import com.zalvara.android.ui.main.MainActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServer
import java.io.File

/**
 * The My Zalvara tab of the signed-in member: its menu, and the account settings that the full menu
 * opens, read from the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class MyZalvaraTabTest {

    private lateinit var server: StubServer
    private val data = File("stubs/server/data")

    @Before
    fun signIn() {
        server = StubServer.start(0, data)
        val login = Launch.open(Launch.launcherIntent())
        val member = JSONObject(File(data, "member.json").readText())
        login.findViewById<TextView>(R.id.login_input).text = member.getString("memberlogin")
        login.findViewById<TextView>(R.id.password_input).text = member.getString("password")
        login.findViewById<View>(R.id.login_button).performClick()
        idleUntil { login.isFinishing }
    }

    @After
    fun stopServer() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun home(panel: Int): Activity = Launch.open(
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("landing_panel", panel))

    private fun tap(activity: Activity, text: String) {
        activity.findViewById<RecyclerView>(R.id.my_zalvara_menu)?.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        idleUntil { Launch.visibleTexts(activity).contains(text) }
        println("TEXTS " + Launch.visibleTexts(activity))
        val views = ArrayList<View>()
        activity.window.decorView.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
        val view = views.first { it.isShown }
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun menuTabShowsTheMembersMenu() {
        val activity = home(8)
        val texts = Launch.visibleTexts(activity)
        assertTrue(texts.toString(), "Upgrade now" in texts && "Complete your profile" in texts)
    }

    /** The full menu as the matches tab's menu button opens it; its account settings read the server's. */
    @Test
    fun menuOpensAccountSettings() {
        val activity = home(8) as FragmentActivity
        activity.supportFragmentManager.beginTransaction().addToBackStack(null)
            .add(R.id.frame_container, DorvaNiaHamburgerMenuFragment.newInstance()).commit()
        tap(activity, "Account settings")
        idleUntil { activity.supportFragmentManager.fragments.any { it is AccountSettingsFragment } }
        assertTrue(activity.supportFragmentManager.fragments.any { it is AccountSettingsFragment })
        println(Launch.visibleTexts(activity))
    }
}
