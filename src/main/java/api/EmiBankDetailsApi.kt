package api

import com.zalvara.payments.data.api.model.api_response.EmiBank
import result.ApiResult

/** The banks that offer EMI on the cart being paid (EMIPaymentViewModel's bank list). */
interface EmiBankDetailsApi {
    suspend fun getEmiBankDetails(): ApiResult<EmiBanks>
}

/** The EMI bank list's answer. */
data class EmiBanks(val banks: List<EmiBank>)
