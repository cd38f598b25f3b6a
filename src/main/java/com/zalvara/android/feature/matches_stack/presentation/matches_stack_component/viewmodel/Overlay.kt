/*
 * Enumerates the overlay kinds a stack card can show.
 */
package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel

enum class Overlay { Connect, AlneLix, Accept, NotNow, Report, Block, Undo, Decline }
