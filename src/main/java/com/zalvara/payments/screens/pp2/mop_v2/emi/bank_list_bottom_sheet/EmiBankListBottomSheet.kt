/*
 * Shows the EMI banks as a plain one-line list in a bottom sheet and reports the tapped bank's
 * name to a callback before closing. newInstance is the only place that supplies the banks and the
 * callback; until they are set, the list is empty and a tap does nothing.
 */
package com.zalvara.payments.screens.pp2.mop_v2.emi.bank_list_bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.payments.screens.pp2.mop.EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails

/** Every bank that offers EMI, to pick one from; the pick is reported by its full name. */
class EmiBankListBottomSheet : BottomSheetDialogFragment() {

    private var banks: List<EmiBankDetails> = emptyList()
    private var onBankSelected: (String) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(requireContext()).apply {
            // Rows follow the order of banks, so a tapped position indexes the same bank.
            adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, banks.map { it.bankName })
            setOnItemClickListener { _, _, position, _ ->
                onBankSelected(banks[position].bankName)
                // The callback runs first, then the sheet closes.
                dismiss()
            }
        }

    companion object {
        fun newInstance(banks: List<EmiBankDetails>, onBankSelected: (String) -> Unit) =
            EmiBankListBottomSheet().apply {
                this.banks = banks
                this.onBankSelected = onBankSelected
            }
    }
}
