package report

import reportmisuse.OkListener

/** Answer of the report-misuse dialog: whether the member also reports the profile's misuse. */
interface ReportMisuseListener : OkListener {
    fun onSubmit(reportMisuse: Boolean)

    override fun onOk(reportMisuse: Boolean) = onSubmit(reportMisuse)
}
