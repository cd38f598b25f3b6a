/*
 * Names two variants, with and without photo, as plain enum constants.
 */
package com.zalvara.android.feature.matches.revamp.onboarding.nudge

enum class ThirdNudgeType {
    with_photo,
    without_photo,
}
