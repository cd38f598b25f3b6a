/*
 * Dagger factory that yields a MyMatchesDataApi, built by AppModule.createMyMatchesDataApi from
 * one BannerInsertionHelper, the type BannerRepositoryFactory yields.
 */
package app.di4;

import mymatches.MyMatchesDataApi;
import search.BannerInsertionHelper;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<MyMatchesDataApi> {
  private final AppModule module;

  private final Provider<BannerInsertionHelper> bannerInsertionHelper;

  public RepositoryFactory(AppModule module, Provider<BannerInsertionHelper> bannerInsertionHelper) {
    this.module = module;
    this.bannerInsertionHelper = bannerInsertionHelper;
  }

  @Override
  public MyMatchesDataApi get() {
    // The helper is resolved on each call and passed to the static provideRepositoryComponent.
    // That method throws a NullPointerException rather than return a null MyMatchesDataApi.
    return provideRepositoryComponent(module, bannerInsertionHelper.get());
  }

  public static RepositoryFactory create(AppModule module, Provider<BannerInsertionHelper> bannerInsertionHelper) {
    return new RepositoryFactory(module, bannerInsertionHelper);
  }

  public static MyMatchesDataApi provideRepositoryComponent(AppModule module, BannerInsertionHelper bannerInsertionHelper) {
    return Preconditions.checkNotNullFromProvides(module.createMyMatchesDataApi(bannerInsertionHelper));
  }
}
