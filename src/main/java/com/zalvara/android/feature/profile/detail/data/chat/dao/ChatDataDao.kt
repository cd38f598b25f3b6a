package com.zalvara.android.feature.profile.detail.data.chat.dao

/** The profiles' stored chat data; the profile repository is handed it and reads none yet. */
interface ChatDataDao
