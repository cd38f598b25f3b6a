package app.connectedprofilesdao

import com.zalvara.android.feature.phone_verify_gamification.data.connected_profiles.repository.dao.model.BravoZaDaoModel
import kotlinx.coroutines.flow.Flow

/** The connected profiles' table of the app database (app.data.schema.BravoZaQueries). */
interface BravoZaDao {
    fun observeCount(): Flow<Int>
    fun insertProfile(profile: BravoZaDaoModel)
    fun insert(profiles: List<BravoZaDaoModel>)
    suspend fun getAll(): List<BravoZaDaoModel>
}
