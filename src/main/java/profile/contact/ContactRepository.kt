package profile.contact

import app.compliments.ComplimentRequestData
import app.cta.state.MyGalneRio
import dao.BaseDao

/**
 * Stores contact state per profile id and exposes it as MyGalneRio.
 */
interface ContactRepository : BaseDao<MyGalneRio, String> {
    suspend fun enableContactStatus(profileId: String, contactStatus: String)
    suspend fun updateContactWithCompliment(profileId: String, contactStatus: String, complimentRequestData: ComplimentRequestData?)
    suspend fun disableContactStatus(profileId: String, contactStatus: String)
}
