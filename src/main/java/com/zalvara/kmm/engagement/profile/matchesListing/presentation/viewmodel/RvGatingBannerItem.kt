package com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel

import app.matches.ui.ProfileListItem

/** The recent-visitors gating banner row: the visitors' photo urls (null where one has none) and their total. */
data class RvGatingBannerItem(val imageUrls: List<String?>, val visitorCount: Int) : ProfileListItem
