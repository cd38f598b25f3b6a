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

    /**
     * The names the profile page's action handler (profile.action.ProfileActionHandler) emits
     * under, each giving the event of this class that the card presenter shows. Those the
     * presenter has no branch for (a success message, an error, the plain photo list, share text,
     * the report-misuse screen) give Handled.
     */
    @Suppress("FunctionName", "UNUSED_PARAMETER")
    companion object {
        fun AlbumPremium(name: String, images: List<String>) = PhotoAlbumEvent(images, name)

        fun ContactWhen(name: String, images: List<String>, isWhenContact: Boolean) =
            PhotoAlbumPremiumEvent(images, name, isWhenContact)

        fun ContactOptions(name: String, images: List<String>) = AlbumGamificationEvent(name, images)

        fun PhotoRequestList(images: List<String>, profileId: String, name: String): ProfileActionEvent = Handled

        fun ProfileOptionsResult(options: List<CallToActionItem>) = ProfileOptionsEvent(options)

        fun ShowSuccess(message: String, action: String): ProfileActionEvent = Handled

        fun ErrorMessage(header: String?, message: String?): ProfileActionEvent = Handled

        fun ChatAction(extras: Map<String, String>) = ChatEvent(extras)

        fun ProfileSectionList(proofs: List<String>, profileId: String) = VerificationProofsEvent(proofs, profileId)

        /** The summary rows are the matches; the image is the profile's photo. */
        fun ProfileSectionWithGender(name: String, matches: List<String>, profileId: String, gender: Any?, imageUrl: String?) =
            YouHerViewEvent(gender.toString(), matches, profileId, "", imageUrl.orEmpty())

        fun PhotoRequestSent(title: String, message: String, profileId: String) =
            PhotoRequestSentEvent(title, message, profileId)

        fun ExternalLink(header: String?, message: String?, params: Map<String, String>) =
            AddPhotoPrompt(header.orEmpty(), message.orEmpty())

        fun ShareText(text: String): ProfileActionEvent = Handled

        /** Asks to block, with this title; the answer says whether to report misuse instead. */
        fun BlockTitle(title: String) = ReportMisuseEvent(title)

        /** Opens the upgrade screen tagged with these params (source and profile id). */
        fun PhotoVisibility(params: Map<String, String>) = PaymentEvent(params)

        fun Navigate(params: Map<String, String>, profileId: String): ProfileActionEvent = Handled
    }
}
