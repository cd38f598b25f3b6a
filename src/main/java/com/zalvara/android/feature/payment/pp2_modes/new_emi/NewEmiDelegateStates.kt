package com.zalvara.android.feature.payment.pp2_modes.new_emi

import com.zalvara.android.data.payment.EMIDetailsModels

/**
 * The EMI row of the old payment page: its offer is loading, loaded (with the bank chosen so far),
 * or could not be had.
 */
sealed class NewEmiDelegateStates {
    object Loading : NewEmiDelegateStates()
    data class Loaded(val emiDetails: EMIDetailsModels, val selectedBank: String?) : NewEmiDelegateStates()
    data class Error(val message: String) : NewEmiDelegateStates()
}
