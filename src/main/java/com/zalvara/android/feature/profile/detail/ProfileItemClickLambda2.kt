/*
 * Passes each compliment request unchanged to the compliment call of the fragment's relationship
 * view model.
 */
package com.zalvara.android.feature.profile.detail

import app.compliments.ComplimentRequestData

internal class ProfileItemClickLambda2(
    private val fragment: BaseProfileDetailFragment2
) : (ComplimentRequestData) -> Unit {
    override fun invoke(it: ComplimentRequestData) {
        fragment.relationshipViewModel.compliment(it)
    }
}
