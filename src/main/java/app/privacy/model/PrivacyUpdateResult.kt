package app.privacy.model

/** The photo and album privacy the server keeps after an update. */
data class PrivacyUpdateResult(val photoPrivacy: String, val albumPrivacy: String)
