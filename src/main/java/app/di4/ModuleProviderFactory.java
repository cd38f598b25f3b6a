/*
 * Dagger factory that yields an AdBanner, built by AppModule.createAdBanner from a single
 * BannerInsertionHelper, the type BannerRepositoryFactory yields. provideRepository is the static
 * step that calls the module and rejects null.
 */
package app.di4;

import engagement.AdBanner;
import search.BannerInsertionHelper;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleProviderFactory implements Factory<AdBanner> {
  private final AppModule module;

  private final Provider<BannerInsertionHelper> bannerInsertionHelper;

  public ModuleProviderFactory(AppModule module,
      Provider<BannerInsertionHelper> bannerInsertionHelper) {
    this.module = module;
    this.bannerInsertionHelper = bannerInsertionHelper;
  }

  @Override
  public AdBanner get() {
    // The helper is resolved on every call, so each AdBanner request also goes through the
    // BannerInsertionHelper provider.
    return provideRepository(module, bannerInsertionHelper.get());
  }

  public static ModuleProviderFactory create(AppModule module,
      Provider<BannerInsertionHelper> bannerInsertionHelper) {
    return new ModuleProviderFactory(module, bannerInsertionHelper);
  }

  public static AdBanner provideRepository(AppModule module,
      BannerInsertionHelper bannerInsertionHelper) {
    return Preconditions.checkNotNullFromProvides(module.createAdBanner(bannerInsertionHelper));
  }
}
