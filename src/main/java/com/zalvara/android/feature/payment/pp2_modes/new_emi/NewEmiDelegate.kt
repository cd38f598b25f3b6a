/*
 * Drives the EMI row in order: start fetches the cart's EMI offer into state, a loaded offer opens
 * a bank picker, and picking a bank records it and launches the plans screen for a result under
 * PLANS_REQUEST_CODE. state and selectedBank carry what is known between these steps and back the
 * Logic getters. start sets state to either Loaded or Error, and selectBank copies the chosen bank
 * into a Loaded state.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.nairshaadi.android.R
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ModeOfPayment
import com.zalvara.android.data.payment.EMIDetailsModels
import com.zalvara.android.data.payment.paymentApiClient
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.payment.pp2_modes.PaymentModesActivity
import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans.EmiPlansActivity
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch

/**
 * The EMI row of the old payment page: loads the cart's EMI offer, lets the member pick a bank and
 * opens that bank's plans (EmiPlansActivity), which report back to the page (request 111).
 */
class NewEmiDelegate(
    private val activity: PaymentModesActivity,
    private val cartDetails: CartDetails,
    private val modeOfPayment: ModeOfPayment,
) : INewEmiDelegate.Logic {

    /**
     * Starts as Loading, which getState reports until the fetch in start finishes.
     */
    private var state: NewEmiDelegateStates = NewEmiDelegateStates.Loading
    private var selectedBank: String? = null

    fun start() {
        activity.showProgressDialog()
        activity.lifecycleScope.launch {
            // A client is built on each start from the app's preference helper.
            val api = NewEmiApi(paymentApiClient(AppPreferenceHelper.getInstance(activity)))
            // An empty id is sent when the cart has none. CancellationException is rethrown, so
            // leaving the activity cancels the coroutine instead of producing an Error state; any
            // other failure becomes Error with its message, which may be empty.
            state = runCatching { NewEmiDelegateStates.Loaded(api.emiDetails(cartDetails.id.orEmpty()), null) }
                .getOrElse { if (it is CancellationException) throw it else NewEmiDelegateStates.Error(it.message.orEmpty()) }
            activity.dismissProgressDialog()
            // State is read into a local so the smart casts in the branches hold.
            when (val loaded = state) {
                is NewEmiDelegateStates.Loaded -> chooseBank(loaded.emiDetails)
                is NewEmiDelegateStates.Error -> activity.showErrorMessage(loaded.message)
                NewEmiDelegateStates.Loading -> Unit
            }
        }
    }

    private fun chooseBank(emiDetails: EMIDetailsModels) {
        // Banks without a name are dropped, so the dialog's index refers to this filtered array
        // and not to the offer's own bank list.
        val banks = emiDetails.data?.banks.orEmpty().mapNotNull { it.bank_name }.toTypedArray()
        AlertDialog.Builder(activity)
            .setTitle(R.string.payment_choose_bank)
            .setItems(banks) { _, which ->
                selectBank(banks[which])
                // selectBank runs first, so the state already holds the bank when the plans screen
                // opens.
                openPlans(emiDetails, banks[which])
            }
            .show()
    }

    private fun openPlans(emiDetails: EMIDetailsModels, bank: String) {
        // The plans screen gets the offer, the cart, the totals and the page's add-on choices; its
        // result arrives at the activity, not at this delegate.
        activity.startActivityForResult(
            Intent(activity, EmiPlansActivity::class.java)
                .putExtra("emiDetailsModels", emiDetails)
                .putExtra("cartDetails", cartDetails)
                .putExtra("totalPayableAmount", activity.totalAmount)
                .putExtra("selectedBank", bank)
                .putExtra("mopid", modeOfPayment.id)
                .putExtra("mode", modeOfPayment.mode)
                .putExtra("boosterAmount", activity.boosterAmount)
                .putExtra("zalvaraCareAmount", activity.zalvaraCareAmount)
                .putExtra("isZalvaraCare", activity.isZalvaraCareSelected)
                .putExtra("isBooster", activity.isBoosterSelected)
                .putExtra("orderSummaryDetails", activity.orderSummaryDetails),
            PLANS_REQUEST_CODE
        )
    }

    /**
     * A Loaded state is also copied with the bank; in Loading or Error only the field changes.
     */
    override fun selectBank(selectedBank: String?) {
        this.selectedBank = selectedBank
        (state as? NewEmiDelegateStates.Loaded)?.let { state = it.copy(selectedBank = selectedBank) }
    }

    override fun getState(): NewEmiDelegateStates = state

    override fun getSelectedBank(): String? = selectedBank

    /**
     * Null unless the fetch succeeded.
     */
    override fun getEmiDetails(): EMIDetailsModels? = (state as? NewEmiDelegateStates.Loaded)?.emiDetails

    companion object {
        /** PaymentModesActivity takes the plans screen's "backTo" answer under this code. */
        const val PLANS_REQUEST_CODE = 111
    }
}
