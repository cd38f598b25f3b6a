package reportmisuse

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.tallelix.ReportMisuseAnalytics
import block.BlockConfirmationListener
import block.BlockDialogs

/** The name of the profile being reported or blocked. */
typealias ReportMisuse = app.tallelix.ReportMisuseInput

/** The inbox card's block dialog and the data sent with a report or a block. */
object DialogHelper {

    fun createBlockDialog(activity: Activity, title: String?, listener: OkListener): AlertDialog =
        BlockDialogs.createBlockDialog(activity, title, object : BlockConfirmationListener {
            override fun onBlockConfirmed(reportMisuse: Boolean) = listener.onOk(reportMisuse)
        })

    fun reportMisuseData(reportMisuse: ReportMisuse): Map<String, String> =
        ReportMisuseAnalytics.getReportMisuseEventParams(reportMisuse)

    fun blockActionData(reportMisuse: ReportMisuse): Map<String, String> =
        ReportMisuseAnalytics.getBlockEventParams(reportMisuse)
}
