package app.profile.matches2

import chatbundle.ProfileCardViewEntity
import com.zalvara.android.feature.profile.detail.data.Profile

/**
 * Builds the card that the chat bundle is made from. The picture URL is null when there is no
 * display picture.
 */
fun Profile.mapToProfileCard(): ProfileCardViewEntity =
    ProfileCardViewEntity(
        profileId        = account.memberlogin,
        displayPictureUrl = photoDetails.displayPicture?.smallImage,
        lastActiveText   = chatDetails.lastOnlineText,
        displayName      = basic.displayName,
        photoStatus      = photoDetails.photoStatus,
        chatStatusCanonical = chatDetails.iconStatus(),
    )
