package com.zalvara.android.feature.chat.meet_tab

/** The meets tab: its history of calls comes from the Repo. */
interface IMeets {
    interface Repo {
        /** The member's calls, one row a profile with its calls, newest first; none when the history can't be had. */
        suspend fun getMeetsLog(): List<MeetsLog>
    }
}
