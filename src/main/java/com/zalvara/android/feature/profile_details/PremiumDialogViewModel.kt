package com.zalvara.android.feature.profile_details

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * What the profile pages share with the premium dialog: whether a daily recommendation is pending,
 * and each shortlist result (profile id, shortlisted, tell the member).
 */
class PremiumDialogViewModel : ViewModel() {
    val mRenvaNiaIsPending = ObservableBoolean(false)
    val isShortlistedBoomerang = MutableSharedFlow<Triple<String, Boolean, Boolean>>()
}
