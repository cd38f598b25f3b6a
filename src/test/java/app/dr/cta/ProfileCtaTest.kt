package app.dr.cta

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.start.idleUntil
import app.tracking2.EventJourney
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment.Companion.LaunchInParams
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StubServer
import java.io.File
import java.nio.file.Files

/** The profile page's call-to-action bar: a received request's accept, sent to the request service, moves the bar on. */
@RunWith(RobolectricTestRunner::class)
class ProfileCtaTest {

    /** The profile page of [profileId] for the signed-in member NS1001, on a copy of the stand-in server's data; its CTA bar. */
    private fun ctaBar(profileId: String, malePaStatus: String? = null): ViewGroup {
        AppPreferenceHelper(RuntimeEnvironment.getApplication()).apply {
            setMemberId("NS1001")
            setAbcToken("abc-NS1001")
            malePaStatus?.let(::setMalePaStatus)
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ProfileDetailsFragment.newInstance(LaunchInParams.ForProfileId(ProfileId(profileId), ProfileTypeConstants.matches, EventJourney()))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page.requireView().findViewById(R.id.ctaView)
    }

    private fun startServer(): StubServer {
        val data = Files.createTempDirectory("cta").toFile()
        File("stubs/server/data").copyRecursively(data)
        return StubServer.start(0, data)
    }

    private fun acceptButton(cta: ViewGroup): View? = cta.findViewById(R.id.buttonThird)

    @Test
    fun acceptOnTheProfilePageAnswersTheRequest() {
        val server = startServer()
        try {
            val cta = ctaBar("NS2002")

            // NS2002's request to the member waits for an answer: the bar offers accept.
            idleUntil { acceptButton(cta) != null }
            acceptButton(cta)!!.performClick()

            idleUntil { server.data().find("inbox", "memberlogin", "NS2002").get("type").asString == "accepted" }
            assertEquals("accepted", server.data().find("inbox", "memberlogin", "NS2002").get("type").asString)
            // The stored profile now holds the accept, and the bar leaves the request's scene.
            idleUntil { acceptButton(cta) == null }
            assertNull(acceptButton(cta))
        } finally {
            server.stop()
        }
    }

    /** The request service refuses the accept (the request is no longer in the member's inbox): the bar offers it again. */
    @Test
    fun refusedAcceptPutsTheBarBack() {
        val server = startServer()
        try {
            server.data().find("inbox", "memberlogin", "NS2002").addProperty("type", "deleted")
            val cta = ctaBar("NS2002")
            idleUntil { acceptButton(cta) != null }
            val offered = acceptButton(cta)!!
            offered.performClick()

            // The bar leaves the request's scene while the accept is sent and makes it again on the refusal
            // (both may fall in one main-looper turn, so the new scene is what is waited for).
            idleUntil { acceptButton(cta).let { it != null && it !== offered } }
            assertEquals("deleted", server.data().find("inbox", "memberlogin", "NS2002").get("type").asString)
            assertNotNull(acceptButton(cta))
        } finally {
            server.stop()
        }
    }

    /** A member on the phone-verification journey connects from the bar: the request goes out with the draft layer asked for. */
    @Test
    fun connectOnTheProfilePageSendsTheRequest() {
        val server = startServer()
        try {
            val cta = ctaBar("NS3003", "CAN_SHOW_COUNTER")
            val connectIds = listOf(R.id.animatedConnectButton, R.id.connectButton, R.id.secondaryConnectButton, R.id.button)
            idleUntil { connectIds.any { cta.findViewById<View>(it) != null } }
            connectIds.firstNotNullOf { cta.findViewById<View>(it) }.performClick()

            idleUntil { server.data().find("relationships", "to", "NS3003") != null }
            val request = server.data().find("relationships", "to", "NS3003")
            assertEquals("NS1001 pending", request.get("from").asString + " " + request.get("status").asString)
        } finally {
            server.stop()
        }
    }
}
