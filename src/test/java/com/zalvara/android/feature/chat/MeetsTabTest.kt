/*
 * Drives the home screen's Chat tab against the signed-in member's stub server. Each test first
 * edits the server's "meets" array where it needs to, so the records are in place before
 * MainActivity starts. It then opens the activity with the same landing extra and waits until a
 * ViewPager backed by ChatTabsPagerAdapter is in the window. The pager and status helpers walk the
 * view tree depth-first and return the first match, so the tests need no view ids.
 */
package com.zalvara.android.feature.chat

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.start.Launch
import app.start.SignedInMember
import app.start.idleUntil
import app.zaltenix.chat.ChatTabsPagerAdapter
import com.google.gson.JsonObject
import com.nairshaadi.android.R
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Chat tab's Meets page lists the member's calls of the meets history (meets.json), a row a profile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class MeetsTabTest {

    /**
     * The rule supplies the member whose server data each test edits before launching.
     */
    @get:Rule
    val member = SignedInMember()

    @Test
    fun meetsPageListsTheCalls() {
        // Every field is a string except time, which is epoch seconds (currentTimeMillis / 1000),
        // so the call is dated now.
        member.server.data().array("meets").add(JsonObject().apply {
            addProperty("session_id", "call-1"); addProperty("profile_id", "NS2002"); addProperty("call_type", "Voice")
            addProperty("incoming", "true"); addProperty("duration", "65"); addProperty("time", System.currentTimeMillis() / 1000)
        })
        val home = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("landing_panel", 10))
        // The pager is polled for because it is not there at launch; the !! on the next line
        // relies on this wait.
        idleUntil { pager(home.window.decorView) != null }
        // Moves to the pager's third page (index 2), where the call rows are expected. The name
        // appears only after that page has filled, hence the second wait.
        pager(home.window.decorView)!!.currentItem = 2
        idleUntil { "Rahul Menon" in Launch.visibleTexts(home) }
        assertTrue("Rahul Menon" in Launch.visibleTexts(home))
    }

    /** Recent and Active are made from the tab's own arguments; a refresh of home reopens the Chat tab on Recent. */
    @Test
    fun aRefreshKeepsTheRecentPage() {
        // The cast to MainActivity gives access to refresh().
        val home = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("landing_panel", 10)) as MainActivity
        // Waiting for at least two attached pages makes sure the tab is built before it is
        // refreshed.
        idleUntil { (pager(home.window.decorView)?.childCount ?: 0) >= 2 }
        home.refresh()
        // The pager is looked up again rather than reused, so the check reads whatever pager the
        // refreshed screen holds.
        idleUntil { pager(home.window.decorView) != null }
        // Index 0 is the first page.
        assertEquals(0, pager(home.window.decorView)!!.currentItem)
    }

    /** Two calls the member placed and ended before NS2002 answered: one row, "Outgoing (2)", with the outgoing icon. */
    @Test
    fun callsTheMemberEndedShowAsOutgoing() {
        // The repeat index gives distinct session ids, call-0 and call-1, both for NS2002, so the
        // one row counts 2.
        repeat(2) {
            member.server.data().array("meets").add(JsonObject().apply {
                addProperty("session_id", "call-$it"); addProperty("profile_id", "NS2002"); addProperty("call_type", "Video")
                // incoming "false" with duration "0" is what makes each call a placed, unanswered
                // one.
                addProperty("incoming", "false"); addProperty("duration", "0"); addProperty("time", System.currentTimeMillis() / 1000)
            })
        }
        val home = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("landing_panel", 10))
        idleUntil { pager(home.window.decorView) != null }
        pager(home.window.decorView)!!.currentItem = 2
        // status() matches only a shown TextView reading exactly "Outgoing (2)", so this wait also
        // checks the grouping and the count.
        idleUntil { status(home.window.decorView) != null }
        // Index 0 of compoundDrawablesRelative is the start drawable, the icon beside the text.
        val icon = status(home.window.decorView)!!.compoundDrawablesRelative[0]
        // createdFromResId compares the resource the drawable was made from, not its pixels.
        assertEquals(R.drawable.ic_meet_outgoing_wrapped, shadowOf(icon).createdFromResId)
    }

    /**
     * Returns the first matching TextView in depth-first order, or null when none matches.
     */
    private fun status(view: View): TextView? = when {
        view is TextView && view.text.toString() == "Outgoing (2)" && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { status(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Only a pager whose adapter is ChatTabsPagerAdapter matches, so other ViewPagers on the home
     * screen are skipped.
     */
    private fun pager(view: View): ViewPager? = when {
        view is ViewPager && view.adapter is ChatTabsPagerAdapter -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { pager(view.getChildAt(it)) }
        else -> null
    }
}
