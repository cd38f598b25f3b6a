/*
 * Fills a radio group from the report_misuse_reasons array and keeps submit disabled until a
 * reason is checked. Submit copies the incoming report extras and adds the checked button's label
 * and the trimmed comment. It then passes the copy, with an empty file list, to the hosting
 * ReportMisuseActivity.
 */
package com.zalvara.android.feature.report_misuse.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.nairshaadi.android.R
import com.zalvara.android.feature.report_misuse.ReportMisuseActivity

/**
 * The report form: one reason out of the listed ones (required) and an optional comment. Submit
 * adds them to the report's extras ("misuse_reason", "misuse_comment") and hands the report to
 * ReportMisuseActivity.
 */
class ReportMisuseProfileNewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_report_misuse_profile_new, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the form still works, on an empty bundle and with an empty name in the
        // heading.
        val report = arguments ?: Bundle()
        val name = report.getString("profile_name").orEmpty()
        view.findViewById<TextView>(R.id.report_misuse_heading).text = getString(R.string.report_misuse_heading, name)
        val reasons = view.findViewById<RadioGroup>(R.id.report_misuse_reasons)
        resources.getStringArray(R.array.report_misuse_reasons).forEachIndexed { index, reason ->
            reasons.addView(RadioButton(requireContext()).apply {
                // Buttons built in code need their own ids so RadioGroup can track the checked
                // one. Submit sends the button's label, not this index tag.
                id = View.generateViewId()
                text = reason
                tag = index
            })
        }
        val submit = view.findViewById<Button>(R.id.report_misuse_submit)
        submit.isEnabled = false
        // NO_ID arrives when the group is cleared, which disables submit again.
        reasons.setOnCheckedChangeListener { _, checkedId -> submit.isEnabled = checkedId != View.NO_ID }
        submit.setOnClickListener {
            val reason = view.findViewById<RadioButton>(reasons.checkedRadioButtonId).text.toString()
            val comment = view.findViewById<EditText>(R.id.report_misuse_comment).text.toString().trim()
            // Copies the report so the fragment's own arguments stay unchanged.
            val submitted = Bundle(report).apply {
                putString(MISUSE_REASON, reason)
                putString(MISUSE_COMMENT, comment)
            }
            (requireActivity() as ReportMisuseActivity).submitReport(submitted, arrayListOf())
        }
    }

    companion object {
        const val MISUSE_REASON = "misuse_reason"
        const val MISUSE_COMMENT = "misuse_comment"

        fun newInstance(report: Bundle?) = ReportMisuseProfileNewFragment().apply { arguments = report }
    }
}
