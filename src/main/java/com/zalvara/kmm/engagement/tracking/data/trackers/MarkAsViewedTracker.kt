/*
 * Sends a "profile_viewed" tracking event for payloads tagged MARK_AS_VIEWED, and only for
 * profiles that are visible, not deleted, not media-restricted and not blocked. handleEvent reads
 * profile_id, loads the stored profile from the DAO (with one delayed retry), and filters it with
 * shouldMarkAsViewed. It then turns the payload into a string map and passes it through
 * buildEventFromData and buildEvent, which combine it with device headers and the optional entry
 * point. The event is posted through the track API on the io dispatcher, and only a SUCCESS state
 * makes the method report true.
 */
package com.zalvara.kmm.engagement.tracking.data.trackers

import app.renvania.data.ProfileDetailsDao
import app.logging.Logger2
import tracking.BaseTracker
import tracking.EventParser
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.helpers.network.State
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import headers.SoaHeadersService
import core.dispatchers.CoroutineDispatchers
import events.TrackEvent
import member.MemberRepository
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import entrypoint.EntryPointHolder

class MarkAsViewedTracker(
    iLogger: Logger2,
    private val appCoroutineDispatchers: CoroutineDispatchers,
    private val memberRepo: MemberRepository,
    private val soaHeaders: () -> SoaHeaders,
    private val profileDataDao: ProfileDetailsDao,
    private val entryPointHolder: EntryPointHolder,
    private val iTrackApi: SoaHeadersService
) : BaseTracker(iLogger, appCoroutineDispatchers) {

    override fun canHandle(data: Map<String, Any?>): Boolean {
        // Only payloads whose parsed trackable event equals MARK_AS_VIEWED are accepted here.
        return EventParser.getTrackableEvent(data) == TrackableEvent.MARK_AS_VIEWED
    }

    override suspend fun handleEvent(data: Map<String, Any?>): Boolean {
        // An absent or null profile_id returns false before any lookup or network call.
        val profileId = data["profile_id"] as String? ?: return false

        return try {
            // Get profile details
            var profileForMarkAsView = profileDataDao.getProfileDetails(profileId)

            // The lookup is retried exactly once after one second; if the profile is still
            // missing, no event is sent.
            if (profileForMarkAsView == null) {
                delay(1000) // Only delay when needed
                profileForMarkAsView = profileDataDao.getProfileDetails(profileId)
            }

            // Check if we should mark as viewed
            if (profileForMarkAsView == null || !shouldMarkAsViewed(profileForMarkAsView)) {
                return false
            }

            // Build the event
            val trackEvent = buildEventFromData(
                data = EventParser.toStringMap(data),
                profileForMarkAsView = profileForMarkAsView
            )

            // Send the event
            val result = withContext(appCoroutineDispatchers.io) {
                // memberRepo.getMemberId() is evaluated inside the io context too, so both the id
                // read and the track call run on appCoroutineDispatchers.io.
                iTrackApi.track(
                    memberRepo.getMemberId(),
                    trackEvent
                )
            }

            // Only State.SUCCESS counts as tracked; any other state, or any exception but a cancel
            // thrown above, yields false.
            result.state == State.SUCCESS
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the generic catch below cannot swallow it and turn a
            // cancelled coroutine into a plain false.
            throw e
        } catch (e: Exception) {
            false
        }
    }

    /**
     * All four checks must pass. A null media counts as unrestricted, and a null contactStatus
     * never equals the blocked string, so it does not block the event; the blocked comparison
     * ignores case.
     */
    private fun shouldMarkAsViewed(profile: ProfileListItem): Boolean {
        return !profile.visibility.isHidden &&
                !profile.account.isDeleted &&
                profile.media?.isRestricted != true &&
                !RelationshipStatus.MEMBER_BLOCKED.toString()
                    .equals(profile.relationship.contactStatus, ignoreCase = true)
    }

    /**
     * Missing evt_ref, evt_loc or profile_id keys become empty strings, while contactStatus always
     * comes from the stored profile, not the payload.
     */
    private fun buildEventFromData(
        data: Map<String, String>,
        profileForMarkAsView: ProfileListItem
    ): TrackEvent {
        return buildEvent(
            DataHolder(
                eventRef = data["evt_ref"] ?: "",
                eventLoc = data["evt_loc"] ?: "",
                profileId = data["profile_id"] ?: "",
                contactStatus = profileForMarkAsView.relationship.contactStatus
            )
        )
    }

    private fun buildEvent(data: DataHolder): TrackEvent {
        // The headers supplier is invoked on every event, so each event uses the headers current
        // at build time.
        val headers = soaHeaders()
        val entryPoint = entryPointHolder.entryPoint
        // device_os is osVersion parsed as an Int: "14" gives 14, while "14.1" or "" gives 0. The
        // entry_point key is added only when the holder's entry point is non-null.
        val eventData = mapOf(
            "type" to arrayOf("profile_viewed"),
            "profile_viewed" to mapOf(
                "profileid" to data.profileId,
                "event_referrer" to data.eventRef,
                "event_loc" to data.eventLoc,
                "device" to headers.deviceConstants.device,
                "device_os" to (headers.deviceConstants.osVersion.toIntOrNull() ?: 0),
                "platform" to headers.deviceConstants.platform,
                "contact_status" to data.contactStatus
            ).plus(if (entryPoint != null) mapOf("entry_point" to entryPoint) else emptyMap())
        )
        return TrackEvent(eventData)
    }

    /**
     * The fields are nullable, but buildEventFromData always fills eventRef, eventLoc and
     * profileId with non-null values.
     */
    data class DataHolder(
        val eventRef: String?,
        val eventLoc: String?,
        val profileId: String?,
        val contactStatus: String?,
    )
}
