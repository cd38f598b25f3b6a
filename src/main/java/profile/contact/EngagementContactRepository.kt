package profile.contact

import app.compliments.ComplimentRequestData
import app.cta.state.MyGalneRio
import app.renvania.data.ProfileDetailsDao
import app.engagement.cta3.StatusRepository
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Compliments
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem

/**
 * The contact status of each profile, kept in the profile the engagement database stores: a new status (and whether it
 * came with a super connect, or with a compliment) replaces the profile's relationship actions. A profile the database
 * does not hold is left alone.
 */
class EngagementContactRepository(private val profileDao: ProfileDetailsDao) : ContactRepository {

    /** The engagement module's form; the stored profile keeps the status as the server's text, so no resolver is needed. */
    constructor(profileDao: ProfileDetailsDao, relationshipStatusFromString: StatusRepository) : this(profileDao)

    override suspend fun enableContactStatus(profileId: String, contactStatus: String) =
        update(profileId) { it.copy(relationshipActions = it.relationshipActions.copy(contactStatus = contactStatus.lowercase(), isSuper = true)) }

    override suspend fun updateContactWithCompliment(profileId: String, contactStatus: String, complimentRequestData: ComplimentRequestData?) =
        update(profileId) {
            it.copy(relationshipActions = it.relationshipActions.copy(contactStatus = contactStatus.lowercase(), isSuper = false),
                compliments = listOfNotNull(complimentRequestData?.let { data -> Compliments(data.type.name, data.location.name) }))
        }

    override suspend fun disableContactStatus(profileId: String, contactStatus: String) =
        update(profileId) { it.copy(relationshipActions = it.relationshipActions.copy(contactStatus = contactStatus.lowercase(), isSuper = false)) }

    private suspend fun update(profileId: String, change: (ProfileListItem) -> ProfileListItem) {
        val profile = profileDao.getProfileDetails(profileId) ?: return
        profileDao.insertAll(listOf(change(profile)))
    }
}
