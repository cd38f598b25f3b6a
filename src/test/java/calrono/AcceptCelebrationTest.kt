package calrono

import android.os.Looper
import app.di3.AppScope
import app.start.idleUntil
import app.start.signIn
import com.zalvara.android.feature.inbox.stack.IStackInbox
import com.zalvara.android.feature.inbox.stack.StackInboxViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.io.File
import java.lang.reflect.Proxy
import java.nio.file.Files

/** The "it's a match" celebration of a free member who accepts a request in the Requests tab's stack. */
@RunWith(RobolectricTestRunner::class)
class AcceptCelebrationTest {

    /** The graph's stack view model celebrates the accepted profile, and only once a day. */
    @Test
    fun acceptingARequestCelebratesTheProfileOnceADay() {
        val data = Files.createTempDirectory("celebration").toFile()
        File("stubs/server/data").copyRecursively(data)
        val server = StubServer.start(0, data)
        try {
            // Signed in as the app does, so the accept's request names its sender (the stored member login).
            signIn(File(data, "member.json"))
            val celebrated = mutableListOf<CalroNoInput>()
            val scope = AppScope(RuntimeEnvironment.getApplication())
            val viewModel = scope.viewModelFactory.create(StackInboxViewModel::class.java)
            viewModel.setExternalEventListener(Proxy.newProxyInstance(javaClass.classLoader,
                arrayOf(IStackInbox.IStackEventListener::class.java)) { _, method, args ->
                if (method.name == "showAcceptCelebrationFree") celebrated += args[0] as CalroNoInput
                null
            } as IStackInbox.IStackEventListener)
            // The stack loads the received requests, which the app's profile store keeps.
            viewModel.start(null)
            idleUntil { runBlocking { scope.profileDetailsApi.fetchProfileDetails("NS2002") } != null }

            viewModel.acceptProfile(IStackInbox.InputsForProfileActionV2("NS2002", "", "stack", "inbox"))
            idleUntil { celebrated.isNotEmpty() }
            assertEquals("Rahul Menon", celebrated.single().profileName)

            viewModel.acceptProfile(IStackInbox.InputsForProfileActionV2("NS3003", "", "stack", "inbox"))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, celebrated.size)
        } finally {
            server.stop()
        }
    }
}
