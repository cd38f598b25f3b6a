package com.zalvara.android.feature.profile.pager

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/** The pager's alert: an option request that failed, with its title and message; none once detached. */
internal fun Fragment.showAlertPopup(title: String?, message: String) {
    context?.let {
        AlertDialog.Builder(it)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
