/*
 * Supplies an IStringLoader by passing a Context to the ProvidersModule's provideStringLoader.
 * get() resolves the context on each call, and a null loader fails with NullPointerException.
 */
package app.di3;

import android.content.Context;

import com.zalvara.android.utils.stringloader.IStringLoader;

import javax.inject.Provider;

public final class StringLoaderFactory implements dagger.internal.Factory<IStringLoader> {
    private final ProvidersModule module;
    private final Provider<Context> contextProvider;

    public StringLoaderFactory(ProvidersModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static StringLoaderFactory create(ProvidersModule module, Provider<Context> contextProvider) {
        return new StringLoaderFactory(module, contextProvider);
    }

    /**
     * Static entry for callers that already hold a Context, skipping both the provider and the
     * factory instance.
     */
    public static IStringLoader provideStringLoader(ProvidersModule module, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideStringLoader(context));
    }

    @Override
    public IStringLoader get() {
        return provideStringLoader(this.module, this.contextProvider.get());
    }
}
