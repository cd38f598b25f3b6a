package broadcast

import kotlinx.coroutines.flow.Flow

/** App-wide "listings changed" events; each one makes the open listings reload. */
interface GlobalBroadcastBackport {
    fun events(): Flow<Unit>

    val events: Flow<Unit> get() = events()
}

/** The name ProfilePagerViewModel uses for it. */
typealias GlobalBroadcaster = GlobalBroadcastBackport
