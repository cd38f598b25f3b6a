/*
 * Dagger members injector for PayToStayStoppageFrag that fills its PaymentLauncher through
 * injectTracker and its ViewModelProvider.Factory through injectViewModelFactory. injectMembers
 * resolves each provider once per call, launcher first, then the factory. Both setters are static,
 * so callers that already hold values can assign them without providers.
 */
package app.veltavel.di;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.main.veltavel.PayToStayStoppageFrag;

import dagger.MembersInjector;
import javax.inject.Provider;
import payment.launch.PaymentLauncher;

public final class PayToStayStoppageFragInjector implements MembersInjector<PayToStayStoppageFrag> {
  private final Provider<PaymentLauncher> paymentLauncherProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PayToStayStoppageFragInjector(Provider<PaymentLauncher> paymentLauncherProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.paymentLauncherProvider = paymentLauncherProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PayToStayStoppageFrag instance) {
    injectTracker(instance, paymentLauncherProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The paymentLauncher argument ends up in the fragment's paymentLauncher field.
   */
  public static void injectTracker(PayToStayStoppageFrag instance, PaymentLauncher paymentLauncher) {
    instance.paymentLauncher=paymentLauncher;
  }

  /**
   * A plain field assignment, like injectTracker; calling it again replaces the previous factory.
   */
  public static void injectViewModelFactory(PayToStayStoppageFrag instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory=viewModelFactory;
  }
}
