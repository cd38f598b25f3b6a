/*
 * Fills the static events page. onCreate injects detailPageRepo, then onViewCreated passes this
 * fragment, the repo and the zalvara_live_static_content container to ZalvaraLiveDetailPage.load,
 * with a lambda that yields the event type to lead to.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_static_event_detail.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.di3.InjectorHolder
import com.nairshaadi.android.R
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.repository.ZalvaraLiveDetailPageRepo
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.ZalvaraLiveEventType
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.fragment.ZalvaraLiveDetailPage

/** The events page of bucket A: what Zalvara Live events are (videos, glimpses, FAQ), leading to the upcoming events. */
class ZalvaraLiveStaticDetailFragment : Fragment(R.layout.zalvara_live_static_detail_fragment) {

    /**
     * The injector sets this in onCreate. Since it is lateinit, reading it earlier throws.
     */
    lateinit var detailPageRepo: ZalvaraLiveDetailPageRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before onViewCreated, which reads detailPageRepo.
        InjectorHolder.getInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda always returns UPCOMING, so this page leads only to upcoming events.
        ZalvaraLiveDetailPage.load(this, detailPageRepo, view.findViewById<LinearLayout>(R.id.zalvara_live_static_content)) { ZalvaraLiveEventType.UPCOMING }
    }
}
