package com.zalvara.kmm.engagement.profile.data.repository.network.model

/** How a profile card is framed: plain, bold (premium listing) or spotlight. */
enum class BorderType { NONE, BOLD, SPOTLIGHT }
