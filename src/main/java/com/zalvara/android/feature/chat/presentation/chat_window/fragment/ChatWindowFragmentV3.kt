package com.zalvara.android.feature.chat.presentation.chat_window.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.animation.markers.ChatActions
import app.animation.markers.SealedMarker
import app.binding2.FragmentChatWindowV2Binding
import app.chat.delegates.ProfileMessageState
import app.chat.message.ChatMessageRepository
import app.di3.InjectorHolder
import app.tracking2.EventJourney
import chat.allowchat.NotAllowed
import chat.allowchat.ShowUpgradeNow
import chat.request.ChatRequestHandler
import chat.request.RequestDTO
import chatitems.ChatItems
import chatlist.CardAction
import com.zaltedor.data.chat.models.ChatMessage as RowMessage
import com.zaltedor.data.chat.models.Message
import com.zalvara.android.utils.DateUtil
import java.util.TimeZone
import com.evvitix.helpers.fragment.BaseFragment
import com.nairshaadi.android.R
import com.zalvara.android.feature.chat.presentation.chat_list.view.ChatListView
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.ChatMessage
import java.util.UUID

/**
 * The chat window with one profile (the launchers' "memberlogin" extra): syncs the chat's messages
 * from the chat service and lists the profile's and the member's messages in the chat list, newest last,
 * the member's with their receipts. The member's message goes out through the chat request handler (the
 * chat check, then the chat service).
 */
class ChatWindowFragmentV3 : BaseFragment<FragmentChatWindowV2Binding>() {

    lateinit var chatMessageRepository: ChatMessageRepository
    lateinit var chatDataDao: ChatDataDao
    lateinit var chatRequestHandler: ChatRequestHandler
    lateinit var preferenceHelper: IPreferenceHelper

    override fun getLayoutId() = R.layout.fragment_chat_window_v2

    override fun onAttach(context: Context) {
        super.onAttach(context)
        InjectorHolder.injector.injectChatWindowFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val profileId = arguments?.getString("memberlogin").orEmpty()
        val photo = arguments?.getString("ImagePathForChat")
        val chatList = view.findViewById<ChatListView>(R.id.chat_list)
        chatList.bind(object : ChatActions {
            override fun dispatch(action: SealedMarker) = Unit
        })
        chatMessageRepository.getMessagesWithTyping(profileId).first.observe(viewLifecycleOwner) { messages ->
            val gender = GenderEnum.getEnum(chatDataDao.findOne(profileId)?.basic?.gender)
            chatList.setState(CardAction(messages.map {
                // Sent times are in seconds; the rows show milliseconds.
                val time = (it.timestamp ?: 0) * 1000
                if (it.senderId == profileId) {
                    ProfileMessageState(it.messageId, it.messageText.orEmpty(), time, gender, photo)
                } else {
                    ChatItems.MessageItems.MessageItem(
                        RowMessage(it.messageId, Message.Text(it.messageText.orEmpty()), isSent = true, status = it.status),
                        DateUtil.convertTSToYYDDFormat(time, TimeZone.getDefault().id, "hh:mm a"),
                    )
                }
            }))
        }
        viewLifecycleOwner.lifecycleScope.launch { chatMessageRepository.syncChatMessages(profileId) }
        val input = view.findViewById<EditText>(R.id.chat_input)
        view.findViewById<View>(R.id.chat_send).setOnClickListener {
            val text = input.text.toString().trim()
            if (text.isEmpty()) return@setOnClickListener
            input.text = null
            val message = ChatMessage(UUID.randomUUID().toString(), preferenceHelper.getMemberLogin(), profileId,
                System.currentTimeMillis() / 1000, profileId, messageText = text)
            viewLifecycleOwner.lifecycleScope.launch {
                val result = withContext(Dispatchers.IO) {
                    chatRequestHandler.process(RequestDTO(message), EventJourney(referrerScreen = "chat_window")) {}
                }
                val refusal = when (result) {
                    is ShowUpgradeNow -> R.string.chat_upgrade_to_chat
                    is NotAllowed -> R.string.chat_not_allowed
                    else -> return@launch
                }
                Toast.makeText(requireContext(), refusal, Toast.LENGTH_LONG).show()
            }
        }
    }
}
