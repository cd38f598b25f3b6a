/*
 * Shows a fixed list of terms in a bottom sheet through a DelegateListAdapter. The adapter uses
 * the string diff callback kept on BlueTickVerificationBottomSheet. Events are reported through
 * the trackEvent lambda supplied by the caller. The close button only dismisses the sheet.
 */
package com.zalvara.android.feature.reg_blue_tick.presentation.bottomsheets

import adapter.DelegateListAdapter
import android.os.Bundle
import android.view.View
import com.nairshaadi.android.R
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import databinding.BlueTickTermsConditionBottomsheetBinding
import delegate.TermItemDelegate
import differ.DifferConfigProvider

class BlueTickTermsConditionBottomSheet(private val trackEvent: (String) -> Unit) : BaseBottomSheetDialogFragment<BlueTickTermsConditionBottomsheetBinding>() {
    /**
     * The adapter is lazy because requireContext throws until the fragment is attached. Its first
     * use is in setupViews, after the view exists.
     */
    private val adapter by lazy {
        DelegateListAdapter(
            DifferConfigProvider.create(BlueTickVerificationBottomSheet.diffCallback, requireContext()),
            listOf(TermItemDelegate.regular())
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.blue_tick_terms_condition_bottomsheet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
        // The shown event fires in onCreate, not onViewCreated, so it is sent once per sheet
        // instance rather than per view.
        trackEvent("payment_option_terms_condition_shown")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        binding.termsRecyclerView.setAdapter(adapter)
        // Strings are compared by equality, so identical entries count as the same item and are
        // not rebound.
        adapter.setItems(TERMS)
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * The seven terms are shown in this order, one row each, through the regular term
         * delegate.
         */
        private val TERMS = listOf(
            "It is a one time verification payment for the profile.",
            "After completion of payment you would be required to submit one Govt. issued ID.",
            "Valid IDs are Pan Card, Aadhaar Card, Passport.",
            "We follow standard Govt. issued guidelines on storing, sharing & privacy of your personal information and ID.",
            "Blue tick on profile and all benefits will be applicable only after we have verified the submitted ID.",
            "It may take us up to 7 working days to verify the ID.",
            "If the verification fails due to non submission of ID or any other issues, money will be refunded in full within 14 working days to the original mode of payment."
        )
    }
}
