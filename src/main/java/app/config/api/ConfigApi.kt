package app.config.api

import app.resource.Resource
import com.zaltedor.data.config.model.ConfigData

/** The server's config of the astrologer sub-app, as ConfigRepositoryImpl fetches it. */
interface ConfigApi {
    suspend fun fetchConfig(): Resource<ConfigData>
}
