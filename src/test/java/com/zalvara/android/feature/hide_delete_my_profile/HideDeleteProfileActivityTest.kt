/*
 * Checks that the hide/delete page's status control un-hides a hidden profile on the server
 * supplied by the SignedInMember rule. The test marks the profile hidden in the server's settings
 * and opens the activity with extras describing the same state. It then clicks the control and
 * waits for the stored date to become the empty string.
 */
package com.zalvara.android.feature.hide_delete_my_profile

import app.start.SignedInMember
import android.content.Intent
import android.view.View
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.utils.constants.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A hidden profile is made visible again from the hide/delete page: the server forgets the hidden-until date. */
@RunWith(RobolectricTestRunner::class)
class HideDeleteProfileActivityTest {

    @get:Rule
    val member = SignedInMember()
    private val server get() = member.server

    /**
     * Yields null when the property is absent, so only an empty string, not a removed key,
     * satisfies the wait below.
     */
    private fun hiddenTill() = server.data().`object`("settings").get("hide_profile_till_date")?.asString

    @Test
    fun hiddenProfileIsUnhidden() {
        // The settings and the DAYS extra carry the same date, so page and server agree before the
        // click.
        server.data().`object`("settings").addProperty("hide_profile_till_date", "30-Jan-2027")
        val intent = Intent(RuntimeEnvironment.getApplication(), HideDeleteProfileActivity::class.java)
            .putExtra("landing_panel", AppConstants.PANEL_ITEMS.SETTING.ordinal)
            .putExtra("HIDDEN", true).putExtra("DAYS", "30-Jan-2027")
        val activity = Robolectric.buildActivity(HideDeleteProfileActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.change_profile_status).performClick()
        idleUntil { hiddenTill() == "" }
        assertEquals("", hiddenTill())
    }
}
