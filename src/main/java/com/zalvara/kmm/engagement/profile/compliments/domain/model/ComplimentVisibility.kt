package com.zalvara.kmm.engagement.profile.compliments.domain.model

/** Whether a profile section offers a compliment: enabled, disabled, already sent, or hidden. */
enum class ComplimentVisibility { ENABLED, DISABLED, COMPLIMENT_SENT, HIDDEN }
