/*
 * Calls the fragment's onViewToBottom each time it is invoked.
 */
package com.zalvara.android.feature.profile.detail

internal class ReloadLambda(
    private val fragment: BaseProfileDetailFragment2
) : () -> Unit {
    override fun invoke() {
        fragment.onViewToBottom()
    }
}
