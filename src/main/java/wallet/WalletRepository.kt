package wallet

import apinetwork.apiCall
import auth.session.ApiDomains
import auth.session.MemberLoginSource
import gateway.ApiGateway
import io.ktor.client.request.get
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.zaltedor.data.payment.model.TransactionType
import result.ApiResult
import transactions.TransactionData
import result.Success

/**
 * The member's astrologer wallet: [syncWallet] reads its balance from the server into [balance];
 * [transactions] its recharges and session charges, latest first.
 */
interface WalletRepository {
    val balance: StateFlow<Double?>

    suspend fun syncWallet()

    suspend fun transactions(): ApiResult<List<TransactionData>>
}

/** The wallet of the api.url server (api/astro/{memberlogin}/wallet). */
class WalletRepositoryImpl(
    private val gateway: ApiGateway,
    private val apiDomains: ApiDomains,
    private val memberLogin: MemberLoginSource,
) : WalletRepository {

    @Serializable
    private data class Wallet(val balance: Double)

    override val balance = MutableStateFlow<Double?>(null)

    @Serializable
    private data class Transaction(
        val title: String,
        val duration: String? = null,
        val timestamp: Long,
        @SerialName("transaction_id") val transactionId: String = "",
        val amount: String,
        val type: TransactionType = TransactionType.UNDEFINED,
    )

    override suspend fun transactions(): ApiResult<List<TransactionData>> =
        apiCall<List<Transaction>> { gateway.client.get(apiDomains.apiUrl() + "api/astro/${memberLogin.getMemberLogin()}/transactions") }
            .map { list -> list.map { TransactionData(it.title, it.duration, it.timestamp, it.transactionId, it.amount, it.type) } }

    override suspend fun syncWallet() {
        val answer = apiCall<Wallet> { gateway.client.get(apiDomains.apiUrl() + "api/astro/${memberLogin.getMemberLogin()}/wallet") }
        if (answer is Success) balance.value = answer.data.balance
    }
}
