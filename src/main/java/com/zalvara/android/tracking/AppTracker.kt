package com.zalvara.android.tracking

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowRealtimeTracker

/** The app's tracker as ProfileDetailModule binds it; no file calls a member of it. */
interface AppTracker

/** The app's tracker over the batch and realtime SnowPlow trackers (ProfileDetailModule.provideTracker). */
class AppTrackerImpl(
    private val preferenceHelper: AppPreferenceHelper,
    private val batchTracker: SnowPlowBatchTracker,
    private val realtimeTracker: SnowPlowRealtimeTracker,
) : AppTracker
