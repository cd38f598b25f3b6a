package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.nairshaadi.android.R

/** The call log of a past Zalvara Live event (its "ZalvaraLiveEventCallLogData" argument): when and where it was. */
class ZalvaraLiveCallLogFragment : Fragment(R.layout.fragment_zalvara_live_call_log) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val event = arguments?.let { BundleCompat.getParcelable(it, "ZalvaraLiveEventCallLogData", ZalvaraLiveEventCallLogData::class.java) } ?: return
        view.findViewById<TextView>(R.id.tvEventTitle).text = event.title
        view.findViewById<TextView>(R.id.tvEventWhen).text = getString(R.string.zalvara_live_event_when, event.date, event.time, event.location)
    }
}
