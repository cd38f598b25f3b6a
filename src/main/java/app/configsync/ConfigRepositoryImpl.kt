/*
 * Keeps configuration and wallet balance in local stores and reports refresh progress through one
 * shared status flow. Refresh methods call the network APIs concurrently on the io dispatcher,
 * save successful results and write the outcome to that status. Observe methods combine stored
 * rows with the status, giving real data only after a successful refresh with a non-empty base
 * URL, and defaults otherwise. getConfig reads the stored config directly and ignores the status.
 */
package app.configsync

import app.ad.api.AdBannerApi
import app.ad.dao.AdBannerDao
import app.balance.WalletBalanceStore
import app.balance.api.WalletBalanceApi
import app.balance.mapper.WalletBalanceMapper
import app.config.api.ConfigApi
import app.config.mapper.ConfigMapper
import app.core.data.CoreDataDao
import com.zalvara.android.utils.AppCoroutineDispatchers
import logging.AppLogger
import app.resource.ApiDataResult
import app.resource.ApiErrorResult
import app.resource.ApiSuccessResult
import app.resource.LoadingResource
import app.resource.Resource
import com.zaltedor.data.config.model.ConfigData
import com.zaltedor.data.pagination.ListingTypeConstant
import com.zaltedor.data.wallet_balance.model.WalletBalance
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class ConfigRepositoryImpl(
    private val logger: AppLogger,
    private val configApi: ConfigApi,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val coreDataDao: CoreDataDao,
    private val walletBalanceApi: WalletBalanceApi,
    private val walletBalanceDao: WalletBalanceStore,
    private val adBannerDao: AdBannerDao,
    private val adBannerApi: AdBannerApi
) : ConfigRepository {

    /**
     * Shared status of the last refresh, written by every refresh path and read by both observe
     * flows; it starts as loading, so observers take the default branch until a refresh succeeds.
     */
    private val state by lazy {
        MutableStateFlow<Resource<Unit>>(LoadingResource())
    }

    override suspend fun getConfig(): ConfigData {
        return ConfigMapper.toConfigData(coreDataDao.getConfig())
    }

    override suspend fun observeConfig(): Flow<Resource<ConfigData>> {
        return combine(
            coreDataDao.observeConfig(),
            state
        ) { config, resource ->
            val configData = ConfigMapper.toConfigData(config)
            // Both conditions are needed: a success status paired with a stored config whose
            // baseUrl is empty still takes the default branch, as does any loading or error
            // status; the status itself is kept by mapping over it.
            if (resource.state == com.zaltedor.core.network.State.SUCCESS && configData.baseUrl.isNotEmpty()) {
                resource.map {
                    configData
                }
            } else {
                resource.map {
                    ConfigData()
                }
            }
        }
    }

    /**
     * Emits whenever the stored config, stored balance or status changes, with the same success
     * and baseUrl test as observeConfig, replacing both values with defaults when it fails.
     */
    override suspend fun observeConfigAndWallet(): Flow<Resource<Pair<ConfigData, WalletBalance>>> {
        return combine(
            coreDataDao.observeConfig(),
            walletBalanceDao.observeBalance(),
            state
        ) { config, wallet, resource ->
            val configData = ConfigMapper.toConfigData(config)
            val walletBalance = WalletBalanceMapper.toWalletBalance(wallet)
            if (resource.state == com.zaltedor.core.network.State.SUCCESS && configData.baseUrl.isNotEmpty()) {
                resource.map {
                    Pair(configData, walletBalance)
                }
            } else {
                resource.map {
                    Pair(ConfigData(), WalletBalance())
                }
            }
        }
    }

    /**
     * Unlike refreshWalletAndConfig, this does not reset the status to loading first, and on a
     * failed config result it leaves both the status and the stored config unchanged.
     */
    override suspend fun refreshConfig() {
        withContext(appCoroutineDispatchers.io) {
            // Both requests run concurrently. The teldetra name and image come from the first
            // banner with the teldetra listing type, or are empty strings when none matches.
            val configResource = async { configApi.fetchConfig() }
            val adBannerResource = async { adBannerApi.fetchAdBanners() }

            val adBanners = adBannerResource.await()
            // The banner result is only used inside the map over the config result; when the
            // banner call returned no data, find yields null and both fields fall back to empty
            // strings.
            val config = configResource.await().map { it.copy(
                teldetraName = adBanners.data?.find { it.listingType == ListingTypeConstant.TELDETRA_LISTING.value }?.name ?: "",
                teldetraImage = adBanners.data?.find { it.listingType == ListingTypeConstant.TELDETRA_LISTING.value }?.image ?: ""
            ) }

            if (config is ApiSuccessResult) {
                state.value = ApiSuccessResult(Unit, config.message)
                saveConfig(config.data)
            }
        }
    }

    override suspend fun refreshWalletAndConfig() {
        // Set before the requests so observers take the default branch while they run.
        state.value = LoadingResource()
        withContext(appCoroutineDispatchers.io) {
            // Both handlers write the same status, so it ends with whichever finishes last: a
            // wallet error followed by a config success leaves SUCCESS, while the reverse order
            // leaves the error.
            awaitAll(
                async { handleWalletResult(walletBalanceApi.fetchBalance()) },
                async { handleConfigResult(configApi.fetchConfig()) }
            )
        }
    }

    /**
     * Copies each Resource variant into the status with a Unit payload; only a success also saves
     * the config, after the status is set.
     */
    private suspend fun handleConfigResult(result: Resource<ConfigData>) {
        when (result) {
            is ApiDataResult -> {
                state.value = ApiDataResult(
                    message = result.message
                )
            }
            is ApiErrorResult -> {
                state.value = ApiErrorResult(
                    message = result.message,
                    code = result.code,
                    exception = result.exception
                )
            }

            is ApiSuccessResult -> {
                state.value = ApiSuccessResult(
                    data = Unit,
                    message = result.message
                )
                saveConfig(result.data)
            }

            is LoadingResource -> {
                state.value = LoadingResource()
            }
        }
    }

    /**
     * Same status mapping as handleConfigResult, but for the wallet request; it is not suspend and
     * runs inside its own async block.
     */
    private fun handleWalletResult(result: Resource<WalletBalance>) {
        when (result) {
            is ApiDataResult -> {
                state.value = ApiDataResult(
                    message = result.message
                )
            }
            is ApiErrorResult -> {
                state.value = ApiErrorResult(
                    message = result.message,
                    code = result.code,
                    exception = result.exception
                )
            }

            is ApiSuccessResult -> {
                state.value = ApiSuccessResult(
                    data = Unit,
                    message = result.message
                )
                // The store receives only amount and currency from the fetched balance.
                walletBalanceDao.updateBalance(result.data.amount, result.data.currency)
            }

            is LoadingResource -> {
                state.value = LoadingResource()
            }
        }
    }

    /**
     * Save config responses to database
     *
     * @param data The config response to save
     */
    private fun saveConfig(data: ConfigData) {
        coreDataDao.saveConfig(ConfigMapper.toEntity(data))
    }
}
