/*
 * Holds the profile and member details passed to a CalroNo success callback.
 */
package calrono

import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus

data class CalroNoInput(
    val profileId: String,
    val profileName: String,
    val profileImage: String?,
    val memberImage: String?,
    val photoStatus: PhotoStatus
)
