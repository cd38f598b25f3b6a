/*
 * Checks that a declined request appears on the Requests tab's Deleted listing. The test copies
 * the seed data to a temporary directory, marks NS2002's inbox entry deleted and its relationship
 * declined, signs in, and opens MainActivity on landing panel 9. It then clicks the visible
 * "Deleted" label's nearest clickable ancestor and waits for the card's name, its declined text
 * and its Accept button.
 */
package com.zalvara.android.feature.inbox

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.start.Launch
import app.start.idleUntil
import app.start.signIn
import com.nairshaadi.android.R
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

/** A request the member declined is listed on the Requests tab's Deleted listing, its card in the declined scene with its Accept. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class DeletedTabTest {

    /**
     * Returns root followed by all of its descendants, depth first; a view that is not a group
     * yields only itself.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

    @Test
    fun declinedRequestIsListedUnderDeleted() {
        // The server serves a temporary copy, so the checked-in stubs directory is not the one it
        // runs on.
        val data = Files.createTempDirectory("deleted").toFile()
        File("stubs/server/data").copyRecursively(data)
        val server = StubServer.start(0, data)
        try {
            // NS2002's request declined, as the request service leaves it.
            server.data().find("inbox", "memberlogin", "NS2002").addProperty("type", "deleted")
            server.data().find("relationships", "from", "NS2002").addProperty("status", "declined")
            signIn(File(data, "member.json"))

            val activity: Activity = Launch.open(
                Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("landing_panel", 9))
            // Matches the label ignoring case, and only while it is shown.
            val deletedTab = { views(activity.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString().equals("Deleted", true) } }
            idleUntil { deletedTab() != null }
            // Walks up from the label through its parents to the first clickable view; first()
            // throws if none is clickable.
            generateSequence(deletedTab()) { it.parent as? View }.first { it.isClickable }.performClick()
            idleUntil { Launch.visibleTexts(activity).let { "Rahul Menon" in it && "You declined his invitation." in it } }
            val texts = Launch.visibleTexts(activity)
            assertTrue(texts.toString(), "Rahul Menon" in texts && "You declined his invitation." in texts)
            assertTrue(views(activity.window.decorView).any { it.id == R.id.acceptButton && it.isShown })
        } finally {
            // Runs even when an assertion fails, so the server is always stopped.
            server.stop()
        }
    }
}
