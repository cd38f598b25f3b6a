/*
 * Supplies a PaytmPaymentViewModel by constructing it directly from a PaymentStateHandle and
 * CoroutineDispatchers. Both are resolved from providers fixed at construction. Unlike the
 * module-based factories, no module is involved and no null check is applied.
 */
package app.viewmodel;

import com.zalvara.payments.screens.pp2.mop.paytm.PaytmPaymentViewModel;

import javax.inject.Provider;

import core.dispatchers.CoroutineDispatchers;
import dagger.internal.Factory;
import payment.PaymentStateHandle;

public final class PaytmPaymentViewModelFactory implements Factory<PaytmPaymentViewModel> {
    private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;
    private final Provider<PaymentStateHandle> savedStateProvider;

    public PaytmPaymentViewModelFactory(Provider<PaymentStateHandle> savedStateProvider, Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
        this.savedStateProvider = savedStateProvider;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    }

    public static PaytmPaymentViewModelFactory create(Provider<PaymentStateHandle> savedStateProvider, Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
        return new PaytmPaymentViewModelFactory(savedStateProvider, coroutineDispatchersProvider);
    }

    /**
     * Creates a new view model on every call. The result comes from a constructor, so it cannot be
     * null.
     */
    public static PaytmPaymentViewModel newViewModel(PaymentStateHandle saveStateHandle, CoroutineDispatchers coroutineDispatchers) {
        return new PaytmPaymentViewModel(saveStateHandle, coroutineDispatchers);
    }

    @Override // javax.inject.Provider
    public PaytmPaymentViewModel get() {
        // The state handle is resolved before the dispatchers, and nothing is cached, so each get
        // returns a distinct instance.
        return newViewModel(this.savedStateProvider.get(), this.coroutineDispatchersProvider.get());
    }
}
