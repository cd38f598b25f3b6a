/*
 * Shows one plan's summary and a pay button. Pressing it builds the order map from the intent
 * extras, places it on a coroutine tied to the activity, and hands the returned order to the
 * gateway. The gateway reports through the JusPayEventListener methods: success finishes with a
 * result, while a failed or awaited payment shows a toast and keeps the screen open for another
 * try. The gateway is created in onCreate and cleared in onDestroy.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_card_details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.nairshaadi.android.R
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.payment.Banks
import com.zalvara.android.data.payment.ShowBankModel
import com.zalvara.android.data.payment.paymentApiClient
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.payment.pp2_modes.hypersdk.JusPayEventListener
import com.zalvara.android.feature.payment.pp2_modes.hypersdk.JuspayGateway
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Pays one EMI plan (from EmiPlansActivity) by card: the EMI order is placed for the bank and
 * tenure and handed to the Juspay gateway, where the card is entered. The result goes back to the
 * plans screen: "paymentMethodsCollapsed" once the payment was made, else "paymentMethods".
 */
class CardDetailsActivity : AppCompatActivity(), JusPayEventListener {

    /**
     * Set in onCreate before any click can use it.
     */
    private lateinit var gateway: JuspayGateway

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_details)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Registers this activity as the listener, so the gateway's outcomes reach paymentSuccess
        // and paymentFailed.
        gateway = JuspayGateway(this, ExperimentBucket.A).also { it.setJusPayEventListener(this) }

        // The bank may be absent; then the summary shows an empty bank name and the order carries
        // a null bank code.
        val bank = intent.getSerializableExtra("selectedBankModel") as? Banks
        // The plan and cart extras are required: without them these unchecked casts throw.
        val plan = intent.getSerializableExtra("showBankModel") as ShowBankModel
        val cart = intent.getSerializableExtra("cartDetails") as CartDetails
        findViewById<TextView>(R.id.tv_card_emi_summary).text = getString(
            R.string.emi_card_summary, bank?.bank_name.orEmpty(), plan.tenure, plan.perMonthEmi, plan.totalEmi
        )
        findViewById<Button>(R.id.btn_card_emi_pay).setOnClickListener { pay(cart, bank, plan) }
    }

    private fun pay(cart: CartDetails, bank: Banks?, plan: ShowBankModel) {
        // Missing values (no cart id, no mopid or mode extra, no bank) go into the map as nulls;
        // the add-on flags default to false.
        val order = mapOf(
            "cart_id" to cart.id,
            "mop_id" to intent.getStringExtra("mopid"),
            "mode" to intent.getStringExtra("mode"),
            "bank" to bank?.bank_code,
            "tenure" to plan.tenure,
            "booster" to intent.getBooleanExtra("isBooster", false),
            "zalvara_care" to intent.getBooleanExtra("isZalvaraCare", false),
        )
        lifecycleScope.launch {
            // A new client is built on each press. A failure is wrapped in the {"payload":
            // {"errorMessage": ...}} shape that paymentFailed reads, so a failed call and a
            // gateway failure are shown the same way.
            runCatching { paymentApiClient(AppPreferenceHelper.getInstance(this@CardDetailsActivity)).placeOrder(order, PaymentResponse.Data::class.java) }
                .onSuccess { gateway.startPayment(PaymentResponse(it), JSONObject().put("mode", "emi").put("tenure", plan.tenure)) }
                .onFailure { paymentFailed(JSONObject().put("payload", JSONObject().put("errorMessage", it.message)).toString()) }
        }
    }

    /**
     * RESULT_OK is sent on both exits; only the backTo extra differs.
     */
    private fun finishWithResult(backTo: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra("backTo", backTo))
        finish()
    }

    override fun paymentSuccess(response: String) = finishWithResult("paymentMethodsCollapsed")

    /**
     * A body that is not JSON, or has no payload object, gives an empty message and therefore the
     * generic failed-payment text; the screen stays open.
     */
    override fun paymentFailed(response: String) {
        val message = runCatching { JSONObject(response).getJSONObject("payload").optString("errorMessage") }.getOrDefault("")
        Toast.makeText(this, message.ifEmpty { getString(R.string.payment_failed_try_again) }, Toast.LENGTH_LONG).show()
    }

    /**
     * An awaited payment is handled like a failure: a toast, and no result.
     */
    override fun paymentIsAwaited(response: String) = paymentFailed(response)

    /**
     * Initialization, OTP and mandate events need no action on this screen.
     */
    override fun paymentInitialized(response: String) = Unit

    override fun otpEligible(isEligible: Boolean) = Unit

    override fun cardSupportsMandate(supportsMandate: Boolean) = Unit

    /**
     * Back sends paymentMethods instead of only closing, so leaving this way still returns a
     * result.
     */
    override fun onBackPressed() = finishWithResult("paymentMethods")

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow takes the same path as back.
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)

    override fun onDestroy() {
        super.onDestroy()
        // Released here because the gateway was created with this activity.
        gateway.clear()
    }
}
