package com.zalvara.android.feature.astro_profile_compatibility.listener

/** The swipe stack's host that shows the blue tick filter for it. */
typealias IShowBlueTickFilter = astro.AstroEventListener
