package com.zalvara.android.feature.inbox.request

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.start.Launch
import app.start.idleUntil
import app.start.signIn
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.zalvara.android.feature.inbox.request.accepted_request.request_accepted.AcceptedRequestFragment
import com.zalvara.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StubServer
import java.io.File
import java.nio.file.Files

/**
 * Home's Requests tab for a member whom NS3003 (Vivek Pillai) asked for a photo, and the accepted requests' listing,
 * where NS2002 (Rahul Menon) accepted the member's contact request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class RequestInboxTest {

    private lateinit var server: StubServer

    @Before
    fun signInToServer() {
        val data = Files.createTempDirectory("inbox").toFile()
        File("stubs/server/data").copyRecursively(data)
        File(data, "inbox.json").writeText(
            """[{"memberlogin": "NS3003", "type": "request", "request_type": "photo", "read": false, "action_date": 1718000000},
               {"memberlogin": "NS2002", "type": "request_accepted", "request_type": "contact", "read": true, "action_date": 1717000000}]""")
        server = StubServer.start(0, data)
        signIn(File(data, "member.json"))
    }

    @After
    fun stopServer() = server.stop()

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

    private fun openRequests(): Activity {
        val activity: Activity = Launch.open(
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("landing_panel", 9))
        val requestsTab = {
            views(activity.window.decorView).filterIsInstance<TabLayout>().filter { it.isShown }
                .flatMap { tabs -> (0 until tabs.tabCount).mapNotNull { tabs.getTabAt(it) } }
                .firstOrNull { it.text.toString().equals("Requests", ignoreCase = true) }
        }
        idleUntil { requestsTab() != null }
        requestsTab()!!.select()
        idleUntil { "Vivek Pillai" in Launch.visibleTexts(activity) }
        return activity
    }

    /** The REQUESTS tab lists the pending request with its sender's name, read from the server's request listing. */
    @Test
    fun pendingRequestIsListedWithItsName() {
        val texts = Launch.visibleTexts(openRequests())
        assertTrue(texts.toString(), "Vivek Pillai" in texts && "Viewed all requests" in texts)
    }

    /** The accepted requests' listing shows the member's request that NS2002 accepted, with the accepted wording. */
    @Test
    fun acceptedRequestIsListedAsAccepted() {
        // No first-commit line opens this listing; it is hosted as a tab's fragment is.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, AcceptedRequestFragment()).commitNow()
        idleUntil { "Rahul Menon" in Launch.visibleTexts(activity) }
        val texts = Launch.visibleTexts(activity)
        assertTrue(texts.toString(), "Rahul Menon" in texts && "Vivek Pillai" !in texts &&
            "Inbox msg profile accepted request" in texts && "Viewed all accepted requests requests" in texts)
    }

    /** With 22 pending requests, the list scrolled to its end loads the second page: the 22nd sender shows. */
    @Test
    fun scrolledToTheEndTheNextPageShows() {
        val vivek = server.data().find("profiles", "memberlogin", "NS3003")
        for (i in 1..21) {
            server.data().array("profiles").add(vivek.deepCopy().apply { addProperty("memberlogin", "ZS%04d".format(i)); addProperty("name", "Member $i") })
            server.data().array("inbox").add(JsonParser.parseString(
                """{"memberlogin": "ZS%04d", "type": "request", "request_type": "photo", "action_date": ${1717000000 - i}}""".format(i)))
        }
        val activity = openRequests()
        fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val list = all((activity as AppCompatActivity).supportFragmentManager).first { it.javaClass == RequestInboxFragment::class.java }.requireView() as RecyclerView
        idleUntil { list.scrollToPosition(list.adapter!!.itemCount - 1); "Member 21" in Launch.visibleTexts(activity) }
        assertTrue(Launch.visibleTexts(activity).toString(), "Member 21" in Launch.visibleTexts(activity))
    }

    /** A next page the server fails to give is asked for again when the list's end shows again: the 22nd sender then shows. */
    @Test
    fun aFailedNextPageIsAskedForAgain() {
        val vivek = server.data().find("profiles", "memberlogin", "NS3003")
        for (i in 1..21) {
            server.data().array("profiles").add(vivek.deepCopy().apply { addProperty("memberlogin", "ZS%04d".format(i)); addProperty("name", "Member $i") })
            server.data().array("inbox").add(JsonParser.parseString(
                """{"memberlogin": "ZS%04d", "type": "request", "request_type": "photo", "action_date": ${1717000000 - i}}""".format(i)))
        }
        // without its sender, the 22nd request makes the server fail the second page until the sender is given back
        val last = server.data().find("inbox", "memberlogin", "ZS0021")
        last.remove("memberlogin")
        val activity = openRequests()
        fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val list = all((activity as AppCompatActivity).supportFragmentManager).first { it.javaClass == RequestInboxFragment::class.java }.requireView() as RecyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        val failed = System.currentTimeMillis() + 2000
        idleUntil { System.currentTimeMillis() > failed }
        last.addProperty("memberlogin", "ZS0021")
        // scrolled away and back, past the rows the list keeps bound, so that its last row is bound again
        var step = 0
        idleUntil { list.scrollToPosition(listOf(0, 10, list.adapter!!.itemCount - 1)[step++ % 3]); list.adapter!!.itemCount > 20 }
        idleUntil { list.scrollToPosition(list.adapter!!.itemCount - 1); "Member 21" in Launch.visibleTexts(activity) }
        assertTrue(Launch.visibleTexts(activity).toString(), "Member 21" in Launch.visibleTexts(activity))
    }
}
