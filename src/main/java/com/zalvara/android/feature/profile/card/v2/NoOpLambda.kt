/*
 * A function object that takes no arguments, does nothing and returns Unit.
 */
package com.zalvara.android.feature.profile.card.v2

internal object NoOpLambda : () -> Unit {
    override fun invoke() = Unit
}
