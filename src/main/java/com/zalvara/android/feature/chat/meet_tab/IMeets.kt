package com.zalvara.android.feature.chat.meet_tab

/** The meets tab: its history of calls comes from the Repo. */
interface IMeets {
    interface Repo
}
