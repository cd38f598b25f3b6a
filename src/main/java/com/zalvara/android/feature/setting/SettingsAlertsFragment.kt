/*
 * Shows whether the app may post notifications and offers a button that hands off to
 * ContextualUtils.openAppInfo.
 */
package com.zalvara.android.feature.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.nairshaadi.android.R
import com.zalvara.android.feature.notification_permission.utils.ContextualUtils

/** Alert settings: whether notifications reach the member, and the way to the system's switch for them. */
class SettingsAlertsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_settings_alerts, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.open_notification_settings).setOnClickListener {
            ContextualUtils.openAppInfo(requireActivity() as FragmentActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        val enabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        // The status is read in onResume rather than once at creation, so returning from system
        // settings shows the new value. The safe call skips the update when there is no view.
        view?.findViewById<TextView>(R.id.notification_status)?.setText(
            if (enabled) R.string.settings_alerts_on else R.string.settings_alerts_off
        )
    }
}
