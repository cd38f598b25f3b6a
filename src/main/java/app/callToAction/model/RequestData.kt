package app.callToAction.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The data of a request to another member: the action (connect, remind, cancel ...) and who deleted, when a deletion. */
@Serializable
data class RequestData(
    val action: String,
    @SerialName("deleted_by") val deletedBy: String? = null,
) : RelationshipPostData
