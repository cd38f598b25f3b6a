/*
 * Fills a view with one row per installed UPI app, or shows an empty-state image and messages when
 * the list is empty. Each row shows the app's icon, name, renew text and an auto-renew checkbox.
 * The checkbox's visibility and default state come from the app's support flag and the
 * subscription type. Tapping a row sends a StartPaymentWithApp action to the listener with the
 * package name and the checkbox state read at that moment.
 */
package com.zalvara.android.feature.payment.pp2_modes.upi.upi_dialog

import app.profile.state2.ActionStateListener
import adapters.bind
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.nairshaadi.android.R
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.AutoSubscriptionDetails
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.AutoSubscriptionType
import com.zalvara.android.feature.payment.pp2_modes.UpiAppDetails
import com.zalvara.android.utils.extensions.expandViewHitArea
import app.databinding.UpiAppItemBinding
import app.databinding.UpiAppsBinding

/**
 * There are no standard view constructors, so this view can only be built in code, not inflated
 * from XML.
 */
@SuppressLint("ViewConstructor")
internal class InstalledUpiAppsView(
    private val appList: List<UpiAppDetails>,
    private val autoSubscriptionDetails: AutoSubscriptionDetails,
    private val actionListener: ActionStateListener<UPIPaymentActions>,
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child at once.
     */
    val binding = UpiAppsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (appList.isNotEmpty()) {
            binding.upiAppList.isVisible = true
            binding.imgUpiAppsNotFound.isVisible = false
            binding.tvAnotherPayment.isVisible = false
            binding.tvNoUpiAppsFound.isVisible = false
            binding.tvNoUpiAppsFoundOops.isVisible = false
            binding.upiAppList.bind(appList, R.layout.layout_upi_app) { upiApp ->
                val itemBinding = UpiAppItemBinding.bind(this)
                itemBinding.appIcon.setImageBitmap(upiApp.icon)
                itemBinding.appName.text = upiApp.appName
                itemBinding.tvRenewText.isVisible = upiApp.isAutoRenewSupported
                itemBinding.tvRenewText.text = autoSubscriptionDetails.text
                // Invisible, not gone, so the row keeps its layout. For example, an app that
                // supports renewal still hides the box when the type is NONE.
                itemBinding.autoRenewCheckbox.isInvisible =
                    ((upiApp.isAutoRenewSupported && autoSubscriptionDetails.autoSubscriptionType != AutoSubscriptionType.NONE).not())

                itemBinding.autoRenewCheckbox.isChecked = autoSubscriptionDetails.checkBoxDefaultCheck && upiApp.isAutoRenewSupported

                // MANDATORY overrides the default above: the box is checked exactly when the app
                // supports renewal, and it is removed from the layout.
                if (autoSubscriptionDetails.autoSubscriptionType == AutoSubscriptionType.MANDATORY) {
                    itemBinding.autoRenewCheckbox.isChecked = upiApp.isAutoRenewSupported
                    itemBinding.autoRenewCheckbox.isVisible = false
                }

                this.setOnClickListener {
                    // The checkbox is read when the row is tapped, so a toggle by the user reaches
                    // the action.
                    actionListener.onActionStateReceived(
                        StartPaymentWithApp(
                            upiApp.packageName,
                            itemBinding.autoRenewCheckbox.isChecked
                        )
                    )
                }

                itemBinding.autoRenewCheckbox.expandViewHitArea(600)
            }
        } else {
            // An empty list flips every visibility that the other branch sets.
            binding.upiAppList.isVisible = false
            binding.imgUpiAppsNotFound.isVisible = true
            binding.tvAnotherPayment.isVisible = true
            binding.tvNoUpiAppsFound.isVisible = true
            binding.tvNoUpiAppsFoundOops.isVisible = true
        }
    }
}
