package com.zalvara.android.feature.matches_stack.presentation.undo_feature

/** The kind of swipe that is waiting in the undo window. */
enum class PendingAction { Positive, Negative, Report }
