/*
 * Runs the relationship call-to-action code under Robolectric against a StubServer serving the
 * seed data, with NS1001 put in preferences as the member before each test. The first test
 * attaches an ObviTroStateRouter to a container, starts it, feeds it a profile, waits for the
 * not-contacted state, fires the scene's listener, then waits for the server to record the pending
 * request and for the router to move to the contacted state. The second checks that
 * ConnectRelationshipViewFactory rebinds a cached binding to the newer state, and the third
 * records the action a cancelled card passes to the view model's callback.
 */
package app.relationship.cta4

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.binding2.FreeAccessBinding
import app.di3.AppScope
import app.relationship.state.MemberCancelledState
import app.relationship.state.MemberContactedState
import app.relationship.state.NotContactedState
import app.relationship.ui.ConnectRelationshipViewFactory
import app.start.idleUntil
import app.tracking2.EventJourney
import bindings.CtaNotContactedBinding
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.io.File

/**
 * A card's CTA view as the app graph injects it (InboxGraph's inject(BaseRelationshipView)): it shows the connect scene
 * for a profile not contacted yet, its connect click reaches the request service (the stand-in server), and the view
 * follows to the contacted state. A reused connect scene connects the profile it now shows,
 * and a cancelled card's cancel sends a cancel.
 */
@RunWith(RobolectricTestRunner::class)
class ObviTroStateRouterTest {

    /**
     * A new server is started before each test and stopped after it.
     */
    private lateinit var server: StubServer

    @Before
    fun signIn() {
        // Serves the seed directory itself, not a copy.
        server = StubServer.start(0, File("stubs/server/data"))
        // Requests go out as this member, which is why the second test matches requests by "from"
        // NS1001.
        AppPreferenceHelper(RuntimeEnvironment.getApplication()).apply {
            setMemberId("NS1001")
            setAbcToken("abc-NS1001")
        }
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun connectClickReachesTheServer() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val viewModel = AppScope(activity.application).obviTroViewModel
        val cta = ObviTroStateRouter(activity, viewModel, GenderEnum.MALE, ExperimentBucket.A, null)
        val container = FrameLayout(activity)
        // The router puts its scene in this container, and the binding read below is the
        // container's first child.
        cta.onAttachView(container)
        cta.start()
        // Setting the profile starts the state lookup; the wait ends on the first state the router
        // receives.
        viewModel.updateProfile("NS3003", MetaKey(eventJourney = EventJourney()))
        idleUntil { cta.lastViewState != null }
        assertTrue(cta.lastViewState is NotContactedState)

        val binding = DataBindingUtil.getBinding<CtaNotContactedBinding>(container.getChildAt(0))!!
        (binding.listener as CtaClickListener).onClick()
        // The array is fetched once and then polled, so the wait depends on the server adding to
        // this same array.
        val requests = server.data().array("relationships")
        idleUntil { requests.any { it.asJsonObject["to"].asString == "NS3003" } }
        // Drains the main looper so callbacks posted with the server's reply run before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()

        // single also fails if more than one request to NS3003 was recorded.
        assertEquals("pending", requests.single { it.asJsonObject["to"].asString == "NS3003" }.asJsonObject["status"].asString)
        idleUntil { cta.lastViewState is MemberContactedState }
        cta.stop()
    }

    @Test
    fun cachedConnectSceneConnectsTheProfileItNowShows() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val scope = AppScope(activity.application)
        // Both states come from the same AppScope, and the view model's profile is updated to each
        // id in turn, ending on NS3003.
        val (first, second) = listOf("NS2002", "NS3003").map { id ->
            NotContactedState(scope.obviTroViewModel.apply { updateProfile(id, MetaKey(eventJourney = EventJourney())) }, profileId = id)
        }
        val factory = ConnectRelationshipViewFactory(true)
        // The first lookup fills the factory's cache with a binding for NS2002.
        factory.findCached(activity, first, FrameLayout(activity))

        // A lookup with another state and container returns the cached binding, which must now
        // hold the second state.
        val binding = factory.findCached(activity, second, FrameLayout(activity)) as FreeAccessBinding
        assertSame(second, binding.viewModel)
        binding.connectButton.performClick()
        val requests = server.data().array("relationships")
        idleUntil { requests.any { it.asJsonObject["from"].asString == "NS1001" } }
        // Exactly one request from NS1001 may exist, and it must target NS3003, not the NS2002 the
        // binding first showed.
        assertEquals("NS3003", requests.single { it.asJsonObject["from"].asString == "NS1001" }.asJsonObject["to"].asString)
    }

    @Test
    fun cancelOnACancelledCardSendsACancel() {
        val viewModel = AppScope(RuntimeEnvironment.getApplication()).obviTroViewModel
        val sent = mutableListOf<ACTIONS?>()
        // Collects each action given to the callback, ignoring the other two arguments.
        viewModel.setActionCallback { action, _, _ -> sent += action }
        viewModel.updateProfile("NS3003", MetaKey(eventJourney = EventJourney()))

        MemberCancelledState(viewModel, "NS3003").cancelConnect()
        // Exactly one action, CANCEL, is expected.
        assertEquals(listOf(ACTIONS.CANCEL), sent)
    }
}
