/*
 * Builds the ProfileSectionsProvider from six dependencies: the member repository, an ad banner,
 * the family-details section provider, the family affluence use case, family-details preferences
 * and an error callback. get() resolves all six providers in that order. The static provideUseCase
 * then forwards them to RepositoryModule.provideProfileSectionsProvider and throws
 * NullPointerException on a null result. The section provider input is the type BucketFactory
 * derives from an ExperimentBucket, and the result type is one that ProfileRepositoryFactory2
 * takes as input.
 */
package app.di4;

import app.analytics.callback.ErrorCallback;
import affluence.FamilyAffluenceUseCase;
import app.family.preferences.FamilyDetailsPreferences;
import engagement.AdBanner;
import engagement.FamilyDetailsNewSectionEnabledProvider;
import member.MemberRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.profile.sections.ProfileSectionsProvider;

import javax.inject.Provider;

public final class UseCaseFactory implements Factory<ProfileSectionsProvider> {
  private final RepositoryModule component;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<AdBanner> adBannerProvider;

  /**
   * This Provider yields a FamilyDetailsNewSectionEnabledProvider instance, not a flag value. Any
   * reading of that instance is left to the module or to what it builds.
   */
  private final Provider<FamilyDetailsNewSectionEnabledProvider> familyDetailsNewSectionEnabledProviderProvider;

  private final Provider<FamilyAffluenceUseCase> familyAffluenceUseCaseProvider;

  private final Provider<FamilyDetailsPreferences> familyDetailsPreferencesProvider;

  private final Provider<ErrorCallback> errorCallbackProvider;

  public UseCaseFactory(RepositoryModule component, Provider<MemberRepository> memberRepositoryProvider,
      Provider<AdBanner> adBannerProvider,
      Provider<FamilyDetailsNewSectionEnabledProvider> familyDetailsNewSectionEnabledProviderProvider,
      Provider<FamilyAffluenceUseCase> familyAffluenceUseCaseProvider,
      Provider<FamilyDetailsPreferences> familyDetailsPreferencesProvider, Provider<ErrorCallback> errorCallbackProvider) {
    // The constructor only stores providers, so no dependency is created until get() runs. A null
    // provider passed here fails only then.
    this.component = component;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.adBannerProvider = adBannerProvider;
    this.familyDetailsNewSectionEnabledProviderProvider = familyDetailsNewSectionEnabledProviderProvider;
    this.familyAffluenceUseCaseProvider = familyAffluenceUseCaseProvider;
    this.familyDetailsPreferencesProvider = familyDetailsPreferencesProvider;
    this.errorCallbackProvider = errorCallbackProvider;
  }

  @Override
  public ProfileSectionsProvider get() {
    // If any provider throws, the ones after it in the argument list are not called and the module
    // is never reached.
    return provideUseCase(component, memberRepositoryProvider.get(), adBannerProvider.get(), familyDetailsNewSectionEnabledProviderProvider.get(), familyAffluenceUseCaseProvider.get(), familyDetailsPreferencesProvider.get(), errorCallbackProvider.get());
  }

  public static UseCaseFactory create(RepositoryModule component,
      Provider<MemberRepository> memberRepositoryProvider, Provider<AdBanner> adBannerProvider,
      Provider<FamilyDetailsNewSectionEnabledProvider> familyDetailsNewSectionEnabledProviderProvider,
      Provider<FamilyAffluenceUseCase> familyAffluenceUseCaseProvider,
      Provider<FamilyDetailsPreferences> familyDetailsPreferencesProvider, Provider<ErrorCallback> errorCallbackProvider) {
    return new UseCaseFactory(component, memberRepositoryProvider, adBannerProvider, familyDetailsNewSectionEnabledProviderProvider, familyAffluenceUseCaseProvider, familyDetailsPreferencesProvider, errorCallbackProvider);
  }

  public static ProfileSectionsProvider provideUseCase(RepositoryModule component,
      MemberRepository memberRepository, AdBanner adBanner,
      FamilyDetailsNewSectionEnabledProvider familyDetailsNewSectionEnabledProvider, FamilyAffluenceUseCase familyAffluenceUseCase,
      FamilyDetailsPreferences familyDetailsPreferences, ErrorCallback errorCallback) {
    // The inputs reach the module unchecked, and only its return value is null-checked.
    return Preconditions.checkNotNullFromProvides(component.provideProfileSectionsProvider(memberRepository, adBanner, familyDetailsNewSectionEnabledProvider, familyAffluenceUseCase, familyDetailsPreferences, errorCallback));
  }
}
