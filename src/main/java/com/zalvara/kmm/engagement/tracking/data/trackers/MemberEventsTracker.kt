/*
 * Forwards seven request event types to EventHandler.trackProfileEvent. The handler receives the
 * journey fields, the profile id, the event name, the header supplier, the member repository and
 * the realtime callback. An event without a profile_id is refused by returning false.
 */
package com.zalvara.kmm.engagement.tracking.data.trackers

import app.analytics.callback.PayloadCallback
import app.logging.Logger2
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import core.dispatchers.CoroutineDispatchers
import member.MemberRepository
import tracking.BaseTracker
import tracking.EventHandler
import tracking.EventParser

/**
 * A member's request to a profile (connect, reconnect, super connect, compliment, and their
 * confirmations) goes to the realtime tracker as a profile event, with the journey that led to it.
 */
class MemberEventsTracker(
    private val memberRepo: MemberRepository,
    private val soaHeaders: () -> SoaHeaders,
    private val snowPlowRealtimeTracker: PayloadCallback,
    iLogger: Logger2,
    appCoroutineDispatchers: CoroutineDispatchers,
) : BaseTracker(iLogger, appCoroutineDispatchers) {

    /**
     * Covers the three first requests (connect, super connect, compliment), reconnect, and the
     * confirmed forms of connect, super connect and compliment.
     */
    private val requestEvents = setOf(
        TrackableEvent.connect, TrackableEvent.connect_confirmed, TrackableEvent.reconnect, TrackableEvent.super_connect,
        TrackableEvent.super_connect_confirmed, TrackableEvent.compliment, TrackableEvent.compliment_confirmed,
    )

    override fun canHandle(data: Map<String, Any?>): Boolean = EventParser.getTrackableEvent(data) in requestEvents

    override suspend fun handleEvent(data: Map<String, Any?>): Boolean {
        // A missing or null profile_id returns false at once, and nothing is tracked for that
        // event.
        val profileId = data["profile_id"] as String? ?: return false
        // A missing evt_ref or evt_loc becomes an empty string, so the event is still sent without
        // that part of the journey.
        EventHandler.trackProfileEvent(
            data["evt_ref"] as String? ?: "", data["evt_loc"] as String? ?: "", profileId,
            EventParser.getTrackableEvent(data).name, soaHeaders, memberRepo, snowPlowRealtimeTracker
        )
        return true
    }
}
