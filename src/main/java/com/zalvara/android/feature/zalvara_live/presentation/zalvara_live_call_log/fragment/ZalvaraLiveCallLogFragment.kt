/*
 * Inflates the call log layout and fills one text view with the event from the serialized
 * argument.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.nairshaadi.android.R

/** A live event's call log: the event it is for (the "ZalvaraLiveEventCallLogData" argument). */
class ZalvaraLiveCallLogFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_zalvara_live_call_log, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        val data = arguments?.getSerializable("ZalvaraLiveEventCallLogData") as? ZalvaraLiveEventCallLogData
        view.findViewById<TextView>(R.id.call_log_event).text =
            listOfNotNull(data?.title ?: data?.eventId, data?.date, data?.time, data?.location).joinToString("\n")
    }
}
