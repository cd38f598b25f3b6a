package app.tracking.cta

import trackers.EngagementTrackerItem

/** The tracker of the taps on a profile's calls to action. */
interface CtaActionTrackerApi : EngagementTrackerItem
