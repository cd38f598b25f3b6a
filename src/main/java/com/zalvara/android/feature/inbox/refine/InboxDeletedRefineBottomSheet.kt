/*
 * A bottom sheet where the user picks one of four DeletedRefineType filters. newInstance stores
 * the preset filter name and a gender string in the arguments. onCreateView reads both: it checks
 * the matching radio button and fills one option's label with a pronoun chosen by gender. Picking
 * a radio button waits 600 ms, then calls selectionCallback and dismisses. The close button calls
 * dismissCallback, then dismisses. The host sets both callbacks on the instance.
 */
package com.zalvara.android.feature.inbox.refine

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup

import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.nairshaadi.android.R

import app.binding2.InboxDeletedRefineBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InboxDeletedRefineBottomSheet : BottomSheetDialogFragment() {

    private var enabled = true

    companion object {
        /**
         * defaultFilterSelection must be the exact name of a DeletedRefineType constant, because
         * onCreateView passes it to valueOf, which throws IllegalArgumentException for any other
         * string.
         */
        fun newInstance(defaultFilterSelection: String, gender: String) : InboxDeletedRefineBottomSheet {
            return InboxDeletedRefineBottomSheet().apply {
                val bundle = Bundle().apply {
                    putString("DEFAULT_FILTER_SELECTION", defaultFilterSelection)
                    putString("gender", gender)
                }
                arguments = bundle
            }
        }
    }

    var dismissCallback: (() -> Unit)? = null
    var selectionCallback: ((DeletedRefineType) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // These fallbacks apply when the arguments or the key are missing: all, and "MALE".
        val defaultFilterSelection = arguments?.getString("DEFAULT_FILTER_SELECTION") ?: DeletedRefineType.all.name
        val gender = arguments?.getString("gender") ?: "MALE"
        return with(
            InboxDeletedRefineBinding.inflate(layoutInflater, container, false)
        ) {
            val gender = GenderEnum.getEnum(gender)
            // MALE maps to "her"; every other value maps to "him".
            val heShe by lazy { if (gender == GenderEnum.MALE) "her" else "him" }
            this.radioDeclinedByThem.text = getString(
                R.string.declined_cancelled_by_him_her,
                heShe
            )

            // The preset is checked before the listener is attached, so showing the initial
            // selection does not fire selectionCallback or auto-dismiss the sheet.
            this.radioGroup.check(
                when(DeletedRefineType.valueOf(defaultFilterSelection)){
                    DeletedRefineType.all-> this.radioAll.id
                    DeletedRefineType.decline_by_me-> this.radioDeclinedByMe.id
                    DeletedRefineType.decline_by_them-> this.radioDeclinedByThem.id
                    DeletedRefineType.deleted-> this.radioDeleted.id
                }
            )

            this.radioGroup.setOnCheckedChangeListener{   group, checkedId ->
                onFilterChecked(this, group, checkedId)
            }
            this.closeButton.setOnClickListener {
                onCloseClicked(it)
            }

            root
        }
    }

    /**
     * A checkedId that matches none of the four buttons does nothing.
     */
    private fun onFilterChecked(binding: InboxDeletedRefineBinding, group: RadioGroup, checkedId: Int){
        when{
            checkedId == binding.radioAll.id -> applyFilterAndDismiss(DeletedRefineType.all)
            checkedId == binding.radioDeclinedByMe.id -> applyFilterAndDismiss(DeletedRefineType.decline_by_me)
            checkedId == binding.radioDeclinedByThem.id -> applyFilterAndDismiss(DeletedRefineType.decline_by_them)
            checkedId == binding.radioDeleted.id -> applyFilterAndDismiss(DeletedRefineType.deleted)
        }
    }

    private fun onCloseClicked(view: View){
        // Only this button calls dismissCallback; onDismiss calls neither callback, so closing the
        // sheet any other way notifies the host of nothing.
        dismissCallback?.invoke()
        dismiss()
    }

    private fun applyFilterAndDismiss(filter: DeletedRefineType){
        // Each check change starts its own coroutine, so two quick changes deliver two selections.
        // If the fragment is destroyed within the 600 ms, lifecycleScope cancels the coroutine,
        // and neither the callback nor dismiss runs.
        lifecycleScope.launch{
            delay(600)
            selectionCallback?.invoke(filter)
            dismiss()
        }
    }
}
