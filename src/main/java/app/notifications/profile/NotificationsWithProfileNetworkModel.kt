/*
 * Models one network payload that pairs a notifications block with a profile's data for
 * kotlinx.serialization. The profile parts reuse models from the profile network package, with
 * `other` typed through the EventListingUiState alias.
 */
package app.notifications.profile

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Account
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BasicInfo
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BriefInfo2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatDetails2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Other as EventListingUiState
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoDetails2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RelationshipActions2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Verification2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name replaces the qualified class name in descriptors and any polymorphic
 * type field. Only photoDetails is renamed in JSON, to photo_details. No field has a default, so
 * under default Json settings every key must appear, though the five nullable ones may be null.
 */
@Serializable
@SerialName("com.zalvara.kmm.engagement.notificationCenterProfileListing.data.repository.network.model.NotificationsWithProfileNetworkModel")
data class NotificationsWithProfileNetworkModel(
    val basic: BasicInfo,
    val account: Account,
    val notifications: Notifications,
    @SerialName("photo_details")
    val photoDetails: PhotoDetails2,
    val other: EventListingUiState,
    val verification: Verification2?,
    val briefInfo: BriefInfo2?,
    val chatDetails: ChatDetails2?,
    val relationshipActions: RelationshipActions2?,
    val sections: List<Section2>?,
)
