package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment

/** What a stack card's own call-to-action buttons ask for. */
enum class InternalStackCardAction { CONNECT, SUPER_CONNECT, IGNORE }
