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

/**
 * Supplies ProfileSectionsProvider from six dependencies through
 * RepositoryModule.provideProfileSectionsProvider.
 */
public final class UseCaseFactory implements Factory<ProfileSectionsProvider> {
  private final RepositoryModule component;

  /**
   * Field names do not match their types. analyticsProvider yields MemberRepository,
   * sessionProvider AdBanner, configProvider FamilyDetailsNewSectionEnabledProvider,
   * storageProvider FamilyAffluenceUseCase, loggerProvider FamilyDetailsPreferences and
   * clockProvider ErrorCallback. Wire by type.
   */
  private final Provider<MemberRepository> analyticsProvider;

  private final Provider<AdBanner> sessionProvider;

  private final Provider<FamilyDetailsNewSectionEnabledProvider> configProvider;

  private final Provider<FamilyAffluenceUseCase> storageProvider;

  private final Provider<FamilyDetailsPreferences> loggerProvider;

  private final Provider<ErrorCallback> clockProvider;

  public UseCaseFactory(RepositoryModule component, Provider<MemberRepository> analyticsProvider,
      Provider<AdBanner> sessionProvider,
      Provider<FamilyDetailsNewSectionEnabledProvider> configProvider,
      Provider<FamilyAffluenceUseCase> storageProvider,
      Provider<FamilyDetailsPreferences> loggerProvider, Provider<ErrorCallback> clockProvider) {
    this.component = component;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.storageProvider = storageProvider;
    this.loggerProvider = loggerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ProfileSectionsProvider get() {
    // All six providers are resolved in this order on every get(). An exception from one stops the
    // rest, and nothing is built.
    return provideUseCase(component, analyticsProvider.get(), sessionProvider.get(), configProvider.get(), storageProvider.get(), loggerProvider.get(), clockProvider.get());
  }

  public static UseCaseFactory create(RepositoryModule component,
      Provider<MemberRepository> analyticsProvider, Provider<AdBanner> sessionProvider,
      Provider<FamilyDetailsNewSectionEnabledProvider> configProvider,
      Provider<FamilyAffluenceUseCase> storageProvider,
      Provider<FamilyDetailsPreferences> loggerProvider, Provider<ErrorCallback> clockProvider) {
    return new UseCaseFactory(component, analyticsProvider, sessionProvider, configProvider, storageProvider, loggerProvider, clockProvider);
  }

  public static ProfileSectionsProvider provideUseCase(RepositoryModule component,
      MemberRepository analytics, AdBanner session,
      FamilyDetailsNewSectionEnabledProvider config, FamilyAffluenceUseCase storage,
      FamilyDetailsPreferences logger, ErrorCallback clock) {
    // The argument order must match provideProfileSectionsProvider. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(component.provideProfileSectionsProvider(analytics, session, config, storage, logger, clock));
  }
}
