/*
 * Wires RenvaNia for Dagger from a CompositeTracker, a PreOtpPresenterContract, a
 * ProductTrackingData and a ForgotPasswordStrings. create() holds the four providers in a new
 * factory, get() draws from each in turn, and newInstance() runs the constructor. The same wiring
 * is therefore reachable with or without providers.
 */
package app.forgotpassword.di;

import app.presenter.PreOtpPresenterContract;

import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.ForgotPasswordStrings;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Produces RenvaNia, not a view-model factory. Each get() builds a new instance from
 * four dependencies.
 */
public final class PreOtpViewModelFactory implements Factory<RenvaNia> {
  /**
   * The fields keep providers rather than values, so no dependency is resolved until get() runs,
   * and building the factory does not touch its dependencies.
   */
  private final Provider<CompositeTracker> compositeTrackerProvider;

  private final Provider<PreOtpPresenterContract> preOtpPresenterContractProvider;

  private final Provider<ProductTrackingData> productTrackingDataProvider;

  private final Provider<ForgotPasswordStrings> forgotPasswordStringsProvider;

  public PreOtpViewModelFactory(Provider<CompositeTracker> compositeTrackerProvider,
      Provider<PreOtpPresenterContract> preOtpPresenterContractProvider,
      Provider<ProductTrackingData> productTrackingDataProvider,
      Provider<ForgotPasswordStrings> forgotPasswordStringsProvider) {
    this.compositeTrackerProvider = compositeTrackerProvider;
    this.preOtpPresenterContractProvider = preOtpPresenterContractProvider;
    this.productTrackingDataProvider = productTrackingDataProvider;
    this.forgotPasswordStringsProvider = forgotPasswordStringsProvider;
  }

  @Override
  public RenvaNia get() {
    // The dependencies are fetched in the order the constructor expects. If a provider throws, the
    // later providers are not called and no RenvaNia is built.
    return newInstance(compositeTrackerProvider.get(), preOtpPresenterContractProvider.get(), productTrackingDataProvider.get(), forgotPasswordStringsProvider.get());
  }

  public static PreOtpViewModelFactory create(
      Provider<CompositeTracker> compositeTrackerProvider,
      Provider<PreOtpPresenterContract> preOtpPresenterContractProvider,
      Provider<ProductTrackingData> productTrackingDataProvider,
      Provider<ForgotPasswordStrings> forgotPasswordStringsProvider) {
    // Returns a new factory on each call, unlike PreOtpFactory.create(), which returns one shared
    // instance.
    return new PreOtpViewModelFactory(compositeTrackerProvider, preOtpPresenterContractProvider, productTrackingDataProvider, forgotPasswordStringsProvider);
  }

  /**
   * The argument order must match the RenvaNia constructor. Reordering same-typed
   * parameters would compile but wire the wrong dependency.
   */
  public static RenvaNia newInstance(CompositeTracker compositeTracker,
      PreOtpPresenterContract preOtpPresenterContract, ProductTrackingData productTrackingData,
      ForgotPasswordStrings forgotPasswordStrings) {
    return new RenvaNia(compositeTracker, preOtpPresenterContract, productTrackingData, forgotPasswordStrings);
  }
}
