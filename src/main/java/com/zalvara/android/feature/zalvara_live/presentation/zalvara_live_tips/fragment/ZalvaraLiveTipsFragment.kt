package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_tips.fragment

import androidx.fragment.app.Fragment
import com.nairshaadi.android.R

/** Tips for a good Zalvara Live event, opened from the events page. */
class ZalvaraLiveTipsFragment : Fragment(R.layout.fragment_zalvara_live_tips)
