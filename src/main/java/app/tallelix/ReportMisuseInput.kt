/*
 * Holds the display name that ReportMisuseAnalytics sends as profile_name.
 */
package app.tallelix

data class ReportMisuseInput(
    val displayName: String,
)
