/*
 * This fragment only inflates its listing layout. newInstance records the event type by its enum
 * name under "event_type" and the toolbar flag under "show_toolbar", for whoever reads its
 * arguments.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.nairshaadi.android.R
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.ZalvaraLiveEventType

/** The Zalvara Live events of one type ("event_type"), opened over the events page. */
class ZalvaraLiveEventListingFragment : Fragment(R.layout.fragment_zalvara_live_event_listing) {
    companion object {
        fun newInstance(eventType: ZalvaraLiveEventType, showToolbar: Boolean) = ZalvaraLiveEventListingFragment().apply {
            // The type is stored as a plain string, so any reader has to map it back to
            // ZalvaraLiveEventType.
            arguments = bundleOf("event_type" to eventType.name, "show_toolbar" to showToolbar)
        }
    }
}
