/*
 * Lists the net banking banks by name in a bottom sheet and passes the tapped name to a callback,
 * then closes. Banks and callback come only from newInstance; a sheet built any other way starts
 * with no rows and a callback that does nothing.
 */
package com.zalvara.payments.screens.pp2.mop_v2.netbanking.bank_list_bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents.SupportBanksList

/** Every bank of the net banking section, to pick one from; the pick is reported by its name. */
class NetBankingBankListBottomSheet : BottomSheetDialogFragment() {

    private var banks: List<SupportBanksList.BankDetails> = emptyList()
    private var onBankSelected: (String) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(requireContext()).apply {
            // Adapter rows are built from banks in the same order, so the clicked position maps
            // straight back to its bank.
            adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, banks.map { it.name })
            setOnItemClickListener { _, _, position, _ ->
                onBankSelected(banks[position].name)
                dismiss()
            }
        }

    companion object {
        fun newInstance(list: SupportBanksList, onBankSelected: (String) -> Unit) =
            NetBankingBankListBottomSheet().apply {
                // Only the bank list is kept; the rest of the SupportBanksList value is not held.
                this.banks = list.banks
                this.onBankSelected = onBankSelected
            }
    }
}
