package share.model

/** The link that shares a member's profile; empty when the server made none. */
data class ShareLink(val url: String)
