/*
 * Hosts a two-page ViewPager (Requests, then Deleted) under a TabLayout, with one filter button
 * and an applied-filter dot above both pages. Injection runs in onCreate, before onViewCreated
 * first reads the lazy presenter, because the presenter is built from the lateinit provider. The
 * presenter comes from the activity's ViewModelStore, so any fragment of the same activity that
 * asks for MorePresenter this way gets this same instance. Taps go to the presenter as
 * FilterClicked, and its state stream sets the button's enabled state and the dot's visibility for
 * as long as the view lives.
 */
package com.zalvara.android.feature.inbox.more.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
import com.zalvara.android.feature.inbox.request.RequestInboxFragment
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import viewmodel.ViewModelFactory

/**
 * The MORE tab of the inbox: Requests and Deleted under one tab, with one filter button for the
 * listing in view.
 */
class InboxMoreL2TabsFragment : BaseFragment() {

    /**
     * A Provider, so a new MorePresenter is built only when the activity's store does not hold one
     * yet.
     */
    @Inject
    lateinit var inboxMoreL2TabsViewModelProvider: Provider<MorePresenter>

    /** Scoped to the activity, so the listings below share it. */
    private val moreViewModel: MorePresenter by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory { inboxMoreL2TabsViewModelProvider.get() }).get(MorePresenter::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before moreViewModel is first read, or the lateinit provider throws.
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_more_l2_tabs, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager>(R.id.more_l2_pager)
        pager.adapter = MorePagerAdapter()
        // The tab titles come from the adapter's getPageTitle.
        view.findViewById<TabLayout>(R.id.more_l2_tab_layout).setupWithViewPager(pager)
        val filterButton = view.findViewById<ImageView>(R.id.filter_button)
        val filterIndicator = view.findViewById<View>(R.id.img_filter_indicator)
        filterButton.setOnClickListener { moreViewModel.onAction(InboxMoreAction.FilterClicked) }
        // Collecting in the view's lifecycle scope stops the collection when the view is
        // destroyed, so no destroyed view is touched.
        viewLifecycleOwner.lifecycleScope.launch {
            moreViewModel.state.collect {
                filterButton.isEnabled = it.isFilterEnabled
                filterIndicator.visibility = if (it.isFilterApplied) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Only the page in view is resumed, so the hidden listing stays below the resumed state.
     */
    private inner class MorePagerAdapter : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount() = 2

        override fun getPageTitle(position: Int): CharSequence =
            getString(if (position == 0) R.string.inbox_more_requests else R.string.inbox_more_deleted)

        /**
         * Position 0 is Requests, and any other position is Deleted; with a count of 2, that is
         * position 1.
         */
        override fun getItem(position: Int): Fragment = if (position == 0) {
            RequestInboxFragment().apply {
                arguments = Bundle().apply { putString("profile_type", ProfileTypeConstants.request_inbox.name) }
            }
        } else {
            MultiInboxListingFragmentV2().apply {
                arguments = Bundle().apply {
                    // The Deleted page is a generic listing set to the DELETED screen and to the
                    // deleted_inbox profile type, while profile_type names the MORE inbox.
                    putString("inbox_screen", INBOX_SCREEN.DELETED.name)
                    putStringArrayList("profile_types", arrayListOf(ProfileTypeConstants.deleted_inbox.name))
                    putString("profile_type", ProfileTypeConstants.more_inbox.name)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = InboxMoreL2TabsFragment()
    }
}
