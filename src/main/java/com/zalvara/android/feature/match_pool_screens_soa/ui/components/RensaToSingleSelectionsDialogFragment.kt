/*
 * Shows one refine option's choices in a single-choice dialog built from RefineFilterUseCase; a
 * tap selects that value and dismisses the dialog.
 */
package com.zalvara.android.feature.match_pool_screens_soa.ui.components

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.di3.InjectorHolder
import app.refine.selection.RefineFilterUseCase
import javax.inject.Inject

/** The choices of a one-choice refine option in a dialog; a tap takes one and closes it. */
class RensaToSingleSelectionsDialogFragment : DialogFragment() {

    @Inject lateinit var refineFilterUseCase: RefineFilterUseCase

    override fun onAttach(context: Context) {
        super.onAttach(context)
        InjectorHolder.injector.injectSingleSelectionsDialogFragment(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val key = requireArguments().getString(KEY).orEmpty()
        // Read once when the dialog is built; the list does not follow later changes to the
        // options while the dialog is open.
        val choices = refineFilterUseCase.visibleChoices(key)
        return AlertDialog.Builder(requireContext())
            .setTitle(refineFilterUseCase.options.value.firstOrNull { it.key == key }?.displayName)
            .setSingleChoiceItems(choices.map { it.display_value }.toTypedArray(), choices.indexOfFirst { it.selected }) { dialog, which ->
                refineFilterUseCase.select(key, choices[which].value, true)
                dialog.dismiss()
            }
            .create()
    }

    companion object {
        private const val KEY = "option_key"

        fun newInstance(key: String) = RensaToSingleSelectionsDialogFragment().apply { arguments = bundleOf(KEY to key) }
    }
}
