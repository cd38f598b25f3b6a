package com.zalvara.android.feature.matches.revamp

/**
 * The pager host that reports which page is showing: the same contract as CurrentPositionProvider,
 * which ProfileListContainerFragment implements.
 */
typealias ICanProvideCurrentFragmentInPager = CurrentPositionProvider
