/*
 * Holds a compliment request for kotlinx.serialization: personalNote uses the personal_note key
 * and defaults to empty, so decoding accepts input without that key.
 */
package app.compliments

import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentLocation
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level SerialName names the type in its serial descriptor and does not change any field
 * key.
 */
@Serializable
@SerialName("com.zalvara.kmm.engagement.profile.compliments.data.network.model.ComplimentRequestData")
data class ComplimentRequestData(
    val type: ComplimentType,
    val location: ComplimentLocation,

    @SerialName("personal_note")
    val personalNote: String = "",
)
