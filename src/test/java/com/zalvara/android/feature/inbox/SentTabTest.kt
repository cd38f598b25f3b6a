package com.zalvara.android.feature.inbox

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.start.Launch
import app.start.idleUntil
import app.start.signIn
import app.tracking2.EventJourney
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment.Companion.LaunchInParams
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StubServer
import java.io.File
import java.nio.file.Files

/** A connect made on a profile page shows on the Requests tab's Sent listing, its card in the sent scene. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class SentTabTest {

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

    @Test
    fun connectedProfileIsListedUnderSent() {
        val data = Files.createTempDirectory("sent").toFile()
        File("stubs/server/data").copyRecursively(data)
        File(data, "inbox.json").writeText("[]")
        val server = StubServer.start(0, data)
        try {
            signIn(File(data, "member.json"))
            // Connect to NS3003 (Vivek Pillai) from his profile page's CTA bar, as ProfileCtaTest does.
            AppPreferenceHelper(RuntimeEnvironment.getApplication()).apply {
                setMemberId("NS1001")
                setAbcToken("abc-NS1001")
                setMalePaStatus("CAN_SHOW_COUNTER")
            }
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val page = ProfileDetailsFragment.newInstance(LaunchInParams.ForProfileId(ProfileId("NS3003"), ProfileTypeConstants.matches, EventJourney()))
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            val cta = page.requireView().findViewById<ViewGroup>(R.id.ctaView)
            val connectIds = listOf(R.id.animatedConnectButton, R.id.connectButton, R.id.secondaryConnectButton, R.id.button)
            idleUntil { connectIds.any { cta.findViewById<View>(it) != null } }
            connectIds.firstNotNullOf { cta.findViewById<View>(it) }.performClick()
            idleUntil { server.data().find("relationships", "to", "NS3003") != null }

            // The Requests tab's Sent listing lists him.
            val activity: Activity = Launch.open(
                Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("landing_panel", 9))
            val sentTab = { views(activity.window.decorView).firstOrNull { it is TextView && it.text.toString().equals("Sent", true) } }
            idleUntil { sentTab() != null }
            generateSequence(sentTab()) { it.parent as? View }.first { it.isClickable }.performClick()
            // His card shows the sent invitation's scene, its status read from his profile though the listing stored none.
            // The scene and his name may show in either order, so both are waited for.
            idleUntil { Launch.visibleTexts(activity).let { "Vivek Pillai" in it && "Invitation sent" in it } }
            val texts = Launch.visibleTexts(activity)
            assertTrue(texts.toString(), "Vivek Pillai" in texts && "Invitation sent" in texts)
        } finally {
            server.stop()
        }
    }
}
