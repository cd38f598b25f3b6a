/*
 * Supplies a ProfileListCountProvider by handing SettingsOptions to
 * ProfileListModule.provideToken. It uses ProfileListModule, as ModelFactory does, rather than
 * RepositoryModule.
 */
package app.di4;

import engagement.ProfileListCountProvider;
import settings.SettingsOptions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenFactory implements Factory<ProfileListCountProvider> {
  private final ProfileListModule module;

  private final Provider<SettingsOptions> settingsProvider;

  public TokenFactory(ProfileListModule module, Provider<SettingsOptions> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ProfileListCountProvider get() {
    // The options are resolved on every call, and a null result from provideToken throws
    // NullPointerException.
    return provideToken(module, settingsProvider.get());
  }

  public static TokenFactory create(ProfileListModule module,
      Provider<SettingsOptions> settingsProvider) {
    return new TokenFactory(module, settingsProvider);
  }

  public static ProfileListCountProvider provideToken(ProfileListModule module,
      SettingsOptions settings) {
    return Preconditions.checkNotNullFromProvides(module.provideToken(settings));
  }
}
