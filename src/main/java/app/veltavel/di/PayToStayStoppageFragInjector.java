package app.veltavel.di;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.main.veltavel.PayToStayStoppageFrag;

import dagger.MembersInjector;
import payment.launch.PaymentLauncher;

/**
 * Same setters as the reg-stoppage fragment injector; the fields are public because they are
 * written from another package.
 */
public final class PayToStayStoppageFragInjector implements MembersInjector<PayToStayStoppageFrag> {
  /**
   * The tracker argument ends up in paymentLauncher.
   */
  public static void injectTracker(PayToStayStoppageFrag instance, PaymentLauncher tracker) {
    instance.paymentLauncher=tracker;
  }

  public static void injectViewModelFactory(PayToStayStoppageFrag instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory=viewModelFactory;
  }
}
