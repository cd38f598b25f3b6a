package com.zalvara.android.feature.matches.more

import com.zalvara.android.feature.matches.BaseFragment

/**
 * The More Matches tab of the matches pager; its tab hands it the profile types it covers in the
 * "profile_types" argument.
 */
class MoreMatchesFragment : BaseFragment()
