/*
 * Checks that EmiPlansLogic takes each plan's monthly amount from the add-on mix stored in the
 * repository. An in-memory repo holds the saved plans and the two add-on flags. The logic writes
 * to the repo through saveEmiPlans, setBooster and setZalvaraCare, and reads it back when it
 * builds the bank models. The flags are toggled one after another, so each assertion depends on
 * the state left by the calls before it.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi

import com.zalvara.android.data.payment.All_addon
import com.zalvara.android.data.payment.Cart_default
import com.zalvara.android.data.payment.Emi_options
import com.zalvara.android.data.payment.Profile_booster_addon
import com.zalvara.android.data.payment.Zalvara_care_addon
import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans.EmiPlansLogic
import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans.IEmitPlans
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * An EMI plan's monthly amount is the one for the add-ons bought with the membership.
 */
class EmiPlansLogicTest {

    /**
     * Keeps plans and flags in fields. getEmiPlans throws until saveEmiPlans has run, so the logic
     * meets the same unset state as a repo with nothing saved.
     */
    private class MemoryRepo : IEmitPlans.Repo {
        var plans: List<Emi_options>? = null
        private var withBooster = false
        private var withCare = false
        override fun saveEmiPlans(listEmiPlans: List<Emi_options>) { plans = listEmiPlans }
        override fun isBooster() = withBooster
        override fun setBooster(isSelected: Boolean) { withBooster = isSelected }
        override fun setZalvaraCare(isSelected: Boolean) { withCare = isSelected }
        override fun isZalvaraCare() = withCare
        override fun getEmiPlans(): List<Emi_options> = plans ?: throw UninitializedPropertyAccessException("no plans")
    }

    /**
     * Gives one six-month plan four different monthly amounts. Any wrong pick of add-on then shows
     * up as a wrong number.
     */
    private fun plan() = Emi_options().apply {
        tenure = 6
        cart_default = Cart_default().apply { per_month_emi = 100 }
        profile_booster_addon = Profile_booster_addon().apply { per_month_emi = 110 }
        zalvara_care_addon = Zalvara_care_addon().apply { per_month_emi = 120 }
        all_addon = All_addon().apply { per_month_emi = 130 }
    }

    @Test
    fun theMonthlyAmountFollowsTheChosenAddons() {
        val repo = MemoryRepo()
        val logic = EmiPlansLogic(repo)
        // With no plans saved, the repo throws, and the logic must answer null instead of a list.
        assertNull(logic.buildBankModelsToShow())

        logic.saveEmiPlans(listOf(plan()))
        assertEquals(100, logic.buildBankModelsToShow()!!.single().perMonthEmi)
        logic.setBooster(true)
        // Booster only picks the booster amount, 110.
        assertEquals(110, logic.buildBankModelsToShow()!!.single().perMonthEmi)
        logic.setZalvaraCare(true)
        // Booster plus care picks the all-add-on amount, 130, not the sum 110 + 120.
        assertEquals(130, logic.buildBankModelsToShow()!!.single().perMonthEmi)
        logic.setBooster(false)
        // Care only, after the booster is cleared, picks 120.
        assertEquals(120, logic.buildBankModelsToShow()!!.single().perMonthEmi)
    }
}
