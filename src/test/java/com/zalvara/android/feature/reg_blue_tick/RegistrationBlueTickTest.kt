/*
 * Walks one member from the ID proof screen to the blue tick page and out through Skip. The stub
 * server uses a temporary copy of the data with both blue tick buckets at B. Picking a document
 * finishes the ID proof screen and starts home. The test then pops queued intents until it reaches
 * the blue tick page, opens it, and checks that Skip starts home with the photo upload panel and
 * the registration flag.
 */
package com.zalvara.android.feature.reg_blue_tick

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import app.start.Launch
import app.start.idleUntil
import app.start.signIn
import com.nairshaadi.android.R
import com.zalvara.android.feature.reg_blue_tick.presentation.activity.RegistrationPageBlueTickRat
import com.zalvara.android.feature.rog.idproof.RogIdProofActivity
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.io.File
import java.nio.file.Files

/**
 * With the registration's blue tick buckets at B, the member let in after the ID proof lands on home's blue tick
 * panel, which opens the registration's blue tick page; its Skip goes on to home's photo upload in the registration flow.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationBlueTickTest {

    @Test
    fun letInMemberGetsTheBlueTickPageAndSkipsToHome() {
        val data = Files.createTempDirectory("regbluetick").toFile()
        File("stubs/server/data").copyRecursively(data)
        // Written after the copy, so only this run's directory gets the replaced experiments file.
        File(data, "experiments.json").writeText("""{"shouldShowBlueTickToRiRog": "B", "shouldShowBlueTickToNri": "B"}""")
        val server = StubServer.start(0, data)
        try {
            signIn(File(data, "member.json"))
            val app = RuntimeEnvironment.getApplication()
            val idProof = Launch.open(Intent(app, RogIdProofActivity::class.java)
                .putExtra("medium", "app").putExtra("cmtdom", "nair").putExtra("randomkey", "rk-7").putExtra("abcToken", "abc-NS1001"))
            // Drops anything started during setup, so the picker read after the click is the one
            // the button launched.
            shadowOf(app).clearNextStartedActivities()
            idProof.findViewById<View>(R.id.chooseIdProofButton).performClick()
            val picker = shadowOf(idProof).nextStartedActivityForResult
            // Three arbitrary bytes are enough, since only the file's URI is returned as the
            // picker's result.
            val document = File.createTempFile("pan-card", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            shadowOf(idProof).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(document)))
            // Home is read only after the screen finishes.
            idleUntil { idProof.isFinishing }

            val home = Launch.open(shadowOf(idProof).nextStartedActivity)
            assertEquals(MainActivity::class.java, home.javaClass)
            // generateSequence pops started intents one by one until the queue returns null; first
            // throws NoSuchElementException if no blue tick page was started.
            val page = Launch.open(generateSequence { shadowOf(app).nextStartedActivity }
                .first { it.component?.className == RegistrationPageBlueTickRat::class.java.name })
            idleUntil { Launch.visibleTexts(page).contains("Skip") }
            assertTrue(Launch.visibleTexts(page).toString(), Launch.visibleTexts(page).containsAll(listOf("Continue", "Skip")))

            shadowOf(app).clearNextStartedActivities()
            page.findViewById<View>(R.id.btnSkip).performClick()
            val next = shadowOf(page).nextStartedActivity
            assertEquals(MainActivity::class.java.name, next.component?.className)
            // A default of -1 makes a missing extra fail, instead of matching ordinal 0.
            assertEquals(AppConstants.PANEL_ITEMS.PHOTO_UPLOAD.ordinal, next.getIntExtra("landing_panel", -1))
            // The default is false, so the check passes only when the extra is present and true.
            assertTrue(next.getBooleanExtra("isRegFlow", false))
        } finally {
            server.stop()
        }
    }
}
