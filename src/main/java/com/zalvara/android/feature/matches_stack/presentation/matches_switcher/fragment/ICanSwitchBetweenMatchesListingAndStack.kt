package com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment

/** The matches switcher, which swaps its listing and swipe stack on execute(). */
typealias ICanSwitchBetweenMatchesListingAndStack = app.callbacks3.ActionListener
