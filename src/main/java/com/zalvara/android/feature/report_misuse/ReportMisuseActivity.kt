package com.zalvara.android.feature.report_misuse

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nairshaadi.android.R
import com.zalvara.android.feature.report_misuse.presentation.fragment.ReportMisuseProfileNewFragment

/**
 * Reports a profile's misuse. Opened for result (request code 111) with the report's string
 * extras (profile_name, from_action, block_misuse_status); a submitted report comes back with
 * result code 111: the same extras plus the chosen reason, the member's comment and the attached
 * files' paths ("files_path"). Leaving without submitting returns nothing.
 */
class ReportMisuseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_misuse)
        title = getString(R.string.report_misuse_title)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.report_misuse_container, ReportMisuseProfileNewFragment.newInstance(intent.extras))
                .commit()
        }
    }

    /** Hands the submitted report back to the screen that opened this one. */
    fun submitReport(report: Bundle, filePaths: ArrayList<String>) {
        setResult(RESULT_REPORTED, Intent().putExtras(report).putStringArrayListExtra(FILES_PATH, filePaths))
        finish()
    }

    companion object {
        const val RESULT_REPORTED = 111
        const val FILES_PATH = "files_path"
    }
}
