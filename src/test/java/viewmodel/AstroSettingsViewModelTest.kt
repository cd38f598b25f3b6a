/*
 * Builds AstroSettingsViewModel over a real AstroPrivacyRepositoryImpl whose member login comes
 * from a lambda. Null in that lambda stands for no member. Actions go in through dispatch, and
 * each result is read back through awaitEvent. awaitEvent clears the event, so each later dispatch
 * is judged only by its own event. The checks read the StubServer's member JSON to see what the
 * save stored.
 */
package viewmodel

import android.os.Looper
import app.start.idleUntil
import astro.privacy.AstroPrivacyRepositoryImpl
import astro.remote.AstroDetailsApi
import astro.remote.AstroPrivacyUpdateApi
import core.dispatchers.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.io.File

/**
 * The astro settings screen loads the member's astro details from the stand-in server and saves who
 * may see them; without a signed-in member both end in an error and nothing is sent.
 */
@RunWith(RobolectricTestRunner::class)
class AstroSettingsViewModelTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start(0, File("stubs/server/data"))
    }

    @After
    fun stop() = server.stop()

    /**
     * The lambda's value is the member login the repository uses for both the load and the save.
     */
    private fun viewModel(memberLogin: String?) = AstroSettingsViewModel(
        AstroPrivacyRepositoryImpl(AstroDetailsApi(), AstroPrivacyUpdateApi()) { memberLogin },
        CoroutineDispatchers(Dispatchers.IO, Dispatchers.Main, Dispatchers.Default, Dispatchers.Main.immediate, Dispatchers.IO),
    )

    // The server's answer comes on a real thread: waited for as long as any other (three seconds are not enough under load).
    private fun AstroSettingsViewModel.awaitEvent(): AstroSettingsEvent {
        // The event is cleared and the main looper idled, so the next awaitEvent cannot see this
        // same event again.
        idleUntil { events.value != null }
        val event = events.value ?: throw AssertionError("no event")
        clearEvent(); shadowOf(Looper.getMainLooper()).idle()
        return event
    }

    @Test
    fun detailsLoadAndThePrivacyChoiceIsSaved() {
        val viewModel = viewModel("NS1001")
        viewModel.dispatch(AstroSettingsAction.Init)
        val loaded = viewModel.awaitEvent() as AstroSettingsEvent.ProfileLoaded
        // The loaded name must equal the name in the server's member JSON. The summary's label
        // must read "Rashi: Meena".
        assertEquals(server.data().`object`("member").get("name").asString, loaded.response?.details()?.name())
        assertEquals("Rashi: Meena", loaded.response?.summary()?.value()?.label())
        // Once the details have loaded, the state is Progress(false).
        assertEquals(AstroSettingsState.Progress(false), viewModel.state.value)

        viewModel.dispatch(AstroSettingsAction.UpdatePrivacy("hide_all"))
        assertEquals(AstroSettingsEvent.Saved, viewModel.awaitEvent())
        // The save is checked in the server's member.astro.privacy_type.
        assertEquals("hide_all", server.data().`object`("member").getAsJsonObject("astro").get("privacy_type").asString)
    }

    @Test
    fun withoutAMemberLoadAndSaveFail() {
        val viewModel = viewModel(null)
        viewModel.dispatch(AstroSettingsAction.Init)
        // Without a login, both dispatches end in an Error event.
        assertTrue(viewModel.awaitEvent() is AstroSettingsEvent.Error)
        viewModel.dispatch(AstroSettingsAction.UpdatePrivacy("hide_all"))
        assertTrue(viewModel.awaitEvent() is AstroSettingsEvent.Error)
        // privacy_type still reads show_all, so the failed save changed nothing on the server.
        assertEquals("show_all", server.data().`object`("member").getAsJsonObject("astro").get("privacy_type").asString)
    }
}
