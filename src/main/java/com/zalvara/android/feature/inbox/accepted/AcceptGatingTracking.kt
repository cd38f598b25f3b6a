package com.zalvara.android.feature.inbox.accepted

/**
 * Tracking of the accepted tab while accept gating splits it; the listings and the accepted
 * presenter are handed one by the graph.
 */
class AcceptGatingTracking
