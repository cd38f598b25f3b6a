package app.home

import android.content.Context
import android.content.Intent

/**
 * Gives the Intent that opens the home screen.
 */
interface HomeActivityIntentProvider {
    fun provide(context: Context): Intent
}
