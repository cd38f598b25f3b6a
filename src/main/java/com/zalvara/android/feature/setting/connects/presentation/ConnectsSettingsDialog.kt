/*
 * Shows the connect_type_options array as a single-choice AlertDialog, pre-checking the option set
 * before showing. Save hands the checked option's text to the listener; cancel reports nothing.
 * The listener is a plain field, so it is lost on recreation.
 */
package com.zalvara.android.feature.setting.connects.presentation

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.nairshaadi.android.R

/**
 * Who may send the member connects: one choice, handed to the listener when saved. The choice
 * outlives recreation; the host gives the restored dialog its listener again.
 */
class ConnectsSettingsDialog : DialogFragment() {

    private var selected: String? = null
    private var listener: ((String) -> Unit)? = null

    fun setCurrentSelectedOption(option: String?) {
        selected = option
    }

    fun setOnConnectTypeSelectedListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // On recreation a saved choice replaces the preset option, including one that was tapped
        // but not saved.
        savedInstanceState?.let { selected = it.getString("selected") }
        val options = resources.getStringArray(R.array.connect_type_options)
        // indexOf gives -1 for a null or unlisted option, which leaves no item checked. Saving in
        // that state hands the listener an empty string.
        var choice = options.indexOf(selected)
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.connect_type_title)
            .setSingleChoiceItems(options, choice) { _, which -> choice = which; selected = options[which] }
            .setPositiveButton(R.string.email_verification_save) { _, _ -> listener?.invoke(options.getOrNull(choice).orEmpty()) }
            .setNegativeButton(R.string.email_verification_cancel, null)
            .create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Each tap updates selected, so the pending pick survives recreation even before it is
        // saved.
        outState.putString("selected", selected)
    }
}
