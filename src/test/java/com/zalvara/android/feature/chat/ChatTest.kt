package com.zalvara.android.feature.chat

import app.start.SignedInMember
import com.zalvara.android.data.preference.AppPreferenceHelper
import androidx.appcompat.app.AppCompatActivity
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import org.robolectric.Shadows.shadowOf
import org.robolectric.Robolectric
import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.zalvara.android.service.fcm.ZalvaraFcmListenerService
import android.content.Intent
import app.di3.AppScope
import app.start.Launch
import app.start.idleUntil
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.chat.presentation.chat_list.view.ChatFullImageViewActivity
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.ProfileChatListItemView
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

    /** A picture the profile sent (CometChat type "image") shows as its image row, whose tap opens it full screen. */
    @Test
    fun pictureRowOpensTheFullImage() {
        val picture = server.url() + "photos/NS3003.png"
        server.data().find("chats", "with", "NS3003").getAsJsonArray("messages").add(com.google.gson.JsonObject().apply {
            addProperty("from", "NS3003"); addProperty("time", 1718000400); addProperty("read", true)
            addProperty("comet_chat_type", "image"); addProperty("file_url", picture)
        })
        val chat = Launch.open(Intent(RuntimeEnvironment.getApplication(), PrivateChatActivity::class.java).putExtra("memberlogin", "NS3003"))
        val image = { chat.findViewById<android.widget.ImageView>(R.id.image) }
        idleUntil { image()?.drawable != null }
        image()!!.performClick()
        val full = shadowOf(chat).nextStartedActivity
        assertEquals(picture, full.getStringExtra("ImagePathToBeShown"))
        assertEquals(ChatFullImageViewActivity::class.java, Launch.open(full).javaClass)
    }

    /** The toolbar shows the profile (fetched, as no listing stored it); its menu opens the profile's page and contact sheet, and a block closes the chat. */
    @Test
    fun toolbarMenuOpensTheProfileAndBlocks() {
        val chat = Launch.open(Intent(RuntimeEnvironment.getApplication(), PrivateChatActivity::class.java)
            .putExtra("memberlogin", "NS3003")) as AppCompatActivity
        idleUntil { shadowOf(chat).optionsMenu?.findItem(R.id.movetoprofiledetails)?.isVisible == true && chat.supportActionBar?.title == "Vivek Pillai" }
        assertEquals("Vivek Pillai", chat.supportActionBar?.title)
        shadowOf(chat).optionsMenu.performIdentifierAction(R.id.movetoprofiledetails, 0)
        val page = shadowOf(chat).nextStartedActivity
        assertEquals(listOf(ProfileDetailActivity3::class.java.name, "NS3003"), listOf(page.component?.className, page.getStringExtra("profile_id")))
        // A free member's sheet closes on the server's refusal, at times within the idle that opens it: it is taken as it attaches.
        val sheet = mutableListOf<ViewContactDialogFragment2>()
        chat.supportFragmentManager.fragments.forEach { it.childFragmentManager.addFragmentOnAttachListener { _, f -> if (f is ViewContactDialogFragment2) sheet += f } }
        shadowOf(chat).optionsMenu.performIdentifierAction(R.id.menu_view_contact, 0)
        idleUntil { sheet.isNotEmpty() }
        assertEquals("NS3003", sheet.single().arguments?.getString("profile_id"))
        shadowOf(chat).optionsMenu.performIdentifierAction(R.id.block_user, 0)
        idleUntil { chat.isFinishing }
        assertTrue(server.data().`object`("member").getAsJsonArray("blocked").contains(com.google.gson.JsonPrimitive("NS3003")))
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

    /** A row of the Chat tab's recent chats shows the chat's last message and opens the chat with its profile. */
    @Test
    fun recentChatRowOpensTheChat() {
        val home = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("landing_panel", 10))
        val row = { findText(home.window.decorView, "Rahul Menon") }
        idleUntil { row() != null && findText(home.window.decorView, "Hello!") != null }
        assertTrue(findText(home.window.decorView, "Hello!") != null)
        var view: android.view.View = row()!!
        while (view !is ProfileChatListItemView) view = view.parent as android.view.View
        view.performClick()
        val chat = shadowOf(home).nextStartedActivity
        assertEquals(listOf(PrivateChatActivity::class.java.name, "NS2002"), listOf(chat.component?.className, chat.getStringExtra("memberlogin")))
    }

    /** A chat push keeps its message and shows the notification of the member's unread chats, which opens that chat. */
    @Test
    fun chatPushShowsItsNotification() {
        val app = RuntimeEnvironment.getApplication()
        val push = android.os.Bundle().apply {
            mapOf("type" to "chat", "memberlogin" to "NS2002", "to" to "NS1001", "message_id" to "push-1", "sent_time" to "1718000400",
                "message_text" to "Are you free on Sunday?", "sender_name" to "Rahul Menon").forEach { (key, value) -> putString(key, value) }
        }
        Robolectric.buildService(ZalvaraFcmListenerService::class.java).create().get().onMessageReceived(RemoteMessage(push))
        val shown = { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications }
        idleUntil { shown().isNotEmpty() }
        val notification = shown().single()
        // A free member is told who wrote; the message waits in the chat.
        assertEquals(listOf("Rahul Menon", "sent you a message"),
            listOf(notification.extras.getString(Notification.EXTRA_TITLE), notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()))
        // Its tap lands on home's Chat tab, which opens the chat with the sender.
        val home = Launch.open(shadowOf(notification.contentIntent).savedIntent)
        val chat = generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == PrivateChatActivity::class.java.name }
        assertEquals(listOf("NS2002", "Rahul Menon"), listOf(chat?.getStringExtra("memberlogin"), chat?.getStringExtra("display_name")))
    }

    /** A chat push keeps its message and, once the calling SDK is logged in (here by a chat's read receipts), reports it delivered; the chat service marks it so. */
    @Test
    fun chatPushSendsItsDeliveryReceipt() {
        server.data().`object`("member").addProperty("meet_token", "meet-NS1001")
        AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).setZalvaraCallPassword("meet-NS1001")
        Launch.open(Intent(RuntimeEnvironment.getApplication(), PrivateChatActivity::class.java).putExtra("memberlogin", "NS3003"))
        val message = { with: String -> server.data().find("chats", "with", with).getAsJsonArray("messages").last().asJsonObject }
        idleUntil { message("NS3003")["read"].asBoolean }
        val push = android.os.Bundle().apply {
            mapOf("type" to "chat", "memberlogin" to "NS2002", "to" to "NS1001", "message_id" to "NS2002-0", "sent_time" to "1718000100",
                "message_text" to "Hello!", "sender_name" to "Rahul Menon", "comet_message_id" to "5001").forEach { (key, value) -> putString(key, value) }
        }
        Robolectric.buildService(ZalvaraFcmListenerService::class.java).create().get().onMessageReceived(RemoteMessage(push))
        idleUntil { message("NS2002").has("delivered") }
        // The receipt names a message the push kept: the sender reads the pending ones from the chat message store.
        assertTrue(message("NS2002")["delivered"].asBoolean)
    }

    /** A recent chat whose last message is the profile's missed video call offers a meet, which calls him back through the calling SDK. */
    @Test
    fun missedCallRowOffersAMeet() {
        server.data().find("chats", "with", "NS2002").getAsJsonArray("messages").add(com.google.gson.JsonObject().apply {
            addProperty("from", "NS2002"); addProperty("time", 1718000500); addProperty("read", true)
            addProperty("type", "video_call"); addProperty("meeting_status", "missed_call_profile")
        })
        val home = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("landing_panel", 10))
        val meet = { rows(home.window.decorView).map { it.binding.actionView }.firstOrNull { it.isShown } }
        idleUntil { meet() != null }
        meet()!!.performClick()
        val calls = { server.data().array("cometchat_calls") }
        idleUntil { calls().size() > 0 }
        assertEquals(listOf("ns2002", "video"), calls().last().asJsonObject.let { listOf(it["receiver"].asString, it["type"].asString) })
    }

    private fun rows(view: android.view.View): List<ProfileChatListItemView> = when (view) {
        is ProfileChatListItemView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The chat's first showing reports the profile's messages read through the calling SDK, which tells the chat service. */
    @Test
    fun openingAChatReportsItsMessagesRead() {
        // A member who signed up for calls before: her calling token is stored.
        server.data().`object`("member").addProperty("meet_token", "meet-NS1001")
        AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).setZalvaraCallPassword("meet-NS1001")
        Launch.open(Intent(RuntimeEnvironment.getApplication(), PrivateChatActivity::class.java).putExtra("memberlogin", "NS2002"))
        val hello = { server.data().find("chats", "with", "NS2002").getAsJsonArray("messages")[0].asJsonObject["read"].asBoolean }
        idleUntil { hello() }
        assertTrue(hello())
    }

    /**
     * A second sync continues from the first one's cut-off, so it stores nothing twice, until a clear drops the cut-offs with the
     * messages; unread messages are summed up per sender.
     */
    @Test
    fun syncContinuesFromTheCutOff() = runBlocking {
        val repository = AppScope(RuntimeEnvironment.getApplication()).chatMessageRepository
        val first = repository.syncChatMessages("NS3003")
        assertEquals(2, first.data?.messages?.size)
        assertEquals(1, first.data?.unreadCount)
        assertEquals(0, repository.syncChatMessages("NS3003").data?.messages?.size)
        assertEquals(listOf("NS3003-0", "NS3003-1"), repository.getMessageIds("NS3003").sorted())
        repository.clear()
        assertEquals(2, repository.syncChatMessages("NS3003").data?.messages?.size)
        repository.syncChatMessages("NS2002")
        assertEquals(mapOf("NS2002" to "Hello!", "NS3003" to "Hi Asha! Likewise."),
            repository.getChatSummaries().associate { it.memberLogin to it.messageText })
    }

    /** Clearing the chats drops the chat data of every stored profile, also of one stored with its chat data by the profile service. */
    @Test
    fun clearDropsEveryProfilesChatData() {
        val scope = AppScope(RuntimeEnvironment.getApplication())
        val profile = scope.profileDetailRepository.fetchProfile("NS2002")!!
        scope.profileDao.saveAll(listOf(profile.copy(chat = com.zalvara.android.feature.profile.detail.data.chat.Chat(false, 1, 1, 0, null, null, null, null))))
        scope.chatMessageRepository.clear()
        assertNull(scope.profileDao.getProfile("NS2002")?.chat)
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

    private fun findText(view: android.view.View, text: String): android.view.View? = when {
        view is android.widget.TextView && view.text.toString() == text && view.isShown -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
