package com.zalvara.android.feature.chat.member_chat

import android.os.Bundle
import com.zalvara.android.feature.base.BaseActivity
import com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3

/** The chat with one member: hosts the chat window, handing it the extras its launchers put. */
class PrivateChatActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ChatWindowFragmentV3().apply { arguments = intent.extras })
                .commit()
        }
    }
}
