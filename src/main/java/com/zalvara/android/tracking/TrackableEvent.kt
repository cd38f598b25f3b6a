package com.zalvara.android.tracking

/** The app's trackable events are the shared (KMM) ones. */
typealias TrackableEvent = com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
