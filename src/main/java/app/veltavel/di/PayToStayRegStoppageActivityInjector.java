/*
 * Dagger members injector that sets the ViewModelProvider.Factory on a
 * PayToStayRegStoppageActivity. injectMembers resolves the provider once per call and passes the
 * result to the static setter. That setter writes the field directly, so the field must be
 * accessible from this class.
 */
package app.veltavel.di;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.main.veltavel.PayToStayRegStoppageActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PayToStayRegStoppageActivityInjector implements MembersInjector<PayToStayRegStoppageActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PayToStayRegStoppageActivityInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PayToStayRegStoppageActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PayToStayRegStoppageActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory=viewModelFactory;
  }
}
