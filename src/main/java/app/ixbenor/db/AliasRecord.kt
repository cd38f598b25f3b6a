package app.ixbenor.db

/** A stored option with its tags and, when it has any, its other names, each as JSON text. */
data class AliasRecord(val value: String, val tags: String, val aliases: String?)
