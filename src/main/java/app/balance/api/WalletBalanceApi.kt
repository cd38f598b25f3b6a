package app.balance.api

import app.resource.Resource
import com.zaltedor.data.wallet_balance.model.WalletBalance

/** The member's wallet balance from the server. */
interface WalletBalanceApi {
    suspend fun fetchBalance(): Resource<WalletBalance>
}
