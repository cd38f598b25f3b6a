package misuse

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zalvara.android.feature.report_misuse.ReportMisuseActivity

/**
 * Opens the report-misuse screen over a profile, for result (request code 111), with the report's
 * extras and the profile's name; the opening activity gets the submitted report back.
 */
object ReportMisuseLauncher {
    fun open(context: Context, profileName: String, data: Map<String, String>) {
        val intent = Intent(context, ReportMisuseActivity::class.java).putExtra("profile_name", profileName)
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        (context as? Activity)?.startActivityForResult(intent, 111)
    }
}
