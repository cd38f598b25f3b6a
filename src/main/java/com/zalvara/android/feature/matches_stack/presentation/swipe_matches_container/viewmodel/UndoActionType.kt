package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

/** The action an undo snackbar offers to take back. */
enum class UndoActionType { Accept, Connect, AlneLix }
