package com.zalvara.android.feature.chat.presentation.chat_window.fragment

import android.content.Context
import app.binding2.FragmentChatWindowV2Binding
import app.di3.InjectorHolder
import com.evvitix.helpers.fragment.BaseFragment
import com.nairshaadi.android.R

/** The chat window with one profile; the graph fills it through ChatComponent.injectChatWindowFragment. */
class ChatWindowFragmentV3 : BaseFragment<FragmentChatWindowV2Binding>() {

    override fun getLayoutId() = R.layout.fragment_chat_window_v2

    override fun onAttach(context: Context) {
        super.onAttach(context)
        InjectorHolder.injector.injectChatWindowFragment(this)
    }
}
