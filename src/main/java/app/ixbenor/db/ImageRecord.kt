package app.ixbenor.db

/** A stored option: its value and its tags as JSON text. */
data class ImageRecord(val value: String, val tags: String)
