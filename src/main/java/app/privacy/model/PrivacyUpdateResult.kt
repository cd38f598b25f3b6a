package app.privacy.model

import kotlinx.serialization.Serializable

/** The photo and album privacy the server keeps after an update. */
@Serializable
data class PrivacyUpdateResult(val photoPrivacy: String, val albumPrivacy: String)
