/*
 * Sends each compliment request to the fragment's relationship view model when invoked.
 */
package com.zalvara.android.feature.profile.detail

import app.compliments.ComplimentRequestData

internal class ProfileItemClickLambda(
    private val fragment: BaseProfileDetailFragment2
) : (ComplimentRequestData) -> Unit {
    override fun invoke(it: ComplimentRequestData) {
        fragment.relationshipViewModel.compliment(it)
    }
}
