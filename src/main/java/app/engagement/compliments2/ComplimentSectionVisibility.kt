/*
 * Carries a compliment visibility with an optional compliment type and location, in a form
 * kotlinx.serialization can encode and decode.
 */
package app.engagement.compliments2

import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentLocation
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentType
import com.zalvara.kmm.engagement.profile.compliments.domain.model.ComplimentVisibility
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name, not this class's package, names the type in polymorphic output. The two
 * nullable fields default to null, so input that lacks them still decodes.
 */
@Serializable
@SerialName("com.zalvara.kmm.engagement.profile.compliments.domain.model.ComplimentSectionVisibility")
data class ComplimentSectionVisibility(
    val complimentVisibility: ComplimentVisibility,
    val complimentType: ComplimentType? = null,
    val complimentLocation: ComplimentLocation? = null,
)
