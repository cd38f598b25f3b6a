package com.zalvara.android.feature.matches.revamp.data

import celebration.ProfileDetails
import celebration.Summary

/** What the premium-accept celebration screen shows: the accepted profile and the summary. */
data class ShowPremiumCalroNo(val input: ProfileDetails, val metaData: Summary)
