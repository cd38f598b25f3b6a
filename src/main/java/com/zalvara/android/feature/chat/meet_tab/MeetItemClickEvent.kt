package com.zalvara.android.feature.chat.meet_tab

import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/** What the meets tab's rows ask their screen for. */
interface MeetItemClickEvent {
    /** Calls the profile of a meets-history row again, with the call type of its last call. */
    fun startZalvaraMeet(item: MeetsLog)

    fun startZalvaraMeet(item: OnlineMeetMember, callType: CallType)

    fun gotoChat(item: OnlineMeetMember)

    fun openProfile(profileId: String, itemPosition: Int, pageType: ProfileTypeConstants, showMeetIcon: Boolean = false)
}
