/*
 * Holds the thank-you page state for a paid order. state starts at Loading; load fetches the page
 * on viewModelScope, sends the funnel's thank-you event and then publishes Success. A failed fetch
 * is not shown as an error: the page is taken as null, so Success carries null rows and a null
 * footer. loadOrder unwraps a ThankYouInput into a call to load.
 */
package com.zalvara.android.feature.payment.thank_you

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.ThankYouPageData
import com.zalvara.android.data.payment.PaymentApiClient
import com.zalvara.android.data.payment.paymentApiClient
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.payments.tracking.PaymentFunnelTracker
import input.ThankYouInput
import kotlinx.coroutines.launch
import payment.tracking.OrganicTrackingData
import payment.tracking.PaymentEntryTracker

/**
 * Loads the thank-you page of a paid order and sends the thank-you step of the payment funnel.
 */
class ThankYouViewModel internal constructor(
    @Suppress("UNUSED_PARAMETER") preferenceUtil: PreferenceUtil,
    private val ppTracker: PaymentFunnelTracker,
    private val client: PaymentApiClient,
) : ViewModel() {

    /**
     * Builds the API client from the preference helper, for callers that have no PaymentApiClient
     * to pass.
     */
    internal constructor(preferenceUtil: PreferenceUtil, ppTracker: PaymentFunnelTracker, preferenceHelper: IPreferenceHelper) :
        this(preferenceUtil, ppTracker, paymentApiClient(preferenceHelper))

    private val _state = MutableLiveData<ThankYouState>(ThankYouState.Loading)
    val state: LiveData<ThankYouState> get() = _state

    /** The payment module's thank-you page's form of [load]. */
    fun loadOrder(input: ThankYouInput) = when (input) {
        is ThankYouInput.OrderId -> load(input.orderId)
    }

    fun load(orderId: String?) {
        viewModelScope.launch {
            // Any exception from the fetch turns into a null page.
            val page = runCatching { client.thankYouPage(orderId, ThankYouPageData::class.java) }.getOrNull()
            // Sent whether or not the page loaded. Without a page, the source falls back to the
            // entry tracker's and the currency to an empty string; a null orderId is sent as an
            // empty string.
            ppTracker.trackThankYouPayment(
                OrganicTrackingData(
                    paymentSource = page?.source ?: PaymentEntryTracker.entrySource(),
                    priceCurrency = page?.currency.orEmpty(),
                    orderId = orderId.orEmpty(),
                )
            )
            _state.value = ThankYouState.Success(page?.orderDetails, page?.footer)
        }
    }
}
