/*
 * Takes the profile decorator that the dependency graph injects into the received stack screen and
 * loads a profile from the stub server through it. The fragment is only injected and never
 * attached, so the test uses nothing of it but the injected field. The LiveData is observed
 * forever and the first emission carrying data is kept; it must be a success with the service's
 * display name. The decorator rejects the profile page kind with IllegalArgumentException.
 */
package profile.source

import app.di3.InjectorHolder
import app.start.idleUntil
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.evvitix.helpers.arch.Status
import com.zalvara.android.feature.inbox.stack.StackInboxFragment
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.repo.profile.decorators.DECORATOR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StubServer
import java.io.File

/** The received stack's profile decorator, as the graph hands it to the stack: a profile of the profile service, completed for the member. */
@RunWith(RobolectricTestRunner::class)
class DecoratedProfileRepositoryTest {

    @Test
    fun inboxProfileComesCompleted() {
        val server = StubServer.start(0, File("stubs/server/data"))
        try {
            AppPreferenceHelper(RuntimeEnvironment.getApplication()).apply {
                setMemberId("NS1001")
                setAbcToken("abc-NS1001")
            }
            val stack = StackInboxFragment()
            InjectorHolder.injector.inject(stack)
            var loaded: Resource<Profile>? = null
            // Emissions without data, such as a loading one, are skipped; polling stops at the
            // first emission that carries data.
            stack.profileDecorator.loadProfile("NS2002", DECORATOR.INBOX, false, null).observeForever { if (it.data != null) loaded = it }
            idleUntil { loaded != null }

            assertEquals(Status.SUCCESS, loaded!!.status)
            assertEquals("Rahul Menon", loaded!!.data!!.basic.displayName)
            // no source stands for the profile page's decorator
            assertThrows(IllegalArgumentException::class.java) { stack.profileDecorator.observeProfile("NS2002", DECORATOR.PROFILE_PAGE_2) }
        } finally {
            server.stop()
        }
    }
}
