/*
 * Serializable request payload that carries an optional compliment selection under the JSON key
 * "compliment" and counts as a RelationshipPostData.
 */
package app.callToAction.model

import app.compliments.ComplimentRequestData as CampaignSelector
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name stays the same even if the class is renamed or moved.
 */
@Serializable
@SerialName("com.zalvara.kmm.engagement.callToAction.data.repository.network.model.ComplimentRelationshipPostData")
data class ComplimentRelationshipPostData(
    @SerialName(value = "compliment") val complimentRequestBody: CampaignSelector? = null
) : RelationshipPostData {
    companion object;
}
