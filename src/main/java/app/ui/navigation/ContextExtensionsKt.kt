/*
 * Extension helpers that launch screens or show feedback from a Context or from
 * AccountDeleteActivity. They cover dialing customer care, reporting a hidden profile back to the
 * caller, and showing a stop-sales-call dialog. They also open number verification, partner
 * preferences, or the success-story terms page. Each helper builds its Intent or UI and launches
 * it at once. Both AccountDeleteActivity helpers end by finishing that activity: one immediately,
 * one when the dialog button is tapped.
 */
package app.ui.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.nairshaadi.android.R
import com.zalvara.android.feature.account_deletion.presentation.activity.AccountDeleteActivity
import com.zalvara.android.utils.constants.AppConstants
import ixbenor.IxbeNorIntentSelector
import numberverification.NumberVerificationIntentHandler

fun Context.callCustomerCare() {
    // ACTION_DIAL only opens the dialer with the number filled in; it places no call and needs no
    // call permission.
    val phoneIntent = Intent(
        Intent.ACTION_DIAL,
        Uri.parse("tel:" + this.getString(R.string.customer_care_number))
    )
    this.startActivity(phoneIntent)
}

fun AccountDeleteActivity.showProfileHiddenToast(days: String) {
    Toast(this)
        .apply {
            view = LayoutInflater.from(this@showProfileHiddenToast)
                .inflate(R.layout.toast_chip_red, null, false)
            view?.findViewById<TextView>(R.id.textView)
                ?.setText(R.string.profile_hidden_toast)
            duration = Toast.LENGTH_LONG
        }
        .show()

    // days appears only in this result bundle, not in the toast text. landing_panel is sent as an
    // enum ordinal, so reordering PANEL_ITEMS changes the value the receiver reads.
    Bundle().apply {
        putString("DAYS", days)
        putBoolean("HIDDEN", true)
        putInt("landing_panel", AppConstants.PANEL_ITEMS.SETTING.ordinal)
    }.apply {
        val intent = Intent().putExtra("data", this)
        // The result is set before finish(), so the calling activity receives it under the "data"
        // extra.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}

fun AccountDeleteActivity.showStopSalesCallDialog() {
    AlertDialog.Builder(this, R.style.Theme_Zalvara_AlertDialogBox_V3).apply {
        setTitle(getString(R.string.dnd_title))
        setMessage(getString(R.string.stop_sales_call_message))
        setPositiveButton("OK, GOT IT!") { _, _ ->
            finish()
        }
    }.create().show()
}

fun Context.startNumberVerification(numberVerificationIntentHandler: NumberVerificationIntentHandler) {
    numberVerificationIntentHandler.createIntent().apply {
        putExtra(
            "number_verification_reg_type",
            1004
        )
    }.run(::startActivity)
}

fun Context.openPartnerPreferences(ixbeNorIntentSelector: IxbeNorIntentSelector) {
    val bundle = Bundle()
    bundle.putInt("landing_panel", AppConstants.PANEL_ITEMS.MY_MATCHES.ordinal)
    bundle.putString("SCREENNAME", "PARTNERPREFERENCES")
    bundle.putString("landing", "home")
    val intent = ixbeNorIntentSelector.intentFor(this)
    intent.putExtras(bundle)
    startActivity(intent)
}

fun Context.openSuccessStoryTerms() {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.matrimony.example/popup/success-story-tnc"))
    startActivity(intent)
}
