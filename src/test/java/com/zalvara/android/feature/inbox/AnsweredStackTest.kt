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

    /** The empty stack moves on (its moving-now row, then its end state) and offers the Accepted listing. */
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
            idleUntil { "View accepted requests" in Launch.visibleTexts(activity) }
            val texts = Launch.visibleTexts(activity)
            assertTrue(texts.toString(), "No pending requests" in texts && "View accepted requests" in texts)
        } finally {
            server.stop()
        }
    }
}
