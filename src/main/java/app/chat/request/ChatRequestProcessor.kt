/*
 * Stores an incoming chat message only once per message id. For the profile on that message, it
 * registers the chat profile and marks it as a recent chat in both the detail and listing stores.
 * A message whose id is already stored is ignored entirely, so nothing below runs for it.
 */
package app.chat.request

import app.chat.message.ChatMessageRepository
import app.chat.profile.ChatProfileRepository
import profiledetail.ProfileDetailRepository
import app.profile.listing.ProfileListingRepository
import app.profile.listing.model.ProfileTypeKey
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

class ChatRequestProcessor (
    private val chatMessageRepository: ChatMessageRepository,
    private val chatProfileRepository: ChatProfileRepository,
    private val profileListingRepository: ProfileListingRepository,
    private val profileDetailRepo: ProfileDetailRepository
) {
    fun process(requestDTO: RequestDTO){
        // If the message is already stored, the call does nothing, so replaying the same request
        // writes nothing a second time.
        if(chatMessageRepository.getMessage(requestDTO.message.messageId) == null){
            val profileId = requestDTO.message.profileId
            chatMessageRepository.saveMessage(requestDTO.message)
            chatProfileRepository.addProfile(profileId)
            val recent_chat = ProfileTypeConstants.recent_chat
            // A profile already listed under the recent-chat type skips both the detail update and
            // the listing save, which avoids a duplicate listing entry.
            if(profileListingRepository.findProfile(profileId,recent_chat) == null){
                profileDetailRepo.updateRecentChat(profileId)
                profileListingRepository.save(ProfileTypeKey(recent_chat.toString(),profileId))
            }
        }

    }
}
