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

/** The Accepted tab under accept gating (experiment "acceptGating" B): a sub-tab for each listing, with its count. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class AcceptedContainerTest {

    @Test
    fun acceptedTabShowsItsSubTabsWithCounts() {
        val data = Files.createTempDirectory("accepted").toFile()
        File("stubs/server/data").copyRecursively(data)
        File(data, "experiments.json").writeText("""{"acceptGating": "B"}""")
        val server = StubServer.start(0, data)
        try {
            signIn(File(data, "member.json"))
            val home: Activity = Launch.open(
                Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("landing_panel", 9))
            // the seed data's one accepted request (NS4004) is in both listings of the stand-in server
            val subTabs = listOf("Accepted By Them (1)", "Accepted By Me (1)")
            idleUntil { Launch.visibleTexts(home).containsAll(subTabs) }
            val texts = Launch.visibleTexts(home)
            assertTrue(texts.toString(), texts.containsAll(subTabs))
        } finally {
            server.stop()
        }
    }
}
