/*
 * Serializable holder for a personalized message under the key "personalized_message"; it defaults
 * to an empty string when absent, though null is allowed.
 */
package app.callToAction.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.engagement.callToAction.data.repository.network.model.Message")
data class Message(
    @SerialName(value = "personalized_message") val personalizedMessage: String? = "",
) {
    companion object;
}
