package app.aldatix

import com.zalvara.kmm.engagement.profile.profileAldaTix.RenvaNiaEvent

/**
 * The daily recommendations screen's say in its pager's events: what it handles itself
 * (contextual layer, value props, welcome layer ...) the pager leaves alone.
 */
interface AldaTixEventFilter {
    /** True when the event was handled here. */
    fun shouldHandleEvent(event: RenvaNiaEvent): Boolean
}
