/*
 * Shows the installed UPI apps as a tappable list, or an empty state of an image and messages when
 * the list is null or empty. The view is configured entirely by its constructor arguments. The
 * init block chooses which views are visible and binds each row through AppItemBinder.
 * AppItemBinder reads the auto-renew text, default and type back from the owning view. A tap on a
 * row passes the app's package name and that row's current checkbox state to actionListener.
 */
package com.zalvara.payments.screens.pp2.mop.upi

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.drawable.toBitmap
import app.databinding.UpiAppItemBinding
import app.databinding.UpiAppsBinding
import resources.R
import com.zalvara.payments.data.api.model.AutoRenewalDetails
import state.UpiPaymentState
import recycler.bindItems
import touch.expandTouchArea

@SuppressLint("ViewConstructor")
class InstalledUpiAppsView(
    private val appList: List<UpiPaymentState.ShowUpiApps.UpiAppInfo>?,
    private val autoRenewEnabledByDefault: Boolean,
    private val autoRenewalText: String?,
    context: Context,
    attrs: AttributeSet?,
    private val autoSubscriptionType: AutoRenewalDetails.AutoRenewalType,
    private val actionListener : (packageName: String,isAutoRenewChecked : Boolean) -> Unit
) : FrameLayout(context, attrs) {

    val binding = UpiAppsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Both a null list and an empty list lead to the empty-state branch.
        if (!appList.isNullOrEmpty()) {
            binding.upiAppList.visibility = View.VISIBLE
            binding.imgUpiAppsNotFound.visibility = View.GONE
            binding.tvAnotherPayment.visibility = View.GONE
            binding.tvNoUpiAppsFound.visibility = View.GONE
            binding.tvNoUpiAppsFoundOops.visibility = View.GONE
            binding.upiAppList.bindItems(
                list = appList,
                layout = R.layout.layout_upi_app,
                binder = AppItemBinder(context, this)
            )
        } else {
            binding.upiAppList.visibility = View.GONE
            binding.imgUpiAppsNotFound.visibility = View.VISIBLE
            binding.tvAnotherPayment.visibility = View.VISIBLE
            binding.tvNoUpiAppsFound.visibility = View.VISIBLE
            binding.tvNoUpiAppsFoundOops.visibility = View.VISIBLE
        }
    }

    // Binds one installed UPI app row and reports taps with the auto-renew choice.
    private class AppItemBinder(
        private val context: Context,
        val installedView: InstalledUpiAppsView
    ) : (View, UpiPaymentState.ShowUpiApps.UpiAppInfo) -> Unit {
        override fun invoke(root: View, upiApp: UpiPaymentState.ShowUpiApps.UpiAppInfo) {
            UpiAppItemBinding.bind(root).run {
                // The icon is looked up by package name, so the package must be installed;
                // otherwise PackageManager throws NameNotFoundException.
                val drawable = context.packageManager.getApplicationIcon(upiApp.packageName)
                appIcon.setImageBitmap(drawable.toBitmap())
                appName.text = upiApp.appName
                // INVISIBLE rather than GONE keeps the row's layout space for apps that cannot
                // auto-renew.
                tvRenewText.visibility = if (upiApp.isAutoRenewable) VISIBLE else INVISIBLE
                tvRenewText.text = installedView.autoRenewalText
                autoRenewCheckbox.visibility = if(upiApp.isAutoRenewable) VISIBLE else INVISIBLE
                tvRenewText.text = installedView.autoRenewalText
                // The box starts checked only when both flags hold. For example, a default of true
                // with an app that is not auto-renewable leaves it unchecked.
                autoRenewCheckbox.isChecked = installedView.autoRenewEnabledByDefault && upiApp.isAutoRenewable
                // A MANDATORY type overrides the default: the checkbox simply mirrors the app's
                // auto-renewable flag and is hidden, so the user cannot change it.
                if (installedView.autoSubscriptionType == AutoRenewalDetails.AutoRenewalType.MANDATORY) {
                    autoRenewCheckbox.isChecked = upiApp.isAutoRenewable
                    autoRenewCheckbox.visibility = View.GONE
                }
                // The checkbox is read at tap time, so any toggle the user made before tapping the
                // row is what the listener receives.
                root.setOnClickListener { handleAppClick(installedView, upiApp , this , it)}
                autoRenewCheckbox.expandTouchArea(600)
            }
        }

        private fun handleAppClick(installedView: InstalledUpiAppsView, upiApp: UpiPaymentState.ShowUpiApps.UpiAppInfo , binding : UpiAppItemBinding , view: View) {
            installedView.actionListener.invoke(upiApp.packageName,binding.autoRenewCheckbox.isChecked)
        }
    }
}
