package com.zalvara.android.feature.inbox

import android.app.Activity
import android.content.Intent
import app.start.Launch
import app.start.idleUntil
import app.start.signIn
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StubServer
import java.io.File
import java.nio.file.Files

/** Home's Requests tab once the member has accepted NS2002's request, the only one she received. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class AnsweredStackTest {

    /** The empty stack moves on to its end state, which offers the Accepted listing, there beside it with the accepted request. */
    @Test
    fun answeredStackMovesOnToAccepted() {
        val data = Files.createTempDirectory("inbox").toFile()
        File("stubs/server/data").copyRecursively(data)
        File(data, "inbox.json").writeText("""[{"memberlogin": "NS2002", "type": "accepted", "read": true, "action_date": 1718000000}]""")
        File(data, "relationships.json").writeText(
            """[{"from": "NS2002", "to": "NS1001", "action": "connect", "status": "accepted", "action_date": 1718000000}]""")
        val server = StubServer.start(0, data)
        try {
            signIn(File(data, "member.json"))
            val activity: Activity = Launch.open(
                Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("landing_panel", 9))
            // The end state comes in the moving-now layout or, once that layout's transition has run, the one with the button
            // "View accepted requests" (TransitionManager drops a scene asked for while another is pending): both say so.
            val endState = listOf("No pending requests", "Take next step check accepted matches", "Rahul Menon")
            idleUntil { Launch.visibleTexts(activity).containsAll(endState) }
            val texts = Launch.visibleTexts(activity)
            assertTrue(texts.toString(), texts.containsAll(endState))
        } finally {
            server.stop()
        }
    }
}
