/*
 * Immutable profile header state implementing ProfileInfo, adding presence, profession and
 * ageAndCity text; typing is not overridden, so it stays false.
 */
package app.profile.state

import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.ChatStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum

/**
 * Data-class equality and copy cover all eleven constructor fields.
 */
data class ProfileInfoState(
    override val displayPicture: String?,
    override val fullName: String,
    override val gender: GenderEnum,
    override val showCallIcon: Boolean,
    override val iconType: CallType,
    override val chatStatus: ChatStatus,
    val presence: String,
    val profession: String,
    val ageAndCity: String,
    override val cometChatTypeImage: Boolean,
    override val cometChatTypeFile: Boolean
): ProfileInfo
