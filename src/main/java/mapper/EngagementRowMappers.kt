package mapper

import app.engagement.cache.ChatDataDaoModel2
import app.engagement.cache.InvitationDataDaoModel
import app.engagement.cache.MeetSettingsDaoModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InboxData2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.MeetSettingsData

/** A profile's chat note as the engagement database's chat row, as ProfileMapper stores it with the profile. */
object MessageMapper {
    fun map(data: ChatData): ChatDataDaoModel2 = with(data.chat) {
        ChatDataDaoModel2(data.profileId, isPinned, unreadChatCount, unreadMessagesCount, unreadVideoCallCount, chatDisplayName,
            isChatHidden, isReceiverFilteredOut)
    }
}

/** A profile's invitation as the engagement database's inbox row. */
object InvitationDataMapper {
    fun toDatabaseModel(data: InboxData2): InvitationDataDaoModel = InvitationDataDaoModel(data.profileId, data.invitationData.data,
        data.invitationData.message, data.invitationData.profileStatusMessage, data.invitationDetails.actionStatusTime,
        data.invitationDetails.actionStatusText, data.invitationDetails.receivedNew)
}

/** A profile's video and audio meeting settings as the engagement database's meet settings row. */
object MeetSettingsMapper {
    fun toDatabaseModel(data: MeetSettingsData): MeetSettingsDaoModel = MeetSettingsDaoModel(data.profileId,
        data.videoZalvaraMeetSettings.status, data.videoZalvaraMeetSettings.preferredTime, data.videoZalvaraMeetSettings.canMeet,
        data.videoZalvaraMeetSettings.canMeetGamified, data.audioMeetSettings.status, data.audioMeetSettings.preferredTime,
        data.audioMeetSettings.canMeet, data.audioMeetSettings.canMeetGamified)
}
