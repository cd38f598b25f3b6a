package app.snapshot

/** The values a member has entered on a multi-page form, kept while they move between its pages. */
data class Snapshot(val values: Map<String, String> = emptyMap())
