/*
 * Robolectric test of ProductsAndPaymentsActivity for the member the SignedInMember rule signs in.
 * With consumption payment switched on for the product page, opening the page must show the
 * consumption content and no Continue button. Its close button must finish the activity.
 */
package com.zalvara.payments.screens.consumption_screen

import android.content.Intent
import android.view.View
import app.start.Launch
import app.start.SignedInMember
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.payments.screens.pp1.ui.ProductsAndPaymentsActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A member in the consumption-only flow at the products page sees the consumption page in place of the plans. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class ConsumptionPageTest {

    @get:Rule
    val member = SignedInMember()

    @Test
    fun theProductsPageShowsTheConsumptionPageAndItsCloseEndsTheVisit() {
        // The flags are set before the activity is built, so the page reads them when it starts.
        AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).apply {
            setEnableConsumptionPayment(true)
            setConsumptionPaymentPageName("product_page")
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductsAndPaymentsActivity::class.java).putExtra("source", "premium_tab")
        val page = Robolectric.buildActivity(ProductsAndPaymentsActivity::class.java, intent).setup().get()
        // The consumption content loads asynchronously, so the test waits for its heading first.
        idleUntil { "Included in your membership" in Launch.visibleTexts(page) }
        assertTrue(Launch.visibleTexts(page).toString(), "Take up what you need from your membership: there is nothing to pay in the app." in Launch.visibleTexts(page))
        assertFalse("Continue" in Launch.visibleTexts(page))
        page.findViewById<View>(R.id.ivClose).performClick()
        assertTrue(page.isFinishing)
    }
}
