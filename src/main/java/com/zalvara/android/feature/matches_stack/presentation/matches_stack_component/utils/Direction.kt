package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.utils

/** The way a stack card is being swiped; the names match the card stack's own directions. */
enum class Direction { Left, Right }
