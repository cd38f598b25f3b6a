package com.zalvara.android.feature.payment.pp2_modes.upi.upi_dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.di3.InjectorHolder
import app.profile.state2.ActionStateListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R
import javax.inject.Inject
import payment.tracking.UpiIntentAppTracker

/**
 * A sheet of the device's UPI apps under a title and a note; tapping one starts the UPI payment
 * with it (without auto-renewal) through the listener.
 */
class InstalledUpiAppsSheet : BottomSheetDialogFragment() {

    @Inject
    lateinit var upiIntentAppTracker: UpiIntentAppTracker

    /**
     * Not kept across recreation; null means the sheet has nowhere to pass a choice.
     */
    private var listener: ActionStateListener<UPIPaymentActions>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.injectUpiAppsSheet(this)
        if (listener == null) {
            // Recreated without a listener, so no app choice could start a payment.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.sheet_installed_upi_apps, container, false)
        root.findViewById<TextView>(R.id.tv_upi_sheet_title).text = arguments?.getString(TITLE)
        root.findViewById<TextView>(R.id.tv_upi_sheet_note).text = arguments?.getString(NOTE)
        val list = root.findViewById<LinearLayout>(R.id.ll_upi_sheet_apps)
        val packageManager = requireContext().packageManager
        // Queried with flag 0, not MATCH_DEFAULT_ONLY. Several activities of one app collapse into
        // a single row by package name.
        packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")), 0)
            .distinctBy { it.activityInfo.packageName }
            .forEach { app ->
                val name = app.loadLabel(packageManager).toString()
                val row = inflater.inflate(R.layout.item_payment_mode, list, false) as TextView
                row.text = name
                row.setOnClickListener {
                    upiIntentAppTracker.trackUpiAppSelected(name)
                    // Auto-renew is always false from this sheet.
                    listener?.onActionStateReceived(StartPaymentWithApp(app.activityInfo.packageName, false))
                    // Closes even if the state has already been saved, where a plain dismiss would
                    // throw.
                    dismissAllowingStateLoss()
                }
                list.addView(row)
            }
        return root
    }

    companion object {
        private const val TITLE = "title"
        private const val NOTE = "note"

        /**
         * Title and note go into the arguments and so survive recreation; a null title or note
         * leaves that text empty.
         */
        fun getInstance(title: String?, note: String?, listener: ActionStateListener<UPIPaymentActions>): InstalledUpiAppsSheet =
            InstalledUpiAppsSheet().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(NOTE, note)
                }
                this.listener = listener
            }
    }
}
