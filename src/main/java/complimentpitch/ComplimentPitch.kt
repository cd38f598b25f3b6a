package complimentpitch

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.tracking2.EventJourney
import com.nairshaadi.android.R
import com.zalvara.android.utils.PaymentUtils
import payment.launch.PaymentLauncherImpl

/** After a compliment is sent, proposes premium so the member can also write to the profile. */
fun Context.showComplimentPitch(profileId: String, eventJourney: EventJourney) {
    AlertDialog.Builder(this)
        .setMessage(R.string.compliment_pitch_message)
        .setPositiveButton(R.string.upgrade_now) { _, _ ->
            PaymentLauncherImpl().launch(this, eventJourney.paymentSource(), PaymentUtils.getPaymentReferralModel(eventJourney), profileId)
        }
        .setNegativeButton(R.string.contextual_layer_not_now, null)
        .show()
}
