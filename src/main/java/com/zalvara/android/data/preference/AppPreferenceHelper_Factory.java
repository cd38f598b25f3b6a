/*
 * A Dagger factory that builds a new AppPreferenceHelper from the Context its provider returns.
 * The Context is fetched on each get() call rather than when the factory is created, so the
 * provider only has to be ready by first use.
 */
package com.zalvara.android.data.preference;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppPreferenceHelper_Factory implements Factory<AppPreferenceHelper> {
  private final Provider<Context> contextProvider;

  public AppPreferenceHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferenceHelper get() {
    return newInstance(contextProvider.get());
  }

  public static AppPreferenceHelper_Factory create(Provider<Context> contextProvider) {
    return new AppPreferenceHelper_Factory(contextProvider);
  }

  public static AppPreferenceHelper newInstance(Context context) {
    return new AppPreferenceHelper(context);
  }
}
