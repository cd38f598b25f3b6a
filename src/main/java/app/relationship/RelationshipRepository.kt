/*
 * Declares relationship operations keyed by profile id: reading status and data, either once or as
 * observed LiveData, and sending actions, compliments and status changes. Where results are
 * wanted, they arrive through an optional Resource callback rather than a return value.
 */
package app.relationship

import androidx.lifecycle.LiveData
import app.compliments.ComplimentRequestData
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.DELETED_BY
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipData
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.retrofitwrapper.Resource

interface RelationshipRepository {
    /**
     * Optional text sent with an action; these defaults apply when the caller passes none.
     */
    data class Message2(
        val content: String = "",
        val isDefault: Boolean = false,
        val draftLayer: Boolean? = null
    )

    val currentMemberId: String
    fun isCurrentMemberPremium(): Boolean
    fun updateStatus(profileId: String, status: RelationshipStatus)
    suspend fun getRelationshipStatus(profileId: String): RelationshipStatus
    fun getData(profileId: String): LiveData<RelationshipData>
    /**
     * Bulk lookup; the nullable return lets implementations give null instead of a list.
     */
    suspend fun getRelationshipData(profileIds: List<String>): List<RelationshipData>?

    fun send(
        action: ACTIONS,
        profileId: String,
        metakey: MetaKey,
        actionResponse: ((Resource<ActionResponse>) -> Unit)? = null,
        message: Message2 = Message2(),
        deleted_by: DELETED_BY? = null
    )

    /**
     * Unlike send, message and callback have no defaults, so callers pass null to skip the result.
     */
    fun sendCompliment(
        profileId: String,
        metakey: MetaKey,
        complimentRequestData: ComplimentRequestData,
        message: Message2,
        actionResponse: ((Resource<ActionResponse>) -> Unit)?
    )

    fun changeStatus(
        profileId: String,
        status: RelationshipStatus,
        oldStatus: RelationshipStatus,
        isAlneLix: Boolean
    )

    fun changeStatusWithCompliment(
        profileId: String,
        status: RelationshipStatus,
        oldStatus: RelationshipStatus,
        complimentRequestData: ComplimentRequestData
    )

}
