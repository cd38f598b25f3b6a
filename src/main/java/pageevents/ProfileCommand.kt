package pageevents

import app.tallelix.ReportMisuseInput

/** What the profile page is asked to do outside its list. */
sealed class ProfileCommand {
    data class ReportMisuse(val data: ReportMisuseInput) : ProfileCommand()

    /** [action] names what was done ("block", "report" ...). */
    data class ShowActionMessage(val message: String, val action: String) : ProfileCommand()

    data class ShowAlert(val title: String, val message: String) : ProfileCommand()

    data class OpenDeepLink(val link: String) : ProfileCommand()

    data class OpenAlbum(val images: List<String>, val profileId: String, val gender: String) : ProfileCommand()
}
