package com.zalvara.android.feature.notification_center.presentation.notification_center.fragment

import androidx.fragment.app.Fragment
import com.nairshaadi.android.R

/** The notification center's page (layout fragment_notification_center); a NotificationCenterCallback is bound to it. */
class NotificationCenterFragment : Fragment(R.layout.fragment_notification_center)
