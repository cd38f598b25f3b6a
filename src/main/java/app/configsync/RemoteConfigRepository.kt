package app.configsync

import apinetwork.apiCall
import app.resource.ApiErrorResult
import app.resource.ApiSuccessResult
import app.resource.LoadingResource
import app.resource.Resource
import auth.session.ApiDomains
import auth.session.MemberLoginSource
import com.zaltedor.data.config.model.ConfigData
import com.zaltedor.data.wallet_balance.model.WalletBalance
import gateway.ApiGateway
import io.ktor.client.request.get
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import result.Success
import wallet.WalletRepository

/**
 * The sub-app's config of the api.url server (api/astro/{memberlogin}/config), held in memory:
 * ConfigRepositoryImpl keeps it in the sub-app's SQLDelight 2 tables, whose driver is not served
 * here, so the graph hands this one on.
 */
class RemoteConfigRepository(
    private val gateway: ApiGateway,
    private val apiDomains: ApiDomains,
    private val memberLogin: MemberLoginSource,
    private val walletRepository: WalletRepository,
) : ConfigRepository {

    private val config = MutableStateFlow<Resource<ConfigData>>(LoadingResource())

    override suspend fun getConfig(): ConfigData {
        if (config.value !is ApiSuccessResult) refreshConfig()
        return (config.value as? ApiSuccessResult)?.data ?: ConfigData()
    }

    override suspend fun observeConfig(): Flow<Resource<ConfigData>> = config

    override suspend fun observeConfigAndWallet(): Flow<Resource<Pair<ConfigData, WalletBalance>>> =
        combine(config, walletRepository.balance) { resource, balance ->
            resource.map { it to WalletBalance(balance ?: 0.0) }
        }

    override suspend fun refreshConfig() {
        val answer = apiCall<ConfigData> { gateway.client.get(apiDomains.apiUrl() + "api/astro/${memberLogin.getMemberLogin()}/config") }
        config.value = if (answer is Success) ApiSuccessResult(answer.data) else ApiErrorResult(answer.toString())
    }

    override suspend fun refreshWalletAndConfig() {
        refreshConfig()
        walletRepository.syncWallet()
    }
}
