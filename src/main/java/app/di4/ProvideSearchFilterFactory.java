/*
 * Supplies a SearchFilter that the app module's provideSearchFilter builds from a filter
 * configuration and a member repository. get resolves the configuration, then the repository, and
 * passes both to the static provideSearchFilter, which throws if the module returns null. The
 * factory holds only the module and two providers, so each get builds anew through the module.
 */
package app.di4;

import member.MemberRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import search.SearchFilter;
import searchconfig.SearchFilterConfig;

import javax.inject.Provider;

public final class ProvideSearchFilterFactory implements Factory<SearchFilter> {
    private final AppModule module;

    private final Provider<SearchFilterConfig> searchFilterConfigProvider;

    private final Provider<MemberRepository> memberRepositoryProvider;

    public ProvideSearchFilterFactory(AppModule appModule, Provider<SearchFilterConfig> searchFilterConfigProvider, Provider<MemberRepository> memberRepositoryProvider) {
        this.module = appModule;
        this.searchFilterConfigProvider = searchFilterConfigProvider;
        this.memberRepositoryProvider = memberRepositoryProvider;
    }

    public static ProvideSearchFilterFactory create(AppModule appModule, Provider<SearchFilterConfig> searchFilterConfigProvider, Provider<MemberRepository> memberRepositoryProvider) {
        return new ProvideSearchFilterFactory(appModule, searchFilterConfigProvider, memberRepositoryProvider);
    }

    public static SearchFilter provideSearchFilter(AppModule appModule, SearchFilterConfig searchFilterConfig, MemberRepository memberRepository) {
        return Preconditions.checkNotNullFromProvides(appModule.provideSearchFilter(searchFilterConfig, memberRepository));
    }

    @Override
    public SearchFilter get() {
        // The configuration is requested before the repository, since Java evaluates the arguments
        // left to right.
        return provideSearchFilter(this.module, this.searchFilterConfigProvider.get(), this.memberRepositoryProvider.get());
    }
}
