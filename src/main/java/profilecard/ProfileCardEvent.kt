package profilecard

import calltoaction.CallToActionItem

/**
 * What the card view model (app.tallelix.ProfileCardViewModel, which names this ProfileActionEvent)
 * asks the listing card to show or open, once each. The view model emits under its own names, the
 * companion's functions below, each giving the card's event that does the same.
 */
sealed class ProfileCardEvent {
    data class ShowAlert(val title: String, val message: String) : ProfileCardEvent()

    /** Opens the chat with these extras (member login, photo, online and chat status, name). */
    data class OpenChat(val data: Map<String, Any>) : ProfileCardEvent()

    data class ShowToast(val message: String) : ProfileCardEvent()

    /** The member has to add a photo first; the dialog's tracking carries data (journey's impression id and source). */
    data class ShowAddPhotoDialog(val title: String, val message: String, val data: Map<String, Any>) :
        ProfileCardEvent()

    data class OpenAlbumGamification(val name: String, val images: List<String>) : ProfileCardEvent()

    data class ShowSnackBar(val message: String) : ProfileCardEvent()

    /** Asks to block, with this title; the answer says whether to report misuse instead. */
    data class ShowReportDialog(val message: String) : ProfileCardEvent()

    data class OpenAlbum(val images: List<String>, val gender: String, val profileId: String) : ProfileCardEvent()

    data class ShowPhotoRequestDialog(val title: String, val description: String, val profileId: String) :
        ProfileCardEvent()

    /** Opens the upgrade screen tagged with these params (source and profile id). */
    data class OpenPaymentFlow(val data: Map<String, String>) : ProfileCardEvent()

    data class NotifyParentAction(val profileId: String, val action: String) : ProfileCardEvent()

    data class ShowVerificationProofs(val proofs: List<String>, val profileId: String) : ProfileCardEvent()

    data class ShowYouAndHerView(
        val gender: String,
        val matches: List<String>,
        val profileId: String,
        val memberPhoto: String?,
        val profilePhoto: String?,
    ) : ProfileCardEvent()

    data class OpenPhotoAlbumPremiumisingV2(val images: List<String>, val name: String, val bannerType: Boolean) :
        ProfileCardEvent()

    data class OpenPhotoAlbumPremiumisation(val images: List<String>, val name: String) : ProfileCardEvent()

    data class ShowOptions(val options: List<CallToActionItem>) : ProfileCardEvent()

    // The view model's own events: share the profile, open its album, report its misuse.
    data class ShareProfile(val shareText: String) : ProfileCardEvent()

    data class ShowPhotoVisibility(val photoIds: List<String>, val profileId: String, val profileName: String, val gender: String) :
        ProfileCardEvent()

    data class ShowReportMisuse(val params: Map<String, String>, val profileId: String, val profileName: String) : ProfileCardEvent()

    @Suppress("FunctionName")
    companion object {
        fun ShowPhotoUpgrade(params: Map<String, String>) = OpenPaymentFlow(params)

        fun ShowCallToActions(options: List<CallToActionItem>) = ShowOptions(options)

        /** message is the text to show, action the option that succeeded ("block", "report" ...). */
        fun ShowActionSuccess(message: String, action: String) = ShowSnackBar(message)

        fun ShowError(header: String?, message: String) = ShowAlert(header.orEmpty(), message)

        fun ShowChat(data: Map<String, Any>) = OpenChat(data)

        fun ShowVerificationBadges(badges: List<String>, profileId: String) = ShowVerificationProofs(badges, profileId)

        /** The summary rows are the matches; the image is the profile's photo. */
        fun ShowYouHerView(
            profileName: String,
            summaryInfo: List<String>,
            profileId: String,
            memberGender: String,
            imageUrl: String?,
        ) = ShowYouAndHerView(memberGender, summaryInfo, profileId, null, imageUrl)

        fun ShowPhotoRequestSent(title: String, message: String, profileId: String) =
            ShowPhotoRequestDialog(title, message, profileId)

        fun ShowDialogWithParams(title: String?, message: String, params: Map<String, String>) =
            ShowAddPhotoDialog(title.orEmpty(), message, params)

        fun ShowPhotos(name: String, urls: List<String>) = OpenPhotoAlbumPremiumisation(urls, name)

        fun ShowContactOptions(name: String, urls: List<String>, isProfileLocked: Boolean) =
            OpenPhotoAlbumPremiumisingV2(urls, name, isProfileLocked)

        fun ShowPhotosMessage(name: String, urls: List<String>) = OpenAlbumGamification(name, urls)

        fun ShowBlockTitle(title: String) = ShowReportDialog(title)
    }
}
