/*
 * Lets the EMI plans screen ask the dependency graph to inject it.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi.di

import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans.EmiPlansActivity

/**
 * The EMI payment mode.
 */
interface NewEmiDelegateComponent {
    fun inject(activity: EmiPlansActivity)
}
