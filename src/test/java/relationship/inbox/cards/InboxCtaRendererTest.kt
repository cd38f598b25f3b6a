/*
 * Before each test, the stub data is copied and its relationships.json is replaced with a single
 * connect from NS1001 to NS3003 in status declined. The test then signs in as NS1001. The renderer
 * is built with the scope's view model, attached to a FrameLayout set as the activity's content,
 * and started. Then the view model is asked to update NS3003. The renderer's lastViewState has to
 * become ProfileDeclinedState, and the container has to show the declined message and a visible
 * delete button.
 */
package relationship.inbox.cards

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import app.di3.AppScope
import app.profile.state2.ActionStateListener
import app.relationship.state.MemberState
import app.relationship.state.ProfileDeclinedState
import app.start.idleUntil
import app.tracking2.EventJourney
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.nairshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StubServer
import java.io.File
import java.nio.file.Files

/**
 * An inbox card's CTA (the renderer InboxListCardViewV2 uses) for a member who declined the viewer's invitation, as the
 * server's relationships say: the declined scene with its message, and on the Received tab its delete.
 */
@RunWith(RobolectricTestRunner::class)
class InboxCtaRendererTest {

    private lateinit var server: StubServer

    @Before
    fun signIn() {
        val data = Files.createTempDirectory("declined").toFile()
        File("stubs/server/data").copyRecursively(data)
        // Writing the whole file leaves this declined invitation as the only relationship the
        // server knows.
        File(data, "relationships.json").writeText(
            """[{"from": "NS1001", "to": "NS3003", "action": "connect", "status": "declined", "action_date": 1718000000}]""")
        server = StubServer.start(0, data)
        AppPreferenceHelper(RuntimeEnvironment.getApplication()).apply {
            setMemberId("NS1001")
            setAbcToken("abc-NS1001")
        }
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun declinedInvitationShowsItsSceneWithDelete() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val scope = AppScope(activity.application)
        // The received listing holds the sender's profile, with its request status, before the card binds.
        scope.profileDetailRepository.fetchProfile("NS3003")
        val viewModel = scope.obviTroViewModel
        // The state listener always returns false, and the FocUseCase object overrides nothing.
        val cta = InboxCtaRenderer(activity, viewModel, GenderEnum.MALE, object : ActionStateListener<MemberState> {
            override fun onActionStateReceived(state: MemberState) = false
        }, null, object : foc.FocUseCase {})
        // RECEIVED is the tab whose declined scene is expected to show ctaDelete.
        cta.screen = INBOX_SCREEN.RECEIVED
        val container = FrameLayout(activity).also(activity::setContentView)
        // The container is attached before start, so the scene has a view to render into.
        cta.onAttachView(container)
        cta.start()
        viewModel.updateProfile("NS3003", MetaKey(eventJourney = EventJourney()))
        idleUntil { cta.lastViewState is ProfileDeclinedState }
        // The state's text is the failure message, so a wrong state shows up in the report.
        assertTrue(cta.lastViewState.toString(), cta.lastViewState is ProfileDeclinedState)

        // The renderer draws straight into the container, so the message and delete button are
        // found there.
        val scene = container
        assertEquals("She Declined your Invitation.\nThis member cannot be contacted.",
            scene.findViewById<TextView>(R.id.tvMessage).text.toString())
        assertEquals(android.view.View.VISIBLE, scene.findViewById<TextView>(R.id.ctaDelete).visibility)
        // The renderer is stopped at the end of the test, matching the start call above.
        cta.stop()
    }
}
