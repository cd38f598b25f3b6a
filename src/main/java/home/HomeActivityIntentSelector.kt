package home

import android.content.Context
import android.content.Intent
import app.home.HomeActivityIntentProvider

/** The Intent that opens the home screen, under the names the screens ask for it. */
interface HomeActivityIntentSelector : HomeActivityIntentProvider {
    fun createIntent(context: Context): Intent = provide(context)

    fun intentFor(context: Context): Intent = provide(context)
}
