/*
 * Callback that shows each received message string as a snackbar through the fragment.
 */
package com.zalvara.android.feature.matches_listing.presentation.fragment

internal class SnackBarMessageReference(private val fragment: MatchesListingFragment) : (String) -> Unit {
    override fun invoke(message: String) = fragment.showSnackBarMessage(message)
}
