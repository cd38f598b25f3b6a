package com.zalvara.android.feature.matches.revamp

/** The stack screens' name for a TrackableScreen: children take their tracking from it. */
typealias ITrackable = TrackableScreen
