/*
 * Robolectric test of the onboarding contextual pitch on ProductsAndPaymentsActivity. It marks one
 * inbox entry as sent on the stub server, sets the local connect count to 2, and opens the page
 * with the onboarding source and the pitch flag. It then waits for the pitch sheet among the
 * product fragment's children and checks which photo slots show and which pictures the sheet's
 * data source returns. Clicking the first button must remove the sheet.
 */
package com.zalvara.payments.screens.pp1.ui.contextual_pitch

import android.content.Intent
import android.view.View
import app.start.SignedInMember
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.payments.screens.pp1.ui.ProductDetailFragment
import com.zalvara.payments.screens.pp1.ui.ProductsAndPaymentsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** An onboarding visit to the products page first pitches Premium with the member's sent connects. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class ContextualPitchTest {

    @get:Rule
    val member = SignedInMember()

    @Test
    fun theOnboardingPitchShowsTheConnectsSentWithTheirPhotos() {
        val app = RuntimeEnvironment.getApplication()
        // The member's Sent list holds NS2002; two connects were sent since the count was reset.
        member.server.data().find("inbox", "memberlogin", "NS2002").addProperty("type", "sent")
        AppPreferenceHelper.getInstance(app).connectCount = 2
        val intent = Intent(app, ProductsAndPaymentsActivity::class.java)
            .putExtra("source", "onboarding_matches_bi").putExtra("should_show_onboarding_contextual_pitch", true)
        val page = Robolectric.buildActivity(ProductsAndPaymentsActivity::class.java, intent).setup().get()
        // The page holds a single fragment, the product detail one, and its child fragment manager
        // hosts the pitch.
        val products = page.supportFragmentManager.fragments.single() as ProductDetailFragment
        // The sheet is added and inflated asynchronously, so the test waits until its first button
        // exists.
        idleUntil { (products.childFragmentManager.findFragmentByTag("contextual_payment_pitch") as? ContextualPaymentOnboardingBottomSheet)?.view?.findViewById<View>(R.id.firstButton) != null }
        val pitch = products.childFragmentManager.findFragmentByTag("contextual_payment_pitch") as ContextualPaymentOnboardingBottomSheet
        val sheet = pitch.requireView()
        // The first two photo slots show, while the third slot and the count container stay gone.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE),
            listOf(R.id.iv_pic_1, R.id.iv_pic_2, R.id.iv_pic_3, R.id.container_count).map { sheet.findViewById<View>(it).visibility })
        // The single sent profile's photo, served from the stub server's photos path.
        assertEquals(listOf(member.server.url() + "photos/NS2002.png"), runBlocking { pitch.dataSource.getDisplayPictures() })

        // View plans closes the pitch over the plans.
        sheet.findViewById<View>(R.id.firstButton).performClick()
        idleUntil { products.childFragmentManager.findFragmentByTag("contextual_payment_pitch") == null }
    }
}
