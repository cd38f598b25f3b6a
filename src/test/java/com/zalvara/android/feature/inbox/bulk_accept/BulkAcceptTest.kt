/*
 * With experiment belveVan set to B, the test opens MainActivity and waits for the home screen to
 * start BelveVanActivity for a result. It then launches that recorded intent itself, ticks the
 * row's checkbox and presses accept. The checks are the activity's OK result with an accepted
 * count of 1, and the server's inbox entry for NS2002 turning to accepted.
 */
package com.zalvara.android.feature.inbox.bulk_accept

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import app.start.Launch
import app.start.idleUntil
import app.start.signIn
import com.nairshaadi.android.R
import com.zalvara.android.feature.inbox.bulk_accept.presentation.BelveVanActivity
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServer
import java.io.File
import java.time.Duration
import java.nio.file.Files

/** The received stack's bulk accept (experiment "belveVan" B): NS2002's request, ticked and accepted in one go. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class BulkAcceptTest {

    @Test
    fun receivedRequestsAreAcceptedInBulk() {
        val data = Files.createTempDirectory("bulk").toFile()
        File("stubs/server/data").copyRecursively(data)
        // Overwrites the seed experiments so only belveVan is set, to bucket B.
        File(data, "experiments.json").writeText("""{"belveVan": "B"}""")
        val server = StubServer.start(0, data)
        try {
            signIn(File(data, "member.json"))
            val home: Activity = Launch.open(
                Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("landing_panel", 9))
            // nextStartedActivityForResult hands each recorded intent out once, so every intent
            // goes into seen and the match is searched across all of them.
            var opened: Intent? = null
            val seen = mutableListOf<Intent>()
            idleUntil {
                // the stack opens the layer 400 ms after its requests are loaded
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                shadowOf(home).nextStartedActivityForResult?.intent?.let { seen += it }
                opened = seen.firstOrNull { it.component?.className == BelveVanActivity::class.java.name }
                opened != null
            }
            assertEquals(seen.toString(), BelveVanActivity::class.java.name, opened?.component?.className)

            // Robolectric only records the started activity, so the test opens the intent itself.
            val bulk = Launch.open(opened!!)
            idleUntil { "Rahul Menon" in Launch.visibleTexts(bulk) }
            // findViewById returns the first cbSelect, so exactly one row is ticked.
            bulk.findViewById<CheckBox>(R.id.cbSelect).performClick()
            bulk.findViewById<View>(R.id.bulk_accept_button).performClick()

            assertEquals(Activity.RESULT_OK, shadowOf(bulk).resultCode)
            assertEquals(1, shadowOf(bulk).resultIntent.getIntExtra("bulk_accepted_profile_count", 0))
            // The lambda re-reads the server data on every call, so each wait pass sees the latest
            // record.
            val record = { server.data().find("inbox", "memberlogin", "NS2002").get("type").asString }
            // The server write can lag behind the activity's result, so the test waits for it.
            idleUntil { record() == "accepted" }
            assertEquals("accepted", record())
        } finally {
            server.stop()
        }
    }
}
