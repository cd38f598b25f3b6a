package com.zalvara.android.feature.matches.revamp

import android.content.Intent
import app.start.Launch
import app.start.signIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StubServer
import java.io.File
import java.nio.file.Files

/**
 * The listing screen the premium carousel's "load more" opens (profile type featured), filled by the app graph
 * through its members injector: it shows the listing's matches fragment.
 */
@RunWith(RobolectricTestRunner::class)
class MatchesActivity2Test {

    private lateinit var server: StubServer

    @Before
    fun signInToServer() {
        val data = Files.createTempDirectory("matches2").toFile()
        File("stubs/server/data").copyRecursively(data)
        server = StubServer.start(0, data)
        signIn(File(data, "member.json"))
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun loadMoreOpensTheFeaturedListing() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MatchesActivity2::class.java)
            .putExtra("profile_type", "featured")
        val activity = Launch.open(intent) as MatchesActivity2
        val shown = activity.supportFragmentManager.findFragmentById(com.nairshaadi.android.R.id.fl_container)
        assertTrue(shown.toString(), shown is MatchesFragment2)
        val texts = Launch.visibleTexts(activity)
        assertTrue(texts.toString(), "Featured" in texts)
    }
}
