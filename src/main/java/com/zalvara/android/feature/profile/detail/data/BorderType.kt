package com.zalvara.android.feature.profile.detail.data

/** How a profile card is framed: plain, bold (premium listing) or spotlight. */
enum class BorderType { NONE, BOLD, SPOTLIGHT }
