/*
 * The single screen state: plan rows to display, which the activity skips when null.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans

import com.zalvara.android.data.payment.ShowBankModel

sealed class EmiPlansStates {
    data class EmiPlansListFormed(val listOfBankModelToShow: List<ShowBankModel>?) : EmiPlansStates()
}
