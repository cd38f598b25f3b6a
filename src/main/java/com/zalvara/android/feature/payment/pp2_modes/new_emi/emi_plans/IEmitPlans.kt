package com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans

import com.zalvara.android.data.payment.Emi_options
import com.zalvara.android.data.payment.ShowBankModel

/**
 * The EMI plans screen: its view opens the card details of a plan, the logic builds the plans to
 * show from the bank's plans and the chosen add-ons, which the repo keeps.
 */
interface IEmitPlans {
    interface View {
        fun navigateToCardDetails(showBankModel: ShowBankModel)
    }

    interface Actions

    interface Logic {
        fun saveEmiPlans(listEmiPlans: List<Emi_options>)
        fun setBooster(isSelected: Boolean)
        fun setZalvaraCare(isSelected: Boolean)
        fun buildBankModelsToShow(): List<ShowBankModel>?
    }

    interface Repo {
        fun saveEmiPlans(listEmiPlans: List<Emi_options>)
        fun isBooster(): Boolean
        fun setBooster(isSelected: Boolean)
        fun setZalvaraCare(isSelected: Boolean)
        fun isZalvaraCare(): Boolean
        fun getEmiPlans(): List<Emi_options>
    }
}
