/*
 * Bottom sheet that confirms a VPA payment, showing the amount on its proceed button and an
 * auto-renew checkbox, all configured from fragment arguments. The caller registers a listener
 * through setConfirmListener. Pressing proceed hands that listener the checkbox state and the VPA,
 * then dismisses the sheet.
 */
package com.zalvara.payments.screens.pp2.mop.upi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.AutoRenewDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class VpaAutoRenewConfirmationDialog : BottomSheetDialogFragment() {

    private var confirmListener : ((Boolean, String) -> Unit)? = null
    fun setConfirmListener(listener: ((Boolean, String) -> Unit)?) {
        confirmListener = listener
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val totalAmount = arguments?.getString("total_amount") ?: ""
        val proceedTxt = "Proceed to pay $totalAmount"
        // If vpa_address is missing, creating the view throws IllegalStateException.
        val vpaAddress = arguments?.getString("vpa_address") ?: error("vpa is mandatory")
        val isAutoRenewalMandatory = arguments?.getBoolean("is_auto_renewal_mandatory") ?: false
        val binding = AutoRenewDialogBinding.inflate(inflater, container, false).apply {
            val autoRenewText = arguments?.getString("auto_renew_text") ?: null
            // The layout's own renew text is replaced only by a non-empty argument; a null or
            // empty value leaves it unchanged.
            if(autoRenewText?.isNotEmpty() ?: false)autoRenewText?.let { tvRenewText.text = it }
            proceedButton.text = proceedTxt
            autoRenewCheckbox.isChecked = arguments?.getBoolean("is_enabled") ?: false
            // When renewal is mandatory, the box is forced on and hidden, so the listener always
            // receives true.
            if (isAutoRenewalMandatory) {
                autoRenewCheckbox.isChecked = true
                autoRenewCheckbox.visibility = View.GONE
            }
            proceedButton.setOnClickListener {
                confirmListener?.invoke(autoRenewCheckbox.isChecked, vpaAddress)
                // dismissAllowingStateLoss dismisses the sheet even if the host has already saved
                // its state.
                dismissAllowingStateLoss()
            }
        }
        return binding.root
    }

}
