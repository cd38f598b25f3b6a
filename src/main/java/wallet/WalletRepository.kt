/*
 * Reads the member's astrologer wallet from the server over the gateway's HTTP client. Both reads
 * build the address from the API domain and the member login, decode the JSON into private
 * serializable shapes and map those to the app's own models. fetchBalance turns its ApiResult into
 * a Resource, which syncWallet copies into the balance store only on success. transactions hands
 * its ApiResult back unchanged apart from the mapping, so its callers deal with failures
 * themselves.
 */
package wallet

import apinetwork.apiCall
import app.balance.WalletBalanceStore
import app.balance.api.WalletBalanceApi
import app.resource.ApiSuccessResult
import app.resource.Resource
import app.resource.toResource
import auth.session.ApiDomains
import auth.session.MemberLoginSource
import gateway.ApiGateway
import io.ktor.client.request.get
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.zaltedor.data.payment.model.TransactionType
import com.zaltedor.data.wallet_balance.model.WalletBalance
import result.ApiResult
import transactions.TransactionData

/**
 * The member's astrologer wallet: [syncWallet] reads its balance from the server into the wallet's
 * balance store; [transactions] its recharges and session charges, latest first.
 */
interface WalletRepository {
    /**
     * Returns nothing either way, so a caller cannot tell whether the store changed; a failed read
     * leaves the stored balance as it was.
     */
    suspend fun syncWallet()

    suspend fun transactions(): ApiResult<List<TransactionData>>
}

/** The wallet of the api.url server (api/astro/{memberlogin}/wallet), its balance kept in [store]. */
class WalletRepositoryImpl(
    private val gateway: ApiGateway,
    private val apiDomains: ApiDomains,
    private val memberLogin: MemberLoginSource,
    private val store: WalletBalanceStore,
) : WalletRepository, WalletBalanceApi {

    /**
     * balance has no default, so a reply without it fails to decode; a missing currency becomes an
     * empty string.
     */
    @Serializable
    private data class Wallet(val balance: Double, val currency: String = "")

    /**
     * title, timestamp and amount must be present in each item; the rest fall back to their
     * defaults, and a missing type becomes UNDEFINED.
     */
    @Serializable
    private data class Transaction(
        val title: String,
        val duration: String? = null,
        val timestamp: Long,
        @SerialName("transaction_id") val transactionId: String = "",
        val amount: String,
        val type: TransactionType = TransactionType.UNDEFINED,
    )

    /**
     * The list keeps the server's order; nothing here sorts it.
     */
    override suspend fun transactions(): ApiResult<List<TransactionData>> =
        apiCall<List<Transaction>> { gateway.client.get(apiDomains.apiUrl() + "api/astro/${memberLogin.getMemberLogin()}/transactions") }
            .map { list -> list.map { TransactionData(it.title, it.duration, it.timestamp, it.transactionId, it.amount, it.type) } }

    /**
     * apiUrl() is joined to the path with no separator, so it must end in a slash, or "api" runs
     * into its last segment.
     */
    override suspend fun fetchBalance(): Resource<WalletBalance> =
        apiCall<Wallet> { gateway.client.get(apiDomains.apiUrl() + "api/astro/${memberLogin.getMemberLogin()}/wallet") }
            .map { WalletBalance(it.balance, it.currency) }.toResource()

    /**
     * Any result that is not an ApiSuccessResult, or one with null data, is skipped.
     */
    override suspend fun syncWallet() {
        (fetchBalance() as? ApiSuccessResult)?.data?.let { store.updateBalance(it.amount, it.currency) }
    }
}
