/*
 * Runs one chat with the profile named by the "memberlogin" argument. Each change in the stored
 * messages rebuilds the whole list, turning every message into a call row, a picture row, the
 * profile's bubble or the member's bubble. Meanwhile a coroutine stores the profile when it is
 * missing, syncs the messages and then refreshes the toolbar. Sending builds a message with a
 * random id and passes it to the chat request handler, and an upgrade or not-allowed answer
 * becomes a toast. The chat list's actions and the toolbar's actions both reach one dispatch
 * method, which sends read receipts, opens screens, blocks or places calls.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.animation.markers.BatchApi
import app.animation.markers.BlockAction
import app.animation.markers.CallAgainAction
import app.animation.markers.ChatActions
import app.animation.markers.ChatListAction
import app.animation.markers.ProfileDetailAction
import app.animation.markers.RenvaNia
import app.animation.markers.SealedMarker
import app.animation.markers.ViewContactAction
import app.binding2.FragmentChatWindowV2Binding
import app.chat.delegates.ChatMessageItem
import app.chat.delegates.MeetCallItem
import app.chat.delegates.MissedCallItem
import app.chat.delegates.ProfileMessageState
import app.chat.message.ChatMessageRepository
import app.chat.profile.ChatProfileRepository
import app.di3.InjectorHolder
import app.tracking2.EventJourney
import chat.allowchat.NotAllowed
import chat.allowchat.ShowUpgradeNow
import chat.request.ChatRequestHandler
import chat.request.RequestDTO
import chat.toolbar.ChatToolbarView
import chatitems.ChatItems
import chatlist.CardAction
import chatrequest.RequestDto
import com.bumptech.glide.Glide
import com.evvitix.helpers.fragment.BaseFragment
import com.nairshaadi.android.R
import com.zaltedor.data.chat.models.ChatMessage as RowMessage
import com.zaltedor.data.chat.models.Message
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.chat.meet.GetProfilesForCall
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.cometChat.placeCall
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.presentation.chat_list.view.ChatListView
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import com.zalvara.android.feature.view_contact.ViewContactType
import com.zalvara.android.feature.view_contact.showSendSmsSheet
import com.zalvara.android.utils.DateUtil
import chat2.ChatReadReceiptHandler
import java.lang.ref.WeakReference
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.ChatMessage
import toolbarstate.ConnectionTypes
import toolbarstate.EventJourney as ToolbarState
import voip.VoipMeetTracker
import java.util.UUID

/**
 * The chat window with one profile (the launchers' "memberlogin" extra): syncs the chat's messages
 * from the chat service and lists the profile's and the member's messages in the chat list, newest last,
 * the member's with their receipts, and their calls. The member's message goes out through the chat request handler (the
 * chat check, then the chat service). The toolbar shows the profile; its menu and the rows' buttons open
 * the profile or its contact, block it or call it, and the list's first showing sends the read receipts.
 */
class ChatWindowFragmentV3 : BaseFragment<FragmentChatWindowV2Binding>() {

    /**
     * Set by the injector call in onAttach, before the view is made.
     */
    lateinit var chatMessageRepository: ChatMessageRepository
    lateinit var chatDataDao: ChatDataDao
    lateinit var chatProfileRepository: ChatProfileRepository
    lateinit var chatRequestHandler: ChatRequestHandler
    lateinit var preferenceHelper: IPreferenceHelper
    lateinit var readReceiptHandler: ChatReadReceiptHandler
    lateinit var profileOptionsUseCase: IProfileOption.UseCase
    lateinit var zalvaraMeetManager: IZalvaraMeetManager
    lateinit var getProfilesForCall: GetProfilesForCall
    lateinit var meetTracker: VoipMeetTracker

    /**
     * Read from the arguments on each use; empty when the argument is missing.
     */
    private val profileId get() = arguments?.getString("memberlogin").orEmpty()
    private val journey get() = EventJourney(referrerScreen = "chat_window")
    /**
     * Set in bindToolbar and cleared in onBindingReleased; null outside that span.
     */
    private var toolbar: ChatToolbarView? = null

    /**
     * One handler shared by the chat list and the toolbar, so both end in dispatch.
     */
    private val actions = object : ChatActions {
        override fun dispatch(action: SealedMarker) = this@ChatWindowFragmentV3.dispatch(action)
    }

    override fun getLayoutId() = R.layout.fragment_chat_window_v2

