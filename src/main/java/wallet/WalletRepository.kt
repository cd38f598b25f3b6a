package wallet

import apinetwork.apiCall
import auth.session.ApiDomains
import auth.session.MemberLoginSource
import gateway.ApiGateway
import io.ktor.client.request.get
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.Serializable
import result.Success

/** The member's astrologer wallet: [syncWallet] reads its balance from the server into [balance]. */
interface WalletRepository {
    val balance: StateFlow<Double?>

    suspend fun syncWallet()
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

    override suspend fun syncWallet() {
        val answer = apiCall<Wallet> { gateway.client.get(apiDomains.apiUrl() + "api/astro/${memberLogin.getMemberLogin()}/wallet") }
        if (answer is Success) balance.value = answer.data.balance
    }
}
