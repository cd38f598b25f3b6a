package app.tallelix

import calltoaction.CallToActionItem

/** What [ProfileCardViewModel] asks its card to show or open, once each. */
sealed class ProfileActionEvent {
    /** Opens the upgrade screen tagged with these params (source and profile id). */
    data class ShowPhotoUpgrade(val params: Map<String, String>) : ProfileActionEvent()

    data class ShowCallToActions(val options: List<CallToActionItem>) : ProfileActionEvent()

    /** message is the text to show, action the option that succeeded ("block", "report" ...). */
    data class ShowActionSuccess(val message: String, val action: String) : ProfileActionEvent()

    data class ShowError(val header: String?, val message: String) : ProfileActionEvent()

    /** Opens the chat with these extras (member login, photo, online and chat status, name). */
    data class ShowChat(val data: Map<String, Any>) : ProfileActionEvent()

    data class ShowVerificationBadges(val badges: List<String>, val profileId: String) : ProfileActionEvent()

    data class ShowYouHerView(
        val profileName: String,
        val summaryInfo: List<String>,
        val profileId: String,
        val memberGender: String,
        val imageUrl: String?,
    ) : ProfileActionEvent()

    data class ShowPhotoRequestSent(val title: String, val message: String, val profileId: String) : ProfileActionEvent()

    /** An error dialog whose tracking carries params (the journey's impression id and source). */
    data class ShowDialogWithParams(
        val title: String?,
        val message: String,
        val params: Map<String, String>,
    ) : ProfileActionEvent()

    data class ShareProfile(val shareText: String) : ProfileActionEvent()

    data class ShowPhotos(val name: String, val urls: List<String>) : ProfileActionEvent()

    data class ShowContactOptions(val name: String, val urls: List<String>, val isProfileLocked: Boolean) :
        ProfileActionEvent()

    data class ShowPhotosMessage(val name: String, val urls: List<String>) : ProfileActionEvent()

    data class ShowPhotoVisibility(val photoIds: List<String>, val profileId: String, val profileName: String) :
        ProfileActionEvent()

    data class ShowReportMisuse(val params: Map<String, String>, val profileId: String) : ProfileActionEvent()

    data class ShowBlockTitle(val title: String) : ProfileActionEvent()
}
