package com.zalvara.android.feature.profile_details.presentation.fragments

import com.nairshaadi.android.R
import com.zalvara.kmm.core.helpers.fragment.BaseFragment
import databinding.ItemProfileDetailPageBinding

/** The profile page of a profile behind the recent-visitors gate; the profile-detail graph injects it. */
class RVGatingProfileDetailFragmentNew : BaseFragment<ItemProfileDetailPageBinding>() {
    override fun getLayoutId(): Int = R.layout.item_profile_detail_page
}
