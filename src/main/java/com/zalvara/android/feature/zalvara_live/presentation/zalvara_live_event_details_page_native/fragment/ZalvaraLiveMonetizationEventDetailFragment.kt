/*
 * Builds the upcoming and past tabs and selects the one named by the arguments. It then has
 * ZalvaraLiveDetailPage load the event details into the content container. The listing button maps
 * the tab selected at tap time to an event type, so switching tabs changes which events it opens.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.di3.InjectorHolder
import com.google.android.material.tabs.TabLayout
import com.nairshaadi.android.R
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.repository.ZalvaraLiveDetailPageRepo
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.ZalvaraLiveEventType
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.delegates.ZalvaraLiveListingTabs

/**
 * The events page of the other buckets: the upcoming and past events' tabs, opened on the tab of its
 * "event_history_tab_index" argument, over the events' details; its listing shows the chosen tab's events.
 */
class ZalvaraLiveMonetizationEventDetailFragment : Fragment(R.layout.zalvara_live_monetization_event_details_fragment) {

    /**
     * Injected in onCreate, which runs before onViewCreated reads it.
     */
    lateinit var detailPageRepo: ZalvaraLiveDetailPageRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come after super.onCreate and before the view is built.
        InjectorHolder.getInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabs = view.findViewById<TabLayout>(R.id.zalvara_live_event_tabs)
        val labels = mapOf(ZalvaraLiveListingTabs.UPCOMING to R.string.zalvara_live_tab_upcoming, ZalvaraLiveListingTabs.PAST to R.string.zalvara_live_tab_past)
        // Tabs are added in enum order, so a tab's position equals its ordinal: UPCOMING is 0 and
        // PAST is 1. Adding the first tab selects it.
        ZalvaraLiveListingTabs.entries.forEach { tabs.addTab(tabs.newTab().setText(labels.getValue(it))) }
        // requireArguments throws when the fragment has no arguments. A missing index defaults to
        // 0 (UPCOMING).
        val tabIndex = requireArguments().getInt("event_history_tab_index", ZalvaraLiveListingTabs.UPCOMING.ordinal)
        // An index with no tab gives null, which leaves the first tab selected.
        tabs.getTabAt(tabIndex)?.select()
        ZalvaraLiveDetailPage.load(this, detailPageRepo, view.findViewById<LinearLayout>(R.id.zalvara_live_event_details_content)) {
            // Maps the tab position to a type by name. For example, position 1 gives PAST and then
            // ZalvaraLiveEventType.PAST. The two enums must keep the same names, or valueOf
            // throws.
            ZalvaraLiveEventType.valueOf(ZalvaraLiveListingTabs.entries[tabs.selectedTabPosition].name)
        }
    }
}
