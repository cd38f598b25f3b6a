/*
 * Tells the user that verification is in process. Any dismissal tracks the event and asks the
 * hosting activity, when it is a BlueTickNavigator, to go to the main screen. The companion holds
 * the string diff callback that the terms sheet also uses. Events go through the trackEvent lambda
 * passed in by the caller.
 */
package com.zalvara.android.feature.reg_blue_tick.presentation.bottomsheets

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.nairshaadi.android.R
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import databinding.OrderVerificationProcessBottomsheetBinding
import navigation.BlueTickNavigator

class BlueTickVerificationBottomSheet(private val trackEvent: (String) -> Unit) :
    BaseBottomSheetDialogFragment<OrderVerificationProcessBottomsheetBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.order_verification_process_bottomsheet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // onDismiss runs for the close button and for any other way the dialog is dismissed, so
        // each of these leaves the flow.
        trackEvent("verification_in_process_dismissed")
        // If the host is not a BlueTickNavigator or the fragment is detached, the safe cast gives
        // null. Navigation is then skipped, but the event is still tracked.
        val hostingActivity = activity as? BlueTickNavigator
        hostingActivity?.navigateToMain()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // The shown event fires each time a view is created, after the close listener is set.
        trackEvent("verification_in_process_page_shown")
    }

    private fun setupViews() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * List items are plain strings with no separate id, so identity and contents are both
         * checked with equality. For example, "a" against "a" is the same unchanged item.
         */
        val diffCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }
}
