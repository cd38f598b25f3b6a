package com.zalvara.android.feature.relationship.views

/** Which premium pitch a relationship card shows. */
enum class PremiumPitchType { PREMIUM_PITCH_NEW_1, PREMIUM_PITCH_NEW_2 }
