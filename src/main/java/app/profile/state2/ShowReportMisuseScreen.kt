/*
 * Profile state asking for the report-misuse screen for one profile, with extra string data.
 */
package app.profile.state2

data class ShowReportMisuseScreen(val profileId: String, val data: Map<String, String>) : ProfileState()