    override fun onAttach(context: Context) {
        super.onAttach(context)
        InjectorHolder.injector.injectChatWindowFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A local copy, read once for the observers and the coroutine below.
        val profileId = profileId
        val photo = arguments?.getString("ImagePathForChat")
        val chatList = view.findViewById<ChatListView>(R.id.chat_list)
        chatList.bind(actions)
        bindToolbar(photo)
        // The typing flag taken here is the one shown before the sync below finishes.
        val (messagesOfChat, typing) = chatMessageRepository.getMessagesWithTyping(profileId)
        messagesOfChat.observe(viewLifecycleOwner) { messages ->
            val profile = chatDataDao.findOne(profileId)
            val gender = GenderEnum.getEnum(profile?.basic?.gender)
            // The launcher's name wins, then the stored name, then the bare id.
            val name = arguments?.getString("display_name") ?: profile?.basic?.displayName ?: profileId
            chatList.setState(CardAction(messages.map {
                // Sent times are in seconds; the rows show milliseconds.
                val time = (it.timestamp ?: 0) * 1000
                // Only these two types are calls; any other type gives null and falls through to
                // the message branches.
                val callType = when (it.type) { "voice_call" -> CallType.Voice; "video_call" -> CallType.Video; else -> null }
                // The call-again button is offered only when the stored profile takes that kind of
                // call now; with no profile stored it is false.
                val canCall = (if (callType == CallType.Voice) profile?.audio else profile?.video)?.canMeet == true
                if (callType != null) {
                    // A call of the two: its length once it went through, else when it was missed.
                    if (it.meetingStatus?.startsWith("success_call") == true) MeetCallItem(name, gender, callType, it.meetingDuration, true, canCall)
                    else MissedCallItem(name, gender, callType, time, true, canCall)
                } else if (it.cometChatType == "image") {
                    // A picture: its row loads it, and a tap opens it full screen.
                    ChatMessageItem(it.messageId, time, it.senderId, it.fileUrl)
                } else if (it.senderId == profileId) {
                    // Messages whose sender is the profile become its bubbles, with its picture;
                    // every other message counts as the member's own.
                    ProfileMessageState(it.messageId, it.messageText.orEmpty(), time, gender, photo)
                } else {
                    // The member's bubble carries the message's status for its receipt, and the
                    // time in the device's time zone, e.g. 21:05 shows as "09:05 PM".
                    ChatItems.MessageItems.MessageItem(
                        RowMessage(it.messageId, Message.Text(it.messageText.orEmpty()), isSent = true, status = it.status),
                        DateUtil.convertTSToYYDDFormat(time, TimeZone.getDefault().id, "hh:mm a"),
                    )
                }
            }))
        }
        // The order matters: the profile is stored before the sync, and the toolbar is drawn again
        // after both, with the typing flag as it stands then.
        viewLifecycleOwner.lifecycleScope.launch {
            // A chat opened where no listing stored the profile fetches it for the toolbar (name, picture, calls).
            if (chatDataDao.findOne(profileId) == null) withContext(Dispatchers.IO) { chatProfileRepository.addProfile(profileId) }
            chatMessageRepository.syncChatMessages(profileId)
            showToolbarState(photo, chatMessageRepository.getMessagesWithTyping(profileId).second)
        }
        val input = view.findViewById<EditText>(R.id.chat_input)
        view.findViewById<View>(R.id.chat_send).setOnClickListener {
            val text = input.text.toString().trim()
            // A blank or whitespace-only text sends nothing and leaves the input as typed.
            if (text.isEmpty()) return@setOnClickListener
            // The input is cleared before the request, so a refused message is not put back.
            input.text = null
            // The sent time is in seconds, like the stored messages, e.g. 1700000000123 ms gives
            // 1700000000; the random id keeps each send distinct.
            val message = ChatMessage(UUID.randomUUID().toString(), preferenceHelper.getMemberLogin(), profileId,
                System.currentTimeMillis() / 1000, profileId, messageText = text)
            viewLifecycleOwner.lifecycleScope.launch {
                val result = withContext(Dispatchers.IO) {
                    chatRequestHandler.process(RequestDTO(message), journey) {}
                }
                // Only these two answers show a toast; any other result ends the coroutine with no
                // message.
                val refusal = when (result) {
                    is ShowUpgradeNow -> R.string.chat_upgrade_to_chat
                    is NotAllowed -> R.string.chat_not_allowed
                    else -> return@launch
                }
                Toast.makeText(requireContext(), refusal, Toast.LENGTH_LONG).show()
            }
        }
        // Draws the toolbar at once from whatever profile is already stored, before the
        // coroutine's refresh.
        showToolbarState(photo, typing)
    }

