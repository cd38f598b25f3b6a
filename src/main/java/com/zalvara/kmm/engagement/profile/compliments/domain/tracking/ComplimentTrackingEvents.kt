package com.zalvara.kmm.engagement.profile.compliments.domain.tracking

/** The compliment sheets' events: shown, and the taps on their buttons. */
enum class ComplimentTrackingEvents {
    ONBOARDING_SHOWN,
    ONBOARDING_CLOSE_CTA_CLICKED,
    ONBOARDING_GOT_IT_CTA_CLICKED,
    PREMIUM_PITCH_SHOWN,
    PREMIUM_PITCH_UPGRADE_NOW_CLICKED,
    PREMIUM_PITCH_CLOSE_CTA_CLICKED,
}
