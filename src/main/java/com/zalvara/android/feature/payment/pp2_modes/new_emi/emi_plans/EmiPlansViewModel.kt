/*
 * Passes the activity's inputs straight to IEmitPlans.Logic and turns the logic's built rows into
 * one observable state. Selections and plans must be set before publishEmiPlansList for the rows
 * to reflect them.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.zalvara.android.data.payment.Emi_options

import app.di6.AppExecutors
import livedata.StateLiveData

class EmiPlansViewModel(
    private val logic: IEmitPlans.Logic,
    private val executors: AppExecutors
) : ViewModel(), IEmitPlans.Actions {
    /**
     * The activity sees this only as read-only LiveData through getEmiPlansStates, so only this
     * class sets values.
     */
    private val emiPlansStates = StateLiveData<EmiPlansStates>()

    fun setBoosterSelected(isSelected: Boolean){
        logic.setBooster(isSelected)
    }

    fun setZalvaraCareSelected(isSelected: Boolean){
        logic.setZalvaraCare(isSelected)
    }

    fun getEmiPlansStates(): LiveData<EmiPlansStates> {
        return emiPlansStates
    }

    fun publishEmiPlansList() {
        // Assigning value directly needs the main thread, which holds here because the call comes
        // from onCreate.
        emiPlansStates.value = EmiPlansStates.EmiPlansListFormed(logic.buildBankModelsToShow())
    }

    fun submitEmiPlans(listEmiPlans: List<Emi_options>) {
        logic.saveEmiPlans(listEmiPlans)
    }
}
