/*
 * Drives the blue tick flow activity against the signed-in member's server data, with open
 * building a fresh activity each time. Each test waits for the pitch text, taps the visible "Get
 * your blue tick" view, and follows what opens next. That can be the ID fragment, the proof chips
 * with their fields, or a proceed dialog that creates a cart and starts a payment screen. Two
 * tests change state before open, either saving a not-paid verification detail or removing the
 * blue_tick product, so the change is in place before the flow starts.
 */
package com.zalvara.android.feature.blue_tick_verification

import app.start.SignedInMember
import android.content.Intent
import android.view.View
import app.start.Launch
import app.start.idleUntil
import com.nairshaadi.android.R
import com.google.android.material.textfield.TextInputLayout
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickVerifyIDFragment
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The blue tick flow for the signed-in member: the add-on on sale from the server is pitched and
 * leads to the ID check; where none is on sale the flow says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class BlueTickFlowActivityTest {

    @get:Rule
    val member = SignedInMember()
    /**
     * The getter reads member.server at each use, after the rule has started, instead of once when
     * the test object is built.
     */
    private val server get() = member.server

    private fun open(): BlueTickFlowActivity =
        Robolectric.buildActivity(BlueTickFlowActivity::class.java, Intent(RuntimeEnvironment.getApplication(), BlueTickFlowActivity::class.java)).setup().get()

    @Test
    fun theAddonOnSaleLeadsToTheIdCheck() {
        val flow = open()
        idleUntil { "Get your blue tick" in Launch.visibleTexts(flow) }
        assertTrue(Launch.visibleTexts(flow).containsAll(listOf("Blue Tick", "₹299", "✓ A blue tick on your profile")))

        val views = ArrayList<View>()
        flow.window.decorView.findViewsWithText(views, "Get your blue tick", View.FIND_VIEWS_WITH_TEXT)
        views.first { it.isShown }.performClick()
        idleUntil { flow.supportFragmentManager.fragments.any { it is BlueTickVerifyIDFragment } }
        // The visible texts are the failure message, so a failure lists what the screen showed
        // instead.
        assertTrue(Launch.visibleTexts(flow).toString(), "PAN Card" in Launch.visibleTexts(flow))
    }

    /** Choosing the proof opens the fields for the name and number on it. */
    @Test
    fun choosingAProofOpensItsNameAndNumberFields() {
        val flow = open()
        idleUntil { "Get your blue tick" in Launch.visibleTexts(flow) }
        val views = ArrayList<View>()
        flow.window.decorView.findViewsWithText(views, "Get your blue tick", View.FIND_VIEWS_WITH_TEXT)
        views.first { it.isShown }.performClick()
        // The chip only exists once the ID fragment is attached, so the safe call lets the wait
        // run while findViewById still returns null.
        idleUntil { flow.findViewById<View>(R.id.chipPan)?.isShown == true }
        flow.findViewById<View>(R.id.chipPan).performClick()
        idleUntil { flow.findViewById<View>(R.id.tlName).isShown }
        val name = flow.findViewById<TextInputLayout>(R.id.tlName)
        assertTrue(name.isShown && flow.findViewById<View>(R.id.tlId).isShown)
        // The hint names the proof chosen by the chip.
        assertEquals("Name as per PAN Card", name.hint.toString())
    }

    /** A member who hasn't paid for it orders the add-on: the order becomes the member's cart, and its payment page opens. */
    @Test
    fun aMemberWhoHasNotPaidOrdersTheAddonAndGoesOnToPay() {
        // Saved before open, so the flow starts with a member who has not paid but is eligible to
        // purchase.
        AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
            .saveBlueTickVerificationDetails(BlueTickVerificationDetails.NotPaidVerificationDetails(isEligibleToPurchase = true))
        val flow = open()
        idleUntil { "Get your blue tick" in Launch.visibleTexts(flow) }
        val views = ArrayList<View>()
        flow.window.decorView.findViewsWithText(views, "Get your blue tick", View.FIND_VIEWS_WITH_TEXT)
        views.first { it.isShown }.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_proceed)?.isShown == true }
        // Earlier starts are cleared so the wait below sees only what proceed starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_proceed).performClick()
        idleUntil { shadowOf(flow).peekNextStartedActivity() != null }
        // The newest cart must be the one the member's latest_cart points to, and its source must
        // be blue_tick.
        val cart = server.data().array("carts").last().asJsonObject
        assertEquals(cart["id"].asString, server.data().`object`("member")["latest_cart"].asString)
        assertEquals("blue_tick", cart["source"].asString)
        // Matching "Payment" in the class name accepts any payment screen.
        assertTrue(shadowOf(flow).nextStartedActivity.component!!.className.contains("Payment"))
    }

    @Test
    fun withNoAddonOnSaleTheFlowSaysItIsNotAvailable() {
        // With the product gone from the server data, the flow is expected to show a toast and add
        // no fragment.
        server.data().`object`("products").remove("blue_tick")
        val flow = open()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("This feature is not available in your current location.", ShadowToast.getTextOfLatestToast())
        assertTrue(flow.supportFragmentManager.fragments.isEmpty())
    }
}
