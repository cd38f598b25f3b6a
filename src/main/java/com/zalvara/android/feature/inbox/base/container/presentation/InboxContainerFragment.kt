package com.zalvara.android.feature.inbox.base.container.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.di3.InjectorHolder
import com.google.android.material.tabs.TabLayout
import com.nairshaadi.android.R
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.inbox.received.revamp.v2.MultiInboxListingFragmentV2
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.revamp.ICanProvideCurrentFragmentInPager
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import viewmodel.ViewModelFactory

/**
 * The Accepted tab while accept gating splits accepted profiles by who accepted: one sub-tab a profile type of the
 * tab (accepted by them, accepted by me), each the accepted listing of that type, titled with its count.
 */
class InboxContainerFragment : BaseFragment(), ICanProvideCurrentFragmentInPager {

    @Inject
    lateinit var containerPresenterProvider: Provider<ContainerPresenter>

    private val presenter: ContainerPresenter by lazy {
        ViewModelProvider(this, ViewModelFactory { containerPresenterProvider.get() }).get(ContainerPresenter::class.java)
    }

    /** The tab's profile types, as its pager hands them in. */
    private val profileTypes: List<ProfileTypeConstants> by lazy {
        arguments?.getStringArrayList("profile_types")?.map { ProfileTypeConstants.valueOf(it) }.orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_inbox_container, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started first, so that the tabs take their titles from the state.
        presenter.onAction(ContainerPresenter.ContainerAction.Start(profileTypes))
        val pager = view.findViewById<ViewPager>(R.id.inbox_container_pager)
        pager.adapter = AcceptedPagerAdapter()
        val tabLayout = view.findViewById<TabLayout>(R.id.inbox_container_tab_layout)
        tabLayout.setupWithViewPager(pager)
        viewLifecycleOwner.lifecycleScope.launch {
            presenter.state.collect { state ->
                state.tabs.forEachIndexed { position, tab -> tabLayout.getTabAt(position)?.setText(tab.titleWithCount) }
            }
        }
    }

    /** The inbox pager's position, so the listings act only when the Accepted tab shows. */
    override fun getCurrentPosition(): Int =
        (parentFragment as? ICanProvideCurrentFragmentInPager)?.getCurrentPosition() ?: -1

    private inner class AcceptedPagerAdapter : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount() = profileTypes.size

        override fun getPageTitle(position: Int): CharSequence =
            presenter.state.value.tabs.getOrNull(position)?.titleWithCount ?: ""

        /** The tab's own arguments, with the one profile type of this page. */
        override fun getItem(position: Int): Fragment {
            val pageArguments = Bundle(arguments ?: Bundle()).apply {
                putString("inbox_screen", INBOX_SCREEN.ACCEPTED.name)
                putStringArrayList("profile_types", arrayListOf(profileTypes[position].name))
            }
            return MultiInboxListingFragmentV2().apply { arguments = pageArguments }
        }
    }
}
