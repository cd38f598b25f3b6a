/*
 * Hosts PremiumContactsViewedYouFragment in a bare AppCompatActivity with no stub server. It
 * checks that the empty state is visible and the progress bar is gone. It then checks that the
 * action button starts MainActivity with landing_panel set to the MY_MATCHES ordinal.
 */
package com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.nairshaadi.android.R
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The contacts tab of a member who may not see who viewed their contact, as the app graph fills it. */
@RunWith(RobolectricTestRunner::class)
class PremiumContactsViewedYouFragmentTest {

    @Test
    fun noViewersShowsTheEmptyStateWhoseButtonGoesBackToMatches() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, PremiumContactsViewedYouFragment()).commitNow()
        // Runs the posted main-thread work so the fragment's state settles before the visibility
        // checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.emptyStateLayout).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)

        activity.findViewById<View>(R.id.actionButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric records the started activity's intent instead of launching it, and the test
        // reads that intent here.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // The default of -1 is no ordinal, so a missing extra fails the check.
        assertEquals(AppConstants.PANEL_ITEMS.MY_MATCHES.ordinal, next.getIntExtra("landing_panel", -1))
    }
}
