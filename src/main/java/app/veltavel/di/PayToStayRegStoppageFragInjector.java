/*
 * Dagger members injector for PayToStayRegStoppageFrag that sets two fields: the PaymentLauncher
 * through injectTracker and the ViewModelProvider.Factory through injectViewModelFactory.
 * injectMembers resolves each provider once per call, launcher first. The static setters also let
 * generated components inject values they already hold.
 */
package app.veltavel.di;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.main.veltavel.PayToStayRegStoppageFrag;

import dagger.MembersInjector;
import javax.inject.Provider;
import payment.launch.PaymentLauncher;

public final class PayToStayRegStoppageFragInjector implements MembersInjector<PayToStayRegStoppageFrag> {
  private final Provider<PaymentLauncher> paymentLauncherProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PayToStayRegStoppageFragInjector(Provider<PaymentLauncher> paymentLauncherProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.paymentLauncherProvider = paymentLauncherProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PayToStayRegStoppageFrag instance) {
    injectTracker(instance, paymentLauncherProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The paymentLauncher argument is stored in the fragment's paymentLauncher field.
   */
  public static void injectTracker(PayToStayRegStoppageFrag instance, PaymentLauncher paymentLauncher) {
    instance.paymentLauncher=paymentLauncher;
  }

  /**
   * Like injectTracker, this is a plain field assignment with no null check, so a null factory is
   * stored as is.
   */
  public static void injectViewModelFactory(PayToStayRegStoppageFrag instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory=viewModelFactory;
  }
}
