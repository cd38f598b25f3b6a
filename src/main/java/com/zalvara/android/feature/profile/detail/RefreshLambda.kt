/*
 * Calls the fragment's onAboutMeVisible each time it is invoked.
 */
package com.zalvara.android.feature.profile.detail

internal class RefreshLambda(
    private val fragment: BaseProfileDetailFragment2
) : () -> Unit {
    override fun invoke() {
        fragment.onAboutMeVisible()
    }
}
