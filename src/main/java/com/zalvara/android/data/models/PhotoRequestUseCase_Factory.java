/*
 * Builds PhotoRequestUseCase instances for Dagger from a photo-request repository and an
 * AppExecutors, both taken from providers when get() runs rather than when the factory is made.
 */
package com.zalvara.android.data.models;

import javax.inject.Provider;

import dagger.internal.Factory;

import photorequest.PhotoRequestRepo;

import app.di6.AppExecutors;

public final class PhotoRequestUseCase_Factory implements Factory<PhotoRequestUseCase> {
  private final Provider<PhotoRequestRepo> repoProvider;

  private final Provider<AppExecutors> executorsProvider;

  public PhotoRequestUseCase_Factory(Provider<PhotoRequestRepo> repoProvider,
      Provider<AppExecutors> executorsProvider) {
    this.repoProvider = repoProvider;
    this.executorsProvider = executorsProvider;
  }

  @Override
  public PhotoRequestUseCase get() {
    // Each call asks both providers again, repo before executors, so whether two use cases share a
    // repository depends on how those providers are scoped.
    return newInstance(repoProvider.get(), executorsProvider.get());
  }

  public static PhotoRequestUseCase_Factory create(Provider<PhotoRequestRepo> repoProvider,
      Provider<AppExecutors> executorsProvider) {
    return new PhotoRequestUseCase_Factory(repoProvider, executorsProvider);
  }

  public static PhotoRequestUseCase newInstance(PhotoRequestRepo repo, AppExecutors executors) {
    return new PhotoRequestUseCase(repo, executors);
  }
}
