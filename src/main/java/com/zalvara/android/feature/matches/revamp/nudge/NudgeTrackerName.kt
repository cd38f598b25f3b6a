package com.zalvara.android.feature.matches.revamp.nudge

/** What the member did with the matches nudge layer; each name is sent as the tracked event name. */
@Suppress("EnumEntryName")
enum class NudgeTrackerName {
    layer_shown,
    layer_closed,
    layer_ignored,
    layer_action_confirmed,
}
