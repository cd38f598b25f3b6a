/*
 * When invoked, calls the fragment's move-to-previous listener, and does nothing if no listener is
 * set.
 */
package com.zalvara.android.feature.profile.detail

internal class DismissLambda(
    private val fragment: BaseProfileDetailFragment2
) : () -> Unit {
    override fun invoke() {
        fragment.nextPrevListener?.onMoveToPrevious()
    }
}
