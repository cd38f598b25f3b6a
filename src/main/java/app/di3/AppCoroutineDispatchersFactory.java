/*
 * Supplies AppCoroutineDispatchers. get() pulls an AppExecutors from its provider and passes it to
 * the module's provideDispatchers. The static method does the same for callers that already hold
 * an AppExecutors.
 */
package app.di3;

import com.zalvara.android.utils.AppCoroutineDispatchers;

import app.di6.AppExecutors;

import javax.inject.Provider;

public final class AppCoroutineDispatchersFactory implements dagger.internal.Factory<AppCoroutineDispatchers> {
    private final ProvidersModule module;
    private final Provider<AppExecutors> appExecutorsProvider;

    public AppCoroutineDispatchersFactory(ProvidersModule module, Provider<AppExecutors> appExecutorsProvider) {
        this.module = module;
        this.appExecutorsProvider = appExecutorsProvider;
    }

    public static AppCoroutineDispatchersFactory create(ProvidersModule module, Provider<AppExecutors> appExecutorsProvider) {
        return new AppCoroutineDispatchersFactory(module, appExecutorsProvider);
    }

    public static AppCoroutineDispatchers provideCoroutineDispatchers(ProvidersModule module, AppExecutors appExecutors) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDispatchers(appExecutors));
    }

    @Override
    public AppCoroutineDispatchers get() {
        // The executors provider is queried on every get(), not in the constructor. The dependency
        // is resolved only when dispatchers are requested, and a null result throws
        // NullPointerException.
        return provideCoroutineDispatchers(this.module, this.appExecutorsProvider.get());
    }
}
