package com.zalvara.kmm.engagement.profile.data.repository.network.model

/** The shared (KMM) near-me location is the app's. */
typealias LocationNearMeData = com.zalvara.android.feature.matches.revamp.data.nearme.LocationNearMeData
