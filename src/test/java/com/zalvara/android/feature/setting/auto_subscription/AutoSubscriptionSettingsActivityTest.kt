/*
 * Opens the auto-renewal settings using the SignedInMember rule and compares the shown text with
 * the server's settings.auto_subscription entry. It then turns renewal off through the edit dialog
 * and a second confirmation dialog, and waits until the server's consent reads N.
 */
package com.zalvara.android.feature.setting.auto_subscription

import app.start.SignedInMember
import android.app.AlertDialog
import android.widget.RadioButton
import android.widget.TextView
import app.start.idleUntil
import com.nairshaadi.android.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** The auto-renewal page shows the member's renewal from the server, and turning it off reaches the server. */
@RunWith(RobolectricTestRunner::class)
class AutoSubscriptionSettingsActivityTest {

    @get:Rule
    val member = SignedInMember()
    /**
     * Declared as a getter, so each use reads the rule's server.
     */
    private val server get() = member.server

    /**
     * Calls data() each time, so polling sees the latest stored value.
     */
    private fun renewal() = server.data().`object`("settings").getAsJsonObject("auto_subscription")

    @Test
    fun turningAutoRenewalOffReachesTheServer() {
        val activity = Robolectric.buildActivity(AutoSubscriptionSettingsActivity::class.java).setup().get()
        val innerText = activity.findViewById<TextView>(R.id.innerText)
        // The text fills in asynchronously, so the test waits before comparing.
        idleUntil { innerText.text.isNotEmpty() }
        assertEquals(renewal().get("inner_text").asString, innerText.text.toString())

        activity.findViewById<TextView>(R.id.editButton).performClick()
        val edit = ShadowAlertDialog.getLatestDialog() as AlertDialog
        edit.findViewById<RadioButton>(R.id.disable_radio_button).isChecked = true
        edit.findViewById<TextView>(R.id.saveButton).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(R.id.disableButton).performClick()
        idleUntil { renewal().get("consent").asString == "N" }
        assertEquals("N", renewal().get("consent").asString)
    }
}
