/*
 * Obtains a ProfileFlagsApi from RepositoryModule.provideProfileFlagsApi given an
 * IProfileOption.Repo. get() resolves the repo, and the static provideProfileOptionRepo makes the
 * call.
 */
package app.di4;

import com.zalvara.android.data.models.profile.menu.IProfileOption;
import profile.engagement.ProfileFlagsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileOptionRepoFactory implements Factory<ProfileFlagsApi> {
  private final RepositoryModule component;

  private final Provider<IProfileOption.Repo> repoProvider;

  public ProfileOptionRepoFactory(RepositoryModule component,
      Provider<IProfileOption.Repo> repoProvider) {
    this.component = component;
    this.repoProvider = repoProvider;
  }

  @Override
  public ProfileFlagsApi get() {
    return provideProfileOptionRepo(component, repoProvider.get());
  }

  public static ProfileOptionRepoFactory create(RepositoryModule component,
      Provider<IProfileOption.Repo> repoProvider) {
    return new ProfileOptionRepoFactory(component, repoProvider);
  }

  public static ProfileFlagsApi provideProfileOptionRepo(RepositoryModule component,
      IProfileOption.Repo repo) {
    // A null ProfileFlagsApi from the module ends in NullPointerException. The repo argument
    // itself is passed on without a check.
    return Preconditions.checkNotNullFromProvides(component.provideProfileFlagsApi(repo));
  }
}
