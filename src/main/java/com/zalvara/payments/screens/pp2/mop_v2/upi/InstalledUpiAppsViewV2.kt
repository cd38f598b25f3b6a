/*
 * Builds a list of installed UPI apps from `appList`, or shows the empty-case group instead when
 * the list is null or empty. Each row loads its icon from the package manager, shows the
 * auto-renew checkbox only for apps whose `supportsAutoRenew` is true, and pre-checks it from
 * `autoRenewEnabledByDefault` unless the subscription type is MANDATORY. A row tap passes the
 * package name and the checkbox state at that moment to `actionListener`, then records the
 * selection with `tracking`.
 */
package com.zalvara.payments.screens.pp2.mop_v2.upi

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.drawable.toBitmap
import com.zalvara.payments.data.api.model.AutoRenewalDetails
import app.databinding.AutoRenewCheckboxBinding
import databinding.InstalledUpiAppsBinding
import payments.R
import adapters.bind
import viewext.expandHitArea
import payment.tracking.UpiIntentAppTracker
import state.UpiPaymentState

@SuppressLint("ViewConstructor")
class InstalledUpiAppsViewV2(

    private val appList: List<UpiPaymentState.ShowUpiApps.UpiAppInfo>?,

    private val autoRenewEnabledByDefault: Boolean,

    private val autoRenewalText: String?,

    context: Context,

    attrs: AttributeSet?,

    private val autoSubscriptionType: AutoRenewalDetails.AutoRenewalType,

    private val tracking: UpiIntentAppTracker,

    private val actionListener: (pkg: String, autoRenewCheckboxInfo: Boolean) -> Unit,

    ) : FrameLayout(context, attrs) {

    /**
     * Assigned exactly once in `init`; the layout is inflated and attached to this FrameLayout, so
     * the view is usable as soon as it is constructed.
     */
    val binding: InstalledUpiAppsBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = InstalledUpiAppsBinding.inflate(inflater, this, true)

        // A null list and an empty list both take the else branch, so no RecyclerView binding
        // happens in either case.
        if (!appList.isNullOrEmpty()) {
            binding.upiAppsScrollView.visibility = View.VISIBLE
            binding.emptyCaseGroup.visibility = View.GONE

            //setup and populate the autoRenewal checkbox
            binding.upiAppRecyclerView.bind(
                data = appList,
                layout = R.layout.layout_upi_app_item_v2,
                instantiate = { upiApp ->
                    val itemBinding = AutoRenewCheckboxBinding.bind(this)

                    val upiAppLogo =
                        context.packageManager.getApplicationIcon(upiApp.packageName).toBitmap()
                    itemBinding.upiAppLogoImageView.setImageBitmap(upiAppLogo)
                    itemBinding.upiAppNameTextView.text = upiApp.appName

                    //Show the autoRenew Checkbox layout only if the upi app supports mandate
                    itemBinding.autoRenewCheckboxLinearLayout.visibility =
                        if (upiApp.supportsAutoRenew) View.VISIBLE else View.GONE
                    itemBinding.upiIntentAutoRenewCheckbox.isChecked =
                        autoRenewEnabledByDefault && upiApp.supportsAutoRenew
                    itemBinding.autoRenewTextView.text = autoRenewalText

                    if(autoSubscriptionType == AutoRenewalDetails.AutoRenewalType.MANDATORY){
                        // MANDATORY overrides the default: the checkbox is forced to
                        // `supportsAutoRenew` and hidden, so a tap on a supporting app always
                        // reports true even when `autoRenewEnabledByDefault` is false.
                        itemBinding.upiIntentAutoRenewCheckbox.isChecked = upiApp.supportsAutoRenew
                        itemBinding.upiIntentAutoRenewCheckbox.visibility = View.GONE
                    }

                    // Setup callback on the item click
                    setOnClickListener {
                        // The checkbox is read when the tap happens, not when the row is bound, so
                        // a user toggle before tapping is what the listener receives; tracking
                        // runs only after the listener returns.
                        actionListener(upiApp.packageName, itemBinding.upiIntentAutoRenewCheckbox.isChecked)
                        tracking.trackUpiAppSelected(upiApp.appName)
                    }

                    // Increase the tap area
                    itemBinding.upiIntentAutoRenewCheckbox.expandHitArea(600)

                    itemBinding.dividerView.visibility =
                        if (appList.first() != upiApp) View.VISIBLE else View.GONE

                }
            )
        } else {
            // Empty-state branch: the scroll view is removed from layout entirely with GONE rather
            // than merely hidden.
            binding.upiAppsScrollView.visibility = View.GONE
            binding.emptyCaseGroup.visibility = View.VISIBLE
        }
    }
}
