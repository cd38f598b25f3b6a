package com.zalvara.android.feature.chat.meet_tab

import androidx.fragment.app.Fragment

/** The meets tab of the chat screen: its third page, after the recent and active chats. */
class MeetsFragment : Fragment()
