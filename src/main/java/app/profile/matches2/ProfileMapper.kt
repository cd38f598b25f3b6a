/*
 * Converts a Profile into the ProfileData card used to build the chat navigation bundle, copying
 * its identity, small image, last-online text, photo status and chat status.
 */
package app.profile.matches2

import app.profile.chatbundle.ProfileData
import com.zalvara.android.feature.profile.detail.data.Profile

fun Profile.mapToProfileCard(): ProfileData =
    ProfileData(
        memberlogin      = account.memberlogin,
        smallImage       = photoDetails.displayPicture?.smallImage,
        lastOnlineText   = chatDetails.lastOnlineText,
        displayName      = basic.displayName,
        photoStatus      = photoDetails.photoStatus,
        chatStatus       = chatDetails.iconStatus(),
    )
