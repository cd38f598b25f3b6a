package app.start

import com.zalvara.android.feature.login.NewLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: the launcher the package manager gives opens the login screen when nobody is signed in. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherOpensLoginWhenNobodyIsSignedIn() {
        assertEquals(NewLoginActivity::class.java, Launch.open(Launch.launcherIntent()).javaClass)
    }
}
