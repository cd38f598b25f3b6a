/*
 * Backs the repository with a DAO. Both writes run on the background executor and return at once,
 * while reads go straight to the DAO and map its rows through BravoZaMapper.
 */
package app.bravoza

import app.di6.AppExecutors
import com.zalvara.android.feature.phone_verify_gamification.data.connected_profiles.repository.dao.model.BravoZaDaoModel
import profiledetail.ProfileDetailRepository
import app.connectedprofilesdao.BravoZaDao
import app.mappers.BravoZaMapper
import app.profilemodels.ConnectedProfile
import kotlinx.coroutines.flow.Flow as Flow2

class BravoZaRepositoryImpl(
    private val bravoZaDao: BravoZaDao,
    private val profileDetailRepo: ProfileDetailRepository,
    private val appExecutors: AppExecutors
) : BravoZaRepository {

    override fun observeCount(): Flow2<Int> = bravoZaDao.observeCount()

    override fun saveProfileAsync(profileId: String) {
        appExecutors.backgroundExecutor().execute {
            // Looks up the profile on the background thread. If the profile or any link down to
            // the small image is null, the row still saves with a null picture.
            val profile = profileDetailRepo.getProfile(profileId)
            bravoZaDao.insertProfile(BravoZaDaoModel(profileId, profile?.photoDetails?.displayPicture?.smallImage))
        }
    }

    override fun insert(data : List<ConnectedProfile>) {
        appExecutors.backgroundExecutor().execute {
            bravoZaDao.insert(data.map { BravoZaMapper.toDaoModel(it) })
        }
    }

    override suspend fun getAllBravoZa(): List<ConnectedProfile> {
        return bravoZaDao.getAll().map { BravoZaMapper.toConnectedProfile(it) }
    }
}
