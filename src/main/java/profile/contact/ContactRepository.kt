package profile.contact

import app.compliments.ComplimentRequestData
import app.cta.state.MyGalneRio
import dao.BaseDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Stores contact state per profile id and exposes it as MyGalneRio.
 */
interface ContactRepository : BaseDao<MyGalneRio, String> {
    suspend fun enableContactStatus(profileId: String, contactStatus: String)
    suspend fun updateContactWithCompliment(profileId: String, contactStatus: String, complimentRequestData: ComplimentRequestData?)
    suspend fun disableContactStatus(profileId: String, contactStatus: String)
    /** The contact state of [id] as it changes; a store that can't watch its rows gives its one lookup. */
    fun observeProfile(id: String): Flow<MyGalneRio?> = flowOf(getById(id))
    /** Forgets what the store keeps beside its rows. */
    suspend fun clear() = Unit
}