    /** The host's action bar shows the profile; its menu carries the toolbar's actions. */
    private fun bindToolbar(photo: String?) {
        val activity = requireActivity() as AppCompatActivity
        // Weak references keep the toolbar from holding on to the activity or its action bar after
        // they are gone.
        toolbar = ChatToolbarView(WeakReference(activity.supportActionBar), WeakReference(requireContext()), Glide.with(this)) {}
            .also { it.actions = actions }
        // The provider is added while the view is resumed and removed when it drops below that, so
        // the menu exists only while the chat is in front.
        activity.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.chat_window, menu)
                // The freshly inflated menu goes to the toolbar each time the menu is created.
                toolbar?.updateMenu(menu)
            }

            // Returning false handles no item here, leaving every selection to other handlers.
            override fun onMenuItemSelected(menuItem: android.view.MenuItem) = false
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * The profile's name (the launchers' "display_name", else the stored profile's), its chat status and
     * picture; the menu offers the profile, its contact and block, and the calls the profile takes (online
     * or at another time).
     */
    private fun showToolbarState(photo: String?, typing: Boolean) {
        val profile: Profile? = chatDataDao.findOne(profileId)
        val name = arguments?.getString("display_name") ?: profile?.basic?.displayName ?: profileId
        // These three are always offered; call actions are added for each call kind.
        val actions = mutableListOf("open_profile_detail", "viewContact", "block")
        // For each call kind, a profile that takes it now adds the call, one with a preferred time
        // adds the time-mismatch action, and one with neither adds nothing; e.g. audio that can't
        // be met now but has a preferred time gives "voice_call_time_mismatch".
        profile?.audio?.let { if (it.canMeet) actions += "voice_call" else if (it.preferredTime != null) actions += "voice_call_time_mismatch" }
        profile?.video?.let { if (it.canMeet) actions += "video_call" else if (it.preferredTime != null) actions += "video_call_time_mismatch" }
        // The subtitle comes only from the launcher's "ChatStatus" argument, and the launcher's
        // picture wins over the stored one; meetOptions marks video and audio as online only for
        // the status "online".
        toolbar?.setState(ToolbarState(
            title = name,
            subtitle = arguments?.getString("ChatStatus"),
            nameAge = name,
            imageUrl = photo ?: profile?.photoDetails?.displayPicture?.mediumImage,
            isTyping = typing,
            menuActions = actions,
            meetOptions = ConnectionTypes(profile?.video?.status == "online", profile?.audio?.status == "online"),
        ))
    }

    private fun dispatch(action: SealedMarker) {
        // Actions not named here are ignored; a CallAgainAction calls with its own call type, a
        // BatchApi always places a video call, and a RenvaNia opens the app's system settings
        // page.
        when (action) {
            // Read receipts go out on the IO dispatcher, bound to the view's lifecycle.
            ChatListAction.ITEM_CLICKED -> viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                readReceiptHandler.execute(RequestDto(profileId))
            }
            ProfileDetailAction -> startActivity(Intent(requireContext(), ProfileDetailActivity3::class.java).putExtra("profile_id", profileId))
            ViewContactAction -> showViewContact()
            BlockAction -> block()
            is CallAgainAction -> zalvaraMeetManager.placeCall(requireContext(), profileId, action.callType, getProfilesForCall, meetTracker)
            is BatchApi -> zalvaraMeetManager.placeCall(requireContext(), profileId, CallType.Video, getProfilesForCall, meetTracker)
            is RenvaNia -> startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
            else -> Unit
        }
    }

    private fun showViewContact() {
        val profile = chatDataDao.findOne(profileId)
        // The sheet gets the stored picture and the creator line only when the profile is stored,
        // and "NOT_CONTACTED" when its contact status is missing or blank.
        val sheet = ViewContactDialogFragment2.newInstance(
            profileId, MetaKey(journey, profileId = profileId), false, preferenceHelper.isMemberPremium(),
            profile?.photoDetails?.displayPicture?.mediumImage,
            profile?.relationshipActions?.contactStatus?.takeIf { it.isNotBlank() } ?: "NOT_CONTACTED",
            profile?.let { "Created by ${it.account.postedBy}" }, ViewContactType.DEFAULT,
        )
        sheet.setOnViewed {}
        sheet.setOnSendRequest {}
        // Chat from the sheet only closes it, since this chat is already open.
        sheet.setOnChat { sheet.dismiss() }
        sheet.setOnSms { id, metaKey, message, gender, source ->
            sheet.dismiss()
            // The SMS sheet opens only after the contact sheet is dismissed, with the values the
            // contact sheet passed.
            showSendSmsSheet(message, source, id, metaKey, gender, requireActivity() as AppCompatActivity)
        }
        sheet.show(childFragmentManager, "view_contact")
    }

    /** Blocks the profile through the profile options; once blocked, the chat closes. */
    private fun block() {
        // The returned LiveData is observed with the view's lifecycle; any status other than
        // SUCCESS does nothing.
        profileOptionsUseCase.onProfileMenuOptionClick(IProfileOption.UseCase.ProfileOptionDataHolder(profileId, "block", null, eventJourney = journey))
            .observe(viewLifecycleOwner) {
                if (it.status == com.evvitix.helpers.arch.Status.SUCCESS) {
                    Toast.makeText(requireContext(), R.string.chat_blocked, Toast.LENGTH_LONG).show()
                    // Finishing the host activity closes the chat with the blocked profile.
                    requireActivity().finish()
                }
            }
    }

    override fun onBindingReleased() {
        // Clearing the image target stops a picture load from landing on the toolbar after
        // release; dropping the reference leaves the menu callback with no toolbar to update.
        toolbar?.clearImageTarget()
        toolbar = null
    }
}
