package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_static_event_detail.fragment

import androidx.fragment.app.Fragment
import com.nairshaadi.android.R

/** The events page of bucket A: what Zalvara Live events are. */
class ZalvaraLiveStaticDetailFragment : Fragment(R.layout.zalvara_live_static_detail_fragment)
