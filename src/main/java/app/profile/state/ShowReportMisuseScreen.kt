/*
 * ScreenState variant wrapping a ReportMisuseInput as its whole payload.
 */
package app.profile.state

data class ShowReportMisuseScreen(
    val input: ReportMisuseInput
) : ScreenState()
