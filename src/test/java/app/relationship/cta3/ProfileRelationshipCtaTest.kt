package app.relationship.cta3

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.start.idleUntil
import com.google.gson.JsonParser
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.feature.matches.upgrade_to_premium.NewPremiumPitch
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import server.StubServer
import java.io.File
import java.nio.file.Files

/**
 * The profile page's call-to-action bar (`CtaStateScene`) for a request the member sent and for an accepted one: the
 * scene of the state shows, and its button reaches the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileRelationshipCtaTest {

    private lateinit var server: StubServer

    /** The page of [profileId] for NS1001 (premium or free), on a copy of the seed data holding only [relationship]. */
    private fun profilePage(profileId: String, relationship: String, premium: Boolean): ProfileDetailActivity3 {
        val data = Files.createTempDirectory("cta").toFile()
        File("stubs/server/data").copyRecursively(data)
        File(data, "relationships.json").writeText("[$relationship]")
        if (premium) {
            val member = JsonParser.parseString(File(data, "member.json").readText()).asJsonObject
            member.addProperty("membership", "premium")
            File(data, "member.json").writeText(member.toString())
        }
        server = StubServer.start(0, data)
        AppPreferenceHelper(RuntimeEnvironment.getApplication()).apply {
            setMemberId("NS1001")
            setAbcToken("abc-NS1001")
            setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "NS1001"; premiumStatus = premium.toString() })
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileDetailActivity3::class.java).putExtra("profile_id", profileId)
        return Robolectric.buildActivity(ProfileDetailActivity3::class.java, intent).setup().get()
    }

    private fun ProfileDetailActivity3.shown(id: Int): View? = window.decorView.findViewById<View>(id)?.takeIf { it.isShown }

    private fun reminded() = server.data().find("relationships", "to", "NS3003")["action"].asString == "remind"

    /** A free member's sent request: the bar offers the reminder, which the request service records at once. */
    @Test
    fun freeMemberRemindsASentRequest() {
        val page = profilePage("NS3003", """{"from": "NS1001", "to": "NS3003", "action": "connect", "status": "pending", "action_date": 1718000000}""", false)
        try {
            idleUntil { page.shown(R.id.btnDirectRequest) != null }
            page.shown(R.id.btnDirectRequest)!!.performClick()

            idleUntil { reminded() }
            assertEquals("remind", server.data().find("relationships", "to", "NS3003")["action"].asString)
        } finally {
            server.stop()
        }
    }

    /** A premium member's reminder is confirmed with its message first; Send sends it. */
    @Test
    fun premiumMemberConfirmsTheReminder() {
        val page = profilePage("NS3003", """{"from": "NS1001", "to": "NS3003", "action": "connect", "status": "pending", "action_date": 1718000000}""", true)
        try {
            idleUntil { page.shown(R.id.btnDirectRequest) != null }
            page.shown(R.id.btnDirectRequest)!!.performClick()

            idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
            assertEquals("connect", server.data().find("relationships", "to", "NS3003")["action"].asString)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idleUntil { reminded() }
            assertEquals("remind", server.data().find("relationships", "to", "NS3003")["action"].asString)
        } finally {
            server.stop()
        }
    }

    /** A premium member's Connect on a profile she has not contacted (super connect off) opens the message sheet; Send sends it. */
    @Test
    fun premiumMemberConnectsToANotContactedProfile() {
        val page = profilePage("NS2002", "", true)
        try {
            idleUntil { page.shown(R.id.btnConnect) != null }
            page.shown(R.id.btnConnect)!!.performClick()

            val send = { page.supportFragmentManager.findFragmentByTag("connect_bottomsheet")?.view?.findViewById<View>(R.id.sendConnect) }
            idleUntil { send() != null }
            send()!!.performClick()
            idleUntil { server.data().find("relationships", "to", "NS2002") != null }
            val request = server.data().find("relationships", "to", "NS2002")
            assertEquals("NS1001 connect", request["from"].asString + " " + request["action"].asString)
        } finally {
            server.stop()
        }
    }

    /** A premium member on a profile that accepted her request calls: the profile's contact is fetched and listed as viewed. */
    @Test
    fun premiumMemberCallsAnAcceptedProfile() {
        val page = profilePage("NS3003", """{"from": "NS1001", "to": "NS3003", "action": "connect", "status": "accepted", "action_date": 1718000000}""", true)
        try {
            idleUntil { page.shown(R.id.btnCallPhone) != null }
            page.shown(R.id.btnCallPhone)!!.performClick()

            val viewed = { server.data().array("inbox").any { it.asJsonObject["type"].asString == "contact_viewed" } }
            idleUntil { viewed() }
            assertNotNull(server.data().array("inbox").firstOrNull { it.asJsonObject["type"].asString == "contact_viewed" && it.asJsonObject["memberlogin"].asString == "NS3003" })
        } finally {
            server.stop()
        }
    }

    /** A free member's call on a profile whose request she accepted offers premium: the contact is not fetched. */
    @Test
    fun freeMemberIsOfferedPremiumToCall() {
        val page = profilePage("NS2002", """{"from": "NS2002", "to": "NS1001", "action": "connect", "status": "accepted", "action_date": 1718000000}""", false)
        try {
            idleUntil { page.shown(R.id.btnDirectCall) != null }
            page.shown(R.id.btnDirectCall)!!.performClick()

            idleUntil { page.supportFragmentManager.fragments.any { it is NewPremiumPitch } }
            assertTrue(page.supportFragmentManager.fragments.any { it is NewPremiumPitch })
            assertTrue(server.data().array("inbox").none { it.asJsonObject["type"].asString == "contact_viewed" })
        } finally {
            server.stop()
        }
    }
}
