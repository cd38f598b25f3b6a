package com.zalvara.android.feature.payment.pp2_modes.upi

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.graphics.drawable.toBitmap
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.AutoSubscriptionDetails
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.AutoSubscriptionType
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ModeOfPayment
import com.zalvara.android.feature.payment.pp2_modes.PaymentModesActivity
import com.zalvara.android.feature.payment.pp2_modes.PaymentProcessor
import com.zalvara.android.feature.payment.pp2_modes.UpiAppDetails

/**
 * The UPI row of the old payment page: lists the device's UPI apps, places the order for the app
 * the member picks, and hands the order to the page to open that app with it.
 */
class UpiDelegate(
    private val activity: PaymentModesActivity,
    private val processor: PaymentProcessor,
    private val modeOfPayment: ModeOfPayment,
) {
    fun start() {
        val autoSubscription = modeOfPayment.autoSubscription ?: AutoSubscriptionDetails()
        activity.showInstalledUpiAppsView(installedUpiApps(autoSubscription), autoSubscription)
    }

    /** The apps that open upi:// payment links; any of them can renew when the mode offers renewal. */
    private fun installedUpiApps(autoSubscription: AutoSubscriptionDetails): List<UpiAppDetails> {
        val packageManager = activity.packageManager
        val apps = packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")), PackageManager.MATCH_DEFAULT_ONLY)
        return apps.map { app ->
            UpiAppDetails(
                appName = app.loadLabel(packageManager).toString(),
                packageName = app.activityInfo.packageName,
                icon = runCatching { app.loadIcon(packageManager).toBitmap() }.getOrNull(),
                isAutoRenewSupported = autoSubscription.autoSubscriptionType != AutoSubscriptionType.NONE,
            )
        }.distinctBy { it.packageName }
    }

    fun placeOrderWithUpiIntent(appPackage: String, autoRenew: Boolean) {
        activity.showProgressDialog()
        processor.placeOrder(mapOf("upi_app" to appPackage, "auto_renew" to autoRenew)) { result ->
            activity.dismissProgressDialog()
            result.onSuccess { activity.sendUpiIntent(it, appPackage, autoRenew) }
                .onFailure { activity.showErrorMessage(it.message.orEmpty()) }
        }
    }

    /** The UPI apps list is a view of the page, which closes it on back itself. */
    fun onBackPress(): Boolean = false

    fun clearResources() = Unit
}
