/*
 * Drives logout end to end in Robolectric. The home activity is built, the menu fragment is added
 * to its container by hand, and the "Account settings" entry is tapped. The activity that tap
 * starts is handed back to the same home activity as a new intent, where the logout button then
 * appears. After logout, started activities are drained until home finishes, and the last one must
 * be login; a fresh launcher start must also open login.
 */
package com.zalvara.android.feature.account_settings

import app.start.SignedInMember
import android.content.Intent
import android.view.View
import app.start.Launch
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.feature.dashboard.revamped.presentation.DorvaNiaHamburgerMenuFragment
import com.zalvara.android.feature.login.NewLoginActivity
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Logout from the account settings that the full menu opens: the server's session ends, then the app's, and login shows. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    @get:Rule
    val member = SignedInMember()

    @Test
    fun logoutEndsTheSessionAndOpensLogin() {
        val home = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("landing_panel", 8)).setup()
        val activity = home.get()
        // Adding the menu fragment straight into frame_container skips navigating to it; the
        // commit runs asynchronously, so the following wait is what lets its entries appear.
        activity.supportFragmentManager.beginTransaction().addToBackStack(null)
            .add(R.id.frame_container, DorvaNiaHamburgerMenuFragment.newInstance()).commit()
        idleUntil { "Account settings" in Launch.visibleTexts(activity) }
        val views = ArrayList<View>()
        activity.window.decorView.findViewsWithText(views, "Account settings", View.FIND_VIEWS_WITH_TEXT)
        // findViewsWithText also returns matching views that are hidden, so only a shown one is
        // clicked.
        views.first { it.isShown }.performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // newIntent delivers the captured intent to the existing home activity instead of building
        // a second one, so the settings screen is looked for inside it.
        home.newIntent(shadowOf(activity).nextStartedActivity)
        idleUntil { activity.findViewById<View>(R.id.logoutButton)?.isShown == true }

        activity.findViewById<View>(R.id.logoutButton).performClick()
        val started = ArrayList<String?>()
        // Each pass drains every queued started activity into the list, because logout may start
        // more than one; the wait ends only once home is finishing.
        idleUntil { generateSequence { shadowOf(activity).nextStartedActivity }.forEach { started += it.component?.className }; activity.isFinishing }
        assertEquals(NewLoginActivity::class.java.name, started.last())
        // A fresh launcher start still opening login shows that the signed-out state outlives this
        // activity.
        assertEquals(NewLoginActivity::class.java, Launch.open(Launch.launcherIntent()).javaClass)
    }
}
