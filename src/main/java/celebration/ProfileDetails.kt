package celebration

import com.zalvara.android.feature.profile.detail.data.PhotoStatus

/**
 * The profile shown on the premium accept celebration.
 */
data class ProfileDetails(
    val profileId: String,
    val profileName: String,
    val profileImage: String?,
    val memberImage: String?,
    val photoStatus: PhotoStatus
)
