package com.zalvara.android.feature.dr_stack.presentation.swipe_matches_container.fragment

import androidx.fragment.app.Fragment

/**
 * The daily recommendations tab as a swipe stack, which TabListBuilder builds in bucket B of the
 * unifying matches paradigm and ProfileListContainerFragment hands activity results to.
 */
class SwipeDRContainerFragment : Fragment()
