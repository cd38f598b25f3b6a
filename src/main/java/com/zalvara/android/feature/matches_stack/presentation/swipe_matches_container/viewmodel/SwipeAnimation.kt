package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

/** The card animation played for a positive swipe. */
enum class SwipeAnimation { Connect, Accept }
