package com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans

import com.zalvara.android.data.payment.Emi_options
import com.zalvara.android.data.payment.ShowBankModel

/**
 * Each plan's amounts depend on the add-ons bought with the membership: both add-ons, the profile
 * booster, Zalvara Care, or none (the cart's own amounts).
 */
class EmiPlansLogic(private val repo: IEmitPlans.Repo) : IEmitPlans.Logic {

    override fun saveEmiPlans(listEmiPlans: List<Emi_options>) = repo.saveEmiPlans(listEmiPlans)

    override fun setBooster(isSelected: Boolean) = repo.setBooster(isSelected)

    override fun setZalvaraCare(isSelected: Boolean) = repo.setZalvaraCare(isSelected)

    /** Null while no plans were saved (the bank the screen was opened for has none). */
    override fun buildBankModelsToShow(): List<ShowBankModel>? {
        val plans = try {
            repo.getEmiPlans()
        } catch (e: UninitializedPropertyAccessException) {
            return null
        }
        return plans.map { plan ->
            val amounts = when {
                repo.isBooster() && repo.isZalvaraCare() -> plan.all_addon?.let { Amounts(it.principal_amount, it.per_month_emi, it.total_emi, it.interest) }
                repo.isBooster() -> plan.profile_booster_addon?.let { Amounts(it.principal_amount, it.per_month_emi, it.total_emi, it.interest) }
                repo.isZalvaraCare() -> plan.zalvara_care_addon?.let { Amounts(it.principal_amount, it.per_month_emi, it.total_emi, it.interest) }
                else -> null
            } ?: plan.cart_default?.let { Amounts(it.principal_amount, it.per_month_emi, it.total_emi, it.interest) } ?: Amounts()
            ShowBankModel(plan.tenure, plan.interest_rate, amounts.principal, amounts.perMonth, amounts.total, amounts.interest)
        }
    }

    private data class Amounts(val principal: Int = 0, val perMonth: Int = 0, val total: Int = 0, val interest: Int = 0)
}
