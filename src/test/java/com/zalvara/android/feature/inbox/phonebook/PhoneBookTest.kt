/*
 * A stub server is seeded with 22 contact_viewed entries, and the member is made premium before
 * sign-in. openContacts opens MainActivity, selects the Contacts tab and waits for the newest
 * row's name. One test taps the shown Call button and reads the number from the contact dialog
 * fragment. The other scrolls to the list's end so that the second page loads. views and fragments
 * walk the view and fragment trees so that nested tabs and dialogs can be found.
 */
package com.zalvara.android.feature.inbox.phonebook

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.start.Launch
import app.start.idleUntil
import app.start.signIn
import com.google.android.material.tabs.TabLayout
import com.nairshaadi.android.R
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import com.zalvara.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StubServer
import java.io.File
import java.nio.file.Files

/** A premium member's Contacts tab lists the profile whose contact she viewed (NS2002, Rahul Menon). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class PhoneBookTest {

    private lateinit var server: StubServer

    @Before
    fun signInToServer() {
        val data = Files.createTempDirectory("phonebook").toFile()
        File("stubs/server/data").copyRecursively(data)
        // NS2002 the latest, then 21 earlier ones: 22 contacts, two pages of the listing
        File(data, "inbox.json").writeText((listOf("""{"memberlogin": "NS2002", "type": "contact_viewed", "action_date": 1718000000}""") +
            (1..21).map { """{"memberlogin": "ZS%04d", "type": "contact_viewed", "action_date": ${1717000000 - it}}""".format(it) })
            .joinToString(",", "[", "]"))
        // The ZS entries get action_date 1717000000 minus i: ZS0001 gets 1716999999 and is the
        // newest of them, and ZS0021 gets 1716999979 and is the oldest, the 22nd row.
        server = StubServer.start(0, data)
        // Sets membership on the running server's member object before signIn, so sign-in reads
        // premium.
        server.data().`object`("member").addProperty("membership", "premium")
        signIn(File(data, "member.json"))
    }

    @After
    fun stopServer() = server.stop()

    /**
     * A pre-order walk: each view comes before its descendants, and non-groups end the recursion.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

    /**
     * Walks child fragment managers too, because the listing and the dialog can sit under nested
     * fragments.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun openContacts(): Activity {
        val activity: Activity = Launch.open(
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("landing_panel", 9))
        // The lambda rebuilds the tab list on every call because the tabs show only after loading;
        // it keeps shown TabLayouts only and matches the label ignoring case.
        val contactsTab = {
            views(activity.window.decorView).filterIsInstance<TabLayout>().filter { it.isShown }
                .flatMap { tabs -> (0 until tabs.tabCount).mapNotNull { tabs.getTabAt(it) } }
                .firstOrNull { it.text.toString().equals("Contacts", ignoreCase = true) }
        }
        idleUntil { contactsTab() != null }
        contactsTab()!!.select()
        idleUntil { "Rahul Menon" in Launch.visibleTexts(activity) }
        return activity
    }

    /** The row shows the viewed profile's name; its Call button opens the profile's contact sheet with the number. */
    @Test
    fun viewedContactIsListedAndCalled() {
        val activity = openContacts()
        // Only a shown contact_call is clicked, skipping any hidden views with the same id.
        views(activity.window.decorView).filterIsInstance<TextView>()
            .first { it.id == R.id.contact_call && it.isShown }.performClick()
        val sheet = { fragments((activity as AppCompatActivity).supportFragmentManager).filterIsInstance<ViewContactDialogFragment2>().firstOrNull() }
        // The dialog is added and its number filled after the click, so the test waits for
        // non-empty text.
        idleUntil { sheet()?.view?.findViewById<TextView>(R.id.mobileNumberText)?.text?.isNotEmpty() == true }
        assertEquals("+919000000002", sheet()!!.requireView().findViewById<TextView>(R.id.mobileNumberText).text.toString())
    }

    /** Scrolled to its end, the list loads the listing's second page: the 21st and 22nd contacts show. */
    @Test
    fun scrolledToTheEndTheNextPageShows() {
        val activity = openContacts()
        val list = fragments((activity as AppCompatActivity).supportFragmentManager).filterIsInstance<PhoneBookFragment>().first().requireView() as RecyclerView
        // The scroll is repeated on every pass because itemCount grows when page two arrives; the
        // wait ends once ZS0021, the last row, shows.
        idleUntil { list.scrollToPosition(list.adapter!!.itemCount - 1); "ZS0021" in Launch.visibleTexts(activity) }
        assertTrue(Launch.visibleTexts(activity).toString(), "ZS0021" in Launch.visibleTexts(activity))
    }
}
