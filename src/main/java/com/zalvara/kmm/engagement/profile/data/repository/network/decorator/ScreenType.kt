package com.zalvara.kmm.engagement.profile.data.repository.network.decorator

/** Which page a profile's sections are built for: the profile page, or a listing card. */
enum class ScreenType { Detail, Listing }
