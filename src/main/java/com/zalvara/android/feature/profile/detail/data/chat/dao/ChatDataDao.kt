package com.zalvara.android.feature.profile.detail.data.chat.dao

import com.zalvara.android.feature.profile.detail.data.Profile

/** The profiles' stored chat data (Profile.chat): unread counts and what the chat window may show. */
interface ChatDataDao {
    /** The stored profile with its chat data, or null when none is stored under this id. */
    fun findOne(profileId: String): Profile?
    fun updateUnreadMessageCount(profileId: String, count: Int)
    fun updateHideMessageInWindow(profileId: String, isHide: Boolean)
    /** Drops every profile's chat data. */
    fun deleteAll()
}
