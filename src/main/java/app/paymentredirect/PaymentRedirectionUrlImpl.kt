package app.paymentredirect

import android.net.Uri
import app.paymenturl.PaymentRedirectionUrl
import paymentconfig.ApiConfig

/**
 * The payment config's checkout page, told where the member came from.
 */
class PaymentRedirectionUrlImpl(private val apiConfig: ApiConfig) : PaymentRedirectionUrl {
    override fun url(source: String): String =
        Uri.parse(apiConfig.checkoutUrl).buildUpon()
            .appendQueryParameter("source", source)
            .appendQueryParameter("client", apiConfig.client)
            .build().toString()
}
