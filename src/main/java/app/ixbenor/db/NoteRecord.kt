package app.ixbenor.db

/** A stored option: its value and its tags as JSON text. */
data class NoteRecord(val value: String, val tags: String)
