/*
 * Enumerates the stack actions that count as a right swipe or acceptance.
 */
package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel

enum class StackAction { Connect, Accept, AdRightSwipe }
