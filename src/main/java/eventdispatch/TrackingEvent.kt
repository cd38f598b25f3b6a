package eventdispatch

import com.zalvara.android.feature.matches_stack.usecase.matches_swipe_paradigm_view_tracking.Events

/** A tracking event of the swipe/list switcher and its value. */
data class TrackingEvent(val event: Events, val value: String)
