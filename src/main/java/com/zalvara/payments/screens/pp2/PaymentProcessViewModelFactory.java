package com.zalvara.payments.screens.pp2;

import com.zalvara.payments.screens.order_summary.OrderSummaryDetails;

import providers.ValueProvider;

/**
 * Adapts the delegate so injection sites receive a PaymentProcessViewModel.Factory. Each create
 * call is forwarded to provider.get with the same summary details.
 */
public final class PaymentProcessViewModelFactory implements PaymentProcessViewModel.Factory {
    private final paymentsdi.PaymentProcessViewModelDelegateFactory provider;

    PaymentProcessViewModelFactory(paymentsdi.PaymentProcessViewModelDelegateFactory provider) {

        this.provider = provider;
    }

    @Override
    public PaymentProcessViewModel create(OrderSummaryDetails summaryDetails) {
        return provider.get(summaryDetails);
    }

    public static ValueProvider<PaymentProcessViewModel.Factory> create(paymentsdi.PaymentProcessViewModelDelegateFactory provider) {
        return providers.InstanceProvider.create(new PaymentProcessViewModelFactory(provider));
    }

}
