/*
 * Writes contact status changes for a profile through the generated queries and reads one
 * profile's row back as a live stream of MyGalneRio, turning the stored status string into a
 * RelationshipStatus via the injected StatusRepository.
 */
package profile.contact

import com.squareup.sqldelight.runtime.coroutines.asFlow
import app.cta.state.MyGalneRio
import app.compliments.ComplimentRequestData
import app.engagement.cache.RelationshipActionQueries
import app.engagement.cta3.StatusRepository
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Compliments
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged

class ContactRepositoryImpl(
    private val queries: RelationshipActionQueries,
    private val relationshipStatusFromString: StatusRepository,
) : ContactRepository {

    override suspend fun enableContactStatus(profileId: String, contactStatus: String) {
        // Disable runs this same query with false in place of true.
        queries.updateSuperStatus(contactStatus, true, profileId)
    }

    override suspend fun updateContactWithCompliment(
        profileId: String,
        contactStatus: String,
        complimentRequestData: ComplimentRequestData?,
    ) {
        // A null request stores an empty list; otherwise it stores one Compliments built from the
        // enum names of its type and location.
        val compliment = complimentRequestData?.let {
            listOf(Compliments(it.type.name, it.location.name))
        } ?: emptyList()

        queries.updateRelationshipWithCompliments(contactStatus, compliment, false, profileId)
    }

    override suspend fun disableContactStatus(profileId: String, contactStatus: String) {
        queries.updateSuperStatus(contactStatus, false, profileId)
    }

    override fun observeProfile(id: String): Flow<MyGalneRio?> = queries.getRelationshipActionsById(id)
            .asFlow()
            .map { query ->
                query.executeAsOneOrNull()?.buildProfileState { status ->
                    relationshipStatusFromString.fetchRelationshipStatus(status)
                }
            }.distinctUntilChanged()

    override suspend fun clear() {
        // Nothing to clear
    }
}
