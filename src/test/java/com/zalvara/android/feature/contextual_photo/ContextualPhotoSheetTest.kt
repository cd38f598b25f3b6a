/*
 * Runs a stub server on a temporary copy of the seed data with the member's photos removed, signs
 * that member in and opens a profile page. The test then clicks Connect and checks the sheet that
 * appears. Fragments are gathered through every nested fragment manager and views are flattened
 * from the decor view, so neither needs a direct reference.
 */
package com.zalvara.android.feature.contextual_photo

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.start.Launch
import app.start.idleUntil
import app.start.signIn
import com.nairshaadi.android.R
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoActivity
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.io.File
import java.nio.file.Files

/** A member without a photo who connects on a profile's page is asked to add one; Add Photo opens the member's photo screen. */
@RunWith(RobolectricTestRunner::class)
class ContextualPhotoSheetTest {

    /**
     * Walks each childFragmentManager recursively, so a dialog shown by a nested fragment is found
     * too.
     */
    private fun fragments(activity: FragmentActivity): List<Fragment> {
        fun all(fragment: Fragment): List<Fragment> = listOf(fragment) + fragment.childFragmentManager.fragments.flatMap { all(it) }
        return activity.supportFragmentManager.fragments.flatMap { all(it) }
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

    @Test
    fun connectWithoutAPhotoAsksForOne() {
        // A temporary copy keeps the edit below out of the shared seed files.
        val data = Files.createTempDirectory("contextualphoto").toFile()
        File("stubs/server/data").copyRecursively(data)
        val member = File(data, "member.json")
        // The (?s) regex removes the member's "photos" object, from its key to a closing brace
        // indented two spaces and its comma, so it depends on member.json's layout.
        member.writeText(member.readText().replace(Regex("(?s)\"photos\": \\{.*?\n  \\},"), ""))
        val server = StubServer.start(0, data)
        try {
            // Signs in with the edited file, so the app's member has no photo.
            signIn(member)
            val intent = Intent(RuntimeEnvironment.getApplication(), ProfileDetailActivity3::class.java).putExtra("profile_id", "NS3003")
            val page = Robolectric.buildActivity(ProfileDetailActivity3::class.java, intent).setup().get()
            idleUntil { "Connect" in Launch.visibleTexts(page) }
            // Hidden views with the same text are skipped by the isShown check.
            views(page.window.decorView).first { it.isShown && it is TextView && it.text.toString() == "Connect" }.performClick()
            // A lambda, so each call looks the sheet up afresh while it is still being added.
            val sheet = { fragments(page).firstOrNull { it.tag == "contextual_photo_dialog" } as DialogFragment? }
            idleUntil { sheet()?.view != null }

            val view = sheet()!!.requireView()
            assertEquals(page.getString(R.string.checklist_add_photo), view.findViewById<TextView>(R.id.contextual_photo_message).text.toString())
            view.findViewById<View>(R.id.contextual_photo_add).performClick()
            // Checks only the target class of the intent the page started.
            assertEquals(MemberPhotoActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
        } finally {
            // Stops the server even when an assertion fails.
            server.stop()
        }
    }
}
