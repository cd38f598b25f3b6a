package com.zalvara.android.feature.chat.meet_tab

/** The meets tab's stored meets; the profile repository is handed it and reads none yet. */
interface MeetsDao
