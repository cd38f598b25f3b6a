package com.zalvara.android.feature.rog.idproof

import app.di6.AppExecutors
import com.zalvara.android.tracking.TrackableEvent
import member.MemberDataSource
import tracking.events.SchemaTracker

/** The steps of the selfie verification (selfie_verification). */
class SelfieVerificationTracker(executors: AppExecutors, memberRepo: MemberDataSource) :
    SchemaTracker(executors, memberRepo, "SelfieVerificationTracker", setOf(TrackableEvent.selfie_verification), "selfie_verification")
