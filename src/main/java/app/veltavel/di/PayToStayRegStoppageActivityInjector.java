package app.veltavel.di;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.main.veltavel.PayToStayRegStoppageActivity;

import dagger.MembersInjector;

/**
 * Writes the activity's public viewModelFactory field directly from another package.
 */
public final class PayToStayRegStoppageActivityInjector implements MembersInjector<PayToStayRegStoppageActivity> {
  public static void injectViewModelFactory(PayToStayRegStoppageActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory=viewModelFactory;
  }
}
