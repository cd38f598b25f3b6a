/*
 * Supplies CTAStateMachine instances through Dagger's Factory interface. get() asks the stored
 * preference-helper provider for a value on every call and passes it to newInstance, which builds
 * a new state machine; create wraps the constructor.
 */
package com.zalvara.android.feature.inbox.stack.accepts;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CTAStateMachine_Factory implements Factory<CTAStateMachine> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public CTAStateMachine_Factory(Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public CTAStateMachine get() {
    // This builds a new CTAStateMachine per call, and the provider is not consulted until this
    // point.
    return newInstance(preferenceHelperProvider.get());
  }

  public static CTAStateMachine_Factory create(
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new CTAStateMachine_Factory(preferenceHelperProvider);
  }

  public static CTAStateMachine newInstance(IPreferenceHelper preferenceHelper) {
    return new CTAStateMachine(preferenceHelper);
  }
}
