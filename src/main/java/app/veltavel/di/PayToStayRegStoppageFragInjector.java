package app.veltavel.di;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.main.veltavel.PayToStayRegStoppageFrag;

import dagger.MembersInjector;
import payment.launch.PaymentLauncher;

/**
 * Field setters for the fragment; each writes a public field directly from another package.
 */
public final class PayToStayRegStoppageFragInjector implements MembersInjector<PayToStayRegStoppageFrag> {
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
