package com.zalvara.android.feature.notification

import androidx.fragment.app.Fragment

/** The member's notifications screen; the profile-detail graph fills it (ProfileDetailInjector). */
class NotificationsFragment : Fragment()
