/*
 * Stateless extension functions that convert data-layer and network models into the UI-side types
 * used here. Repository messages become Message2, network photo statuses become the UI
 * PhotoStatus, CalroNoInput becomes ProfileDetails and CalroNoMetaData becomes Summary. A type
 * string is also mapped to a preference writer Type. Each mapper builds a new object from the
 * receiver's fields.
 */
package app.ui.core

import app.cta.state.Message2
import app.relationship.RelationshipRepository

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.feature.profile.detail.data.PhotoStatus

import calrono.CalroNoInput
import calrono.CalroNoMetaData

import celebration.ProfileDetails
import celebration.Summary

/**
 * Performs the same field copy that CallbackAdapter.acceptConfirmed does inline.
 */
fun RelationshipRepository.Message2.toCallbackMessage(): Message2 {
    return Message2(
        content,
        isDefault,
        draftLayer
    )
}

fun com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus.toPhotoStatus() : PhotoStatus {
    // There is no else branch, so this when must cover every network constant; adding a constant
    // there needs a matching branch here.
    return when(this) {
        com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus.PHOTO_REQUEST -> PhotoStatus.photo_request
        com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus.ONLY_WHEN_I_CONTACT -> PhotoStatus.only_when_i_contact
        com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus.WHEN_I_CONTACT -> PhotoStatus.when_i_contact
        com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus.PHOTO_REQUEST_SENT -> PhotoStatus.photo_request_sent
        com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus.COMING_SOON -> PhotoStatus.coming_soon
        com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus.SHOW_PHOTO -> PhotoStatus.show_photo
        com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus.PASSWORD -> PhotoStatus.password
        com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus.ADD_PHOTO -> PhotoStatus.add_photo
        com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus.NONE -> PhotoStatus.none

    }
}


/**
 * The photo status goes through toPhotoStatus above, and the other four fields are copied
 * unchanged.
 */
fun CalroNoInput.toProfileDetails(): ProfileDetails {
    return ProfileDetails(
        profileId = profileId,
        profileName = profileName,
        profileImage = profileImage,
        memberImage = memberImage,
        photoStatus = photoStatus.toPhotoStatus()
    )
}

fun CalroNoMetaData.toSummary(): Summary {
    return Summary(
        message = message,
        action = action
    )
}

/**
 * The receiver is never read, and only kmmTypeString decides the result. Matching is exact and
 * case-sensitive, so "Accept" or any unknown string gives null. Note that "reminder" maps to
 * Remind.
 */
fun PremiumMessagePreferenceWriter.toMessageType(kmmTypeString: String): PremiumMessagePreferenceWriter.Type? {
    return when (kmmTypeString) {
        "accept" -> PremiumMessagePreferenceWriter.Type.Accept
        "reminder" -> PremiumMessagePreferenceWriter.Type.Remind
        "connect" -> PremiumMessagePreferenceWriter.Type.Connect
        "decline" -> PremiumMessagePreferenceWriter.Type.Decline
        else -> null
    }
}
