/*
 * Immutable snapshot of a profile's relationship status, membership, communication flags, gated
 * data and compliments. Several flags are private and can be read only through accessors:
 * shortListed and blockConnect through functions, ignored and canCancel through getter-only
 * properties. The other private fields have no accessor here. Because this is a data class, they
 * still take part in equals, hashCode, toString and copy.
 */
package app.cta.state

import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Compliments2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.GatedData2

data class ObviTroData(
    val profileId: String,
    val relationshipStatus: RelationshipStatus,
    private val actualContactStatus: RelationshipStatus,
    val membershipTag: GlobalMembership,
    val canCommunicate: Boolean,
    private val blockConnect: Boolean,
    private val accountStatus: String?,
    private val isHidden: Boolean,
    val canRemind: Boolean,
    private val shortListed: Boolean,
    private val ignored: Boolean,
    private val canCancel: Boolean,
    private val hiddenReason: String?,
    private val isFiltered: Boolean,
    val isSuper: Boolean,
    val gatedData: GatedData2?,
    val compliments: List<Compliments2>?,

) {
    fun isShortListed(): Boolean {
        return shortListed
    }

    /**
     * There is no backing field; each read returns the stored ignored flag.
     */
    val isIgnored: Boolean
        get() {
            return ignored
        }

    val isCancelable: Boolean
        get() {
            return canCancel
        }

    fun isBlockConnect(): Boolean {
        return blockConnect
    }


}
