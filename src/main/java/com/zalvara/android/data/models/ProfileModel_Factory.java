/*
 * Creates ProfileModel objects from a ProfileRepo and an EmailValidator, taking both from
 * providers each time get() is called.
 */
package com.zalvara.android.data.models;

import javax.inject.Provider;

import profile.EmailValidator;
import profile.ProfileRepo;

import dagger.internal.Factory;

public final class ProfileModel_Factory implements Factory<ProfileModel> {
  private final Provider<ProfileRepo> repoProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  public ProfileModel_Factory(Provider<ProfileRepo> repoProvider,
      Provider<EmailValidator> emailValidatorProvider) {
    this.repoProvider = repoProvider;
    this.emailValidatorProvider = emailValidatorProvider;
  }

  @Override
  public ProfileModel get() {
    return newInstance(repoProvider.get(), emailValidatorProvider.get());
  }

  public static ProfileModel_Factory create(Provider<ProfileRepo> repoProvider,
      Provider<EmailValidator> emailValidatorProvider) {
    return new ProfileModel_Factory(repoProvider, emailValidatorProvider);
  }

  /**
   * Skips the providers entirely, so callers that already hold a repository and a validator can
   * build the model without Dagger wiring.
   */
  public static ProfileModel newInstance(ProfileRepo repo, EmailValidator emailValidator) {
    return new ProfileModel(repo, emailValidator);
  }
}
