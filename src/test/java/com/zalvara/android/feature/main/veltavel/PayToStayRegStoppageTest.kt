/*
 * Stores a pay-to-stay config in the app preferences and builds the stoppage activity. The test
 * checks that the stored texts are shown. It then taps pay and checks the started plans intent,
 * that the activity finishes, and that the flow-complete flag is saved. The order matters: the
 * config has to be stored before the activity is built.
 */
package com.zalvara.android.feature.main.veltavel

import android.widget.TextView
import app.start.Launch
import app.start.SignedInMember
import app.veltavel.di.PayToStayRepositoryImpl
import com.nairshaadi.android.R
import com.zalvara.android.data.network.models.dashboard.response.PayToStayConfigInfo
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.payments.screens.pp1.ui.ProductsAndPaymentsActivity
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

/** The pay-to-stay stop after registration shows the stored stoppage and goes on to the plans. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class PayToStayRegStoppageTest {

    /**
     * Signs a member in around each test.
     */
    @get:Rule
    val member = SignedInMember()

    @Test
    fun payNowOpensThePlansAndEndsTheRegistrationStop() {
        val app = RuntimeEnvironment.getApplication()
        // Written before the activity is built, because the texts asserted below are the reg
        // stoppage message and button label from this config.
        AppPreferenceHelper.getInstance(app).setPayToStayRegFlowStoppageInfo(PayToStayConfigInfo(
            3, 0, "B",
            PayToStayConfigInfo.StoppageInfo(null, "Stay visible to your matches", "Pay to stay", null,
                PayToStayConfigInfo.RegStoppageInfo("Pay within 3 days to keep your profile visible", "3 days")),
            PayToStayConfigInfo.StickerInfo("", "", ""),
            PayToStayConfigInfo.PaymentPageInfo("", "", ""),
        ))
        // setup() drives the activity through create, start and resume.
        val stop = Robolectric.buildActivity(PayToStayRegStoppageActivity::class.java).setup().get()
        // The failure message lists every visible text.
        assertTrue(Launch.visibleTexts(stop).toString(),
            Launch.visibleTexts(stop).containsAll(listOf("Pay within 3 days to keep your profile visible", "Pay to stay")))

        stop.findViewById<TextView>(R.id.pay_to_stay_pay).performClick()
        // The shadow records the intent the click started, without launching it.
        val plans = shadowOf(stop).nextStartedActivity
        assertEquals(ProductsAndPaymentsActivity::class.java.name, plans.component!!.className)
        assertEquals("pay_to_stay_registration", plans.getStringExtra("source"))
        assertTrue(stop.isFinishing)
        // Paying also saves the user-flow-complete flag as true in PreferenceUtil.
        assertTrue(PreferenceUtil.getInstance(app).getBooleanPreference(PayToStayRepositoryImpl.KEY_USER_FLOW_COMPLETE))
    }
}
