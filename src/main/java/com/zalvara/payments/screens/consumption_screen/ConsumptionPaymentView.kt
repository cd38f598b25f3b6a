/*
 * Provides a standalone view that shows the consumption page outside a fragment, styled by the
 * same page-type binding the fragment uses.
 */
package com.zalvara.payments.screens.consumption_screen

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase
import app.databinding.ConsumptionPageBinding
import app.animation2.ConsumptionBindings

/**
 * The page type has no default, so this view must be created in code.
 */
@SuppressLint("ViewConstructor")
class ConsumptionPaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    consumptionFlowPageType: ConsumptionPaymentFlowUseCase.ConsumptionFlowPageType,
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        // Passing true attaches the inflated page directly to this FrameLayout.
        val binding = ConsumptionPageBinding.inflate(LayoutInflater.from(context), this, true)
        ConsumptionBindings.bind(binding, consumptionFlowPageType)
    }
}
