package profileactions

import calltoaction.CallToActionItem

/**
 * What handling a profile card action asks the card to show next. The first five carry nothing
 * for the card to do.
 */
sealed class ProfileActionEvent {
    object Idle : ProfileActionEvent()
    object Pending : ProfileActionEvent()
    object Cancelled : ProfileActionEvent()
    object Handled : ProfileActionEvent()
    object Ignored : ProfileActionEvent()

    /** Opens the member chat with these extras. */
    data class ChatEvent(val extras: Map<String, Any?>) : ProfileActionEvent()

    data class AlbumGamificationEvent(val name: String, val images: List<String>) : ProfileActionEvent()

    data class AddPhotoPrompt(val title: String, val message: String) : ProfileActionEvent()

    data class ProfileOptionsEvent(val items: List<CallToActionItem>) : ProfileActionEvent()

    data class PhotoRequestSentEvent(
        val title: String,
        val message: String,
        val profileId: String
    ) : ProfileActionEvent()

    data class ReportMisuseEvent(val profileName: String) : ProfileActionEvent()

    data class YouHerViewEvent(
        val gender: String,
        val matches: List<String>,
        val profileId: String,
        val memberPhoto: String,
        val profilePhoto: String
    ) : ProfileActionEvent()

    data class PhotoAlbumEvent(val images: List<String>, val name: String) : ProfileActionEvent()

    data class PhotoAlbumPremiumEvent(
        val images: List<String>,
        val name: String,
        val bannerType: Boolean
    ) : ProfileActionEvent()

    data class VerificationProofsEvent(val proofs: List<String>, val profileId: String) : ProfileActionEvent()

    /** Starts payment with these params (source and profile id). */
    data class PaymentEvent(val feature: Map<String, String>) : ProfileActionEvent()
}
