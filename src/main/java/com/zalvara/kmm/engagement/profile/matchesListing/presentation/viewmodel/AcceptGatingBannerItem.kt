package com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel

import app.matches.ui.ProfileListItem

/** The accepted-by-them gating banner row: the members' photo urls (null where one has none) and their total. */
data class AcceptGatingBannerItem(val imageUrls: List<String?>, val profilesCount: Int) : ProfileListItem
