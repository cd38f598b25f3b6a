package app.start

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.login.NewLoginActivity
import com.zalvara.android.feature.matches.more.MoreMatchesFragment
import com.zalvara.android.feature.matches.revamp.MatchesActivity2
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.details_screen_container.activity.OneTouchPremiumDetailsContainerActivity
import com.zalvara.android.feature.inbox.phonebook.PhoneBookFragment
import com.zalvara.android.service.fcm.workmanager.OldNotificationProcessWorker
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.StubServer
import java.io.File
import java.time.Duration

/** The platform's jobs: the screens the app opens are declared, sign-in stores the member's details, the old notification work, the push amplifier. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class PlatformTest {

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

    private fun fragments(activity: FragmentActivity): List<Fragment> =
        activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }

    /** More Matches' "see all" (outside the KMM listing, experiment "moreMatchesListingKmm" A) opens the listing's screen, MatchesActivity2, which the manifest declares. */
    @Test
    fun seeAllOpensTheListingScreen() {
        val server = StubServer.start(0, File("stubs/server/data"))
        try {
            server.data().`object`("experiments").addProperty("moreMatchesListingKmm", "A")
            signIn(File("stubs/server/data/member.json"))
            val home = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as FragmentActivity
            idleUntil { fragments(home).any { it is ProfileListContainerFragment } }
            (fragments(home).first { it is ProfileListContainerFragment } as ProfileListContainerFragment).selectTab(5)
            val seeAll = { fragments(home).filterIsInstance<MoreMatchesFragment>().firstOrNull { it.isResumed }?.view?.let { views(it) }.orEmpty().firstOrNull { it.id == R.id.btn_see_all } }
            idleUntil { seeAll() != null }
            seeAll()!!.performClick()
            val next = shadowOf(home).nextStartedActivity
            assertEquals(MatchesActivity2::class.java, Launch.open(next).javaClass)
        } finally {
            server.stop()
        }
    }

    /** A premium member's Premium tab counts the contacts her plan has left; View contacts opens the phone book's screen, which the manifest declares. */
    @Test
    fun premiumTabsViewContactsOpensThePhoneBook() {
        val server = StubServer.start(0, File("stubs/server/data"))
        try {
            server.data().`object`("member").apply { addProperty("membership", "premium"); addProperty("membership_name", "Gold"); addProperty("membership_valid_till", "31 Dec 2027") }
            signIn(File("stubs/server/data/member.json"))
            val home = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as FragmentActivity
            home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_premium
            val viewContacts = { views(home.window.decorView).firstOrNull { it.id == R.id.btnViewContacts && it.isShown } as Button? }
            idleUntil { viewContacts() != null }
            viewContacts()!!.performClick()
            val phoneBook = Launch.open(shadowOf(home).nextStartedActivity) as FragmentActivity
            assertEquals(OneTouchPremiumDetailsContainerActivity::class.java, phoneBook.javaClass)
            assertTrue(phoneBook.supportFragmentManager.fragments.any { it is PhoneBookFragment })
        } finally {
            server.stop()
        }
    }

    /** The first home after sign-in reads the member's details: a premium member is premium there, and My Zalvara says so. */
    @Test
    fun firstHomeAfterSignInReadsThePremiumStatus() {
        val server = StubServer.start(0, File("stubs/server/data"))
        try {
            server.data().`object`("member").addProperty("membership", "premium")
            freshPreferences()
            val home = Launch.signIn(Launch.open(Launch.launcherIntent()), File("stubs/server/data/member.json"))
            assertEquals(MainActivity::class.java, home.javaClass)
            assertTrue(AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).isMemberPremium())
            home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_my_zalvara
            val membership = { home.findViewById<TextView>(R.id.tv_membership)?.text?.toString() }
            idleUntil { membership() != null }
            assertEquals(home.getString(R.string.my_zalvara_premium), membership())
        } finally {
            server.stop()
        }
    }

    /** A deep link (the manifest's VIEW filter) opens the login form when nobody is signed in; its interactions wait for a member. */
    @Test
    fun deepLinkWithoutAMemberShowsTheLoginForm() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.zalvara.example/my-matches")).setPackage(RuntimeEnvironment.getApplication().packageName)
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo
        val login = Launch.open(link.setClassName(resolved.packageName, resolved.name))
        assertEquals(NewLoginActivity::class.java, login.javaClass)
        assertTrue(login.findViewById<View>(R.id.login_button).isShown)
    }

    /** The old notification work hands its push (the JSON of the push's data) to the app's push handling, which shows it. */
    @Test
    fun oldNotificationWorkShowsThePush() {
        val context = RuntimeEnvironment.getApplication()
        val push = """{"type":"EOI","title":"Anu sent you an interest","message":"See her profile","channel_id":"interests"}"""
        WorkManager.getInstance(context).enqueue(
            OneTimeWorkRequest.Builder(OldNotificationProcessWorker::class.java).setInputData(Data.Builder().putString("notification_data", push).build()).build()
        )
        val shown = { shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications }
        idleUntil { shown().isNotEmpty() }
        assertEquals("Anu sent you an interest", shown().single().extras.getString(Notification.EXTRA_TITLE))
    }

    /** Sign-in's app-launch work schedules the push amplifier, which shows a push the server sent that never reached the device. */
    @Test
    fun undeliveredPushIsShownAfterSignIn() {
        val server = StubServer.start(0, File("stubs/server/data"))
        try {
            // WorkManager keeps the instance of the first test that used it, whose network tracker watches that test's app
            WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
            WorkManagerImpl.setDelegate(null)
            // the amplifier waits for a working connection (validated, as a device's network is once it reaches the internet)
            val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
                ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
            server.data().array("pushes").add(JsonParser.parseString("""{"data":{"type":"EOI","title":"Anu sent you an interest","message":"See her profile","channel_id":"interests"}}"""))
            signIn(File("stubs/server/data/member.json"))
            val titles = { shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE) } }
            val deadline = System.currentTimeMillis() + 30_000
            while ("Anu sent you an interest" !in titles() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                Thread.sleep(50)
            }
            assertTrue(titles().toString(), "Anu sent you an interest" in titles())
        } finally {
            server.stop()
        }
    }
}
