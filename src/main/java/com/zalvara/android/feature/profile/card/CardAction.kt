package com.zalvara.android.feature.profile.card

/** The name the profile page uses for the states its profile card reports. */
typealias CardAction = app.profile.state2.ProfileState
