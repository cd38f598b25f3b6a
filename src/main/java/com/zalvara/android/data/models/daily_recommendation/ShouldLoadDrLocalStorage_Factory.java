/*
 * Wraps a KeyValueStore provider so Dagger can build ShouldLoadDrLocalStorage. Each get() fetches
 * the store and constructs a new ShouldLoadDrLocalStorage around it.
 */
package com.zalvara.android.data.models.daily_recommendation;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.storage.KeyValueStore;

public final class ShouldLoadDrLocalStorage_Factory implements Factory<ShouldLoadDrLocalStorage> {
  private final Provider<KeyValueStore> localStorageProvider;

  public ShouldLoadDrLocalStorage_Factory(Provider<KeyValueStore> localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public ShouldLoadDrLocalStorage get() {
    // Whether separate instances share one store depends on how the KeyValueStore provider is
    // scoped, not on this factory.
    return newInstance(localStorageProvider.get());
  }

  public static ShouldLoadDrLocalStorage_Factory create(
      Provider<KeyValueStore> localStorageProvider) {
    return new ShouldLoadDrLocalStorage_Factory(localStorageProvider);
  }

  public static ShouldLoadDrLocalStorage newInstance(KeyValueStore localStorage) {
    return new ShouldLoadDrLocalStorage(localStorage);
  }
}
