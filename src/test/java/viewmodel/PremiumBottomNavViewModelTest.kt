/*
 * Each test starts a fresh stub server over the files in stubs/server/data and builds the view
 * model over a real Retrofit payment client. It then waits for the membership data to arrive and
 * checks the rows, events and orders that come out. The first test edits the stored member before
 * the view model exists, so the load sees a premium Gold membership. The second uses the stored
 * data unchanged, which the test shows to be a free member. Both cross from the server's
 * background thread to the test through await.
 */
package viewmodel

import app.start.idleUntil
import appsupport.DefaultApiDomains
import com.zalvara.android.data.payment.PaymentApi
import com.zalvara.android.data.payment.PaymentApiClient
import com.zalvara.android.feature.premium_bottom_nav.constants.PremiumBottomNavCTA
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.AddonsListState
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.MembershipDataState
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.GetPremiumBottomNavPaymentReferral
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.RequestDTO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import premium.EventListingUiState
import premium.addons.PremiumAddonsStateMapper
import premium.membership.mapper.FutureMembershipMapperImpl
import retrofit2.Retrofit
import server.StubServer
import java.io.File

/**
 * The Premium tab loads the member's membership from the stand-in server and sells add-ons: their
 * total follows the member's choice, and the chosen ones go to the payment page as one order.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumBottomNavViewModelTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start(0, File("stubs/server/data"))
    }

    @After
    fun stop() = server.stop()

    /**
     * Built on demand so the first test can change the member data on the server before calling
     * this. The two lambdas give the client the X-Access-Token header and the id "NS1001" for
     * every request.
     */
    private fun viewModel(): PremiumBottomNavViewModel {
        val client = PaymentApiClient(
            Retrofit.Builder().baseUrl(DefaultApiDomains.baseUrl()).build().create(PaymentApi::class.java),
            { mapOf("X-Access-Token" to "token-NS1001") },
            { "NS1001" },
        )
        return PremiumBottomNavViewModel(client, FutureMembershipMapperImpl(), PremiumAddonsStateMapper())
    }

    // The server's answer comes on a real thread: waited for as long as any other (two seconds are not enough under load).
    private fun <T> await(read: () -> T?): T {
        // idleUntil keeps running until read gives something other than null.
        idleUntil { read() != null }
        // The value is read a second time and returned. It can be null only if it went back to
        // null in between, and then the test fails with "no value".
        return read() ?: throw AssertionError("no value")
    }

    @Test
    fun chosenAddonsBecomeOneOrderForThePaymentPage() {
        // Marking the member premium, with a name and an end date, is what makes the loaded
        // userType PREMIUM rather than the FREE of the stored data.
        server.data().`object`("member").apply {
            addProperty("membership", "premium")
            addProperty("membership_name", "Gold")
            addProperty("membership_valid_till", "31 Dec 2027")
        }
        val viewModel = viewModel()
        val data = await { viewModel.premiumBottomNavData.value }
        assertEquals(UserType.PREMIUM, data.userType)
        val rows = viewModel.getDisplayableItems(data)
        // The membership row has to come first in the list the tab shows.
        assertTrue(rows.first() is MembershipDataState)
        // single() requires exactly one add-ons row, and !! fails the test if that row has no
        // product map.
        val addons = rows.filterIsInstance<AddonsListState>().single().addonsProducts.addonProducts!!.values.toList()

        // The referral string passed here comes back as the order's source.
        val osd = data.mapToOrderSummaryScreenData("premium_bottom_nav_premium_premium_continue", false)
        viewModel.processOsd(osd)
        // With no add-on chosen, processOsd reports an error event instead of an order.
        assertEquals("Choose an add-on to continue", (viewModel.getEvent().value as EventListingUiState.ShowError).errorMessage())

        viewModel.addAddon(addons[0])
        viewModel.addAddon(addons[1])
        // Two add-ons give a total of 1498. After the second is removed the order comes to 499, so
        // the first costs 499 and the second 999.
        assertEquals("1498", (viewModel.getEvent().value as EventListingUiState.AmountUpdated).data().amount)
        viewModel.removeAddon(addons[1])
        viewModel.processOsd(osd)
        // The order carries only the remaining add-on. Its total is an Int, while AmountUpdated
        // reports the total as a String.
        val order = (viewModel.getEvent().value as EventListingUiState.LoadedState).paymentData()
        assertEquals("profile_booster", order.productCode)
        assertEquals("premium_bottom_nav_premium_premium_continue", order.source)
        assertEquals(499, order.unformattedTotalAmount)
    }

    @Test
    fun freeMembersGetNoAddonsRowAndReferralsNameTheButton() {
        val viewModel = viewModel()
        val data = await { viewModel.premiumBottomNavData.value }
        assertEquals(UserType.FREE, data.userType)
        assertNotNull(data.productData)
        // A free member's list has no add-ons row, although productData is still loaded.
        assertTrue(viewModel.getDisplayableItems(data).none { it is AddonsListState })

        val referral = GetPremiumBottomNavPaymentReferral()
        assertEquals("premium_bottom_nav_free_premium_view_plans", referral(RequestDTO(data.userType, data.membershipType, PremiumBottomNavCTA.ViewPlans)))
        // With no user type, a Continue click from the PMP banner still gives a referral name.
        // Here it is built from the CTA and the banner alone.
        assertEquals("premium_bottom_nav_continue_continue_pmp_banner", referral(RequestDTO(null, cta = PremiumBottomNavCTA.Continue, isContinueClicked = true, isFromPmpBanner = true)))
    }
}
