/*
 * Declares the entry point that injects dependencies into a LazyPayDelegate.
 */
package com.zalvara.android.feature.payment.pp2_modes.lazypay.di

import com.zalvara.android.feature.payment.pp2_modes.lazypay.LazyPayDelegate

interface LazyPayDelegateComponent {
    fun inject(delegate: LazyPayDelegate)
}
