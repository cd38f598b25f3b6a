/*
 * Builds the chat list's delegation adapter from nine delegates, one for each kind of row. All but
 * the message list delegate share the same actions, and the premium flag goes to the meet call,
 * missed call, call back and premium delegates. The delegates' order counts: when more than one
 * delegate accepts an item, the first one listed takes it.
 */
package chatadapter

import app.animation.markers.ChatActions
import app.chat.adapter2.createCallBackDelegate
import app.chat.adapter2.createMeetCallDelegate
import app.chat.adapter2.createMeetDelegate
import app.chat.adapter2.createMissedCallDelegate
import app.chat.adapter2.createPremiumDelegate
import app.chat.delegates.FileUploader
import app.chat.delegates.createChatDelegate
import app.chat.delegates.createFileDelegate
import app.chat.delegates.createProfileDelegate
import app.chat.message.ChatMessageRepository
import app.ui.model.ListItem
import chat.ui.MessageListAdapter
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import fileinfo.FileInformationProvider
import javax.inject.Provider
import storage.ChatMediaFileLocalStorageDao
import voip.VoipMeetTracker

/** The chat list's adapter: one delegate for each kind of chat row. */
object ChatAdapterFactory {

    /**
     * The repository and storage DAO are passed as Providers, so an instance is fetched only when
     * the file delegate calls get.
     */
    fun create(
        actions: ChatActions,
        meetTracker: VoipMeetTracker,
        isPremium: Boolean,
        fileUploader: FileUploader,
        fileInformationProvider: FileInformationProvider,
        chatMessageRepository: Provider<ChatMessageRepository>,
        chatMediaFileLocalStorageDao: Provider<ChatMediaFileLocalStorageDao>,
    ): ListDelegationAdapter<List<ListItem>> = object : ListDelegationAdapter<List<ListItem>>(
        createChatDelegate(actions),
        createFileDelegate(actions, fileUploader, fileInformationProvider, chatMessageRepository, chatMediaFileLocalStorageDao),
        createProfileDelegate(actions),
        MessageListAdapter {},
        createMeetDelegate(actions, meetTracker),
        createMeetCallDelegate(actions, isPremium),
        createMissedCallDelegate(actions, isPremium),
        createCallBackDelegate(actions, isPremium),
        createPremiumDelegate(actions, isPremium),
    ) {
        override fun setItems(items: List<ListItem>?) {
            // ListDelegationAdapter's setItems only stores the list, so notifyDataSetChanged is
            // needed to rebind. As a result, each update rebinds every row with no item
            // animations.
            super.setItems(items)
            notifyDataSetChanged()
        }
    }
}
