package com.zalvara.android.feature.setting.auto_subscription

import android.app.AlertDialog
import android.widget.RadioButton
import android.widget.TextView
import app.start.idleUntil
import app.start.signIn
import com.nairshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import server.StubServer
import java.io.File

/** The auto-renewal page shows the member's renewal from the server, and turning it off reaches the server. */
@RunWith(RobolectricTestRunner::class)
class AutoSubscriptionSettingsActivityTest {

    private lateinit var server: StubServer

    @Before
    fun signInToServer() {
        val data = File("stubs/server/data")
        server = StubServer.start(0, data)
        signIn(File(data, "member.json"))
    }

    @After
    fun stopServer() = server.stop()

    private fun renewal() = server.data().`object`("settings").getAsJsonObject("auto_subscription")

    @Test
    fun turningAutoRenewalOffReachesTheServer() {
        val activity = Robolectric.buildActivity(AutoSubscriptionSettingsActivity::class.java).setup().get()
        val innerText = activity.findViewById<TextView>(R.id.innerText)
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
