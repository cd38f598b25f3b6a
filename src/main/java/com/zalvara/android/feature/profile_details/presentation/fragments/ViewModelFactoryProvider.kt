package com.zalvara.android.feature.profile_details.presentation.fragments

import androidx.lifecycle.ViewModel as j1_2

/**
 * Calls the producer on every invoke, without caching the factory.
 */
class ViewModelFactoryProvider(private val producer: () -> j1_2) : () -> j1_2 {
    override fun invoke(): j1_2 {
        return producer()
    }
}
