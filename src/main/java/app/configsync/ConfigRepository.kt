/*
 * Declares how callers read, observe and refresh app configuration and wallet balance; observers
 * receive Resource-wrapped values while refresh calls return nothing.
 */
package app.configsync

import app.resource.Resource
import com.zaltedor.data.config.model.ConfigData
import com.zaltedor.data.wallet_balance.model.WalletBalance
import kotlinx.coroutines.flow.Flow

interface ConfigRepository {
    suspend fun getConfig(): ConfigData
    suspend fun observeConfig(): Flow<Resource<ConfigData>>
    suspend fun observeConfigAndWallet(): Flow<Resource<Pair<ConfigData, WalletBalance>>>
    suspend fun refreshConfig()
    suspend fun refreshWalletAndConfig()
}
