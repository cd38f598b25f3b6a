/*
 * Declares a suspending call that turns NetBanking gateway request data into a wrapped NetBanking
 * status result.
 */
package app.payment.remote

import com.zaltedor.data.payment.model.NetBankingPayment
import app.resource.Resource as ApiResult
import model.NetBankingStatusData

interface NetBankingPaymentGateway {
    suspend fun fetchNetBankingStatus(requestData: NetBankingPayment.GatewayForNetBanking): ApiResult<NetBankingStatusData>

}
