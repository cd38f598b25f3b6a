/*
 * Builds a CompleteProfileUseCase from a RepositoryModule and three dependencies the caller has
 * already resolved, by delegating to RepositoryModule.provideCompleteProfileUseCase.
 */
package app.di4;

import app.profile.network.CompleteYourProfileApi;
import member.MemberRepository;
import member.MemberPreferenceEntryPort;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import profile.engagement.CompleteProfileUseCase;

public final class ApiClientFactory implements Factory<CompleteProfileUseCase> {
  @Override
  public CompleteProfileUseCase get() {
    throw new UnsupportedOperationException();
  }

  public static CompleteProfileUseCase provideApiClient(RepositoryModule component,
      CompleteYourProfileApi api, MemberRepository memberRepository,
      MemberPreferenceEntryPort memberPreferenceRepository) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException here, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(component.provideCompleteProfileUseCase(api, memberRepository, memberPreferenceRepository));
  }
}
