package com.zalvara.android.feature.matches.revamp.data.premiumCarousal

import app.ui.model.ListItem

/** The last tile of the premium carousel, which opens the full list. */
object PremiumCarousalLoadMoreData : ListItem
