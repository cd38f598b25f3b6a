package app.mappers

import app.profilemodels.ConnectedProfile
import com.zalvara.android.feature.phone_verify_gamification.data.connected_profiles.repository.dao.model.BravoZaDaoModel

/** Between the BravoZa store's connected profiles and the rows of its table. */
object BravoZaMapper {
    fun toDaoModel(profile: ConnectedProfile) = BravoZaDaoModel(profile.profileId, profile.displayPicture)

    fun toConnectedProfile(row: BravoZaDaoModel) = ConnectedProfile(row.profileId, row.displayPicture)
}
