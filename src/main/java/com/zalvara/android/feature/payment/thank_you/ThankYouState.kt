package com.zalvara.android.feature.payment.thank_you

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.OrderDetailsList
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.ThankYouFooterData

/**
 * What the thank-you page shows: nothing yet, or the order's rows and help footer (both absent
 * when the page could not be loaded).
 */
sealed class ThankYouState {
    object Loading : ThankYouState()

    data class Success(
        val orderDetailsList: OrderDetailsList?,
        val thankYouFooterData: ThankYouFooterData?,
    ) : ThankYouState()
}
