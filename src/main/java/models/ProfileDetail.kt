package models

import com.zalvara.android.feature.profile.detail.data.BorderType
import com.zalvara.android.feature.profile.detail.data.PhotoStatus

/** The profile shown on an inbox card, as InboxProfileCardBinding reads it. */
data class ProfileDetail(
    val name: String?,
    val ageHeight: String?,
    val profession: String?,
    val location: String?,
    val message: String?,
    val timestamp: String?,
    val photoUrl: String?,
    val photoStatus: PhotoStatus?,
    val borderType: BorderType?,
    val isPhotoBlurred: Boolean,
    val isBadgeVisible: Boolean,
    val isHighlighted: Boolean,
    val isAlneLix: Boolean,
    val isTwoWayPay: Boolean,
)
