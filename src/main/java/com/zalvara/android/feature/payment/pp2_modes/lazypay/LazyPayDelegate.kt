/*
 * start first observes the view model's state and then places the order. Loading shows or
 * dismisses the progress dialog, Error shows the message, and Success opens the redirect URL.
 */
package com.zalvara.android.feature.payment.pp2_modes.lazypay

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import app.di3.InjectorHolder
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ModeOfPayment
import com.zalvara.android.feature.payment.pp2_modes.PaymentModesActivity
import javax.inject.Inject
import viewmodel.ViewModelFactory

/**
 * The LazyPay row of the old payment page: places the cart's order for LazyPay and opens LazyPay's
 * page for the member to finish it there.
 */
class LazyPayDelegate(
    private val activity: PaymentModesActivity,
    private val cartDetails: CartDetails,
    private val modeOfPayment: ModeOfPayment,
) {
    /**
     * Filled only when viewModel is first read, inside its lazy block, not at construction.
     */
    @Inject
    lateinit var logic: ILazyPayDelegate.Logic

    /**
     * ViewModelProvider returns the activity's existing LazyPayViewModel if there is one. The
     * factory, and with it this delegate's logic, is used only when the view model is first
     * created.
     */
    private val viewModel: ILazyPayDelegate.Action by lazy {
        InjectorHolder.injector.inject(this)
        ViewModelProvider(activity, ViewModelFactory { LazyPayViewModel(logic) })[LazyPayViewModel::class.java]
    }

    fun start() {
        // Earlier observers are removed first, so repeated taps keep one observer and one redirect
        // per Success.
        viewModel.getDelegateStates().removeObservers(activity)
        viewModel.getDelegateStates().observe(activity) { state ->
            when (state) {
                is LazyPayDelegateStates.Loading -> if (state.isLoading) activity.showProgressDialog() else activity.dismissProgressDialog()
                is LazyPayDelegateStates.Error -> activity.showErrorMessage(state.message)
                is LazyPayDelegateStates.Success -> state.data?.redirectUrl?.let {
                    // A Success with null data or no redirect URL opens nothing.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
            }
        }
        // A null cart id is sent as "".
        viewModel.placeOrder(
            mapOf(
                "cart_id" to cartDetails.id.orEmpty(),
                "mop_id" to modeOfPayment.id,
                "mode" to modeOfPayment.mode,
            )
        )
    }
}
