/*
 * Reports whether the fragment is a self preview, reading the fragment afresh on each call.
 */
package com.zalvara.android.feature.profile.detail

internal class FlagProviderLambda(
    private val fragment: BaseProfileDetailFragment2
) : () -> Boolean {
    override fun invoke(): Boolean = fragment.isSelfPreviewOf()
}
