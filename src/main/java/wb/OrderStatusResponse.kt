package wb

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The member's orders of the orders endpoint, each with its status. */
@Serializable
data class OrderStatusResponse(val items: List<Item> = emptyList()) {
    @Serializable
    data class Item(@SerialName("status_info") val statusInfo: StatusInfo)

    @Serializable
    data class StatusInfo(val status: String)
}
