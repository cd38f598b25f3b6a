/*
 * Shows a dialog introducing compliments with a single OK button that only dismisses it. Nothing
 * is recorded, so every call shows it again.
 */
package compliments

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.nairshaadi.android.R

/** Introduces compliments over the daily recommendations. */
fun showComplimentsOnBoardingLayer(context: Context) {
    AlertDialog.Builder(context)
        .setMessage(R.string.compliments_onboarding)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
