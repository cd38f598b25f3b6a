/*
 * Builds the rating prompt as an AlertDialog inside a DialogFragment, so the fragment manager
 * recreates it after a configuration change.
 */
package com.zalvara.android.feature.app_rating

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.nairshaadi.android.R
import com.zalvara.android.utils.StoreUtils

/** The prompt AppRatingLauncher shows: rating opens the store page, later closes it. */
class AppRatingDialog : DialogFragment() {

    /**
     * The later button has no listener of its own; AlertDialog closes on any button press.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.app_rating_title)
            .setPositiveButton(R.string.app_rating_rate) { _, _ ->
                StoreUtils.redirectToPlayStoreRatingPage(context)
            }
            .setNegativeButton(R.string.app_rating_later, null)
            .create()

    companion object {
        // The fragment tag AppRatingLauncher passes to show.
        const val TAG = "AppRatingDialog"
    }
}
