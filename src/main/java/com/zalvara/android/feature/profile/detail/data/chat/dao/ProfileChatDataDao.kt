/*
 * Keeps chat data inside the profiles stored in ProfileDao: reads return the whole profile, and
 * each update loads the profile, changes its chat through update and saves it back.
 */
package com.zalvara.android.feature.profile.detail.data.chat.dao

import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.chat.Chat
import profiles.ProfileDao

/** The chat data of the profiles in the app's profile store: each change is written into the stored profile. */
class ProfileChatDataDao(private val profiles: ProfileDao) : ChatDataDao {

    override fun findOne(profileId: String): Profile? = profiles.getProfile(profileId)

    private fun update(profileId: String, change: (Chat) -> Chat) {
        val profile = profiles.getProfile(profileId) ?: return
        // A profile with no chat data starts from an empty one, so updateUnreadMessageCount(id, 3)
        // on it stores 3 unread messages with everything else false, zero or null.
        val chat = profile.chat ?: Chat(false, 0, 0, 0, null, null, null, null)
        profiles.saveAll(listOf(profile.copy(chat = change(chat))))
    }

    override fun updateUnreadMessageCount(profileId: String, count: Int) =
        update(profileId) { it.copy(unreadMessagesCount = count) }

    override fun updateHideMessageInWindow(profileId: String, isHide: Boolean) =
        update(profileId) { it.copy(hideMessageInWindow = isHide) }

    override fun deleteAll() {
        // Only profiles that hold chat data are rewritten.
        profiles.saveAll(profiles.getAll().filter { it.chat != null }.map { it.copy(chat = null) })
    }
}
