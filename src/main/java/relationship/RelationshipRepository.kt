package relationship

import app.cta.state.ObviTroData
import kotlinx.coroutines.flow.Flow

/** The relationship with each profile, as the flags the call-to-action states are built from. */
interface RelationshipRepository {
    fun observeRelationship(profileId: String): Flow<ObviTroData>

    /** The name the matches listing uses for [observeRelationship]. */
    fun getRelationship(profileId: String): Flow<ObviTroData> = observeRelationship(profileId)
}
