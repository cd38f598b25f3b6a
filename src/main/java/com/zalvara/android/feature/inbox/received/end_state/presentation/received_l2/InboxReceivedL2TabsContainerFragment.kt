/*
 * Hosts the Received tab's second-level pager, whose pages come from L2PagerAdapter, under a
 * TabLayout that takes its titles from that adapter. It also passes its parent's pager position
 * through, so a nested page can tell whether the Received tab is in view; it reports -1 when the
 * parent cannot give a position.
 */
package com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.di3.InjectorHolder
import com.google.android.material.tabs.TabLayout
import com.nairshaadi.android.R
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.revamp.ICanProvideCurrentFragmentInPager
import pc0.L2PagerAdapter

/**
 * The Received tab split into Primary and General, each page a switcher between stack and list.
 */
class InboxReceivedL2TabsContainerFragment : BaseFragment(), ICanProvideCurrentFragmentInPager {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before any view is created.
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_received_l2_tabs, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager>(R.id.received_l2_pager)
        // childFragmentManager makes the pages children of this fragment, so they are removed
        // together with it.
        pager.adapter = L2PagerAdapter(childFragmentManager)
        view.findViewById<TabLayout>(R.id.received_l2_tab_layout).setupWithViewPager(pager)
    }

    /** The inbox pager's position, so the pages act only when the Received tab shows. */
    override fun getCurrentPosition(): Int =
        (parentFragment as? ICanProvideCurrentFragmentInPager)?.getCurrentPosition() ?: -1

    /**
     * Takes no arguments; the pages need no arguments from this fragment.
     */
    companion object {
        @JvmStatic
        fun newInstance() = InboxReceivedL2TabsContainerFragment()
    }
}
