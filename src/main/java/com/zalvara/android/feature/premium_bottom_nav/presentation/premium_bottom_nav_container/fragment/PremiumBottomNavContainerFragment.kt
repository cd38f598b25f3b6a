package com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di3.InjectorHolder
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.premium_bottom_nav.presentation.lapsed.fragment.BottomNavLapsedContentFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium.fragment.BottomNavPremiumContentFragment
import viewmodel.PremiumBottomNavViewModel
import javax.inject.Inject

/**
 * The Premium tab of home. It owns the PremiumBottomNavViewModel its content screens share and,
 * once the membership data is loaded, shows the premium member's screen or, for a free or lapsed
 * member, the plans screen. The "data" argument goes on to the premium screen.
 */
class PremiumBottomNavContainerFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[PremiumBottomNavViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_premium_bottom_nav_container, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.premiumBottomNavData.observe(viewLifecycleOwner) { data ->
            val content = if (preferenceHelper.isMemberPremium()) {
                BottomNavPremiumContentFragment.newInstance(data, arguments?.getBundle("data"))
            } else {
                BottomNavLapsedContentFragment.newInstance(data)
            }
            childFragmentManager.beginTransaction().replace(R.id.premium_content_container, content).commit()
        }
    }
}
