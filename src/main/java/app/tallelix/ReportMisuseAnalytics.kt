/*
 * Builds the string parameter maps sent with block and report-misuse analytics events. Both public
 * functions pass the same ReportMisuseInput to one private builder and differ only in the
 * from_action value.
 */
package app.tallelix

internal object ReportMisuseAnalytics {

    internal fun getBlockEventParams(reportMisuseInput: ReportMisuseInput): Map<String, String> {
        return buildEventParams(
            reportMisuseInput = reportMisuseInput,
            fromAction = "block",
        )
    }

    internal fun getReportMisuseEventParams(reportMisuseInput: ReportMisuseInput): Map<String, String> {
        return buildEventParams(
            reportMisuseInput = reportMisuseInput,
            fromAction = "report_misuse",
        )
    }

    private fun buildEventParams(
        reportMisuseInput: ReportMisuseInput,
        fromAction: String,
    ): Map<String, String> {
        // block_misuse_status is "report_misuse" for both actions, so from_action alone tells a
        // block event from a report event.
        return mapOf(
            "profile_name" to reportMisuseInput.displayName,
            "from_action" to fromAction,
            "block_misuse_status" to "report_misuse",
        )
    }
}
