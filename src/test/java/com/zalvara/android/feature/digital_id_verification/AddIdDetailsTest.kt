package com.zalvara.android.feature.digital_id_verification

import app.start.SignedInMember
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.feature.digital_id_verification.presentation.aadhaar_verification.fragment.AadhaarVerificationFragment
import com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.activity.AddIdDetailsActivity
import com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.fragment.SelectIdToVerifyLayerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.lang.reflect.Modifier

/** The member's ID, typed in on the add-details page, is checked by the server's ID vendor: only the member's own name passes. */
@RunWith(RobolectricTestRunner::class)
class AddIdDetailsTest {

    @get:Rule
    val member = SignedInMember()
    private val server get() = member.server

    private fun submit(name: String, id: IdOption = IdOption.PAN, number: String = "ABCPN1234D"): AddIdDetailsActivity =
        submitOn(name, id, number).get()

    private fun submitOn(name: String, id: IdOption = IdOption.PAN, number: String = "ABCPN1234D"): ActivityController<AddIdDetailsActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), AddIdDetailsActivity::class.java)
            .putExtra("id_option_extra", id.name)
        val page = Robolectric.buildActivity(AddIdDetailsActivity::class.java, intent).setup()
        val activity = page.get()
        activity.findViewById<EditText>(R.id.fullNameInput).setText(name)
        activity.findViewById<EditText>(R.id.cardNumberInput).setText(number)
        activity.findViewById<View>(R.id.submitButton).performClick()
        return page
    }

    private fun verifiedId() = server.data().`object`("member").get("id_verified")?.asString

    @Test
    fun membersOwnNameVerifiesTheId() {
        submit("Asha Nair")
        idleUntil { verifiedId() != null }
        assertEquals("pan", verifiedId())
    }

    /** A name the vendor refuses clears the form and opens the ID choice again; nothing is verified. */
    @Test
    fun anotherNameIsRefused() {
        val activity = submit("Someone Else")
        idleUntil { activity.supportFragmentManager.fragments.any { it is SelectIdToVerifyLayerFragment } }
        assertEquals("", activity.findViewById<EditText>(R.id.fullNameInput).text.toString())
        assertNull(verifiedId())
    }

    /** The ID choice opened by a refusal is restored with its page when the system starts the app in a new process. */
    @Test
    fun idChoiceIsRestoredInANewProcess() {
        val page = submitOn("Someone Else")
        val layer = { page.get().supportFragmentManager.fragments.filterIsInstance<SelectIdToVerifyLayerFragment>().singleOrNull() }
        idleUntil { layer()?.view != null }
        // A new process starts with the layer's shared (static) fields unset.
        SelectIdToVerifyLayerFragment::class.java.declaredFields
            .filter { Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) && !it.type.isPrimitive }
            .forEach { it.isAccessible = true; it.set(null, null) }
        page.recreate()
        idleUntil { layer()?.view != null }
        assertTrue(layer()?.view != null)
    }

    /**
     * Aadhaar opens the provider's page, which can't be had here and leads to the fail URL: the page closes,
     * the form is back and the ID is not verified.
     */
    @Test
    fun aadhaarThatFailsAtTheProviderVerifiesNothing() {
        val activity = submit("Asha Nair", IdOption.AADHAAR, "234567890123")
        val fragment = { activity.supportFragmentManager.fragments.filterIsInstance<AadhaarVerificationFragment>().singleOrNull() }
        idleUntil { fragment()?.view != null }
        val web = fragment()!!.requireView().findViewById<WebView>(R.id.web_view)
        val failUrl = Uri.parse(fragment()!!.requireArguments().getString("fail_url_extra"))
        val redirect = object : WebResourceRequest {
            override fun getUrl() = failUrl
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, redirect))
        idleUntil { fragment() == null }
        assertTrue(activity.findViewById<View>(R.id.submitButton).isShown)
        assertNull(verifiedId())
    }
}
