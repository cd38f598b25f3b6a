package app.core.data

import app.data.ConfigResponse
import kotlinx.coroutines.flow.Flow

/** The stored config of the astrologer sub-app (the CoreData table); null while none is stored. */
interface CoreDataDao {
    suspend fun getConfig(): ConfigResponse?
    fun observeConfig(): Flow<ConfigResponse?>
    fun saveConfig(config: ConfigResponse)
}
