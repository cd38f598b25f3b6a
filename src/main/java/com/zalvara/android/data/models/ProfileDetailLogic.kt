package com.zalvara.android.data.models

import app.tracking.EventTracker
import com.zalvara.android.data.preference.IPreferenceHelper
import profile.detail.domain.IProfileDetailLogic
import profiledetail.ProfileDetailRepository

/** The profile page's logic over its repository, tracker and preferences, as ProfileDetailLogic_Factory builds it. */
class ProfileDetailLogic(
    private val repo: ProfileDetailRepository,
    private val tracker: EventTracker,
    private val preferenceHelper: IPreferenceHelper,
) : IProfileDetailLogic
