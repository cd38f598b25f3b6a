/*
 * Supplies PreferenceUtil instances to Dagger. Each get() call reads a Context from the provider
 * it holds and builds a new PreferenceUtil from it through newInstance.
 */
package com.zalvara.android.data.preference;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PreferenceUtil_Factory implements Factory<PreferenceUtil> {
  private final Provider<Context> contextProvider;

  public PreferenceUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceUtil get() {
    return newInstance(contextProvider.get());
  }

  public static PreferenceUtil_Factory create(Provider<Context> contextProvider) {
    return new PreferenceUtil_Factory(contextProvider);
  }

  public static PreferenceUtil newInstance(Context context) {
    return new PreferenceUtil(context);
  }
}
