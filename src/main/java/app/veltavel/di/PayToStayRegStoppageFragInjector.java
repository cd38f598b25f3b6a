package app.veltavel.di;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.main.veltavel.PayToStayRegStoppageFrag;

import dagger.MembersInjector;
import javax.inject.Provider;
import payment.launch.PaymentLauncher;

/**
 * Field setters for the fragment; each writes a public field directly from another package.
 */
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
   * The tracker argument is stored in paymentLauncher.
   */
  public static void injectTracker(PayToStayRegStoppageFrag instance, PaymentLauncher tracker) {
    instance.paymentLauncher=tracker;
  }

  public static void injectViewModelFactory(PayToStayRegStoppageFrag instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory=viewModelFactory;
  }
}
