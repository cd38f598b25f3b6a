/*
 * List item that wraps a list of PremiumProfileData entries as one entry.
 */
package com.zalvara.android.feature.matches.revamp.data.premiumCarousal

import app.ui.model.ListItem
import com.zalvara.android.feature.matches.revamp.PremiumProfileData

data class PremiumCarousalData2(val premiumList: List<PremiumProfileData>) : ListItem
