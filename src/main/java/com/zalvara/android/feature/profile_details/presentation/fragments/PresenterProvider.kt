/*
 * Returns a ProfileDetailItemViewModel from the fragment's viewModelProvider on every invocation,
 * so the lookup happens at call time.
 */
package com.zalvara.android.feature.profile_details.presentation.fragments

import profile.action.ProfileDetailItemViewModel

internal class PresenterProvider(private val fragment: ProfileDetailsFragment) : () -> ProfileDetailItemViewModel {
    override fun invoke(): ProfileDetailItemViewModel {
        return fragment.viewModelProvider.get()
    }
}
