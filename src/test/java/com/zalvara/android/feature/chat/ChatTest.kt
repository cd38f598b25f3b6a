package com.zalvara.android.feature.chat

import app.start.SignedInMember
import android.content.Intent
import app.di3.AppScope
import app.start.Launch
import app.start.idleUntil
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The chat with one member, its messages synced from the chat service of the server (chats.json). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class ChatTest {

    @get:Rule
    val member = SignedInMember()
    private val server get() = member.server

    /** Both sides of the chat, in order; the member's message ends in its receipt, read by the profile. */
    @Test
    fun chatWindowListsBothSidesWithReceipts() {
        val chat = Launch.open(Intent(RuntimeEnvironment.getApplication(), PrivateChatActivity::class.java)
            .putExtra("memberlogin", "NS3003").putExtra("display_name", "Vivek Pillai"))
        val shown = { Launch.visibleTexts(chat).map { it.trim() } }
        idleUntil { "Hi Asha! Likewise." in shown() }
        assertEquals(listOf("Hi Vivek, nice to meet you.  ✓✓", "Hi Asha! Likewise."), shown().filter { it.startsWith("Hi") })
    }

    /**
     * The Chat tab's recent chats, ordered by the stored messages: a chat opened (and synced) goes after
     * the chats without messages, the reverse of the listing's order here.
     */
    @Test
    fun recentChatsFollowTheStoredMessages() {
        val names = listOf("Rahul Menon", "Vivek Pillai")
        val recent = { home: android.app.Activity -> Launch.visibleTexts(home).filter { it in names }.take(2) }
        val first = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("landing_panel", 10))
        idleUntil { recent(first).size == 2 }
        assertEquals(names, recent(first))
        val chat = Launch.open(Intent(RuntimeEnvironment.getApplication(), PrivateChatActivity::class.java).putExtra("memberlogin", "NS2002"))
        idleUntil { Launch.visibleTexts(chat).any { it.startsWith("Hello!") } }
        val home = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("landing_panel", 10))
        idleUntil { recent(home) == names.reversed() }
        assertEquals(names.reversed(), recent(home))
    }

    /** A second sync continues from the first one's cut-off, so it stores nothing twice; unread messages are summed up per sender. */
    @Test
    fun syncContinuesFromTheCutOff() = runBlocking {
        val repository = AppScope(RuntimeEnvironment.getApplication()).chatMessageRepository
        val first = repository.syncChatMessages("NS3003")
        assertEquals(2, first.data?.messages?.size)
        assertEquals(1, first.data?.unreadCount)
        assertEquals(0, repository.syncChatMessages("NS3003").data?.messages?.size)
        assertEquals(listOf("NS3003-0", "NS3003-1"), repository.getMessageIds("NS3003").sorted())
        repository.syncChatMessages("NS2002")
        assertEquals(mapOf("NS2002" to "Hello!", "NS3003" to "Hi Asha! Likewise."),
            repository.getChatSummaries().associate { it.memberLogin to it.messageText })
    }

    /** The member's message goes through the chat check to the chat service, which adds it to the chat. */
    @Test
    fun memberSendsAMessage() {
        val chat = Launch.open(Intent(RuntimeEnvironment.getApplication(), PrivateChatActivity::class.java).putExtra("memberlogin", "NS2002"))
        chat.findViewById<android.widget.EditText>(com.nairshaadi.android.R.id.chat_input).setText("Hi Rahul!")
        chat.findViewById<android.view.View>(com.nairshaadi.android.R.id.chat_send).performClick()
        val sent = { server.data().find("chats", "with", "NS2002").getAsJsonArray("messages").map { it.asJsonObject } }
        idleUntil { sent().size == 2 }
        assertEquals(listOf("NS1001", "Hi Rahul!"), sent()[1].let { listOf(it["from"].asString, it["text"].asString) })
        idleUntil { Launch.visibleTexts(chat).any { it == "Hi Rahul!  ✓" } }
        assertTrue(Launch.visibleTexts(chat).any { it == "Hi Rahul!  ✓" })
    }

    /** A message to a profile the member blocked is refused on the chat window, which says so; nothing is sent. */
    @Test
    fun messageToABlockedProfileIsRefused() {
        server.data().`object`("member").add("blocked", com.google.gson.JsonArray().apply { add("NS2002") })
        val chat = Launch.open(Intent(RuntimeEnvironment.getApplication(), PrivateChatActivity::class.java).putExtra("memberlogin", "NS2002"))
        chat.findViewById<android.widget.EditText>(com.nairshaadi.android.R.id.chat_input).setText("Hi Rahul!")
        chat.findViewById<android.view.View>(com.nairshaadi.android.R.id.chat_send).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("You can't chat with this profile.", ShadowToast.getTextOfLatestToast())
        assertEquals(1, server.data().find("chats", "with", "NS2002").getAsJsonArray("messages").size())
    }

    /** A free member who writes first to a profile she isn't connected with is asked to upgrade; the message is not kept. */
    @Test
    fun refusedMessageIsNotKept() = runBlocking {
        val scope = AppScope(RuntimeEnvironment.getApplication())
        val message = model.ChatMessage("m1", "NS1001", "NS3003", 1L, "NS3003", messageText = "Hello again")
        val result = scope.chatRequestHandler.process(chat.request.RequestDTO(message), app.tracking2.EventJourney()) {}
        assertEquals(chat.allowchat.ShowUpgradeNow("155"), result)
        assertNull(scope.chatMessageRepository.getMessage("m1"))
        assertEquals(2, server.data().find("chats", "with", "NS3003").getAsJsonArray("messages").size())
    }
}
