package com.zalvara.android.feature.dr_stack.view_tracking

/** The daily recommendations stack's view events, tracked under their names. */
enum class Events {
    undo_clicked,
    just_join_pitch_cta,
    bottomsheet_expanded,
    bottomsheet_collapsed,
    profile_open_bottomsheet,
    profile_open_stack,
    profile_surfaced,
}
