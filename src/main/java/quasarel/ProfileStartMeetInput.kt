/*
 * Bundles the values needed to start a meet with a profile. As a data class it gets equality, copy
 * and toString from these fields.
 */
package quasarel

import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import com.zalvara.android.feature.profile.detail.data.chat.AudioVideo

/**
 * Only callType and profileDisplayPicture may be null.
 */
data class ProfileStartMeetInput(
    val audioVideo: AudioVideo,
    val callType: CallType?,
    val profileDisplayName: String,
    val profileId: String,
    val profileGender: GenderEnum,
    val memberPremium: Boolean,
    val profileDisplayPicture: String?,
    val profilePhotoStatus: PhotoStatus
)
