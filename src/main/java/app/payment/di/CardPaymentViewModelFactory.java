/*
 * Supplies CardPaymentViewModel instances for dependency injection and holds providers for the
 * payment interactor, the DateProvider2 and the coroutine dispatchers. The static create method
 * wraps the three providers, get resolves them and builds a view model, and newInstance builds one
 * from values the caller already holds.
 */
package app.payment.di;

import com.zalvara.payments.screens.pp2.mop.card.CardPaymentViewModel;

import javax.inject.Provider;

import date.DateProvider2;
import core.dispatchers.CoroutineDispatchers;
import core.interactor.PaymentInteractor;
import dagger.internal.Factory;

public final class CardPaymentViewModelFactory implements Factory<CardPaymentViewModel> {
  private final Provider<PaymentInteractor> interactorProvider;

  private final Provider<DateProvider2> dateProvider2Provider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public CardPaymentViewModelFactory(Provider<PaymentInteractor> interactorProvider,
      Provider<DateProvider2> dateProvider2Provider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.interactorProvider = interactorProvider;
    this.dateProvider2Provider = dateProvider2Provider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CardPaymentViewModel get() {
    return newInstance(interactorProvider.get(), dateProvider2Provider.get(), coroutineDispatchersProvider.get());
  }

  public static CardPaymentViewModelFactory create(Provider<PaymentInteractor> interactorProvider,
      Provider<DateProvider2> dateProvider2Provider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new CardPaymentViewModelFactory(interactorProvider, dateProvider2Provider, coroutineDispatchersProvider);
  }

  /**
   * Passes its arguments straight to the constructor without checks, so a null reaches the view
   * model unchanged.
   */
  public static CardPaymentViewModel newInstance(PaymentInteractor interactor, DateProvider2 dateProvider2,
      CoroutineDispatchers coroutineDispatchers) {
    return new CardPaymentViewModel(interactor, dateProvider2, coroutineDispatchers);
  }
}
