/*
 * show stores the origin by its enum name and the journey in the arguments, then shows the dialog
 * tagged with the class's simple name. onCreateDialog compares the stored name with
 * INITIAL_CONNECT_AT_PROFILE to pick the first-connect message. DEFAULT_CONNECT, or no arguments
 * at all, gets the general connect message. The OK button only closes the dialog.
 */
package com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.nairshaadi.android.R

/** Where the phone-verification prompt was raised from. */
enum class Origin { INITIAL_CONNECT_AT_PROFILE, DEFAULT_CONNECT }

/** Asks a male PA member to verify his phone number so that his connects reach the profiles. */
class PhoneVerifyGamificationFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(
                if (arguments?.getString(ORIGIN) == Origin.INITIAL_CONNECT_AT_PROFILE.name) R.string.phone_verify_first_connect
                else R.string.phone_verify_connect
            )
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        private const val ORIGIN = "origin"
        private const val JOURNEY = "journey"

        // Each call adds a new dialog under the same tag.
        fun show(fragmentManager: FragmentManager, origin: Origin, journey: String) {
            PhoneVerifyGamificationFragment().apply { arguments = bundleOf(ORIGIN to origin.name, JOURNEY to journey) }
                .show(fragmentManager, PhoneVerifyGamificationFragment::class.java.simpleName)
        }
    }
}
