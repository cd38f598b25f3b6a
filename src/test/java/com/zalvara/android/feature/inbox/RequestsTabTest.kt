/*
 * Each test runs against a stub server started on a temporary copy of the seed data, with the
 * inbox and relationship listings emptied. It signs in as the seed member, opens MainActivity and
 * checks that both empty-state labels and the tab labels show. @Before builds a fresh server and
 * @After stops it, so no test sees another's data.
 */
package com.zalvara.android.feature.inbox

import android.app.Activity
import android.content.Intent
import app.start.Launch
import app.start.idleUntil
import app.start.signIn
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

/**
 * Home's Requests tab for a member with no requests on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class RequestsTabTest {

    private lateinit var server: StubServer

    @Before
    fun signInToServer() {
        // Copying keeps the writes below out of the shared seed directory; "[]" empties both
        // listings.
        val data = Files.createTempDirectory("inbox").toFile()
        File("stubs/server/data").copyRecursively(data)
        File(data, "inbox.json").writeText("[]")
        File(data, "relationships.json").writeText("[]")
        server = StubServer.start(0, data)
        // Sign-in reads the copied member.json and follows the server start.
        signIn(File(data, "member.json"))
    }

    @After
    fun stopServer() = server.stop()

    /** The stack and the Accepted listing each read their (empty) listing from the server and show its empty state. */
    @Test
    fun noRequestsShowsTheEmptyStackAndListing() {
        val activity: Activity = Launch.open(
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("landing_panel", 9))
        // The two empty states load separately, so the test waits for both to show.
        idleUntil { Launch.visibleTexts(activity).count { it == "No pending requests" } == 2 }
        val texts = Launch.visibleTexts(activity)
        assertEquals(texts.toString(), 2, texts.count { it == "No pending requests" })
        // The visible texts are the failure message, so a miss shows everything on screen.
        assertTrue(texts.toString(), "View My Matches" in texts && "Received" in texts && "Accepted" in texts)
    }
}
