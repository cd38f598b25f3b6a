package broadcast

import kotlinx.coroutines.flow.Flow

/** App-wide "listings changed" events; each one makes the open listings reload. */
interface GlobalBroadcastBackport {
    fun events(): Flow<Unit>
}
