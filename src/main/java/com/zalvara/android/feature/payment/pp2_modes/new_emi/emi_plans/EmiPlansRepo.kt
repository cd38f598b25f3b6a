/*
 * Holds one screen's plan list and its booster and care selections in memory. Each setter replaces
 * the previous value, and the getters return whatever was last set.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans

import com.zalvara.android.data.payment.Emi_options
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.payment.pp2_modes.new_emi.NewEmiApi

class EmiPlansRepo(
    api: NewEmiApi,
    preferenceHelper: IPreferenceHelper
) : IEmitPlans.Repo {
    /**
     * getEmiPlans throws until saveEmiPlans has run at least once.
     */
    lateinit var listOfEmiPlans: List<Emi_options>
    private var isBooster = false
    private var isZalvaraCare = false

    override fun saveEmiPlans(listEmiPlans: List<Emi_options>) {
       listOfEmiPlans = listEmiPlans
    }

    override fun isBooster(): Boolean {
        return isBooster
    }

    override fun setBooster(isSelected: Boolean) {
        isBooster = isSelected
    }

    override fun setZalvaraCare(isSelected: Boolean) {
        isZalvaraCare = isSelected
    }

    override fun isZalvaraCare(): Boolean {
        return isZalvaraCare
    }

    override fun getEmiPlans(): List<Emi_options> {
        return listOfEmiPlans
    }
}
