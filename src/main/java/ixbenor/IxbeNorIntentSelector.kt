package ixbenor

import android.content.Context
import android.content.Intent

/** The Intent of the screen that shows the member's partner preferences (openPartnerPreferences adds the panel extras). */
fun interface IxbeNorIntentSelector {
    fun intentFor(context: Context): Intent
}
