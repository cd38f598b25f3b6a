/*
 * Names two screen kinds as plain enum constants, with no added behaviour.
 */
package com.zalvara.android.feature.matches.revamp.onboarding.nudge

enum class ScreenType {
    FullProfileView,
    Listing
}
