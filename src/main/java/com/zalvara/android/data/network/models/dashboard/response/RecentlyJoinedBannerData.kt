package com.zalvara.android.data.network.models.dashboard.response

/**
 * The recently-joined banner from the dashboard response, kept by NewMatchesBannerDataStore.
 */
class RecentlyJoinedBannerData
