package broadcast

/** The listings' name for the app-wide "listings changed" events. */
typealias DataSource2 = GlobalBroadcastBackport
