package api

import com.zalvara.android.data.payment.EMIDetailsModels
import com.zalvara.android.data.payment.PaymentApiClient
import com.zalvara.payments.data.api.model.api_response.EmiBank
import kotlin.coroutines.cancellation.CancellationException
import result.ApiResult
import result.ErrorResult
import result.Success

/**
 * The EMI banks of the cart being paid, from the payment service's EMI offer of that cart; each
 * bank's options are its plans (tenure, rate and the monthly amounts), which the plans page shows.
 */
class CartEmiBankDetailsApi(
    private val client: PaymentApiClient,
    private val cartId: () -> String,
) : EmiBankDetailsApi {
    override suspend fun getEmiBankDetails(): ApiResult<EmiBanks> =
        runCatching { client.emiDetails(cartId(), EMIDetailsModels.Data::class.java) }.fold(
            { offer ->
                Success(EmiBanks(offer.banks.orEmpty().map { bank ->
                    EmiBank(
                        bankCode = bank.bank_code.orEmpty(),
                        bankName = bank.bank_name.orEmpty(),
                        bankIcon = "",
                        emiOptions = bank.emi_options.orEmpty(),
                    )
                }))
            },
            { if (it is CancellationException) throw it else ErrorResult(null, it, it.message) },
        )
}
