package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.fragment

import androidx.fragment.app.Fragment
import com.nairshaadi.android.R

/** The events page of the other buckets, on the tab of its "event_history_tab_index" argument. */
class ZalvaraLiveMonetizationEventDetailFragment : Fragment(R.layout.zalvara_live_monetization_event_details_fragment)
