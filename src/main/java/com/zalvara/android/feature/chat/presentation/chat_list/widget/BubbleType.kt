package com.zalvara.android.feature.chat.presentation.chat_list.widget

/** Whose bubble a chat row shows: the other profile's or the member's own. */
enum class BubbleType {
    Profile,
    Member
}
