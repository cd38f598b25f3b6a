/*
 * Robolectric tests of the app's package-replaced handling. Each test first sets up the stored
 * session one way. update() then broadcasts ACTION_MY_PACKAGE_REPLACED to the app's own package
 * and idles the main looper so the receiver has run. The assertions read the session through a
 * freshly built AuthSessionStorage and check which activity, if any, was started.
 */
package com.zalvara.android.service.fcm

import android.content.Intent
import android.os.Looper
import app.auth.session.AuthSessionStorage
import app.storage.PrefsKeyValueStore
import app.start.freshPreferences
import app.start.signIn
import com.zalvara.android.feature.login.NewLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.io.File

/** After an app update the receiver keeps a signed-in member's session in the session store, and sends anyone else to login. */
@RunWith(RobolectricTestRunner::class)
class PackageUpdateTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every read builds storage over the preferences as they are at that moment,
     * rather than holding one built before the update.
     */
    private val session get() = AuthSessionStorage(PrefsKeyValueStore(context))

    private fun update() {
        context.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(context.packageName))
        // Robolectric delivers the broadcast on the main looper; without idling it, the receiver
        // would not yet have run when the assertions read the session.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun signedInMembersSessionIsCopiedToTheSessionStore() {
        val server = StubServer.start(0, File("stubs/server/data"))
        try {
            signIn(File("stubs/server/data/member.json"))
            // Clearing the key-value store empties what the session storage reads, so the login
            // and token asserted below can only come from the receiver writing them after
            // update().
            PrefsKeyValueStore(context).clear()
            // Drops the activities recorded during sign-in, so the null check below sees only
            // launches caused by the update.
            shadowOf(context).clearNextStartedActivities()
            update()
            assertEquals("NS1001", session.getMemberLogin())
            assertEquals("abc-NS1001", session.getAccessToken())
            assertNull(shadowOf(context).nextStartedActivity)
        } finally {
            server.stop()
        }
    }

    @Test
    fun withNoSessionLoginOpens() {
        freshPreferences()
        update()
        assertNull(session.getMemberLogin())
        assertEquals(NewLoginActivity::class.java.name, shadowOf(context).nextStartedActivity.component?.className)
    }
}
