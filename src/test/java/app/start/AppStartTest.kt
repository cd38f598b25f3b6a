package app.start

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign.DRRedesignFragment
import com.zalvara.android.feature.login.NewLoginActivity
import com.zalvara.android.feature.custom.ZoomImageViewPager
import com.zalvara.android.feature.profile.card.v2.ProfileDetailsDrCardView2
import com.zalvara.android.feature.profile.photo_album.AlbumActivity
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServer
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** The start: the launcher the package manager gives opens the login screen when nobody is signed in. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherOpensLoginWhenNobodyIsSignedIn() {
        assertEquals(NewLoginActivity::class.java, Launch.open(Launch.launcherIntent()).javaClass)
    }

    /** Launching signed in refreshes the session and stores the member's details: a premium member counts as premium. */
    @Test
    fun launchStoresTheSignedInMembersMembership() {
        val server = StubServer.start(0, File("stubs/server/data"))
        try {
            app.start.signIn(File("stubs/server/data/member.json"))
            server.data().`object`("member").addProperty("membership", "premium")
            val preferences = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
            assertFalse(preferences.isMemberPremium())
            assertEquals(MainActivity::class.java, Launch.open(Launch.launcherIntent()).javaClass)
            idleUntil { preferences.isMemberPremium() }
            assertTrue(preferences.isMemberPremium())
            assertEquals("Asha Nair", preferences.memberInfo.displayName)
        } finally {
            server.stop()
        }
    }

    /** The start command prints a screen once it has settled: the Requests tab shows the server's request, not its empty state. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi") // the start's screen
    fun startSettlesOnTheServersAnswers() {
        val server = StubServer.start(0, File("stubs/server/data"))
        try {
            app.start.signIn(File("stubs/server/data/member.json"))
            val requests = Launch.open(android.content.Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("landing_panel", 9))
            Launch.settle(requests)
            assertTrue("Rahul Menon" in Launch.visibleTexts(requests))
        } finally {
            server.stop()
        }
    }

    /** A wrong password is refused: the server's reason shows on the login screen, and nobody is signed in. */
    @Test
    fun wrongPasswordIsRefused() {
        val server = StubServer.start(0, File("stubs/server/data"))
        try {
            val login = Launch.open(Launch.launcherIntent())
            login.findViewById<TextView>(R.id.login_input).text = "NS1001"
            login.findViewById<TextView>(R.id.password_input).text = "not-the-password"
            login.findViewById<android.view.View>(R.id.login_button).performClick()
            val error = login.findViewById<TextView>(R.id.login_error)
            idleUntil { error.isShown }
            assertEquals("Login or password is wrong", error.text.toString())
            assertFalse(login.isFinishing)
            assertEquals(NewLoginActivity::class.java, Launch.open(Launch.launcherIntent()).javaClass)
        } finally {
            server.stop()
        }
    }

    /**
     * Signing in lands on the Matches tab showing today's daily recommendations, whose card shows the recommended member
     * (the seed data's one man with no request either way), opens his photo album and connects to him; the bottom tabs
     * switch away and back to the Matches tabs.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi") // the start's screen
    fun signedInMemberLandsOnDailyRecommendations() {
        val data = Files.createTempDirectory("server-data").toFile()
        File("stubs/server/data").copyRecursively(data)
        val server = StubServer.start(0, data)
        try {
            freshPreferences()
            val home = Launch.signIn(Launch.open(Launch.launcherIntent()), File(data, "member.json")) as MainActivity
            val nav = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)
            assertEquals(R.id.nav_matches, nav.selectedItemId)
            val dr = fragments(home).filterIsInstance<DRRedesignFragment>().single()
            assertTrue(dr.isResumed)
            idleUntil { dr.requireView().findViewById<ProfileDetailsDrCardView2>(R.id.profileCard)?.findViewById<TextView>(R.id.tvName)?.text?.toString() == "Vivek Pillai" }
            val card = dr.requireView().findViewById<ProfileDetailsDrCardView2>(R.id.profileCard)
            assertEquals("Vivek Pillai", card.findViewById<TextView>(R.id.tvName).text.toString())
            // The sub-tab strip shows above the tabs' pages, the card spans the page and its Connect is drawn on it.
            idleUntil { dr.requireView().findViewById<android.view.View>(R.id.btnSendMessage)?.isShown == true }
            val tabs = fragments(home).filterIsInstance<ProfileListContainerFragment>().single().requireView()
            val strip = listOf(R.id.tabLayout3, R.id.inboxTabLayout, R.id.tabs).map { tabs.findViewById<TabLayout>(it) }.single { it.isShown }
            assertTrue(strip.height > 0 && strip.tabCount > 1)
            assertTrue(top(strip) + strip.height <= top(tabs.findViewById(R.id.viewPager)))
            assertTrue(card.width > tabs.width / 2)
            val connect = dr.requireView().findViewById<android.view.View>(R.id.btnSendMessage)
            assertTrue(connect.width > 0 && connect.height > 0 && top(connect) < home.window.decorView.height)
            // His photo opens the album with his photos. The card's view model posts its states (LiveData.postValue keeps only
            // the last one not yet delivered), so a state that lands with the tap, such as its options menu's, can take the
            // album's place; the member taps again, as the test does until the album opens.
            val photo = card.findViewById<ImageView>(R.id.ivProfilePhoto)
            var albumIntent: android.content.Intent? = null
            idleUntil {
                photo.performClick()
                shadowOf(Looper.getMainLooper()).idle()
                albumIntent = generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == AlbumActivity::class.java.name }
                albumIntent != null
            }
            val album = Launch.open(albumIntent!!)
            assertEquals(1, album.findViewById<ZoomImageViewPager>(R.id.viewPager).adapter?.count)
            // Connect on the card sends the request to the recommended member.
            idleUntil { dr.requireView().findViewById<android.view.View>(R.id.btnSendMessage) != null }
            dr.requireView().findViewById<android.view.View>(R.id.btnSendMessage).performClick()
            idleUntil { server.data().array("relationships").any { it.asJsonObject["to"].asString == "NS3003" } }
            assertEquals("connect", server.data().array("relationships").single { it.asJsonObject["to"].asString == "NS3003" }.asJsonObject["action"].asString)

            nav.selectedItemId = R.id.nav_my_zalvara
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(dr.isAdded)
            assertTrue(fragments(home).none { it is ProfileListContainerFragment })
            nav.selectedItemId = R.id.nav_matches
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertTrue(fragments(home).filterIsInstance<ProfileListContainerFragment>().single().isResumed)
        } finally {
            server.stop()
            data.deleteRecursively()
        }
    }

    private fun top(view: android.view.View) = IntArray(2).also { view.getLocationInWindow(it) }[1]

    private fun fragments(activity: FragmentActivity): List<Fragment> {
        fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(activity.supportFragmentManager)
    }
}
