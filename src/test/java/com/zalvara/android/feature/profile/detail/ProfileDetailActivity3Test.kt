/*
 * Covers ProfileDetailActivity3 in two ways. Some tests build the page without lifecycle calls and
 * exercise its pending-action store and result helpers directly. Others set the page up against a
 * StubServer that serves a copy of the seed data. Those tests check the fragments shown, the
 * premium accept flow through the celebration screen, recreation, a new intent for another
 * profile, and the verification badge popup. Server-backed tests copy the seed into a temporary
 * directory, so any writes leave the shared files untouched, and each stops its server in a
 * finally block.
 */
package com.zalvara.android.feature.profile.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.feature.monetization_of_accept.premium.CalroNoPremiumActivity
import app.di3.InjectorHolder
import com.zalvara.android.feature.profile.PendingAction.ProfileInteractionOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileDetailActivity3Test {

    /**
     * Only creates the activity, without setup(). onCreate does not run, and the extras are there
     * for the result helpers to copy.
     */
    private fun profilePage(): ProfileDetailActivity3 {
        val intent = Intent().putExtra("profile_id", "NS2002").putExtra("payment_referral", "card").putExtra("selected_position", 2)
        return Robolectric.buildActivity(ProfileDetailActivity3::class.java, intent).get()
    }

    /** The page opens as a link or notification opens it: the graph sets what onCreate reads, and the page's fragment is shown. */
    @Test
    fun pageOpensOnTheProfile() {
        // The server may change its data, for example when a request is accepted, so it works on a
        // fresh copy.
        val data = java.nio.file.Files.createTempDirectory("profilepage").toFile()
        java.io.File("stubs/server/data").copyRecursively(data)
        val server = server.StubServer.start(0, data)
        try {
            val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ProfileDetailActivity3::class.java).putExtra("profile_id", "NS2002")
            val page = Robolectric.buildActivity(ProfileDetailActivity3::class.java, intent).setup().get()
            assertFalse(page.isFinishing)
            // The page has added at least one fragment, the profile content.
            assertTrue(page.supportFragmentManager.fragments.isNotEmpty())
        } finally {
            server.stop()
        }
    }

    /** The graph hands the page its pending action: a card's action waits under the profile until the page takes it. */
    @Test
    fun pendingActionWaitsUnderTheProfile() {
        val page = profilePage()
        // onCreate has not run on this page, so it is injected here to get its pending-action
        // store.
        InjectorHolder.injector.inject(page)

        // The text "CONNECT" is stored as the CONNECT option for NS2002 only; another id looks up
        // null.
        page.pendingAction.setInteractionOption("NS2002", "CONNECT")
        assertEquals(ProfileInteractionOptions.CONNECT, page.pendingAction.getInteractionOption("NS2002"))
        assertNull(page.pendingAction.getInteractionOption("NS2003"))

        // After "WINK" the lookup for NS2002 gives null, and setting null leaves it null.
        page.pendingAction.setInteractionOption("NS2002", "WINK")
        assertNull(page.pendingAction.getInteractionOption("NS2002"))
        page.pendingAction.setInteractionOption("NS2002", null)
        assertNull(page.pendingAction.getInteractionOption("NS2002"))
    }

    /** setResultExtras keeps the page open with the launch extras plus the change, less the payment referral; finishWithResult closes it with the result code. */
    @Test
    fun resultCarriesTheLaunchExtras() {
        val page = profilePage()

        // The result intent starts from the launch extras: action=connect is added,
        // selected_position 2 stays, and payment_referral is dropped.
        page.setResultExtras(Bundle().apply { putString("action", "connect") })
        val kept = shadowOf(page).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals("connect", kept.getStringExtra("action"))
        assertEquals(2, kept.getIntExtra("selected_position", -1))
        assertFalse(kept.hasExtra("payment_referral"))
        assertFalse(page.isFinishing)

        // The bundle's selected_position of 5 replaces the launch value of 2, and the given code
        // replaces RESULT_OK.
        page.finishWithResult(Bundle().apply { putInt("selected_position", 5) }, Activity.RESULT_CANCELED)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).resultCode)
        assertEquals(5, shadowOf(page).resultIntent.getIntExtra("selected_position", -1))
        assertTrue(page.isFinishing)
    }

    /**
     * A premium member's accept on the page of NS2002, who sent the member a request, first shows the accept celebration
     * on the accepted profile; its button sends the accept.
     */
    @Test
    fun premiumAcceptIsCelebratedFirst() {
        val data = java.nio.file.Files.createTempDirectory("profilepage").toFile()
        java.io.File("stubs/server/data").copyRecursively(data)
        val server = server.StubServer.start(0, data)
        try {
            AppPreferenceHelper(RuntimeEnvironment.getApplication()).apply {
                setMemberId("NS1001")
                setAbcToken("abc-NS1001")
                // Premium status is what makes an accept open the celebration screen first.
                setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "NS1001"; premiumStatus = "true" })
            }
            val intent = Intent(RuntimeEnvironment.getApplication(), ProfileDetailActivity3::class.java).putExtra("profile_id", "NS2002")
            val page = Robolectric.buildActivity(ProfileDetailActivity3::class.java, intent).setup().get()
            // Looked up again on each call, because the page can rebind its views while it loads.
            val accept = { page.window.decorView.findViewById<View>(R.id.acceptButton) }
            idleUntil { accept() != null }
            accept().performClick()

            var started: Intent? = null
            // Takes each recorded start in turn until the celebration activity's. Once found, it
            // is kept across later polls.
            idleUntil { started = started ?: generateSequence { shadowOf(page).nextStartedActivity }.firstOrNull { it.component?.className == CalroNoPremiumActivity::class.java.name }; started != null }
            // The celebration is launched by hand from the captured intent, because Robolectric
            // does not start it.
            val celebration = Robolectric.buildActivity(CalroNoPremiumActivity::class.java, started).setup().get()
            // Reads the content's children by position: the name is at 0 and the accept button at
            // 2.
            val content = celebration.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
            assertEquals("Rahul Menon", (content.getChildAt(0) as TextView).text.toString())
            // Before the button is tapped, the server still has NS2002's request as received.
            assertEquals("received", server.data().find("inbox", "memberlogin", "NS2002")["type"].asString)
            content.getChildAt(2).performClick()
            // The accept reaches the server asynchronously, and the type changes to accepted.
            idleUntil { server.data().find("inbox", "memberlogin", "NS2002")["type"].asString == "accepted" }
            assertEquals("accepted", server.data().find("inbox", "memberlogin", "NS2002")["type"].asString)
        } finally {
            server.stop()
        }
    }

    /** The page opened on NS2002's astro layer is recreated (a rotation): it keeps its one pager, and the astro sheet is not opened again. */
    @Test
    fun recreationKeepsOnePagerAndSheet() {
        val data = java.nio.file.Files.createTempDirectory("profilepage").toFile()
        java.io.File("stubs/server/data").copyRecursively(data)
        val server = server.StubServer.start(0, data)
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), ProfileDetailActivity3::class.java)
                .putExtra("profile_id", "NS2002").putExtra("layer", "profile_astro")
            // recreate() destroys the page and builds a new instance from its saved state, as a
            // rotation does.
            val page = Robolectric.buildActivity(ProfileDetailActivity3::class.java, intent).setup().recreate()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val fragments = page.get().supportFragmentManager.fragments
            // Exactly one pager fragment and one astro sheet, so recreation neither duplicates
            // them nor reopens the sheet.
            assertEquals(listOf(1, 1), listOf(fragments.count { it is com.zalvara.android.feature.profile.pager.ProfileDetailPagerFragment2 },
                fragments.count { it is com.zalvara.android.feature.astro_profile_compatibility.ui.AstroContainerBottomsheet }))
        } finally {
            server.stop()
        }
    }

    /** The page, open on NS2002, is sent a new request for NS3003: it shows NS3003. */
    @Test
    fun aNewRequestShowsItsProfile() {
        val data = java.nio.file.Files.createTempDirectory("profilepage").toFile()
        java.io.File("stubs/server/data").copyRecursively(data)
        val server = server.StubServer.start(0, data)
        try {
            AppPreferenceHelper(RuntimeEnvironment.getApplication()).apply {
                setMemberId("NS1001")
                setAbcToken("abc-NS1001")
            }
            // A fixed list of the one profile, so that the page shows no other.
            val open = { id: String ->
                Intent(RuntimeEnvironment.getApplication(), ProfileDetailActivity3::class.java)
                    .putExtra("profile_id", id).putStringArrayListExtra("profiles", arrayListOf(id)).putExtra("static", true)
            }
            // Searches the view tree depth-first for a TextView that is shown and has exactly this
            // text.
            fun shows(view: View, text: String): Boolean = (view is TextView && view.isShown && view.text.toString() == text) ||
                ((view as? ViewGroup)?.let { group -> (0 until group.childCount).any { shows(group.getChildAt(it), text) } } ?: false)
            val page = Robolectric.buildActivity(ProfileDetailActivity3::class.java, open("NS2002")).setup()
            idleUntil { shows(page.get().window.decorView, "Rahul Menon") }
            // Delivers the new intent to the page that is already open, as onNewIntent, instead of
            // starting a new page.
            page.newIntent(open("NS3003"))
            idleUntil { shows(page.get().window.decorView, "Vivek Pillai") }
            assertTrue(shows(page.get().window.decorView, "Vivek Pillai"))
        } finally {
            server.stop()
        }
    }

    /** NS2002's page shows his verification badge; a tap on it lists his verified proofs in the badge's popup. */
    @Test
    fun verificationBadgeListsTheProofs() {
        val data = java.nio.file.Files.createTempDirectory("profilepage").toFile()
        java.io.File("stubs/server/data").copyRecursively(data)
        val server = server.StubServer.start(0, data)
        try {
            AppPreferenceHelper(RuntimeEnvironment.getApplication()).apply {
                setMemberId("NS1001")
                setAbcToken("abc-NS1001")
            }
            val intent = Intent(RuntimeEnvironment.getApplication(), ProfileDetailActivity3::class.java).putExtra("profile_id", "NS2002")
            val page = Robolectric.buildActivity(ProfileDetailActivity3::class.java, intent).setup().get()
            // Gathers every shown verification badge in the tree. singleOrNull below then taps
            // only when exactly one is visible.
            fun badges(view: View): List<View> = (if (view.id == R.id.ivVerification && view.isShown) listOf(view) else emptyList()) +
                ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { badges(group.getChildAt(it)) } } ?: emptyList())
            // The most recent popup shown through the application, or null if none has been shown
            // yet.
            val popup = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow }
            // The balloon shows on a post to its badge, so a tap on a badge the page rebinds meanwhile shows none: tap again.
            idleUntil { badges(page.window.decorView).singleOrNull()?.performClick(); popup() != null }
            // Each verified proof fills its own line of the popup, in this order.
            assertEquals("Mobile number verified", popup().contentView.findViewById<TextView>(R.id.tv_verification1).text.toString())
            assertEquals("Government ID verified", popup().contentView.findViewById<TextView>(R.id.tv_verification2).text.toString())
        } finally {
            server.stop()
        }
    }
}
