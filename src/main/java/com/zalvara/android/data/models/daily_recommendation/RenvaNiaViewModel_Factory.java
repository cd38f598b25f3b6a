/*
 * Creates RenvaNiaViewModel from a RenvaNiaUseCase, a preference helper, an add-on use case, a
 * PropVisibilityStore, an AlneLix onboarding eligibility check and a ComplimentsFacade. Every
 * get() resolves all six providers and constructs a fresh view model, so the factory keeps no view
 * model instance between calls.
 */
package com.zalvara.android.data.models.daily_recommendation;

import com.zalvara.android.data.preference.IPreferenceHelper;

import app.alnelix.domain.AlneLixOnBoardingEligibility;

import app.valueprop.PropVisibilityStore;

import compliments.visibility.ComplimentsFacade;

import addons.DrAddonUsecase;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Six providers, each of a different type, feed the view model. newInstance passes them
 * positionally, so their order must match RenvaNiaViewModel's constructor.
 */
public final class RenvaNiaViewModel_Factory implements Factory<RenvaNiaViewModel> {
  private final Provider<RenvaNiaUseCase> useCaseProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<DrAddonUsecase> drAddonUsecaseProvider;

  /**
   * The provider's type is PropVisibilityStore; that type, not the field name, decides what gets
   * bound here.
   */
  private final Provider<PropVisibilityStore> iValuePropUseCaseProvider;

  private final Provider<AlneLixOnBoardingEligibility> checkProfileEligibilityForAlneLixOnBoardingProvider;

  private final Provider<ComplimentsFacade> complimentsUseCaseProvider;

  /**
   * Holds the six providers as given. None is called until get(), so a provider that is expensive
   * or fails affects only view model creation, not factory setup.
   */
  public RenvaNiaViewModel_Factory(
      Provider<RenvaNiaUseCase> useCaseProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<DrAddonUsecase> drAddonUsecaseProvider,
      Provider<PropVisibilityStore> iValuePropUseCaseProvider,
      Provider<AlneLixOnBoardingEligibility> checkProfileEligibilityForAlneLixOnBoardingProvider,
      Provider<ComplimentsFacade> complimentsUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.drAddonUsecaseProvider = drAddonUsecaseProvider;
    this.iValuePropUseCaseProvider = iValuePropUseCaseProvider;
    this.checkProfileEligibilityForAlneLixOnBoardingProvider = checkProfileEligibilityForAlneLixOnBoardingProvider;
    this.complimentsUseCaseProvider = complimentsUseCaseProvider;
  }

  @Override
  public RenvaNiaViewModel get() {
    // Providers run in field order, use case first; if one throws, the later ones are skipped and
    // no view model is produced.
    return newInstance(useCaseProvider.get(), preferenceHelperProvider.get(), drAddonUsecaseProvider.get(), iValuePropUseCaseProvider.get(), checkProfileEligibilityForAlneLixOnBoardingProvider.get(), complimentsUseCaseProvider.get());
  }

  public static RenvaNiaViewModel_Factory create(
      Provider<RenvaNiaUseCase> useCaseProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<DrAddonUsecase> drAddonUsecaseProvider,
      Provider<PropVisibilityStore> iValuePropUseCaseProvider,
      Provider<AlneLixOnBoardingEligibility> checkProfileEligibilityForAlneLixOnBoardingProvider,
      Provider<ComplimentsFacade> complimentsUseCaseProvider) {
    return new RenvaNiaViewModel_Factory(useCaseProvider, preferenceHelperProvider, drAddonUsecaseProvider, iValuePropUseCaseProvider, checkProfileEligibilityForAlneLixOnBoardingProvider, complimentsUseCaseProvider);
  }

  /**
   * The use case arrives as druc and goes first to the view model. This method lets callers build
   * the view model from ready instances without any providers.
   */
  public static RenvaNiaViewModel newInstance(RenvaNiaUseCase druc,
      IPreferenceHelper preferenceHelper, DrAddonUsecase drAddonUsecase,
      PropVisibilityStore iValuePropUseCase,
      AlneLixOnBoardingEligibility checkProfileEligibilityForAlneLixOnBoarding,
      ComplimentsFacade complimentsUseCase) {
    return new RenvaNiaViewModel(druc, preferenceHelper, drAddonUsecase, iValuePropUseCase, checkProfileEligibilityForAlneLixOnBoarding, complimentsUseCase);
  }
}
