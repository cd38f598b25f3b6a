/*
 * Supplies CreationExtras for a view model lookup. An explicit producer's result wins, then the
 * lazily resolved owner's default extras, then CreationExtras.Empty.
 */
package com.zalvara.android.feature.profile_details.presentation.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val viewModelOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // The owner is resolved only when the producer is absent or returns null, so the Lazy is
        // otherwise left untouched.
        val owner = viewModelOwner.value
        val factoryOwner = owner as? HasDefaultViewModelProviderFactory
        return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
