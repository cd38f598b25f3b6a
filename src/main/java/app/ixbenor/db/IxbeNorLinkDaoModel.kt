package app.ixbenor.db

/** A stored option: its key and its values as JSON text. */
data class IxbeNorLinkDaoModel(val key: String, val value: String)
