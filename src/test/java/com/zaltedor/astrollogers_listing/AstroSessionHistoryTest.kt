/*
 * Three tests on the astrologer sub-app, each with a signed-in member rule. The first covers the
 * listing's chat history icon, which starts the session history; its list page shows the server's
 * past sessions and opens a chat history page on tap. The second checks that a recreated history
 * still holds one list page. The third checks that the communication session's permission request
 * for an audio call calls back once the microphone is granted. All components come from the
 * application's app component, cast to AstroListingComponent.
 */
package com.zaltedor.astrollogers_listing

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import app.start.SignedInMember
import com.nairshaadi.android.R
import com.zaltedor.astrollogers_listing.ui.activity.TeldetraListingActivity
import com.zaltedor.core.di.AppComponentGetter
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.routes.session_history.SessionHistoryLauncher
import com.zaltedor.session_history.activity.session_history.SessionHistoryActivity
import com.zaltedor.session_history.fragment.ChatHistoryFragment
import com.zaltedor.session_history.fragment.SessionHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The listing's chat history chip opens the session history, whose list page shows the member's past sessions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class AstroSessionHistoryTest {

    @get:Rule
    val member = SignedInMember()

    @Test
    fun chatHistoryChipOpensTheSessionHistory() {
        // A bare activity is the caller, so the intent the flow launcher starts can be read from
        // its shadow and used to build the listing.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ((caller.application as AppComponentGetter).appComponent() as AstroListingComponent).teldetraFlowLauncher().launch(caller)
        val listing = Robolectric.buildActivity(TeldetraListingActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().visible().get()
        // Advances the main looper clock by 500 ms, so posted and delayed work runs before the
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        listing.findViewById<View>(R.id.iv_chat_history).performClick()
        val opened = shadowOf(listing).nextStartedActivity
        assertEquals(SessionHistoryActivity::class.java.name, opened.component?.className)

        val history = Robolectric.buildActivity(SessionHistoryActivity::class.java, opened).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = history.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(page is SessionHistoryFragment)

        // The server's past sessions (astro_sessions.json) are listed, latest first, each under its astrologer's name.
        val list = page!!.requireView() as RecyclerView
        // Polls for up to ten seconds of wall time until two rows exist. Each pass advances the
        // looper by 100 ms and sleeps 10 ms, so work outside the looper can deliver the rows.
        val deadline = System.currentTimeMillis() + 10_000
        while (list.childCount < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
        assertEquals(listOf("Lakshmi Menon", "Acharya Raman Iyer"), titles)
        assertEquals("The match has 28 of 36 gunas.", list.getChildAt(0).findViewById<TextView>(R.id.tvMessage).text.toString())

        // A past session's tap opens its astrologer's chat history over the list.
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The tapped row's astrologer id reaches the opened ChatHistoryFragment as its
        // "teldetraId" argument. single() also fails if more than one such page was added.
        assertEquals("T1002", history.supportFragmentManager.fragments.filterIsInstance<ChatHistoryFragment>().single().requireArguments().getString("teldetraId"))
    }

    /** A rotation keeps the one list page the history opened with. */
    @Test
    fun aRecreatedHistoryKeepsOneListPage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SessionHistoryActivity::class.java)
            .putExtra("params", SessionHistoryLauncher.Params())
        val history = Robolectric.buildActivity(SessionHistoryActivity::class.java, intent).setup().visible()
        shadowOf(Looper.getMainLooper()).idle()
        // Recreation restores the fragment manager's fragments. If the list page were added again
        // on each create, the count would be two.
        history.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, history.get().supportFragmentManager.fragments.filterIsInstance<SessionHistoryFragment>().size)
    }

    /** A call asked before the microphone is allowed goes on once the member grants it. */
    @Test
    fun theMicrophonesGrantGoesOnToTheCall() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The callback sets this. It must already be true right after onRequestPermissionsResult
        // returns.
        var granted = false
        ((activity.application as AppComponentGetter).appComponent() as AstroListingComponent).launchCommunicationSession()
            .requestPermissions(activity, Mode.AUDIO_CALL) { granted = true }
        // The shadow records the last permission request, so its request code and permissions can
        // be replayed as a grant.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        // Replays the recorded request as granted. The result is what the launcher's callback
        // waits on.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(granted)
    }
}
