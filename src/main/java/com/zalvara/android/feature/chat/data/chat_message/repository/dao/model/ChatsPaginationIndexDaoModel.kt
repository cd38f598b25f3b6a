package com.zalvara.android.feature.chat.data.chat_message.repository.dao.model

/** Where the next message sync of one chat continues: the cut-off the last sync answered. */
data class ChatsPaginationIndexDaoModel(
    val profileId: String,
    val cutOff: Long
)
