package relationship

import app.cta.state.ObviTroData
import app.renvania.data.ProfileDetailsDao
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import profile.contact.ContactRepository

/**
 * The relationship with each profile as the engagement database's stored profile holds it (its account and relationship
 * actions, read as the engagement cache's relationship row is read), again each time the stored profile changes.
 */
class RelationshipRepositoryImpl(private val profileDao: ProfileDetailsDao) : RelationshipRepository {

    /** The engagement module's form: the contact store writes the same stored profiles whose relationship columns are read here. */
    constructor(contactRepository: ContactRepository, relationshipDao: ProfileDetailsDao) : this(relationshipDao)

    override fun observeRelationship(profileId: String): Flow<ObviTroData> =
        profileDao.observeProfileDetails(profileId).filterNotNull().map { it.toObviTroData() }.distinctUntilChanged()

    private fun ProfileListItem.toObviTroData(): ObviTroData {
        val actions = relationshipActions
        val status = actions.parseRelationshipStatus()
        return ObviTroData(
            profileId = id,
            // A hidden account shows as hidden; the request's own status stays beside it.
            relationshipStatus = if (account.hidden) RelationshipStatus.PROFILE_HIDDEN else status,
            actualContactStatus = status,
            membershipTag = GlobalMembership.entries.firstOrNull { it.name == account.membershipTag } ?: GlobalMembership.free,
            canCommunicate = actions.canCommunicate,
            blockConnect = actions.blockConnect,
            accountStatus = account.status,
            isHidden = account.hidden,
            canRemind = actions.canSendReminder,
            shortListed = actions.maybe,
            ignored = actions.ignored,
            canCancel = actions.canCancel,
            hiddenReason = other.hiddenReason,
            isFiltered = actions.isFiltered,
            isSuper = actions.isSuper,
            gatedData = gatedData,
            compliments = compliments,
        )
    }
}
