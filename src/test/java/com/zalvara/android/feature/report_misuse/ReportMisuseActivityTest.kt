/*
 * Tests the report misuse screen on its own, without a server. The first test picks the second
 * reason, types a comment padded with spaces, submits, and reads the result intent the activity
 * finished with. The second test shows that submit stays disabled until a reason is chosen, and
 * that finishing without submitting leaves RESULT_CANCELED.
 */
package com.zalvara.android.feature.report_misuse

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import org.robolectric.RuntimeEnvironment
import com.nairshaadi.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReportMisuseActivityTest {

    /**
     * setup() creates, starts and resumes the activity before any view lookup; both extras are
     * expected back unchanged in the result.
     */
    private fun open(): Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ReportMisuseActivity::class.java)
            .putExtra("profile_name", "Rahul M")
            .putExtra("from_action", "report_misuse")
        return Robolectric.buildActivity(ReportMisuseActivity::class.java, intent).setup().get()
    }

    @Test
    fun submittedReportGoesBackWithItsReasonCommentAndExtras() {
        val activity = open()
        val reasons = activity.findViewById<RadioGroup>(R.id.report_misuse_reasons)
        (reasons.getChildAt(1) as RadioButton).isChecked = true
        activity.findViewById<EditText>(R.id.report_misuse_comment).setText(" Says he is married ")
        activity.findViewById<Button>(R.id.report_misuse_submit).performClick()

        val result = shadowOf(activity)
        assertTrue(activity.isFinishing)
        assertEquals(111, result.resultCode)
        val data = result.resultIntent
        assertEquals("Rahul M", data.getStringExtra("profile_name"))
        assertEquals("report_misuse", data.getStringExtra("from_action"))
        assertEquals("Already married or engaged", data.getStringExtra("misuse_reason"))
        // The spaces typed around the comment are expected to be trimmed.
        assertEquals("Says he is married", data.getStringExtra("misuse_comment"))
        // getStringArrayListExtra returns null for a missing extra, so this passes only if an
        // empty list was actually put.
        assertEquals(emptyList<String>(), data.getStringArrayListExtra("files_path"))
    }

    @Test
    fun reportNeedsAReasonAndLeavingSendsNothing() {
        val activity = open()
        val submit = activity.findViewById<Button>(R.id.report_misuse_submit)
        assertFalse(submit.isEnabled)
        (activity.findViewById<RadioGroup>(R.id.report_misuse_reasons).getChildAt(0) as RadioButton).isChecked = true
        assertTrue(submit.isEnabled)

        activity.finish()
        // No result was set before finish, so the caller sees the default RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
