package numberverification

import android.content.Intent

/** The Intent that opens phone-number verification for the member. */
interface NumberVerificationIntentHandler {
    fun createIntent(): Intent
}
