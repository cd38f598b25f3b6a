/*
 * Delegates to the wrapped producer on every call and returns whatever ViewModel it creates.
 */
package com.zalvara.android.feature.profile_details.presentation.fragments

import androidx.lifecycle.ViewModel

class ViewModelFactoryProvider(private val producer: () -> ViewModel) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return producer()
    }
}
