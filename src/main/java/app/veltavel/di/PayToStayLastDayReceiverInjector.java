/*
 * Dagger members injector that fills the preferenceHelper field of a PayToStayLastDayReceiver.
 * injectMembers asks the provider for a value on each call and passes it to the static setter.
 * Generated components can also call that setter directly with a value they already hold.
 */
package app.veltavel.di;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.main.veltavel.PayToStayLastDayReceiver;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PayToStayLastDayReceiverInjector implements MembersInjector<PayToStayLastDayReceiver> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public PayToStayLastDayReceiverInjector(Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public void injectMembers(PayToStayLastDayReceiver instance) {
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  public static void injectPreferenceHelper(PayToStayLastDayReceiver instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper=preferenceHelper;
  }
}
