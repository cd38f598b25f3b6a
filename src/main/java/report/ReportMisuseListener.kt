package report

/** Answer of the report-misuse dialog: whether the member also reports the profile's misuse. */
interface ReportMisuseListener {
    fun onSubmit(reportMisuse: Boolean)
}
