package com.zalvara.android.feature.number_verification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS Retriever's broadcast: the first run of 4 to 6 digits in the message is the
 * code; a timeout or any other status is reported as such.
 */
class SmsBroadcastReciever(
    private val onOtpReceived: (String) -> Unit,
    private val onTimeout: () -> Unit,
    private val onError: () -> Unit,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return onError()
        @Suppress("DEPRECATION")
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status
        when (status?.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE).orEmpty()
                val code = OTP.find(message)?.value
                if (code != null) onOtpReceived(code) else onError()
            }
            CommonStatusCodes.TIMEOUT -> onTimeout()
            else -> onError()
        }
    }

    private companion object {
        val OTP = Regex("\\b\\d{4,6}\\b")
    }
}
