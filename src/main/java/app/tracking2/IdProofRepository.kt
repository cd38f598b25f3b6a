package app.tracking2

import app.di6.AppExecutors
import com.zalvara.android.tracking.TrackableEvent
import member.MemberDataSource
import tracking.events.SchemaTracker

/** The near-me location events (location_based_near_me) of the app's event set. */
class IdProofRepository(executors: AppExecutors, memberRepo: MemberDataSource) :
    SchemaTracker(executors, memberRepo, "LocationBasedNearMeTracker", setOf(TrackableEvent.location_based_near_me), "location_based_near_me")
