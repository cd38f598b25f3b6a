package profileactions

/** The profile a misuse report is about, as the report wizard names it. */
data class ReportMisuseProfile(val displayName: String)

/** The report wizard's extras (ReportMisuseActivity): the profile's name and whether a block goes with the report. */
object ReportMisuseArgs {
    fun forReport(profile: ReportMisuseProfile): Map<String, String> =
        mapOf("profile_name" to profile.displayName, "action" to "report")

    fun forBlockAndReport(profile: ReportMisuseProfile): Map<String, String> =
        mapOf("profile_name" to profile.displayName, "action" to "block_and_report")
}
