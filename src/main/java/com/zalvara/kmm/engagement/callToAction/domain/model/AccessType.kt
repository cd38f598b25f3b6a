package com.zalvara.kmm.engagement.callToAction.domain.model

/**
 * How the member may reach a profile: as usual, through free access, as a recently joined member,
 * or only past the connect gate.
 */
enum class AccessType {
    DEFAULT,
    FREE_ACCESS,
    RECENTLY_JOINED,
    CONNECT_GATED,
}
