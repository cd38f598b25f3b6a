/*
 * Adapts a delegate into PaymentProcessViewModel.Factory: create passes the order summary details
 * straight to the delegate's get. The static create wraps one factory instance in a Dagger
 * InstanceFactory, so injection always supplies that same instance.
 */
package com.zalvara.payments.screens.pp2;

import com.zalvara.payments.screens.order_summary.OrderSummaryDetails;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class PaymentProcessViewModelFactory implements PaymentProcessViewModel.Factory {
    private final paymentsdi.PaymentProcessViewModelDelegateFactory provider;

    PaymentProcessViewModelFactory(paymentsdi.PaymentProcessViewModelDelegateFactory provider) {

        this.provider = provider;
    }

    @Override
    public PaymentProcessViewModel create(OrderSummaryDetails summaryDetails) {
        return provider.get(summaryDetails);
    }

    public static Provider<PaymentProcessViewModel.Factory> create(paymentsdi.PaymentProcessViewModelDelegateFactory provider) {
        return InstanceFactory.create(new PaymentProcessViewModelFactory(provider));
    }

}
